/*
 * Holds one price record as strings: date, currency and USD amount.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.fuelsModel

data class FuelPrice(
    val Date: String,
    val Currency: String,
    val USD: String
)
