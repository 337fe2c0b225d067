/*
 * Acts as the main menu. A three-column grid of twelve tiles comes from fillingMain, and a tap
 * reaches onItemClick by position. Three fixed buttons and a side drawer add more destinations.
 * Most launches go through startActivityMY, which reads and sets the shared
 * StreetViewMyAppAds.should_show_first_click_ad flag to decide between opening the screen directly
 * and handing it to an interstitial ad. Back never leaves directly; it shows an exit dialog
 * instead. The tile order in fillingMain and the position cases in onItemClick must stay in step.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewExtras
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.AltitudeMeterScreen.AltitudeMeterStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Activity.CompassActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LiveEarthMap.LiveEarthMapActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity.MapBoxTypeNavigationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity.MapBoxVoiceNavigationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity.NearbyPlacesStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NumberLocator.NumberLocate
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Activity.OxygenLevelMapStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Activity.ShareMyLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Activity.SpeedometerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Activity.TouristAttractionActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TripPlanningScreen.Activity.TripPlannerActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity.LatestWeather
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Activity.WebCamActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityHomeScreenLatestBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.adapters.HomeAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces.OnHomeClick
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models.MainModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.imageCompressor.SelectImage
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.privacyScreen.PrivacyPolicyActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.StreetViewConstants

/**
 * The activity is its own OnHomeClick listener and is passed to HomeAdapter in that role, so tile
 * taps come back to onItemClick with their position.
 */
class HomeScreenLatest : AppCompatActivity(),
    OnHomeClick {
    /**
     * Assigned first thing in onCreate. Later code reads it with !!, so any use before onCreate
     * would throw.
     */
    var binding: ActivityHomeScreenLatestBinding? = null

    /**
     * Rebuilt on each Back press, so it holds only the most recent dialog.
     */
    var exitDialog: Dialog? = null
    var drawer: DrawerLayout? = null
    var drawerOpen: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeScreenLatestBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)

        // The preload runs only while firstAdRequest is 1. Setting it to 2 first means later
        // onCreate calls skip it unless something resets the value.
        if (StreetViewMyAppAds.firstAdRequest == 1) {
            StreetViewMyAppAds.firstAdRequest = 2
            StreetViewMyAppAds.preLoadAds(this)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu) on. On earlier
        // versions nothing is asked. The request runs on every onCreate, whatever the earlier
        // answer was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        onClickListeners()

        // The span is three columns, so the twelve entries from fillingMain fill four rows.
        val gridLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 3)

        val adapter = HomeAdapter(this, fillingMain(), this)

        binding!!.mainRv.layoutManager = gridLayoutManager
        binding!!.mainRv.adapter = adapter

//        navigation Work
        drawer = binding!!.drawerLayout
        drawerOpen = binding!!.drawerBtn


        // Opens the drawer from the start edge, which is the left in left-to-right layouts. Any
        // exception thrown there is caught and ignored.
        drawerOpen!!.setOnClickListener {
            try {
                drawer!!.openDrawer(GravityCompat.START)

            } catch (e:Exception){

            }
        }


        val navigationView = binding!!.navView


        // Index 0 is the drawer's first header view. It must contain a versionName TextView, or
        // the !! throws during onCreate.
        val headerView = binding!!.navView.getHeaderView(0)
        val versionName = headerView.findViewById<TextView>(R.id.versionName)!!

        // getPackageInfo with flags 0 reads this app's own installed package. The label shows the
        // word Version followed by its versionName.
        versionName.text = "Version " + packageManager.getPackageInfo(packageName, 0).versionName

        // Items are matched by menu group id, not item id, so every item in a group does the same
        // thing. Rate us and feedback both open the store.
        navigationView.setNavigationItemSelectedListener { item: MenuItem ->

            when (item.groupId) {

                R.id.more_app_group -> {

                    StreetViewExtras.moreApps(this@HomeScreenLatest)

                }

                R.id.privacy_policy_group -> {
                    // A static flag set just before the privacy screen starts. Nothing in this
                    // activity resets it.
                    StreetViewConstants.iamFromMainActivity = true
                    val intent = Intent(this@HomeScreenLatest, PrivacyPolicyActivity::class.java)
                    startActivity(intent)
                }

                R.id.share_app_group -> {
                    StreetViewExtras.shareApp(this@HomeScreenLatest)
                }

                R.id.rate_us_group, R.id.feedback_group -> {
                    StreetViewExtras.moveToStore(this)
                }

            }
            // Returning false leaves the tapped item unhighlighted. The drawer is not closed here.
            false
        }
    }

    /**
     * Wires the three fixed buttons. Each one logs an analytics event, then goes through
     * startActivityMY, so the same ad rule applies as for the grid. btnWeather opens the nearby
     * places screen.
     */
    private fun onClickListeners() {

        binding?.let {
            it.btnStreetView.setOnClickListener {

                var intent = Intent(this, TouristAttractionActivityStreetView::class.java)
                StreetViewExtras.logAnalyticsForClicks("From Home to Tourist Attraction", this)
                startActivityMY(intent)
            }


            it.btnEarthMap.setOnClickListener {

                var intent = Intent(this, LiveEarthMapActivityStreetView::class.java)
                StreetViewExtras.logAnalyticsForClicks("From Home to Live Earth", this)
                startActivityMY(intent)
            }

            it.btnWeather.setOnClickListener {

                var intent = Intent(this, NearbyPlacesStreetView::class.java)
                StreetViewExtras.logAnalyticsForClicks("From Home to Nearby places", this)
                startActivityMY(intent)
            }

            it.premiumBtn.setOnClickListener {
            }
        }
    }


    /**
     * A worked case: with should_show_first_click_ad false, the first call opens the target
     * directly and sets the flag to true. The next call then finds it true and passes the intent
     * to ShowAds.showSimpleClickInterstitial instead of starting the screen here. Whether that
     * screen opens after the ad is up to ShowAds.
     */
    private fun startActivityMY(intent: Intent) {
        if (StreetViewMyAppAds.should_show_first_click_ad) {
            ShowAds.showSimpleClickInterstitial(this, intent)
        } else {
            StreetViewMyAppAds.should_show_first_click_ad = true
            startActivity(intent)
        }
    }

    /**
     * super is not called, so Back always opens the exit confirmation instead of closing the
     * activity.
     */
    override fun onBackPressed() {
        appExitDialog()
    }

    private fun appExitDialog() {

        // A new Dialog is built on every Back press, and the field is overwritten each time.
        exitDialog = Dialog(this)
        exitDialog!!.setContentView(R.layout.exit_dialog)
        // Full width with a transparent window background, so the layout's own shape shows instead
        // of the default dialog frame.
        exitDialog!!
            .window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        exitDialog!!
            .window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Cancelable, so Back while the dialog is open only dismisses it and does not exit.
        exitDialog!!.setCancelable(true)

        // These views must exist in exit_dialog, or the !! throws before the dialog is shown.
        val ivCross = exitDialog!!.findViewById<ImageView>(R.id.cross)!!
        val btnYes = exitDialog!!.findViewById<Button>(R.id.yesBtn)!!
        val btnNo = exitDialog!!.findViewById<Button>(R.id.noBtn)!!

        // finishAffinity also finishes the activities below this one that share its task affinity,
        // so confirming leaves no earlier screen to go back to.
        btnYes.setOnClickListener {
            try {
                exitDialog!!.dismiss()
                finish()
                finishAffinity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The cross and No both only dismiss the dialog; the activity stays.
        ivCross.setOnClickListener {
            try {
                exitDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        btnNo.setOnClickListener {
            try {
                exitDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        exitDialog!!.show()
    }

    /**
     * Declared as a property initializer, so it registers while the activity is being constructed.
     * Registering after the activity starts throws. The callback ignores the result, so refusing
     * changes nothing here.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> }


    /**
     * The list order defines the positions onItemClick switches on, from 0 (My Location) to 11
     * (Weather). Inserting or reordering an entry needs the same change there, or taps open the
     * wrong screen. The \n splits each label over two lines.
     */
    fun fillingMain(): ArrayList<MainModel> {
        val homeModels = ArrayList<MainModel>()
        homeModels.add(MainModel(R.drawable.mylocation_new, "My\nLocation"))
        homeModels.add(MainModel(R.drawable.navigation_new, "GPS\nNavigation"))
        homeModels.add(MainModel(R.drawable.webcam_new, "Live\nWEBCams"))
        homeModels.add(MainModel(R.drawable.voicenav_new, "Voice\nNavigation"))
        homeModels.add(MainModel(R.drawable.numlocator_new, "Number\nLocator"))
        homeModels.add(MainModel(R.drawable.compass_new, "GPS\nCompass"))
        homeModels.add(MainModel(R.drawable.speedmeter_new, "Speedo\nMeter"))
        homeModels.add(MainModel(R.drawable.image_compressor, "Image\nCompressor"))
        homeModels.add(MainModel(R.drawable.tripplanner_new, "Trip\nPlanner"))
        homeModels.add(MainModel(R.drawable.oxygen_new, "Oxygen\nLevel"))
        homeModels.add(MainModel(R.drawable.altitude_new, "Altitude\nMeter"))
        homeModels.add(MainModel(R.drawable.weather_new, "Weather"))

        return homeModels
    }

    /**
     * Positions match the indexes in fillingMain. A position outside 0 to 11 matches no case and
     * does nothing.
     */
    override fun onItemClick(position: Int) {
        when (position) {

            0 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to My Location", this)
                startActivityMY(Intent(this, ShareMyLocationActivityStreetView::class.java))
            }

            1 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Type Navigation", this)
                startActivityMY(Intent(this, MapBoxTypeNavigationActivityStreetView::class.java))
            }

            2 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Web cam", this)
                startActivityMY(Intent(this, WebCamActivityStreetView::class.java))
            }

            3 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Voice Navigation", this)
                startActivityMY(Intent(this, MapBoxVoiceNavigationActivityStreetView::class.java))
            }

            4 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Number Locate", this)
                startActivityMY(Intent(this, NumberLocate::class.java))
            }

            5 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Compass", this)
                startActivityMY(Intent(this, CompassActivityStreetView::class.java))
            }

            6 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Speedometer", this)
                startActivityMY(Intent(this, SpeedometerStreetView::class.java))
            }

            7 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Select Image", this)
                startActivityMY(Intent(this, SelectImage::class.java))
            }

            // Trip Planner skips startActivityMY. It always opens at once and sets the flag to
            // true, so the next startActivityMY call shows an interstitial even if none has been
            // shown yet.
            8 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Trip Planner", this)
                val intent = Intent(this, TripPlannerActivityStreetView::class.java)

                StreetViewMyAppAds.should_show_first_click_ad = true
                startActivity(intent)
            }

            9 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Oxygen Level", this)
                startActivityMY(Intent(this, OxygenLevelMapStreetView::class.java))
            }

            10 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Altitude Meter", this)
                startActivityMY(Intent(this, AltitudeMeterStreetView::class.java))
            }

            11 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Weather", this)
                startActivityMY(Intent(this, LatestWeather::class.java))
            }
        }
    }

    override fun onPause() {
        super.onPause()


    }

    override fun onResume() {
        super.onResume()
        // for nearby places
        if (NearbyPlacesContext.tripPlannerLatitude != null && NearbyPlacesContext.tripPlannerLongitude != null) {
            NearbyPlacesContext.tripPlannerLatitude = null
            NearbyPlacesContext.tripPlannerLongitude = null
        }

    }

    override fun onDestroy() {
        super.onDestroy()


    }
}
