/*
 * Shows current weather and a daily and hourly forecast for one place, taken first from the device
 * location and then from any place typed into the search field. onCreate attaches the two
 * RecyclerViews to lists the activity owns and registers a result launcher. It then starts
 * LocationHelper and listens for its fixes. The first non-null fix runs getCurrentWeather and
 * getListWeather, and oneTimeLocation then blocks further GPS-driven loads. A submitted query is
 * geocoded by CoroutineTaskForAddressStreetView, and its coordinates feed the same two requests.
 * Both requests build their URLs from ApiEndpoint pieces, send them with AndroidNetworking, and
 * write the JSON answers into the binding views or into the shared lists before notifying the
 * adapters.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.azhar.weatherapp.model.ModelHourly
import com.azhar.weatherapp.model.ModelNextDay
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.model.LocationData
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForAddressStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Adapters.HourlyAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Adapters.NextDayAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.ApiEndpoint
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils.LiveEarthMapContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityLatestWeatherBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself with LocationHelper as the listener, so location fixes arrive through
 * onUpdateLocationData.
 */
class LatestWeather : AppCompatActivity(), LocationHelper.LocationDataChangeListener {
    /**
     * Set once in onCreate. Most methods dereference it with !!, so none of them may run before
     * inflate has assigned it.
     */
    var binding: ActivityLatestWeatherBinding? = null
    private var nextDayAdapter: NextDayAdapter? = null
    /**
     * The longitude and latitude hold the last coordinates from either a GPS fix or a search
     * result, whichever arrived last.
     */
    private var longitude: Float? = null
    private var latitude: Float? = null
    /**
     * Weekday name filled by date() and read by getToday(). The response handler calls date()
     * first so this is set when it is shown.
     */
    private var hariIni: String? = null
    private var hourAdapter: HourlyAdapter? = null
    private var mLocationHelper: LocationHelper? = null
    private var someActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Stays true until the first non-null location fix has queued both weather requests.
     */
    private var oneTimeLocation = true
    /**
     * These lists are passed to the adapters in fiveDayWeatherImp. Updates clear and refill them
     * in place and then call notifyDataSetChanged, rather than building new lists.
     */
    private val modelNextDays: MutableList<ModelNextDay> = ArrayList()
    private val modelHourlyDays: ArrayList<ModelHourly> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before anything else, because the ad, adapter and listener setup below all read
        // the binding.
        binding = ActivityLatestWeatherBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mMIStreetViewBannerAdsSmall()

        // Adapters are attached before location tracking starts, so the lists are in place before
        // any fix can trigger a load.
        fiveDayWeatherImp()
        activityResultIntent()
        locationHelper()
        // Called with null, this does nothing, because the method only acts on a non-null
        // LocationData.
        onUpdateLocationData(null)

        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                try {
                    // Hides the keyboard and collapses the search field before geocoding. Any
                    // exception here is caught, and returning true marks the submit as handled.
                    hideKeyboardFrom(binding!!.searchView)
                    binding?.searchView?.setIconified(true)
                    binding?.searchView?.onActionViewCollapsed()
                    if (query != null) {
                        getLocationFromAddress(query)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            // Typing alone is ignored; only a submitted query triggers a lookup.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
        binding?.imageView2?.setOnClickListener {
            // Goes through the overridden onBackPressed, so the back arrow behaves the same as the
            // system back action.
            onBackPressed()
        }

    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root,
            this
        )
    }

    /**
     * Geocodes free text on a background task. A null Address and an outright failure produce
     * different toasts, and only a non-null Address changes the coordinates.
     */
    private fun getLocationFromAddress(strAddress: String) {
        try {
            val addressTask = CoroutineTaskForAddressStreetView(this, strAddress,
                object : CoroutineTaskForAddressStreetView.GeoTaskCallback {


                    override fun onSuccessLocationFetched(location: Address?) {
                        if (location != null) {
                            Log.d("TAGFetch", "onSuccessLocationFetched: $location")
                            // The Address doubles are narrowed to Float, which keeps only about
                            // seven significant digits. For example, 51.507351 is stored as
                            // roughly 51.50735.
                            latitude = location.latitude.toFloat()
                            longitude = location.longitude.toFloat()
                            // A searched place always refetches both current and forecast data,
                            // with no oneTimeLocation gate, so it replaces whatever the GPS fix
                            // loaded.
                            getCurrentWeather(latitude!!, longitude!!)
                            getListWeather(latitude!!, longitude!!)
                            Log.i(
                                "latlng",
                                ":::${LiveEarthMapContext.mlatitude},${LiveEarthMapContext.mlongitude}"
                            )
                        } else {
                            Toast.makeText(
                                this@LatestWeather,
                                "Location not found",
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }

                    override fun onFailedLocationFetched() {
                        Toast.makeText(
                            this@LatestWeather,
                            "Location doesn't Exist!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            // Only starts the task. The callbacks above run later, after this method has returned.
            addressTask.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideKeyboardFrom(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Registered during onCreate, because the Activity Result API requires registration before the
     * activity is started. On RESULT_OK, location tracking is restarted through
     * mLocationHelper.onCreate().
     */
    private fun activityResultIntent() {
        someActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                try {
                    result.data
                    mLocationHelper!!.onCreate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Permission answers are passed on to LocationHelper so it can start tracking once access is
     * granted. Exceptions from it are swallowed here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            mLocationHelper!!.RequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
        }
    }

    /**
     * The listener is set before onCreate() starts tracking, so no fix can be delivered before
     * this activity is registered to receive it. A failure leaves mLocationHelper assigned but
     * possibly not tracking.
     */
    private fun locationHelper() {
        mLocationHelper = LocationHelper(this)
        try {
            mLocationHelper!!.setLocationValueListener(this)
            mLocationHelper!!.onCreate()
        } catch (e: Exception) {
        }
    }


    /**
     * The daily list scrolls vertically and the hourly list horizontally. If an adapter
     * constructor throws, that adapter stays null, and the later ?. calls to notifyDataSetChanged
     * are then skipped.
     */
    private fun fiveDayWeatherImp() {


        try {
            nextDayAdapter = NextDayAdapter(this, modelNextDays)
        } catch (e: Exception) {
        }
        binding?.dailyRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.dailyRv?.adapter = nextDayAdapter
        binding?.dailyRv?.hasFixedSize()

        try {
            hourAdapter = HourlyAdapter(this, modelHourlyDays)
        } catch (e: Exception) {
        }
        binding?.hourlyRv?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.hourlyRv?.adapter = hourAdapter
        binding?.hourlyRv?.hasFixedSize()
    }

    /**
     * Every non-null fix updates the stored coordinates, but only the first one loads weather. The
     * flag is cleared after both requests are queued, so if either call throws here the catch
     * leaves it true and the next fix tries again.
     */
    override fun onUpdateLocationData(locationData: LocationData?) {
        if (locationData != null) {
            try {
                latitude = locationData.latitude
                longitude = locationData.longitude
                if (oneTimeLocation) {
                    getCurrentWeather(latitude!!, longitude!!)
                    getListWeather(latitude!!, longitude!!)
                    oneTimeLocation = false
                }
                Log.i("newLatLng ", "Lat and Lng ::$latitude$longitude")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun getCurrentWeather(
        lat: Float, lng: Float
    ) {

        // The URL is plain concatenation of BASEURL, the path piece, the query and unitsAppid. For
        // example, lat 51.50735 and lng -0.12776 add "lat=51.50735&lon=-0.12776" before
        // unitsAppid.
        AndroidNetworking.get(ApiEndpoint.BASEURL + ApiEndpoint.currentWeather + "lat=" + lat + "&lon=" + lng + ApiEndpoint.unitsAppid)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                @SuppressLint("SetTextI18n")
                override fun onResponse(response: JSONObject) {
                    try {

                        // date() has to run before getToday(), which reads hariIni. Both use the
                        // device clock and zone, not the local time of the searched place.
                        date()
                        getToday()

                        // Any missing key throws JSONException, which skips all view updates below
                        // and shows the error toast. Only the first entry of the weather array is
                        // used.
                        val weatherArray = response.getJSONArray("weather")
                        val objectWeather = weatherArray.getJSONObject(0)
                        val objectMain = response.getJSONObject("main")
                        val objectSys = response.getJSONObject("sys")
                        val objectWind = response.getJSONObject("wind")

                        val descWeather = objectWeather.getString("description")
                        val speedWeather = objectWind.getString("speed")
                        val humidityWeather = objectMain.getString("humidity")
                        val cityName = response.getString("name")
                        val temp = objectMain.getDouble("temp")
                        val feelsLike = objectMain.getDouble("feels_like")
                        val pressure = objectMain.getString("pressure")
                        val country = objectSys.getString("country")


                        if (descWeather != null) {
                            // Matches the exact description text. Anything not listed, such as
                            // "thunderstorm", falls back to the clear_sky animation.
                            when (descWeather) {

                                "clear sky" -> binding!!.todayIcon.setAnimation(R.raw.clear_sky)

                                "overcast clouds" -> binding!!.todayIcon.setAnimation(R.raw.overcast_clouds)
                                "broken clouds" -> binding!!.todayIcon.setAnimation(R.raw.broken_clouds)
                                "light rain" -> binding!!.todayIcon.setAnimation(R.raw.light_rain)
                                "heavy intensity rain" -> binding!!.todayIcon.setAnimation(R.raw.heavy_intentsity)
                                "scattered clouds" -> binding!!.todayIcon.setAnimation(R.raw.scattered_clouds)
                                "few clouds" -> binding!!.todayIcon.setAnimation(R.raw.few_clouds)
                                "moderate rain" -> binding!!.todayIcon.setAnimation(R.raw.moderate_rain)
                                else -> binding!!.todayIcon.setAnimation(R.raw.clear_sky)
                            }

                        }else {

                            binding!!.todayIcon.setAnimation(R.raw.clear_sky)
                        }


                        binding!!.cLoc.text = "$cityName,$country"

                        binding!!.cDesc.text = descWeather
                        // toInt() cuts off toward zero, so 21.8 shows as "21" and -3.7 shows as
                        // "-3".
                        binding!!.cTemp.text = temp.toInt().toString()
                        // This view is filled with feels_like, rounded by %.0f, so 21.5 becomes
                        // "22°C".
                        binding!!.dewpointTxt.text =
                            String.format(Locale.getDefault(), "%.0f°C", feelsLike)
                        // The speed string is shown as received, with only a unit suffix added and
                        // no conversion.
                        binding!!.windTxt.text = "$speedWeather km/j"

                        binding!!.humidityTxt.text = "$humidityWeather %"
                        binding!!.pressureTxt.text = "$pressure hPa"

                    } catch (e: JSONException) {
                        Log.d("Error", "ExceptionError" + e.message)
                        Toast.makeText(this@LatestWeather, "Error Loading!", Toast.LENGTH_SHORT)
                            .show()
                    }
                }


                // Failures are only logged. The views keep whatever values they showed before.
                override fun onError(anError: ANError) {
                    Log.e("error", "error::$anError")
                }
            })
    }

    private fun getListWeather(
        lat: Float, lng: Float
    ) {
        // Both lists are emptied before the request goes out, and the adapters told, so a new
        // search replaces the previous forecast instead of appending to it.
        modelNextDays.clear()
        modelHourlyDays.clear()
        nextDayAdapter?.notifyDataSetChanged()
        hourAdapter?.notifyDataSetChanged()
        // Uses the same URL pattern as getCurrentWeather, with the listWeather path piece.
        AndroidNetworking.get(ApiEndpoint.BASEURL + ApiEndpoint.listWeather + "lat=" + lat + "&lon=" + lng + ApiEndpoint.unitsAppid)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    try {

                        val jsonList: JSONArray = response.getJSONArray("list")
                        // Emptied again here: with two requests pending, the later answer replaces
                        // the earlier one rather than adding to it.
                        modelNextDays.clear()
                        // A ModelNextDay is built for every index but added only at the five
                        // chosen ones. A list shorter than 32 entries yields fewer days; for
                        // example, 20 entries give days from indices 0, 7 and 15.
                        for (i in 0 until jsonList.length()) {

                            val data = ModelNextDay()

                            // Only a few forecast entries are shown as separate days
                            if (i == 0 || i == 7 || i == 15 || i == 23 || i == 31) {
                                val objectJson = jsonList.getJSONObject(i)
                                val objectMain = objectJson.getJSONObject("main")
                                val objectWeather = objectJson.getJSONArray("weather")
                                val objectDetail = objectWeather.getJSONObject(0)
                                // dt is read in seconds and multiplied by 1000 for Date's
                                // milliseconds. optLong gives 0 when dt is missing, which formats
                                // as the epoch.
                                val objectTimeDate = objectJson.optLong("dt")

                                // SimpleDateFormat with no locale or zone uses the device
                                // defaults, so the date and day name follow the device's zone.
                                val date = SimpleDateFormat("d MMM yy").format(Date(objectTimeDate.times(1000)))
                                val nameDay =
                                    SimpleDateFormat("EEEE").format(Date(objectTimeDate.times(1000)))

                                val desc = objectDetail.getString("description")
                                val tempMin = objectMain.getDouble("temp_min")
                                val tempMax = objectMain.getDouble("temp_max")


                                data.setNameDate(date.toString())
                                data.setNameDay((nameDay.toString()))
                                data.setDescWeather(desc.toString())
                                data.setTempMin(tempMin)
                                data.setTempMax(tempMax)

                                modelNextDays.add(data)
                            }
                        }
                        // The daily list and the hourly list are parsed in separate try blocks, so
                        // a JSONException in the daily part does not stop the hourly list from
                        // loading.
                        nextDayAdapter?.notifyDataSetChanged()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.d("Error", "ExceptionError" + e.message)
                        Toast.makeText(
                            this@LatestWeather,
                            "Error Finding Data",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    try {

                        val jsonList: JSONArray = response.getJSONArray("list")
                        modelHourlyDays.clear()
                        // Takes the first seven consecutive entries. If the list has fewer,
                        // getJSONObject throws, and the entries added so far stay in the list
                        // while the toast is shown.
                        for (i in 0 until 7) {
                            val data = ModelHourly()

                            val objectJson = jsonList.getJSONObject(i)
                            val objectMain = objectJson.getJSONObject("main")
                            val objectWeather = objectJson.getJSONArray("weather")
                            val objectDetail = objectWeather.getJSONObject(0)
                            // The dt_txt text is stored exactly as received, without any date
                            // formatting.
                            val objectTimeDate = objectJson.optString("dt_txt")

                            // optInt gives 0 when humidity is missing, unlike the getDouble and
                            // getString calls, which throw.
                            val humidity = objectMain.optInt("humidity")
                            val desc = objectDetail.getString("description")
                            val tempMax = objectMain.getDouble("temp_max")


                            data.setHumidity(humidity)
                            data.setNameDate((objectTimeDate.toString()))
                            data.setDescWeather(desc.toString())
                            data.setTempMax(tempMax)

                            modelHourlyDays.add(data)

                        }

                        hourAdapter?.notifyDataSetChanged()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.d("Error", "ExceptionError" + e.message)
                        Toast.makeText(
                            this@LatestWeather,
                            "Error Finding Data",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


                // Both lists were already emptied at the start of getListWeather, so after an
                // error the forecast views stay empty until the next search.
                override fun onError(anError: ANError) {
                    Toast.makeText(
                        this@LatestWeather,
                        "Error Finding Data search again",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.i("ListError", "Error:::$anError")
                }
            })
    }


    /**
     * Uses Android's DateFormat with the device locale, so the weekday name is localized.
     */
    private fun date() {
        val currentTime = Calendar.getInstance().time
        hariIni = DateFormat.format("EEEE", currentTime) as String
    }

    @SuppressLint("SetTextI18n")
    private fun getToday() {
        // The date shown here is computed separately from the weekday in date(), but both read the
        // same device clock.
        val today = DateFormat.format("d MMM yyyy", Calendar.getInstance().time) as String

        binding?.cDate?.text = today
        // hariIni is only correct if date() ran first; here it does, because onResponse calls
        // date() immediately before this method.
        binding?.day?.text = hariIni.toString()

    }


    /**
     * super is not called here, so this method does not itself finish the activity. Leaving the
     * screen depends on what ShowAds.showBackPressedInterstitial does.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }
}
