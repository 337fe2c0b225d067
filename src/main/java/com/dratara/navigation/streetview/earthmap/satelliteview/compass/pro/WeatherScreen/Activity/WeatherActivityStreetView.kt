/*
 * Shows current weather and a short forecast for either the device's location or a place picked on
 * the search screen. Both sources end the same way: latitude and longitude are set, then
 * getCurrentWeather and getListWeather each send a GET request. The first request writes straight
 * into the today views; the second refills modelNextDays, the list shared with NextDayAdapter.
 * Device fixes arrive through onUpdateLocationData, but only the first one after oneTimeLocation
 * is set triggers requests, while a search result arriving through onActivityResult always
 * triggers them. While no coordinates exist, onResume checks connectivity and GPS and may show a
 * blocking dialog that opens location settings.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.azhar.weatherapp.model.ModelNextDay
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.ConnectivityReceiverStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.MyApplicationStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.GeonamesHitScreen.FetchLocationActivityStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Adapters.NextDayAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils.LiveEarthMapContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityWeatherBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both listener interfaces so the location helper can push fixes into
 * onUpdateLocationData and the application-level connectivity callback can reach
 * onNetworkConnectionChanged.
 */
class WeatherActivityStreetView : AppCompatActivity(), LocationHelper.LocationDataChangeListener,
    ConnectivityReceiverStreetView.ConnectivityReceiverListener {
    private var mSearchView: ImageView? = null
    /**
     * Request code that ties the search screen's reply back to onActivityResult; replies under any
     * other code are ignored there.
     */
    private val SEARCH_REQUEST = 1001
    /**
     * Weekday text written by date() and read by getToday(), so date() has to run first, as it
     * does in the current-weather response handler.
     */
    private var hariIni: String? = null
    private var rvListWeather: RecyclerView? = null
    private var mCurrentDate: TextView? = null
    private var mCurrentDay: TextView? = null
    private var mTodayIcon: LottieAnimationView? = null
    private var mTodayDescription: TextView? = null
    private var mCurrentLocation: TextView? = null
    private var mCurrentTemperature: TextView? = null
    private var mFeelsLike: TextView? = null
    private var mHumidity: TextView? = null
    private var mCurrentWind: TextView? = null
    private var mPressure: TextView? = null
    private var activityProgressBar: ProgressBar? = null
    /**
     * Both coordinates start null, and onResume treats null in both as no location yet. The values
     * are concatenated as-is into both request URLs.
     */
    private var latitude: Float? = null
    private var longitude: Float? = null
    /**
     * The same list instance is handed to NextDayAdapter in fiveDayWeatherImp and is only mutated
     * in place later, so the adapter always sees current rows; reassigning it would detach the
     * adapter from new data.
     */
    private var modelNextDays: MutableList<ModelNextDay> = ArrayList()
    private var nextDayAdapter: NextDayAdapter? = null
    private var mLocationHelper: LocationHelper? = null
    private var locationSettingsLauncher: ActivityResultLauncher<Intent>? = null
    private var checkLocationDialog: Dialog? = null
    /**
     * Gates onUpdateLocationData so only the first fix after it is set sends requests; onResume
     * sets it back to true while no coordinates exist.
     */
    private var oneTimeLocation: Boolean = true


    /**
     * Assigned first in onCreate; later code dereferences it with !! and relies on it being set.
     */
    private var binding: ActivityWeatherBinding? = null

    /**
     * Order matters here: variableIni copies views out of the binding before setonClickListener
     * and fiveDayWeatherImp read them. The settings launcher is registered during onCreate because
     * registerForActivityResult must be called before the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mMIStreetViewBannerAdsSmall()

        variableIni()
        setonClickListener()
        fiveDayWeatherImp()
        activityResultIntent()
        // With null this call passes no coordinates and does nothing, since its body runs only for
        // non-null data.
        onUpdateLocationData(null)
        locationHelper()
    }

    private fun mMIStreetViewBannerAdsSmall() {
        // Passes the small-ad container and its root view from the binding, with this activity as
        // context, to the shared ad loader.
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding!!.smallAd.adContainer,binding!!.smallAd.root,this)
    }

    private fun setonClickListener() {

        // Only a RESULT_OK reply under SEARCH_REQUEST leads to new requests, handled in
        // onActivityResult.
        mSearchView?.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@WeatherActivityStreetView,
                    FetchLocationActivityStreetView::class.java
                ), SEARCH_REQUEST
            )
        }
    }

    private fun variableIni() {
        // Created once and reused by buildAlertMessageNoGps and networkAvailability, which both
        // dereference it with !!.
        checkLocationDialog = Dialog(this)
        rvListWeather = binding?.fiveDaysRecyclerView
        mCurrentDate = binding?.currentDate
        mCurrentDay = binding?.currentDay
        mTodayIcon = binding?.todayIcon
        mTodayDescription = binding?.todayDescription
        mCurrentLocation = binding?.currentLocation
        mCurrentTemperature = binding?.todayTemperature
        mFeelsLike = binding?.temperatureFeelLike
        mHumidity = binding?.todayHumidity
        mCurrentWind = binding?.todayWind
        mPressure = binding?.todayPressure
        mSearchView = binding?.searchViewIcon
        activityProgressBar =binding!!.activityProgress

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SEARCH_REQUEST && resultCode == RESULT_OK) {
            // The returned Intent is not read; the coordinates come from static fields on
            // LiveEarthMapContext, so the search screen must have set them before replying
            // RESULT_OK.
            latitude = LiveEarthMapContext.mlatitude
            longitude = LiveEarthMapContext.mlongitude
            getCurrentWeather()
            getListWeather()
        }
    }

    private fun date() {
        val moment = Calendar.getInstance().time
        // The EEEE pattern yields the full weekday name in the default locale.
        hariIni = DateFormat.format("EEEE", moment) as String
    }

    private fun activityResultIntent() {
        // Backs the Enable button of the no-GPS dialog. The result code is ignored and the GPS
        // provider state is checked directly instead.
        locationSettingsLauncher = registerForActivityResult(ActivityResultContracts
            .StartActivityForResult()) { result ->
            // The location settings screen returns RESULT_CANCELED whatever the user did there.
            if ((getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // After returning from the location settings screen with GPS on, the helper's
                // setup is run again so it can pick up the newly enabled provider.
                mLocationHelper!!.onCreate()
            }
        }
    }

     override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission result to the location helper; any exception, including one from
        // a null helper, is caught and dropped.
        try {
            mLocationHelper!!.RequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        } catch (e: Exception) {

        }
    }

    private fun locationHelper() {
        // The listener is attached before the helper's onCreate so any fix it delivers can reach
        // onUpdateLocationData; setup exceptions are caught and dropped.
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (e: Exception) {
        }
    }


    private fun fiveDayWeatherImp(){
        if(modelNextDays!=null){
            try {
                // If construction throws, nextDayAdapter stays null, the recycler receives no
                // adapter, and getListWeather later skips its redraw.
                nextDayAdapter = NextDayAdapter(this, modelNextDays)}catch (e:Exception){}
            // The list is still empty at this point; rows appear only after getListWeather fills
            // it and notifies the adapter.
            val layoutManager = LinearLayoutManager(this@WeatherActivityStreetView, LinearLayoutManager.HORIZONTAL, false)
            rvListWeather?.setLayoutManager(layoutManager)
            rvListWeather?.setAdapter(nextDayAdapter)
            rvListWeather?.hasFixedSize()
        }
    }


    private fun getToday() {
        val moment = Calendar.getInstance().time
        // The d MMM yyyy pattern gives an unpadded day, a short month name and a four-digit year
        // from the device clock, not from the response.
        mCurrentDate?.text = DateFormat.format("d MMM yyyy", moment) as String
        mCurrentDay?.text = hariIni.toString()
    }


    private fun getCurrentWeather() {
        // The URL is built by plain concatenation: base, endpoint, the lat and lon query values,
        // then the fixed suffix held in ApiEndpoint.unitsAppid.
        AndroidNetworking.get(ApiEndpoint.BASEURL+ApiEndpoint.currentWeather+"lat="+latitude+"&"+"lon="+longitude+ApiEndpoint.unitsAppid)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {

                override fun onResponse(response: JSONObject) {
                    try {
                        // Hidden before any parsing, so the bar disappears even when a key is
                        // missing and the JSONException branch runs.
                        activityProgressBar!!.visibility = View.GONE
                        date()
                        getToday()
                        // Only the first element of the weather array is used. A missing key or an
                        // empty array throws JSONException, by which time the date views have
                        // already been set.
                        val weather = response.getJSONArray("weather").getJSONObject(0)
                        val main = response.getJSONObject("main")
                        val sys = response.getJSONObject("sys")
                        val wind = response.getJSONObject("wind")

                        val main_weather = weather.getString("main")
                        val description = weather.getString("description")
                        val windSpeed = wind.getString("speed")
                        val humidity = main.getString("humidity")
                        val nameCity = response.getString("name")
                        val temp = main.getDouble("temp")
                        val feelsLike = main.getDouble("feels_like")
                        val pressure = main.getString("pressure")
                        val country = sys.getString("country")
                        val icon = weather.getString("icon")

                        // The animation is picked by an exact, case-sensitive match on the
                        // description text; any description not listed falls back to
                        // R.raw.unknown.
                        when (description) {
                            "clear sky" -> {
                                mTodayIcon?.setAnimation(R.raw.clear_sky)
                            }

                            "overcast clouds" -> {
                                mTodayIcon?.setAnimation(R.raw.overcast_clouds)
                            }

                            "broken clouds" -> {
                                mTodayIcon?.setAnimation(R.raw.broken_clouds)
                            }

                            "light rain" -> {
                                mTodayIcon?.setAnimation(R.raw.light_rain)
                            }

                            "heavy intensity rain" -> {
                                mTodayIcon?.setAnimation(R.raw.heavy_intentsity)
                            }

                            "scattered clouds" -> {
                                mTodayIcon?.setAnimation(R.raw.scattered_clouds)
                            }

                            "few clouds" -> {
                                mTodayIcon?.setAnimation(R.raw.few_clouds)
                            }

                            "moderate rain" -> {
                                mTodayIcon?.setAnimation(R.raw.moderate_rain)
                            }


                            else -> {

                                mTodayIcon?.setAnimation(R.raw.unknown)
                            }
                        }


                        mCurrentLocation?.text = "$nameCity" + "," + "$country"
                        mTodayDescription?.text = description
                        // %.0f rounds to whole degrees, e.g. 21.6 shows as 22°C; the unit suffix
                        // is fixed text and is not read from the response.
                        mCurrentTemperature?.text = String.format(Locale.getDefault(), "%.0f°C", temp)
                        mFeelsLike?.text = String.format(Locale.getDefault(), "%.0f°C", feelsLike)
                        // The speed string is shown exactly as received, with a fixed unit suffix
                        // and no conversion.
                        mCurrentWind?.text = windSpeed + " km/j"
                        mHumidity?.text = "$humidity %"
                        mPressure?.text = "$pressure hPa"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(this@WeatherActivityStreetView, "Error Loading!", Toast.LENGTH_SHORT).show()

                    }

                }

                override fun onError(anError: ANError) {
                    // Request failures are only logged; no message is shown to the user on this
                    // path.
                    Log.e("error", "error::$anError")

                }


            })
    }

    private fun checkConnection() {
        val isConnected = ConnectivityReceiverStreetView.isConnected()
        setView(isConnected)
    }
    /**
     * Online: the progress bar is shown again if it was hidden. Offline: a toast appears and the
     * bar is hidden.
     */
    private fun setView(isConnected: Boolean) {

        if (isConnected) {
            if(activityProgressBar!!.visibility ==View.GONE){
                activityProgressBar!!.visibility = View.VISIBLE}
        }else{
            Toast.makeText(this, "No internet access", Toast.LENGTH_SHORT).show()
            activityProgressBar!!.visibility = View.GONE
        }
    }


    private fun getListWeather() {
        // The list is emptied before the request is sent, so rows from an earlier location never
        // mix with the new ones, and the adapter is told at once. It redraws again once the
        // response has been parsed.
        modelNextDays.clear()
        nextDayAdapter?.notifyDataSetChanged()

        // Same URL shape as getCurrentWeather, differing only in the listWeather endpoint.
        AndroidNetworking.get(ApiEndpoint.BASEURL+ApiEndpoint.listWeather+"lat="+latitude+"&"+"lon="+longitude+ApiEndpoint.unitsAppid)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {

                override fun onResponse(response: JSONObject) {
                    try {
                        activityProgressBar!!.visibility = View.GONE

                        val list = response.getJSONArray("list")
                        // Emptied again here, so a second pending answer replaces the first.
                        modelNextDays.clear()

                        for (i in 0 until list.length()) {
                            val weatherday= ModelNextDay()
                            val currentDate: String


                            // Only positions 0, 7, 15, 23 and 31 become rows. A 40-entry list
                            // yields five rows; a 20-entry list yields three (0, 7, 15).
                            if (i==0 || i==7 || i==15 || i==23 || i==31) {
                                val listDay = list.getJSONObject(i)
                                val main = listDay.getJSONObject("main")
                                val weather =
                                    listDay.getJSONArray("weather").getJSONObject(0)


                                // dt is read with optLong, so a missing value gives 0 instead of
                                // throwing. It is treated as seconds and multiplied by 1000
                                // because Date takes milliseconds, e.g. 1000 becomes 1000000 ms;
                                // the d MMM yy pattern prints a two-digit year.
                                currentDate = SimpleDateFormat("d MMM yy")
                                    .format(Date(listDay.optLong("dt") * 1000))
                                val currentDay = SimpleDateFormat("EEEE")
                                    .format(Date(listDay.optLong("dt") * 1000))

                                weatherday.nameDate = currentDate.toString()
                                weatherday.nameDay = currentDay.toString()
                                // Unlike dt, description, temp_min and temp_max use throwing
                                // getters, so a missing key aborts the loop and the rows added so
                                // far stay in the list without a redraw.
                                weatherday.descWeather = weather.getString("description").toString()
                                weatherday.tempMin = main.getDouble("temp_min")
                                weatherday.tempMax = main.getDouble("temp_max")


                                modelNextDays.add(weatherday)

                            }

                        }
                      // Null only when adapter construction failed in fiveDayWeatherImp; the list
                      // is still filled in that case, but nothing is redrawn.
                      if (nextDayAdapter != null) {
                            nextDayAdapter!!.notifyDataSetChanged()

                        }




                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.d("Error", "ExceptionError"+e.message)
                        Toast.makeText(this@WeatherActivityStreetView, "Error Finding Data", Toast.LENGTH_SHORT).show()

                    }

                }


                override fun onError(anError: ANError) {
                    // The list stays empty after a failure because it was cleared before the
                    // request was sent.
                    Log.i("ListError", "Error:::$anError")

                }
            })


    }


    /**
     * Public, with a View parameter, the signature used for android:onClick handlers declared in
     * layouts; it routes to onBackPressed.
     */
    fun weatherToHomeScreen(view: View) {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
            // Finishes the activity directly instead of calling the default back handling.
            finish()

    }

    override fun onUpdateLocationData(locationData: LocationData?) {

         // Null data is ignored. A non-null fix always updates the coordinates, but requests go
         // out only while oneTimeLocation is true, so later movement does not refresh the screen.
         if (locationData != null) {
            latitude = locationData.latitude
            longitude = locationData.longitude
if (oneTimeLocation) {
                getCurrentWeather()
                getListWeather()
                oneTimeLocation= false
}
             Log.i("newLatLng ","Lat and Lng ::$latitude$longitude")

        }
    }

    private fun networkAvailability() {
        // Called from onResume while no coordinates exist. It reports the connectivity state, then
        // shows the no-GPS dialog if the GPS provider is off, or cancels a showing dialog once GPS
        // is on.
        checkConnection()
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }else{
            if (checkLocationDialog!!.isShowing) {
                checkLocationDialog!!.cancel()
            }
        }


    }

    private fun buildAlertMessageNoGps() {

        // The shared dialog is set up again on every call. Both buttons are looked up with !!, so
        // the layout must contain the enable and cancel ids.
        checkLocationDialog!!.setContentView(R.layout.location_check_dialog)
        checkLocationDialog!!.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Back presses and outside taps do not close the dialog. Only Cancel closes it here, while
        // Enable leaves it open until networkAvailability cancels it on a later resume with GPS
        // on.
        checkLocationDialog!!.setCancelable(false)
        // Removes the default dialog background so only the layout's own content is drawn.
        checkLocationDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val EnableBtn = checkLocationDialog!!.findViewById<Button>(R.id.enable)!!
        val CancelBtn = checkLocationDialog!!.findViewById<Button>(R.id.cancel)!!


        EnableBtn.setOnClickListener { v ->
            try {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Launched through the registered launcher so that returning from settings runs
                // the GPS recheck in activityResultIntent; any exception, such as no activity
                // handling the settings action, is dropped.
                locationSettingsLauncher!!.launch(intent)

            } catch (e: Exception) {

            }
        }
        CancelBtn.setOnClickListener { v ->
            try {
                checkLocationDialog!!.cancel()
            }catch (e: Exception){}
        }

        checkLocationDialog!!.show()
    }


    override fun onResume() {
        super.onResume()
        // Both coordinates still null means no fix or search result has arrived yet. Re-arming
        // oneTimeLocation lets the next fix load weather, and the checks run again on each such
        // resume.
        if (latitude==null && longitude==null) {
            oneTimeLocation =true
            networkAvailability()
        }
        // register connection status listener
        MyApplicationStreetView.instance!!.setConnectivityListener(this)
    }



    /**
     * Invoked by the application-level receiver after onResume registers this activity, so every
     * connectivity change goes through setView.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        setView(isConnected)
    }
}
