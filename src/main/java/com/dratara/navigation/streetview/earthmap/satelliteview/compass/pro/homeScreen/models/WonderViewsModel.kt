/*
 * Mutable holder for three strings: an image URL, a video URL and a title.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models

class WonderViewsModel(
    var imageUrl: String,
    var videoUrl: String,
    var streettitle: String
)
