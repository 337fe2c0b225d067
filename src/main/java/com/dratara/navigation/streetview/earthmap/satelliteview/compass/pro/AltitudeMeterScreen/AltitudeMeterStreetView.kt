/*
 * Shows the device's current address, latitude, longitude and altitude, and lets the user switch
 * the altitude between metres and feet. onCreate wires the views, registers the settings launcher
 * and starts a LocationHelper that reports back through onUpdateLocationData, where only the first
 * usable fix fills the screen and enables the unit buttons. The two unit radio buttons drive each
 * other through their change listeners and share the cached altitude and feet values. On each
 * resume with fine location granted, network and GPS are checked, and a non-cancelable dialog can
 * open the location settings screen.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.AltitudeMeterScreen

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityAlitudeMeterBinding
import java.util.Locale

class AltitudeMeterStreetView : AppCompatActivity(), LocationHelper.LocationDataChangeListener {
    private var checkLocationDialog: Dialog? = null
    private var mLocationHelper: LocationHelper? = null
    private var locationSettingsLauncher: ActivityResultLauncher<Intent>? = null

    private var currentAddress: TextView? = null
    private var latitude: TextView? = null
    private var longitude: TextView? = null
    private var currentAltitude: TextView? = null
    private var feetCheckBox: RadioButton? = null
    private var meterCheckBox: RadioButton? = null
    private var constraintLayout: ConstraintLayout? = null

    private var mLongitude: Float? = null
    private var mLatitude: Float? = null
    /**
     * altitude holds the reported fix in metres; feet is derived from it by the feet listener, and
     * meter is derived back from feet rather than from altitude.
     */
    private var meter: Double? = null
    private var feet: Double? = null
    private var altitude: Double? = null

    /**
     * Cleared only after the first fix has been fully written to the views, so later updates are
     * ignored. If that write throws, it stays true and the next update is tried.
     */
    private var oneTimeLocation = true
    private var binding: ActivityAlitudeMeterBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAlitudeMeterBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mMIStreetViewBannerAdsSmall()
        // Must run before onResume and before the buttons are touched, because checkLocationDialog
        // and every view field are assigned here and later used with !!.
        variableIni()
        // The launcher is registered during onCreate because registerForActivityResult has to be
        // called before the activity reaches the started state.
        activityResultIntent()
        // With a null argument, onUpdateLocationData changes nothing.
        onUpdateLocationData(null)
        locationHelper()
        checkBoxListener()
    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding!!.smallAd.adContainer, binding!!.smallAd.root, this)

    }

    private fun checkBoxListener() {
        // In the other case, both buttons get listeners that switch the text and keep exactly one
        // of them checked.
        if (!Utility.isNetworkAvailable(this) && mLatitude == null && mLongitude != null) {
            feetCheckBox!!.isEnabled = false
            meterCheckBox!!.isEnabled = false
        } else {
            // The listener fires on both check and uncheck. Example: an altitude of 100.0 gives
            // feet 328.1, shown as "328 ft" because toLong truncates.
            feetCheckBox?.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
                if (altitude != null) {
                    // The partner is flipped before the text is written. Its listener then runs
                    // and writes its own unit, but this write comes afterwards, so the button that
                    // started the change decides the final text. The partner's flip back sets the
                    // value this button already has, which raises no further event and ends the
                    // chain.
                    meterCheckBox!!.isChecked=!feetCheckBox!!.isChecked
                    // metres to feet
                    feet = altitude!! * 3.281
                    binding!!.activityProgress.visibility = View.GONE
                    currentAltitude?.text =
                        String.format(Locale.US, "%d ft", feet!!.toLong())
                } else {
                    // Until a fix supplies an altitude, any toggle disables both buttons. The
                    // first fix in onUpdateLocationData re-enables them.
                    feetCheckBox!!.isEnabled = false
                    meterCheckBox!!.isEnabled = false
                }
            }
            meterCheckBox?.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
                if (altitude != null) {
                    feetCheckBox!!.isChecked=!meterCheckBox!!.isChecked
                    // feet back to metres
                    meter = feet?.div(3.281)
                    // With no feet value yet, the raw altitude in metres is shown.
                    if (meter == null) {
                        binding!!.activityProgress.visibility = View.GONE
                        currentAltitude?.text =
                            String.format(Locale.US, "%d m", altitude!!.toLong())
                    } else {
                        binding!!.activityProgress.visibility = View.GONE
                        currentAltitude?.text =
                            String.format(Locale.US, "%d m", meter!!.toLong())
                    }
                } else {
                    feetCheckBox!!.isEnabled = false
                    meterCheckBox!!.isEnabled = false
                }
            }
        }
    }

    private fun locationHelper() {
        mLocationHelper = LocationHelper(this)
        try {
            // The listener is set before the helper's onCreate, so fixes produced during setup
            // reach onUpdateLocationData. Any exception from either call is swallowed.
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Without fine location permission, no network or GPS check runs, so the GPS dialog is
        // never shown.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            networkAvailability()
        }
    }

    private fun activityResultIntent() {
        locationSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // The location settings screen returns RESULT_CANCELED whatever the user did there.
            if ((getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // There are no request codes
                result.data
                // With GPS on after the location settings screen, the helper's setup runs again.
                if (mLocationHelper != null) {
                    // Failures are ignored, leaving the screen as it was.
                    try {
                        mLocationHelper!!.onCreate()
                    } catch (_: Exception) {
                    }
                }


            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Permission results are passed to the helper. The !! throws if the helper was never
            // created, and that exception is caught and printed.
            mLocationHelper!!.RequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun networkAvailability() {
        // Without a network, only a toast appears and GPS is not checked.
        if (!Utility.isNetworkAvailable(this)) {
            Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
        } else {
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps()
            } else if (checkLocationDialog!!.isShowing) {
                checkLocationDialog!!.cancel()
            }
        }
    }

    private fun buildAlertMessageNoGps() {
        // Content and button listeners are set again on each call on the same Dialog instance
        // created in variableIni.
        checkLocationDialog!!.setContentView(R.layout.location_check_dialog)
        checkLocationDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Not cancelable, so back and outside taps do not close it. Only the cancel button or a
        // later resume with GPS on closes it.
        checkLocationDialog!!.setCancelable(false)
        checkLocationDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val enable = checkLocationDialog!!.findViewById<Button>(R.id.enable)
        val cancel = checkLocationDialog!!.findViewById<Button>(R.id.cancel)
        enable!!.setOnClickListener { v: View? ->
            try {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The result comes back to the callback registered in activityResultIntent.
                locationSettingsLauncher!!.launch(intent)
            } catch (_: Exception) {
            }
        }
        cancel!!.setOnClickListener { view: View? ->
            try {
                checkLocationDialog!!.cancel()
            } catch (_: Exception) {
            }
        }
        checkLocationDialog!!.show()
    }

    private fun variableIni() {
        checkLocationDialog = Dialog(this)
        currentAddress = binding?.currentAddress
        currentAddress?.isSelected = true
        latitude = binding?.latitude
        longitude = binding?.longitude
        currentAltitude = binding?.altitudeTxt
        feetCheckBox = binding?.feetCheckBox
        meterCheckBox = binding?.meterCheckBox
        constraintLayout = binding?.constraintLayout
    }

    fun altitudeToHomeActivity(view: View) {
        onBackPressed()
    }
    /**
     * super is not called, so the default finish does not run here. All back handling goes through
     * ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }

    override fun onUpdateLocationData(locationData: LocationData?) {
        if (locationData != null) {
            if (oneTimeLocation) {
                try {
                    // Address, coordinates and altitude are written in sequence. If any step
                    // throws, the catch leaves oneTimeLocation true and the screen may be partly
                    // filled.
                    currentAddress?.text = locationData.addressLine
                    mLongitude = locationData.longitude
                    mLatitude = locationData.latitude
                    val lon = mLongitude
                    val longitudeTxt =
                        Utility.formatDms(lon!!) + " " + Utility.getDirectionText(lon)
                    val lat = mLatitude
                    val latitudeTxt = Utility.formatDms(
                        lat!!
                    ) + " " + Utility.getDirectionText(lat)
                    // Each label is followed by a line break, so the value appears on its own line
                    // under it.
                    latitude?.text = "Latitude:\n" + latitudeTxt
                    longitude?.text = "Longitude:\n" + longitudeTxt
                    altitude = locationData.altitude
                    // Altitude is first shown in metres, truncated to a whole number.
                    currentAltitude?.text =
                        String.format(Locale.US, "%d m", altitude!!.toLong());
                    // This sets metres as the starting unit before both buttons are enabled for
                    // toggling.
                    meterCheckBox!!.isChecked = true
                    feetCheckBox!!.isEnabled = true
                    meterCheckBox!!.isEnabled = true
                    oneTimeLocation = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns true only when an active network exists and is both available and connected. Any
     * exception is logged and turns into false.
     */
    fun isConnected(): Boolean {
        return try {
            val connectivityManager = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", e.message!!)
            false
        }
    }
}
