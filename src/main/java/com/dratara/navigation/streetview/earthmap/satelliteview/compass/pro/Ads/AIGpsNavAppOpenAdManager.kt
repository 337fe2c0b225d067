/*
 * Manages one AdMob app-open ad for the whole process. It listens to activity callbacks to track
 * the foreground activity, and to process lifecycle events so that each return to the foreground
 * tries to show the cached ad or else load one. A load fills startOpenAd and stamps adLoadingTime,
 * and an ad counts as available only while it is non-null and under four hours old. Showing clears
 * the cached ad on dismissal or failure and starts the next load, while the shared isDisplayingAd
 * flag blocks a second show. Flags from StreetViewMyAppAds gate the load and the foreground show,
 * and AppPurchaseHelper gates the load request.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.app_open_ad_id_admob
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.canAppOpenShow
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds.Companion.should_show_appopen_resume
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.MyApplicationStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SplashScreen.SplashLatest
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TripPlanningScreen.Activity.TripPlannerActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Activity.WebCamActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Player.VideoPlayerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.ConsentActivity

import java.util.Date

class AIGpsNavAppOpenAdManager(private val myApplication: MyApplicationStreetView) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; it becomes true once the ad
         * is on screen and false only when it is dismissed.
         */
        private var isDisplayingAd = false
    }

    private val TAG = "StartAdLogs:"
    /**
     * Epoch milliseconds of the last successful load, or 0 before any load; callForLoadingTime
     * measures freshness from it.
     */
    private var adLoadingTime: Long = 0
    private var callBackLoading: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Last started or resumed activity, used as the host for show(); showAIGpsNavStartAppOpenAd
     * dereferences it with !!, so it must be non-null whenever an ad is available.
     */
    private var runningActivity: Activity? = null

    /**
     * Registration happens at construction, so each instance created adds its own pair of
     * callbacks.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
    private var startOpenAd: AppOpenAd? = null

    /**
     * Shows the cached ad on runningActivity when none is on screen and a fresh one exists;
     * otherwise it asks loadAIGpsNavStartAppOpenAd for a new one.
     */
    fun showAIGpsNavStartAppOpenAd() {
        Log.d(TAG, "showAIGpsNavStartAppOpenAd")
        if (!isDisplayingAd && isStartAdAvailable()) {
            var fullScreenContentCallbackObject: FullScreenContentCallback? = null

            fullScreenContentCallbackObject = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    // Clearing the ad makes isStartAdAvailable false, so the following load is not
                    // skipped by its availability check.
                    startOpenAd = null
                    isDisplayingAd = false
                    loadAIGpsNavStartAppOpenAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // isDisplayingAd is not touched here because only onAdShowedFullScreenContent
                    // sets it.
                    startOpenAd = null
                    loadAIGpsNavStartAppOpenAd()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "onAdShowedFullScreenContent")
                    isDisplayingAd = true
                }
            }
            startOpenAd?.show(runningActivity!!)
            Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
            startOpenAd?.fullScreenContentCallback = fullScreenContentCallbackObject
        } else {
            Log.d(TAG, "Can not show ad.")
            loadAIGpsNavStartAppOpenAd()
        }
    }

    /**
     * Returns early when resume ads are turned off or a fresh ad is already cached; otherwise it
     * starts an asynchronous request whose result lands in callBackLoading.
     */
    fun loadAIGpsNavStartAppOpenAd() {
        if (!should_show_appopen_resume) return
        if (isStartAdAvailable()) {
            Log.d(TAG, "Ad is available App Open Ad ")
            return;
        } else {
            Log.d(TAG, "Ad requesting App Open Ad ")
        }

        callBackLoading = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                Log.d(TAG, "onAppOpenAdLoaded")
                startOpenAd = ad
                // This timestamp starts the four-hour freshness window checked by
                // isStartAdAvailable.
                adLoadingTime = Date().time
            }

            // A failure is only logged, and no retry is scheduled here; the next attempt comes
            // from the next onStart or show call.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError")
            }
        }
        // A request goes out only when AppPurchaseHelper reports no ad-removal purchase, and any
        // exception thrown by load is swallowed.
        if (AppPurchaseHelper(myApplication).shouldShowAds()) {
            try {
                AppOpenAd.load(
                    myApplication,
                    app_open_ad_id_admob,
                    AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    callBackLoading!!
                )
            } catch (_: Exception) {
            }
        }
        Log.d(TAG, "loadStartAppOpenAd: Purchased")
    }

    /**
     * Returns true while fewer than numHours have passed since adLoadingTime; with 4 the limit is
     * 14,400,000 ms, so an ad loaded 3 h 59 min ago passes and one loaded exactly 4 h ago fails.
     */
    private fun callForLoadingTime(numHours: Long): Boolean {
        val dateDifference = Date().time - adLoadingTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Both a cached ad and freshness are required; before any load, adLoadingTime is 0, so the age
     * is huge and the check fails.
     */
    fun isStartAdAvailable(): Boolean {
        return startOpenAd != null && callForLoadingTime(4)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Clears the tracked activity when any activity is destroyed, even one other than the activity
     * being tracked.
     */
    override fun onActivityDestroyed(activity: Activity) {
        runningActivity = null
    }

    /**
     * Drops the cached ad so the next load fetches a new one; adLoadingTime is left unchanged.
     */
    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not on
     * each activity start. When no ad is shown, both branches end in a load attempt.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "OnLifecycleEvent onStart")
        // Shows only outside the listed screens and while canAppOpenShow is true. Interstitials
        // set that flag false while on screen. A null runningActivity passes every !is check.
        if (runningActivity !is ConsentActivity && runningActivity !is TripPlannerActivityStreetView
            && runningActivity !is VideoPlayerStreetView &&
            runningActivity !is WebCamActivityStreetView && runningActivity !is SplashLatest
            && canAppOpenShow
        ) {
            showAIGpsNavStartAppOpenAd()
        } else {
            loadAIGpsNavStartAppOpenAd()
        }
    }

    /**
     * Only logs; nothing is released when the app goes to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "OnLifecycleEvent onStop")
    }

}
