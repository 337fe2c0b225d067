/*
 * Tests the nearby-places flow: the category grid, the permission and GPS checks made before a
 * category opens, and the result screen's list together with its empty, failing, unreachable and
 * offline cases. The screens share their point and category through the fields of
 * NearbyPlacesContext. For that reason nearbySetUp clears the point fields and points the venue
 * API at the local server before each test. The result screen is then built after the test writes
 * the fields it reads. rows() lays a list out and reads one text view from each row.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.nearby

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity.NearByPlacesResultStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity.NearbyPlacesStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiClientAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.HomeScreenLatest
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.laidOutRows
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.ServerSocket

/** The text of [id] in each row of the list, laid out first. */
internal fun rows(list: RecyclerView, id: Int) = laidOutRows(list).map { it.findViewById<TextView>(id)!!.text.toString() }

/**
 * Shared with TripPlannerTest. The NearbyPlacesContext fields are static, so both the trip-planner
 * point and the current point are reset to null here, and a point left by an earlier test does not
 * carry into the next one.
 */
internal fun nearbySetUp() {
    ApiClientAIGpsNavFourSqure.BASE_URL = StandInServer.start()
    NearbyPlacesContext.tripPlannerLatitude = null
    NearbyPlacesContext.tripPlannerLongitude = null
    NearbyPlacesContext.currentLatitude = null
    NearbyPlacesContext.currentLongitude = null
}

@RunWith(RobolectricTestRunner::class)
class NearbyPlacesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        nearbySetUp()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The category id (the text of the given string resource) and a title are written into
     * NearbyPlacesContext before building, because the intent built here carries no extras.
     */
    private fun resultScreen(categoryId: Int): NearByPlacesResultStreetView {
        NearbyPlacesContext.categoriesId = app.getString(categoryId)
        NearbyPlacesContext.categoriesTitle = "Title"
        return Robolectric.buildActivity(NearByPlacesResultStreetView::class.java,
            Intent(app, NearByPlacesResultStreetView::class.java)).setup().get()
    }

    @Test
    fun categoryOpensPlacesFoundAroundCurrentPointFromTheHome() {
        // An earlier trip-planner search left its point (Paris); Nearby from the home uses the fix.
        NearbyPlacesContext.tripPlannerLatitude = 48.8584
        NearbyPlacesContext.tripPlannerLongitude = 2.2945
        val home = Robolectric.buildActivity(HomeScreenLatest::class.java).setup().get()
        // Tapping btnWeather on the home screen must start the Nearby screen, which is then built
        // from that very intent.
        tapCentre(home.binding!!.btnWeather)
        val open = shadowOf(home).nextStartedActivity
        val nearby = Robolectric.buildActivity(NearbyPlacesStreetView::class.java, open).setup().get()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5080; longitude = -0.1281; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(fix)
        // Waits until the fix has been stored in NearbyPlacesContext, where the result screen
        // reads its point; this is despite the Paris trip-planner point set above.
        waitUntil { NearbyPlacesContext.currentLatitude != null }

        val grid = nearby.findViewById<RecyclerView>(R.id.catagoriesRecycler)!!
        val names = rows(grid, R.id.mainCategoriesName)
        // The grid opened from the home screen has 7 categories, with shops at index 2. The trip
        // planner's sheet, by contrast, has 8.
        assertEquals(7, names.size)
        assertEquals(app.getString(R.string.shops), names[2])
        // Position 1 must be the art category, whose name the result screen shows as its title.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val next = shadowOf(nearby).nextStartedActivity
        assertEquals(NearByPlacesResultStreetView::class.java.name, next.component!!.className)
        val result = Robolectric.buildActivity(NearByPlacesResultStreetView::class.java, next).setup().get()
        assertEquals(app.getString(R.string.art), result.findViewById<TextView>(R.id.categoriesTitle)!!.text.toString())
        val list = result.findViewById<RecyclerView>(R.id.catagoriesDetailRecycler)!!
        waitUntil { list.adapter != null }
        // The names and order come from the local server's answer; only the first row's address
        // and category are checked.
        assertEquals(listOf("The National Gallery", "Tate Modern"), rows(list, R.id.placeName))
        assertEquals("Trafalgar Square, London WC2N 5DN", rows(list, R.id.placeAddress)[0])
        assertEquals("Art Museum", rows(list, R.id.categoriesName)[0])
    }

    @Test
    fun categoryNeedsPermissionAndGps() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val nearby = Robolectric.buildActivity(NearbyPlacesStreetView::class.java).setup().get()
        nearby.onItemClick(2)
        assertEquals("Permission not granted!!", ShadowToast.getTextOfLatestToast())
        assertEquals(999, shadowOf(nearby).lastRequestedPermission.requestCode)
        // generateSequence keeps taking started intents until it gets null, and none of them may
        // be the result screen.
        assertTrue(generateSequence { shadowOf(nearby).nextStartedActivity }.none { it.component?.className == NearByPlacesResultStreetView::class.java.name })

        // With the GPS provider also turned off, a click must show a dialog holding an enable view
        // and start no activity.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        nearby.onItemClick(0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.enable) != null)
        assertEquals(null, shadowOf(nearby).nextStartedActivity)
    }

    @Test
    fun emptyAnswerShowsNotFoundLayout() {
        // The point is set directly, without a fix; the test expects the answer for it to be
        // empty, so the not-found layout shows and no adapter is set.
        NearbyPlacesContext.currentLatitude = 40.7580
        NearbyPlacesContext.currentLongitude = -73.9855
        val result = resultScreen(R.string.FOOD_ID)
        val notFound = result.findViewById<View>(R.id.searchNotFoundLayout)!!
        waitUntil { notFound.visibility == View.VISIBLE }
        assertEquals(null, result.findViewById<RecyclerView>(R.id.catagoriesDetailRecycler)!!.adapter)
    }

    @Test
    fun failedRequestShowsDataNotFound() {
        // No fix yet: the point is sent as "null,null" and the service refuses it.
        val result = resultScreen(R.string.HOTEL_ID)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Data not found!!" }
        assertEquals(View.GONE, result.findViewById<View>(R.id.DetailsFetchingProgress)!!.visibility)
    }

    @Test
    fun unreachableServiceStopsTheSpinnerAndSaysSo() {
        // ServerSocket(0) takes a free port and use closes it straight away. The URL keeps the
        // local server's host, drops everything from its last ':' and ends with that released
        // port.
        ApiClientAIGpsNavFourSqure.BASE_URL = StandInServer.start().substringBeforeLast(':') + ":" + ServerSocket(0).use { it.localPort }
        NearbyPlacesContext.currentLatitude = 51.5080
        NearbyPlacesContext.currentLongitude = -0.1281
        val result = resultScreen(R.string.FOOD_ID)
        // A connection failure must show the nearby_no_internet string, not the "Data not found!!"
        // toast used for a refused request.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.nearby_no_internet) }
        assertEquals(View.GONE, result.findViewById<View>(R.id.DetailsFetchingProgress)!!.visibility)
    }

    @Test
    fun offlineShowsInternetNotFound() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        NearbyPlacesContext.currentLatitude = 51.5080
        NearbyPlacesContext.currentLongitude = -0.1281
        val result = resultScreen(R.string.FOOD_ID)
        // The assertion runs right after setup with no wait, so with no active network the toast
        // must appear before any request is made.
        assertEquals("Internet not found!!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, result.findViewById<View>(R.id.DetailsFetchingProgress)!!.visibility)
    }
}
