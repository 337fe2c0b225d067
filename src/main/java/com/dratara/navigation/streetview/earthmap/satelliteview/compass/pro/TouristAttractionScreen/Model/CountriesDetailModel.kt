package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Model

/**
 * One place of a country, as read from its JSON asset.
 */
class CountriesDetailModel(
    var addressName: String,
    var countryName: String,
    var latitude: String,
    var longitude: String,
    var imageURL: String,
    var mpLink: String
)
