/*
 * Lets the user type a destination, turns it into coordinates and passes the current position and
 * the destination to MapBoxNavStartScreenStreetView. onCreate caches the views, registers the
 * result launchers and starts LocationHelper. LocationHelper then pushes positions into
 * onUpdateLocationData, which stores them in cLatitude/cLongitude and reverse-geocodes them into
 * the origin field. A destination search geocodes the typed text into
 * destinationLat/destinationLng and shows the direction button, whose handler checks the text,
 * network, GPS and non-zero coordinates before building the navigation intent. GPS state is
 * watched by a receiver registered in onResume and unregistered in onPause, and one reusable
 * dialog sends the user to the location settings while GPS is off.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity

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
import android.location.Address
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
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
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.GeonamesHitScreen.FetchLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils.LiveEarthMapContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityNavtypeBinding

import java.util.Objects

class MapBoxTypeNavigationActivityStreetView : AppCompatActivity(), LocationHelper.LocationDataChangeListener {

    private var fromCurrentLocation: TextView? = null
    private var toDestination: TextView? = null

    /**
     * Set once in variableIni. onResume, the settings launcher and the GPS label click all
     * dereference it with !!, so they rely on onCreate having run first.
     */
    private var manager: LocationManager? = null
    /**
     * One Dialog is reused for every no-GPS prompt. buildAlertMessageNoGps refills its content on
     * each call, and onResume and the GPS receiver cancel it once GPS is back.
     */
    private var checkLocationDialog: Dialog? = null
    private var directionBtn: Button? = null
    private var activityProgress: ProgressBar? = null
    lateinit var typeNavigationLayout: ConstraintLayout
    /**
     * Current position as Float, written only by onUpdateLocationData. It stays null until a fix
     * or a saved location exists, and onResume uses that null to decide whether to check the
     * network and GPS.
     */
    var cLatitude: Float? = null
    var cLongitude: Float? = null
    private var mLocationHelper: LocationHelper? = null
    private val TAG = "Navigation:"
    /**
     * Float copies of a picked destination. onResume clears them, while the direction button reads
     * the Double pair below instead.
     */
    var destinationlatitude: Float? = null
    var destinationlongitude: Float? = null
    /**
     * Destination used for navigation. It starts at 0.0, which the direction button treats as not
     * found, so navigation stays blocked until a geocode or the picker sets real values.
     */
    var destinationLat: Double? = 0.0
    var destinationLng: Double? = 0.0
    var mCompassPrefStreetView: CompassPrefStreetView? = null
    /**
     * Written only by the picker result launcher; the navigation intent takes its origin from
     * cLatitude/cLongitude instead.
     */
    var originLat: Double? = null
    var originLng: Double? = null
    private var locationSettingsLauncher: ActivityResultLauncher<Intent>? = null
    var coroutineTaskForAddressStreetView: CoroutineTaskForAddressStreetView? = null
    var dialog: Dialog? = null
    lateinit var binding: ActivityNavtypeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the ad banner, variableIni and every handler, since all of
        // them reach the views through it.
        binding = ActivityNavtypeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        mMIStreetViewBannerAdsSmall();
        // Created before onUpdateLocationData(null), which falls back to its saved
        // lastLocationData.
        mCompassPrefStreetView = CompassPrefStreetView(this)
        // Runs before the location calls because setValues and setCurrentAddress write to the
        // views and progress bar cached here.
        variableIni()
        // Passing null shows the last saved location at once, before LocationHelper delivers a
        // fresh fix.
        onUpdateLocationData(null)
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity reaches STARTED.
        activityResultIntent()
        locationHelper()
        implementation()
    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding.smallAd.adContainer,
            binding.smallAd.root,
            this@MapBoxTypeNavigationActivityStreetView
        )
    }

    /**
     * The listener is set before onCreate so that updates the helper produces during start-up
     * reach onUpdateLocationData. Any exception is swallowed, which leaves the screen showing only
     * the saved location.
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
     * Passes permission results on to LocationHelper. If the helper throws, only a debug line is
     * logged.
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
            Log.d(TAG, "onRequestPermissionsResult: ")
        }
    }

    /**
     * Builds the launcher used by the enable button of the no-GPS dialog.
     */
    private fun activityResultIntent() {
        locationSettingsLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            // The settings screen returns RESULT_CANCELED whatever the user did there, so GPS is
            // checked instead.
            if (manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val data = result.data
                // Re-running the helper's onCreate restarts the location lookup now that GPS is
                // on. If GPS is still off when the user returns, nothing happens.
                if (mLocationHelper != null) {
                    try {
                        mLocationHelper!!.onCreate()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume, so the user has to search the destination again to get the
        // button back.
        binding.directionBtn.visibility = View.GONE
        // Covers coming back from the settings screen with the prompt still open: the prompt is
        // closed and the label switches to detecting. While the screen stays visible, the GPS
        // receiver handles the same change.
        if (checkLocationDialog!!.isShowing()) {
            try {
                checkLocationDialog!!.cancel()
                setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
            } catch (e: Exception) {
            }
        }
        // Only the Float destination pair is cleared; destinationLat and destinationLng keep their
        // last values.
        destinationlatitude = null
        destinationlongitude = null
        // The network and GPS are checked only while no position is known, for example on a first
        // launch with no saved location.
        if (cLatitude == null && cLongitude == null) {
            networkAvailability()
        }
        try {
            val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            filter.addAction(Intent.ACTION_PROVIDER_CHANGED)
            // Registered on every resume and paired with the unregister in onPause.
            registerReceiver(gpsStateCheck, filter)
        } catch (e: Exception) {
        }
    }

    /**
     * A missing network only produces a toast; only a disabled GPS provider opens the dialog.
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
     * Rebuilds the content of the shared dialog on each call, so the button listeners are set on
     * fresh views. With setCancelable(false), back presses and outside taps do not close it; only
     * its two buttons, or the code that cancels it when GPS returns, can close it.
     */
    private fun buildAlertMessageNoGps() {
        checkLocationDialog!!.setContentView(R.layout.location_check_dialog)
        Objects.requireNonNull(checkLocationDialog!!.window)?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        checkLocationDialog!!.setCancelable(false)
        checkLocationDialog!!.setCancelable(false)
        Objects.requireNonNull(checkLocationDialog!!.getWindow())
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val enable = checkLocationDialog!!.findViewById<Button>(R.id.enable)!!
        val cancel = checkLocationDialog!!.findViewById<Button>(R.id.cancel)!!
        enable.setOnClickListener { view: View? ->
            try {
                val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Launched through the settings launcher so a return with GPS on restarts the
                // location helper.
                locationSettingsLauncher!!.launch(settingsIntent)
            } catch (e: Exception) {
            }
        }
        cancel.setOnClickListener { view: View? ->
            try {
                checkLocationDialog!!.cancel()
            } catch (e: Exception) {
            }
        }
        checkLocationDialog!!.show()
    }


    /**
     * Updates the text and icon of the GPS status label. The icon is tinted green by
     * setLeftDrawable whatever colour the resource has, so setValues(R.string.off,
     * ic_baseline_location_off_24) shows the off text with a green location-off icon.
     */
    private fun setValues(locationTitle: Int, icon: Int) {
        binding.gpsDetection.text = getString(locationTitle)
        binding.gpsDetection.setTextColor(
            AppCompatResources.getColorStateList(
                this, R.color.white
            )
        )
        binding.gpsDetection.setLeftDrawable(icon, R.dimen._20sdp)
    }

    /**
     * Places the drawable in the left slot at sizeRes pixels square and clears the other three
     * slots, so the loop below tints only the new icon. SRC_IN keeps the icon's shape and replaces
     * its colours with green.
     */
    private fun TextView.setLeftDrawable(
        @DrawableRes id: Int = 0,
        @DimenRes sizeRes: Int
    ) {
        // The bounds must be set by hand because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws with the bounds the drawable already has.
        val drawable = ContextCompat.getDrawable(context, id)
        val size = resources.getDimensionPixelSize(sizeRes)
        drawable?.setBounds(0, 0, size, size)
        this.setCompoundDrawables(drawable, null, null, null)
        val context = this@MapBoxTypeNavigationActivityStreetView
        AppCompatResources.getColorStateList(context, R.color.green)
        for (drawable in compoundDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.green),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Called by LocationHelper with fresh data, and once from onCreate with null. Null falls back
     * to the saved last location; if that is also null, nothing changes. Each accepted location
     * starts a reverse geocode and switches the label to enabled.
     */
    override fun onUpdateLocationData(locationData: LocationData?) {
        try {
            var locationData = locationData
            if (locationData == null) {
                locationData = mCompassPrefStreetView!!.lastLocationData
            }
            if (locationData != null) {
                cLatitude = locationData.getLatitude()
                cLongitude = locationData.getLongitude()
                setCurrentAddress()
                setValues(R.string.location_enabled, R.drawable.ic_baseline_location_on_24)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Geocodes free text asynchronously, and the callback hides the destination progress bar in
     * both outcomes. A null Address shows a toast and leaves destinationLat/destinationLng
     * unchanged. A found Address stores its coordinates and shows the direction button.
     */
    private fun getLocationFromAddress(strAddress: String) {
        try {
            CoroutineTaskForAddressStreetView(this,
                strAddress,
                object : CoroutineTaskForAddressStreetView.GeoTaskCallback {
                    override fun onSuccessLocationFetched(location: Address?) {
                        binding.destProg.visibility = View.GONE
                        Log.d("TAGFetch", "onSuccessLocationFetched: " + location)
                        if (location == null) {
                            Toast.makeText(
                                this@MapBoxTypeNavigationActivityStreetView,
                                "Location doesn't Exist!!",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            binding.directionBtn.visibility = View.VISIBLE
                            destinationLat = location.latitude
                            destinationLng = location.longitude
                            Toast.makeText(
                                this@MapBoxTypeNavigationActivityStreetView,
                                "Location Found",
                                Toast.LENGTH_SHORT
                            ).show()

                            // Logs the shared LiveEarthMapContext coordinates, not the Address
                            // just found.
                            Log.i(
                                "latlng",
                                ":::" + LiveEarthMapContext.mlatitude.toDouble() + "," + LiveEarthMapContext.mlongitude.toDouble()
                            )

                        }
                    }

                    override fun onFailedLocationFetched() {
                        binding.destProg.visibility = View.GONE
                    }
                }).execute()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Wires the click and keyboard handlers of the screen. It reads the cached views, so it must
     * run after variableIni.
     */
    private fun implementation() {
        // The search button and the keyboard's search action below run the same steps. Empty text
        // gives a toast; otherwise the progress bar shows and the text is geocoded. The keyboard
        // is hidden either way.
        binding.searchPlace.setOnClickListener(View.OnClickListener { view ->
            try {
                if (binding.toDestination.text.toString().isEmpty()) {
                    Log.d(
                        "TAGFetch", "IF: " + binding.toDestination.text
                    )
                    Toast.makeText(this, "Location Field is Empty", Toast.LENGTH_SHORT).show()
                } else {
                    binding.destProg.visibility = View.VISIBLE
                    Log.d(
                        "TAGFetch", "Else: " + binding.toDestination.text
                    )

                    getLocationFromAddress(binding.toDestination.text.toString())
                }
                hideKeyboardFrom(binding.toDestination)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })


        if (binding != null && binding.toDestination != null) {
            // Only IME_ACTION_SEARCH is handled and consumed by returning true. Other actions
            // return false, so their default handling still runs.
            binding.toDestination.setOnEditorActionListener(
                TextView.OnEditorActionListener { view, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (binding.toDestination.text.toString().isEmpty()) {
                            Log.d(
                                "TAGFetch", "IF: " + binding.toDestination.text
                            )
                            Toast.makeText(this, "Location Field is Empty", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            binding.destProg.visibility = View.VISIBLE
                            Log.d(
                                "TAGFetch", "Else: " + binding.toDestination.text
                            )
                            getLocationFromAddress(binding.toDestination.text.toString())
                        }
                        hideKeyboardFrom(binding.toDestination)
                        return@OnEditorActionListener true
                    }
                    false
                }
            )
        }


        // The checks run in order: empty destination text, no network, GPS off, then non-zero
        // coordinates. Every failure except the first also clears the destination text, so the
        // user has to search again.
        directionBtn!!.setOnClickListener(View.OnClickListener { view: View? ->
            try {
                hideKeyboardFrom(directionBtn!!)
            } catch (e: Exception) {
                e.printStackTrace()
                return@OnClickListener
            }
            try {
                if (toDestination?.text.toString().trim() == "") {
                    Toast.makeText(this, "Destination not found!!", Toast.LENGTH_SHORT).show()
                } else if (!Utility.isNetworkAvailable(this)) {
                    Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                    toDestination!!.text = ""
                } else {
                    val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps()
                        toDestination!!.text = ""
                    } else if ((cLatitude ?: 0f) != 0f && (cLongitude ?: 0f) != 0f && destinationLat != 0.0 && destinationLng != 0.0) {
                        val intent =
                            Intent(this, MapBoxNavStartScreenStreetView::class.java)
                        // The Floats widen to Double here, so the origin keeps only float
                        // precision; 24.8f becomes about 24.799999237.
                        intent.putExtra("originLat", cLatitude!!.toDouble())
                        intent.putExtra("originLng", cLongitude!!.toDouble())
                        intent.putExtra("destinationLat", destinationLat)
                        intent.putExtra("destinationLng", destinationLng)
                        intent.putExtra("address",binding.toDestination.text.toString())
                        // The intent is handed to ShowAds rather than to startActivity, so ShowAds
                        // decides whether and when the next screen opens.
                        ShowAds.showSimpleClickInterstitial(this@MapBoxTypeNavigationActivityStreetView, intent)
                    } else {
                        Toast.makeText(this, "Location doesn't Exist!!", Toast.LENGTH_SHORT).show()
                        toDestination!!.text = ""
                    }
                }
            } catch (e: Exception) {
            }
        })

        // Tapping the status label opens the GPS prompt when GPS is off and otherwise only
        // confirms with a toast.
        binding.gpsDetection.setOnClickListener {
            if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps()
            } else {
                Toast.makeText(this, "Location Already Enabled", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Opens FetchLocationActivityStreetView through the picker launcher below, whose result fills
     * the destination.
     */
    private fun toTheLocationFetchActivityForResult() {
        val intent = Intent(this, FetchLocationActivityStreetView::class.java)
        startActivityForResultLauncher.launch(intent)
    }

    // Takes the destination returned by the location picker and fills the route fields
    private var startActivityForResultLauncher = registerForActivityResult<Intent, ActivityResult>(
        StartActivityForResult()
    ) { result: ActivityResult ->
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("varMsg", ": " + result.data?.data)
                val from = result.data?.getStringExtra("from")
                Log.d("varMsg", ": $from")
                // The shared LiveEarthMapContext coordinates take priority when both are non-zero
                // and a current longitude exists. A result whose from extra is search still takes
                // this branch in that case.
                if (LiveEarthMapContext.mlatitude != 0f && LiveEarthMapContext.mlongitude != 0f && cLongitude != null) {
                    destinationlatitude = LiveEarthMapContext.mlatitude
                    destinationlongitude = LiveEarthMapContext.mlongitude
                    Log.i(
                        "lat lng",
                        "CoroutineSuccess: " + LiveEarthMapContext.mlatitude + "::" + LiveEarthMapContext.mlongitude
                    )
                        originLat = cLatitude!!.toDouble();
                        originLng = cLongitude!!.toDouble();
                        destinationLat = destinationlatitude!!.toDouble();
                        destinationLng = destinationlongitude!!.toDouble();
                    // The field shows the shared city name, not any text from the returned intent.
                    toDestination!!.text = LiveEarthMapContext.cityName
                } else if (from.equals("search")) {
                    // Missing extras read as 0.0, which the direction button later rejects. A null
                    // result.data leaves both values null.
                    val d_lat = result.data?.getDoubleExtra("d_lat", 0.0)
                    val d_lng = result.data?.getDoubleExtra("d_lng", 0.0)
                    val place = result.data?.getStringExtra("place")
                    destinationlatitude = d_lat?.toFloat()
                    destinationlongitude = d_lng?.toFloat()
                    Log.i(
                        "latLng",
                        "fromSearch: " + destinationlatitude + "::" + destinationlongitude
                    )
                    originLat = cLatitude?.toDouble()
                    originLng = cLongitude?.toDouble()
                    destinationLat = d_lat
                    destinationLng = d_lng
                    toDestination!!.text = place
                } else {
                    Toast.makeText(this, "Location doesn't Exist!!", Toast.LENGTH_SHORT).show()
                    toDestination!!.text = ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reacts to the GPS provider being switched on or off
    private val gpsStateCheck = object : BroadcastReceiver() {
        // Only PROVIDERS_CHANGED_ACTION is acted on. The second action added to the filter in
        // onResume also reaches this method but is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val locationManager =
                    context.getSystemService(LOCATION_SERVICE) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    buildAlertMessageNoGps()
                    // GPS off: the prompt is opened again and the label shows off.
                    setValues(R.string.off, R.drawable.ic_baseline_location_off_24)
                } else {
                    if (checkLocationDialog!!.isShowing) {
                        checkLocationDialog!!.cancel()
                    }
                    // GPS back on: the prompt is closed and the label shows detecting until
                    // onUpdateLocationData receives a position and switches it to enabled.
                    setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
                }
            }
        }
    }

    /**
     * Reverse-geocodes the current Float position into the origin field, and a null address shows
     * the fixed text Location instead. A failure is only logged, so the progress bar stays
     * visible. Without a position it only shows a toast.
     */
    private fun setCurrentAddress() {
        if (cLatitude != null && cLongitude != null) {
            val geocodingTask = CoroutineTaskForLngLngStreetView(
                this, cLatitude!!.toDouble(),
                cLongitude!!.toDouble(),
                object : CoroutineTaskForLngLngStreetView.AppMyGeocodingCallback {
                    override fun onSuccessLocationFetched(fetchedAddress: String?) {
                        Log.d("CoLatLngLog:", "onSuccessLocationFetched: ")
                        if(fetchedAddress!=null){
                            activityProgress!!.visibility = View.GONE
                            fromCurrentLocation!!.text = fetchedAddress
                        } else{
                            activityProgress!!.visibility = View.GONE
                            fromCurrentLocation!!.setText("Location")
                        }
                    }

                    override fun onFailedLocationFetched() {
                        Log.d("CoLatLngLog:", "onFailedLocationFetched: ")
                    }
                })
            try {
                geocodingTask.execute()
            } catch (e: Exception) {
            }
        } else {
            Toast.makeText(this, "Location not getting yet", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Caches the binding's views in the nullable fields that the handlers use with !!.
     * toDestination and binding.toDestination are the same view.
     */
    private fun variableIni() {
        manager = getSystemService(LOCATION_SERVICE) as LocationManager
        checkLocationDialog = Dialog(this)
        fromCurrentLocation = binding.fromCurrentLocation
        toDestination = binding.toDestination
        directionBtn = binding.directionBtn
        typeNavigationLayout = binding.typeNavigationLayout
        activityProgress = binding.activityProgress
    }

    /**
     * The View parameter is unused; this routes through the same back handling as the system back
     * button.
     */
    fun navigationTypeToHomeScreen(view: View?) {
        onBackPressed()
    }

    /**
     * super is not called, so leaving the screen depends on what
     * ShowAds.showBackPressedInterstitial does.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume.
        unregisterReceiver(gpsStateCheck)
    }

    /**
     * With flags 0, the keyboard is hidden for the view's window even if it was opened explicitly.
     */
    private fun hideKeyboardFrom(view: View) {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
