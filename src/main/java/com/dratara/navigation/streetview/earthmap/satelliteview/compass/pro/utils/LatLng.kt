package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils

/**
 * Mutable pair of a latitude and a longitude.
 */
public class LatLng {
    public var latitude: Double = 0.0
    public var longitude: Double = 0.0

    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
