/*
 * Builds one osmdroid marker for a single route step and adds it to the navigation map, but only
 * while activityIsAvailable is true.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation

import android.util.Log
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadNode
import org.osmdroid.views.overlay.Marker

fun OsmNavigation.routeMarkerTask(node: RoadNode, i: Int) {
    if (activityIsAvailable) {
        val nodeMarker = Marker(binding.map)
        nodeMarker.position = node.mLocation
        // The title uses the caller's index, e.g. i = 3 gives "Step 3 "; the log below reads
        // road's node at that index, so i must be valid there.
        nodeMarker.title = "Step " + i + " "
        nodeMarker.snippet = node.mInstructions
        Log.e("TAG", "route:instr ${road!!.mNodes[i].mInstructions}")
        nodeMarker.subDescription = Road.getLengthDurationText(this,node.mLength, node.mDuration)
        // Finds the maneuver type's drawable in maneuverIcons, falling back to ic_empty when that
        // type has no entry.
        val iconId = maneuverIcons!!.getResourceId(
            node.mManeuverType,
            R.drawable.ic_empty
        )
        if (iconId != R.drawable.ic_empty) {
            nodeMarker.image = ResourcesCompat.getDrawable(resources, iconId, null)
        }
        Log.e("TAG", "route:discription ${nodeMarker.subDescription}")

        // The decoded bitmap, ic_empty included, becomes the icon via setMarkerIconAsPhoto; a null
        // decode throws at the !!.
        val bitmap = BitmapFactory.decodeResource(resources, iconId)
        nodeMarker.icon = null
        setMarkerIconAsPhoto(nodeMarker, bitmap!!)
        binding.map.overlays.add(nodeMarker)
        // Every added marker also turns off multi-touch on the map and hides the progress bar.
        binding.map.setMultiTouchControls(false)
        binding.progressbar.visibility = View.GONE
    }
}
