/*
 * Checks that the application is fully started by the time a test body runs, and that its database
 * listener copies values into the ad settings. The test clears the shared flag and one token in
 * StreetViewMyAppAds, writes a new counter into the Firebase path, and idles the main looper until
 * haveGotSnapshot turns true. It then checks the copied counter and tokens. The counter is written
 * back in finally, so the shared values are the same for other tests.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.database.FirebaseDatabase
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.MyApplicationStreetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The application starts (ad managers), and its database listener copies counter and tokens into the ad settings on every change. */
    @Test
    fun startListensToTheDatabaseAndCopiesCounterAndTokens() {
        // Robolectric creates the application before the test body, so startup has already run and
        // the static instance must be this same object.
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApplicationStreetView.instance)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertNotNull(MyApplicationStreetView.sStreetViewTruckCTAppOpenSplashAdManager)
        assertNotNull(MyApplicationStreetView.mAIGpsNavAppOpenAdManager)

        // Clearing these first means the checks below pass only if a snapshot delivered after this
        // write set them again.
        StreetViewMyAppAds.haveGotSnapshot = false
        StreetViewMyAppAds.access_token_1 = ""
        val counter = FirebaseDatabase.getInstance().getReference("LiveEarthLocation").child("RelesAds")
            .child("current_counter")
        // 7.0 differs from the 3.0 restored below, so a counter left over from an earlier snapshot
        // cannot satisfy the check.
        counter.setValue(7.0)
        try {
            waitUntil { StreetViewMyAppAds.haveGotSnapshot }
            assertEquals(7.0, StreetViewMyAppAds.current_counter, 0.0)
            // the tokens come from the seed file stubs/standin/data/database.json
            assertEquals("placeholder-token-1", StreetViewMyAppAds.access_token_1)
            assertEquals("placeholder-token-4", StreetViewMyAppAds.access_token_4)
        } finally {
            // Restoring the counter and idling the looper lets this write and the listener call it
            // triggers finish inside this test, not during the next one.
            counter.setValue(3.0)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
