/*
 * Lets the user search place names through a GeoNames Retrofit service and pick one. Edits of five
 * or more characters, or the keyboard's search action, call getResponse, which clears models,
 * shows the progress bar and sends a request. Only the reply matching lastCall is used: it either
 * fills models and sets a GeoNameAdapter on the RecyclerView, or shows the not-found layout. A tap
 * on a row copies that entry's coordinates and name into LiveEarthMapContext and finishes with
 * RESULT_OK. variableIni must run before setTextChangeListener, since the listeners dereference
 * the cached views with !!.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.GeonamesHitScreen

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Adapters.GeoNameAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.ApiRetrofit.RetrofitInstanceGeoName
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface.GeoNamesInterface
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface.OnItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model.GeoNamesSearchModel.CityFetchingModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model.GeoNamesSearchModel.Geonames
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils.LiveEarthMapContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivitySearchBinding

import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchLocationActivityStreetView :
    AppCompatActivity(), OnItemClickListener {
    var binding: ActivitySearchBinding? = null
    var searchText: EditText? = null
    var searchProgressBar: ProgressBar? = null
    var resultNotFound: LinearLayout? = null
    var geoNameAdapter: GeoNameAdapter? = null

    /**
     * Rows shown in the list and indexed by onItemClick. getResponse clears it, and a successful
     * reply replaces it with the reply's own list.
     */
    var models = ArrayList<Geonames>()

    var recyclerView: RecyclerView? = null
    var recyclerViewLayoutManager: LinearLayoutManager? = null
    /** The last request sent; answers to the ones before it are dropped. */
    private var lastCall: Call<CityFetchingModel?>? = null
    val TAG = "FetchLocation"
    /**
     * Order matters: the banner and the view fields need binding, and the listeners need the
     * fields that variableIni fills.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mMIStreetViewBannerAdsSmall()
        variableIni()
        setTextChangeListener()
    }

    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root,
            this
        )
    }

    private fun setTextChangeListener() {
        var newSearchText: String? = null
        // Returning false leaves the search action unconsumed, so the default handling still runs.
        // This path skips the length, blank and network checks.
        searchText!!.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardFrom(searchText!!)
                // Lowercased with the device locale, so "London" is sent as "london".
                newSearchText = searchText?.text.toString().lowercase(Locale.getDefault())
                getResponse(newSearchText!!)
            }

            false
        }
        searchText!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A request starts on every edit once the text is 5+ characters. Typing "london"
                // sends one for "londo" and one for "london"; only the answer to the last one is
                // shown, in whichever order they arrive.
                if (s.length > 4) {
                    if (resultNotFound!!.visibility == View.VISIBLE) {
                        resultNotFound!!.visibility = View.GONE
                    }
                    // With five or more characters this only fires for whitespace, such as five
                    // spaces; the error is shown and nothing is sent.
                    if (searchText?.text.toString().trim() == "") {
                        searchText?.error = "Empty!!"
                    } else if (!Utility.isNetworkAvailable(this@FetchLocationActivityStreetView)) {
                        Toast.makeText(
                            this@FetchLocationActivityStreetView,
                            "May Be Internet Not Connected",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        newSearchText = searchText?.text.toString().lowercase(Locale.getDefault())
                        getResponse(newSearchText!!)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun hideKeyboardFrom(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builds the service from RetrofitInstanceGeoName on each call and sends the text as given,
     * together with "20" and the account name from R.string.username.
     */
    private fun getResponse(newSearchText: String) {
        searchProgressBar!!.visibility = View.VISIBLE
        // Clearing here means a tap made while a request is pending finds models empty, so it only
        // finishes the screen.
        models.clear()
        val retrofit = RetrofitInstanceGeoName.getInstance(
            this
        )
        val geoNamesInterface = retrofit?.create(
            GeoNamesInterface::class.java
        )
        val call =
            geoNamesInterface!!.getGeoResults(newSearchText, "20", getString(R.string.username))
        lastCall = call
        call?.enqueue(object : Callback<CityFetchingModel?> {
            override fun onResponse(
                call: Call<CityFetchingModel?>,
                response: Response<CityFetchingModel?>
            ) {
                // Identity check: a reply to an older request returns before touching the views,
                // leaving the progress bar for the newest request to hide.
                if (call !== lastCall) return
                try {

                    // A null body throws here; the catch hides the progress bar and tells the
                    // user.
                    if (response.body()!!.totalResultsCount == 0) {
                        Log.d(TAG, "here: ")
                        resultNotFound!!.visibility = View.VISIBLE
                        searchProgressBar!!.visibility = View.GONE
                        // Emptying models and notifying the existing adapter clears rows left over
                        // from an earlier search.
                        if (models.size > 0) {
                            models.clear()
                        }
                        if (geoNameAdapter != null) {
                            geoNameAdapter!!.notifyDataSetChanged()

                        }
                    } else {
                        // The cast needs the reply's list to be an ArrayList; any other type
                        // throws into the catch below.
                        models = response.body()!!.geonames as ArrayList<Geonames>
                        searchProgressBar!!.visibility = View.GONE
                        recyclerViewLayoutManager = LinearLayoutManager(this@FetchLocationActivityStreetView)
                        if (recyclerView != null) {
                            recyclerView!!.layoutManager = recyclerViewLayoutManager
                        }
                        // With an empty list no adapter is set, so the RecyclerView keeps whatever
                        // adapter it already had.
                        if (!models.isEmpty()) {
                            try {
                                // The adapter gets this activity as its click listener, which
                                // routes taps to onItemClick.
                                geoNameAdapter = GeoNameAdapter(
                                    this@FetchLocationActivityStreetView,
                                    models,
                                    this@FetchLocationActivityStreetView
                                )
                            } catch (e: Exception) {

                            }
                            if (recyclerView != null) {
                                recyclerView!!.setHasFixedSize(true)
                            }
                            if (recyclerView != null) {
                                recyclerView!!.adapter = geoNameAdapter
                            }
                        }
                    }
                } catch (e: Exception) {
                    searchProgressBar!!.visibility = View.GONE
                    Toast.makeText(this@FetchLocationActivityStreetView, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            // Logs every failure, stale or not, but only a failure of the latest request hides the
            // progress bar and shows the toast.
            override fun onFailure(call: Call<CityFetchingModel?>, t: Throwable) {
                Log.i("Error", ":::" + t.message)
                if (call !== lastCall) return
                searchProgressBar!!.visibility = View.GONE
                Toast.makeText(this@FetchLocationActivityStreetView, "May Be Internet Not Connected", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun variableIni() {
        searchText = binding?.searchTxt
        recyclerView = binding?.recyclerView
        searchProgressBar = binding?.searchProgress
        resultNotFound = binding?.searchNotFoundLayout
    }

    /**
     * position indexes models, so it must match the adapter's list. lat and lng are strings:
     * "51.5" becomes 51.5f, while an empty value skips all three updates. The result intent
     * carries no extras, so the choice is passed only through LiveEarthMapContext.
     */
    override fun onItemClick(position: Int) {
        val returnIntent = Intent()
        if (models.size > 0) {
            if (models[position].lat != "" && models[position].lng != "") {
                LiveEarthMapContext.mlatitude = models[position].lat.toFloat()
                LiveEarthMapContext.mlongitude = models[position].lng.toFloat()
                LiveEarthMapContext.cityName = models[position].name
            }
        }
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
