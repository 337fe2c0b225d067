package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.GeonamesHitScreen.FetchLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity.LatestWeather
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity.WeatherActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.RetrofitInstanceGeoName
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils.LiveEarthMapContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowGeocoder
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WeatherScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val base = StandInServer.start() + "/"

    @Before
    fun setUp() {
        ApiEndpoint.BASEURL = base
        RetrofitInstanceGeoName.BASE_URL = base
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assert(check()) { "timed out" }
    }

    private fun fix(lat: Double, lng: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    private fun count(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)!!.adapter?.itemCount ?: -1

    private fun rowText(rv: RecyclerView, position: Int, id: Int): String {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()
    }

    @Test
    fun latestWeatherShowsTheFixWeatherAndLists() {
        val activity = Robolectric.buildActivity(LatestWeather::class.java, Intent(app, LatestWeather::class.java)).setup().get()
        fix(48.86, 2.35)
        waitFor { text(activity, R.id.cLoc) == "Paris,FR" && count(activity, R.id.dailyRv) == 5 && count(activity, R.id.hourlyRv) == 7 }
        assertEquals("overcast clouds", text(activity, R.id.cDesc))
        assertEquals("7", text(activity, R.id.cTemp))
        assertEquals("3.1 km/j", text(activity, R.id.windTxt))
        assertEquals("86 %", text(activity, R.id.humidityTxt))
        assertEquals("1015 hPa", text(activity, R.id.pressureTxt))
        assertEquals(String.format(Locale.getDefault(), "%.0f°C", 5.2), text(activity, R.id.dewpointTxt))
        assert(rowText(activity.findViewById(R.id.dailyRv)!!, 0, R.id.dTemp).endsWith("°C"))
    }

    @Test
    fun searchedPlaceRefetchesAndUnknownPlaceIsReported() {
        val activity = Robolectric.buildActivity(LatestWeather::class.java).setup().get()
        fix(51.5, -0.12)
        waitFor { text(activity, R.id.cLoc) == "London,GB" }
        val tokyo = Address(Locale.US).apply { latitude = 35.69; longitude = 139.69 }
        ShadowGeocoder.setFromLocationName(listOf(tokyo))
        activity.findViewById<SearchView>(R.id.searchView)!!.setQuery("Tokyo", true)
        waitFor { text(activity, R.id.cLoc) == "Tokyo,JP" && count(activity, R.id.dailyRv) == 5 }
        assertEquals("clear sky", text(activity, R.id.cDesc))

        ShadowGeocoder.setFromLocationName(emptyList())
        activity.findViewById<SearchView>(R.id.searchView)!!.setQuery("Nowhere", true)
        waitFor { ShadowToast.getTextOfLatestToast() == "Location not found" }
        assertEquals("Tokyo,JP", text(activity, R.id.cLoc))
    }

    @Test
    fun weatherServiceFailureIsReported() {
        ApiEndpoint.BASEURL = base + "down/"
        val activity = Robolectric.buildActivity(LatestWeather::class.java).setup().get()
        fix(51.5, -0.12)
        waitFor { ShadowToast.getTextOfLatestToast() == "Error Finding Data search again" }
        assertEquals(0, count(activity, R.id.dailyRv))
    }

    @Test
    fun olderWeatherScreenTakesThePlacePickedFromTheSearch() {
        val weather = Robolectric.buildActivity(WeatherActivityStreetView::class.java).setup().get()
        weather.findViewById<View>(R.id.searchViewIcon)!!.performClick()
        val started = shadowOf(weather).nextStartedActivityForResult
        assertEquals(FetchLocationActivityStreetView::class.java.name, started.intent.component!!.className)

        val picker = Robolectric.buildActivity(FetchLocationActivityStreetView::class.java, started.intent).setup().get()
        picker.findViewById<EditText>(R.id.searchTxt)!!.setText("paris")
        waitFor { count(picker, R.id.recyclerView) == 2 }
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals("Paris, Île-de-France, France", rowText(list, 0, R.id.list_item_name))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assert(picker.isFinishing)
        assertEquals(48.85341f, LiveEarthMapContext.mlatitude)

        shadowOf(weather).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        waitFor { text(weather, R.id.currentLocation) == "Paris,FR" && count(weather, R.id.fiveDaysRecyclerView) == 5 }
        assertEquals("7°C", text(weather, R.id.todayTemperature))
        assertEquals("overcast clouds", text(weather, R.id.todayDescription))
    }

    @Test
    fun pickerShowsNotFoundWhenNothingMatches() {
        val picker = Robolectric.buildActivity(FetchLocationActivityStreetView::class.java).setup().get()
        picker.findViewById<EditText>(R.id.searchTxt)!!.setText("atlantis")
        waitFor { picker.findViewById<View>(R.id.searchNotFoundLayout)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, picker.findViewById<View>(R.id.searchProgress)!!.visibility)
    }
}
