package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.ConsentActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.HomeActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.HomeScreenLatest
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.privacyScreen.PrivacyPolicyActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.RetrofitApi.RetrofitInstanceCountryInfo
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Activity.LandmarkActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiClientAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.RetrofitInstanceGeoName
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.searchSuggestionWork.retrofit.ApiClient
import org.junit.Test
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (see README): does the host's part under Robolectric. It starts the stand-in
 * server, points the app's clients at it, launches the launcher activity and follows the screens it
 * starts (consent, splash, on a first start the privacy page, whose accept card it taps, then home),
 * prints what the home screen shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppExample {

    @Test
    fun startTheApp() {
        pointClientsAt(StandInServer.start())
        var screen: Activity = Robolectric.buildActivity(ConsentActivity::class.java).setup().get()
        while (screen !is HomeScreenLatest && screen !is HomeActivityStreetView) {
            shadowOf(Looper.getMainLooper()).idle()
            // a first start shows the privacy page: the user taps its accept card
            if (screen is PrivacyPolicyActivity) tapCentre(screen.binding.moveCard)
            // the splash moves on when its 15 s run out
            val next = shadowOf(screen).nextStartedActivity ?: run {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); null
            } ?: continue
            println("started: ${next.component!!.shortClassName}")
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        println("${screen.javaClass.simpleName} shows:")
        texts(root).forEach { println("  - " + it.replace("\n", " ")) }
        val bitmap = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/home-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${png.path}")
    }

    /** Each HTTP client's base URL is one settable value: all of them to the stand-in server. */
    private fun pointClientsAt(server: String) {
        ApiClient.BASE_URL = server
        ApiClientAIGpsNavFourSqure.BASE_URL = "$server/"
        OSRMRoadManager.service = server
        ApiEndpoint.BASEURL = "$server/"
        RetrofitInstanceGeoName.BASE_URL = "$server/"
        RetrofitInstanceCountryInfo.baseUrl = server
        LandmarkActivityStreetView.visionRootUrl = "$server/"
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
