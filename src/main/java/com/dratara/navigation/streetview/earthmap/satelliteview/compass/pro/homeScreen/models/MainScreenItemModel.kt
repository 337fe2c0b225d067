/*
 * Mutable holder for an integer icon, a title string and an integer background.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models

class MainScreenItemModel(
    var icon: Int,
    var moduleTitle: String,
    var moduleBackground: Int
)
