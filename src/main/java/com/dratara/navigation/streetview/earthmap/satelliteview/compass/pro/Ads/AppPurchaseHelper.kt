/*
 * Reads the ad-removal flag from the private "AppPrefs" preferences; shouldShowAds is true unless
 * "ads_purchase" is stored as true, so a missing key means ads are shown.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads

import android.content.Context
import android.content.SharedPreferences

class AppPurchaseHelper(private val mContext: Context) {

    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = mContext.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
    }

    fun shouldShowAds(): Boolean {
        return !sharedPreferences.getBoolean("ads_purchase", false)
    }
}
