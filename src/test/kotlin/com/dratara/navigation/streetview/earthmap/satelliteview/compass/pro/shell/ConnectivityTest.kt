/*
 * Checks that connectivity is read from the system ConnectivityManager at call time, and that a
 * connectivity broadcast reaches the listener set on the application. The test drops the active
 * network through Robolectric's shadow, sends CONNECTIVITY_ACTION and idles the main looper so the
 * registered receiver runs. It then expects false both from isConnected and as the single value
 * the listener recorded. The listener is cleared in finally so the application no longer holds
 * this test's list.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.ConnectivityReceiverStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.MyApplicationStreetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

    /** The state is read from the system, and the receiver the application registered tells the screen's listener. */
    @Test
    fun stateAndListener() {
        val app = RuntimeEnvironment.getApplication() as MyApplicationStreetView
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Robolectric starts with an active network, so this baseline is true; without it the
        // later false would prove nothing.
        assertTrue(ConnectivityReceiverStreetView.isConnected())

        val heard = mutableListOf<Boolean>()
        app.setConnectivityListener(object : ConnectivityReceiverStreetView.ConnectivityReceiverListener {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                heard.add(isConnected)
            }
        })
        try {
            // With no active network info, isConnected has nothing to report as connected.
            shadowOf(cm).setActiveNetworkInfo(null)
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(ConnectivityReceiverStreetView.isConnected())
            // Exactly one false: a second entry would mean the receiver told the listener twice
            // for one broadcast.
            assertEquals(listOf(false), heard)
        } finally {
            app.setConnectivityListener(null)
        }
    }
}
