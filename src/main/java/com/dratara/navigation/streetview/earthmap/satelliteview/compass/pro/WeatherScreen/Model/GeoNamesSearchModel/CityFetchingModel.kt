/*
 * Gson model of a searchJSON reply: the totalResultsCount number and the geonames array of
 * Geonames hits.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model.GeoNamesSearchModel

import com.google.gson.annotations.SerializedName

data class CityFetchingModel
(
    @SerializedName("totalResultsCount")
    var totalResultsCount: Int,
    @SerializedName("geonames")
    var geonames: List<Geonames>
)
