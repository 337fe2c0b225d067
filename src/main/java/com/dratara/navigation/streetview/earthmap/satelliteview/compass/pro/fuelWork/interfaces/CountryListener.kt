/*
 * Callback that receives the tapped row's position and its displayed text.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.interfaces

interface CountryListener {
    fun onClick(position: Int, selectedText: String)
}
