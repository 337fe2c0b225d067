/*
 * Loads one app-open ad for the splash and keeps it in a companion field, so every instance and
 * any later screen reach the same ad through getStartOpenAd and setStartOpenAd. Each load call
 * reports once through SplashLoadAppOpenCallback, whether the ad loaded, failed or was skipped.
 * Whoever shows the ad keeps setDisplayingAd current, because a true value makes the next load
 * skip.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.app_open_ad_id_admob

/**
 * Loads the app-open ad the splash shows. The splash is called back when the ad has loaded and
 * also when it could not load, so it can go on before its timer ends.
 */
class StreetViewTruckCTAppOpenSplashAdManager(private val myApplication: Application) {
    companion object {
        /**
         * A new successful load replaces any ad held here.
         */
        private var splashOpenAd: AppOpenAd? = null
        private var isDisplayingAd = false

        fun getStartOpenAd(): AppOpenAd? = splashOpenAd

        fun setStartOpenAd(ad: AppOpenAd?) {
            splashOpenAd = ad
        }

        fun setDisplayingAd(displaying: Boolean) {
            isDisplayingAd = displaying
        }
    }

    private val TAG = "SplashAppOpen:"

    fun loadStreetViewTruckCTStartAppOpenAd(callback: SplashLoadAppOpenCallback) {
        // Skips the request while an ad is on screen or when AppPurchaseHelper says ads should not
        // show, yet still calls back so the splash does not wait for its timer.
        if (isDisplayingAd || !AppPurchaseHelper(myApplication).shouldShowAds()) {
            callback.onAdCallBack()
            return
        }
        AppOpenAd.load(
            myApplication,
            app_open_ad_id_admob,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    splashOpenAd = ad
                    callback.onAdCallBack()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: $loadAdError")
                    callback.onAdCallBack()
                }
            })
    }

    interface SplashLoadAppOpenCallback {
        fun onAdCallBack()
    }
}
