/*
 * Shared fixtures for the liveearth tests. place builds an Address with one address line. gpsFix
 * prepares the device and returns a timestamped location, which simulate then delivers, so tests
 * call gpsFix before building an activity and simulate after.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.liveearth

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

fun place(name: String, lat: Double, lng: Double, line: String) = Address(Locale.US).apply {
    featureName = name; latitude = lat; longitude = lng; setAddressLine(0, line)
}

/** Grants the location permission, switches GPS on, and returns a fix to simulate. */
fun gpsFix(lat: Double, lng: Double, alt: Double): Location {
    val app = RuntimeEnvironment.getApplication()
    // Only fine location is granted; GPS is switched on next, and both settings stay in effect
    // after the call returns.
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    return Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; altitude = alt
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }
}

fun simulate(fix: Location) =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(fix)
