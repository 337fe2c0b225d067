/*
 * Declares the one Retrofit call of the country service: a GET on v2/all below the client's base
 * URL, which returns the JSON list as CountryInfoModelStreetView items.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Interfaces

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoModelStreetView
import retrofit2.Call
import retrofit2.http.GET

interface CountryInfoInterfaceStreetView {

    /**
     * Every country, with only the fields CountryInfoModelStreetView reads.
     */
    @get:GET("v2/all?fields=name,flags")
    val allCountries: Call<List<CountryInfoModelStreetView>>?
}
