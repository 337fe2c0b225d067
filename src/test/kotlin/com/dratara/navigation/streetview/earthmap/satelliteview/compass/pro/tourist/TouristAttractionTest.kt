/*
 * Tests the tourist attraction screens: the country grid, the place list a country opens and the
 * street view page a place opens. openCountry builds the grid, waits past its fill delay, scrolls
 * to a country, taps its centre and builds the result screen from the intent the grid started.
 * placeAt creates and binds a place holder through the adapter, so rows are checked without laying
 * the list out. The second test follows a place into MapilaryActivity and checks the certificate
 * error dialog, the URLs its buttons load and the back button.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.tourist

import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Activity.TouristAttractionActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Activity.TouristAttractionResultStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Adapter.CountriesAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Adapter.CountriesDetailsAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.mapilaryWorkHere.MapilaryActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TouristAttractionTest {

    private fun grid(): TouristAttractionActivityStreetView {
        val grid = Robolectric.buildActivity(TouristAttractionActivityStreetView::class.java).setup().get()
        // The grid is filled 500 ms after the screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return grid
    }

    /** Taps the country at [position] in the grid and starts the screen it asks for. */
    private fun openCountry(position: Int, grid: TouristAttractionActivityStreetView = grid()): TouristAttractionResultStreetView {
        val recycler = grid.binding!!.countriesRecycler
        val adapter = recycler.adapter as CountriesAdapter
        // Fifteen countries are expected, checked before any tap so a changed data set fails here.
        assertEquals(15, adapter.itemCount)
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the grid scrolls
        // and idles first.
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = recycler.findViewHolderForAdapterPosition(position) as CountriesAdapter.CountryViewHolder
        tapCentre(holder.binding.itemView)
        val next = shadowOf(grid).nextStartedActivity
        assertEquals(TouristAttractionResultStreetView::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(TouristAttractionResultStreetView::class.java, next).setup().get()
    }

    private fun placeAt(result: TouristAttractionResultStreetView, position: Int): CountriesDetailsAdapter.PlaceViewHolder {
        val recycler = result.findViewById<RecyclerView>(R.id.countriesDetailsRecycler)!!
        val adapter = recycler.adapter as CountriesDetailsAdapter
        // View type 0 and a direct bind run the adapter's own code, whichever rows the list has
        // laid out.
        return adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, position) }
    }

    /** A tapped country lists the places of its data file, with navigate and share. */
    @Test
    fun countryListsItsPlaces() {
        val result = openCountry(1)
        // Position 1 is the UK, whose data file lists three places with Big Ben first.
        assertEquals("UK", result.findViewById<TextView>(R.id.countryName)!!.text.toString())
        assertEquals(3, result.findViewById<RecyclerView>(R.id.countriesDetailsRecycler)!!.adapter!!.itemCount)
        val place = placeAt(result, 0)
        assertEquals("Big Ben", place.binding.touristPlaceName.text.toString())
        assertEquals("United Kingdom", place.binding.touristLocationAddress.text.toString())

        place.binding.touristNavigatePlace.performClick()
        val navigate = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigate.action)
        // The navigate intent's data ends in daddr with the place's latitude and longitude,
        // 51.5007 and -0.1246.
        assertTrue(navigate.dataString!!.endsWith("daddr=51.5007,-0.1246"))
        place.binding.touristSharePlace.performClick()
        // Share starts a chooser; the wrapped SEND intent's text starts with the place name and a
        // newline.
        val share = shadowOf(result).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Big Ben\n"))
    }

    /** Street view opens the viewer on the place's link; play, stop, next, back act on its page. */
    @Test
    fun streetViewPlaysTheLinkedPage() {
        // Position 7 opens a country whose first place is at 48.8584, 2.2945; the values travel as
        // string extras and appear in the viewer's link.
        val result = openCountry(7)
        placeAt(result, 0).binding.streetViewBtn.performClick()
        val intent = shadowOf(result).nextStartedActivity
        assertEquals(MapilaryActivity::class.java.name, intent.component!!.className)
        assertEquals("48.8584", intent.getStringExtra("latitude"))

        val viewer = Robolectric.buildActivity(MapilaryActivity::class.java, intent).setup().get()
        val page = shadowOf(viewer.findViewById<WebView>(R.id.mapillaryWebView)!!)
        // The viewer loads exactly the mapLink extra it was started with.
        assertEquals(intent.getStringExtra("mapLink"), page.lastLoadedUrl)
        assertTrue(page.lastLoadedUrl.contains("lat=48.8584&lng=2.2945"))
        // A certificate error is shown with no way to go on; its one button cancels the load.
        val ssl = ReflectionHelpers.callConstructor(SslErrorHandler::class.java)
        page.webViewClient.onReceivedSslError(viewer.findViewById(R.id.mapillaryWebView), ssl, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, page.lastLoadedUrl))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).visibility)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both halves matter: cancel must be called and proceed must not.
        assertTrue(shadowOf(ssl).wasCancelCalled() && !shadowOf(ssl).wasProceedCalled())
        // Each tap must leave a last-loaded URL that names the expected element class in quotes,
        // so the buttons act by loading a URL into the page.
        val click = { id: Int, cls: String ->
            tapCentre(viewer.findViewById<View>(id)!!)
            assertTrue(cls, page.lastLoadedUrl.contains("'$cls'"))
        }
        // The same startStop button plays on the first tap and stops on the second.
        click(R.id.startStop, "mapillary-sequence-play")
        click(R.id.startStop, "mapillary-sequence-stop")
        click(R.id.next, "mapillary-sequence-step-next")
        click(R.id.prev, "mapillary-sequence-step-prev")
        // The back control finishes the viewer.
        tapCentre(viewer.findViewById<View>(R.id.mainBack)!!)
        assertTrue(viewer.isFinishing)
    }
}
