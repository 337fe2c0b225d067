package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Ad settings shared by every screen: unit ids, the remote-config flags, the cached interstitial
 * with its cool-down, and the counter and tokens copied from the database.
 */
class StreetViewMyAppAds {
    companion object {
        private const val TAG = "StreetViewMyAppAds"

        // AdMob sample unit ids (no real account).
        var app_open_ad_id_admob = "ca-app-pub-3940256099942544/9257395921"
        var interstitial_ad_id_admob = "ca-app-pub-3940256099942544/1033173712"
        var banner_ad_id_admob = "ca-app-pub-3940256099942544/6300978111"

        // Remote-config flags (SplashLatest).
        var should_show_interstitial_ad = true
        var should_show_all_banner = true
        var should_show_appopen_resume = true

        /** Cool-down between two interstitials, in milliseconds (remote-config "ad_timer"). */
        var next_ads_time: Long = 30000

        /** False: the next home click opens its screen without an interstitial. */
        var should_show_first_click_ad = false
        var firstAdRequest = 1

        var admobInterstitialAd: InterstitialAd? = null
        /** False while the cool-down after a shown interstitial runs. */
        var shouldGoForAds = true
        /** False while an interstitial is on screen, so the resume app-open ad waits. */
        var canAppOpenShow = true

        // Copied from the database node LiveEarthLocation/RelesAds.
        var haveGotSnapshot = false
        var current_counter = 0.0
        var access_token_1 = ""
        var access_token_2 = ""
        var access_token_3 = ""
        var access_token_4 = ""
        var access_token_5 = ""
        var access_token_6 = ""
        var access_token_7 = ""
        var access_token_8 = ""
        var access_token_9 = ""
        var access_token_10 = ""
        var access_token_11 = ""
        var access_token_12 = ""
        var access_token_13 = ""
        var access_token_14 = ""
        var access_token_15 = ""
        var access_token_16 = ""

        /**
         * Loads a banner into adContainer. bannerRoot is shown once an ad arrives and hidden when
         * banners are off, the user has purchased, or the load fails.
         */
        fun loadMIStreetViewAdMobBanner(adContainer: LinearLayout, bannerRoot: View, activity: Activity) {
            if (!AppPurchaseHelper(activity).shouldShowAds() || !should_show_all_banner) {
                bannerRoot.visibility = View.GONE
                return
            }
            val adView = AdView(activity)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdUnitId(banner_ad_id_admob)
            adView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    bannerRoot.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "banner: $loadAdError")
                    bannerRoot.visibility = View.GONE
                }
            })
            adContainer.removeAllViews()
            adContainer.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }

        /** Requests an interstitial into admobInterstitialAd, unless ads are off. */
        fun preLoadAds(context: Context) {
            if (!AppPurchaseHelper(context).shouldShowAds() || !should_show_interstitial_ad) return
            InterstitialAd.load(context, interstitial_ad_id_admob, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        admobInterstitialAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "interstitial: $loadAdError")
                    }
                })
        }

        /** Requests a new interstitial only when none is cached. */
        fun preReLoadAds(context: Context) {
            if (admobInterstitialAd == null) preLoadAds(context)
        }

        /** Starts the cool-down: no interstitial until next_ads_time has passed. */
        fun setHandlerForAd() {
            shouldGoForAds = false
            Handler(Looper.getMainLooper()).postDelayed({ shouldGoForAds = true }, next_ads_time)
        }

        /** Asks again for an interstitial when the cool-down ends. */
        fun setHandlerForAdRequest(context: Context) {
            val appContext = context.applicationContext
            Handler(Looper.getMainLooper()).postDelayed({ preReLoadAds(appContext) }, next_ads_time)
        }
    }
}
