/*
 * Checks the country list screen against two servers: the one StandInServer.start() gives and, for
 * a refresh, a small HttpServer that serves a changed list. Tests point
 * RetrofitInstanceCountryInfo.baseUrl at a server, build the activity and read country names off
 * the laid-out RecyclerView rows through names. pull fakes a swipe and fires the refresh listener.
 * The second test starts offline by clearing the shadow ConnectivityManager's active network, then
 * restores that network before pulling.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sun.net.httpserver.HttpServer

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Activity.CountryInfoStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.RetrofitApi.RetrofitInstanceCountryInfo
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.laidOutRows
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CountryInfoTest {

    /**
     * Maps each row that laidOutRows gives to its countryName text; a row without that view makes
     * the !! throw.
     */
    private fun names(list: RecyclerView) = laidOutRows(list).map { it.findViewById<TextView>(R.id.countryName)!!.text.toString() }

    @Test
    fun listFillsFromTheStandInAndSearchNarrowsIt() {
        RetrofitInstanceCountryInfo.baseUrl = StandInServer.start()
        val activity = Robolectric.buildActivity(CountryInfoStreetView::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.countryinfoRecylerView)!!
        // Polls until the adapter holds at least one item; the names are then expected in exactly
        // this order.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Germany", "India", "Pakistan", "United States of America"), names(list))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activityProgress)!!.visibility)

        // " STATES" matches only "United States of America", through its " States" part, so the
        // filter has to ignore case; the other three names do not contain it.
        activity.findViewById<EditText>(R.id.countryInfoSearchBar)!!.setText(" STATES")
        assertEquals(listOf("United States of America"), names(list))

        // The list changed at the service: a pull to refresh shows it and stops the spinner.
        val changed = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/v2/all") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write("""[{"name": "Federated States of Micronesia"}]""".toByteArray()) } }
            start()
        }
        // The URL is set after the screen was built, so the refresh is expected to read it at
        // request time.
        RetrofitInstanceCountryInfo.baseUrl = "http://127.0.0.1:${changed.address.port}"
        val swipe = pull(activity)
        // The new name also contains " States", so this check holds whether or not the search text
        // is still applied; the wait also needs isRefreshing back to false.
        waitUntil { names(list) == listOf("Federated States of Micronesia") && !swipe.isRefreshing }
        // stop(0) shuts the server down without waiting for open exchanges.
        changed.stop(0)
    }

    /** A finger pull down the list; the settle animation that calls the listener needs a drawn frame, so its end is played here. */
    private fun pull(activity: CountryInfoStreetView): SwipeRefreshLayout {
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.SwipeRefresh)!!
        // Down at y 2, then a move and an up at y 600, all at x 100 with one timestamp. That is a
        // 598-pixel drag down, and isRefreshing must be true once the up event has been
        // dispatched.
        val time = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 2f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
        assertEquals(true, swipe.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return swipe
    }

    @Test
    fun noInternetShowsTheNoInternetViewAndAPullOnceOnlineFillsTheList() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the original network can be put back after the offline start.
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(CountryInfoStreetView::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noInternetLayout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activityProgress)!!.visibility)

        // The server is set up only now, after the offline build; the pull below is the first
        // request expected to reach it.
        RetrofitInstanceCountryInfo.baseUrl = StandInServer.start()
        shadowOf(manager).setActiveNetworkInfo(network)
        pull(activity)
        // Four rows, the same count as in the first test's list.
        waitUntil { names(activity.findViewById(R.id.countryinfoRecylerView)!!).size == 4 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noInternetLayout)!!.visibility)
    }
}
