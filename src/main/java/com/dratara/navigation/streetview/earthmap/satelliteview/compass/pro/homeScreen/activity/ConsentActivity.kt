/*
 * Gathers ad consent through the User Messaging Platform before the app continues. onCreate asks
 * for a consent-status update and shows the consent form if one is required. Every outcome, errors
 * included, ends in moveToNext.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.SplashScreen.SplashLatest

class ConsentActivity : AppCompatActivity() {

    lateinit var consentInformation: ConsentInformation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)

        val params = ConsentRequestParameters.Builder()
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation.requestConsentInfoUpdate(
            this,params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    loadAndShowError?.let {
                        Log.d("consentInformation","success: " + it.message)
                        moveToNext()
                        return@loadAndShowConsentFormIfRequired
                    }

                        // Both branches move on; canRequestAds only changes what is logged.
                        if (consentInformation.canRequestAds()) {
                            Log.d("consentInformation","canRequestAds")
                            moveToNext()
                        } else {
                            moveToNext()
                        }

                }
            },{

                // A failed consent-info update does not hold the user here; it goes straight to
                // the next screen.
                Log.d("consentInformation","failure: " + it.message)

                moveToNext()
            }
        )
    }

    private fun moveToNext(){
        startActivity(Intent(this, SplashLatest::class.java))
        // finish removes this screen from the back stack, so Back from SplashLatest cannot return
        // to it.
        finish()
    }
}
