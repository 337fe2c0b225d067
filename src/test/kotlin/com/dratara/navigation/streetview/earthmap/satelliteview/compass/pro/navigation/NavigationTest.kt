/*
 * Drives the navigation screens under Robolectric, with the routing service and the venue API
 * pointed at a local StandInServer and geocoder lookups answered from FakeGeocoder.places. Each
 * test builds an activity, sends it a GPS fix through the shadow LocationManager, and polls with
 * waitUntil until the screen settles. It then checks views, map overlays, toasts or the next
 * started intent. Some tests chain screens: the intent one screen started is passed to the next
 * buildActivity call, so the keys the first screen sends must be the ones the second one reads.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity.MapBoxNavStartScreenStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity.MapBoxTypeNavigationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity.MapBoxVoiceNavigationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiClientAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.FourSqureMainModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Activity.ShareMyLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.FakeGeocoder
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import com.google.gson.Gson
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class NavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        // Both addresses are set before any activity is built, so the route and venue requests
        // made by these screens go to the local server.
        OSRMRoadManager.service = StandInServer.start()
        ApiClientAIGpsNavFourSqure.BASE_URL = StandInServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A point gives the first place, the fix's own in these tests.
        FakeGeocoder.places = listOf(place("Trafalgar Square, London", 51.5080, -0.1281), place("Tower of London", 51.5081, -0.0759))
    }

    /**
     * The feature name and the first address line are both set to the name, so the tests can wait
     * on that text whichever of the two a screen shows.
     */
    private fun place(name: String, lat: Double, lng: Double) = Address(Locale.UK).apply {
        featureName = name
        setAddressLine(0, name)
        latitude = lat
        longitude = lng
    }

    /**
     * The time and elapsed-realtime stamps are set to now, so the fix carries current timestamps
     * rather than zero. The fix reaches the screens through the same LocationManager shadow that
     * setUp enabled GPS on.
     */
    private fun fix(lat: Double, lng: Double) {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = lat
        location.longitude = lng
        location.time = System.currentTimeMillis()
        location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        shadowOf(locationManager).simulateLocation(location)
    }

    /**
     * A drawn route is taken to be a polyline with exactly two points; other overlays are skipped.
     * A null result means no such route has been drawn yet, which is the condition the waits poll
     * on.
     */
    private fun route(map: MapView) = map.overlays.filterIsInstance<Polyline>().firstOrNull { it.actualPoints.size == 2 }

    /**
     * Reads each key in the given order, giving 0.0 for a missing key, so a missing key shows up
     * as a failed comparison rather than an exception.
     */
    private fun extras(intent: Intent, vararg keys: String) = keys.map { intent.getDoubleExtra(it, 0.0) }

    /**
     * Compares item by item within 1e-4 degrees; zip pairs items only up to the shorter list's
     * length.
     */
    private fun assertNear(expected: List<Double>, actual: List<Double>) =
        expected.zip(actual).forEach { (e, a) -> assertEquals(e, a, 1e-4) }

    /**
     * Starts OsmNavigation with the origin under lat/lng and the destination under d_lat/d_lng,
     * the same keys the other tests expect screens to send, and returns the activity after
     * setup().
     */
    private fun navigation(lat: Double, lng: Double, dLat: Double, dLng: Double) =
        Robolectric.buildActivity(OsmNavigation::class.java, Intent(app, OsmNavigation::class.java)
            .putExtra("lat", lat).putExtra("lng", lng).putExtra("d_lat", dLat).putExtra("d_lng", dLng)).setup().get()

    @Test
    fun myLocationShowsTheFixThenNearbyMarkersRouteAndNavigate() {
        val screen = Robolectric.buildActivity(ShareMyLocationActivityStreetView::class.java).setup().get()
        fix(51.5080, -0.1281)
        waitUntil { screen.binding.txtAddress.text.toString() == "Trafalgar Square, London" }
        // The expected text is built with the app's own Utility from Float values, so this checks
        // that the fix reaches both fields rather than checking the DMS format itself.
        assertEquals(Utility.formatDms(51.508f) + " " + Utility.getDirectionText(51.508f), screen.binding.latitude.text.toString())
        assertEquals(Utility.formatDms(-0.1281f) + " " + Utility.getDirectionText(-0.1281f), screen.binding.longitude.text.toString())

        tapCentre(screen.binding.nearbyPlacesBtn)
        waitUntil { screen.markers.any { it.title != "Current Location" } }
        val place = screen.markers.first { it.title != "Current Location" }
        assertTrue(screen.binding.mapView.overlays.any { it is ItemizedOverlayWithFocus<*> })
        // onItemSingleTapUp is called directly with index 0 instead of tapping the overlay. The
        // venue's latitude must then appear as the second point of the drawn route.
        screen.onItemSingleTapUp(0, place)
        waitUntil { route(screen.binding.mapView) != null }
        assertEquals(place.point.latitude, route(screen.binding.mapView)!!.actualPoints[1].latitude, 1e-9)

        tapCentre(screen.binding.navigateBtn)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OsmNavigation::class.java.name, next.component!!.className)
        assertNear(listOf(51.5080, -0.1281, place.point.latitude, place.point.longitude), extras(next, "lat", "lng", "d_lat", "d_lng"))
    }

    /**
     * Origin and destination are the two places seeded in setUp: Trafalgar Square first, then the
     * Tower of London.
     */
    private fun assertStartScreen(start: Intent) {
        assertEquals(MapBoxNavStartScreenStreetView::class.java.name, start.component!!.className)
        assertNear(listOf(51.5080, -0.1281, 51.5081, -0.0759), extras(start, "originLat", "originLng", "destinationLat", "destinationLng"))
    }

    @Test
    fun typedDestinationOpensStartScreenThenTurnByTurn() {
        val screen = Robolectric.buildActivity(MapBoxTypeNavigationActivityStreetView::class.java).setup().get()
        fix(51.5080, -0.1281)
        waitUntil { screen.binding.fromCurrentLocation.text.toString() == "Trafalgar Square, London" }
        screen.binding.toDestination.setText("Tower of London")
        screen.binding.searchPlace.performClick()
        waitUntil { screen.binding.directionBtn.visibility == View.VISIBLE }
        tapCentre(screen.binding.directionBtn)
        // The route start screen shows both points and the route, and opens turn-by-turn with its keys.
        val intent = shadowOf(screen).nextStartedActivity
        assertStartScreen(intent)
        val start = Robolectric.buildActivity(MapBoxNavStartScreenStreetView::class.java, intent).setup().get()
        // The wait covers both the route and the hidden spinner, so the marker check below sees
        // the finished map.
        waitUntil { route(start.binding.mapView) != null && start.binding.destProg.visibility == View.GONE }
        // Exactly two markers, in this order: the origin, then the destination titled with its
        // name.
        assertEquals(listOf("Current Location", "Tower of London"), start.binding.mapView.overlays.filterIsInstance<Marker>().map { it.title })
        start.binding.letNavigate.performClick()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(OsmNavigation::class.java.name, next.component!!.className)
        assertNear(listOf(51.5080, -0.1281, 51.5081, -0.0759), extras(next, "lat", "lng", "d_lat", "d_lng"))
    }

    @Test
    fun spokenDestinationOpensStartScreen() {
        val screen = Robolectric.buildActivity(MapBoxVoiceNavigationActivityStreetView::class.java).setup().get()
        fix(51.5080, -0.1281)
        waitUntil { screen.findViewById<TextView>(R.id.fromCurrentLocation)!!.text.toString() == "Trafalgar Square, London" }
        tapCentre(screen.findViewById<View>(R.id.cardViewVoice)!!)
        // The voice card must launch the speech recognizer for a result. receiveResult then plays
        // back a recognized phrase as if it had been spoken.
        val speech = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(screen).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Tower of London")))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Location Found" }
        tapCentre(screen.findViewById<View>(R.id.directionBtn)!!)
        val start = shadowOf(screen).nextStartedActivity
        assertEquals("Tower of London", start.getStringExtra("address"))
        assertStartScreen(start)
    }

    @Test
    fun unknownDestinationOrNoFixShowsTheScreensMessage() {
        val screen = Robolectric.buildActivity(MapBoxTypeNavigationActivityStreetView::class.java).setup().get()
        // No fix has been sent in this test, and the name matches neither seeded place.
        screen.binding.toDestination.setText("Nowhere at all")
        screen.binding.searchPlace.performClick()
        waitUntil { screen.binding.destProg.visibility == View.GONE }
        assertEquals("Location doesn't Exist!!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.binding.directionBtn.visibility)
        // A found destination before any fix: directions say so.
        screen.binding.toDestination.setText("Tower of London")
        screen.binding.searchPlace.performClick()
        waitUntil { screen.binding.directionBtn.visibility == View.VISIBLE }
        tapCentre(screen.binding.directionBtn)
        // This is the same toast text as for an unknown place, so only the visible direction
        // button tells the two cases apart.
        assertEquals("Location doesn't Exist!!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun turnByTurnDrawsAMarkerPerStepAndUpdatesWhatRemains() {
        // The two points lie on the same meridian, 0.03 degrees of latitude apart, which is about
        // 0.03 × 111.2 km ≈ 3.3 km, the first distance the test expects.
        val screen = navigation(51.5000, -0.1278, 51.5300, -0.1278)
        waitUntil { screen.binding.progressbar.visibility == View.GONE }
        val steps = screen.binding.map.overlays.filterIsInstance<Marker>()
        // Titles are compared exactly, trailing space included; a single marker means this route
        // has one step.
        assertEquals(listOf("Step 0 "), steps.map { it.title })
        assertEquals("Head", screen.binding.turntxt.text.toString())
        assertEquals(listOf("3.3km", "4 min"), listOf(screen.binding.remains.text.toString(), screen.binding.remainstime.text.toString()))

        // A fix at 51.52 leaves 0.01 degrees, about 1.1 km, to the destination.
        fix(51.5200, -0.1278)
        waitUntil { screen.binding.remains.text.toString() == "1.1km" }
        assertEquals("1 min", screen.binding.remainstime.text.toString())

        // Redraw must request the route again from the latest fix, so its first point becomes
        // 51.52. The old overlays are replaced rather than added to, which leaves one polyline and
        // one marker.
        screen.binding.btnRedraw.performClick()
        waitUntil { screen.road!!.mRouteHigh[0].latitude == 51.52 }
        assertEquals(1, screen.binding.map.overlays.count { it is Polyline })
        assertEquals(1, screen.binding.map.overlays.count { it is Marker })
    }

    @Test
    fun routeServiceErrorShowsRouteNotFound() {
        // After setUp, the routing address gets an extra "/none" path, and the route request for
        // this screen is expected to fail.
        OSRMRoadManager.service = StandInServer.start() + "/none"
        val screen = navigation(51.5000, -0.1278, 51.5300, -0.1278)
        waitUntil { screen.binding.progressbar.visibility == View.GONE }
        assertEquals("Route not found", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.binding.map.overlays.none { it is Marker })
    }

    @Test
    fun myLocationCompassListensWhileTheScreenIsShown() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        val screen = Robolectric.buildActivity(ShareMyLocationActivityStreetView::class.java).setup()
        assertTrue(shadowOf(sensors).listeners.isNotEmpty())
        // Sensor listeners must follow the visible lifecycle: none are left after pause and stop,
        // and some are registered again on start.
        screen.pause().stop()
        assertTrue(shadowOf(sensors).listeners.isEmpty())
        screen.start()
        assertTrue(shadowOf(sensors).listeners.isNotEmpty())
    }

    @Test
    fun myLocationMarksTheVenuesAfterOneWithoutCategories() {
        val screen = Robolectric.buildActivity(ShareMyLocationActivityStreetView::class.java).setup().get()
        val at = "\"geocodes\":{\"main\":{\"latitude\":51.51,\"longitude\":-0.13}}"
        val json = "{\"results\":[{\"name\":\"Kiosk\",\"categories\":[],$at}," +
            "{\"name\":\"Cafe\",\"categories\":[{\"icon\":{\"prefix\":\"x/categories_v2/food/y\"}}],$at}]}"
        val results = Gson().fromJson(json, FourSqureMainModel::class.java).results
        // addMarkersToList is private, so it is reached by reflection with an ArrayList parameter;
        // invoke needs the Gson-built results to be an ArrayList.
        screen.javaClass.getDeclaredMethod("addMarkersToList", ArrayList::class.java).apply { isAccessible = true }.invoke(screen, results)
        // The venue with an empty categories list is skipped, and the one after it is still
        // marked. No fix was sent, so no current-location marker is expected.
        assertEquals(listOf("Cafe"), screen.markers.map { it.title })
    }
}
