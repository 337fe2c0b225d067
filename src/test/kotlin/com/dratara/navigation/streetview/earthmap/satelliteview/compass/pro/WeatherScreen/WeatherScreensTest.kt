/*
 * Drives the weather screen LatestWeather and the place picker FetchLocationActivityStreetView
 * under Robolectric, using the server that StandInServer.start() opens. It checks what they show
 * for a simulated location, for a searched place and for failing requests. setUp points both
 * static base URLs at that server and clears the geocoder's places before each test, because some
 * tests rewrite those globals. latestWeatherAt builds the screen and only then delivers the
 * location through the shadow LocationManager. Each test then polls with waitUntil until the
 * asynchronous responses reach the views, and only then asserts.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.GeonamesHitScreen.FetchLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity.LatestWeather
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.RetrofitInstanceGeoName
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.FakeGeocoder
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.laidOutRows
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.util.Locale

/**
 * Reads the text of the TextView with that id; the !! makes a missing view fail the test at once
 * with a NullPointerException instead of comparing against null.
 */
internal fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
/**
 * Gives the RecyclerView's item count, or -1 while no adapter is attached, so a waitUntil
 * comparing with 5 or 7 keeps polling instead of throwing; 0 means an adapter is attached but has
 * no rows.
 */
internal fun count(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)!!.adapter?.itemCount ?: -1

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class WeatherScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The trailing slash makes base a prefix that "down/" can be appended to as a path segment;
     * JUnit builds a new instance per test, so start() runs once for each test.
     */
    private val base = StandInServer.start() + "/"

    @Before
    fun setUp() {
        // Both URLs are static and outlive a test; two tests move ApiEndpoint.BASEURL under
        // "down/", and resetting it here keeps that from reaching the next test.
        ApiEndpoint.BASEURL = base
        RetrofitInstanceGeoName.BASE_URL = base
        // The shadowed geocoder knows no place unless a test seeds one.
        FakeGeocoder.places = emptyList()
        // Location permissions and the GPS provider are set up before any screen is built, so both
        // are in place when a screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Delivers one GPS location through the shadow LocationManager; the wall-clock time and the
     * elapsed-realtime stamp are set to now, so the location carries a current timestamp instead
     * of zero.
     */
    private fun fix(lat: Double, lng: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /**
     * setup() takes the activity through create, start and resume before fix() runs, so the
     * location arrives after the screen is running.
     */
    private fun latestWeatherAt(lat: Double, lng: Double): LatestWeather {
        val activity = Robolectric.buildActivity(LatestWeather::class.java, Intent(app, LatestWeather::class.java)).setup().get()
        fix(lat, lng)
        return activity
    }

    @Test
    fun latestWeatherShowsTheWeatherAndListsForTheFix() {
        val activity = latestWeatherAt(48.86, 2.35)
        // Polls until the city label and both lists are filled: 5 daily rows and 7 hourly rows for
        // the Paris coordinates.
        waitUntil { text(activity, R.id.cLoc) == "Paris,FR" && count(activity, R.id.dailyRv) == 5 && count(activity, R.id.hourlyRv) == 7 }
        assertEquals("overcast clouds", text(activity, R.id.cDesc))
        assertEquals("7", text(activity, R.id.cTemp))
        // The expected text is built with the same default locale; 5.2 formatted with "%.0f" gives
        // "5", so the label reads "5°C" where plain digits are used.
        assertEquals(String.format(Locale.getDefault(), "%.0f°C", 5.2), text(activity, R.id.dewpointTxt))
        assertEquals("3.1 km/j", text(activity, R.id.windTxt))
        assertEquals("86 %", text(activity, R.id.humidityTxt))
        assertEquals("1015 hPa", text(activity, R.id.pressureTxt))
        // The first row of each list is read once laid out: the daily temperature ends in "°C" and
        // the hourly humidity in " %".
        assertTrue(laidOutRows(activity.findViewById(R.id.dailyRv)!!)[0].findViewById<TextView>(R.id.dTemp)!!.text.endsWith("°C"))
        assertTrue(laidOutRows(activity.findViewById(R.id.hourlyRv)!!)[0].findViewById<TextView>(R.id.hHumidity)!!.text.endsWith(" %"))
    }

    @Test
    fun searchedPlaceRefetchesAndAnUnknownOneIsReported() {
        val activity = latestWeatherAt(51.5, -0.12)
        // London's result has to land first, so that a later label change can only come from the
        // search.
        waitUntil { text(activity, R.id.cLoc) == "London,GB" }
        // From here on, only Tokyo is known to the geocoder; "Atlantis" below matches nothing.
        FakeGeocoder.places = listOf(Address(Locale.US).apply { featureName = "Tokyo"; latitude = 35.69; longitude = 139.69 })
        val search = activity.findViewById<SearchView>(R.id.searchView)!!
        search.setQuery("Tokyo", true)
        waitUntil { text(activity, R.id.cLoc) == "Tokyo,JP" && count(activity, R.id.dailyRv) == 5 }
        assertEquals("clear sky", text(activity, R.id.cDesc))

        search.setQuery("Atlantis", true)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Location not found" }
        // An unfound place raises a toast and leaves the previous result, Tokyo, on screen.
        assertEquals("Tokyo,JP", text(activity, R.id.cLoc))
    }

    @Test
    fun weatherServiceFailureIsReported() {
        // This is set before the screen is built, so the very first forecast request goes to the
        // failing path.
        ApiEndpoint.BASEURL = base + "down/"
        val activity = latestWeatherAt(51.5, -0.12)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Error Finding Data search again" }
        // The expected count is 0, not -1: the daily list has an adapter but no rows after the
        // failure.
        assertEquals(0, count(activity, R.id.dailyRv))
    }

    /** A search whose forecast fails after a fix's: the lists were emptied and their views told, so a scroll binds no row that is gone. */
    @Test
    fun failedSearchForecastLeavesTheListsScrollable() {
        val activity = latestWeatherAt(48.86, 2.35)
        waitUntil { count(activity, R.id.hourlyRv) == 7 }
        // The URL is changed only after the first load has filled the lists, so only the search's
        // request fails.
        ApiEndpoint.BASEURL = base + "down/"
        FakeGeocoder.places = listOf(Address(Locale.US).apply { featureName = "Tokyo"; latitude = 35.69; longitude = 139.69 })
        activity.findViewById<SearchView>(R.id.searchView)!!.setQuery("Tokyo", true)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Error Finding Data search again" }
        // No assertion follows: the test passes if scrolling the hourly list 2000 px horizontally
        // and the daily list 2000 px vertically throws nothing.
        activity.findViewById<RecyclerView>(R.id.hourlyRv)!!.scrollBy(2000, 0)
        activity.findViewById<RecyclerView>(R.id.dailyRv)!!.scrollBy(0, 2000)
    }

    @Test
    fun pickerShowsNotFoundWhenNothingMatches() {
        val picker = Robolectric.buildActivity(FetchLocationActivityStreetView::class.java).setup().get()
        picker.findViewById<EditText>(R.id.searchTxt)!!.setText("atlantis")
        waitUntil { picker.findViewById<View>(R.id.searchNotFoundLayout)!!.visibility == View.VISIBLE }
        // Once the not-found layout shows, the progress indicator must already be hidden.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.searchProgress)!!.visibility)
    }
}
