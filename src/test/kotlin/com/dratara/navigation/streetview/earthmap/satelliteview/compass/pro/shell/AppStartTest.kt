package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.MyApplicationStreetView
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** S1: the app's start sets light mode, makes the ad managers and copies the database node into the ad settings, again on each change. */
    @Test
    fun startCopiesCounterAndTokensFromTheDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplicationStreetView)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertNotNull(MyApplicationStreetView.sStreetViewTruckCTAppOpenSplashAdManager)
        assertNotNull(MyApplicationStreetView.mAIGpsNavAppOpenAdManager)
        assertTrue(StreetViewMyAppAds.haveGotSnapshot)

        val node = FirebaseDatabase.getInstance().getReference("LiveEarthLocation").child("RelesAds")
        node.child("current_counter").setValue(7.0)
        node.child("access_token_2").setValue("changed-token-2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7.0, StreetViewMyAppAds.current_counter, 0.0)
        assertEquals("changed-token-2", StreetViewMyAppAds.access_token_2)
    }
}
