/*
 * Reverse-geocodes a latitude and longitude into a one-line address string, using the same
 * coroutine pattern as the forward lookup. It launches on the main dispatcher, makes the Geocoder
 * call on IO, delivers the string to the callback on main and then cancels its Job. The callback
 * gets the first address line of the first match, or the text "User Location" when there is no
 * Geocoder, no match or an exception. Because the Job is cancelled after one run, each lookup
 * needs a fresh instance.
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

class CoroutineTaskForLngLngStreetView(
    private val mContext: Context,
    private val lat: Double,
    private val lng: Double,
    callBack: AppMyGeocodingCallback
) :
    CoroutineScope {
    private val TAG = "AppLatLngTask:"
    private var job = Job()
    private val appMyGeocodingCallback: AppMyGeocodingCallback = callBack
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

    private suspend fun doInBackground(): String =
        withContext(Dispatchers.IO) { // runs in background thread without blocking the Main Thread
            Log.d(TAG, "doInBackground: $lat")
            Log.d(TAG, "doInBackground: $lng")
            val results: String
            val geocoder =
                Geocoder(mContext)
            val destinationLatLng: ArrayList<Address>
            if (Geocoder.isPresent()) {
                try {
                    // Requests a single result; an empty list or any exception falls through
                    // silently to the "User Location" fallback.
                    destinationLatLng = geocoder.getFromLocation(lat, lng, 1) as ArrayList<Address>
                    if (destinationLatLng.size > 0) {
                        val address = destinationLatLng[0]
                        // If the line is null, assigning it to the non-null String throws, and the
                        // catch turns that into the fallback text.
                        results = address.getAddressLine(0)
                        // Returns from the withContext lambda only, which skips the fallback
                        // string below it.
                        return@withContext results
                    }
                } catch (e: Exception) {
                }
            }
            "User Location"
        }

    private fun onPreExecute() {
        Log.d(TAG, "onPreExecute: ")
    }

    private fun onPostExecute(result: String) {
        Log.d(TAG, "onPostExecute: Result: $result")
        // Success is reported even when only the fallback text was produced, so callers cannot
        // tell a real address from "User Location" except by comparing the text.
        appMyGeocodingCallback.onSuccessLocationFetched(result)
        cancel()
    }

    private fun cancel() {
        Log.d(TAG, "cancel")
        job.cancel()
    }

    interface AppMyGeocodingCallback {
        fun onSuccessLocationFetched(fetchedAddress: String?)
        fun onFailedLocationFetched()
    }
}
