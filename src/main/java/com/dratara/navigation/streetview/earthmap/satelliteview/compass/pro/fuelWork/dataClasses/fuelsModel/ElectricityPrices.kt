/*
 * Pairs a Business record with a Households record, both holding electricity prices.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.fuelsModel

data class ElectricityPrices(
    val Business: Business,
    val Households: Households
)
