/*
 * Checks and requests the fine-location permission for an Activity. checkPermission reports
 * whether the permission is already granted. requestPermission either shows a long toast or opens
 * the system request dialog.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object CheckPermissionStreetView {

    /**
     * A null Activity throws NullPointerException at the !! assertion.
     */
    fun checkPermission(mContext: Activity?): Boolean {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        return ContextCompat.checkSelfPermission(mContext!!, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(mContext: Activity?, PERMISSION_REQUEST: Int) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // After an earlier denial only the toast is shown, so no result tagged with
        // PERMISSION_REQUEST arrives from this call.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mContext!!, permission)) {
            Toast.makeText(mContext, "GPS permission allows us to access location data. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show()
        } else {
            // The Activity's onRequestPermissionsResult receives the outcome under
            // PERMISSION_REQUEST.
            ActivityCompat.requestPermissions(mContext, arrayOf(permission), PERMISSION_REQUEST)
        }
    }
}
