/*
 * Shows the privacy policy in a web view and handles the user's acceptance. When the accept card
 * is tapped, the click handler records that the policy was read, saves one of sixteen access
 * tokens chosen by a shared counter, advances that counter in Firebase and then opens the home
 * screen. The token list is filled in onCreate so that the random fallback in
 * getKeyFromCounterCheck has entries to pick from. The counter lives in StreetViewMyAppAds and is
 * read, advanced and flagged there, so this screen and other code share one value.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.privacyScreen

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.FirebaseDatabase
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityPrivacyPolicyBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity.HomeActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.StreetViewConstants
import kotlin.random.Random

class PrivacyPolicyActivity : AppCompatActivity() {
    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    var mapBoxListOfKeys: ArrayList<String> = ArrayList()
    lateinit var binding: ActivityPrivacyPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When this flag is set the accept card is hidden, so the page can only be read and no
        // preference, token or counter is written from here.
        if (StreetViewConstants.iamFromMainActivity) {
            binding.moveCard.visibility = View.GONE
        } else {
            binding.moveCard.visibility = View.VISIBLE
        }
        fillMyList()
        sharedPreferences = getSharedPreferences(StreetViewConstants.sharedPref, MODE_PRIVATE)
        editor = sharedPreferences?.edit()
        setUpWebView()
    }

    private fun setUpWebView() {
        // The custom client keeps tapped links loading inside this web view instead of leaving the
        // screen.
        binding.streetViewWebcams.webViewClient = PrivacyWebView()
        binding.streetViewWebcams.settings.loadsImagesAutomatically = true
        binding.streetViewWebcams.settings.javaScriptEnabled = true
        binding.streetViewWebcams.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.streetViewWebcams.loadUrl("https://privacy.example/privacy-policy.html")

        // The token is chosen from the current counter before updateCounterVarFromFirebase
        // advances it, so a counter of 3.0 saves access_token_3 and then becomes 4.0; swapping the
        // two steps would save the next token instead.
        binding.moveCard.setOnClickListener {
            editor?.putBoolean("privacy_read", true)
            editor?.apply()
            editor?.putString(
                "MAPBOX_STREET_APP_KEY",
                getKeyFromCounterCheck()
            )!!.apply()
            updateCounterVarFromFirebase()
            val intent = Intent(this, HomeActivityStreetView::class.java)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so Back from the home screen does
            // not return here.
            finish()

        }


    }

    /**
     * Index i holds access_token_(i+1), giving sixteen entries in a fixed order.
     */
    private fun fillMyList() {
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_1)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_2)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_3)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_4)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_5)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_6)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_7)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_8)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_9)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_10)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_11)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_12)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_13)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_14)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_15)
        mapBoxListOfKeys.add(StreetViewMyAppAds.access_token_16)
    }

    // Token matching the shared counter, or a random one if the counter is out of range
    private fun getKeyFromCounterCheck(): String? {
        // The counter is a Double compared against exact whole values, so 0.0, 2.5 or 17.0 all
        // fall to the else branch, where nextInt(16) yields an index from 0 to 15 and so picks any
        // of the sixteen tokens.
        return when (StreetViewMyAppAds.current_counter) {
            1.0 -> StreetViewMyAppAds.access_token_1
            2.0 -> StreetViewMyAppAds.access_token_2
            3.0 -> StreetViewMyAppAds.access_token_3
            4.0 -> StreetViewMyAppAds.access_token_4
            5.0 -> StreetViewMyAppAds.access_token_5
            6.0 -> StreetViewMyAppAds.access_token_6
            7.0 -> StreetViewMyAppAds.access_token_7
            8.0 -> StreetViewMyAppAds.access_token_8
            9.0 -> StreetViewMyAppAds.access_token_9
            10.0 -> StreetViewMyAppAds.access_token_10
            11.0 -> StreetViewMyAppAds.access_token_11
            12.0 -> StreetViewMyAppAds.access_token_12
            13.0 -> StreetViewMyAppAds.access_token_13
            14.0 -> StreetViewMyAppAds.access_token_14
            15.0 -> StreetViewMyAppAds.access_token_15
            16.0 -> StreetViewMyAppAds.access_token_16
            else -> mapBoxListOfKeys.get(Random.nextInt(mapBoxListOfKeys.size))
        }
    }

    // Advances the shared counter (wrapping from 16 back to 1) and writes it to Firebase
    fun updateCounterVarFromFirebase() {
        val database =
            FirebaseDatabase.getInstance().getReference("LiveEarthLocation")

        // The counter advances only while this flag is true and the flag is then cleared, so a
        // second tap before the flag is set again leaves the counter unchanged.
        if (StreetViewMyAppAds.haveGotSnapshot) {
            // 16.0 wraps to 1.0 and 5.0 becomes 6.0; any other value gains 1.0 without being
            // clamped.
            StreetViewMyAppAds.current_counter = if (StreetViewMyAppAds.current_counter == 16.0) {
                1.0
            } else {
                StreetViewMyAppAds.current_counter + 1.0
            }
            StreetViewMyAppAds.haveGotSnapshot = false
            // Written under LiveEarthLocation/RelesAds/current_counter, where the app reads it.
            database.child("RelesAds")
                .child("current_counter")
                .setValue(StreetViewMyAppAds.current_counter)

        }


    }
}
