package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation

import android.location.Location

interface MyLocationListener {

    /**
     * This method should be called when the new location is available
     *
     * @param location new location
     */
    fun onLocationChanged(location: Location)
}
