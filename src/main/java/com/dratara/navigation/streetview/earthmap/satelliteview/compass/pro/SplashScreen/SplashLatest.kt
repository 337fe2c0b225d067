/*
 * Two paths lead out of the splash: the app-open ad's load callback and the end of the countdown.
 * Both call showAdsOnSplash, and the moveNext flag lets only the first one act. That call either
 * shows the loaded ad and waits until it is dismissed or fails to show, or moves on at once.
 * Either way, moveToMain then picks the next screen and finishes this one. Alongside, the remote
 * config fetch copies ad switches and the ad cool-down into StreetViewMyAppAds.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SplashScreen

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewTruckCTAppOpenSplashAdManager
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.MyApplicationStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivitySplashLatestBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.HomeScreenLatest
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.privacyScreen.PrivacyPolicyActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.StreetViewConstants

/**
 * Starts a 15-second progress countdown, loads an app-open ad and fetches remote config, then
 * opens the privacy page on a first start and HomeScreenLatest after.
 */
class SplashLatest : AppCompatActivity() {
    /**
     * True until showAdsOnSplash first runs, after which later calls from the timer or the ad
     * callback do nothing.
     */
    var moveNext: Boolean = true
    /**
     * Set in onCreate; the timer callbacks read it with !!, so they depend on onCreate having run
     * first.
     */
    var binding: ActivitySplashLatestBinding? = null
    val TAG = "ConstantAdsLoadAds"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashLatestBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        try {
            // Errors from starting the ads SDK are swallowed so the splash still runs without it.
            MobileAds.initialize(this) { }
        } catch (e: java.lang.Exception) {
        }
        // The fetch and the countdown start together, and the countdown does not wait for the
        // config.
        fetchRemoteConfigAndStartTimer()
        // Subscribes this install to a push topic named after the package, so messages sent to
        // that topic reach it.
        FirebaseMessaging.getInstance()
            .subscribeToTopic("com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro")

        loadAppOpenSplash()
    }

    private fun loadAppOpenSplash() {

        // The application-level ad manager must exist before this activity starts, or the !!
        // throws.
        val sStreetViewTruckCTAppOpenSplashAdManager =
            MyApplicationStreetView.sStreetViewTruckCTAppOpenSplashAdManager!!
        sStreetViewTruckCTAppOpenSplashAdManager.loadStreetViewTruckCTStartAppOpenAd(
            object :
                StreetViewTruckCTAppOpenSplashAdManager.SplashLoadAppOpenCallback {
                override fun onAdCallBack() {
                    showAdsOnSplash()
                }
            }
        )
    }

    //---------- START ADS TO SPLASH SCREEN ------------------------------
    fun showAdsOnSplash() {
        Log.i("Splashzzzz", "activity showAdsOnSplash ")

        if (moveNext) {
            moveNext = false

            // With an ad already loaded, leaving waits for one of its content callbacks; without
            // one, the app moves on at once.
            if (StreetViewTruckCTAppOpenSplashAdManager.getStartOpenAd() != null) {
                val callback: FullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // After the ad closes, the stored ad is cleared and the displaying flag is
                        // reset so the same ad is not shown again, and the first-click ad flag is
                        // switched off.
                        StreetViewMyAppAds.should_show_first_click_ad = false
                        StreetViewTruckCTAppOpenSplashAdManager.setStartOpenAd(null)
                        StreetViewTruckCTAppOpenSplashAdManager.setDisplayingAd(false)
                        moveToMain()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        moveToMain()
                    }

                    override fun onAdShowedFullScreenContent() {
                        StreetViewTruckCTAppOpenSplashAdManager.setDisplayingAd(true)

                    }
                }

                StreetViewTruckCTAppOpenSplashAdManager.getStartOpenAd()!!.show(this)
                StreetViewTruckCTAppOpenSplashAdManager.getStartOpenAd()!!
                    .setFullScreenContentCallback(callback)

            } else {
                moveToMain()
            }
        }
    }

    //---------- END ADS TO SPLASH SCREEN ------------------------------

    //---------- START FIREBASE TIMER TO SPLASH SCREEN ------------------------------
    var timer: CountDownTimer? = null

    private fun fetchRemoteConfigAndStartTimer() {
        //  set timer
        fetchRemoteValueForTimer()
        doWork()
    }

    private fun doWork() {
        val maxTime = (15 * 1000).toLong()
        val decreaseTime: Long = 100
        timer = object : CountDownTimer(maxTime, decreaseTime) {
            override fun onTick(millisUntilFinished: Long) {
                // Converts time left into percent done: with 12 000 ms of 15 000 left, the ratio
                // is 0.8, so 100 - 80 gives 20.
                val percentElapsed = 100 - ((millisUntilFinished / maxTime.toFloat()) * 100).toInt()
                Log.i(ContentValues.TAG, "secs left" + percentElapsed)
                binding!!.progressBar.progress = percentElapsed
            }

            // If the ad callback has not run yet, this call decides: it shows an ad loaded by then
            // or else moves on; otherwise moveNext makes it do nothing.
            override fun onFinish() {
                binding!!.progressBar.visibility = View.INVISIBLE
                binding!!.textView1.visibility = View.INVISIBLE
                showAdsOnSplash()
            }
        }
        timer!!.start()
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from running after the activity is gone, where it would touch
        // the views and open another screen.
        timer?.cancel()
        super.onDestroy()
    }
//---------- END FIREBASE TIMER TO SPLASH SCREEN ------------------------------

    //---------- START INTENT ------------------------------

    // The privacy page, with its accept card, until it has been read; HomeScreenLatest after.
    private fun moveToMain() {
        val read = getSharedPreferences(StreetViewConstants.sharedPref, MODE_PRIVATE).getBoolean("privacy_read", false)
        startActivity(Intent(this, if (read) HomeScreenLatest::class.java else PrivacyPolicyActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    //---------- END INTENT ------------------------------

    //---------- START FIREBASE REMOTE VARIABLE ------------------------------
    private fun fetchRemoteValueForTimer() {

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Passing the activity ties the listener to it, so the Task API drops the listener when
        // the activity stops, and a fetch that completes later does not copy its values into
        // StreetViewMyAppAds.
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            this@SplashLatest
        ) { task ->

            if (task.isSuccessful) {
                // Reached only on a successful fetch; after a failure, StreetViewMyAppAds keeps
                // its current settings.
                val ads_after = remoteConfig.getLong("ads_after")
                val ad_timer = remoteConfig.getString("ad_timer")
                val Interstitial = remoteConfig.getBoolean("v52_interstital")
                val banner = remoteConfig.getBoolean("v52_banner")
                val appOpenResume = remoteConfig.getBoolean("v52_appopen_resume")

                Log.d("TAG_VAAAL", "fetchRemoteValueForTimer: " + ads_after);
                Log.d("TAG_VAAAL", "fetchRemoteValueForTimer: " + ad_timer);
                Log.d("TAG_VAAAL", "fetchRemoteValueForTimer interstital: " + Interstitial);
                Log.d("TAG_VAAAL", "fetchRemoteValueForTimer banner: " + banner);
                Log.d("TAG_VAAAL", "fetchRemoteValueForTimer appOpenResume: " + appOpenResume);

                // ad_timer arrives as a string; a missing or non-numeric value keeps the cool-down
                // as it is.
                StreetViewMyAppAds.next_ads_time = ad_timer.toLongOrNull() ?: StreetViewMyAppAds.next_ads_time
                // The three switches are copied as given, and a key with no value and no default
                // reads as false, which turns the matching ads off.
                StreetViewMyAppAds.should_show_interstitial_ad = Interstitial
                StreetViewMyAppAds.should_show_all_banner = banner
                StreetViewMyAppAds.should_show_appopen_resume = appOpenResume
            }
        }
    }

    //---------- END FIREBASE REMOTE VARIABLE ------------------------------
}
