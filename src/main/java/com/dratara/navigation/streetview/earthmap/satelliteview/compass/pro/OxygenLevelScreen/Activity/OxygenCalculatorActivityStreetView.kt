/*
 * Shows an altitude and an estimated oxygen percentage for it, along with a small banner ad.
 * onCreate inflates the view binding, loads the banner and caches the two TextViews from the
 * binding. It then reads the shared altitude from OxygenLeveContext, converts it to feet and picks
 * a percentage text from fixed 1000-foot bands. The cached views and mAltitude are shared between
 * these steps, so variableIni must run before setValues. Leaving the screen, whether by the button
 * handler or a back press, goes through the interstitial helper in ShowAds.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.OxygenLevelScreen.Util.OxygenLeveContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityOxygenCalculatorBinding

class OxygenCalculatorActivityStreetView : AppCompatActivity() {
    /**
     * The binding is nullable and is set in onCreate. Every use below forces it with !!, so no
     * method here may run before inflation.
     */
    var binding: ActivityOxygenCalculatorBinding? = null
    var altitude:TextView?=null
    /**
     * Holds the altitude in whole metres as taken from OxygenLeveContext. It is null when no
     * altitude is stored there.
     */
    var mAltitude:Int?=null
    var altitudePercentage:TextView?=null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOxygenCalculatorBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The banner is loaded before the altitude views are filled, using the container and root
        // of the binding's smallAd layout.
        mMIStreetViewBannerAdsSmall()
        variableIni()
        // Order matters here: setValues writes into the TextViews that variableIni fetches, and it
        // would hit a null on !! if run first.
        setValues()
    }
    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer, binding!!.smallAd.root, this,
        )
    }

    private fun setValues() {
        mAltitude=OxygenLeveContext.altitude?.toInt()
        altitude!!.text= "${mAltitude}m"
        oxygenLevelCalculator()
    }

    /**
     * Maps altitude to a fixed oxygen percentage in 1000-foot bands, e.g. 500 m gives 1641 ft,
     * which falls in 1001–2000 and shows 19.4%.
     */
    private fun oxygenLevelCalculator() {
        // A null altitude skips the conversion and the bands, and shows the fixed text from the
        // else branch instead.
        if(mAltitude!=null)
        {
            // altitude in metres converted to whole feet, below sea level counted as zero
            val feet=Math.round(mAltitude!! * 3.281).coerceAtLeast(0L).toDouble()
            // Bands are checked independently and at most one matches. A feet value in no band
            // (above 30000) leaves the text unchanged.
            if (0.0 <= feet && feet <= 1000.0) {
                altitudePercentage!!.text =  "20.1%"
            }
            // Because feet is a whole number, no value lands between one band's top and the next
            // band's bottom. For example, 305 m gives 1000.7, which rounds to 1001 and matches
            // this band.
            if (1001.0 <= feet && feet <= 2000.0) {
                altitudePercentage!!.text = "19.4%"
            }
            if (2001.0 <= feet && feet <= 3000.0) {
                altitudePercentage!!.text =  "18.6%"
            }
            if (3001.0 <= feet && feet <= 4000.0) {
                altitudePercentage!!.text =  "17.9%"
            }
            if (4001.0 <= feet && feet <= 5000.0) {
                altitudePercentage!!.text =  "17.3%"
            }
            if (5001.0 <= feet && feet <= 6000.0) {
                altitudePercentage!!.text =  "16.6%"
            }
            if (6001.0 <= feet && feet <= 7000.0) {
                altitudePercentage!!.text =  "16%"
            }
            if (7001.0 <= feet && feet <= 8000.0) {
                altitudePercentage!!.text =  "15.4%"
            }
            if (8001.0 <= feet && feet <= 9000.0) {
                altitudePercentage!!.text =  "14.8%"
            }
            if (9001.0 <= feet && feet <= 10000.0) {
                altitudePercentage!!.text =  "14.3%"
            }
            if (10001.0 <= feet && feet <= 11000.0) {
                altitudePercentage!!.text =  "13.7%"
            }
            if (11001.0 <= feet && feet <= 12000.0) {
                altitudePercentage!!.text =  "13.2%"
            }
            if (12001.0 <= feet && feet <= 13000.0) {
                altitudePercentage!!.text =  "12.7%"
            }
            if (13001.0 <= feet && feet <= 14000.0) {
                altitudePercentage!!.text =  "12.3%"
            }
            if (14001.0 <= feet && feet <= 15000.0) {
                altitudePercentage!!.text =  "11.8%"
            }
            if (15001.0 <= feet && feet <= 16000.0) {
                altitudePercentage!!.text =  "11.4%"
            }
            if (16001.0 <= feet && feet <= 17000.0) {
                altitudePercentage!!.text =  "11%"
            }
            if (17001.0 <= feet && feet <= 18000.0) {
                altitudePercentage!!.text =  "10.5%"
            }
            if (18001.0 <= feet && feet <= 19000.0) {
                altitudePercentage!!.text =  "10.1%"
            }
            if (19001.0 <= feet && feet <= 20000.0) {
                altitudePercentage!!.text =  "9.7%"
            }
            if (20001.0 <= feet && feet <= 21000.0) {
                altitudePercentage!!.text =  "9.4%"
            }
            if (21001.0 <= feet && feet <= 22000.0) {
                altitudePercentage!!.text =  "9%"
            }
            if (22001.0 <= feet && feet <= 23000.0) {
                altitudePercentage!!.text =  "8.7%"
            }
            if (23001.0 <= feet && feet <= 24000.0) {
                altitudePercentage!!.text =  "8.4%"
            }
            if (24001.0 <= feet && feet <= 25000.0) {
                altitudePercentage!!.text =  "8.1%"
            }
            if (25001.0 <= feet && feet <= 26000.0) {
                altitudePercentage!!.text = "7.8%"
            }
            if (26001.0 <= feet && feet <= 27000.0) {
                altitudePercentage!!.text =  "7.5%"
            }
            if (27001.0 <= feet && feet <= 28000.0) {
                altitudePercentage!!.text =  "7.2%"
            }
            if (28001.0 <= feet && feet <= 29000.0) {
                altitudePercentage!!.text =  "6.9%"
            }
            if (29001.0 <= feet && feet <= 30000.0) {
                altitudePercentage!!.text =  "6.3%"
                // Only this top band turns the text red; all lower bands keep the layout's colour.
                altitudePercentage!!.setTextColor(Color.RED)
            }
        }

        else
        {
            altitudePercentage!!.text = "01.1%"
        }
    }

    /**
     * Caches the altitude and percentage TextViews from the binding so that setValues and
     * oxygenLevelCalculator can write to them.
     */
    private fun variableIni() {
        altitude=binding!!.altitude
        altitudePercentage=binding!!.altitudePercentage
    }

    /**
     * Takes a View so it can serve as a click handler, and routes to the same back-press path as
     * the system back button.
     */
    fun oxygenResultToHomeScreen(view: View) {onBackPressed()}

    /**
     * super.onBackPressed is not called here, so whether the screen closes depends on what
     * showBackPressedInterstitial does.
     */
    public override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)}
}
