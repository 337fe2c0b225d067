/*
 * Shows an osmdroid map of the device's position and lets the user search for a place, draw a
 * driving route to it and hand both points to the navigation screen. Location fixes arrive through
 * onUpdateLocationData, which LocationHelper calls and which onCreate also calls once with null to
 * fall back to the stored location. Each fix sets the origin fields, and only the first one
 * centres the map and adds the marker. A successful search sets the destination fields. If an
 * origin is known, drawingRoute then rebuilds the overlays and fetches an OSRM road in a
 * background coroutine. GPS on/off state is checked on every resume and watched by a broadcast
 * receiver registered in onResume and unregistered in onPause, with one reused dialog that opens
 * the system location settings.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LiveEarthMap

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
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Activity.Compass
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils.LiveEarthMapContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityLiveErathMapBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.MapLayerDialogBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation.OsmNavigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus
import org.osmdroid.views.overlay.OverlayItem
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

/**
 * The activity is both the gesture listener for the marker overlays it builds and the location
 * listener that LocationHelper reports to. Its origin and destination fields are the shared state
 * between search, routing, the camera button and the navigation button.
 */
class LiveEarthMapActivityStreetView : AppCompatActivity(), ItemizedIconOverlay.OnItemGestureListener<OverlayItem>, LocationHelper.LocationDataChangeListener {
    private lateinit var liveEarthMapView: MapView
    private lateinit var compassDial: ImageView
    private lateinit var cameraSetBtn: ImageButton
    private var compass: Compass? = null
    /**
     * Last angle the dial was turned to. adjustDial starts its next animation from the negation of
     * this value, so the dial continues from where it stopped.
     */
    private var currentAzimuth = 0f
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null
    private lateinit var txtAddress: TextView
    private lateinit var checkLocationDialog: Dialog
    private lateinit var manager: LocationManager
    private lateinit var locationSettingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var compassPrefStreetView: CompassPrefStreetView
    lateinit var binding: ActivityLiveErathMapBinding
    private lateinit var longitude: TextView
    private lateinit var latitude: TextView
    private lateinit var mapLayerView: MapLayerDialogBinding
    /**
     * True means the style card is hidden, so the next tap on the style button shows it. Both
     * style choices set it back to true when they hide the card.
     */
    private var isLayerHidden = true
    private var defaultMap: LinearLayout? = null
    private var satellite: LinearLayout? = null
    private var dark: LinearLayout? = null
    /**
     * Cleared by the first location update, so centring, the current-location marker and the
     * reverse geocode happen only once per activity instance.
     */
    var isFirstTime = true
    private val DEFAULT_INTERVAL_IN_MILLISECONDS: Long = 1000
    private val DEFAULT_MAX_WAIT_TIME: Long = 1000 * 5
    private var defaultLatitude = 9.6766144
    private var defaultLongitude = 100.0663273
    /**
     * Backing list for the itemized overlays. settingCurrentLocation appends to it, and
     * drawingRoute clears it and refills it with origin first, then destination. Route waypoints
     * read index 0 as the start.
     */
    var markers: ArrayList<OverlayItem>? = ArrayList()
    /**
     * Destination and origin start at 0.0. The route and camera checks treat a coordinate of
     * exactly 0.0 as "not known yet", so a point with latitude or longitude 0.0 is handled the
     * same as no point.
     */
    var destinationlat = 0.0
    var destinationlng = 0.0
    var originlat = 0.0
    var originlng = 0.0
    private var mLocationHelper: LocationHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveErathMapBinding.inflate(layoutInflater)
        // Loads osmdroid's settings from the default shared preferences so the map's tile loading
        // uses them.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this))
        setContentView(binding.root)

        mMIStreetViewBannerAdsSmall()
        // Must exist before onUpdateLocationData(null) below, which reads the last stored location
        // through it.
        compassPrefStreetView=CompassPrefStreetView(this@LiveEarthMapActivityStreetView)

        binding.mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        binding.mapView.setBuiltInZoomControls(true)
        binding.mapView.setMultiTouchControls(true)

        val mapController = binding.mapView.controller
        // Enables two-finger rotation of the map. It is added before any marker overlay, so it is
        // the first overlay in the list.
        val mRotationGestureOverlay = RotationGestureOverlay(this@LiveEarthMapActivityStreetView, binding.mapView)
        mRotationGestureOverlay.isEnabled = true
        binding.mapView.overlays.add(mRotationGestureOverlay)
        // Initial zoom only. The first location update sets zoom 14.5 and centres on the fix.
        mapController.zoomTo(12.0)
        // Caches the views and services that setOnClickListener and newAddress use through
        // lateinit fields. It has to run before them or they throw on uninitialised properties.
        variableIni()

        setOnClickListener()
        // Registering the activity-result launcher here in onCreate meets the Activity Result API
        // rule that registration happen before the activity is started.
        activityResultIntent()
        // With null, the method loads the last saved location, so the map can be centred before
        // any live fix arrives.
        onUpdateLocationData(null)
        // Starts live updates only after the stored location has been applied. A live fix arriving
        // later then skips the first-time branch.
        locationHelper()

        binding.searchLoc.setOnClickListener {
            // The spinner is hidden again by the geocoding callbacks in getLocationFromAddress.
            binding?.activityProgress?.visibility = View.VISIBLE
            if (binding.searchBar.text.toString().isEmpty()) {
                Log.d("TAGFetch", "IF: ${binding.searchBar.text}")
                Toast.makeText(this@LiveEarthMapActivityStreetView, "Location Field is Empty", Toast.LENGTH_SHORT).show()
            } else {
                Log.d("TAGFetch", "Else: ${binding.searchBar.text}")
                getLocationFromAddress(binding.searchBar.text.toString())
            }
            hideKeyboardFrom(binding.searchLoc)
        }

        // Search key on the soft keyboard starts the lookup
        binding?.searchBar?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Same lookup as the search button. The text is passed as is, including an empty
                // string.
                binding?.activityProgress?.visibility = View.VISIBLE
                getLocationFromAddress(binding?.searchBar?.text.toString())
                hideKeyboardFrom(binding.searchLoc)
                // Returning true consumes the search action. Any other IME action returns false
                // and gets the default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.mapStyleBtn.setOnClickListener {
            mapLayerDialog()
        }

    }

    /**
     * Fills the small ad container in the layout with a banner through the shared ad helper.
     */
    private fun mMIStreetViewBannerAdsSmall(){
        val adContainer = binding.smallAd.adContainer
        val splView = binding.smallAd.root
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(adContainer, splView, this@LiveEarthMapActivityStreetView)
    }

    /**
     * Forward-geocodes the typed text with CoroutineTaskForAddressStreetView and reacts through
     * its callback. A null string makes the !! throw before the task starts, and the surrounding
     * catch only prints it.
     */
    private fun getLocationFromAddress(strAddress: String?) {
        try {
            CoroutineTaskForAddressStreetView(this@LiveEarthMapActivityStreetView, strAddress!!, object : CoroutineTaskForAddressStreetView.GeoTaskCallback {
                override fun onSuccessLocationFetched(location: Address?) {
                    Log.d("TAGFetch", "onSuccessLocationFetched: $location")
                    // A null Address does nothing: destination, spinner and labels keep their
                    // previous state.
                    if (location!=null) {
                        try {
                            destinationlat = location.latitude
                            destinationlng = location.longitude
                            // A route is drawn only once an origin is known. Otherwise only the
                            // coordinate labels and address below are updated for the searched
                            // place.
                            if (originlat != 0.0 && originlng != 0.0) {
                                drawingRoute(destinationlat, destinationlng, strAddress)
                            }
                            binding?.activityProgress?.visibility = View.GONE
                            Log.i("latlng", ":::" + LiveEarthMapContext.mlatitude + "," + LiveEarthMapContext.mlongitude)
                            // Shows the destination in the DMS labels and reverse-geocodes it, so
                            // txtAddress now names the searched place rather than the device
                            // position.
                            newAddress(destinationlat, destinationlng)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailedLocationFetched() {
                    Toast.makeText(this@LiveEarthMapActivityStreetView, "Location doesn't Exist!!", Toast.LENGTH_SHORT).show()
                    binding?.activityProgress?.visibility = View.GONE
                    // Resetting to 0.0 means the navigation button will pass 0.0 as the
                    // destination until a later search succeeds.
                    destinationlat = 0.0
                    destinationlng = 0.0
                }
            }).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by LocationHelper for each fix and once from onCreate with null. Every non-null
     * result refreshes the origin used by routing, the camera button and navigation. For example,
     * a stored fix of 48.85, 2.35 sets originlat 48.85 and originlng 2.35, and on the first call
     * also centres the map there.
     */
    override fun onUpdateLocationData(locationData: LocationData?) {

        var locationData = locationData
        try {
            if (locationData == null) {
                locationData =  compassPrefStreetView.getLastLocationData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (locationData != null) {
            try {
                currentLatitude = locationData.latitude.toDouble()
                currentLongitude = locationData.longitude.toDouble()
                originlat=locationData.latitude.toDouble()
                originlng= locationData.longitude.toDouble()

                val lat = originlat
                val lng = originlng
                // Every update marks the GPS chip as enabled, replacing the "detecting" label set
                // by checkLocation or the receiver.
                setValues(
                    R.string.location_enabled,
                    R.drawable.ic_baseline_location_on_24
                )
                // Only the first update, whether from the stored location or a live fix, centres
                // the map, adds the marker and reverse-geocodes. Later updates only refresh the
                // label and the origin used for routing and for the camera button.
                if (isFirstTime) {
                    isFirstTime = false
                    settingCurrentLocation(lat, lng)
                    newAddress(lat, lng)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Zooms to 14.5, centres on the point and adds a "Current Location" marker in a new focusable
     * overlay. It is called only from the first-time branch, so only one such overlay is added by
     * it.
     */
    private fun settingCurrentLocation(lat: Double, lng: Double) {
        val mapController = binding.mapView.controller
        mapController.setZoom(14.5)
        val startPoint = GeoPoint(lat, lng)
        mapController.setCenter(startPoint)
        binding.mapView.controller.animateTo(GeoPoint(lat, lng))
        val overlayItem = OverlayItem("Current Location", "", GeoPoint(lat, lng))

        overlayItem.setMarker(resources.getDrawable(R.drawable.ic_current_location))

        markers!!.add(overlayItem)
        // The overlay is built over the shared markers list, and this activity receives the tap
        // callbacks.
        val mOverlay = ItemizedOverlayWithFocus<OverlayItem>(this@LiveEarthMapActivityStreetView, markers, this@LiveEarthMapActivityStreetView)
        mOverlay.setFocusItemsOnTap(true)
        binding.mapView.overlays.add(mOverlay)
    }

    private fun locationHelper() {
        // The listener is set before onCreate so the helper has a receiver before it starts. Any
        // exception from the setup is swallowed.
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Every permission result is forwarded to the helper when it exists. Exceptions are
            // ignored.
            if (mLocationHelper != null) mLocationHelper!!.RequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        } catch (ignored: Exception) {
        }
    }

    private fun activityResultIntent() {
        // Callback for the location-settings screen opened from the GPS dialog. Only a RESULT_OK
        // result runs the helper's onCreate again.
        locationSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data
                if (mLocationHelper != null) {
                    try {
                        mLocationHelper!!.onCreate()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Writes the point to the two coordinate labels as DMS text plus a direction from Utility.
     * When a network is available, it also reverse-geocodes the point into txtAddress. Without a
     * network, txtAddress keeps whatever it showed before.
     */
    private fun newAddress(addressLatitude: Double, addressLongitude: Double) {
        try {
            // The Float conversion keeps about 7 significant digits. Near 100 degrees the step is
            // about 8e-6 degrees.
            latitude.text =
                Utility.formatDms(
                    addressLatitude.toFloat()
                ) + " " + Utility.getDirectionText(
                    addressLatitude.toFloat()
                )
            longitude.text =
                Utility.formatDms(
                    addressLongitude.toFloat()) + " " +
                        Utility.getDirectionText(addressLongitude.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val isConnected = Utility.isNetworkAvailable(this@LiveEarthMapActivityStreetView)
        if (isConnected) {
            CoroutineTaskForLngLngStreetView(this@LiveEarthMapActivityStreetView, addressLatitude, addressLongitude,
                object : CoroutineTaskForLngLngStreetView.AppMyGeocodingCallback {

                    override fun onSuccessLocationFetched(fetchedAddress: String?) {
                        Log.d("CoLatLngLog:", "onSuccessLocationFetched: ")
                        try {
                            if (fetchedAddress != null) {
                                // A null result shows the fixed text "Location". A failed lookup
                                // only logs and leaves the label unchanged.
                                txtAddress.text = fetchedAddress
                            } else {
                                txtAddress.text = "Location"
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    override fun onFailedLocationFetched() {
                        Log.d("CoLatLngLog:", "onFailedLocationFetched: ")
                    }

                }).execute()
        }
    }

    /**
     * Rotates the dial image around its centre from -currentAzimuth to -newAzimuth, so the dial
     * turns against the heading. For example, going from 10 to 40 animates from -10 to -40 degrees
     * over 500 ms, repeating indefinitely and keeping the end state.
     */
    private fun adjustDial(newAzimuth: Float) {
        val animation = RotateAnimation(
            -currentAzimuth,
            -newAzimuth,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // Stored before the animation runs so the next call starts from this angle.
        currentAzimuth = newAzimuth
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.fillAfter = true
        animation.interpolator = AnimationUtils.loadInterpolator(
            this@LiveEarthMapActivityStreetView,
            android.R.anim.linear_interpolator
        )
        animation.fillAfter = true
        compassDial.animation = animation
    }

    /**
     * Toggles the map-style card. Opening it slides it in and binds the two choices each time;
     * setting a click listener again replaces the previous one. Each choice switches the tile
     * source and closes the card.
     */
    private fun mapLayerDialog() {
        mapLayerView = binding.mapLayer
        if (isLayerHidden) {
            isLayerHidden = false
            val animation = AnimationUtils.loadAnimation(this, R.anim.left_to_right)
            mapLayerView.mapStylesCardView.animation = animation
            mapLayerView.mapStylesCardView.visibility = View.VISIBLE
            defaultMap = mapLayerView.defaultMap
            dark = mapLayerView.darkMap
            defaultMap!!.setOnClickListener {
                isLayerHidden = true
                binding.mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
                mapLayerView.mapStylesCardView.visibility = View.GONE
            }
            dark!!.setOnClickListener {
                isLayerHidden = true
                // The dark-map entry switches to the OpenTopo tile source.
                binding.mapView.setTileSource(TileSourceFactory.OpenTopo)
                mapLayerView.mapStylesCardView.visibility = View.GONE
            }
        } else {
            mapLayerView.mapStylesCardView.visibility = View.GONE
            isLayerHidden = true
        }
    }

    private fun variableIni() {
        // The LocationManager here answers the GPS-enabled checks. The one Dialog instance is
        // reused by every buildAlertMessageNoGps call.
        manager = getSystemService(LOCATION_SERVICE) as LocationManager
        checkLocationDialog = Dialog(this@LiveEarthMapActivityStreetView)
        liveEarthMapView = binding.mapView
        compassDial = binding.compass
        cameraSetBtn = binding.cameraSetBtn
        txtAddress = binding.txtAddress
        // A TextView must be selected for marquee scrolling to run, so a long address can scroll.
        txtAddress.setSelected(true)
        latitude = binding.latitude
        longitude = binding.longitude
        constraintLayout = binding.compassAppBar

    }

    /**
     * Replaces everything on the map with an origin marker, a destination marker titled with the
     * search text and the road between them. It also shows the navigation button. The clear
     * removes every overlay, including the rotation overlay and earlier markers. Only the new
     * marker overlay and the road are added back.
     */
    fun drawingRoute(destLat: Double, destLng: Double, address: String?) {
        markers!!.clear()
        if (binding.mapView.overlays.size > 0) binding.mapView.overlays.clear()
        binding.mapView.controller.setZoom(10.5)
        binding.mapView.controller.animateTo(GeoPoint(destLat, destLng))

        // The origin goes in first because the waypoint list below reads markers[0] as the start.
        val point = GeoPoint(originlat, originlng)
        val overlayItem = OverlayItem("Current Location", "", point)
        overlayItem.setMarker(resources.getDrawable(R.drawable.ic_current_location))
        markers!!.add(overlayItem)

        val poi = GeoPoint(destLat, destLng)
        val destinationmarker = OverlayItem(address, "", poi)
        destinationmarker.setMarker(resources.getDrawable(R.drawable.ic_current_location))
        markers!!.add(destinationmarker)
        Log.d("TAGAppLatLngTask", "drawingRoute: ${markers!!.size}")

        val mOverlay = ItemizedOverlayWithFocus<OverlayItem>(this, markers, this)
        mOverlay.setFocusItemsOnTap(true)
        binding.mapView.overlays.add(mOverlay)

        // OSRMRoadManager takes a user-agent string for its requests. getRoad performs a network
        // call, so it runs inside the coroutine below rather than on the main thread.
        val roadManager: RoadManager = OSRMRoadManager(this, "MY_USER_AGENT")
        val waypoints = ArrayList<GeoPoint>()
        waypoints.add(GeoPoint(markers!![0].point.latitude, markers!![0].point.longitude))
        val endPoint = GeoPoint(destLat, destLng)
        waypoints.add(endPoint)


        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the road request
        // stays off the main thread.
        GlobalScope.launch {
            Dispatchers.IO
            val road = roadManager.getRoad(waypoints)
            // A failed status is only logged. The overlay is still built from the returned road
            // and added to the map on the main thread.
            if (road.mStatus != Road.STATUS_OK) {
                Log.d("TAG123", "Error when loading the road - status=" + road.mStatus)
            }
            val roadOverlay = RoadManager.buildRoadOverlay(road)
            // Line width in pixels for the route polyline.
            roadOverlay.width = 12f
            // Overlays belong to the map view, so adding the road and redrawing happen on the main
            // thread.
            withContext(Dispatchers.Main) {
                binding.mapView.overlays.add(roadOverlay)
                binding.mapView.invalidate()
            }
        }

        // The button appears right away, before the road request finishes or even if it fails.
        binding.navigation.visibility = View.VISIBLE
    }

    /**
     * Long presses are not consumed, so the map's own handling still applies.
     */
    override fun onItemLongPress(index: Int, item: OverlayItem?): Boolean {
        return false
    }

    /**
     * Single taps are consumed. With setFocusItemsOnTap(true), the tapped marker gets focus and
     * shows its title.
     */
    override fun onItemSingleTapUp(index: Int, item: OverlayItem?): Boolean {
        return true
    }

    private fun setOnClickListener() {


        cameraSetBtn.setOnClickListener {
            try {
                if (originlat != 0.0 && originlng != 0.0) {
                    // Flies back to the origin at zoom 15 over 10 ms. It does nothing while the
                    // origin is still 0.0.
                    binding.mapView.controller.animateTo(GeoPoint(originlat, originlng), 15.0, 10L)
                }
            } catch (ignored: java.lang.Exception) {
            }
        }

        binding.gpsDetection.setOnClickListener {
            // Opens the enable-location dialog only when the GPS provider is off.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) buildAlertMessageNoGps()
            else Toast.makeText(this, "Location Already Enabled", Toast.LENGTH_SHORT).show()
        }

        binding.navigation.setOnClickListener {
            // Origin and destination go as extras under the keys lat, lng, d_lat and d_lng. The
            // start of the navigation screen is handed to the interstitial helper along with the
            // intent.
            val intent = Intent(this@LiveEarthMapActivityStreetView, OsmNavigation::class.java)
            val bundle = Bundle()
            bundle.putDouble("lat", originlat)
            bundle.putDouble("lng", originlng)
            bundle.putDouble("d_lat", destinationlat)
            bundle.putDouble("d_lng", destinationlng)
            intent.putExtras(bundle)
            ShowAds.showSimpleClickInterstitial(this,intent)

        }

    }
    private fun hideKeyboardFrom(view: View) {
        // The window token of the given view identifies the window whose keyboard is hidden.
        val imm =
            getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Updates the GPS chip with a status string, white text and a left icon sized to _20sdp and
     * tinted green.
     */
    private fun setValues(@StringRes status: Int, @DrawableRes drawable: Int) {
        binding.gpsDetection.text = getString(status)
        binding.gpsDetection.setTextColor(
            AppCompatResources.getColorStateList(
                this@LiveEarthMapActivityStreetView,
                R.color.white
            )
        )
        binding.gpsDetection.setLeftDrawable(drawable, R.dimen._20sdp)
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so setBounds must come first or the
     * icon would not be sized. The tint loop covers all four compound slots and skips the empty
     * ones.
     */
    private fun TextView.setLeftDrawable(id: Int = 0, @DimenRes sizeRes: Int) {
        val drawable = ContextCompat.getDrawable(this.context, id)
        val size = this.resources.getDimensionPixelSize(sizeRes)
        drawable?.setBounds(0, 0, size, size)
        this.setCompoundDrawables(drawable, null, null, null)

        val color = AppCompatResources.getColorStateList(this@LiveEarthMapActivityStreetView, R.color.green)
        this.compoundDrawables.forEach {
            it?.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        this@LiveEarthMapActivityStreetView,
                        R.color.green
                    ), PorterDuff.Mode.SRC_IN
                )
        }
    }
    /**
     * Reuses the single dialog, resetting its layout each time so the views below exist before
     * findViewById. The transparent window background lets the layout's own shape show. The later
     * setCancelable(true) is the one in effect, so back dismisses it.
     */
    private fun buildAlertMessageNoGps() {
        checkLocationDialog.setContentView(R.layout.location_check_dialog)
        checkLocationDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        checkLocationDialog.setCancelable(false)
        checkLocationDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        checkLocationDialog.setCancelable(true)
        val enable = checkLocationDialog.findViewById<Button>(R.id.enable)
        val cancel = checkLocationDialog.findViewById<Button>(R.id.cancel)
        enable!!.setOnClickListener {
            try {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Goes through the registered launcher so the result callback in
                // activityResultIntent runs when the user comes back.
                locationSettingsLauncher.launch(intent)
            } catch (ignored: Exception) {
            }
        }
        cancel!!.setOnClickListener {
            try {
                checkLocationDialog.cancel()
            } catch (ignored: Exception) {
            }
        }
        checkLocationDialog.show()
    }

    override fun onStart() {
        super.onStart()
        // Start here is paired with Stop in onStop, and onResume calls Start as well. Both do
        // nothing while compass is null.
        if (compass != null) compass!!.Start(this)
    }

    override fun onResume() {
        super.onResume()
        // osmdroid's MapView needs onResume and onPause forwarded from the activity lifecycle.
        liveEarthMapView.onResume()
        if (compass != null) compass!!.Start(this)
        // Runs on every resume, so coming back from the settings screen closes the dialog or shows
        // it again.
        checkLocation()

        try {
            var intentFilter = IntentFilter(
                LocationManager.PROVIDERS_CHANGED_ACTION
            )
            intentFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
            // Registered here and unregistered in onPause, so the receiver is active only while
            // the activity is in the foreground.
            registerReceiver(gpsStateCheck, intentFilter)
        } catch (e: java.lang.Exception) {
        }

    }

    private fun checkLocation() {
        // GPS off shows the dialog. GPS on closes any open dialog and sets the chip to "detecting"
        // until the next location update marks it enabled.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) buildAlertMessageNoGps() else {
            if (checkLocationDialog.isShowing) checkLocationDialog.cancel()
            setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
        }
    }

    override fun onPause() {
        super.onPause()
        liveEarthMapView.onPause()
        // Balances the registration in onResume. unregisterReceiver throws if the receiver is not
        // registered.
        unregisterReceiver(gpsStateCheck)
    }

    /**
     * Only PROVIDERS_CHANGED_ACTION is acted on, even though the filter also adds
     * ACTION_PROVIDER_CHANGED. GPS off shows the dialog and the "off" label. GPS on closes the
     * dialog and shows "detecting".
     */
    private val gpsStateCheck: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val manager = context.getSystemService(LOCATION_SERVICE) as LocationManager
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    buildAlertMessageNoGps()
                    setValues(R.string.off, R.drawable.ic_baseline_location_off_24)
                } else {
                    if (checkLocationDialog.isShowing) checkLocationDialog.cancel()
                    setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (compass != null) compass!!.Stop()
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

    /**
     * super is not called, so whether the screen closes depends on
     * ShowAds.showBackPressedInterstitial.
     */
    public override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }
    /**
     * Takes a View so it matches a layout onClick handler. It goes through onBackPressed, so it
     * takes the same interstitial path as the back key.
     */
    fun liveEarthToHomeActivity(view: View) {
        onBackPressed()
    }
}
