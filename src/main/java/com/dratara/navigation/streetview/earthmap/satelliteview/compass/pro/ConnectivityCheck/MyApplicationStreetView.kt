/*
 * Sets up process-wide state when the app starts. It stores itself in a static instance, forces
 * light mode, creates both app-open ad managers and initialises Firebase with analytics. It then
 * starts listening for ad settings in the Realtime Database and registers the connectivity
 * receiver. Other code reaches the app through instance or getStr and reaches the ad managers
 * through the companion fields, and all of these stay null until onCreate has run.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.AIGpsNavAppOpenAdManager
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAdModelNew
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewTruckCTAppOpenSplashAdManager

class MyApplicationStreetView : Application() {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    companion object {
        /**
         * The getter is synchronized on the companion object, and the private setter means only
         * this class assigns it.
         */
        @get:Synchronized
        var instance: MyApplicationStreetView? = null
            private set

        /**
         * Throws NullPointerException if called before onCreate has set instance.
         */
        fun getStr(id: Int): String {
            return instance!!.getString(id)
        }

        var sStreetViewTruckCTAppOpenSplashAdManager: StreetViewTruckCTAppOpenSplashAdManager? = null
        var mAIGpsNavAppOpenAdManager: AIGpsNavAppOpenAdManager? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the rest of the setup so that instance is already non-null while it runs.
        instance = this
        // Pins AppCompat to the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        sStreetViewTruckCTAppOpenSplashAdManager = StreetViewTruckCTAppOpenSplashAdManager(this)
        mAIGpsNavAppOpenAdManager = AIGpsNavAppOpenAdManager(this)

        // Firebase is initialised before FirebaseAnalytics.getInstance and before the database
        // read in getDataFromFirebase.
        Firebase.initialize(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        getDataFromFirebase()
        ConnectivityReceiverStreetView.register(this)
    }

    /**
     * Stored in a single shared static field, so only one listener is active at a time; a new one
     * replaces the old, and null clears it.
     */
    fun setConnectivityListener(listener: ConnectivityReceiverStreetView.ConnectivityReceiverListener?) {
        ConnectivityReceiverStreetView.connectivityReceiverListener = listener
    }

    private fun getDataFromFirebase() {
        Log.i("LocationTracking", "getDataFromFirebase : ")
        val database = FirebaseDatabase.getInstance()
        val databaseReference = database.getReference("LiveEarthLocation")
        val myRef = databaseReference.child("RelesAds")
        // addValueEventListener stays attached, so onDataChange runs once with the current value
        // of LiveEarthLocation/RelesAds and again after every later change. Each run overwrites
        // the StreetViewMyAppAds fields.
        myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val model = dataSnapshot.getValue(StreetViewMyAdModelNew::class.java)
                Log.i("LocationTracking", "model : ")
                // A missing node gives null here, which leaves haveGotSnapshot and the other
                // StreetViewMyAppAds fields as they were.
                if (model != null) {
                    Log.i("LocationTracking", "model != null : ")
                    StreetViewMyAppAds.haveGotSnapshot = true
                    StreetViewMyAppAds.current_counter = model.current_counter
                    StreetViewMyAppAds.access_token_1 = model.access_token_1
                    StreetViewMyAppAds.access_token_2 = model.access_token_2
                    StreetViewMyAppAds.access_token_3 = model.access_token_3
                    StreetViewMyAppAds.access_token_4 = model.access_token_4
                    Log.i("LocationTracking", "should_show_app_open : " + model.shouldShowAfterSplash)
                    Log.i("LocationTracking", " should_show_admob : " + model.should_show_admob)
                }
            }

            // The error is only logged, and StreetViewMyAppAds keeps whatever values it already
            // held.
            override fun onCancelled(error: DatabaseError) {
                Log.i("LocationTracking", "onCancelled : $error")
            }
        })
    }
}
