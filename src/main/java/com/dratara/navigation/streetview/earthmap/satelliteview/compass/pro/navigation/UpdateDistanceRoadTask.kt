/*
 * Runs for each location fix, started from OsmNavigation.onLocationChanged on the IO dispatcher.
 * It requests a road from the last fix to endPoint, then on the main thread writes that road's
 * length and time into the views route fills and pans the map to the fix. Before the first fix,
 * reading location throws NullPointerException; the empty catch absorbs it, so nothing changes.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation

import android.util.Log
import android.view.View
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.util.GeoPoint

suspend fun OsmNavigation.updateDistanceRoadTask() {
    try {
        val roadManager =
            OSRMRoadManager(this, "MY_USER_AGENT")
        val waypoints = ArrayList<GeoPoint>()
        waypoints.add(myLocationOverlay!!.location)
        waypoints.add(endPoint)

        val road = roadManager.getRoad(waypoints)

        val time = road.mDuration.toInt()

        Log.d("TAG", "upadateDistanceRoad time: ${road.mDuration}")

        val distance = road.mLength

        val decimalFormat = DecimalFormat("#.#")
        val distanceTitle = decimalFormat.format(distance)

        withContext(Dispatchers.Main) {
            binding.progressbar.visibility = View.VISIBLE
            binding.remains.text = "${distanceTitle}km"
            binding.remainstime.text = calculateTime(time)
            binding.progressbar.visibility = View.GONE

            binding.map.controller.animateTo(myLocationOverlay!!.location)
        }
    } catch (e: NullPointerException) {}
}
