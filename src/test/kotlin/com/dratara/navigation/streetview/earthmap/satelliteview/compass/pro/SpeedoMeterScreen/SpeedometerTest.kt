/*
 * Runs a whole trip on the speedometer screen: start, GPS fixes, pause, resume, stop, and a second
 * screen after leaving. The LocationService instance is built by hand and its binder is handed to
 * the shadow application, so bindService reaches that one object from both screens. fix sends each
 * GPS fix and idles the main looper. The test then reads the SpeedView drawing, the distance and
 * the time text.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Activity.SpeedometerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Service.LocationService
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.github.anastr.speedviewlib.SpeedView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.drawn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SpeedometerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    /**
     * Each fix sits at longitude 2.3488 and varies only latitude. seconds sets both the wall time
     * and the elapsed realtime, so fixes 10 seconds apart pass the interval filter. speed is set
     * only when given, so Location.hasSpeed stays false otherwise.
     */
    private fun fix(latitude: Double, seconds: Long, speed: Float? = null) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = 2.3488; time = seconds * 1000
            // Robolectric holds back fixes that come sooner than the requested interval.
            elapsedRealtimeNanos = seconds * 1_000_000_000
            if (speed != null) this.speed = speed
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Start binds the service, fixes move the speed and distance, pause holds them, stop ends the trip. */
    @Test
    fun tripShowsSpeedAndDistanceAndPausesAndStops() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Robolectric does not run bound services itself: the service's own binder is handed to bindService.
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        val intent = Intent(app, LocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, LocationService::class.java), service.onBind(intent))
        val controller = Robolectric.buildActivity(SpeedometerStreetView::class.java).setup()
        val activity = controller.get()
        val speed = activity.findViewById<SpeedView>(R.id.speedometer)!!
        val distance = activity.findViewById<TextView>(R.id.totalDistance)!!
        val pause = activity.findViewById<Button>(R.id.pause)!!

        // Start shows the static SpeedometerStreetView.dialog, which is expected to stay up until
        // the first fix.
        activity.findViewById<Button>(R.id.start)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SpeedometerStreetView.dialog.isShowing)
        // A pause during the trip (a rotation, the location settings opened) leaves the app in front.
        controller.pause().resume()
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        fix(48.8534, 0)
        assertFalse("the first fix closes the waiting dialog", SpeedometerStreetView.dialog.isShowing)
        // 0.001° of latitude is about 111 m; in 10 s without a reported speed that is about 40 km/h.
        fix(48.8544, 10)
        assertTrue(drawn(speed), drawn(speed).contains("40 km/h"))
        // The trip time reads as three two-digit groups, hh:mm:ss.
        assertTrue(activity.findViewById<TextView>(R.id.timeTreavel)!!.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // One 0.001° step of about 111 m gives 0.11 km.
        assertEquals("0.11 km", distance.text.toString())
        // The reported 5 m/s × 3.6 = 18 km/h, and the distance grows by another step to 0.22 km.
        fix(48.8554, 20, speed = 5f)
        assertTrue("the reported speed wins", drawn(speed).contains("18 km/h"))
        assertEquals("0.22 km", distance.text.toString())

        // Pausing turns the button text to "Resume". A fix 0.01° away, about 1.1 km, arrives while
        // paused and the distance stays 0.22 km.
        tapCentre(pause)
        assertEquals("Resume", pause.text.toString())
        fix(48.8654, 30)
        assertEquals("0.22 km", distance.text.toString())
        tapCentre(pause)
        // Two 0.001° steps follow the resume, yet the total grows by only one: 0.22 + 0.11 = 0.33
        // km.
        fix(48.8664, 40)
        fix(48.8674, 50)
        assertEquals("the way travelled while paused is left out", "0.33 km", distance.text.toString())

        tapCentre(activity.findViewById<Button>(R.id.stop)!!)
        // Stop unbinds exactly once, shows the start button again and hides pause.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.start)!!.visibility)
        assertEquals(View.GONE, pause.visibility)

        // Paused and left through the exit dialog's Yes: a trip started on a new screen counts again.
        tapCentre(activity.findViewById<Button>(R.id.start)!!)
        tapCentre(pause)
        activity.onBackPressed()
        tapCentre(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn)!!)
        // The second screen binds to the same service object. The fix at 60 s lies 0.001° past the
        // last one and brings 0.33 to 0.44 km, so the total held before leaving is kept and
        // counting runs again.
        val again = Robolectric.buildActivity(SpeedometerStreetView::class.java).setup().get()
        tapCentre(again.findViewById<Button>(R.id.start)!!)
        fix(48.8684, 60)
        assertEquals("0.44 km", again.findViewById<TextView>(R.id.totalDistance)!!.text.toString())
    }
}
