/*
 * Shows the device's position on an osmdroid map with a rotating compass dial, and lets the user
 * share that position, search nearby places and get a route to one of them. onCreate sets up the
 * map, views, click handlers and settings launcher, then starts LocationHelper, which calls back
 * into onUpdateLocationData with each new fix. Place search results and the current-location pin
 * all go into the shared markers list. Tapping a marker sets the destination, and drawingRoute
 * fetches a road on a background coroutine and draws it on the main thread. GPS state is checked
 * in onResume and watched by a receiver that is registered in onResume and unregistered in
 * onPause, while the compass runs between onStart and onStop.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Activity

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
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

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
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForLngLngStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiClientAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiInterfaceAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.FourSqureMainModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.Result
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OSM.OSM_Model
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Interface.CompassListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityShareMyLocationBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.MapLayerDialogBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.navigation.OsmNavigation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.osmdroid.api.IMapController
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus
import org.osmdroid.views.overlay.OverlayItem
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own LocationHelper listener and its own gesture listener for every marker
 * overlay it builds, so fixes arrive in onUpdateLocationData and marker taps arrive in
 * onItemSingleTapUp.
 */
class ShareMyLocationActivityStreetView : AppCompatActivity(), LocationHelper.LocationDataChangeListener, ItemizedIconOverlay.OnItemGestureListener<OverlayItem> {
    lateinit var binding : ActivityShareMyLocationBinding
    private var compass: Compass? = null
    /**
     * Holds the azimuth the dial was last rotated to, which adjustDial uses as the start angle of
     * the next rotation.
     */
    private var currentAzimuth = 0f
    private var mapLayerBtn : ImageButton? = null

    private var nearbyPlacesBtn: ImageButton? = null
    private var cameraSetBtn: ImageButton? = null
    private var mapLayerView: MapLayerDialogBinding? = null
    private var default_map: LinearLayout? = null
    private var shareMyLocation: ImageButton? = null
    private var isLayerHidden = true
    private var mLocationHelper: LocationHelper? = null
    private var txtAddress: TextView?=null
    private var dark: LinearLayout? = null
    /**
     * The origin is filled by onUpdateLocationData and the destination by onItemSingleTapUp. The
     * navigate handler treats a value of exactly 0.0 as "not set yet", so the starting 0.0 means
     * no route.
     */
    private var originlat:Double? = 0.0
    private var originlng:Double? = 0.0
    private var destlat:Double? = 0.0
    private var destlng:Double? = 0.0
    var isFirstTime = true
    var latitude: TextView? = null
    var longitude: TextView? = null
    var altitude: Int? = null
    private var compassDial : ImageView? = null
    private var manager: LocationManager? = null
    private var shareMyLocationLayout: ConstraintLayout? = null
    private var checkLocationDialog: Dialog? = null
    private lateinit var locationSettingsLauncher: ActivityResultLauncher<Intent>
    private val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
    private val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5

    private var mapView: MapView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareMyLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mMIStreetViewBannerAdsSmall()
        binding.mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        binding.mapView.setBuiltInZoomControls(true)
        binding.mapView.setMultiTouchControls(true)
        val rotationGestureOverlay = RotationGestureOverlay(this, binding.mapView)
        rotationGestureOverlay.isEnabled = true
        binding.mapView.overlays.add(rotationGestureOverlay)
        // This is only the starting zoom; the first location fix changes it to 14.5 in
        // settingCurrentLocation.
        binding.mapView.controller.zoomTo(12.0)
        onUpdateLocationData(null)
        // variableIni must run before anything reads manager or checkLocationDialog. The first
        // such read is checkLocationEnable in onResume, which comes after onCreate.
        variableIni()
        implementation()
        // The settings launcher has to be registered here, before the activity is started, as the
        // Activity Result API requires. buildAlertMessageNoGps later launches it.
        activityResultIntent()
        locationHelper()
        binding.navigateBtn.setOnClickListener {
            // Every one of the four coordinates must be non-zero. For example, before any marker
            // is tapped destlat is still 0.0, so the toast is shown instead.
            if (originlat!! != 0.0 && originlng!! != 0.0 && destlat!! != 0.0 &&
                destlng!! != 0.0
            ){
                Log.d("TAGRoute", "onCreate: lat $originlat"+"lng $originlng"+
                        "d_lat $destlat"+"d_lng $destlng")
                val intent= Intent(this,OsmNavigation::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", originlat!!)
                bundle.putDouble("lng", originlng!!)
                bundle.putDouble("d_lat", destlat!!)
                bundle.putDouble("d_lng", destlng!!)
                intent.putExtras(bundle)
                // The intent is handed to ShowAds rather than started directly here.
                ShowAds.showSimpleClickInterstitial(this, intent)
            }else{
                Toast.makeText(this,"Route is missing",Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding.smallAd.adContainer,
            binding.smallAd.root,
            this
        )
    }
    /**
     * Forwards permission results to LocationHelper so it can react to the grant. Any exception,
     * including a not-yet-created helper, is swallowed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try{
            mLocationHelper!!.RequestPermissionsResult(requestCode, permissions, grantResults)
        }
        catch (e:Exception){}
    }
    /**
     * The listener is set before the helper's onCreate so that fixes produced from then on reach
     * onUpdateLocationData.
     */
    private fun locationHelper() {
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        }
        catch (e:Exception){}
    }
    /**
     * When the user comes back from the location settings screen with RESULT_OK, the helper's
     * onCreate is run again. Other result codes are ignored.
     */
    private fun activityResultIntent() {
        locationSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (mLocationHelper!=null){
                    try {
                        mLocationHelper!!.onCreate()
                    }
                    catch (e:Exception){}
                }
            }
        }
    }
    private fun implementation() {
        compass = Compass(this)
        // Each azimuth reported by the compass is passed to adjustDial to rotate the dial image.
        val compassListener: CompassListener = object : CompassListener {
            override fun onNewAzimuth(azimuth: Float) {
                adjustDial(azimuth)
            }
        }
        compass!!.setListener(compassListener)
        binding.gpsDetection.setOnClickListener{
            if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps()
            }else{
                Toast.makeText(this,"Location Already Enabled",Toast.LENGTH_SHORT).show()
            }
        }
        binding.nearbyPlacesBtn.setOnClickListener{
            binding.newarByProgress.visibility = View.VISIBLE
            getResponse()
        }
        binding.cameraSetBtn.setOnClickListener{
            // Animates to the current origin at zoom 15 over 10 ms.
            if (originlat!=null&&originlng!=null){
                binding.mapView.controller.animateTo(GeoPoint(originlat!!,originlng!!), 15.0,10L)
            }
        }
        binding.shareLocation.setOnClickListener{
            // The link carries the current origin. Before any fix arrives, it carries 0.0,0.0.
            val link = "http://maps.google.com/maps?saddr="+originlat+","+originlng
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location")
            intent.putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(intent, "Share via"))
        }
        binding.mapLayersBtn.setOnClickListener{
            mapLayerDialog()
        }
    }
    /**
     * Rotates the dial by the negative of the azimuth around its centre, so the dial turns against
     * the heading. For example, going from 30 to 90 animates from -30 to -90 degrees over 500 ms.
     * fillAfter keeps the final angle after the animation ends.
     */
    private fun adjustDial(azimuth: Float) {
        val animation = RotateAnimation(
            -currentAzimuth,
            -azimuth,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        currentAzimuth = azimuth
        animation.duration = 500
        animation.fillAfter = true
        animation.repeatCount = 0
        animation.setInterpolator(this, android.R.anim.linear_interpolator)
        animation.fillAfter = true
        compassDial!!.animation = animation
    }
    private fun mapLayerDialog(){
        // Opens or closes the map-style panel and, when opening, rebinds the two style buttons.
        mapLayerView = binding.mapLayer
        // isLayerHidden being true means the style panel is hidden, so this branch opens it.
        // Choosing a style or tapping the button again sets it back to true.
        if (isLayerHidden) {
            isLayerHidden = false
            val animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.left_to_right)
            mapLayerView!!.mapStylesCardView.animation = animation
            mapLayerView!!.mapStylesCardView.visibility = View.VISIBLE

            default_map = mapLayerView!!.defaultMap
            dark = mapLayerView!!.darkMap
            // Each option applies its tile source through OSM_Model, hides the panel, and resets
            // the flag so the next tap on the layers button opens the panel again.
            default_map!!.setOnClickListener {
                isLayerHidden = true
                OSM_Model().settingMap(this, TileSourceFactory.DEFAULT_TILE_SOURCE, binding.mapView)
                mapLayerView!!.mapStylesCardView.visibility = View.GONE }
            dark!!.setOnClickListener {
                isLayerHidden = true
                OSM_Model().settingMap(this, TileSourceFactory.OpenTopo, binding.mapView)
                mapLayerView!!.mapStylesCardView.visibility = View.GONE }
        } else {
            mapLayerView!!.mapStylesCardView.visibility = View.GONE
            isLayerHidden = true
        }
    }
    private fun variableIni()
    {
        checkLocationDialog = Dialog(this)
        manager = getSystemService(LOCATION_SERVICE) as LocationManager
        txtAddress = binding.txtAddress
        txtAddress!!.isSelected = true
        latitude = binding.latitude
        longitude = binding.longitude
        mapLayerBtn = binding.mapLayersBtn
        nearbyPlacesBtn = binding.nearbyPlacesBtn
        compassDial = binding.compass
        shareMyLocation = binding.shareLocation
        cameraSetBtn = binding.cameraSetBtn
        shareMyLocationLayout = binding.shareMyLocationLayout
    }
    /**
     * Shared by the current-location pin and every venue marker. Each overlay is built over this
     * same list, and no shown code clears it.
     */
    var markers = ArrayList<OverlayItem>()
    /**
     * Queries the places API around the current origin, and the Retrofit callback hands the
     * results to addMarkersToList. The progress bar shown by the nearby button is hidden on both
     * success and failure.
     */
    private fun getResponse() {
        val apiInterface = ApiClientAIGpsNavFourSqure.getRetrofitInstance().create(
            ApiInterfaceAIGpsNavFourSqure::class.java
        )
        val currentTime = Calendar.getInstance().time
        println("Current time => $currentTime")
        // Formats today's date as eight digits in year, month, day order, which is sent along with
        // the request.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val vDate = dateFormat.format(currentTime)
        // Joins the origin as a "lat,lng" string, for example "51.5,-0.12".
        val baseLocation = ""+originlat+","+originlng
        val clientId = getString(R.string.CLINT_ID)
        val clientSecret = getString(R.string.CLINT_SECRET_ID)
        // The category filter is the comma-joined list of six ids read from string resources.
        val categories = ""+getString(R.string.SHOPS_ID)+","+getString(R.string.ART_ID)+","+getString(R.string.FOOD_ID)+","+getString(R.string.MEDICAL_CENTERS_ID)+","+getString(R.string.HOTEL_ID)+","+getString(R.string.COLLAGE_ID)
        val auth = getString(R.string.foursquare_token)

        val call = apiInterface.getFourSqurePlace(baseLocation,clientId,clientSecret, vDate, "10000", categories, "50", auth)
        call.enqueue(object : Callback<FourSqureMainModel?> {
            override fun onResponse(
                call: Call<FourSqureMainModel?>,
                response: Response<FourSqureMainModel?>
            ) {
                binding.newarByProgress.visibility = View.GONE
                try {
                    // A null body or an empty results list leaves the map unchanged. Parsing
                    // errors are only printed.
                    if (response.body() != null) {
                        if (response.body()!!.results.isNotEmpty()) {
                            //get array of venues
                            addMarkersToList(response.body()!!.results as ArrayList<Result>)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<FourSqureMainModel?>, t: Throwable) {
                binding.newarByProgress.visibility = View.GONE
                Log.i("Error", ":::" + t.message)
            }
        })
    }

    private fun addMarkersToList(listVenues: ArrayList<Result>) {
        Log.d("MyLog:","Size: "+listVenues.size)
        // The progress bar is also hidden when the search answers or fails.
        binding.newarByProgress.visibility = View.GONE
        if (listVenues.size > 0) {
            for (venue in listVenues) {
                // The category is the path segment right after "categories_v2/" in the first
                // category's icon prefix. For example, "x/categories_v2/food/y" gives "food". A
                // venue with no categories, or a prefix without that segment, gives "" and no
                // marker.
                val category = venue.categories.orEmpty().firstOrNull()?.icon?.prefix.orEmpty().substringAfter("categories_v2/", "").substringBefore("/")
                // The category segment picks the marker drawable. Any segment not listed here,
                // including "", adds no marker.
                when (category) {
                    "travel" -> {
                        val lat = venue.geocodes.main.latitude
                        val lng = venue.geocodes.main.longitude
                        val name = venue.name
                        val overlayItem = OverlayItem(name, "", GeoPoint(lat, lng))
                        overlayItem.setMarker(resources.getDrawable(R.drawable.hotel))
                        markers.add(overlayItem)
                        Log.d("TAGAppLatLngTask", "drawingRoute: "+markers.size)
                    }
                    "building" -> {
                        val lat = venue.geocodes.main.latitude
                        val lng = venue.geocodes.main.longitude
                        val name = venue.name
                        val overlayItem = OverlayItem(name, "", GeoPoint(lat, lng))
                        overlayItem.setMarker(resources.getDrawable(R.drawable.hospital))
                        markers.add(overlayItem)
                        Log.d("TAGAppLatLngTask", "drawingRoute: "+markers.size)
                    }
                    "arts_entertainment" -> {
                        val lat = venue.geocodes.main.latitude
                        val lng = venue.geocodes.main.longitude
                        val name = venue.name
                        val overlayItem = OverlayItem(name, "", GeoPoint(lat, lng))
                        overlayItem.setMarker(resources.getDrawable(R.drawable.art_design))
                        markers.add(overlayItem)
                        Log.d("TAGAppLatLngTask", "drawingRoute: "+markers.size)
                    }
                    "education" -> {
                        val lat = venue.geocodes.main.latitude
                        val lng = venue.geocodes.main.longitude
                        val name = venue.name
                        val overlayItem = OverlayItem(name, "", GeoPoint(lat, lng))
                        overlayItem.setMarker(resources.getDrawable(R.drawable.collage_icon))
                        markers.add(overlayItem)
                        Log.d("TAGAppLatLngTask", "drawingRoute: "+markers.size)
                    }
                    "food" -> {
                        val lat = venue.geocodes.main.latitude
                        val lng = venue.geocodes.main.longitude
                        val name = venue.name
                        val overlayItem = OverlayItem(name, "", GeoPoint(lat, lng))
                        overlayItem.setMarker(resources.getDrawable(R.drawable.food_icon))
                        markers.add(overlayItem)
                        Log.d("TAGAppLatLngTask", "drawingRoute: "+markers.size)
                    }
                    "shops" -> {
                        val lat = venue.geocodes.main.latitude
                        val lng = venue.geocodes.main.longitude
                        val name = venue.name
                        val overlayItem = OverlayItem(name, "", GeoPoint(lat, lng))
                        overlayItem.setMarker(resources.getDrawable(R.drawable.shoping))
                        markers.add(overlayItem)
                        Log.d("TAGAppLatLngTask", "drawingRoute: "+markers.size)
                    }
                    else -> {
                    }
                }
                val mOverlay: ItemizedOverlayWithFocus<OverlayItem> = ItemizedOverlayWithFocus(this, markers, this)
                // With focus-on-tap enabled, a tapped item is focused. Taps are also reported to
                // onItemSingleTapUp on this activity.
                mOverlay.setFocusItemsOnTap(true)
                binding.mapView.overlays.add(mOverlay)
                binding.mapView.controller.setZoom(14.0)
            }
        }
    }
    /**
     * The compass is started here and stopped in onStop, so it only reports while the activity is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        if (compass != null) {
            compass!!.Start(this)
        }
    }
    override fun onResume() {
        super.onResume()
        // The navigate button is hidden on each resume and shown again only after a marker is
        // tapped.
        binding.navigateBtn.visibility = View.GONE
        checkLocationEnable()
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
        try{
            // Listens for provider changes only while resumed. The matching unregister is in
            // onPause.
            registerReceiver(gpsStateCheck, intentFilter)
        }
        catch (e:Exception){}
    }
    override fun onPause() {
        super.onPause()
        unregisterReceiver(gpsStateCheck)
    }
    override fun onStop() {
        super.onStop()
        if (compass != null) {
            compass!!.Stop()
        }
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
     * Takes a View so it can serve as a click handler, and routes to the same back handling as the
     * system back key.
     */
    fun shareToHomeActivity(view: View){
        onBackPressed()
    }

    /**
     * Does not call super; leaving the screen is left to ShowAds.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }
    /**
     * If GPS is off, shows the blocking dialog. Otherwise it closes that dialog if it is open and
     * sets the badge to "detecting". The badge is left untouched in the off case here, unlike in
     * the receiver.
     */
    private fun checkLocationEnable()
    {
        if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
        else{
            if (checkLocationDialog!!.isShowing){
                checkLocationDialog!!.cancel()
            }
            setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
        }
    }
    /**
     * Rebuilds the same Dialog instance on each call. Because it is not cancelable, only the
     * Enable or Cancel buttons close it. Enable opens location settings through the launcher,
     * whose RESULT_OK path restarts the helper.
     */
    private fun buildAlertMessageNoGps() {
        checkLocationDialog!!.setContentView(R.layout.location_check_dialog)
        checkLocationDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        checkLocationDialog!!.setCancelable(false)
        checkLocationDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnEnable = checkLocationDialog!!.findViewById<Button>(R.id.enable)!!
        val btnCancel = checkLocationDialog!!.findViewById<Button>(R.id.cancel)!!
        btnEnable.setOnClickListener {
            try {
                val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                locationSettingsLauncher.launch(settingsIntent)
            }catch (e:Exception){}
        }
        btnCancel.setOnClickListener {
            try {
                checkLocationDialog!!.cancel()
            }catch (e:Exception){}
        }
        checkLocationDialog!!.show()
    }
    // Reacts to the GPS provider being switched on or off
    private val gpsStateCheck: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only PROVIDERS_CHANGED_ACTION is handled; the extra action added to the filter
            // reaches here but does nothing. The GPS provider is queried fresh on each broadcast.
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val manager = context.getSystemService(LOCATION_SERVICE) as LocationManager
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    buildAlertMessageNoGps()
                    setValues(R.string.off, R.drawable.ic_baseline_location_off_24)
                } else {
                    if (checkLocationDialog!!.isShowing){
                        checkLocationDialog!!.cancel()
                    }
                    setValues(R.string.detecting, R.drawable.ic_baseline_location_off_24)
                }
            }
        }
    }
    /**
     * Sets the badge text to white and puts a left icon sized to _20sdp, tinted green by
     * setLeftDrawable.
     */
    private fun setValues(locationTitle : Int, icon : Int) {
        binding.gpsDetection.text = getString(locationTitle)
        binding.gpsDetection.setTextColor(AppCompatResources.getColorStateList(this, R.color.white))
        binding.gpsDetection.setLeftDrawable(icon, R.dimen._20sdp)
    }
    /**
     * setCompoundDrawables uses the drawable's own bounds, so the bounds are set first to a
     * size-by-size square. The tint is then applied in SRC_IN mode to all four compound slots,
     * skipping empty ones.
     */
    private fun TextView.setLeftDrawable(@DrawableRes id: Int = 0, @DimenRes sizeRes: Int) {
        val drawable = ContextCompat.getDrawable(context, id)
        val size = resources.getDimensionPixelSize(sizeRes)
        drawable?.setBounds(0, 0, size, size)
        setCompoundDrawables(drawable, null, null, null)
        val color = ContextCompat.getColor(this@ShareMyLocationActivityStreetView, R.color.green)
        for (compoundDrawable in compoundDrawables) {
            compoundDrawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
    /**
     * A null fix is ignored. A non-null fix updates the origin and sets the badge to "enabled".
     */
    override fun onUpdateLocationData(locationData: LocationData?) {
        if (locationData != null){
            try {
                originlat = locationData.latitude.toDouble()
                originlng = locationData.longitude.toDouble()
                setValues(R.string.location_enabled, R.drawable.ic_baseline_location_on_24)
                // Only the first non-null fix centres the map, adds the current-location marker
                // and geocodes the address. Later fixes only update the badge and the origin used
                // for sharing, nearby search and routing.
                if (isFirstTime){
                    Log.d("TAGLoca", "Fetching LocationData: ")
                    isFirstTime = false
                    settingCurrentLocation(originlat!!, originlng!!)
                    /*Geocoding*/
                    newAddress(originlat!!,originlng!!)
                }
            }catch (e:Exception){
                // Conversion or UI errors are only logged, and the origin keeps whatever was
                // assigned before the failure.
                try{
                    Log.d("TAGLoca", "LocationData is not null: " + e.localizedMessage)
                }
                catch (e:Exception){
                    Log.d("TAGLoca", "onUpdateLocationData: "+e.localizedMessage)
                }
            }
        }
    }
    /**
     * Shows both coordinates in degree-minute-second form with a direction text. A street address
     * is looked up only when the network is available.
     */
    private fun newAddress(addressLatitude: Double, addressLongitude: Double){
        try {
            latitude!!.text = Utility.formatDms(addressLatitude.toFloat()).toString() +" "+ Utility.getDirectionText(
                addressLatitude.toFloat()
            )
            longitude!!.text = Utility.formatDms(addressLongitude.toFloat()).toString() +" "+ Utility.getDirectionText(
                addressLongitude.toFloat()
            )
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        if (Utility.isNetworkAvailable(this)) {

            CoroutineTaskForLngLngStreetView(
                this,
                addressLatitude,
                addressLongitude,
                object : CoroutineTaskForLngLngStreetView.AppMyGeocodingCallback {
                    override fun onSuccessLocationFetched(fetchedAddress: String?) {
                        Log.d("CoLatLngLog:", "onSuccessLocationFetched: ")
                        try{
                            // A null address shows the fallback text. The failure callback only
                            // logs, so the previous text stays.
                            if (fetchedAddress != null){
                                txtAddress!!.text = fetchedAddress
                            }
                            else{
                                txtAddress!!.text = "Location"
                            }
                        }
                        catch (e:Exception){
                        }

                    }

                    override fun onFailedLocationFetched() {
                        Log.d("CoLatLngLog:", "onFailedLocationFetched: ")
                    }
                }).execute()
        }
    }

    /**
     * Sets zoom 14.5 and centres on the fix, then animates there. It also adds a current-location
     * pin to the shared markers list under a new focusable overlay.
     */
    fun settingCurrentLocation(lat:Double,lng:Double){
        val mapController: IMapController = binding.mapView.controller
        mapController.setZoom(14.5)
        mapController.setCenter(GeoPoint(lat, lng))
        binding.mapView.controller.animateTo(GeoPoint(lat, lng))
        var overlayItem = OverlayItem("Current Location", "", GeoPoint(lat, lng))
        overlayItem.setMarker(resources.getDrawable(R.drawable.ic_current_location))
        markers.add(overlayItem)
        val mOverlay: ItemizedOverlayWithFocus<OverlayItem> = ItemizedOverlayWithFocus(this, markers, this)
        mOverlay.setFocusItemsOnTap(true)
        binding.mapView.overlays.add(mOverlay)
    }

    /**
     * Any tapped item becomes the destination, including the current-location pin. The navigate
     * button is revealed and a route is drawn from the origin. Returning true consumes the tap.
     */
    override fun onItemSingleTapUp(index: Int, item: OverlayItem): Boolean {
        binding.newarByProgress.visibility = View.VISIBLE
        binding.navigateBtn.visibility = View.VISIBLE
        destlat = item.point.latitude
        destlng = item.point.longitude
        drawingRoute(item.point.latitude,item.point.longitude, item.title)
        return true
    }
    /**
     * Returning false leaves long presses unconsumed.
     */
    override fun onItemLongPress(index: Int, item: OverlayItem): Boolean {
        return false
    }

    /**
     * Builds a two-point waypoint list, origin then tap, and requests a road from OSRMRoadManager.
     * The progress bar is hidden after a fixed 2000 ms, whether or not the road has arrived.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun drawingRoute(destLat: Double, destLng: Double, address: String?) {
        // This removes the overlay added last when it is the previous route.
        if (binding.mapView.overlays.lastOrNull() is Polyline){
            binding.mapView.overlays.removeAt(binding.mapView.overlays.size - 1)
        }
        binding.mapView.controller.animateTo(GeoPoint(destLat, destLng), 14.5, 500)
        // "MY_USER_AGENT" is passed as the user agent string for the routing requests.
        val roadManager: RoadManager = OSRMRoadManager(this, "MY_USER_AGENT")
        val waypoints = ArrayList<GeoPoint>()
        waypoints.add(GeoPoint(originlat!!,originlng!!))
        waypoints.add(GeoPoint(destLat, destLng))
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the blocking
        // getRoad call stays off the main thread. Only the overlay change is switched to Main.
        GlobalScope.launch {
            Dispatchers.IO
            val road = roadManager.getRoad(waypoints)

            // A non-OK status is only logged, and an overlay is still built from the returned
            // road.
            if (road.mStatus != Road.STATUS_OK) {
                Log.d("TAG123", "Error when loading the road - status=" + road.mStatus)
            }
            val roadOverlay = RoadManager.buildRoadOverlay(road)
            roadOverlay.width = 12F
            withContext(Dispatchers.Main) {
                binding.mapView.overlays.add(roadOverlay)
                binding.mapView.invalidate()
            }
        }
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.newarByProgress.visibility = View.GONE
            }, 2000
        )
    }
}
