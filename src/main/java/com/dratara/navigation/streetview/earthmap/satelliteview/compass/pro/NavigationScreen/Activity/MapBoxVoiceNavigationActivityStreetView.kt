/*
 * Lets the user speak a destination, turns it into coordinates, and hands the origin and
 * destination to the navigation start screen by way of an interstitial ad. The current position
 * comes from LocationHelper callbacks or, at start-up, from the last location stored in
 * CompassPrefStreetView. Each position is reverse-geocoded into the "from" field and switches the
 * GPS badge to enabled. A broadcast receiver, registered in onResume and removed in onPause, keeps
 * the badge and a reused no-GPS dialog in step with the provider state. Speech results arrive in
 * onActivityResult: they fill the "to" field, show the directions button and start forward
 * geocoding, whose callback sets the destination coordinates that the button checks.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database.CompassPrefStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForAddressStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForLngLngStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityNavvoiceBinding

import java.util.Locale

/**
 * Implements LocationHelper's listener, so every location fix the helper produces is delivered to
 * onUpdateLocationData.
 */
class MapBoxVoiceNavigationActivityStreetView : AppCompatActivity(),
    LocationHelper.LocationDataChangeListener {
    /**
     * Created once in variableIni and reused. buildAlertMessageNoGps resets its content on each
     * call, and the GPS receiver cancels it when the provider comes back on.
     */
    private var checkLocationDialog: Dialog? = null
    private lateinit var fromCurrentLocation: TextView
    private lateinit var toDestination: TextView
    private lateinit var binding: ActivityNavvoiceBinding
    private lateinit var voiceCardView: CardView
    private lateinit var directionBtn: Button
    private lateinit var voiceNavigationLayout: ConstraintLayout
    private lateinit var locationSettingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var manager: LocationManager
    private lateinit var activityProgress: ProgressBar
    private var mLocationHelper: LocationHelper? = null
    /**
     * Set together with cLatitude and cLongitude on every fix. The direction button needs them to
     * be non-null, but the coordinates it sends are read from cLatitude and cLongitude.
     */
    private var originLat: Double? = null
    private var originLng: Double? = null
    /**
     * Null until a spoken address is geocoded. They are reset to null when the geocoder finds
     * nothing, so the direction button then refuses to start navigation.
     */
    private var destinationLat: Double? = null
    private var destinationLng: Double? = null
    /**
     * Null until the first fix, whether live or stored. onResume runs the network and GPS checks
     * only while both are still null.
     */
    private var cLatitude: Float? = null
    private var cLongitude: Float? = null
    private var dialog: Dialog? = null
    /**
     * Request code that onActivityResult matches to recognise speech-recognition results.
     */
    private final val PLACE_REQUEST_VOICE_SPEECH_SECOND: Int = 10001
    private var mCompassPrefStreetView: CompassPrefStreetView? = null

    /**
     * The order matters here. The binding must be inflated before variableIni reads views from it,
     * and variableIni must create the manager and dialog before the location callbacks or the
     * dialog code use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mMIStreetViewBannerAdsSmall()
        mCompassPrefStreetView = CompassPrefStreetView(this)
        variableIni()
        // Passing null makes onUpdateLocationData fall back to the location saved in preferences,
        // so an address can appear before the first live fix arrives.
        onUpdateLocationData(null)
        // registerForActivityResult has to be called while the activity is being created, before
        // it reaches the STARTED state.
        activityResultIntent()
        locationHelper()
        implementation()
    }

    private fun mMIStreetViewBannerAdsSmall() {

        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding.smallAd.adContainer,
            binding.smallAd.root,
            this
        )
    }

    /**
     * The listener is set before the helper's onCreate, so the first fix the helper produces
     * already reaches this activity. Any exception from the helper is swallowed.
     */
    private fun locationHelper() {
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (e: Exception) {
        }
    }

    /**
     * Forwards permission results to the helper. If the helper was never created, the !! throws
     * and the catch absorbs it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            mLocationHelper!!.RequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
        }
    }

    /**
     * The callback ignores the result code and the returned data. It checks the GPS provider
     * directly, because that is the only outcome that matters.
     */
    private fun activityResultIntent() {
        locationSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val data = result.data
                // After returning from the location settings screen (which always reports
                // RESULT_CANCELED) with GPS on, the helper is restarted so it can pick up the
                // newly enabled provider.
                if (mLocationHelper != null) {
                    mLocationHelper!!.onCreate()
                }
            }
        }
    }

    /**
     * A screen that already has coordinates does not show the prompts again. The receiver is
     * registered on every resume, which pairs with the unregister call in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (cLatitude == null && cLongitude == null) {
            networkAvailability()
        }

        try {
            // The first action string is LocationManager.PROVIDERS_CHANGED_ACTION, and it is the
            // only action that onReceive acts on.
            val intentFilter = IntentFilter("android.location.PROVIDERS_CHANGED")
            intentFilter.addAction("android.intent.action.PROVIDER_CHANGED")
            this.registerReceiver(gpsStateCheck, intentFilter)
        } catch (e: Exception) {
        }
    }

    /**
     * A missing network only produces a toast. GPS being off opens the blocking dialog.
     */
    private fun networkAvailability() {
        if (!Utility.isNetworkAvailable(this)) {
            Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
        }
        if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
    }

    /**
     * When GPS goes off, the receiver shows the dialog and sets the badge to "off". When GPS comes
     * on, it dismisses the dialog and sets the badge to "detecting" until the next fix switches it
     * to enabled.
     */
    private val gpsStateCheck: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                (context.getSystemService(LOCATION_SERVICE) as LocationManager).let { locationManager ->
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps()
                        setValues(
                            (R.string.off),
                            (R.drawable.ic_baseline_location_off_24)
                        )
                    } else {
                        // The dialog exists from variableIni onward, so the !! here relies on
                        // onCreate having run first.
                        if (checkLocationDialog!!.isShowing) {
                            checkLocationDialog!!.cancel()
                        }
                        // The location-off icon stays while detecting. Only onUpdateLocationData
                        // switches the badge to the location-on icon.
                        setValues(
                            (R.string.detecting),
                            (R.drawable.ic_baseline_location_off_24)
                        )
                    }
                }
            }
        }
    }

    /**
     * Content and click listeners are rebuilt on every call to the same Dialog. Because it is not
     * cancelable, it closes only through its Cancel button or the GPS receiver.
     */
    private fun buildAlertMessageNoGps() {
        checkLocationDialog!!.setContentView(R.layout.location_check_dialog)
        val window = checkLocationDialog!!.window
        window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        checkLocationDialog!!.setCancelable(false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
       val enableGps: Button=checkLocationDialog!!.findViewById<Button>(R.id.enable)!!;
         val cancel:Button= checkLocationDialog!!.findViewById<Button>(R.id.cancel)!!;
        enableGps.setOnClickListener{view ->
            try {
                val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Launching through the registered launcher means that returning from settings
                // triggers the GPS recheck in activityResultIntent.
                locationSettingsLauncher.launch(myIntent)
            } catch (ex: Exception) {
            }
        }
        cancel.setOnClickListener{view ->
            try {
                checkLocationDialog!!.cancel()
            } catch (ex: Exception) {
            }
        }
        checkLocationDialog!!.show()
    }

    /**
     * Example: a live update passes its data and is used directly. The call from onCreate passes
     * null and uses the stored location. If both are null, nothing changes and the badge keeps its
     * previous state.
     */
    override fun onUpdateLocationData(locationData: LocationData?) {
        try {
            val localLocationData: LocationData? =
                locationData ?: mCompassPrefStreetView!!.lastLocationData
            if (localLocationData != null) {
                cLatitude = localLocationData.latitude
                cLongitude = localLocationData.longitude
                originLat = localLocationData.latitude.toDouble()
                originLng = localLocationData.longitude.toDouble()
                // Every accepted fix, including the stored one, starts a reverse-geocoding lookup
                // for the "from" field.
                setCurrentAddress()
                setValues(
                    R.string.location_enabled,
                    R.drawable.ic_baseline_location_on_24
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun implementation() {

        // The checks run in order: network, then GPS, then all four coordinates. Only when all of
        // them pass is the next screen's intent built.
        directionBtn.setOnClickListener {
            try {
                if (!Utility.isNetworkAvailable(this)) {
                    Toast.makeText(
                        this,
                        "Internet not connected",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val isGPSOn =
                        (getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                            LocationManager.GPS_PROVIDER
                        )
                    if (!isGPSOn) {
                        buildAlertMessageNoGps()
                        // Only the destination text is cleared here. destinationLat and
                        // destinationLng keep their values.
                        toDestination!!.text=""
                    } else {
                        // Example: if the user speaks a place that the geocoder cannot find, the
                        // destination coordinates are null and this branch fails, which leads to
                        // the "Something went wrong" toast.
                        if ((originLat != null && originLng != null && destinationLat != null
                                    && destinationLng != null)
                        ) {
                            val intent =
                                Intent(this@MapBoxVoiceNavigationActivityStreetView, MapBoxNavStartScreenStreetView::class.java)
                            intent.putExtra("originLat", cLatitude!!.toDouble())
                            intent.putExtra("originLng", cLongitude!!.toDouble())
                            intent.putExtra("destinationLat", destinationLat)
                            intent.putExtra("destinationLng", destinationLng)
                            // The address extra is the recognised speech text shown in the
                            // destination field, not an address returned by the geocoder.
                            intent.putExtra("address", binding.toDestination.text.toString())
                            // The intent is handed to the ad helper rather than started here.
                            ShowAds.showSimpleClickInterstitial(
                                this@MapBoxVoiceNavigationActivityStreetView,
                                intent
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // The voice card and the search field both start the same speech-input flow.
        voiceCardView.setOnClickListener {
            executeSpeechInputDestination()
        }

        // Tapping the GPS badge opens the dialog only when GPS is off. Otherwise it just confirms
        // with a toast.
        binding.gpsDetection.setOnClickListener {
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps()
            } else {
                Toast.makeText(this, "Location Already Enabled", Toast.LENGTH_SHORT).show()
            }
        }

        binding.searchPlace.setOnClickListener {
            executeSpeechInputDestination()
        }
    }

    private fun getLocationFromAddress(strAddress: String?) {

        // The !! relies on the only caller, onActivityResult, passing a non-empty recognised
        // string.
        CoroutineTaskForAddressStreetView(
            this,
            strAddress!!,
            object : CoroutineTaskForAddressStreetView.GeoTaskCallback {
                override fun onSuccessLocationFetched(location: Address?) {
                    // When no address is found, the text and coordinates are cleared together, so
                    // the directions button cannot send stale coordinates.
                    if (location == null) {
                        Toast.makeText(this@MapBoxVoiceNavigationActivityStreetView, "Location doesn't Exist!!", Toast.LENGTH_SHORT)
                            .show()
                        toDestination!!.text = ""
                        destinationLat = null
                        destinationLng = null
                    } else {
                        // These coordinates are what the direction button's null check waits for.
                        // They are set asynchronously, after the lookup returns.
                        destinationLat = location.latitude
                        destinationLng = location.longitude
                        Toast.makeText(this@MapBoxVoiceNavigationActivityStreetView, "Location Found", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFailedLocationFetched() {
                    TODO("Not yet implemented")
                }
            }).execute()
    }

    /**
     * Uses the free-form language model with the device's default locale. The result comes back to
     * onActivityResult under PLACE_REQUEST_VOICE_SPEECH_SECOND.
     */
    private fun executeSpeechInputDestination() {
        var intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Tell your Destination")
        try {
            startActivityForResult(intent, PLACE_REQUEST_VOICE_SPEECH_SECOND)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Speech not recognized", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, cancelled recognition or a missing data intent are all
        // ignored.
        if (requestCode == PLACE_REQUEST_VOICE_SPEECH_SECOND && resultCode == RESULT_OK && null != data) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            // Only the first of the returned hypotheses is used. An empty list leaves the screen
            // unchanged.
            if (!result.isEmpty()) {
                Log.d("MYRESULTS:", "OUTPUT ${result[0]}")
                toDestination?.let {
                    it.text = result[0]
                }
                // The button becomes visible before geocoding finishes. Pressing it too early
                // finds null destination coordinates and shows the error toast.
                directionBtn?.let {
                    it.visibility = View.VISIBLE
                }
                getLocationFromAddress(result[0])
            }
        }
    }

    /**
     * Its public signature with a single View parameter fits a handler declared in the layout. It
     * goes through the same back path as the system back button.
     */
    fun navigationVoiceToHomeScreen(view: View) {
        onBackPressed()
    }

    /**
     * Back handling is delegated entirely to the ad helper. super is not called here, so whether
     * the activity finishes depends on that helper.
     */
    override fun onBackPressed() {

        ShowAds.showBackPressedInterstitial(this)
    }

    /**
     * Must run before anything uses the manager, the dialog or these view fields. The receiver,
     * the click listeners and the location callbacks all read them.
     */
    private fun variableIni() {
        manager = getSystemService(LOCATION_SERVICE) as LocationManager
        checkLocationDialog = Dialog(this)
        fromCurrentLocation = binding.fromCurrentLocation
        toDestination = binding.toDestination
        directionBtn = binding.directionBtn
        voiceCardView = binding.cardViewVoice
        voiceNavigationLayout = binding.voiceNavigationLayout
        activityProgress = binding.activityProgress
    }

    /**
     * The progress bar is hidden only when the lookup reports success, with or without an address.
     * The failure callback only logs, so the spinner stays visible.
     */
    private fun setCurrentAddress() {
        if ((cLatitude != null && cLongitude != null)) {
            CoroutineTaskForLngLngStreetView(this, cLatitude!!.toDouble(),
                cLongitude!!.toDouble(),
                object : CoroutineTaskForLngLngStreetView.AppMyGeocodingCallback {
                    // A null address still counts as success and shows the fallback text in the
                    // "from" field.
                    override fun onSuccessLocationFetched(fetchedAddress: String?) {
                        Log.d("CoLatLngLog:", "onSuccessLocationFetched: ")
                        try {
                            if (fetchedAddress != null) {
                                activityProgress.visibility = View.GONE
                                fromCurrentLocation!!.text = fetchedAddress
                            } else {
                                activityProgress.visibility = View.GONE
                                fromCurrentLocation!!.text = "No Location Found"
                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onFailedLocationFetched() {
                        Log.d("CoLatLngLog:", "onFailedLocationFetched: ")
                    }
                }).apply {
                try {
                    execute()
                } catch (e: Exception) {
                }
            }

        } else {
            Toast.makeText(this, "Location not getting yet", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Shared by the location callback and the GPS receiver to update the badge: the given string
     * as text, the text forced to white, and the given icon at 20sdp.
     */
    private fun setValues(
        locationTitle: Int, myDrawable: Int
    ) {
        binding.gpsDetection.text = getString(locationTitle)
        binding.gpsDetection.setTextColor(
            AppCompatResources.getColorStateList(this, R.color.white)
        )
        setLeftDrawable(
            binding.gpsDetection,
            myDrawable, R.dimen._20sdp
        )
    }

    /**
     * Bounds are set explicitly because setCompoundDrawables, unlike the WithIntrinsicBounds
     * variant, draws at the drawable's existing bounds. Example: if _20sdp resolves to 40 px, the
     * icon is drawn at 40×40.
     */
    private fun setLeftDrawable(
        view: TextView,
        @DrawableRes id: Int = 0,
        sizeRes: Int
    ) {

        val drawable = ContextCompat.getDrawable(view.context, id)
        val sizePixel = view.resources.getDimensionPixelSize(sizeRes)
        drawable?.setBounds(0, 0, sizePixel, sizePixel)
        view.setCompoundDrawables(drawable, null, null, null)
        val color = AppCompatResources.getColorStateList(this, R.color.green)
        // Tints every compound drawable green using SRC_IN, so the icon takes the green colour in
        // place of its own while keeping its shape. Empty slots are skipped by the null-safe call.
        for (drawable in view.compoundDrawables) {
            drawable?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Pairs with the registration in onResume, so the receiver is active only while the screen is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(gpsStateCheck)
    }

}
