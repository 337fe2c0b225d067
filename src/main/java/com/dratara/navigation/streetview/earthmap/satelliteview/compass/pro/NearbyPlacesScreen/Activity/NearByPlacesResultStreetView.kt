/*
 * Lists nearby places for a category chosen elsewhere, whose id, title and coordinates are read
 * from NearbyPlacesContext. The list comes from a Retrofit place-search request and is shown in a
 * RecyclerView. onCreate inflates the binding, loads a small banner, binds the view fields in
 * variableIni and only then calls setValues and getResponse. That order matters because both of
 * those, and the asynchronous callback, force-unwrap the fields variableIni assigns. The callback
 * switches the progress bar, not-found layout and list on or off. Back presses, including those
 * from nearbyResultToNearbyActivity, go to ShowAds.showBackPressedInterstitial without calling
 * super here.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Adapters.CategoriesDetailAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiClientAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiInterfaceAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.FourSqureMainModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.Result
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityNearByPlacesResultBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NearByPlacesResultStreetView : AppCompatActivity() {
    /**
     * Assigned once in onCreate; every later use force-unwraps it, so no code touching it may run
     * before that point.
     */
    var binding: ActivityNearByPlacesResultBinding? = null
    var categoriesDetailList: MutableList<Result> = ArrayList()
    var categoriesDetailAdapter: CategoriesDetailAdapter? = null
    /**
     * Replaced with a new LinearLayoutManager on each successful response.
     */
    var layoutManager: RecyclerView.LayoutManager? = null
    private var nearbyRecyclerView: RecyclerView? = null
    private var detailsFetchingProgress: ProgressBar? = null
    private var noInternetLayout: LinearLayout? = null
    private var constraintLayout: ConstraintLayout? = null
    private var categoryTitle: AppCompatTextView? = null
    val TAG: String = "NearByPlaces"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearByPlacesResultBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        mMIStreetViewBannerAdsSmall()
        variableIni()
        setValues()
        // The request goes out only with a category id and a network; otherwise the spinner is
        // hidden and a toast is shown.
        if (NearbyPlacesContext.categoriesId != null && Utility.isNetworkAvailable(this)) {
            // Exceptions thrown while building or enqueueing the request are dropped here; network
            // errors arrive later through onFailure instead.
            try {
                Log.i("position", ": " + NearbyPlacesContext.categoriesId!!)
                getResponse(NearbyPlacesContext.categoriesId!!)
            } catch (ignored: java.lang.Exception) {
            }
        } else {
            detailsFetchingProgress!!.visibility = View.GONE
            Toast.makeText(this, "Internet not found!!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads the banner into the smallAd container included in this layout.
     */
    private fun mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer, binding!!.smallAd.getRoot(), this
        )
    }

    private fun setValues() {
        // A null categoriesTitle leaves the title empty.
        categoryTitle!!.text = NearbyPlacesContext.categoriesTitle
    }

    /**
     * Must run before setValues and getResponse, which dereference these fields with !!.
     */
    private fun variableIni() {
        nearbyRecyclerView = binding!!.catagoriesDetailRecycler
        categoryTitle = binding!!.categoriesTitle
        detailsFetchingProgress = binding!!.DetailsFetchingProgress
        noInternetLayout = binding!!.noInternetLayout
        constraintLayout = binding!!.nearbyPlacesResultActivity
    }

    private fun getResponse(categories: String) {
        // Trip-planner coordinates replace the current location only when both are non-null. For
        // example, a trip-planner latitude of 12.5 with a null trip-planner longitude makes both
        // values come from the current location. The pair is never mixed.
        val latitude: Double?
        val longitude: Double?
        latitude =
            if (NearbyPlacesContext.tripPlannerLatitude != null && NearbyPlacesContext.tripPlannerLongitude != null) NearbyPlacesContext.tripPlannerLatitude
            else NearbyPlacesContext.currentLatitude
        longitude =
            if (NearbyPlacesContext.tripPlannerLatitude != null && NearbyPlacesContext.tripPlannerLongitude != null) NearbyPlacesContext.tripPlannerLongitude
            else NearbyPlacesContext.currentLongitude
        // Logs the current location even when the trip-planner pair is the one sent.
        Log.i(
            "latlng",
            "Lat Lng," + NearbyPlacesContext.currentLatitude + "," + NearbyPlacesContext.currentLongitude
        )
        val api = ApiClientAIGpsNavFourSqure.getRetrofitInstance()
            .create(ApiInterfaceAIGpsNavFourSqure::class.java)
        val currentTime = Calendar.getInstance().time
        println("Current time => $currentTime")

        // yyyyMMdd gives an eight-digit stamp with zero-padded month and day, in ASCII digits
        // whatever the device locale.
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        val formattedDate: String = formatter.format(currentTime)
        // The location goes out as a single "lat,lng" string. If neither pair was set, the Kotlin
        // template renders it as "null,null". The client id, secret and token come from string
        // resources. "10000" and "50" are passed as literal strings in the positions the interface
        // declares.
        val call = api.getFourSqurePlace(
            "$latitude,$longitude",
            getString(R.string.CLINT_ID),
            getString(R.string.CLINT_SECRET_ID),
            formattedDate,
            "10000",
            categories, "50",
            getString(R.string.foursquare_token)
        )
        // enqueue returns at once; the results are handled in onResponse or onFailure.
        call.enqueue(object : Callback<FourSqureMainModel?> {
            override fun onResponse(
                call: Call<FourSqureMainModel?>,
                response: Response<FourSqureMainModel?>
            ) {
                // Body and success are both required; otherwise the progress bar is hidden and a
                // toast appears.
                if (response.body() != null && response.isSuccessful) {
                    // Reveals the list in case an earlier state hid it.
                    if (nearbyRecyclerView!!.visibility == View.GONE) {
                        nearbyRecyclerView!!.visibility = View.VISIBLE
                    }
                    detailsFetchingProgress!!.visibility = View.GONE
                    noInternetLayout!!.visibility = View.GONE
                    // The list is sized once and does not take part in nested scrolling, so the
                    // surrounding layout does not scroll with it.
                    layoutManager =
                        LinearLayoutManager(this@NearByPlacesResultStreetView)
                    nearbyRecyclerView!!.layoutManager = layoutManager
                    nearbyRecyclerView!!.setHasFixedSize(true)
                    nearbyRecyclerView!!.isNestedScrollingEnabled = false
                    try {
                        // A null results list makes the !! throw. The catch below then swallows
                        // it, leaving neither the adapter nor the not-found layout changed.
                        if (response.body()?.results?.isNotEmpty()!!) {
                            binding!!.searchNotFoundLayout.visibility = View.GONE
                            // The adapter receives the response's results list itself.
                            // categoriesDetailList is not filled here.
                            categoriesDetailAdapter = CategoriesDetailAdapter(
                                this@NearByPlacesResultStreetView,
                                response.body()!!.results
                            )
                            nearbyRecyclerView!!.adapter = categoriesDetailAdapter
                        } else {
                            // An empty result shows the not-found layout, and the list is left
                            // without an adapter.
                            binding!!.searchNotFoundLayout.visibility = View.VISIBLE
                        }
                    } catch (ignored: java.lang.Exception) {
                    }
                } else {
                    // This branch also covers an HTTP error and a successful call with an empty
                    // body.
                    detailsFetchingProgress!!.visibility = View.GONE
                    Toast.makeText(
                        this@NearByPlacesResultStreetView, "Data not found!!", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A failed request hides the progress bar and tells the user.
            override fun onFailure(call: Call<FourSqureMainModel?>, t: Throwable) {
                Log.i("Error", ":::" + t.message)
                detailsFetchingProgress!!.visibility = View.GONE
                Toast.makeText(
                    this@NearByPlacesResultStreetView, getString(R.string.nearby_no_internet), Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * The View argument is unused. It routes through onBackPressed so the same interstitial path
     * runs.
     */
    fun nearbyResultToNearbyActivity(view: View) {
        onBackPressed()
    }

    /**
     * super.onBackPressed is not called here. Whether the activity closes depends on
     * ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }
}
