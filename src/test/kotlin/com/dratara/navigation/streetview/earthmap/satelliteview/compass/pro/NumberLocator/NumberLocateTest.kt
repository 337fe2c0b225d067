/*
 * Checks the phone-number screen and the map screen it opens. The first test goes from the number
 * form to NumberFinalLocation, where FakeGeocoder.places decides where the marker lands, then taps
 * the call, SMS and contact buttons. The other two tests cover an empty number field and a country
 * with no geocoder match. Location permissions are granted before each test. The map screen's work
 * is advanced by idling the main looper for 5 seconds and then polling with waitUntil.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NumberLocator

import android.Manifest
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.FakeGeocoder
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class NumberLocateTest {

    @Before
    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun numberAndCountryGiveFinalScreenWithMarkerAndContactIntents() {
        val locate = Robolectric.buildActivity(NumberLocate::class.java).setup().get()
        val binding = locate.binding!!
        // Spinner position 5 is expected to put "Pakistan" in the intent's location extra.
        binding.spinner04.setSelection(5)
        binding.editText.setText("3001234567")
        binding.searchBtn.performClick()

        // The search is expected to start NumberFinalLocation with the country and the number as
        // the string extras "location" and "number".
        val sent = shadowOf(locate).nextStartedActivity
        assertEquals(NumberFinalLocation::class.java.name, sent.component!!.className)
        assertEquals("Pakistan", sent.getStringExtra("location"))
        assertEquals("3001234567", sent.getStringExtra("number"))

        // Set before the map screen is built, so its lookup for "Pakistan" returns this one
        // address with its coordinates.
        FakeGeocoder.places = listOf(Address(Locale.US).apply {
            featureName = "Pakistan"; latitude = 30.3753; longitude = 69.3451
        })
        val screen = Robolectric.buildActivity(NumberFinalLocation::class.java, sent).setup().get()
        // Runs the main-looper work that falls due within the next 5 seconds of the shadow clock,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        val map = screen.binding!!.mapView
        waitUntil { map.overlays.any { it is Marker } }
        // single() fails if there is more than one marker, so exactly one is expected.
        val marker = map.overlays.filterIsInstance<Marker>().single()
        assertEquals(30.3753, marker.position.latitude, 1e-6)
        assertEquals(69.3451, marker.position.longitude, 1e-6)
        assertEquals("Pakistan", marker.title)
        assertEquals(View.VISIBLE, screen.binding!!.options.visibility)

        // Each button starts one intent with the same number: dial with a "tel:" Uri, SMS with an
        // "smsto:" Uri, and insert-or-edit contact with the number in the PHONE extra.
        tapCentre(screen.binding!!.callBtn)
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:3001234567"), dial.data)
        tapCentre(screen.binding!!.smsBtn)
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals(Uri.parse("smsto:3001234567"), sms.data)
        tapCentre(screen.binding!!.addBtn)
        val contact = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, contact.action)
        assertEquals("3001234567", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }

    @Test
    fun emptyNumberFieldShowsMessage() {
        val locate = Robolectric.buildActivity(NumberLocate::class.java).setup().get()
        // Search with no number typed must show a toast and start nothing.
        locate.binding!!.searchBtn.performClick()

        assertEquals("Number is missing", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(locate).nextStartedActivity)
    }

    @Test
    fun unknownCountryShowsMessage() {
        // An empty places list gives no address for "Atlantis", so the screen is expected to show
        // a toast instead of placing a marker.
        FakeGeocoder.places = emptyList()
        // Builds the map screen straight from an intent carrying the same extras NumberLocate
        // sends.
        val intent = Intent().putExtra("location", "Atlantis").putExtra("number", "3001234567")
        Robolectric.buildActivity(NumberFinalLocation::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Location doesn't Exist!!", ShadowToast.getTextOfLatestToast())
    }
}
