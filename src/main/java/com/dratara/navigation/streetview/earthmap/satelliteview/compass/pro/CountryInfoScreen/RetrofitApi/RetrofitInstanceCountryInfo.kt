/*
 * Builds the Retrofit client for the country service, with Gson conversion and callbacks posted to
 * the main looper.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.RetrofitApi

import android.content.Context
import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstanceCountryInfo {

    /**
     * The country list service; the one settable value of this client.
     */
    var baseUrl = "https://restcountries.com"

    /**
     * A fresh client is built on every call, so a new baseUrl applies from the next call on.
     */
    fun getInstance(context: Context): Retrofit? {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
}
