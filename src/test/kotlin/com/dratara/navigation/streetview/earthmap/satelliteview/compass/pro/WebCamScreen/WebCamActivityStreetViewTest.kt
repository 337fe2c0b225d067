/*
 * Opens the webcam screen, picks its "Walking" page and taps a row. It checks the five tab titles,
 * the player launch with the tapped row's id, and the toast shown without a network, and that the
 * player's process-lifecycle observer is removed again. openWalkingPage lets queued main-thread
 * work run so the pager's fragments exist. It then gives the page's RecyclerView a 1080 by 1920
 * size and layout, so its rows exist as view holders that can be tapped.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Activity.WebCamActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Player.VideoPlayerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Util.WebCamContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.fragments.WebCamsCategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebCamActivityStreetViewTest {

    private fun openWalkingPage(): Pair<WebCamActivityStreetView, RecyclerView> {
        val activity = Robolectric.buildActivity(WebCamActivityStreetView::class.java).setup().get()
        // Runs work queued on the main looper, such as fragment transactions committed during
        // setup, before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments
            .map { it as WebCamsCategoriesFragment }
            .first { it.webCamMainModel.title == "Walking" }
        val recycler = page.binding!!.webCamReycler
        // Without measure and layout a RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        return activity to recycler
    }

    @Test
    fun fiveTabsFromDataAndTapOpensPlayerWithItsId() {
        val (activity, recycler) = openWalkingPage()
        val adapter = activity.findViewById<ViewPager>(R.id.viewPager)!!.adapter!!
        assertEquals(
            listOf("Walking", "Beach View", "Natural View", "Drone View", "Ocean View"),
            (0 until adapter.count).map { adapter.getPageTitle(it).toString() }
        )
        assertEquals(3, recycler.adapter!!.itemCount)

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerStreetView::class.java.name, next.component!!.className)
        // The tapped row's id is read back from the shared WebCamContext object, not from the
        // intent's extras.
        assertEquals("z3zoJNF0EpI", WebCamContext.videoID)
    }

    /** Back from the player: its view leaves the process lifecycle, which outlives the screen. */
    @Test
    fun backFromThePlayerLetsItsViewGo() {
        // Counts observers on the process-wide lifecycle, which outlives every activity, so an
        // observer left behind shows up as a higher count.
        val observers = { (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount }
        val before = observers()
        val player = Robolectric.buildActivity(VideoPlayerStreetView::class.java).setup()
        assertEquals(before + 1, observers())
        player.get().onBackPressed()
        // The remaining lifecycle steps run explicitly after back, ending in destroy; after that
        // the count must be back where it started.
        player.pause().stop().destroy()
        assertEquals(before, observers())
    }

    @Test
    fun tapWithoutNetworkOnlyToasts() {
        val (activity, recycler) = openWalkingPage()
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals("Internet not connected", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null because the tap started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
