/*
 * Keeps one process-wide set of location and country details as mutable properties, so one screen
 * can set them and another read them later; coordinates start at 0f.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils

object LiveEarthMapContext {

    var mlatitude: Float =0f
    var mlongitude : Float=0f
    var  countryFlag: String? = null
    var  countryName: String? = null
    var  countryCode: String? = null
    var  currency: String? = null
    var  language: String? = null
    var  capital: String? = null
    var  flagTxt : String? = null
    var  cityName: String? = null
    var  timezone: String? = null
    var area : String? = null
    var population: String? = null

}
