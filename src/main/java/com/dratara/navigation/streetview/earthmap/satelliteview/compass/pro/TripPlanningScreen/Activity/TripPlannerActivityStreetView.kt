/*
 * Lets the user type a place, turns it into coordinates, and then lists nearby places of a chosen
 * category in a bottom sheet. A search tap sends the text to CoroutineTaskForAddressStreetView.
 * Its callback stores the coordinates, copies them into the shared NearbyPlacesContext and
 * LiveEarthMapContext fields, hands an intent for NearbyPlacesStreetView to ShowAds and opens the
 * sheet. A tap on the sheet's category grid comes back through onItemClick, which picks a category
 * id and calls getResponse to query the places service through Retrofit. setView and showNoPlaces
 * switch the sheet's spinner, no-internet layout and result list, so a sheet must have been built
 * before they run.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TripPlanningScreen.Activity

import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.LocationHelper
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database.CompassPrefStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.ConnectivityReceiverStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.ConnectivityCheck.MyApplicationStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Coroutines.CoroutineTaskForAddressStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Activity.NearbyPlacesStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Adapters.CategoriesAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Adapters.CategoriesDetailAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiClientAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Interface.ApiInterfaceAIGpsNavFourSqure
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.CategoriesModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.FourSqureMainModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.Result
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface.OnItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Utils.LiveEarthMapContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityTripPlannerBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Semaphore

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own connectivity listener, so network changes arrive in onNetworkConnectionChanged.
 * It is also the item listener, so onItemClick gets the position of a tapped category cell.
 */
class TripPlannerActivityStreetView : AppCompatActivity(), ConnectivityReceiverStreetView.ConnectivityReceiverListener,
    OnItemClickListener {
    /**
     * A single fair permit guards the search button. tryAcquire returns false while the permit is
     * held, so taps in the five seconds after an accepted one are ignored, and no caller ever
     * blocks waiting for it.
     */
    private val activitySemaphore = Semaphore(1, true)
    private var mCompassPrefStreetView: CompassPrefStreetView? = null
    private var mLocationHelper: LocationHelper? = null
    /**
     * Set in onCreate and read with !! from then on, so nothing that uses it may run before
     * onCreate.
     */
    var binding: ActivityTripPlannerBinding? = null
    var nearbyPlacesFab: AppCompatButton? = null
    /**
     * Bound to binding.searchBar in variableIni, so the blank-text checks here and in the search
     * callback read the same view the search button reads.
     */
    var searchView: TextView? = null
    /**
     * Copied from latitude and longitude only just before a sheet opens. onItemClick and
     * getResponse read these, and a later failed search does not clear them.
     */
    private var newlatitude: Double? = null
    private var newlongitude: Double? = null
    /**
     * Assigned in showBottomSheetNow and read only by the scroll step in getResponse, which is
     * reached from a sheet's category grid.
     */
    private lateinit var nestedView: NestedScrollView
    private var tripPlannerConstraintLayout: ConstraintLayout? = null

    // Bottom Sheet Data Variables
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * These sheet view fields are looked up again on every showBottomSheetNow call, so they refer
     * to the most recently built sheet.
     */
    private var nearbyCategoriesRecyclerView: RecyclerView? = null
    private var nearbyCategoriesDetailsRecyclerView: RecyclerView? = null
    private var categoryTitle: TextView? = null
    private var detailsFetchingProgress: ProgressBar? = null
    private var noInternetLayout: LinearLayout? = null
    private var fabClose: ImageView? = null
    private var someActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Grid icons in display order. Icon i pairs with name i of R.array.categoriesName and with
     * case i in onItemClick, so all three must keep the same order.
     */
    private var categoriesIcon = intArrayOf(
        R.drawable.food_ic,
        R.drawable.art_ic,
        R.drawable.event_ic,
        R.drawable.shop_ic,
        R.drawable.hospital_ic,
        R.drawable.hotel_ic,
        R.drawable.outdoor_ic,
        R.drawable.atm_ic,
    )
    /**
     * Cleared and filled again on every categoriesRecyclerView call, so each sheet lists the
     * categories once.
     */
    private var categoriesList = ArrayList<CategoriesModel>()
    /**
     * Shared by both lists. categoriesRecyclerView stores a grid manager here, and getResponse
     * later replaces it with a linear one.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var categoriesAdapter: CategoriesAdapter? = null
    private var categoriesDetailAdapter: CategoriesDetailAdapter? = null
    /**
     * Holds the result of the last geocode. It becomes null after a null Address, and onResume
     * then hides the nearby-places button.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * The binding must exist before variableIni and setOnClickListener run, because both read it
     * with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripPlannerBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        variableIni()
        setOnClickListener()
    }

    /**
     * Builds a new dialog on every call rather than reusing bottomSheetDialog, then points every
     * sheet view field at the new dialog's views.
     */
    private fun showBottomSheetNow() {
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog!!.setContentView(R.layout.bottom_sheet_trip_planner)

        // The !! means this throws if the sheet layout has no nestedView.
        nestedView = bottomSheetDialog!!.findViewById<NestedScrollView?>(R.id.nestedView)!!
        nearbyCategoriesRecyclerView = bottomSheetDialog!!.findViewById<RecyclerView?>(R.id.catagoriesRecycler)
        nearbyCategoriesDetailsRecyclerView = bottomSheetDialog!!
            .findViewById<RecyclerView?>(R.id.catagoriesDetailRecycler)
        categoryTitle = bottomSheetDialog!!.findViewById<TextView?>(R.id.categoriesTitle)
        detailsFetchingProgress = bottomSheetDialog!!.findViewById<ProgressBar?>(R.id.DetailsFetchingProgress)
        noInternetLayout = bottomSheetDialog!!.findViewById<LinearLayout?>(R.id.noInternetLayout)
        fabClose = bottomSheetDialog!!.findViewById<ImageView?>(R.id.fabClose)
        fabClose!!.setOnClickListener(View.OnClickListener { view ->
            bottomSheetDialog!!.dismiss()
            bottomSheetDialog!!.setDismissWithAnimation(true)
            // Empties the closed sheet's grid. categoriesRecyclerView clears the list again before
            // it fills the next sheet, so a sheet closed with Back leaves no copy behind either.
            categoriesList.clear()
            // categoriesAdapter is assigned in categoriesRecyclerView after this method returns,
            // so by the time close can be tapped it holds the adapter of the current grid.
            categoriesAdapter!!.notifyDataSetChanged()
        })
        bottomSheetDialog!!.show()
        // register connection status listener, now that setView has the sheet's views
        MyApplicationStreetView.instance!!.setConnectivityListener(this)
    }

    /**
     * Opens the sheet first so that nearbyCategoriesRecyclerView refers to the new sheet's grid.
     * Only then does it fill categoriesList and attach the grid adapter.
     */
    private fun categoriesRecyclerView() {
        showBottomSheetNow()
        categoriesList.clear()
        try {
            val categoriesData = resources.getStringArray(R.array.categoriesName)
            for (i in categoriesData.indices) {
                // Name i takes categoriesIcon[i]. Eight names fill eight cells. A ninth name would
                // throw an index error inside this try, leaving the grid without an adapter.
                categoriesList.add(CategoriesModel(categoriesIcon[i], categoriesData[i]))
            }
            if (categoriesList.size > 0) {
                layoutManager = GridLayoutManager(this, 4)
                nearbyCategoriesRecyclerView!!.setHasFixedSize(true)
                nearbyCategoriesRecyclerView!!.isNestedScrollingEnabled = false
                // Four columns, so the eight categories form two rows of four.
                nearbyCategoriesRecyclerView!!.setLayoutManager(GridLayoutManager(this, 4))
                categoriesAdapter = CategoriesAdapter(this, categoriesList, this)
                if (nearbyCategoriesRecyclerView != null) {
                    nearbyCategoriesRecyclerView!!.setAdapter(categoriesAdapter)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun setOnClickListener() {
        // Reopens the sheet for the last found place without a new search. It applies the same
        // checks as the search callback: non-blank text, network available, and coordinates
        // present.
        nearbyPlacesFab!!.setOnClickListener(View.OnClickListener { view ->
            if (searchView!!.text.toString().trim { it <= ' ' } == "") {
                Toast.makeText(this, "No location found!!", Toast.LENGTH_SHORT).show()
            } else {
                if (!Utility.isNetworkAvailable(this)) {
                    Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
                } else if (latitude != null && longitude != null) {
                    try {
                        Log.d("GeoFromAdd:", "onSuccessLocationFetched: ")
                        newlatitude = latitude!!
                        newlongitude = longitude!!
                        // LiveEarthMapContext stores Float copies while NearbyPlacesContext keeps
                        // the Doubles. A Float holds about seven significant digits, so 51.5073509
                        // keeps only about 51.50735 there.
                        LiveEarthMapContext.mlatitude = newlatitude!!.toFloat()
                        NearbyPlacesContext.tripPlannerLatitude = newlatitude!!
                        NearbyPlacesContext.tripPlannerLongitude = newlongitude!!
                        LiveEarthMapContext.mlongitude = newlongitude!!.toFloat()
                        Log.i(
                            "latlng",
                            ":::${LiveEarthMapContext.mlatitude.toDouble()}::${LiveEarthMapContext.mlongitude.toDouble()}"
                        )
                        val intent = Intent(this@TripPlannerActivityStreetView, NearbyPlacesStreetView::class.java)
                        // The intent for NearbyPlacesStreetView is passed to ShowAds instead of
                        // being started here, and the sheet opens in this activity right after.
                        ShowAds.showSimpleClickInterstitial(this, intent)
                        categoriesRecyclerView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        binding!!.searchPlace.setOnClickListener(View.OnClickListener { view ->
            if (activitySemaphore.tryAcquire()) {
                if (binding!!.searchBar.getText().toString().trim().isEmpty()) {
                    Log.d("TAGFetch", "IF: " + binding!!.searchBar.getText())
                    Toast.makeText(this, "No location found!!", Toast.LENGTH_SHORT).show()
                } else {
                    Log.d("TAGFetch", "Else: " + binding!!.searchBar.getText())
                    // The untrimmed text is sent on; only the emptiness check trims it.
                    getLocationFromAddress(binding!!.searchBar.getText().toString())
                }
                hideKeyboardFrom(binding!!.searchPlace)
                // Unlocks searching again after a short delay; only the tap that took the permit
                // gives it back.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    activitySemaphore.release()
                }, 5000)
            }
        })
    }

    /**
     * Hides the soft keyboard using the window token of the given view. A flags value of 0 sets no
     * extra hide conditions.
     */
    private fun hideKeyboardFrom(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Does nothing for a null address. The search button never passes null, since its text comes
     * from toString. When the lookup succeeds, the callback repeats the nearby-button checks so
     * that a found place opens the sheet straight away.
     */
    private fun getLocationFromAddress(strAddress: String?) {
        if (strAddress != null) {
            val coroutineTask = CoroutineTaskForAddressStreetView(this, strAddress,
                object : CoroutineTaskForAddressStreetView.GeoTaskCallback {
                    override fun onSuccessLocationFetched(location: Address?) {
                        Log.d("TAGFetch", "onSuccessLocationFetched: " + location)
                        // A null Address clears both coordinates. onResume then hides the nearby
                        // button, and a tap on that button stops at its coordinate check.
                        if (location == null) {
                            Toast.makeText(this@TripPlannerActivityStreetView, "No location found!!", Toast.LENGTH_SHORT)
                                .show()
                            latitude = null
                            longitude = null
                        } else {
                            latitude = location.latitude
                            longitude = location.longitude
                            Toast.makeText(this@TripPlannerActivityStreetView, "Location Found", Toast.LENGTH_SHORT)
                                .show()
                            Log.i("latlng", ":::$latitude,$longitude")

                            // The text is read again here, after the lookup finished, so a bar
                            // emptied in the meantime stops the sheet from opening.
                            if (searchView!!.text.toString().trim { it <= ' ' } == "") {
                                Toast.makeText(this@TripPlannerActivityStreetView, "No location found!!", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                if (!Utility.isNetworkAvailable(this@TripPlannerActivityStreetView)) {
                                    Toast.makeText(
                                        this@TripPlannerActivityStreetView,
                                        "Internet not connected",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else if (latitude != null && longitude != null) {
                                    try {
                                        Log.d("GeoFromAdd:", "onSuccessLocationFetched: ")
                                        newlatitude = latitude!!
                                        newlongitude = longitude!!
                                        LiveEarthMapContext.mlatitude = newlatitude!!.toFloat()
                                        NearbyPlacesContext.tripPlannerLatitude = newlatitude!!
                                        NearbyPlacesContext.tripPlannerLongitude = newlongitude!!
                                        LiveEarthMapContext.mlongitude = newlongitude!!.toFloat()
                                        Log.i(
                                            "latlng",
                                            ":::${LiveEarthMapContext.mlatitude.toDouble()}::${LiveEarthMapContext.mlongitude.toDouble()}"
                                        )
                                        val intent = Intent(
                                            this@TripPlannerActivityStreetView, NearbyPlacesStreetView::class.java
                                        )
                                        ShowAds.showSimpleClickInterstitial(this@TripPlannerActivityStreetView, intent)
                                        categoriesRecyclerView()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    // Clears the search bar but leaves latitude and longitude from an earlier
                    // search as they were.
                    override fun onFailedLocationFetched() {
                        Log.d("GeoFromAdd:", "onFailedLocationFetched: ")
                        try {
                            Toast.makeText(this@TripPlannerActivityStreetView, "Something went wrong", Toast.LENGTH_SHORT)
                                .show()
                            searchView!!.setText("")
                        } catch (_: Exception) {
                        }
                    }
                })
            // Starts the lookup. The outcome arrives only through the two callback methods above.
            coroutineTask.execute()
        }
    }

    /**
     * Copies binding views into fields. It must run before setOnClickListener, which dereferences
     * nearbyPlacesFab and searchView with !!.
     */
    private fun variableIni() {
        nearbyPlacesFab = binding!!.fabNearByPlace
        searchView = binding!!.searchBar
        tripPlannerConstraintLayout = binding!!.tripPlannerConstraintLayout
    }

    /**
     * super is not called, so leaving this screen is left to ShowAds.showBackPressedInterstitial.
     */
    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }

    /**
     * Takes a View as a click handler does and routes the click to the same back handling as the
     * system Back button.
     */
    fun tripPlanerToHomeActivity(view: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Shown once a searched place was found, e.g. on return from NearbyPlacesStreetView.
        binding!!.fabNearByPlace.setVisibility(if (latitude != null && longitude != null) View.VISIBLE else View.GONE)
        // Only shows a toast and touches no sheet views, so it works before any sheet has been
        // built.
        networkAvailability()
    }

    private fun networkAvailability() {
        if (!ConnectivityReceiverStreetView.isConnected()) {
            Toast.makeText(this, "Internet not connected", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * setView dereferences sheet views with !!. It relies on this listener being registered only
     * from showBottomSheetNow, after those views are bound.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        setView(isConnected)
    }

    /**
     * Each known position checks newlatitude, sets imageLink, shows the spinner through
     * checkConnection, requests places for the category id and sets the sheet title. For example,
     * position 4 sends R.string.MEDICAL_CENTERS_ID and titles the sheet with R.string.hospitals.
     * Unknown positions do nothing.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> if (newlatitude != null && newlongitude != null) {
                NearbyPlacesContext.imageLink = R.drawable.food_bg //food
                checkConnection()
                try {
                    getResponse(getString(R.string.FOOD_ID))
                } catch (_: Exception) {
                }
                // The title is set even when getResponse throws, because that exception is
                // swallowed just above.
                categoryTitle!!.text = getString(R.string.food)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            1 -> if (newlatitude != null && newlongitude != null) {
                checkConnection()
                NearbyPlacesContext.imageLink = R.drawable.art_bg //art
                try {
                    getResponse(getString(R.string.ART_ID))
                } catch (_: Exception) {
                }
                categoryTitle!!.text = getString(R.string.art)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            2 -> if (newlatitude != null && newlongitude != null) {
                checkConnection()
                NearbyPlacesContext.imageLink = R.drawable.event_bg //event
                try {
                    getResponse(getString(R.string.EVENT_ID))
                } catch (_: Exception) {
                }
                categoryTitle!!.text = getString(R.string.events)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            3 -> if (newlatitude != null && newlongitude != null) {
                checkConnection()
                NearbyPlacesContext.imageLink = R.drawable.shop_bg //shops
                try {
                    getResponse(getString(R.string.SHOPS_ID))
                } catch (_: Exception) {
                }
                categoryTitle!!.text = getString(R.string.shops)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            4 -> if (newlatitude != null && newlongitude != null) {
                checkConnection()
                NearbyPlacesContext.imageLink = R.drawable.hospital_bg //hospital
                try {
                    getResponse(getString(R.string.MEDICAL_CENTERS_ID))
                } catch (_: Exception) {
                }
                categoryTitle!!.text = getString(R.string.hospitals)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            5 -> if (newlatitude != null && newlongitude != null) {
                checkConnection()
                NearbyPlacesContext.imageLink = R.drawable.hotel_bg //hotel
                try {
                    getResponse(getString(R.string.HOTEL_ID))
                } catch (_: Exception) {
                }
                categoryTitle!!.text = getString(R.string.hotels)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            6 -> if (newlatitude != null && newlongitude != null) {
                checkConnection()
                NearbyPlacesContext.imageLink = R.drawable.outdoor_bg //outdoor
                try {
                    getResponse(getString(R.string.OUTDOOR_ID))
                } catch (_: Exception) {
                }
                categoryTitle!!.text = getString(R.string.outdoor)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            7 -> if (newlatitude != null && newlongitude != null) {
                checkConnection()
                NearbyPlacesContext.imageLink = R.drawable.atm_bg //atm
                try {
                    getResponse(getString(R.string.ATM_ID))
                } catch (_: Exception) {
                }
                categoryTitle!!.text = getString(R.string.atm)
            } else {
                Toast.makeText(this, "Location may not be granted", Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * Sends newlatitude and newlongitude joined as text, so 40.7 and -74.0 become "40.7,-74.0".
     * The fixed strings "10000" and "50", the resource-held client values and the category id are
     * passed unchanged. enqueue returns at once, and the results arrive in the callback below.
     */
    private fun getResponse(categoriesId: String?) {
        try {
            val apiInterface =
                ApiClientAIGpsNavFourSqure.getRetrofitInstance().create(
                    ApiInterfaceAIGpsNavFourSqure::class.java
                )

            // Formatted as eight ASCII digits, four-digit year then month then day, whatever the
            // device locale, and sent with the request.
            val time = Calendar.getInstance().time
            System.out.println("Current time => " + time)

            val formatter = SimpleDateFormat("yyyyMMdd", Locale.US)
            val formattedDate = formatter.format(time)
            val call = apiInterface.getFourSqurePlace(
                (newlatitude.toString() + "," + newlongitude),
                getString(R.string.CLINT_ID),
                getString(R.string.CLINT_SECRET_ID), formattedDate, "10000",
                categoriesId, "50",
                getString(R.string.foursquare_token)

            )
            call.enqueue(object : Callback<FourSqureMainModel?> {
                override fun onResponse(
                    call: Call<FourSqureMainModel?>,
                    response: Response<FourSqureMainModel?>
                ) {
                    // A non-successful status shows the generic message through showNoPlaces. A
                    // successful reply is handled only when its body is present.
                    if (response.isSuccessful) {
                        val resource = response.body()
                        if (resource != null) {
                            try {
                                val categoriesDetailList: MutableList<Result?> = resource.getResults()
                                // An empty result hides the spinner from setView and the list
                                // of the category before, and says nothing was found.
                                if (!categoriesDetailList.isEmpty()) {
                                    // Shows the list again if showNoPlaces or setView(false) hid
                                    // it for an earlier category.
                                    if ((nearbyCategoriesDetailsRecyclerView!!.getVisibility() == View.GONE)) {
                                        nearbyCategoriesDetailsRecyclerView!!.setVisibility(View.VISIBLE)
                                    }
                                    detailsFetchingProgress!!.setVisibility(View.GONE)
                                    noInternetLayout!!.setVisibility(View.GONE)
                                    // Replaces the shared layoutManager field with a linear one.
                                    // The grid keeps the separate manager it was given in
                                    // categoriesRecyclerView.
                                    layoutManager = LinearLayoutManager(this@TripPlannerActivityStreetView)
                                    nearbyCategoriesDetailsRecyclerView!!.setLayoutManager(layoutManager)
                                    nearbyCategoriesDetailsRecyclerView!!.setHasFixedSize(true)
                                    nearbyCategoriesDetailsRecyclerView!!.setNestedScrollingEnabled(false)
                                    // A new adapter is built for each response, so the rows of an
                                    // earlier category are replaced rather than added to.
                                    categoriesDetailAdapter = CategoriesDetailAdapter(
                                        this@TripPlannerActivityStreetView, categoriesDetailList
                                    )
                                    nearbyCategoriesDetailsRecyclerView!!.setAdapter(categoriesDetailAdapter)

                                    // Scrolls the sheet to the first result once it is laid out
                                    val handler = Handler()
                                    // Handler() with no arguments uses the calling thread's
                                    // Looper. The inner post then waits for the list to lay out
                                    // its first row.
                                    handler.postDelayed(
                                        {
                                            nearbyCategoriesDetailsRecyclerView!!.post {
                                                // The target is the list's y plus its first row's y.
                                                // A list at 600 with its first row at 0 scrolls the
                                                // sheet to 600.
                                                val y =
                                                    nearbyCategoriesDetailsRecyclerView!!.getY() + nearbyCategoriesDetailsRecyclerView!!.getChildAt(
                                                        0
                                                    ).getY()
                                                nestedView.smoothScrollTo(0, y.toInt())
                                            }
                                        },
                                        10
                                    )
                                } else {
                                    showNoPlaces(getString(R.string.nearby_not_found))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Log.d("NearbyLog:", "onResponse: Not successful")
                        showNoPlaces("Something went wrong")
                    }
                }

                // A failure hides the spinner and the list of the category before, and tells the
                // user.
                override fun onFailure(call: Call<FourSqureMainModel?>, t: Throwable) {
                    Log.i("Error", ":::" + t.message)
                    showNoPlaces("Something went wrong")
                }
            })
        } catch (_: Exception) {
        }
    }

    /** Hides the spinner and the list of the category before, and says why nothing is listed. */
    private fun showNoPlaces(message: String) {
        detailsFetchingProgress!!.setVisibility(View.GONE)
        nearbyCategoriesDetailsRecyclerView!!.setVisibility(View.GONE)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads the receiver's current state once, so a category tap shows either the spinner or the
     * no-internet layout before the request goes out.
     */
    private fun checkConnection() {
        setView(ConnectivityReceiverStreetView.isConnected())
    }

    /**
     * When connected, the spinner is shown and the no-internet layout hidden, but only if the
     * spinner was hidden; a spinner that is already visible leaves everything as it is. When
     * disconnected, the spinner and result list are hidden and the no-internet layout is shown.
     */
    private fun setView(isConnected: Boolean) {
        if (isConnected) {
            if ((detailsFetchingProgress!!.getVisibility() == View.GONE)) {
                detailsFetchingProgress!!.setVisibility(View.VISIBLE)
                noInternetLayout!!.setVisibility(View.GONE)
            }
        } else {
            detailsFetchingProgress!!.setVisibility(View.GONE)
            noInternetLayout!!.setVisibility(View.VISIBLE)
            nearbyCategoriesDetailsRecyclerView!!.setVisibility(View.GONE)
        }
    }
}
