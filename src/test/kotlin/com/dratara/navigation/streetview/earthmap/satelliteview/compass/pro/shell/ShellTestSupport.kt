package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Idles the main looper until cond holds (at most 10 s): geocoding and network answers come from other threads. */
fun waitUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(cond())
}

/** Lays a list out tall enough for its rows, and gives the row views in adapter order. */
fun laidOutRows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
}

/** The texts a view draws, in order. */
fun drawn(view: View): String {
    val canvas = Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
    view.draw(canvas)
    val shadow = shadowOf(canvas)
    return (0 until shadow.textHistoryCount).joinToString(" ") { shadow.getDrawnTextEvent(it).text.toString() }
}

/** A finger tap at the centre of a laid-out view, dispatched to its window's root as a touch screen would. */
fun tapCentre(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("${view.javaClass.simpleName} has no size", view.width > 0 && view.height > 0 && view.isShown)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Geocoder whose answers a test sets: places are matched by feature name, or taken in order for a point (as ArrayLists, like the real one). */
@Implements(Geocoder::class)
class FakeGeocoder {
    companion object {
        var places: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = ArrayList(places.take(maxResults))

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        ArrayList(places.filter { it.featureName == locationName }.take(maxResults))
}
