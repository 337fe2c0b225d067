/*
 * Tests ShowAds and StreetViewMyAppAds, whose state lives in static flags and one cached
 * interstitial. setUp builds a plain activity and switches the ad flags on, with a 30 000 ms gap
 * between ads. The tests put a FakeInterstitial in the cache, call a ShowAds entry point and fire
 * the full-screen callbacks by hand. They then check when the next screen starts, when the
 * activity finishes and how the flags change. Tests that leave an ad cached set the cache back to
 * null at the end.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /** A cached interstitial whose show the test watches; the test plays its callbacks. */
    class FakeInterstitial : InterstitialAd() {
        /**
         * Counts show calls without displaying anything, so a test can tell whether a helper tried
         * to show the ad.
         */
        var shown = 0
        private var callback: FullScreenContentCallback? = null
        override fun show(activity: Activity) {
            shown++
        }
        /**
         * Keeps the callback the helper sets, so the test can fire its events later.
         */
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
    }

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // These flags are static and carry over between tests, so each test starts from the same
        // values; the first test idles the looper for 30 000 ms to pass the gap.
        StreetViewMyAppAds.should_show_interstitial_ad = true
        StreetViewMyAppAds.should_show_all_banner = true
        StreetViewMyAppAds.shouldGoForAds = true
        StreetViewMyAppAds.next_ads_time = 30_000
    }

    /** An interstitial before the click, then the cool-down lets the next clicks through without one. */
    @Test
    fun interstitialBeforeTheClickThenCoolDown() {
        val ad = FakeInterstitial()
        StreetViewMyAppAds.admobInterstitialAd = ad
        val next = Intent(activity, Activity::class.java)

        ShowAds.showSimpleClickInterstitial(activity, next)
        assertEquals(1, ad.shown)
        // The next screen is held back while the ad is showing.
        assertNull(shadowOf(activity).nextStartedActivity)
        ad.fullScreenContentCallback!!.onAdShowedFullScreenContent()
        assertFalse(StreetViewMyAppAds.canAppOpenShow)
        // Dismissal starts the held intent, turns canAppOpenShow back on and clears
        // shouldGoForAds, which opens the cool-down.
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertEquals(next, shadowOf(activity).nextStartedActivity)
        assertTrue(StreetViewMyAppAds.canAppOpenShow)
        assertFalse(StreetViewMyAppAds.shouldGoForAds)

        val second = FakeInterstitial()
        StreetViewMyAppAds.admobInterstitialAd = second
        // Within the cool-down, a click starts the screen at once and the new cached ad is not
        // shown.
        ShowAds.showSimpleClickInterstitial(activity, next)
        assertEquals(0, second.shown)
        assertEquals(next, shadowOf(activity).nextStartedActivity)

        // After 30 000 ms on the main looper, shouldGoForAds is on again, so a back press shows
        // the cached ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_000))
        assertTrue(StreetViewMyAppAds.shouldGoForAds)
        ShowAds.showBackPressedInterstitial(activity)
        assertEquals(1, second.shown)
        StreetViewMyAppAds.admobInterstitialAd = null
    }

    /** An interstitial that fails to show is dropped, and the click or the back press goes on. */
    @Test
    fun failedShowDropsTheAdAndGoesOn() {
        val next = Intent(activity, Activity::class.java)
        val ad = FakeInterstitial()
        StreetViewMyAppAds.admobInterstitialAd = ad
        ShowAds.showSimpleClickInterstitial(activity, next)
        ad.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "", ""))
        // A show failure still starts the held intent and empties the cache.
        assertEquals(next, shadowOf(activity).nextStartedActivity)
        assertNull(StreetViewMyAppAds.admobInterstitialAd)

        val back = FakeInterstitial()
        StreetViewMyAppAds.admobInterstitialAd = back
        ShowAds.showBackPressedInterstitial(activity)
        back.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "", ""))
        // On a back press, the same failure finishes the activity instead.
        assertTrue(activity.isFinishing)
        assertNull(StreetViewMyAppAds.admobInterstitialAd)
    }

    /** The purchase flag switches interstitials and banners off. */
    @Test
    fun purchaseSwitchesAdsOff() {
        // commit writes the flag synchronously, before the helpers are called below.
        activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putBoolean("ads_purchase", true).commit()
        val ad = FakeInterstitial()
        StreetViewMyAppAds.admobInterstitialAd = ad

        ShowAds.showBackPressedInterstitial(activity)
        assertEquals(0, ad.shown)
        assertTrue(activity.isFinishing)

        val container = LinearLayout(activity)
        val root = LinearLayout(activity)
        // With the flag set, the banner loader hides the root row and adds nothing to the
        // container.
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(container, root, activity)
        assertEquals(View.GONE, root.visibility)
        assertEquals(0, container.childCount)
        StreetViewMyAppAds.admobInterstitialAd = null
    }

    /** A banner is requested into the container; with no ad to fill it the banner row is hidden. */
    @Test
    fun bannerIsRequestedAndHiddenWithoutFill() {
        val container = LinearLayout(activity)
        val root = LinearLayout(activity)
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(container, root, activity)
        // The AdView is added at once; idling runs the pending load result, and with no ad to fill
        // it the root row becomes GONE.
        assertTrue(container.getChildAt(0) is AdView)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, root.visibility)
    }
}
