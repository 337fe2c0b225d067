package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Interface

/**
 * Reports the position of the tapped country.
 */
interface onCountryClickListener {
    fun onCountryClick(position: Int)
}
