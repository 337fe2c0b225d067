/*
 * Drives the compass activity under Robolectric with shadowed sensors, GPS and geocoder, and
 * checks both ViewPager pages and the back button. setUp stores the URL that StandInServer.start()
 * returns in ApiEndpoint.BASEURL, registers an accelerometer and a magnetometer, turns GPS on and
 * fills FakeGeocoder.places, so every test starts from the same state. Tests push readings through
 * faceEast or a single magnetometer event, and push fixes through the shadow LocationManager. They
 * then read views on the fragment that page returns. Work posted to the main looper runs only when
 * the looper is idled or a waitUntil loop runs, so each assertion follows one of those.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import org.robolectric.RuntimeEnvironment
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Activity.CompassActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Fragments.StreetViewThreeDimsCompassFragment
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Fragments.StreetViewTwoDimsCompassFragment
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.OverlayView.OverlayView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor.view.CompassView2
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.FakeGeocoder
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.drawn
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import standin.StandInServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class CompassScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(SensorManager::class.java)
    /**
     * Each event built later carries one of these two sensor objects, and they are the same
     * objects setUp adds to the SensorManager.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    @Before
    fun setUp() {
        // Appends "/" to the server's base URL before storing it; the weather shown after a fix in
        // the 2-D test is expected to come from this server.
        ApiEndpoint.BASEURL = StandInServer.start() + "/"
        // Adding both sensors lets the screen's sensor lookups find an accelerometer and a
        // magnetometer; readings sent later reach whatever listeners the screen registered for
        // them.
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        // GPS starts on for every test; fixShowsAfterTheLocationSettingsReturn turns it off again
        // for its own case.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A single address line for the geocoder shadow; the 2-D test expects exactly this text in
        // txt_address.
        FakeGeocoder.places = listOf(Address(Locale.US).apply { setAddressLine(0, "Parvis Notre-Dame, Paris") })
    }

    /** Lying flat with magnetic north to the left: the device faces east. */
    private fun faceEast() {
        // Gravity of 9.81 on z alone puts the device flat with the screen up. The field (-20, 0,
        // -40) has its horizontal part only along -x, which the doc comment reads as north to the
        // left.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-20f, 0f, -40f)).build())
    }

    /**
     * Idles the main looper so pending fragment work, such as ViewPager2 adding a page, is done
     * before the lookup. single() throws when no fragment of type T is attached or more than one
     * is, so a missing page fails here rather than at a later findViewById.
     */
    private inline fun <reified T> page(activity: CompassActivityStreetView): T {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** 2-D page: location permission answered through the activity, then the fix's address, coordinates and weather; the dial turns with the sensors. */
    @Test
    fun twoDimensionalPageShowsFixWeatherAndTurnsDial() {
        val activity = Robolectric.buildActivity(CompassActivityStreetView::class.java).setup().get()
        val root = page<StreetViewTwoDimsCompassFragment>(activity).requireView()

        // The shadow grant makes later permission checks pass. Calling onRequestPermissionsResult
        // directly, with LocationHelper's request code and both results granted, acts as the
        // user's answer.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(LocationHelper.LOCATION_PERMISSION_REQUEST,
            arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // One GPS fix at 48.8534 N, 2.3488 E goes to the registered listeners; the address,
        // coordinates and weather checked below all come after it.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8534; longitude = 2.3488; time = 1L })

        val address = root.findViewById<TextView>(R.id.txt_address)!!
        waitUntil { address.text.isNotEmpty() }
        assertEquals("Parvis Notre-Dame, Paris", address.text.toString())
        val lonLat = root.findViewById<TextView>(R.id.txt_lon_lat)!!.text.toString()
        // Longitude is shown first and latitude follows a line break. Each is formatted by
        // Utility.formatDms from a Float, so the test formats the same Float values to compare.
        assertTrue(lonLat, lonLat.startsWith(Utility.formatDms(2.3488f)))
        assertTrue(lonLat, lonLat.contains("\n" + Utility.formatDms(48.8534f)))
        // The stand-in's weather entry nearest the fix (Paris).
        val temp = root.findViewById<TextView>(R.id.txt_temp)!!
        waitUntil { temp.text.isNotEmpty() }
        assertEquals("7°C", temp.text.toString())
        assertEquals("86%", root.findViewById<TextView>(R.id.txt_humidity)!!.text.toString())

        // Facing east is a heading of 90°, so the dial is expected at rotation -90, turned against
        // the heading, within 0.5°.
        faceEast()
        val dial = root.findViewById<CompassView2>(R.id.compass_view)!!
        assertEquals(-90f, dial.rotation, 0.5f)
    }

    /** GPS off when location is allowed later: Enable opens the location settings, which come back cancelled with GPS on, and the fix shows. */
    @Test
    fun fixShowsAfterTheLocationSettingsReturn() {
        // Keeps the shadow so GPS can be switched on again before the settings screen returns.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // The activity is built with GPS off and no location permission granted yet.
        val controller = Robolectric.buildActivity(CompassActivityStreetView::class.java).setup()
        val address = page<StreetViewTwoDimsCompassFragment>(controller.get()).requireView().findViewById<TextView>(R.id.txt_address)!!
        // Only fine location is granted here. pause().resume() then runs onPause and onResume,
        // after which a dialog with an enable button is expected; getLatestDialog picks it up.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        controller.pause().resume()
        tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.enable)!!)
        // Enable is expected to start the system location settings for a result; the intent is
        // kept so it can be handed back as that result.
        val settings = shadowOf(controller.get()).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        // GPS is switched on before the result arrives, and the result is RESULT_CANCELED, so the
        // screen is expected to go on to the fix even though the result code is cancelled.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(controller.get()).receiveResult(settings, Activity.RESULT_CANCELED, null)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8534; longitude = 2.3488; time = 1L })
        // The test's only check is that the address text fills after the fix.
        waitUntil { address.text.isNotEmpty() }
    }

    /** 3-D page: the overlay follows the sensors and each toggle and the field-of-view bar do what their ids say. */
    @Test
    fun threeDimensionalPageBuildsWithItsToggles() {
        // Camera is granted before the activity is built so the 3-D page starts with camera
        // access.
        shadowOf(app).grantPermissions(CAMERA)
        val activity = Robolectric.buildActivity(CompassActivityStreetView::class.java).setup().get()
        // Moves the pager to its second page; page() then idles the looper so that fragment gets
        // created.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.compassViewPager)!!.currentItem = 1
        val root = page<StreetViewThreeDimsCompassFragment>(activity).requireView()
        val overlay = root.findViewById<OverlayView>(R.id.rotateView2)!!

        // drawn gives a string taken from the overlay's drawing, and it is compared before and
        // after faceEast. The east string must differ from the north one and contain "120".
        val north = drawn(overlay)
        faceEast()
        val east = drawn(overlay)
        assertTrue(east, east != north && east.contains("120"))
        // With the sensor toggle tapped, a magnetometer reading with a different field must leave
        // the drawing as it was after facing east.
        tapCentre(root.findViewById<ToggleButton>(R.id.sensor_toggle)!!)
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(0f, 20f, -40f)).build())
        assertEquals("sensors off: the overlay keeps its heading", east, drawn(overlay))

        // Tapping the camera toggle on adds one child to cameraViewHolder, and tapping it off
        // removes that child again.
        tapCentre(root.findViewById<ToggleButton>(R.id.cam_toggle)!!)
        assertEquals(1, root.findViewById<android.widget.LinearLayout>(R.id.cameraViewHolder)!!.childCount)
        tapCentre(root.findViewById<ToggleButton>(R.id.cam_toggle)!!)
        assertEquals(0, root.findViewById<android.widget.LinearLayout>(R.id.cameraViewHolder)!!.childCount)

        // Lock requests SCREEN_ORIENTATION_LOCKED, and full screen sets FLAG_FULLSCREEN in the
        // window's attributes.
        tapCentre(root.findViewById<ToggleButton>(R.id.lock_toggle)!!)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.requestedOrientation)
        tapCentre(root.findViewById<ToggleButton>(R.id.fs_toggle)!!)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        // The label starts at 60° and follows the bar, so progress 90 reads "FOV: 90°".
        assertEquals("FOV: 60°", root.findViewById<TextView>(R.id.fov_text)!!.text.toString())
        root.findViewById<SeekBar>(R.id.fov_bar)!!.progress = 90
        assertEquals("FOV: 90°", root.findViewById<TextView>(R.id.fov_text)!!.text.toString())
    }

    /** Back from the compass leaves through the interstitial gate, which finishes the screen when no ad is ready. */
    @Test
    fun backButtonLeaves() {
        val activity = Robolectric.buildActivity(CompassActivityStreetView::class.java).setup().get()
        tapCentre(activity.findViewById<android.view.View>(R.id.imageFilterButton)!!)
        assertTrue(activity.isFinishing)
    }
}
