/*
 * Shows a three-column grid of countries built from two parallel string resources. On a tap it
 * stores the chosen country's asset path and name in TouristAttractionContext, then hands an
 * intent for TouristAttractionResultStreetView to the interstitial helper. onCreate inflates the
 * binding and requests a banner at once, while the recycler lookup and list setup run 500 ms later
 * on a Handler, in that order, because implementation relies on the field that variableIni fills.
 * The adapter receives this activity as its click listener, so taps come back into onCountryClick
 * with the tapped position. Back presses, from both the system key and the layout button handler,
 * go through ShowAds instead of the default back behavior.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewExtras
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Adapter.CountriesAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Interface.onCountryClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Model.CountiesModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Utils.TouristAttractionContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityTouristAttractionBinding

class TouristAttractionActivityStreetView : AppCompatActivity(), onCountryClickListener {

    /**
     * Filled once in implementation from the string resources; since it is only ever appended to,
     * a second call to implementation would add every country again.
     */
    var countriesModelList = ArrayList<CountiesModel>()
    /**
     * Stays null until the delayed variableIni runs, about 500 ms after onCreate.
     */
    var countriesRecyclerView: RecyclerView? = null
    /**
     * Remains null if the CountriesAdapter constructor throws, because implementation discards
     * that exception.
     */
    var countriesAdapter: CountriesAdapter? = null

    // Binding
    var binding: ActivityTouristAttractionBinding? = null

    /**
     * The binding must be assigned before mMIStreetViewBannerAdsSmall, which reads the smallAd
     * views from it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTouristAttractionBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        mMIStreetViewBannerAdsSmall()

        // Handler() with no argument binds to the calling thread's Looper, here the main thread,
        // so the delayed setup runs on the UI thread; variableIni must run before implementation
        // because implementation dereferences countriesRecyclerView with !!.
        Handler().postDelayed({
            variableIni()
            implementation()
        }, 500)
    }

    /**
     * Passes the banner container and the root view of the included smallAd layout, plus this
     * activity, to StreetViewMyAppAds.loadMIStreetViewAdMobBanner.
     */
    private fun mMIStreetViewBannerAdsSmall() {
        //loadMIStreetViewAdMobBanner
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root,
            this
        )
    }

    private fun variableIni() {
        countriesRecyclerView = binding!!.countriesRecycler
    }

    /**
     * Builds one CountiesModel per entry by pairing the name and code arrays by index, then
     * attaches a three-column GridLayoutManager and the adapter; if the names array is empty,
     * nothing is attached to the recycler.
     */
    private fun implementation() {
        var countriesNameArray = resources.getStringArray(R.array.countries)
        var countriesCodeArray = resources.getStringArray(R.array.countriesCode)

        // Loops over the indices of the names array, so the codes array needs at least as many
        // entries; a shorter one throws ArrayIndexOutOfBoundsException, and any extra codes are
        // ignored. For example, 15 names and 15 codes give 15 models.
        for (i in countriesNameArray.indices) {
            countriesModelList.add(CountiesModel(countriesNameArray[i], countriesCodeArray[i]))
        }
        countriesRecyclerView!!.hasFixedSize()
        countriesRecyclerView!!.isNestedScrollingEnabled
        if (countriesModelList.size > 0) {
            try {
                // This activity is passed both as the context and as the onCountryClickListener
                // that receives taps.
                countriesAdapter = CountriesAdapter(this, countriesModelList, this)
            } catch (e: Exception) {
            }
            // With span count 3, 15 entries, as many as onCountryClick handles, fill five full
            // rows.
            val gridLayoutManager = GridLayoutManager(this, 3)
            if (countriesRecyclerView != null) {
                countriesRecyclerView!!.setLayoutManager(gridLayoutManager)
            }
            if (countriesRecyclerView != null) {
                countriesRecyclerView!!.setAdapter(countriesAdapter)
            }
        }
    }

    /**
     * Takes a View so it fits the signature Android expects for a layout android:onClick handler;
     * it reuses onBackPressed so this button and the system back key follow the same ad path.
     */
    fun touristAttractiontoHomeScreen(view: View) {
        onBackPressed()
    }

    /**
     * Does not call super, so whether and when the screen closes is left entirely to
     * ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }

    /**
     * Each case logs the same analytics label, then writes countryJsonFile and countryName into
     * the shared TouristAttractionContext, and only afterwards hands the intent on, because
     * TouristAttractionResultStreetView reads both fields in its onCreate. Positions outside 0 to
     * 14 fall through and do nothing.
     */
    override fun onCountryClick(position: Int) {
        // Cases are matched by number only; the CountiesModel at that position is never read, so
        // reordering the resource arrays would not change which file a position opens.
        when (position) {
            0 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val usaIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                // The result screen opens this asset path and then looks up a top-level JSON array
                // whose key equals countryName, so the name set on the next line must match the
                // key inside this file exactly.
                TouristAttractionContext.countryJsonFile = "countries/usa.json"
                TouristAttractionContext.countryName = "USA"
                // The intent carries no extras; all data for the next screen travels through
                // TouristAttractionContext.
                startActivityMyz(usaIntent)
            }
            1 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val ukIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/uk.json"
                TouristAttractionContext.countryName = "UK"
                startActivityMyz(ukIntent)
            }
            2 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                    )
                val australiaIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/australia.json"
                TouristAttractionContext.countryName = "Australia"
                startActivityMyz(australiaIntent)
            }
            3 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val southAfricaIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/southafrica.json"
                // The name has no space, so the array inside southafrica.json must be keyed
                // "SouthAfrica" for getJSONArray to find it; the same string is also shown as the
                // result screen's title.
                TouristAttractionContext.countryName = "SouthAfrica"
                startActivityMyz(southAfricaIntent)
            }
            4 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val italyIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/italy.json"
                TouristAttractionContext.countryName = "Italy"
                startActivityMyz(italyIntent)
            }
            5 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val canadaIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/canada.json"
                TouristAttractionContext.countryName = "Canada"
                startActivityMyz(canadaIntent)
            }
            6 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val egyptIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/egypt.json"
                TouristAttractionContext.countryName = "Egypt"
                startActivityMyz(egyptIntent)
            }
            7 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val franceIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/france.json"
                TouristAttractionContext.countryName = "France"
                startActivityMyz(franceIntent)
            }
            8 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val germanyIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/germany.json"
                TouristAttractionContext.countryName = "Germany"
                startActivityMyz(germanyIntent)
            }
            9 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val greeceIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/greece.json"
                TouristAttractionContext.countryName = "Greece"
                startActivityMyz(greeceIntent)
            }
            10 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val mexicoIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/mexico.json"
                TouristAttractionContext.countryName = "Mexico"
                startActivityMyz(mexicoIntent)
            }
            11 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val spainIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/spain.json"
                TouristAttractionContext.countryName = "Spain"
                startActivityMyz(spainIntent)
            }
            12 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val thailandIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/thailand.json"
                TouristAttractionContext.countryName = "Thailand"
                startActivityMyz(thailandIntent)
            }
            13 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val turkeyIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/turkey.json"
                TouristAttractionContext.countryName = "Turkey"
                startActivityMyz(turkeyIntent)
            }
            14 -> {
                StreetViewExtras.logAnalyticsForClicks(
                    "From Tourist Countries to Regions", this@TouristAttractionActivityStreetView
                )
                val uaeIntent =
                    Intent(
                        this@TouristAttractionActivityStreetView,
                        TouristAttractionResultStreetView::class.java
                    )
                TouristAttractionContext.countryJsonFile = "countries/uae.json"
                // This is the last handled position, so a grid with more than 15 entries would
                // have cells that open nothing.
                TouristAttractionContext.countryName = "UAE"
                startActivityMyz(uaeIntent)
            }
        }
    }

    /**
     * Routes every country launch through ShowAds.showSimpleClickInterstitial with the prepared
     * intent rather than calling startActivity directly here.
     */
    private fun startActivityMyz(intent: Intent) {
        ShowAds.showSimpleClickInterstitial(this, intent);
    }
}
