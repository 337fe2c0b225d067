/*
 * Callback through which Compass delivers each new heading in degrees, from 0 to 360.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Interface

interface CompassListener {
    fun onNewAzimuth(azimuth: Float)
}
