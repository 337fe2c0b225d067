/*
 * Drives the weather screen through its two ways of getting a place: the search icon, which opens
 * FetchLocationActivityStreetView for a result, and a GPS fix after the location settings dialog.
 * Base URLs are set from StandInServer.start() before the screen is built. Results from the picker
 * and the settings screen are fed back through receiveResult, and count and text read the screens
 * while waitUntil polls.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.GeonamesHitScreen.FetchLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity.WeatherActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.RetrofitInstanceGeoName
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.laidOutRows
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Needs the app's own application class (MyApplicationStreetView), which the screen uses in onResume. */
@RunWith(RobolectricTestRunner::class)
class OlderWeatherScreenTest {

    @Test
    fun olderWeatherScreenTakesThePlaceChosenInThePicker() {
        ApiEndpoint.BASEURL = StandInServer.start() + "/"
        // The weather client and the place-search client both point at the same server, each with
        // a trailing slash.
        RetrofitInstanceGeoName.BASE_URL = StandInServer.start() + "/"
        val weather = Robolectric.buildActivity(WeatherActivityStreetView::class.java).setup().get()
        weather.findViewById<View>(R.id.searchViewIcon)!!.performClick()
        val started = shadowOf(weather).nextStartedActivityForResult
        assertEquals(FetchLocationActivityStreetView::class.java.name, started.intent.component!!.className)

        val picker = Robolectric.buildActivity(FetchLocationActivityStreetView::class.java, started.intent).setup().get()
        // Typing "tokyo" is expected to give exactly one hit, which is read from the first
        // laid-out row.
        picker.findViewById<EditText>(R.id.searchTxt)!!.setText("tokyo")
        waitUntil { count(picker, R.id.recyclerView) == 1 }
        val hit = laidOutRows(picker.findViewById(R.id.recyclerView)!!)[0]
        assertEquals("Tokyo, Tokyo, Japan", hit.findViewById<TextView>(R.id.list_item_name)!!.text.toString())
        // Clicking the hit sets the picker's result; the test copies that result code and intent
        // back to the weather screen through receiveResult.
        hit.performClick()
        shadowOf(weather).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The chosen place shows as "Tokyo,JP" and the five-day list fills with five rows; the
        // checks below then read today's description, the temperature and the hidden progress bar.
        waitUntil { text(weather, R.id.currentLocation) == "Tokyo,JP" && count(weather, R.id.fiveDaysRecyclerView) == 5 }
        assertEquals("clear sky", text(weather, R.id.todayDescription))
        assertEquals("11°C", text(weather, R.id.todayTemperature))
        assertEquals(View.GONE, weather.findViewById<View>(R.id.activityProgress)!!.visibility)
    }

    /** GPS off: Enable opens the location settings, which come back cancelled with GPS on and location allowed, and the fix's forecast loads; a new place empties the list and tells its view. */
    @Test
    fun forecastLoadsAfterTheLocationSettingsReturn() {
        ApiEndpoint.BASEURL = StandInServer.start() + "/"
        val app = RuntimeEnvironment.getApplication()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS is off before the build, so the dialog with the enable button is expected right
        // after setup, without the pause and resume the compass test needs.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val weather = Robolectric.buildActivity(WeatherActivityStreetView::class.java).setup().get()
        tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.enable)!!)
        val settings = shadowOf(weather).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        // GPS is turned on and fine location granted only after the settings intent started and
        // before the RESULT_CANCELED comes back; the screen is expected to go on to the fix
        // anyway.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(weather).receiveResult(settings, Activity.RESULT_CANCELED, null)
        // A fix near Tokyo, at 35.69 N 139.69 E; the check is that the five-day list fills.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.69; longitude = 139.69; time = 1L })
        waitUntil { count(weather, R.id.fiveDaysRecyclerView) == 5 }

        // The picker returns RESULT_OK with no data intent, and then the list is scrolled 2000 px
        // sideways. There is no check after this, so the test passes as long as these calls do not
        // throw.
        weather.findViewById<View>(R.id.searchViewIcon)!!.performClick()
        shadowOf(weather).receiveResult(shadowOf(weather).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        weather.findViewById<RecyclerView>(R.id.fiveDaysRecyclerView)!!.scrollBy(2000, 0)
    }
}
