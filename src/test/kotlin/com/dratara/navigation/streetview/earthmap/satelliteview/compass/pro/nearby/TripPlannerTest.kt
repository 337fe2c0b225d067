/*
 * Tests the trip planner. A searched name is geocoded through FakeGeocoder and the found point is
 * stored in NearbyPlacesContext. A bottom sheet of categories then lists venues from the local
 * server around that point. search() seeds the geocoder with the one place it should find, or
 * none, builds the screen, types the text and clicks search. It returns the controller so a test
 * can drive the lifecycle. The sheet is read as the latest dialog, so its checks must run before
 * another dialog opens.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.nearby

import android.content.Intent
import android.location.Address
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity.NearbyPlacesStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.FakeGeocoder
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TripPlanningScreen.Activity.TripPlannerActivityStreetView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class TripPlannerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        nearbySetUp()
    }

    private fun search(text: String, found: Address?): ActivityController<TripPlannerActivityStreetView> {
        // listOfNotNull turns a null place into an empty list, so the geocoder finds nothing for
        // that search.
        FakeGeocoder.places = listOfNotNull(found)
        val controller = Robolectric.buildActivity(TripPlannerActivityStreetView::class.java).setup()
        controller.get().findViewById<EditText>(R.id.searchBar)!!.setText(text)
        controller.get().findViewById<View>(R.id.searchPlace)!!.performClick()
        return controller
    }

    @Test
    fun searchedPlaceGivesNearbyPlacesAroundIt() {
        val paris = Address(Locale.FRANCE).apply { featureName = "Eiffel Tower, Paris"; latitude = 48.8584; longitude = 2.2945 }
        val controller = search("Eiffel Tower, Paris", paris)
        val trip = controller.get()
        // The found point goes into the trip-planner fields, not the current-location ones that
        // nearbySetUp also cleared.
        waitUntil { NearbyPlacesContext.tripPlannerLatitude != null }
        assertEquals(48.8584, NearbyPlacesContext.tripPlannerLatitude!!, 1e-9)
        assertEquals(NearbyPlacesStreetView::class.java.name, shadowOf(trip).nextStartedActivity.component!!.className)

        // The category sheet opens on the trip planner with its 8 categories (events at 2).
        val sheet = ShadowDialog.getLatestDialog()
        val grid = sheet.findViewById<RecyclerView>(R.id.catagoriesRecycler)!!
        assertEquals(8, grid.adapter!!.itemCount)
        assertEquals(app.getString(R.string.events), rows(grid, R.id.mainCategoriesName)[2])
        // Position 1 is art; around the Paris point it lists a single venue.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val list = sheet.findViewById<RecyclerView>(R.id.catagoriesDetailRecycler)!!
        waitUntil { list.adapter != null }
        assertEquals(listOf("Musée du Louvre"), rows(list, R.id.placeName))
        // No ATM around: the spinner stops and the art list goes, with a word why.
        grid.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.nearby_not_found) }
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.DetailsFetchingProgress)!!.visibility)

        // Back on the trip planner, the nearby button is there for the found place.
        sheet.onBackPressed()
        // Pausing and then resuming runs the screen's resume code again, where the button's
        // visibility must be set for the stored point.
        controller.pause().resume()
        assertEquals(View.VISIBLE, trip.findViewById<View>(R.id.fabNearByPlace)!!.visibility)
        // A second search after a Back dismissal lists the 8 categories once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        trip.findViewById<View>(R.id.searchPlace)!!.performClick()
        // !== compares identity, so the wait ends only when a new sheet object is the latest
        // dialog.
        waitUntil { ShadowDialog.getLatestDialog() !== sheet }
        assertEquals(8, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.catagoriesRecycler)!!.adapter!!.itemCount)
    }

    @Test
    fun placeNotFoundShowsNoLocationFound() {
        val trip = search("Nowhere at all", null).get()
        // With no places in the geocoder, the screen must toast, start nothing and keep the nearby
        // button hidden.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No location found!!" }
        assertEquals(null, shadowOf(trip).nextStartedActivity)
        assertEquals(View.GONE, trip.findViewById<View>(R.id.fabNearByPlace)!!.visibility)
    }

    @Test
    fun networkLostWhileTheSheetIsOpenShowsNoInternetView() {
        // Before any search there is no sheet: a network change is not passed to the screen.
        Robolectric.buildActivity(TripPlannerActivityStreetView::class.java).setup()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        val london = Address(Locale.UK).apply { featureName = "Trafalgar Square"; latitude = 51.5080; longitude = -0.1281 }
        search("Trafalgar Square", london)
        waitUntil { NearbyPlacesContext.tripPlannerLatitude != null }
        // Setting no active network and then broadcasting CONNECTIVITY_ACTION is how the change
        // reaches the screen; idle runs the receiver on the main looper before the sheet is read.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.noInternetLayout)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.catagoriesDetailRecycler)!!.visibility)
    }
}
