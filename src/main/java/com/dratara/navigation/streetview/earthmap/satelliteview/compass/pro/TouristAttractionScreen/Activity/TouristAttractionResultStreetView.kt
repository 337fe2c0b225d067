/*
 * Shows the attractions of the country chosen on the previous screen, reading the asset path and
 * the country name from the shared TouristAttractionContext. onCreate inflates the binding,
 * requests a banner, binds views in variableIni and then calls implementation. implementation sets
 * the title, parses the asset into CountriesDetailModel entries through getList and
 * loadJSONFromAsset, and attaches a vertical list only if at least one entry was parsed. On resume
 * it shows a toast when Utility.isNetworkAvailable reports no connection, and exceptions from
 * parsing and list setup are caught, so a bad asset gives an empty list.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Location.database.CompassPrefStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Adapter.CountriesDetailsAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Model.CountriesDetailModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Utils.TouristAttractionContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityTouristAttractionResultBinding
import java.nio.charset.StandardCharsets
import org.json.JSONObject

class TouristAttractionResultStreetView : AppCompatActivity() {

    /**
     * Filled only by getList; the adapter is given this same list instance.
     */
    private val countriesDetailsModelList: ArrayList<CountriesDetailModel> = ArrayList()
    private var countriesDetailAdapter: CountriesDetailsAdapter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * latitude and longitude are not assigned anywhere in this class, so onResume finds both null
     * and runs networkAvailability on every resume.
     */
    private var latitude: Float? = null
    private var longitude: Float? = null
    private var mCompassPrefStreetView: CompassPrefStreetView? = null
    private var touristAttractionResult: ConstraintLayout? = null
    private var countryName: TextView? = null
    private var binding: ActivityTouristAttractionResultBinding? = null
    private var countriesDetailsRecyclerView: RecyclerView? = null
    private var dialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTouristAttractionResultBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        mMIStreetViewBannerAdsSmall()

        mCompassPrefStreetView = CompassPrefStreetView(this)
        // variableIni must run before implementation, which dereferences countryName and the
        // recycler field.
        variableIni()
        implementation()

    }

    private fun mMIStreetViewBannerAdsSmall() {
        //loadMIStreetViewAdMobBanner
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(
            binding!!.smallAd.adContainer,
            binding!!.smallAd.root,
            this
        )
    }


    override fun onResume() {
        super.onResume()
        if (latitude == null && longitude == null) {
            networkAvailability()
        }
    }

    private fun implementation() {
        countryName!!.setText(TouristAttractionContext.countryName)
        getList()


        try {
            // When getList added nothing, no layout manager or adapter is attached, and the
            // recycler stays empty.
            if (countriesDetailsModelList.size > 0) {
                layoutManager = LinearLayoutManager(this)
                if (countriesDetailsRecyclerView != null) {
                    countriesDetailsRecyclerView!!.setLayoutManager(layoutManager)
                }
                countriesDetailsRecyclerView!!.setHasFixedSize(true)
                countriesDetailsRecyclerView!!.isNestedScrollingEnabled = false

                try {
                    countriesDetailAdapter =
                        CountriesDetailsAdapter(this, countriesDetailsModelList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (countriesDetailsRecyclerView != null) {
                    countriesDetailsRecyclerView!!.setAdapter(countriesDetailAdapter)
                }
            }

        } catch (e: Exception) {

        }
    }

    private fun variableIni() {
        countriesDetailsRecyclerView = binding!!.countriesDetailsRecycler
        touristAttractionResult = binding!!.touristAttractionResult
        countryName = binding!!.countryName
    }



    fun toTouristAttractionScreen(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        ShowAds.showBackPressedInterstitial(this)
    }

    /**
     * Each element of the country's array must have all six string fields. getString throws on a
     * missing one, and the outer catch then ends the loop, keeping only earlier entries: if
     * element 3 lacks mplink, elements 0 to 2 stay in the list.
     */
    private fun getList() {
        try {
            // If loadJSONFromAsset returns null, the !! throws here and the outer catch leaves the
            // list empty.
            val dataObject = JSONObject(loadJSONFromAsset()!!)
            // The key is the country name, for example "UK" for countries/uk.json, so a file whose
            // top-level key differs yields no places.
            val placesArray = dataObject.getJSONArray(TouristAttractionContext.countryName!!)
            if (placesArray.length() > 0) {

                for (i in 0 until placesArray.length()) {
                    val jsonObject = placesArray.getJSONObject(i)
                    var addressName = ""
                    // This local shadows the countryName TextView field; it holds the per-place
                    // country_name string.
                    var countryName = ""
                    var latitude = ""
                    var longitude = ""
                    var imageURL = ""
                    var mpLink = ""

                    addressName = jsonObject.getString("place_name")
                    countryName = jsonObject.getString("country_name")
                    // Coordinates are kept as strings here, exactly as they appear in the JSON.
                    latitude = jsonObject.getString("lat")
                    longitude = jsonObject.getString("long")
                    imageURL = jsonObject.getString("url")
                    mpLink = jsonObject.getString("mplink")

                    try {
                        val countriesDetailModel = CountriesDetailModel(
                            addressName,
                            countryName,
                            latitude,
                            longitude,
                            imageURL,
                            mpLink
                        )
                        countriesDetailsModelList.add(countriesDetailModel)
                    } catch (e: Exception) {

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the asset named by countryJsonFile into a buffer sized by available() with a single
     * read call, then decodes it as UTF-8. It returns null on any exception, including a null file
     * path.
     */
    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val inputStream = assets.open(TouristAttractionContext.countryJsonFile!!)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Only shows a short toast; nothing else on the screen changes when the device is offline.
     */
    private fun networkAvailability() {
        if (!Utility.isNetworkAvailable(this@TouristAttractionResultStreetView)) {
            Toast.makeText(
                this@TouristAttractionResultStreetView,
                "Internet not connected",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
