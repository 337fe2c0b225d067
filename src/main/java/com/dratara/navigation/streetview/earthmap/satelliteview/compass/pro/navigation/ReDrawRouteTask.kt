/*
 * Recomputes the route through the given waypoints with roadManager; an empty list does nothing.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation

import org.osmdroid.util.GeoPoint

suspend fun OsmNavigation.reDrawRouteTask(waypoints: ArrayList<GeoPoint>) {
    if (waypoints.size > 0){ route(roadManager!!, waypoints) }
}
