package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

/**
 * Told of every connectivity change; passes the new state to the one listener a screen has set.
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
        private var appContext: Context? = null

        /**
         * Called by the application at start: keeps its context and registers the receiver (a
         * manifest filter no longer receives connectivity changes).
         */
        fun register(application: Application) {
            appContext = application
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.registerReceiver(ConnectivityReceiverStreetView(), filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                application.registerReceiver(ConnectivityReceiverStreetView(), filter)
            }
        }

        /** Read from the application context; throws before the application has registered the receiver. */
        fun isConnected(): Boolean {
            return isConnected(appContext!!)
        }

        private fun isConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }
}
