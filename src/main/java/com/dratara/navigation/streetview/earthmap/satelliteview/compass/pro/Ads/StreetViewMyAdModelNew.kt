package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads

/**
 * The database node LiveEarthLocation/RelesAds. Every field has a default, so the database can
 * build it without arguments.
 */
class StreetViewMyAdModelNew {
    var current_counter: Double = 0.0
    var access_token_1: String = ""
    var access_token_2: String = ""
    var access_token_3: String = ""
    var access_token_4: String = ""
    var shouldShowAfterSplash: Boolean = false
    var should_show_admob: Boolean = false
}
