package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Told of every connectivity change (the application registers it at run time); passes the new
 * state to the one listener a screen has set.
 */
class ConnectivityReceiverStreetView : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnected(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        var connectivityReceiverListener: ConnectivityReceiverListener? = null

        /** Read from the application context; throws before the application has started. */
        fun isConnected(): Boolean {
            return isConnected(MyApplicationStreetView.instance!!)
        }

        private fun isConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }
}
