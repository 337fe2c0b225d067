/*
 * Builds Retrofit implementations of the place search API on one shared OkHttp client with
 * 30-second connect, read and write timeouts.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient {
    companion object{

        // Settable: tests point it at the stand-in server.
        var BASE_URL="https://photon.komoot.io"

        /**
         * One OkHttp client shared by every created API, so they share its connection pool.
         */
        private val httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()


        /**
         * Reads BASE_URL on each call, so a changed value affects only later clients.
         */
        fun create(): Api {

            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
            return retrofit.create(Api::class.java)

        }
    }
}
