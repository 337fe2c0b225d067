/*
 * Exercises the two geocoding tasks against FakeGeocoder, whose answers come from its static
 * places list. Each helper starts a task with a callback that records the result, then calls
 * waitUntil, which idles the main looper until a result arrives, since the tasks answer from
 * another thread. place turns text into an Address. addressLine turns a point into an address
 * line. Each test sets places before calling, because the list is shared and keeps its value
 * between calls.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import android.location.Address
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForAddressStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForLngLngStreetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class GeocodingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val eiffel = Address(Locale.US).apply {
        featureName = "Eiffel Tower"
        latitude = 48.8584
        longitude = 2.2945
        setAddressLine(0, "Av. Gustave Eiffel, 75007 Paris, France")
    }

    /**
     * Returns the first value given to the success callback; if the task only reports failure,
     * waitUntil fails the test after its 10 s limit.
     */
    private fun place(text: String): Address? {
        val results = mutableListOf<Address?>()
        CoroutineTaskForAddressStreetView(app, text, object : CoroutineTaskForAddressStreetView.GeoTaskCallback {
            override fun onSuccessLocationFetched(location: Address?) {
                results.add(location)
            }
            override fun onFailedLocationFetched() {}
        }).execute()
        waitUntil { results.isNotEmpty() }
        return results[0]
    }

    private fun addressLine(lat: Double, lng: Double): String? {
        var line: String? = null
        CoroutineTaskForLngLngStreetView(app, lat, lng, object : CoroutineTaskForLngLngStreetView.AppMyGeocodingCallback {
            override fun onSuccessLocationFetched(fetchedAddress: String?) {
                line = fetchedAddress
            }
            override fun onFailedLocationFetched() {}
        }).execute()
        // Waiting on a non-null line means a success callback that passed null would also end in a
        // timeout failure.
        waitUntil { line != null }
        return line
    }

    /** Text to place, and no match gives null. */
    @Test
    fun textToPlace() {
        FakeGeocoder.places = listOf(eiffel)
        assertEquals(48.8584, place("Eiffel Tower")!!.latitude, 1e-9)
        // FakeGeocoder matches on featureName, so Atlantis finds no address and the task still
        // reports success, with null.
        assertNull(place("Atlantis"))
    }

    /** Point to address line, and the fallback when nothing is found. */
    @Test
    fun pointToAddressLineOrFallback() {
        FakeGeocoder.places = listOf(eiffel)
        assertEquals("Av. Gustave Eiffel, 75007 Paris, France", addressLine(48.8584, 2.2945))
        // An empty list makes getFromLocation return nothing, so the text that arrives is the
        // task's own fallback.
        FakeGeocoder.places = emptyList()
        assertEquals("User Location", addressLine(0.0, 0.0))
    }
}
