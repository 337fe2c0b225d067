/*
 * Groups a country name with its NewData, electricity and natural gas prices.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.fuelsModel

import com.google.gson.annotations.SerializedName

data class MainFuel(
    val country: String,
    @SerializedName("data")
    val `data`: NewData,
    val electricityPrices: ElectricityPrices,
    val naturalGasPrices: NaturalGasPrices
)
