package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit

import android.content.Context
import android.os.Handler
import android.os.Looper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the place-name search service. BASE_URL is the one settable value (it must end
 * in "/"); the instance is rebuilt when it changes. Answers come on the main thread, since the
 * caller updates its views in them (also off a device, where Retrofit would use its own thread).
 */
object RetrofitInstanceGeoName {
    var BASE_URL = "https://secure.geonames.org/"
    private var retrofit: Retrofit? = null

    fun getInstance(context: Context): Retrofit? {
        if (retrofit == null || retrofit!!.baseUrl().toString() != BASE_URL) {
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        }
        return retrofit
    }
}
