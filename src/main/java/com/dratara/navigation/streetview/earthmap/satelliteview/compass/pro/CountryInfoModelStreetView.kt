package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro

/**
 * One country of the country list; the names follow the JSON keys of the list service.
 */
data class CountryInfoModelStreetView(
    val name: String,
    val flags: Flags?
) {
    data class Flags(val png: String?)
}
