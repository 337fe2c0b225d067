package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.models

/**
 * The place-search answer (GeoJSON FeatureCollection) of `/api/?q=`.
 */
data class MainPlacesModel(
    val features: List<Feature>? = null
)

data class Feature(
    val geometry: Geometry? = null,
    val properties: Properties? = null
)

/** coordinates: [longitude, latitude]. */
data class Geometry(
    val coordinates: List<Double>? = null
)

data class Properties(
    val name: String? = null,
    val state: String? = null
)
