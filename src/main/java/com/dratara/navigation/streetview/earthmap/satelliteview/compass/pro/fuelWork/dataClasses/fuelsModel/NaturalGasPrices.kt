package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.fuelsModel

/**
 * Same two tiers as ElectricityPrices.
 */
data class NaturalGasPrices(
    val Business: Business,
    val Households: Households
)
