/*
 * Retrofit declaration for the Foursquare place search: each call sends a GET with the
 * coordinates, credentials, version, radius, categories and limit as query strings and an
 * Authorization header.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.FourSqureMainModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiInterfaceAIGpsNavFourSqure
{
    /**
     * The leading slash resolves the path against the host root of the Retrofit base URL.
     */
    @GET("/v3/places/search")
    Call<FourSqureMainModel> getFourSqurePlace(
            @Query("ll") String LatLng,
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("v") String V,
            @Query("radius") String Radius,
            @Query("categories") String categories,
            @Query("limit") String limit,
            @Header("Authorization")  String Authorization
    );
}
