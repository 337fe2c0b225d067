/*
 * Holds one price record as three strings: currency, date and USD amount.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.fuelsModel

data class DieselPrices(
    val Currency: String,
    val Date: String,
    val USD: String
)
