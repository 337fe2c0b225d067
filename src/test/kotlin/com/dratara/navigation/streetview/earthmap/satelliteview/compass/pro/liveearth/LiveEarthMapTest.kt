/*
 * Exercises LiveEarthMapActivityStreetView. A simulated location fills the address and coordinate
 * labels, and a map style can be chosen. A searched place is routed and drawn as a polyline, and
 * the navigation button passes both ends of the route to OsmNavigation. setUp points the static
 * OSRMRoadManager.service at the server and gives the geocoder two Paris addresses. The
 * empty-search test checks that no destination gets set.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.liveearth

import android.view.View
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LiveEarthMap.LiveEarthMapActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation.OsmNavigation
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.FakeGeocoder
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class LiveEarthMapTest {

    @Before
    fun setUp() {
        // The route service is a static field, so it is set again before each test.
        OSRMRoadManager.service = StandInServer.start()
        // The first entry has the simulated location's coordinates; the second is the search's
        // destination.
        FakeGeocoder.places = listOf(
            place("Champ de Mars", 48.8584, 2.2945, "Champ de Mars, 75007 Paris, France"),
            place("Louvre Museum", 48.8606, 2.3376, "Rue de Rivoli, 75001 Paris, France"))
    }

    /** The fix's address and coordinates, a searched destination's route, then turn-by-turn with four extras. */
    @Test
    fun fixThenSearchedRouteThenNavigate() {
        // gpsFix grants permission and enables GPS before the activity is built; the location
        // itself is delivered later, by simulate.
        val fix = gpsFix(48.8584, 2.2945, 35.0)
        val activity = Robolectric.buildActivity(LiveEarthMapActivityStreetView::class.java).setup().get()
        val b = activity.binding
        simulate(fix)
        waitUntil { b.txtAddress.text.toString() == "Champ de Mars, 75007 Paris, France" }
        // Each line carries the direction of its own coordinate: 48.86 gives NE, 2.29 gives N.
        assertTrue(b.latitude.text.toString().startsWith("48°51'"))
        assertTrue(b.latitude.text.toString().endsWith(" NE"))
        assertTrue(b.longitude.text.toString().startsWith("2°17'"))
        assertTrue(b.longitude.text.toString().endsWith(" N"))
        // The navigation button stays hidden until a route exists.
        assertEquals(View.GONE, b.navigation.visibility)

        // Map styles: the panel opens from its button, and a tapped style applies and closes it.
        assertEquals(View.GONE, b.mapLayer.mapStylesCardView.visibility)
        tapCentre(b.mapStyleBtn)
        tapCentre(b.mapLayer.darkMap)
        // The option named darkMap sets OpenTopo as the tile source.
        assertEquals(TileSourceFactory.OpenTopo, b.mapView.tileProvider.tileSource)
        assertEquals(View.GONE, b.mapLayer.mapStylesCardView.visibility)

        b.searchBar.setText("Louvre Museum")
        tapCentre(b.searchLoc)
        waitUntil { b.mapView.overlays.any { it is Polyline } }
        assertEquals(View.VISIBLE, b.navigation.visibility)
        // The route must have at least its two ends.
        assertTrue((b.mapView.overlays.first { it is Polyline } as Polyline).actualPoints.size >= 2)

        b.navigation.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OsmNavigation::class.java.name, next.component!!.className)
        // The start point comes from the location and is checked to 1e-4; the destination, the
        // geocoder's exact coordinates, is checked to 1e-9.
        assertEquals(48.8584, next.getDoubleExtra("lat", 0.0), 1e-4)
        assertEquals(2.2945, next.getDoubleExtra("lng", 0.0), 1e-4)
        assertEquals(48.8606, next.getDoubleExtra("d_lat", 0.0), 1e-9)
        assertEquals(2.3376, next.getDoubleExtra("d_lng", 0.0), 1e-9)
    }

    /** An empty search field shows its message and asks the geocoder nothing. */
    @Test
    fun emptySearchShowsMessage() {
        val activity = Robolectric.buildActivity(LiveEarthMapActivityStreetView::class.java).setup().get()
        tapCentre(activity.binding.searchLoc)
        assertEquals("Location Field is Empty", ShadowToast.getTextOfLatestToast())
        // A zero tolerance: destinationlat keeps its initial 0.0 exactly.
        assertEquals(0.0, activity.destinationlat, 0.0)
    }
}
