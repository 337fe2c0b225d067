/*
 * Shows a navigation screen on an osmdroid map. onCreate reads the two points, starts GPS through
 * NavigationLocationOverlay and launches route, which fetches an OSRM road and draws it on the
 * main thread. Each later fix reaches onLocationChanged through MyLocationListener; it shows the
 * speed and starts updateDistanceRoadTask to refresh the distance and time left. The redraw button
 * runs route again from the latest fix. activityIsAvailable is set in onCreate and cleared in
 * onDestroy, and it keeps a road that arrives late from touching views.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation

import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityOsmNavigationBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OSM.OSM_Model

import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * Turn-by-turn screen, started with the Double extras "lat", "lng" (start) and "d_lat", "d_lng"
 * (destination): the route with a marker per step, the current and next step, and the distance
 * and time left, refreshed on every location fix.
 */
class OsmNavigation : AppCompatActivity(), MyLocationListener {
    lateinit var binding: ActivityOsmNavigationBinding
    var activityIsAvailable = false
    var road: Road? = null
    var roadManager: RoadManager? = null
    /**
     * Indexed by OSRM maneuver type in showStep; obtained in onCreate and recycled in onDestroy.
     */
    var maneuverIcons: TypedArray? = null
    var myLocationOverlay: NavigationLocationOverlay? = null
    lateinit var startPoint: GeoPoint
    lateinit var endPoint: GeoPoint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOsmNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityIsAvailable = true
        // Missing extras default to 0.0, which makes the point latitude 0, longitude 0.
        startPoint = GeoPoint(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0))
        endPoint = GeoPoint(intent.getDoubleExtra("d_lat", 0.0), intent.getDoubleExtra("d_lng", 0.0))
        maneuverIcons = resources.obtainTypedArray(R.array.navigation_maneuver_icons)
        OSM_Model().settingMap(this, TileSourceFactory.DEFAULT_TILE_SOURCE, binding.map)
        binding.map.controller.setZoom(16.0)
        binding.map.controller.setCenter(startPoint)
        myLocationOverlay = NavigationLocationOverlay(GpsMyLocationProvider(this), binding.map, this)
        myLocationOverlay!!.enableMyLocation()
        binding.map.overlays.add(myLocationOverlay)
        roadManager = OSRMRoadManager(this, "MY_USER_AGENT")
        binding.progressbar.visibility = View.VISIBLE
        // lifecycleScope runs this on the main thread and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch { route(roadManager!!, arrayListOf(startPoint, endPoint)) }
        binding.btnRedraw.setOnClickListener {
            binding.progressbar.visibility = View.VISIBLE
            // Routes from the latest fix, or from startPoint while no fix has arrived yet.
            lifecycleScope.launch { reDrawRouteTask(arrayListOf(currentPoint(), endPoint)) }
        }
        binding.btnCurrentpoint.setOnClickListener { binding.map.controller.animateTo(currentPoint()) }
        // Dismiss goes through onBackPressed, so it shows the same interstitial.
        binding.btnDismiss.setOnClickListener { onBackPressed() }
    }

    private fun currentPoint(): GeoPoint = myLocationOverlay?.fix ?: startPoint

    /** Fetches the road off the main thread, then draws it with a marker per step. */
    suspend fun route(roadManager: RoadManager, waypoints: ArrayList<GeoPoint>) {
        // getRoad blocks on the network, so it runs on the IO dispatcher; the coroutine then
        // resumes on the main thread.
        val newRoad = withContext(Dispatchers.IO) { roadManager.getRoad(waypoints) }
        if (!activityIsAvailable) return
        road = newRoad
        // Removes the previous route line and step markers. The location overlay is neither type,
        // so it stays.
        binding.map.overlays.removeAll { it is Polyline || it is Marker }
        val roadOverlay = RoadManager.buildRoadOverlay(newRoad)
        roadOverlay.outlinePaint.strokeWidth = 12F
        binding.map.overlays.add(roadOverlay)
        for (i in newRoad.mNodes.indices) routeMarkerTask(newRoad.mNodes[i], i)
        // Road length is in kilometres, and "#.#" keeps at most one decimal, so 12.34 shows
        // "12.3km" and 5.0 shows "5km".
        binding.remains.text = "${DecimalFormat("#.#").format(newRoad.mLength)}km"
        binding.remainstime.text = calculateTime(newRoad.mDuration.toInt())
        // Node 0 is the current step and node 1 the next one; showStep skips any index the road
        // does not have.
        showStep(newRoad, 0, binding.turntxt, binding.turnimg)
        showStep(newRoad, 1, binding.turnTxt1, binding.turnImg1)
        binding.progressbar.visibility = View.GONE
        binding.map.invalidate()
        // A failed road is still drawn and shown as above; the status check only adds the toast.
        if (newRoad.mStatus != Road.STATUS_OK) {
            Toast.makeText(this, "Route not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showStep(road: Road, i: Int, text: android.widget.TextView, icon: android.widget.ImageView) {
        if (i >= road.mNodes.size) return
        text.text = road.mNodes[i].mInstructions
        // A maneuver type outside the array, or an entry that is not a resource, falls back to
        // ic_empty.
        icon.setImageResource(maneuverIcons!!.getResourceId(road.mNodes[i].mManeuverType, R.drawable.ic_empty))
        if (i == 0) binding.nextstepmeter.text = Road.getLengthDurationText(this, road.mNodes[0].mLength, -1.0)
    }

    fun setMarkerIconAsPhoto(marker: Marker, bitmap: Bitmap) {
        // This is 32 dp in pixels, so at density 2.0 the icon is 64 by 64, stretched without
        // keeping the bitmap's aspect ratio.
        val size = (32 * resources.displayMetrics.density).toInt()
        marker.icon = BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, size, size, true))
    }

    /** Seconds as "1 h 5 min" or "5 min". */
    fun calculateTime(seconds: Int): String {
        // Leftover seconds are dropped. For example, 3900 gives 1 h, and 300 / 60 gives 5 min, so
        // "1 h 5 min"; 59 gives "0 min".
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "$hours h $minutes min" else "$minutes min"
    }

    override fun onLocationChanged(location: Location) {
        // Speed arrives in metres per second; multiplying by 3.6 gives km/h, truncated, so 10 m/s
        // shows 36.
        binding.speed.text = "${(location.speed * 3.6).toInt()}"
        // Each fix starts its own request on the IO dispatcher, and nothing waits for an earlier
        // one.
        lifecycleScope.launch(Dispatchers.IO) { updateDistanceRoadTask() }
    }

    override fun onBackPressed() {
        // There is no super call, so whether the screen closes is left to
        // ShowAds.showBackPressedInterstitial.
        ShowAds.showBackPressedInterstitial(this)
    }

    override fun onDestroy() {
        // Cleared first, so a route that finishes after this point returns before touching any
        // view.
        activityIsAvailable = false
        myLocationOverlay?.disableMyLocation()
        maneuverIcons?.recycle()
        super.onDestroy()
    }
}

/** The device position on the map; [location] is the last fix and throws NullPointerException before the first. */
class NavigationLocationOverlay(provider: IMyLocationProvider, map: MapView, private val listener: MyLocationListener) :
    MyLocationNewOverlay(provider, map) {
    var fix: GeoPoint? = null
    val location: GeoPoint get() = fix!!

    override fun onLocationChanged(location: Location?, source: IMyLocationProvider?) {
        super.onLocationChanged(location, source)
        // A null location updates nothing and is not passed on to the listener.
        if (location != null) {
            fix = GeoPoint(location)
            listener.onLocationChanged(location)
        }
    }
}
