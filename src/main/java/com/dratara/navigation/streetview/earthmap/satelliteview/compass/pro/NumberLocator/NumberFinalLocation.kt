/*
 * Activity that places a phone number's location on an osmdroid map and offers dial, SMS and
 * add-contact actions for that number. onCreate inflates the binding, loads a small banner ad,
 * sets up the map at zoom 6, then reads the "location" and "number" intent extras. The location
 * string is geocoded through CoroutineTaskForAddressStreetView. Its callback hides the loading
 * animation and, on a match, animates the map in, drops a marker titled with the address and
 * slides the options panel up. Back presses, including the top button's, go to the interstitial
 * helper.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NumberLocator

import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForAddressStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityNumberFinalLocationBinding
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

class NumberFinalLocation : AppCompatActivity() {
    /**
     * Set first in onCreate; every later access uses !!, so nothing may touch it before inflation.
     */
    var binding: ActivityNumberFinalLocationBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberFinalLocationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mMIStreetViewBannerAdsSmall()
        settingMap()

        val bundle=intent.extras
        // Callers must supply extras with a "location" string: a missing bundle fails here, a
        // missing location fails when the delayed geocode runs.
        val location= bundle!!.getString("location")
        // May be null; string templates would then put the text "null" into the dial, SMS and
        // contact values.
        val number= bundle.getString("number")
        // Geocoding starts only after a fixed 5000 ms delay, so the map sits at its initial zoom
        // until then; a screen already left by then starts none.
        Handler().postDelayed({ if (!isDestroyed) getLocationFromAddress(location!!) },5000)
        binding!!.imageFilterButton.setOnClickListener {
            onBackPressed()
        }
        Log.d("TAGNUM", "onCreate: $number")
        binding!!.callBtn.setOnClickListener {
            // ACTION_DIAL only prefills the dialer; the user still places the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
        }

        binding!!.smsBtn.setOnClickListener {
            val smsIntent =
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
            // Prefills the message body with a single space.
            smsIntent.putExtra("sms_body", " ")
            startActivity(smsIntent)
        }

        binding!!.addBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
            // With ACTION_INSERT_OR_EDIT the user picks an existing contact or makes a new one,
            // prefilled with the name "Unknown" and this number.
            intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            intent
                .putExtra(ContactsContract.Intents.Insert.NAME, "Unknown")
                .putExtra(ContactsContract.Intents.Insert.PHONE, "$number")
            startActivity(intent)
        }

    }

    private fun mMIStreetViewBannerAdsSmall() {

        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root,
            this
        )
    }

    /**
     * Does not call super, so finishing the screen is left to ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }

      fun settingMap() {

        // Loads osmdroid's settings from the default shared preferences before the map is used.
        Configuration.getInstance()
            .load(this, PreferenceManager.getDefaultSharedPreferences(this));

        binding!!.mapView.setBuiltInZoomControls(true);
        binding!!.mapView.setMultiTouchControls(true);

        // Adds two-finger rotation on top of the built-in zoom and multi-touch controls.
        val rotationGestureOverlay = RotationGestureOverlay(this, binding!!.mapView);
        rotationGestureOverlay.setEnabled(true);
        binding!!.mapView.overlays.add(rotationGestureOverlay);
        val mapController = binding!!.mapView.controller;
        // No center is set here, so the map shows its default center until a geocode result moves
        // it.
        mapController.zoomTo(6.0)
    }

    /**
     * beginDelayedTransition must run before the visibility change so the 600 ms bottom slide
     * animates it; addTarget limits the slide to the options panel.
     */
    private fun toggle(show: Boolean) {
        val transition: Transition = Slide(Gravity.BOTTOM)
        transition.duration = 600
        transition.addTarget(binding!!.options)
        TransitionManager.beginDelayedTransition(binding!!.mainConst, transition)
        binding!!.options.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun getLocationFromAddress(strAddress: String) {
        val geoTaskCallback: CoroutineTaskForAddressStreetView.GeoTaskCallback =
            object : CoroutineTaskForAddressStreetView.GeoTaskCallback {
                // A null Address means no match: only a toast is shown and the map stays at zoom
                // 6.
                override fun onSuccessLocationFetched(location: Address?) {
                    binding!!.locationLottie.setVisibility(View.GONE)
                    Log.d("TAGFetch", "onSuccessLocationFetched: $location")
                    if (location == null) {
                        Toast.makeText(this@NumberFinalLocation, "Location doesn't Exist!!", Toast.LENGTH_SHORT)
                            .show()

                    }else{

                        try {
                            // Animates to zoom 12 over 2000 ms; the marker below is added at once,
                            // not after the animation ends.
                            binding!!.mapView.controller
                                .animateTo(
                                GeoPoint(location.latitude, location.longitude),
                                12.0,
                                2000)

                            val startMarker = Marker(binding!!.mapView)
                            startMarker.setIcon(
                                ContextCompat.getDrawable(
                                    this@NumberFinalLocation,
                                    R.drawable.ic_current_location
                                )
                            )
                              startMarker.setTitle(strAddress)

                            startMarker.setPosition(GeoPoint(location.latitude,location.longitude));
                            binding!!.mapView.overlays.add(startMarker);

                            toggle(true)
                        }catch(e:Exception){}



            }


                }
                // The loader is hidden on both paths so it never keeps spinning after a reply.
                override fun onFailedLocationFetched() {
                    binding!!.locationLottie.setVisibility(View.GONE)
                    Toast.makeText(this@NumberFinalLocation, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }

        // Starts the geocode; results come back only through geoTaskCallback.
        CoroutineTaskForAddressStreetView(this@NumberFinalLocation, strAddress, geoTaskCallback).execute()

    }

}
