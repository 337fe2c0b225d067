/*
 * Home screen that shows a banner ad, a 3D carousel of seven wonder entries and a three-column
 * grid of fifteen feature tiles, each tile starting its own activity. onCreate inflates the
 * binding, loads the banner, copies a stored token into StreetViewConstants, fills both lists and
 * wires the side drawer menu. Both adapters report taps back through SetOnSliderItemClickListener:
 * onItemClick indexes the carousel list, and onMainItemClick turns a grid position into an
 * activity, so list order and branch order must stay in step. Values for other screens go through
 * static holders such as WebCamContext and StreetViewConstants, not intent extras. Back closes the
 * drawer first, then asks for confirmation before leaving.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.navigation.NavigationView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewExtras
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.AltitudeMeterScreen.AltitudeMeterStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Activity.CompassActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Activity.CountryInfoStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Activity.LandmarkActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LiveEarthMap.LiveEarthMapActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity.MapBoxTypeNavigationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NavigationScreen.Activity.MapBoxVoiceNavigationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity.NearbyPlacesStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Activity.OxygenLevelMapStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ShareMyLocation.Activity.ShareMyLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SpeedoMeterScreen.Activity.SpeedometerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Activity.TouristAttractionActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TripPlanningScreen.Activity.TripPlannerActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity.LatestWeather
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Activity.WebCamActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Player.VideoPlayerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Util.WebCamContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityMainBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.adapters.MainScreenItemsAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.adapters.WonderViewsAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces.SetOnSliderItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models.MainScreenItemModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models.WonderViewsModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.privacyScreen.PrivacyPolicyActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.StreetViewConstants

/**
 * Implements SetOnSliderItemClickListener so that this activity can be passed as the listener
 * argument to both adapters in the two setup methods.
 */
class HomeActivityStreetView : AppCompatActivity(), SetOnSliderItemClickListener {
    var drawerOpen: ImageView? = null
    var navigation: CardView? = null
    var compass: CardView? = null
    var drawer: DrawerLayout? = null
    /**
     * Opened in onCreate in private mode under StreetViewConstants.sharedPref, and only read there
     * for the token.
     */
    private var sharedPreferences: SharedPreferences? = null
    var dialog: Dialog? = null
    /**
     * Replaced with a new Dialog on every appExitDialog call; the button lambdas read this field,
     * so they dismiss whichever dialog was built last.
     */
    var exitDialog: Dialog? = null
    var btnYes: Button? = null
    var cross: ImageView? = null
    var btnNo: Button? = null


    /**
     * Nullable so onDestroy can drop it; every access uses !!, so any use after onDestroy throws.
     */
    var binding: ActivityMainBinding? = null
    /**
     * The same instance is handed to WonderViewsAdapter and indexed in onItemClick, so adapter
     * positions equal indices here.
     */
    var wonderViewsModelsList: ArrayList<WonderViewsModel> = ArrayList()
    /**
     * The index of each tile added by getMainScreenItemList is the case number that handles it in
     * onMainItemClick.
     */
    var mainScreenItemModelArrayList: ArrayList<MainScreenItemModel> = ArrayList()

    // ---------------------------------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated and set as content before any other step reads views from the binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The banner is requested before preferences are read or any list is filled.
        mMIStreetViewBannerAdsSmall()
        sharedPreferences = getSharedPreferences(StreetViewConstants.sharedPref, Context.MODE_PRIVATE)
        // Falls back to the current value of StreetViewConstants.mapboxTokenID, so if the key was
        // never stored the constant keeps its value; the !! throws only if the result is still
        // null.
        StreetViewConstants.mapboxTokenID = sharedPreferences!!.getString("MAPBOX_STREET_APP_KEY", StreetViewConstants.mapboxTokenID)!!
        setUpWondersRecyclerView()
        setUpMainScreenRecyclerView()


        //drawer work
        drawer = binding!!.drawerLayout
        drawerOpen = binding!!.drawerIc
        // Any exception from openDrawer is caught and dropped, so a failed open leaves no log.
        drawerOpen!!.setOnClickListener {
            try {
                drawer!!.openDrawer(GravityCompat.START)
            } catch (ex: Exception) {
            }
        }
        val navView: NavigationView = binding!!.navView
        // Index 0 is the first header view of the NavigationView, which holds the versionName
        // label.
        val navHeaderView: View = binding!!.navView.getHeaderView(0)
        val version: TextView = navHeaderView.findViewById<View>(R.id.versionName) as TextView
        // The label is a fixed literal set here, not read from the package info.
        version.text = "Version 1.5.3"
        // Dispatch is on the item's group id, not its item id, so an item only acts if its group
        // is one of these five; feedback and rate us both open the store page.
        navView.setNavigationItemSelectedListener { item ->
            when (item.groupId) {
                R.id.feedback_group -> {
                    StreetViewExtras.moveToStore(this@HomeActivityStreetView)
                }
                R.id.more_app_group -> {
                    StreetViewExtras.moreApps(this@HomeActivityStreetView)
                }
                R.id.privacy_policy_group -> {
                    // The static flag is set before the start so PrivacyPolicyActivity can see it
                    // when it is created.
                    StreetViewConstants.iamFromMainActivity=true
                    startActivity(Intent(this@HomeActivityStreetView, PrivacyPolicyActivity::class.java))
                }
                R.id.share_app_group -> {
                    StreetViewExtras.shareApp(this@HomeActivityStreetView)
                }
                R.id.rate_us_group -> {
                    StreetViewExtras.moveToStore(this@HomeActivityStreetView)
                }
            }
            // Returning false tells NavigationView not to mark the tapped item as selected; the
            // drawer is not closed by this code.
            false
        }
    }


    // ---------------------------------------------------------------------------------------------------------------------------------------
    private fun mMIStreetViewBannerAdsSmall() {
        val awesomeAdContainer = binding!!.smallAd.adContainer
        val bannerCard: View = binding!!.smallAd.root
        // Both the inner ad container and the whole included card of the smallAd layout are passed
        // to the loader.
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(awesomeAdContainer, bannerCard, this@HomeActivityStreetView)
    }


    private fun setUpMainScreenRecyclerView() {
        // Three columns, so the fifteen tiles fill five rows.
        binding!!.mainScreenRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // getMainScreenItemList runs here, once per onCreate, and its result is the adapter's
        // data.
        binding!!.mainScreenRecyclerView.adapter = MainScreenItemsAdapter(this, getMainScreenItemList(), this)
    }

    /**
     * Each model takes an icon drawable, a label string and a color resource id; entries are
     * appended to the field rather than to a new list, so a second call would give 30 tiles, and
     * tiles 15 to 29 would match no branch in onMainItemClick.
     */
    private fun getMainScreenItemList(): ArrayList<MainScreenItemModel> {
        // Index 0, handled by case 0 in onMainItemClick.
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.street_view,
                (getString(R.string.street_view)),
                R.color.peach_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.earth_map,
                (getString(R.string.live_earth_map)),
                R.color.purple_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.gps_navigation,
                (getString(R.string.navigation)),
                R.color.light_orange
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.my_location,
                (getString(R.string.share_my_location)),
                R.color.sky_blue_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.voice_navigation_ic,
                (getString(R.string.voice_navigate)),
                R.color.light_blue_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.tourist_attractions,
                (getString(R.string.tourist_attraction)),
                R.color.peach_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.trip_planner,
                (getString(R.string.trip_planner)),
                R.color.purple_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.nearby_places,
                (getString(R.string.nearby_places)),
                R.color.light_orange
            )
        )

        // Index 8; the tiles from here to the end take indices 8 to 14 in order.
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.speedometer_new,
                (getString(R.string.speedometer)),
                R.color.sky_blue_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.compass_direction,
                (getString(R.string.compass)),
                R.color.light_blue_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.weather_area,
                (getString(R.string.weather)),
                R.color.parrrot_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.country_info,
                (getString(R.string.country_info)),
                R.color.peach_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.oxygen_level_meter,
                (getString(R.string.oxygen_level_meter)),
                R.color.purple_card
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.altitude_meter,
                (getString(R.string.altitude_meter)),
                R.color.light_orange
            )
        )
        mainScreenItemModelArrayList.add(
            MainScreenItemModel(
                R.drawable.land_mark,
                (getString(R.string.land_mark_detection)),
                R.color.light_blue_card
            )
        )
        // Returns the field itself, so the adapter and this activity share one list.
        return mainScreenItemModelArrayList
    }

    private fun setUpWondersRecyclerView() {
        // Turns on the 3D tilt and the alpha fading of side items in the carousel.
        binding!!.wonderViewsRecyclerView.set3DItem(true)
        binding!!.wonderViewsRecyclerView.setAlpha(true)
        // Kept so the carousel can be scrolled after the adapter is attached.
        val mLayoutManager = binding!!.wonderViewsRecyclerView.getCarouselLayoutManager()
        binding!!.wonderViewsRecyclerView.getSelectedPosition()
        // getWonderList is evaluated here, filling wonderViewsModelsList before the adapter is
        // built.
        binding!!.wonderViewsRecyclerView.adapter = WonderViewsAdapter(this, getWonderList(), this)
        // Scrolls after the adapter is set, so the item exists; with seven entries at indices 0 to
        // 6, index 3 is the middle one, leaving three cards on each side.
        mLayoutManager.scrollToPosition(3)
    }

    /**
     * Each entry holds an image download address, a short id string and a display title whose \n
     * splits it over two lines in the card.
     */
    private fun getWonderList(): ArrayList<WonderViewsModel> {
        wonderViewsModelsList.add(
            WonderViewsModel(
                "https://drive.google.com/uc?export=download&id=1eLL0wLiT0q4Q0TS8bqhEeKSVrVpkU9b7",
                "EotbKqZmBuY",
                "Great Wall\nOf China"
            )
        )
        wonderViewsModelsList.add(
            WonderViewsModel(
                "https://drive.google.com/uc?export=download&id=10QBXMVBMYggHeDiAVpdO_Zvlg-JXcCv2",
                "TQEg4P9Mmio",
                "Chichen\nItza"
            )
        )
        wonderViewsModelsList.add(
            WonderViewsModel(
                "https://drive.google.com/uc?export=download&id=1PASiCE_X-g50kTMFqYwdxVD50R4JQ6kz",
                "z3zoJNF0EpI",
                "Petra"
            )
        )
        wonderViewsModelsList.add(
            WonderViewsModel(
                "https://drive.google.com/uc?export=download&id=1KMONgOOESZcKJggpPLuwXAlYJB3ZKTuI",
                "Zk9J5xnTVMA",
                "Machu\nPicchu")
        )
        wonderViewsModelsList.add(
            WonderViewsModel(
                "https://drive.google.com/uc?export=download&id=1viXbBI7ULbYQdoC_yk5E7s7iG0a1hE6a",
                "sx4BGbyWzQY",
                "Christ the\nRedeemer"
            )
        )
        wonderViewsModelsList.add(
            WonderViewsModel(
                "https://drive.google.com/uc?export=download&id=1bWHxh1o1B0263NFKz8Op5aigxF7x6fAL",
                "P5LFkDqzh_k",
                "Colosseum"
            )
        )
        wonderViewsModelsList.add(
            WonderViewsModel(
                "https://drive.google.com/uc?export=download&id=1D_5Rli5RiTtrMRcXxkfNcTYDjC3JgA7B",
                "44rTTLjZZz4",
                "Taj\nMahal"
            )
        )

        // Seven entries, returned as the field instance that onItemClick later indexes.
        return wonderViewsModelsList
    }

    // ---------------------------------------------------------------------------------------------------------------------------------------
    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding; any later binding!! access in this instance throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // for nearby places
        if (NearbyPlacesContext.tripPlannerLatitude != null && NearbyPlacesContext.tripPlannerLongitude != null) {
            NearbyPlacesContext.tripPlannerLatitude = null
            NearbyPlacesContext.tripPlannerLongitude = null
        }
    }


    private fun appExitDialog() {
        // A new dialog is built on each back press; a previous one is not dismissed here, only
        // replaced in the field.
        exitDialog = Dialog(this)
        exitDialog!!.setContentView(R.layout.exit_dialog)
        // Full width with height wrapping the exit_dialog layout; window!! throws if the dialog
        // has no window.
        exitDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets only the layout's own shape show around its
        // content.
        exitDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Cancelable, so back or a touch outside closes the dialog without exiting.
        exitDialog!!.setCancelable(true)
        btnYes = exitDialog!!.findViewById(R.id.yesBtn)
        cross = exitDialog!!.findViewById(R.id.cross)
        btnNo = exitDialog!!.findViewById(R.id.noBtn)
        btnYes!!.setOnClickListener {
            try {
                exitDialog!!.dismiss()
                // The dialog is dismissed before finishing so its window does not outlive the
                // activity; finishAffinity then also finishes activities below this one in the
                // task with the same affinity.
                finish()
                finishAffinity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The cross and No both only dismiss the dialog and leave the activity running.
        cross!!.setOnClickListener {
            try {
                exitDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        btnNo!!.setOnClickListener {
            try {
                exitDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        exitDialog!!.show()
    }

    /**
     * super.onBackPressed is never called, so back never finishes this activity by itself; leaving
     * goes only through the dialog's Yes button.
     */
    override fun onBackPressed() {
        // drawer is assigned in onCreate, so this relies on onCreate having run.
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer!!.closeDrawer(GravityCompat.START)
        } else {
            appExitDialog()
        }

    }


    /**
     * position comes from WonderViewsAdapter and indexes the shared list; a position outside 0 to
     * 6 throws IndexOutOfBoundsException. The value is handed over through the static
     * WebCamContext.videoID, so it is set before startActivity.
     */
    override fun onItemClick(position: Int) {
        val clickedSliderItem = wonderViewsModelsList[position]
        val videoActivity = Intent(this, VideoPlayerStreetView::class.java)
        WebCamContext.videoID = clickedSliderItem.videoUrl
        startActivity(videoActivity)
    }

    // ---------------------------------------------------------------------------------------------------------------------------------------
    override fun onMainItemClick(position: Int) {
        // Each case logs a click label through StreetViewExtras and then starts one activity; a
        // position outside 0 to 14 matches no branch and does nothing.
        when (position) {
            0 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Web cam", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, WebCamActivityStreetView::class.java))
            }
            1 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Live Earth", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, LiveEarthMapActivityStreetView::class.java))
            }
            2 -> {
                // Case 2 opens MapBoxTypeNavigationActivityStreetView, while case 4 opens
                // MapBoxVoiceNavigationActivityStreetView.
                StreetViewExtras.logAnalyticsForClicks("From Home to Type Navigation", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, MapBoxTypeNavigationActivityStreetView::class.java))
            }
            3 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to My Location", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, ShareMyLocationActivityStreetView::class.java))
            }
            4 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Voice Navigation", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, MapBoxVoiceNavigationActivityStreetView::class.java))
            }

            5 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Tourist Attraction", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, TouristAttractionActivityStreetView::class.java))
            }
            6 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Trip Planner", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, TripPlannerActivityStreetView::class.java))
            }
            7 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Nearby places", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, NearbyPlacesStreetView::class.java))
            }
            8 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Speedometer", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, SpeedometerStreetView::class.java))
            }
            9 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Compass", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, CompassActivityStreetView::class.java))
            }
            10 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Weather", this@HomeActivityStreetView)
                // Case 10 opens LatestWeather, the only target here whose class name lacks the
                // StreetView suffix.
                startActivity(Intent(this@HomeActivityStreetView, LatestWeather::class.java))
            }
            11 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Country info", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, CountryInfoStreetView::class.java))
            }
            12 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Oxygen Level", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, OxygenLevelMapStreetView::class.java))
            }
            13 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Altitude Meter", this@HomeActivityStreetView)
                startActivity(Intent(this@HomeActivityStreetView, AltitudeMeterStreetView::class.java))
            }
            14 -> {
                StreetViewExtras.logAnalyticsForClicks("From Home to Land Mark", this@HomeActivityStreetView)
                // Case 14 is the last branch, matching the fifteenth and last tile added in
                // getMainScreenItemList.
                startActivity(Intent(this@HomeActivityStreetView, LandmarkActivityStreetView::class.java))
            }
        }
    }
}
