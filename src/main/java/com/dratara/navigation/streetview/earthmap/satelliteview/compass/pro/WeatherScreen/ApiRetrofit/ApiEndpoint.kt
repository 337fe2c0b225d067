package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit

/**
 * Weather service addresses. A request is BASEURL + currentWeather (or listWeather) + "lat=..&lon=.."
 * + unitsAppid. BASEURL is the one settable value (tests point it at the stand-in server).
 */
object ApiEndpoint {
    var BASEURL = "https://api.openweathermap.org/"
    val currentWeather = "data/2.5/weather?"
    val listWeather = "data/2.5/forecast?"
    val unitsAppid = "&units=metric&appid=YOUR_API_KEY"
    val ICONURL = "https://openweathermap.org/img/wn/"
}
