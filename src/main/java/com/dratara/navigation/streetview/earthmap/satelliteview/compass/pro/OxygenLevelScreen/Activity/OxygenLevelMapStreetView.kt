/*
 * Shows an osmdroid map of the user's current position, a GPS status label and a button that opens
 * an oxygen calculator with the device altitude. onCreate inflates the binding, loads a banner,
 * configures the map, caches views and the LocationManager, wires the clicks, registers the
 * settings launcher, and finally starts a LocationHelper whose callbacks arrive in
 * onUpdateLocationData. Each update stores the altitude and sets the label; only the first one
 * centres the map and drops a marker. onResume checks GPS and registers a provider-change
 * receiver, which onPause unregisters, so the dialog and label follow GPS being switched on or
 * off.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Activity

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OSM.OSM_Model
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Util.OxygenLeveContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityOxygenLevelMapBinding

import java.util.concurrent.Semaphore

import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus
import org.osmdroid.views.overlay.OverlayItem

/**
 * Acts as its own gesture listener for the marker overlay and as the LocationHelper listener, so
 * both map taps and location updates land in this class.
 */
class OxygenLevelMapStreetView : AppCompatActivity(),
    ItemizedIconOverlay.OnItemGestureListener<OverlayItem>, LocationHelper.LocationDataChangeListener {

    var binding: ActivityOxygenLevelMapBinding? = null
    /**
     * One fair permit used as a tap debounce: tryAcquire fails while the permit is held, and the
     * click handler gives it back 1000 ms later.
     */
    private val activitySemaphore = Semaphore(1, true)
    /**
     * Stays null until the first non-null location update; the calculator button refuses to
     * continue while it is null.
     */
    var altitude: Int? = null
    private var checkLocationDialog: Dialog? = null
    private var manager: LocationManager? = null
    private var mLocationHelper: LocationHelper? = null
    private var locationSettingsLauncher: ActivityResultLauncher<Intent>? = null
    private var constraintLayout: ConstraintLayout? = null
    private var oxygenCalBtn: Button? = null
    private val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
    private val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    /**
     * Shared by every overlay built in settingCurrentLocation; each call appends one item here,
     * and isFirstTime limits that to a single call.
     */
    var markers: ArrayList<OverlayItem> = ArrayList()
    /**
     * Cleared by the first non-null location, so later updates refresh the altitude and label
     * without moving the map again.
     */
    var isFirstTime = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOxygenLevelMapBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mMIStreetViewBannerAdsSmall()
        OSM_Model().settingMap(this, TileSourceFactory.DEFAULT_TILE_SOURCE, binding!!.mapView)
        // Must run before setClickListener, which dereferences oxygenCalBtn and manager with !!.
        variableIni()
        setClickListener()
        // registerForActivityResult has to be called before the activity reaches STARTED, so it is
        // registered here and the GPS dialog only launches it later.
        activityResultIntent()
        onUpdateLocationData(null)
        // mLocationHelper is assigned before its try block, so it is non-null even if setup
        // throws; onRequestPermissionsResult relies on that.
        locationHelper()
    }
    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding!!.smallAd.adContainer, binding!!.smallAd.root, this)
    }

    private fun locationHelper() {
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (e: Exception) {
        }
    }

    private fun activityResultIntent() {
        locationSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
            }
        }
    }

    private fun setClickListener() {
        oxygenCalBtn!!.setOnClickListener {
            // A second tap while the permit is held is silently ignored.
            if (activitySemaphore.tryAcquire()) {
                if (altitude == null) {
                    Toast.makeText(this, "Altitude not fetch yet", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // The altitude travels through the shared OxygenLeveContext as text, not as an
                    // intent extra, e.g. 342 becomes "342".
                    OxygenLeveContext.altitude = altitude.toString()
                    val intent = Intent(this, OxygenCalculatorActivityStreetView::class.java)
                    // The intent is handed to ShowAds rather than started directly here.
                    ShowAds.showSimpleClickInterstitial(this, intent)
                }
                // Posted on both branches, so even the "not fetched" toast blocks further taps for
                // one second.
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
            }
        }
        binding!!.gpsDetection.setOnClickListener {
            // Only the GPS provider counts; network location being on still opens the dialog.
            if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps()
            } else {
                Toast.makeText(this, "Location Already Enabled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results so the helper can react to the grant it requested.
        mLocationHelper!!.RequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun variableIni() {
        checkLocationDialog = Dialog(this)
        manager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        constraintLayout = binding!!.oxygenConstraint
        oxygenCalBtn = binding!!.oxygenPercentageCal
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on every resume updates the dialog and label after the user returns from the
        // settings screen.
        checkLocationEnable()
        try {
            val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            // Both actions are registered, but onReceive acts only on PROVIDERS_CHANGED_ACTION.
            filter.addAction(Intent.ACTION_PROVIDER_CHANGED)
            // Paired with unregisterReceiver in onPause, so the receiver is live only while the
            // activity is resumed.
            registerReceiver(gpsStateCheck, filter)
        } catch (e: Exception) {
        }
    }

    // receiver
    private val gpsStateCheck: BroadcastReceiver = object : BroadcastReceiver() {
        // Re-reads the GPS state on each provider change. When it is off, the dialog opens and the
        // label reads off. When it is on, the dialog closes and the label reads detecting until a
        // location fix switches it to enabled.
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val locationManager = context.getSystemService(LOCATION_SERVICE) as LocationManager
                val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!gpsStatus) {
                    buildAlertMessageNoGps()
                    setValues(R.string.off, R.drawable.ic_baseline_location_off_24)
                } else {
                    if (checkLocationDialog!!.isShowing) {
                        checkLocationDialog!!.cancel()
                    }
                    setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration made in onResume.
        unregisterReceiver(gpsStateCheck)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    fun oxygenLevelToHomeScreen(view: View) {
        // Routes the back arrow through onBackPressed so both exits show the same interstitial.
        onBackPressed()
    }

    override fun onBackPressed() {
        // super is not called, so this method does not finish the activity itself; leaving depends
        // on ShowAds.
        ShowAds.showBackPressedInterstitial(this)
    }

    /**
     * Same decision as the receiver, but run synchronously on resume because no broadcast arrives
     * for the state already in place.
     */
    private fun checkLocationEnable() {
        if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else {
            if (checkLocationDialog!!.isShowing) {
                checkLocationDialog!!.cancel()
            }
            setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
        }
    }

    // check location on-off
    private fun buildAlertMessageNoGps() {
        // One Dialog instance is reused; each call resets its content and listeners instead of
        // creating a new dialog.
        checkLocationDialog!!.setContentView(R.layout.location_check_dialog)
        checkLocationDialog!!.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps cannot dismiss it; only the cancel button or GPS turning
        // on closes it.
        checkLocationDialog!!.setCancelable(false)
        checkLocationDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btn_location_on = checkLocationDialog!!.findViewById<Button>(R.id.enable)
        val btn_location_cancel = checkLocationDialog!!.findViewById<Button>(R.id.cancel)


        btn_location_on!!.setOnClickListener {
            try {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Opens the system location settings; on return, onResume re-checks the provider
                // and refreshes the UI.
                locationSettingsLauncher!!.launch(intent)
            } catch (e: Exception) {
            }
        }

        btn_location_cancel!!.setOnClickListener {
            try {
                checkLocationDialog!!.cancel()
            } catch (e: Exception) {
            }

        }
        checkLocationDialog!!.show()
    }

    /**
     * Sets the label text, colours it white and puts a green icon of size _20sdp on its left.
     */
    private fun setValues(locationTitle: Int, icon: Int) {
        binding!!.gpsDetection.text = getString(locationTitle)
        binding!!.gpsDetection.setTextColor(
            AppCompatResources.getColorStateList(
                this,
                R.color.white
            )
        )
        setLeftDrawable(binding!!.gpsDetection, icon, R.dimen._20sdp)
    }

    private fun setLeftDrawable(
        textView: TextView,
        @DrawableRes id: Int = 0,
        @DimenRes sizeRes: Int
    ) {
        val drawable = ContextCompat.getDrawable(textView.context, id)
        val size = textView.resources.getDimensionPixelSize(sizeRes)
        // setCompoundDrawables draws nothing without bounds, so a square of size by size pixels is
        // set first.
        drawable?.setBounds(0, 0, size, size)
        textView.setCompoundDrawables(drawable, null, null, null)
        val color = AppCompatResources.getColorStateList(this, R.color.green)
        // SRC_IN keeps each icon's shape and alpha but replaces its colour with green.
        textView.compoundDrawables.iterator().forEach { it?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN) }
    }

    /**
     * Null updates are ignored. Any exception inside the try is swallowed, so a failing update
     * leaves the previous altitude, label and map as they were.
     */
    override fun onUpdateLocationData(locationData: LocationData?) {
        if (locationData != null) {
            try {

                    altitude = locationData.altitude.toInt()
                setValues(R.string.location_enabled, R.drawable.ic_baseline_location_on_24)
                if (isFirstTime) {
                    isFirstTime = false
                    // Only the first fix moves the map, so the user can pan freely after that.
                    settingCurrentLocation(locationData.latitude.toDouble(), locationData.longitude.toDouble())
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    fun settingCurrentLocation(lat: Double, lng: Double) {
        val mapController = binding!!.mapView.controller
        // The map is set to zoom 14.5, centred on the point immediately, and then animated to that
        // same point.
        mapController.setZoom(14.5)
        mapController.setCenter(GeoPoint(lat, lng))
        binding!!.mapView.controller.animateTo(GeoPoint(lat, lng))

        val overlayItem = OverlayItem("Current Location", "", GeoPoint(lat, lng))
        // Each marker uses a custom current-location drawable instead of the overlay's default
        // icon.
        overlayItem.setMarker(resources.getDrawable(R.drawable.ic_current_location))
        markers.add(overlayItem)

        // Built on the shared markers list, with this activity handling the gestures.
        val overlay = ItemizedOverlayWithFocus<OverlayItem>(
            this,
            markers,
            this
        )
        // Tapping a marker gives it focus, so the overlay draws its focused state.
        overlay.setFocusItemsOnTap(true)
        binding!!.mapView.overlays.add(overlay)
    }

    override fun onItemLongPress(index: Int, item: OverlayItem?): Boolean {
        // Returning false leaves long presses unhandled, so the map can still process them.
        return false
    }

    override fun onItemSingleTapUp(index: Int, item: OverlayItem?): Boolean {
        // Returning true marks a tap on a marker as handled.
        return true
    }
}
