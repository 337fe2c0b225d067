/*
 * Lets the user pick a country, type a phone number and pass both to NumberFinalLocation, while an
 * osmdroid map is centred on the device's first reported location. onCreate sets things up in
 * order: banner, map settings, result launcher, location listener, then the country list, which
 * must be filled before the spinner adapter is built on it. The keyboard search action and the
 * search button both read the selected spinner position to index locateArray. LocationHelper
 * reports locations back through onUpdateLocationData, and isFirstTime lets only the first
 * non-null fix place a marker.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NumberLocator

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.andyMStone.locationTracking.NumberLocator.CustomDropDownAdapter
import com.andyMStone.locationTracking.NumberLocator.LocateModel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityNumberLocateBinding
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus
import org.osmdroid.views.overlay.OverlayItem
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

/**
 * Acts as the LocationHelper listener and as the gesture listener for its own marker overlay; both
 * gesture callbacks return false, so taps are left to the overlay.
 */
class NumberLocate : AppCompatActivity(), LocationHelper.LocationDataChangeListener,
    ItemizedIconOverlay.OnItemGestureListener<OverlayItem> {
    private var mLocationHelper: LocationHelper? = null
    private var someActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Stays 0.0 until onUpdateLocationData receives a non-null location.
     */
    var cLatitude: Double? = 0.0
    var cLongitude: Double? = 0.0
    /**
     * The same list is handed to ItemizedOverlayWithFocus, so markers added to it appear in that
     * overlay.
     */
    var markers: ArrayList<OverlayItem>? = ArrayList<OverlayItem>()

    var binding: ActivityNumberLocateBinding? = null
    var locateArray: ArrayList<LocateModel>? = null

    /**
     * Cleared on the first non-null location so later updates don't re-centre the map or add more
     * overlays.
     */
    var isFirstTime: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberLocateBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        mMIStreetViewBannerAdsSmall()

        settingMap()
        // Passing null makes the null check skip everything, so isFirstTime stays true for the
        // real first fix.
        onUpdateLocationData(null)
        // registerForActivityResult has to run before the activity reaches STARTED, which is why
        // it is called from onCreate.
        activityResultIntent()
        locationHelper()
        // Must exist before getList, which appends to it through a non-null assertion.
        locateArray = ArrayList<LocateModel>()
        getList()


        binding!!.imageFilterButton.setOnClickListener { onBackPressed() }

        // The adapter shares the list instance, so spinner positions match locateArray indices.
        val customAdapter = CustomDropDownAdapter(this, locateArray!!)
        binding!!.spinner04.setAdapter(customAdapter)
        binding!!.editText.setOnEditorActionListener(OnEditorActionListener { textView, actionId, keyEvent ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only an exactly empty string is rejected; a number made only of spaces still
                // goes through.
                if (binding!!.editText.getText().toString() != "") {
                    val phoneNumberString: String = binding!!.editText.getText().toString()
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    val protoNumber: Phonenumber.PhoneNumber?
                    try {
                        // Parses against the ISO code of the selected country; the result is only
                        // logged, and the intent below is built whether parsing succeeds or throws
                        // NumberParseException.
                        protoNumber =
                            phoneUtil.parse(phoneNumberString, locateArray!![binding!!.spinner04.getSelectedItemPosition()].cIso)
                        Log.d("TAGNum", "onCreate: " + protoNumber.hasNationalNumber())
                    } catch (e: NumberParseException) {
                        Log.d("TAGNum", "onCreate: " + e.localizedMessage)
                    }
                    // "location" carries the country name, not the ISO or dial code, and "number"
                    // carries the raw typed text.
                    val intent = Intent(this, NumberFinalLocation::class.java)
                    intent.putExtra(
                        "location",
                        locateArray!![binding!!.spinner04.getSelectedItemPosition()].cName
                    )
                    intent.putExtra("number", binding!!.editText.getText().toString())
                    ShowAds.showSimpleClickInterstitial(this, intent)
                } else {
                    Toast.makeText(this, "Number is missing", Toast.LENGTH_SHORT).show()
                }

                // Reported as handled for every search action, including the empty case; other IME
                // actions return false and get default handling.
                handled = true
            }
            handled
        })
        // Same hand-off as the keyboard search action, but without the parse and log step.
        binding!!.searchBtn.setOnClickListener(View.OnClickListener {
            if (binding!!.editText.getText().toString() != "") {
                val intent = Intent(this, NumberFinalLocation::class.java)
                intent.putExtra(
                    "location",
                    locateArray!![binding!!.spinner04.getSelectedItemPosition()].cName
                )
                intent.putExtra("number", binding!!.editText.getText().toString())
                ShowAds.showSimpleClickInterstitial(this, intent)
            } else {
                Toast.makeText(this, "Number is missing", Toast.LENGTH_SHORT).show()
            }
        })
    }


    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root,
            this
        )
    }

    /**
     * super is not called; what happens on back is left entirely to
     * ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }

    fun settingCurrentLocation(lat: Double, lng: Double) {
        // setZoom(5.5) is issued straight after the animation request to zoom 12.0 over 2000 ms.
        binding!!.mapView.getController().animateTo(GeoPoint(lat, lng), 12.0, 2000L)
        binding!!.mapView.getController().setZoom(5.5)

        // Create a marker for the current location
        val currentLocation = GeoPoint(lat, lng)
        val locationMarker =
            OverlayItem("Current,Location", "", currentLocation)
        locationMarker.setMarker(
            ContextCompat.getDrawable(
                this@NumberLocate,
                R.drawable.ic_current_location
            )
        )
        // Appended to the shared markers list, so each call adds one more marker.
        markers!!.add(locationMarker)
        val myLocationOverlay =
            ItemizedOverlayWithFocus<OverlayItem>(this@NumberLocate, markers, this)
        myLocationOverlay.setFocusItemsOnTap(true)
        binding!!.mapView.getOverlays().add(myLocationOverlay)
        // A fresh rotation overlay is added on every call; isFirstTime keeps this to one call from
        // location updates.
        val rotationGestureOverlay = RotationGestureOverlay(this@NumberLocate, binding!!.mapView)
        rotationGestureOverlay.setEnabled(true)
        binding!!.mapView.getOverlays().add(rotationGestureOverlay)
    }


    override fun onUpdateLocationData(location: LocationData?) {
        try {
            if (isFirstTime && location != null) {
                // Cleared before the map update, so if settingCurrentLocation throws, the
                // exception is swallowed and that fix is not retried.
                isFirstTime = false
                cLatitude = location.latitude.toDouble()
                cLongitude = location.longitude.toDouble()
                settingCurrentLocation(cLatitude!!, cLongitude!!)
            }
        } catch (e: Exception) {
        }
    }

    private fun locationHelper() {
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (e: Exception) {
        }
    }

    /**
     * Forwards results to LocationHelper; if the helper is still null the non-null assertion
     * throws and the catch swallows it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            mLocationHelper!!.RequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
        }
    }

    /**
     * On RESULT_OK the helper's onCreate runs again; other result codes are ignored.
     */
    private fun activityResultIntent() {
        someActivityResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult ->
                    // You will get result here in result.data
                    if (result.resultCode == RESULT_OK) {
                        if (mLocationHelper != null) {
                            try {
                                mLocationHelper!!.onCreate()
                            } catch (e: Exception) {
                            }
                        }
                    }
                })
    }

    fun settingMap() {
        val config = Configuration.getInstance()
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        // Loads osmdroid's settings from the default shared preferences before the map controls
        // are configured.
        config.load(this, sharedPreferences)
        binding!!.mapView.setBuiltInZoomControls(true)
        binding!!.mapView.setMultiTouchControls(true)
        binding!!.mapView.getController().zoomTo(6.0)
    }


    /**
     * Returning false leaves the long press unconsumed.
     */
    override fun onItemLongPress(index: Int, item: OverlayItem?): Boolean {
        return false
    }

    override fun onItemSingleTapUp(index: Int, item: OverlayItem?): Boolean {
        return false
    }

    /**
     * Reads the "Sheet1" array and builds one LocateModel per entry from its "iso", "country" and
     * "code" fields, in that constructor order.
     */
    fun getList() {
        try {

            // Extract the data array
            val dataObject = JSONObject(loadJSONFromAsset())
            val dataArray = dataObject.getJSONArray("Sheet1")

            // Loop through the data and extract the required information
            for (i in 0..<dataArray.length()) {
                val item = dataArray.getJSONObject(i)
                val name = item.getString("country")
                val code = item.getString("code")
                val iso = item.getString("iso")

                val locateModel = LocateModel(iso, name, code)
                locateArray!!.add(locateModel)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val inputStream = this.assets.open("countryPhoneCodes.json")
            // The buffer is sized from available() and filled with a single read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            // Returns null on IOException, which getList passes straight to the JSONObject
            // constructor.
            return null
        }
        return json
    }
}
