/*
 * Holds nullable current and destination coordinates in a process-wide singleton, each null until
 * assigned.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Utils

object NavigationContext {
    var currentLatitude: Double? = null
    var currentLongitude: Double? = null
    var destinationlatitude: Double? = null
    var destinationlongitude: Double? = null
}
