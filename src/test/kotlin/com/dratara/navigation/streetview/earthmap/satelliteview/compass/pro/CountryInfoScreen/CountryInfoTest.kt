package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Activity.CountryInfoStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.RetrofitApi.RetrofitInstanceCountryInfo
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryInfoTest {

    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.countryName)!!.text.toString() }
    }

    @Test
    fun listFillsFromTheStandInAndSearchNarrowsIt() {
        RetrofitInstanceCountryInfo.baseUrl = StandInServer.start()
        val activity = Robolectric.buildActivity(CountryInfoStreetView::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.countryinfoRecylerView)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Germany", "India", "Pakistan", "United States of America"), names(list))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activityProgress)!!.visibility)

        activity.findViewById<EditText>(R.id.countryInfoSearchBar)!!.setText(" STATES")
        assertEquals(listOf("United States of America"), names(list))
    }

    @Test
    fun noInternetShowsTheNoInternetView() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(CountryInfoStreetView::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noInternetLayout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activityProgress)!!.visibility)
    }
}
