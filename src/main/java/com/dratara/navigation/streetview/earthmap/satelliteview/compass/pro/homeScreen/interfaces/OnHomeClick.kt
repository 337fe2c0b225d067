/*
 * Callback that reports a clicked item by its position.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces

interface OnHomeClick {
    fun onItemClick(position: Int)
}
