package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.models

/**
 * The place-search answer (GeoJSON FeatureCollection) of `/api/?q=`.
 */
data class MainPlacesModel(
    val type: String? = null,
    val features: List<Feature>? = null
)

data class Feature(
    val type: String? = null,
    val geometry: Geometry? = null,
    val properties: Properties? = null
)

/** coordinates: [longitude, latitude]. */
data class Geometry(
    val type: String? = null,
    val coordinates: List<Double>? = null
)

data class Properties(
    val name: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val countrycode: String? = null,
    val osm_key: String? = null,
    val osm_value: String? = null,
    val type: String? = null
)
