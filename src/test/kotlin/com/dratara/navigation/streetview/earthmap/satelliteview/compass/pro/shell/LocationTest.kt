/*
 * Checks that LocationHelper delivers a GPS fix to its listener and stores it as the last
 * location, even though both providers were off when it started. Setup grants fine location,
 * disables GPS and network, opens a plain activity and confirms that nothing is stored yet. GPS is
 * then enabled and a location is simulated, and waitUntil idles the looper until the listener has
 * a LocationData. Its coordinates and altitude come from the fix and its address line from
 * FakeGeocoder. A new CompassPrefStreetView built on the application then reads back the same
 * values.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.activity.ComponentActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database.CompassPrefStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class LocationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    /** A fix reaches the listener with its address line and is kept as the last fix, though location was off when the screen opened. */
    @Test
    fun fixReachesListenerAndIsKeptWhenLocationIsTurnedOnLate() {
        // The fake ignores coordinates for point lookups, so any fix resolves to this single
        // address.
        FakeGeocoder.places = listOf(Address(Locale.US).apply { setAddressLine(0, "Champ de Mars, 75007 Paris, France") })
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // A plain ComponentActivity is enough as the host; setup takes it through create, start
        // and resume.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Checking that nothing is stored yet makes the later read prove that this fix was saved.
        assertNull(CompassPrefStreetView(activity).lastLocationData)
        val fixes = mutableListOf<LocationData>()
        LocationHelper(activity).apply {
            // Null values are skipped, so fixes holds only real data.
            setLocationValueListener { it?.let(fixes::add) }
            onCreate()
        }

        // GPS is enabled only after onCreate; this is the late case the helper must still pick up.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8583
            longitude = 2.2945
            altitude = 35.5
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        waitUntil { fixes.isNotEmpty() }
        val data = fixes[0]
        // LocationData keeps latitude and longitude as Float, hence the 1e-4 tolerance; altitude
        // stays a Double.
        assertEquals(48.8583f, data.latitude, 1e-4f)
        assertEquals(2.2945f, data.longitude, 1e-4f)
        assertEquals(35.5, data.altitude, 1e-9)
        assertEquals("Champ de Mars, 75007 Paris, France", data.addressLine)

        // Reading through the application context shows the stored fix is not tied to the activity
        // instance.
        val kept = CompassPrefStreetView(app).lastLocationData!!
        assertEquals(48.8583f, kept.latitude, 1e-4f)
        assertEquals(35.5, kept.altitude, 1e-9)
        assertEquals(data.addressLine, kept.addressLine)
    }
}
