/*
 * Forward-geocodes a place name off the main thread and hands the first match to a callback on the
 * main thread. execute launches in this task's own scope, made of the main dispatcher plus a
 * private Job. It switches to the IO dispatcher for the Geocoder lookup, comes back to main to
 * deliver the result, and then cancels that Job. A second launch on a cancelled Job is cancelled
 * before it starts, so each lookup needs a new instance.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CoroutineTaskForAddressStreetView(
    private val mContext: Context,
    private val latLngAddress: String,
    private val callBack: GeoTaskCallback
) : CoroutineScope {
    private val TAG = "RCoroutineTask:"
    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun execute(): Job {
        return launch {
            Log.d(TAG, "execute:")
            onPreExecute()
            val result = doInBackground()
            onPostExecute(result)
        }
    }

    private suspend fun doInBackground(): Address? =
        withContext(Dispatchers.IO) { // runs in background thread without blocking the Main Thread
            Log.d(TAG, "doInBackground: ")
            val geocoder =
                Geocoder(mContext)
            val destinationLatLng: ArrayList<Address?>
            var address: Address? = null
            // Without a Geocoder backend on the device the lookup is skipped and null is returned.
            if (Geocoder.isPresent()) {
                try {
                    // Asks for up to five matches but uses only the first. Any exception,
                    // including a failed cast or an IO error, is printed and leaves address null.
                    destinationLatLng = geocoder.getFromLocationName(latLngAddress, 5) as ArrayList<Address?>
                    if (destinationLatLng.size > 0) {
                        address = destinationLatLng[0]
                        Log.d("TAGFetch", "Latitude: " + address!!.latitude)
                        Log.d("TAGFetch", "Langitude: " + address.longitude)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            address
        }

    private fun onPreExecute() {
        Log.d(TAG, "onPreExecute: ")
    }

    private fun onPostExecute(location: Address?) {
        // Both "no match" and a caught failure reach the callback as a null location.
        callBack.onSuccessLocationFetched(location)
        // Cancelling the Job after delivery ends this scope, so the instance cannot run again.
        cancel()
    }

    private fun cancel() {
        Log.d(TAG, "cancel")
        job.cancel()
    }

    interface GeoTaskCallback {
        fun onSuccessLocationFetched(location: Address?)
        fun onFailedLocationFetched()
    }
}
