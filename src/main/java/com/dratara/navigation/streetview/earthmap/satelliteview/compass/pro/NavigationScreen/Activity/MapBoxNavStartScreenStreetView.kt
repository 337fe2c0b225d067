/*
 * Reads the two points from the launch extras and sets up the map, centered on the origin with one
 * marker per point. It then fetches a road route between the points off the main thread and draws
 * it when it arrives. The route fetch is tied to the activity lifecycle. The navigate button hands
 * the same coordinates on through ShowAds.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityNavstartScreenBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation.OsmNavigation
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OSM.OSM_Model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

/**
 * Route start screen, started with "originLat", "originLng", "destinationLat", "destinationLng"
 * and "address": both points and the route between them on the map; letNavigate opens
 * turn-by-turn navigation with the keys it reads ("lat", "lng", "d_lat", "d_lng").
 */
class MapBoxNavStartScreenStreetView : AppCompatActivity() {
    lateinit var binding: ActivityNavstartScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavstartScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding.smallAd.adContainer, binding.smallAd.root, this)
        // A missing extra reads as 0.0, so an absent point lands at latitude 0, longitude 0.
        val origin = GeoPoint(intent.getDoubleExtra("originLat", 0.0), intent.getDoubleExtra("originLng", 0.0))
        val destination = GeoPoint(intent.getDoubleExtra("destinationLat", 0.0), intent.getDoubleExtra("destinationLng", 0.0))
        OSM_Model().settingMap(this, TileSourceFactory.DEFAULT_TILE_SOURCE, binding.mapView)
        // The map opens at zoom 14 centered on the origin, so the destination is on screen only
        // when it lies close enough.
        binding.mapView.controller.setZoom(14.0)
        binding.mapView.controller.setCenter(origin)
        addMarker(origin, "Current Location")
        // Without an "address" extra the destination marker has a null title.
        addMarker(destination, intent.getStringExtra("address"))
        binding.destProg.visibility = View.VISIBLE
        // lifecycleScope cancels this work when the activity is destroyed, so the overlay is never
        // added to a dead view.
        lifecycleScope.launch {
            val road = withContext(Dispatchers.IO) {
                // getRoad is a blocking network request, hence the IO dispatcher; the result comes
                // back to the main thread for the view updates below.
                OSRMRoadManager(this@MapBoxNavStartScreenStreetView, "MY_USER_AGENT").getRoad(arrayListOf(origin, destination))
            }
            val roadOverlay = RoadManager.buildRoadOverlay(road)
            roadOverlay.outlinePaint.strokeWidth = 12F
            // The route is added after both markers, so osmdroid draws it above them.
            binding.mapView.overlays.add(roadOverlay)
            // Without this call the route would only show on the next redraw.
            binding.mapView.invalidate()
            binding.destProg.visibility = View.GONE
        }
        binding.letNavigate.setOnClickListener {
            // This local intent hides the activity's own intent inside the listener.
            val intent = Intent(this, OsmNavigation::class.java)
            intent.putExtra("lat", origin.latitude)
            intent.putExtra("lng", origin.longitude)
            intent.putExtra("d_lat", destination.latitude)
            intent.putExtra("d_lng", destination.longitude)
            ShowAds.showSimpleClickInterstitial(this, intent)
        }
        binding.imageFilterButton.setOnClickListener { onBackPressed() }
    }

    private fun addMarker(point: GeoPoint, title: String?) {
        val marker = Marker(binding.mapView)
        marker.position = point
        marker.title = title
        binding.mapView.overlays.add(marker)
    }

    /**
     * Back does not call super, so the screen closes only if ShowAds.showBackPressedInterstitial
     * closes it.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }
}
