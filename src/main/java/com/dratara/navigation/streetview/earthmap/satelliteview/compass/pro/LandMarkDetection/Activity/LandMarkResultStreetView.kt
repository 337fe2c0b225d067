/*
 * Shows the result of a landmark lookup by reading the bitmap and text that the detection screen
 * left in the shared LandmarkContext. onCreate inflates the binding, loads the banner ad, binds
 * the two views and then fills them, with Glide loading the image and the text going into the
 * TextView. Pressing back and landmarkResultToHomeScreen both just finish the activity.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.LandMarkDetection.Utils.LandmarkContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityLandMarkResultBinding

class LandMarkResultStreetView : AppCompatActivity() {
    var binding: ActivityLandMarkResultBinding?=null
    var visionAPIData:TextView?=null
    var   landImage:ImageView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandMarkResultBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mMIStreetViewBannerAdsSmall()
        // variableIni must run before setValues, which dereferences landImage and visionAPIData
        // with !! and would throw if they were still null.
        variableIni()
        setValues()

    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding!!.smallAd.adContainer, binding!!.smallAd.root, this)
    }

    private fun setValues() {
       Glide.with(this).load(LandmarkContext.bitmap).into(landImage!!)
        visionAPIData!!.setText(LandmarkContext.text)
    }

    private fun variableIni() {
        visionAPIData=binding!!.resultText
        landImage=binding!!.resultImage
    }

    /**
     * The View parameter lets this be used as a layout click handler; it goes through
     * onBackPressed, which only finishes.
     */
    fun landmarkResultToHomeScreen(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }
}
