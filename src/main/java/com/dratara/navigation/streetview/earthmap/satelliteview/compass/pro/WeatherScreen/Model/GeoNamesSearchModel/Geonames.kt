/*
 * Holds one place record that Gson builds from a JSON object by matching each property to the key
 * named in its SerializedName annotation; coordinates stay as strings, so callers must parse them.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model.GeoNamesSearchModel

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin's non-null types here, so a key missing from the JSON leaves its
 * String or AdminCodes1 field null, and its Int field 0.
 */
data class Geonames
(
    @SerializedName("adminCode1")
    var adminCode1: String,
    @SerializedName("lng")
    var lng: String,
    @SerializedName("geonameId")
    var geonameId: Int,
    @SerializedName("toponymName")
    var toponymName: String,
    @SerializedName("countryId")
    var countryId: String,
    @SerializedName("fcl")
    var fcl: String,
    @SerializedName("population")
    var population: Int,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("fclName")
    var fclName: String,
    @SerializedName("adminCodes1")
    var adminCodes1: AdminCodes1,
    @SerializedName("countryName")
    var countryName: String,
    @SerializedName("fcodeName")
    var fcodeName: String,
    @SerializedName("adminName1")
    var adminName1: String,
    @SerializedName("lat")
    var lat: String,
    @SerializedName("fcode")
    var fcode: String
)
