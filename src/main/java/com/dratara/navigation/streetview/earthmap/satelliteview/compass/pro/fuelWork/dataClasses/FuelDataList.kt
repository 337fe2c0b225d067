package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses

/**
 * One row of the price table: what is priced and its price.
 */
data class FuelDataList(
    val name: String,
    val price: String
)
