/*
 * Callback with two click events, each reporting the clicked position.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces

interface SetOnSliderItemClickListener {
    fun onItemClick(position: Int)
    fun onMainItemClick(position: Int)
}
