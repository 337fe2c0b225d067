package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientAIGpsNavFourSqure
{
    /** Host of the places service that /v3/places/search belongs to; settable (tests use the stand-in). */
    public static String BASE_URL = "https://api.foursquare.com/";

    /** Callbacks arrive on the main thread, as Retrofit does by default on Android. */
    public static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
