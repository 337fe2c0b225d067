package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.fuelsModel

/**
 * The fuel prices of one country, under MainFuel's "data" key.
 */
data class NewData(
    val gasolinePrices: GasolinePrices,
    val dieselPrices: DieselPrices,
    val kerosenePrices: KerosenePrices,
    val lpgPrices: LpgPrices
)
