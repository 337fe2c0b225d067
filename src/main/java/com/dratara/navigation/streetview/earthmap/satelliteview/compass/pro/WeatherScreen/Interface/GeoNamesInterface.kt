/*
 * Retrofit builds the request from the path searchJSON, relative to the instance's base URL, and
 * adds q, maxRows and username as query parameters; Gson parses the reply into CityFetchingModel.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model.GeoNamesSearchModel.CityFetchingModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Place-name search: up to maxRows places matching q.
 */
interface GeoNamesInterface {
    @GET("searchJSON")
    fun getGeoResults(
        @Query("q") q: String,
        @Query("maxRows") maxRows: String,
        @Query("username") username: String
    ): Call<CityFetchingModel?>?
}
