/*
 * Runs the landmark screen's gallery path under Robolectric: pick an image, wait for the result
 * button, open the result screen and read its text. detect and resultText split that path, so each
 * test only changes LandmarkActivityStreetView.visionRootUrl or the network state. grantCamera
 * grants CAMERA before every test.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Activity.LandMarkResultStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Activity.LandmarkActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LandmarkDetectionTest {

    @Before
    fun grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Picks a gallery image on a fresh detection screen and waits until the result button shows. */
    private fun detect(): LandmarkActivityStreetView {
        val activity = Robolectric.buildActivity(LandmarkActivityStreetView::class.java).setup().get()
        // The gallery button is expected to open a chooser for a result; the chooser intent is
        // reused when handing the picked image back.
        activity.binding!!.galleryBtn.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val photo = File(activity.cacheDir, "photo.jpg")
        // A 40×30 JPEG at quality 90 is written into the cache directory, so the Uri passed back
        // points at a real file that can be decoded.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Both the success test and the failure test pass through this wait, so checkResults has
        // to show in either case.
        waitUntil { activity.binding!!.checkResults.visibility == View.VISIBLE }
        return activity
    }

    private fun resultText(activity: LandmarkActivityStreetView): String {
        activity.binding!!.checkResults.performClick()
        // The result screen is built from the exact intent the detection screen started, so it
        // gets whatever the detection screen put into that intent.
        val result = Robolectric.buildActivity(LandMarkResultStreetView::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        return result.findViewById<TextView>(R.id.resultText)!!.text.toString()
    }

    @Test
    fun galleryImageGivesTheLandmarkOnTheResultScreen() {
        LandmarkActivityStreetView.visionRootUrl = StandInServer.start()
        val lines = resultText(detect()).lines()
        // The first three lines must match exactly; the fourth is checked only at its end, for the
        // longitude.
        assertEquals(listOf("Place Name: Eiffel Tower", "Accuracy: 92%", "Latitude:48.858461"), lines.take(3))
        assertTrue(lines[3].endsWith("2.294351"))
    }

    @Test
    fun failedRequestShowsTheFailureText() {
        // A "/missing/" path under the same server, for which the result screen is expected to
        // show the fixed failure message.
        LandmarkActivityStreetView.visionRootUrl = StandInServer.start() + "/missing/"
        assertEquals("Cloud Vision API request failed. Check logs for details.", resultText(detect()))
    }

    @Test
    fun noInternetToastsAndOpensNoPicker() {
        val context = RuntimeEnvironment.getApplication()
        // With no active network, the gallery button must show a toast and start nothing, which
        // the null nextStartedActivityForResult checks.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(LandmarkActivityStreetView::class.java).setup().get()
        activity.binding!!.galleryBtn.performClick()
        assertEquals("Internet not connected", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
