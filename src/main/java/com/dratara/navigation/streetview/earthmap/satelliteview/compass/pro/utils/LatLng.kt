package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils

/**
 * Mutable pair; callers read the longitude through longitutde.
 */
public class LatLng {
    public var latitude: Double = 0.0
    public var longitutde: Double = 0.0

    constructor(latitude: Double, longitutde: Double) {
        this.latitude = latitude
        this.longitutde = longitutde
    }
}
