/*
 * Process-wide mutable settings kept only in memory, reset on process restart.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils

object StreetViewConstants {



    var onFirstRun: Boolean =true

    var sharedPref: String ="prefs"


    /**
     * JvmField lets Java read it as a plain static field.
     */
    @JvmField
    var mapboxTokenID: String ="YOUR_MAPBOX_ACCESS_TOKEN"

    @JvmField
    var iamFromMainActivity: Boolean =false
}
