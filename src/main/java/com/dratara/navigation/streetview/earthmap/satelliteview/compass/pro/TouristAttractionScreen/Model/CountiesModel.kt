package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Model

/**
 * One cell of the country grid: its name and its code.
 */
class CountiesModel(
    var name: String,
    var code: String
)
