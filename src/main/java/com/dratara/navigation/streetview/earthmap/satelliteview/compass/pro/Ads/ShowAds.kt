/*
 * Puts interstitials in front of two navigation points, leaving a screen and opening another, so
 * that the navigation always happens either at once or after the ad closes. Both methods check the
 * purchase state and the should_show_interstitial_ad and shouldGoForAds flags from
 * StreetViewMyAppAds, then show the cached admobInterstitialAd if there is one. While it is on
 * screen, canAppOpenShow is false, which keeps AIGpsNavAppOpenAdManager.onStart from showing an
 * app-open ad over it. Dismissal restores the flag, resets the ad handlers and calls preReLoadAds.
 * Every path calls preReLoadAds except the one where ads are purchased away or interstitials are
 * disabled.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads

import android.app.Activity
import android.content.Intent

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.admobInterstitialAd
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.canAppOpenShow
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.preReLoadAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.setHandlerForAd
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.setHandlerForAdRequest
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.shouldGoForAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.should_show_interstitial_ad

class ShowAds {
    companion object {
        /**
         * Every branch ends with finish(): either at once or only after the interstitial is
         * dismissed or fails to show.
         */
        fun showBackPressedInterstitial(context: Activity) {
            if (AppPurchaseHelper(context).shouldShowAds() && should_show_interstitial_ad) {
                // Only when shouldGoForAds is true is the cached ad used; otherwise preReLoadAds
                // is called and the activity closes at once.
                if (shouldGoForAds) {
                    if (admobInterstitialAd != null) {
                        admobInterstitialAd!!.show(context)
                        // finish() is deferred into the callback, so the activity stays in place
                        // behind the ad until it is dismissed or fails to show.
                        admobInterstitialAd!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    // Nulling the field prevents the shown ad from being shown
                                    // again before preReLoadAds runs.
                                    admobInterstitialAd = null
                                    // Re-enables app-open ads, which were blocked when this ad
                                    // appeared.
                                    canAppOpenShow = true
                                    setHandlerForAdRequest(context)
                                    setHandlerForAd()
                                    preReLoadAds(context)
                                    context.finish()
                                }

                                // On failure canAppOpenShow is left as it was and the handlers are
                                // not reset; only a reload and the finish happen.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    admobInterstitialAd = null
                                    preReLoadAds(context)
                                    context.finish()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    canAppOpenShow = false

                                }
                            }
                    } else {
                        preReLoadAds(context)
                        context.finish()
                    }
                } else {
                    preReLoadAds(context)
                    context.finish()
                }

            } else {
                // Purchased users, or a disabled interstitial flag, close the screen without any
                // ad request.
                context.finish()
            }
        }

        /**
         * Uses the same decision tree as showBackPressedInterstitial, but each branch starts
         * intent instead of finishing, so the current activity stays on the back stack.
         */
        fun showSimpleClickInterstitial(context: Activity, intent: Intent) {
            if (AppPurchaseHelper(context).shouldShowAds() && should_show_interstitial_ad) {
                if (shouldGoForAds) {
                    if (admobInterstitialAd != null) {
                        admobInterstitialAd!!.show(context)
                        admobInterstitialAd!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    admobInterstitialAd = null
                                    canAppOpenShow = true
                                    setHandlerForAdRequest(context)
                                    setHandlerForAd()
                                    preReLoadAds(context)

                                    // The next screen opens only after the ad is dismissed, after
                                    // canAppOpenShow is restored and the reload has been
                                    // requested.
                                    context.startActivity(intent)

                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    admobInterstitialAd = null
                                    preReLoadAds(context)
                                    context.startActivity(intent)
                                }

                                // Blocks app-open ads for as long as this interstitial is on
                                // screen.
                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    canAppOpenShow = false

                                }
                            }
                    } else {
                        preReLoadAds(context)
                        context.startActivity(intent)
                    }
                } else {
                    preReLoadAds(context)
                    context.startActivity(intent)
                }

            } else {
                // Purchased users, or a disabled interstitial flag, navigate immediately with no
                // reload.
                context.startActivity(intent)
            }
        }

    }
}
