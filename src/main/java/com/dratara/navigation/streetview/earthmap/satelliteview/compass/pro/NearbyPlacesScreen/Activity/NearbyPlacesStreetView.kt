/*
 * An activity that shows a four-column grid of nearby-place categories and, when a tile is tapped,
 * checks location permission, GPS and internet before opening NearByPlacesResultStreetView. Before
 * that screen is started, the chosen category's background image, title and id are written into
 * NearbyPlacesContext. Coordinates come from two sources into onUpdateLocationData: first the last
 * location saved in CompassPrefStreetView, then live updates from LocationHelper, which holds this
 * activity as its listener. A single reusable dialog prompts the user to turn on GPS. It links to
 * the system location settings through a launcher, and when the user returns, that launcher and
 * onResume both re-check GPS. The calls in onCreate must keep their order, because later steps
 * dereference objects that earlier steps create.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database.CompassPrefStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.ConnectivityReceiverStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Adapters.CategoriesAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Adapters.CategoriesDetailAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.CategoriesModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.Result
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface.OnItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityNearbyPlacesBinding

/**
 * The activity itself is passed to CategoriesAdapter, and grid taps arrive in onItemClick as
 * positions. It also receives location updates as a LocationDataChangeListener, registered with
 * LocationHelper in locationHelper().
 */
class NearbyPlacesStreetView : AppCompatActivity(), OnItemClickListener,
    LocationHelper.LocationDataChangeListener {

    /**
     * Stays null until locationHelper() runs at the end of onCreate. Every use either checks for
     * null or is wrapped in a try/catch that swallows the failure.
     */
    private var mLocationHelper: LocationHelper? = null
    var binding: ActivityNearbyPlacesBinding? = null
    /**
     * One Dialog instance, created in variableIni and reused for every GPS prompt. onResume and
     * networkAvailability dereference it with !!, so it must exist before the first onResume.
     */
    private var checkLocationDialog: Dialog? = null
    var dialog: Dialog? = null


    /**
     * Assigned in onCreate through activityResultIntent. The Activity Result API only allows
     * registration before the activity reaches STARTED, so this call cannot be moved into a click
     * handler or onResume.
     */
    private var locationSettingsLauncher: ActivityResultLauncher<Intent>? = null

    // Icons in the same order as R.array.nearbyCategoriesName
    var categoriesIcon = intArrayOf(
        R.drawable.food_ic,
        R.drawable.art_ic,
        R.drawable.shop_ic,
        R.drawable.hospital_ic,
        R.drawable.hotel_ic,
        R.drawable.outdoor_ic,
        R.drawable.atm_ic,
    )

    /**
     * Filled once in categoriesRecyclerView by pairing name i with categoriesIcon[i]. A tile's
     * index in this list is the position that onItemClick switches on. If the string array had
     * more entries than the seven icons, categoriesIcon[i] would throw during onCreate.
     */
    var categoriesList: ArrayList<CategoriesModel> = ArrayList<CategoriesModel>()
    var categoriesDetailList: List<Result>? = ArrayList<Result>()
    var nearbyRecyclerView: RecyclerView? = null
    var categoriesRecyclerView: RecyclerView? = null
    var categoriesAdapter: CategoriesAdapter? = null
    var categoriesDetailAdapter: CategoriesDetailAdapter? = null

    var detailsFetchingProgress: ProgressBar? = null
    var categoryTitle: TextView? = null
    private var noInternetLayout: LinearLayout? = null
    var constraintLayout: ConstraintLayout? = null

    /**
     * Both stay null until a location arrives, either from preferences or from LocationHelper.
     * onUpdateLocationData always sets them together, and onResume relies on both being null to
     * decide whether to run the GPS and network checks.
     */
    var latitude: Float? = null
    var longitude: Float? = null

    /**
     * Must be created before onUpdateLocationData(null) in onCreate, because that call reads
     * lastLocationData from it.
     */
    var mCompassPrefStreetView: CompassPrefStreetView? = null


    /**
     * The order matters here: the binding is inflated before the banner and the views use it, and
     * preferences exist before the saved location is read. variableIni fetches the recycler before
     * the grid is built, the launcher is registered while registration is still allowed, and
     * LocationHelper starts last so its callbacks find everything ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearbyPlacesBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())

        //Ads
        mMIStreetViewBannerAdsSmall()

        mCompassPrefStreetView = CompassPrefStreetView(this)

        variableIni()
        categoriesRecyclerView()

        // Passing null makes onUpdateLocationData fall back to the last saved location, so
        // coordinates can be known before LocationHelper delivers a fresh one.
        onUpdateLocationData(null)
        activityResultIntent()
        locationHelper()

    }

    private fun mMIStreetViewBannerAdsSmall() {
        // Loads the banner into the small ad container that is included in this activity's layout.
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding!!.smallAd.adContainer, binding!!.smallAd.root, this)
    }

    /**
     * A null argument is replaced by the last location stored in preferences. If that is also
     * null, nothing changes and the fields keep their previous values. Float coordinates go to the
     * fields as they are and are widened to Double for NearbyPlacesContext; widening keeps the
     * binary value, so 0.1f becomes 0.10000000149011612. Any exception, such as preferences not
     * yet created, is swallowed.
     */
    override fun onUpdateLocationData(locationData: LocationData?) {
        try {
            var locationData = locationData
            if (locationData == null) {
                locationData = mCompassPrefStreetView!!.lastLocationData


            }
            if (locationData != null) {
                latitude = locationData.latitude
                longitude = locationData.longitude

                NearbyPlacesContext.currentLatitude = locationData.latitude.toDouble()
                NearbyPlacesContext.currentLongitude = locationData.longitude.toDouble()


            }
        } catch (e: Exception) {
        }
    }

    /**
     * The listener is set before helper.onCreate() so that updates produced while the helper
     * starts already reach onUpdateLocationData. If either call throws, the failure is ignored,
     * but mLocationHelper stays assigned.
     */
    private fun locationHelper() {
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (E: Exception) {
        }
    }

    /**
     * Every permission result is forwarded unchanged to LocationHelper, including the ones
     * requested with code 999 from onItemClick.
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

    private fun activityResultIntent() {
        locationSettingsLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // The settings screen returns RESULT_CANCELED whatever the user did there, so GPS is
            // checked instead.
            if ((getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Re-running the helper's onCreate once GPS is on restarts its setup. If GPS is
                // still off, nothing happens here and the non-cancelable prompt stays open until
                // the Cancel button is pressed or onResume closes it.
                if (mLocationHelper != null) {
                    try {
                        mLocationHelper!!.onCreate()
                    } catch (E: Exception) {
                    }
                }
            }
        }
    }


    /**
     * Runs on first start and on every return, for example from the location settings screen. With
     * no coordinates yet, it runs the internet and GPS checks. Once coordinates exist, it only
     * closes a prompt that is still showing.
     */
    override fun onResume() {
        super.onResume()
        if (latitude == null && longitude == null) {
            networkAvailability()
        } else if (checkLocationDialog!!.isShowing) {
            checkLocationDialog!!.cancel()
        }
    }

    private fun networkAvailability() {
        // With no connection, only a toast is shown and GPS is not checked. When connected, GPS
        // off opens the prompt and GPS on closes any prompt left open.
        if (!ConnectivityReceiverStreetView.isConnected()) {
            Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
        } else {
            val manager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps();
            } else {
                checkLocationDialog!!.cancel()
            }
        }
    }


    /**
     * Each call sets the content view again on the same Dialog, so the buttons are fresh views and
     * their listeners are bound again. Because the dialog is non-cancelable, back and outside taps
     * do not close it; only the Cancel button or a cancel() from code does. The transparent window
     * background leaves only the layout's own drawing visible.
     */
    private fun buildAlertMessageNoGps() {
        checkLocationDialog!!.setContentView(R.layout.location_check_dialog)
        checkLocationDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        checkLocationDialog!!.setCancelable(false)
        checkLocationDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnEnable = checkLocationDialog!!.findViewById<Button>(R.id.enable)
        val btnCancel = checkLocationDialog!!.findViewById<Button>(R.id.cancel)
        btnEnable!!.setOnClickListener(View.OnClickListener { v: View? ->
            try {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Launching through the registered launcher, rather than startActivity, is what
                // makes the GPS re-check in activityResultIntent run when the user comes back.
                locationSettingsLauncher!!.launch(intent)
            } catch (e: Exception) {
            }
        })
        btnCancel!!.setOnClickListener(View.OnClickListener { v: View? ->
            try {
                checkLocationDialog!!.cancel()
            } catch (e: Exception) {
            }
        })
        checkLocationDialog!!.show()
    }

    /**
     * Creates the GPS dialog and caches views from the binding. It must run before
     * categoriesRecyclerView(), which needs the recycler reference.
     */
    private fun variableIni() {

        checkLocationDialog = Dialog(this)


        categoriesRecyclerView = binding!!.catagoriesRecycler
        constraintLayout = binding!!.constraintLayout

    }

    /**
     * With 4 columns, the seven categories fill one row of four and a second row of three.
     * setHasFixedSize suits a list that never changes after this method. The adapter is set only
     * when the list is non-empty; if its constructor throws, setAdapter receives null and the grid
     * stays empty.
     */
    private fun categoriesRecyclerView() {
        val categoriesName = resources.getStringArray(R.array.nearbyCategoriesName)

        for (i in categoriesName.indices) {
            categoriesList.add(
                CategoriesModel(
                    categoriesIcon[i],
                    categoriesName[i]
                )
            )
        }

        val layoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(this, 4)
        categoriesRecyclerView?.setLayoutManager(layoutManager)
        categoriesRecyclerView!!.setHasFixedSize(true)
        categoriesRecyclerView!!.isNestedScrollingEnabled = false
        if (categoriesList.size > 0) {
            try {
                categoriesAdapter =
                    CategoriesAdapter(this, categoriesList, this)
            } catch (E: Exception) {
            }
            categoriesRecyclerView?.setAdapter(categoriesAdapter)

        }
    }

    /**
     * Routes through onBackPressed, so this path shows the same back-press interstitial as the
     * system back button.
     */
    fun nearbyToHomeActivity(view: View) {
        onBackPressed()
    }

    /**
     * Positions 0 to 6 follow the grid order: food, art, shops, hospitals, hotels, outdoor and
     * atm. For example, the third tile gives position 2, which stores shop_bg, the shops title and
     * SHOPS_ID. The three NearbyPlacesContext fields are written before the intent is handed off,
     * so they are set before the next screen is created. A position outside 0 to 6 falls through
     * the when and does nothing.
     */
    @SuppressLint("MissingPermission")
    override fun onItemClick(position: Int) {
        Log.i("position", ": " + position);
        val intent: Intent

        when (position) {
            // Unlike the other cases, this one checks no location permission; it goes straight to
            // the GPS and connectivity checks.
            0 -> {
                val manager: LocationManager =
                    getSystemService(LOCATION_SERVICE) as LocationManager
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    buildAlertMessageNoGps();
                } else if (ConnectivityReceiverStreetView.isConnected()) {
                    NearbyPlacesContext.imageLink = R.drawable.food_bg;
                    NearbyPlacesContext.categoriesTitle = getString(R.string.food);
                    NearbyPlacesContext.categoriesId = getString(R.string.FOOD_ID);

                    intent = Intent(this, NearByPlacesResultStreetView::class.java)
                    // The intent is not started here. It is handed to
                    // ShowAds.showSimpleClickInterstitial together with this activity.
                    ShowAds.showSimpleClickInterstitial(this@NearbyPlacesStreetView, intent)

                } else {
                    Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                }
            }

            // Only ACCESS_FINE_LOCATION is checked, but the request asks for both fine and coarse
            // location with code 999. Granting the permission does not repeat the tap; the user
            // must select the tile again.
            1 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val manager: LocationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps();
                    } else if (ConnectivityReceiverStreetView.isConnected()) {
                        NearbyPlacesContext.imageLink = R.drawable.art_bg;
                        NearbyPlacesContext.categoriesTitle = getString(R.string.art);
                        NearbyPlacesContext.categoriesId = getString(R.string.ART_ID);

                        intent = Intent(this, NearByPlacesResultStreetView::class.java)
                        ShowAds.showSimpleClickInterstitial(this@NearbyPlacesStreetView, intent)

                    } else {
                        Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Permission not granted!!", Toast.LENGTH_SHORT).show()
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 999
                    )
                }
            }

            2 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val manager: LocationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps();
                    } else if (ConnectivityReceiverStreetView.isConnected()) {
                        NearbyPlacesContext.imageLink = R.drawable.shop_bg;
                        NearbyPlacesContext.categoriesTitle = getString(R.string.shops);
                        NearbyPlacesContext.categoriesId = getString(R.string.SHOPS_ID);

                        intent = Intent(this, NearByPlacesResultStreetView::class.java)
                        ShowAds.showSimpleClickInterstitial(this@NearbyPlacesStreetView, intent)

                    } else {
                        Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Permission not granted!!", Toast.LENGTH_SHORT).show()
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 999
                    )
                }
            }

            // This case stores the string MEDICAL_CENTERS_ID as the category id, together with the
            // hospitals title and background.
            3 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val manager: LocationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps();
                    } else if (ConnectivityReceiverStreetView.isConnected()) {
                        NearbyPlacesContext.imageLink = R.drawable.hospital_bg;
                        NearbyPlacesContext.categoriesTitle = getString(R.string.hospitals);
                        NearbyPlacesContext.categoriesId = getString(R.string.MEDICAL_CENTERS_ID);

                        intent = Intent(this, NearByPlacesResultStreetView::class.java)
                        ShowAds.showSimpleClickInterstitial(this@NearbyPlacesStreetView, intent)

                    } else {
                        Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Permission not granted!!", Toast.LENGTH_SHORT).show()
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 999
                    )
                }
            }

            4 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val manager: LocationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps();
                    } else if (ConnectivityReceiverStreetView.isConnected()) {
                        NearbyPlacesContext.imageLink = R.drawable.hotel_bg;
                        NearbyPlacesContext.categoriesTitle = getString(R.string.hotels);
                        NearbyPlacesContext.categoriesId = getString(R.string.HOTEL_ID);

                        intent = Intent(this, NearByPlacesResultStreetView::class.java)
                        ShowAds.showSimpleClickInterstitial(this@NearbyPlacesStreetView, intent)

                    } else {
                        Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Permission not granted!!", Toast.LENGTH_SHORT).show()
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 999
                    )
                }
            }

            5 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val manager: LocationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps();
                    } else if (ConnectivityReceiverStreetView.isConnected()) {
                        NearbyPlacesContext.imageLink = R.drawable.outdoor_bg;
                        NearbyPlacesContext.categoriesTitle = getString(R.string.outdoor);
                        NearbyPlacesContext.categoriesId = getString(R.string.OUTDOOR_ID);

                        intent = Intent(this, NearByPlacesResultStreetView::class.java)
                        ShowAds.showSimpleClickInterstitial(this@NearbyPlacesStreetView, intent)

                    } else {
                        Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Permission not granted!!", Toast.LENGTH_SHORT).show()
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 999
                    )
                }
            }

            // This is the last case, for ATM, matching the seventh icon and the last name index in
            // the grid.
            6 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val manager: LocationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps();
                    } else if (ConnectivityReceiverStreetView.isConnected()) {
                        NearbyPlacesContext.imageLink = R.drawable.atm_bg;
                        NearbyPlacesContext.categoriesTitle = getString(R.string.atm);
                        NearbyPlacesContext.categoriesId = getString(R.string.ATM_ID);

                        intent = Intent(this, NearByPlacesResultStreetView::class.java)
                        ShowAds.showSimpleClickInterstitial(this@NearbyPlacesStreetView, intent)

                    } else {
                        Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Permission not granted!!", Toast.LENGTH_SHORT).show()
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 999
                    )
                }
            }


        }
    }

    /**
     * super.onBackPressed() is not called, so leaving this screen by back press depends entirely
     * on ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this@NearbyPlacesStreetView)
    }

    private fun getLocationDialog() {
        dialog = Dialog(this)
        dialog!!.setContentView(R.layout.progress_layout)
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.setCancelable(false)
        dialog!!.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
    }
}
