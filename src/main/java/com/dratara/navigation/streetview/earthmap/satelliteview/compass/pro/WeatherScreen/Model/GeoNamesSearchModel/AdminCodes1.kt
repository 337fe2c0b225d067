/*
 * Gson fills iSO31662 from the JSON key ISO3166_2 and leaves it null when that key is absent.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model.GeoNamesSearchModel

import com.google.gson.annotations.SerializedName

data class AdminCodes1
(
    @SerializedName("ISO3166_2")
    var iSO31662: String?
)
