package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models.MainModel

/**
 * A category tile: the same icon and title holder as the home tiles.
 */
typealias CategoriesModel = MainModel
