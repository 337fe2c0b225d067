/*
 * Drives the app's screens under Robolectric, building each activity from the intent the previous
 * one started, which nextStarted reads. The first test follows consent, splash and the privacy
 * page, then checks what the accept tap stores. The other tests cover home tiles and buttons,
 * drawer items, the exit dialog, the older home's carousel and grid, and a push message given to
 * the messaging service. Static fields in StreetViewMyAppAds and StreetViewConstants are shared,
 * so a test sets the ones it relies on before acting. Idling the main looper runs posted work and
 * timers between steps.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.start

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAdModelNew
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Activity.CountryInfoStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.FirebaseMessagingService.FirebaseCloudMessaging
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Activity.LandmarkActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Activity.ShareMyLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SplashScreen.SplashLatest
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Activity.TouristAttractionActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Player.VideoPlayerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Util.WebCamContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.ConsentActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.HomeActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.HomeScreenLatest
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.privacyScreen.PrivacyPolicyActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.shell.tapCentre
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.StreetViewConstants
import com.google.android.material.navigation.NavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    /**
     * Takes the oldest intent not yet read from the activity's shadow; when none is pending the
     * shadow gives null, which fails at this non-null return type.
     */
    private fun nextStarted(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun firstStartReachesThePrivacyPageWhoseAcceptStoresTokenAndCounterThenOpensTheOlderHome() {
        val consent = Robolectric.buildActivity(ConsentActivity::class.java).setup().get()
        // Idling runs the work consent posts, which starts the splash.
        shadowOf(Looper.getMainLooper()).idle()
        val toSplash = nextStarted(consent)
        assertEquals(SplashLatest::class.java.name, toSplash.component!!.className)
        // Consent finishes itself, so back from the splash cannot return to it.
        assertTrue(consent.isFinishing)

        // Ads never fill: the splash moves on at once; after 15 s its progress hides, and nothing opens twice.
        val splash = Robolectric.buildActivity(SplashLatest::class.java, toSplash).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val toPrivacy = nextStarted(splash)
        assertEquals(PrivacyPolicyActivity::class.java.name, toPrivacy.component!!.className)
        assertTrue("no splash is left under the privacy page", splash.isFinishing)
        // 16 s rather than 15 puts the clock surely past the splash timer's deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(View.INVISIBLE, splash.binding!!.progressBar.visibility)
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        StreetViewConstants.iamFromMainActivity = false // as in a new process
        // With the counter at 3.0, the accept tap is expected to store access_token_3 and to write
        // 4.0 to the database; both are checked below.
        StreetViewMyAppAds.current_counter = 3.0
        StreetViewMyAppAds.access_token_3 = "token-three"
        StreetViewMyAppAds.haveGotSnapshot = true
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, toPrivacy).setup().get()
        val web = page.findViewById<WebView>(R.id.streetViewWebcams)!!
        // lastLoadedUrl records the web view's latest loadUrl, so this proves the policy page
        // loaded before any tap.
        assertEquals("https://privacy.example/privacy-policy.html", shadowOf(web).lastLoadedUrl)
        tapCentre(page.findViewById(R.id.moveCard)!!)
        // The stored key is read from the app's private preferences file, whose name comes from
        // StreetViewConstants.sharedPref.
        val prefs = page.getSharedPreferences(StreetViewConstants.sharedPref, Context.MODE_PRIVATE)
        assertEquals("token-three", prefs.getString("MAPBOX_STREET_APP_KEY", null))
        // With iamFromMainActivity false, accepting continues to the older home instead of only
        // closing the page.
        assertEquals(HomeActivityStreetView::class.java.name, nextStarted(page).component!!.className)
        var counter: Any? = null
        // A listener on RelesAds reads the counter through the model class; the idle below
        // delivers the snapshot.
        FirebaseDatabase.getInstance().getReference("LiveEarthLocation").child("RelesAds")
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    counter = snapshot.getValue(StreetViewMyAdModelNew::class.java)!!.current_counter
                }
                override fun onCancelled(error: DatabaseError) {}
            })
        shadowOf(Looper.getMainLooper()).idle()
        // 4.0 is the 3.0 set above plus one, so the accept tap wrote back an incremented counter.
        assertEquals(4.0, (counter as Number).toDouble(), 0.0)

        // A later start goes from the splash to the newer home.
        val later = Robolectric.buildActivity(SplashLatest::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeScreenLatest::class.java.name, nextStarted(later).component!!.className)
    }

    @Test
    fun homeTileAndButtonsOpenTheirScreensTheSecondThroughTheGate() {
        // Starting from false lets the test see the first tile click set the flag back to true.
        StreetViewMyAppAds.should_show_first_click_ad = false
        val home = Robolectric.buildActivity(HomeScreenLatest::class.java).setup().get()
        // Twelve tiles are expected; onItemClick(0) is called directly instead of tapping a row.
        assertEquals(12, home.binding!!.mainRv.adapter!!.itemCount)
        home.onItemClick(0)
        assertEquals(ShareMyLocationActivityStreetView::class.java.name, nextStarted(home).component!!.className)
        // The first click opens its screen at once and re-arms the flag, so the next click goes
        // through the ad gate.
        assertTrue(StreetViewMyAppAds.should_show_first_click_ad)
        // The second click goes through ShowAds: no ad is loaded (ads never fill), so the screen opens.
        home.binding!!.btnStreetView.performClick()
        assertEquals(TouristAttractionActivityStreetView::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun eachDrawerItemSendsItsIntent() {
        val home = Robolectric.buildActivity(HomeScreenLatest::class.java).setup().get()
        val nav = home.findViewById<NavigationView>(R.id.nav_view)!!
        val menu = nav.menu
        // Runs the menu action for one item and returns the intent it started; nextStarted fails
        // if the item started nothing.
        fun tap(id: Int): Intent {
            menu.performIdentifierAction(id, 0)
            return nextStarted(home)
        }
        assertEquals(Intent.ACTION_VIEW, tap(R.id.more_apps).action)
        assertEquals(PrivacyPolicyActivity::class.java.name, tap(R.id.privacy_policy).component!!.className)
        // Opening the privacy page from the drawer sets the flag that the first test clears.
        assertTrue(StreetViewConstants.iamFromMainActivity)
        val share = tap(R.id.share_app)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share chooser wraps a SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        // Rate us and feedback both open the app's store link taken from string resources.
        assertEquals(home.getString(R.string.share_app_link), tap(R.id.rate_us).data.toString())
        assertEquals(home.getString(R.string.share_app_link), tap(R.id.feedback).data.toString())
    }

    @Test
    fun backShowsTheExitDialogWhoseNoDismissesAndYesFinishes() {
        val home = Robolectric.buildActivity(HomeScreenLatest::class.java).setup().get()
        // Each back press shows a new dialog, so getLatestDialog is read again after every press.
        home.onBackPressed()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.noBtn)!!.performClick()
        // No and the cross only dismiss; the activity finishes only after yes.
        assertFalse(dialog.isShowing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cross)!!.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn)!!.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun olderHomeCarouselOpensThePlayerAndItsTilesOpenCountryInfoAndLandmarks() {
        val home = Robolectric.buildActivity(HomeActivityStreetView::class.java).setup().get()
        // Carousel item 6 sets the shared WebCamContext.videoID before starting the player.
        home.onItemClick(6)
        assertEquals("44rTTLjZZz4", WebCamContext.videoID)
        assertEquals(VideoPlayerStreetView::class.java.name, nextStarted(home).component!!.className)
        val grid = home.binding!!.mainScreenRecyclerView
        // Position 11 may be off screen, so the grid scrolls and idles until its holder is laid
        // out and can be tapped.
        grid.scrollToPosition(11)
        shadowOf(Looper.getMainLooper()).idle()
        tapCentre(grid.findViewHolderForAdapterPosition(11)!!.itemView)
        assertEquals(CountryInfoStreetView::class.java.name, nextStarted(home).component!!.className)
        // Tile 14 is reached by calling the handler directly rather than tapping.
        home.onMainItemClick(14)
        assertEquals(LandmarkActivityStreetView::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun pushMessagePostsANotificationWhoseTapOpensItsUrl() {
        // The service is only created, not bound; messages are built and passed to
        // onMessageReceived directly.
        val service = Robolectric.buildService(FirebaseCloudMessaging::class.java).create().get()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        service.onMessageReceived(RemoteMessage.Builder("to").addData("title", "No link").build())
        // A message with only a title still posts notification id 1.
        assertNotNull(shadowOf(manager).getNotification(1))
        service.onMessageReceived(
            RemoteMessage.Builder("to").addData("title", "Hello").addData("short_desc", "News")
                .addData("app_url", "https://example.org/app").build()
        )
        // The second message posts under the same id 1, so this reads the newer notification.
        val notification = shadowOf(manager).getNotification(1)
        // The tap intent must be immutable, and the intent it holds is a VIEW of the message's
        // app_url.
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("https://example.org/app", tap.data.toString())
    }
}
