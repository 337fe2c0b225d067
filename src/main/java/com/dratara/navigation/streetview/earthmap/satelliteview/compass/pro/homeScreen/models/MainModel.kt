/*
 * Mutable holder pairing an integer icon value with a title string.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models

class MainModel(
    var icon  : Int,
    var title : String

)
