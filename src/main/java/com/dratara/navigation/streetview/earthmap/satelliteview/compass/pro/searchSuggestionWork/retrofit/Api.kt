/*
 * Retrofit interface for place search; ApiClient.create builds its implementation.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.retrofit

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.models.MainPlacesModel
import retrofit2.http.GET
import retrofit2.http.Query

interface Api  {

    /**
     * Sends the query as parameter q; the leading slash resolves against the base URL's root.
     */
    @GET("/api/")
    suspend fun getPlaces(@Query("q") query:String):MainPlacesModel
}
