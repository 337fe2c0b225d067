package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Utils

/**
 * Process-wide holder of the chosen country: the asset file and its top-level JSON key.
 */
object TouristAttractionContext {
    var countryJsonFile: String? = null
    var countryName: String? = null
}
