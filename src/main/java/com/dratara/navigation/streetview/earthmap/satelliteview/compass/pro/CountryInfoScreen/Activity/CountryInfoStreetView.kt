/*
 * Loads every country from the country service into countryList, then shows the entries whose
 * names contain the search text. onCreate wires the refresh, search and back controls and starts
 * the first load. Each load ends in loaded, which hides the spinner and stops the refresh
 * indicator. Each list change or keystroke rebuilds the adapter through showFiltered. Only a
 * response replaces countryList, so a failed reload leaves the old list on screen.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoModelStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Adapter.CountryInfoAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Interfaces.CountryInfoInterfaceStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.RetrofitApi.RetrofitInstanceCountryInfo
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityCountryInfoBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * The country list, filtered by the search bar; pull to refresh loads it again.
 */
class CountryInfoStreetView : AppCompatActivity() {
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityCountryInfoBinding by lazy {
        ActivityCountryInfoBinding.inflate(layoutInflater)
    }
    /**
     * Empty until a response arrives, so filtering before then shows no rows.
     */
    private var countryList: List<CountryInfoModelStreetView> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StreetViewMyAppAds.loadMIStreetViewAdMobBanner(binding.smallAd.adContainer, binding.smallAd.root, this)
        binding.countryinfoRecylerView.layoutManager = LinearLayoutManager(this)
        binding.imageFilterButton.setOnClickListener { onBackPressed() }
        binding.SwipeRefresh.setOnRefreshListener { loadCountries() }
        // The search button and every text change both refilter the loaded list; neither of them
        // reloads from the network.
        binding.countryInfoSearchViewbtn.setOnClickListener { showFiltered() }
        binding.countryInfoSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showFiltered()
            }
        })
        loadCountries()
    }

    private fun loadCountries() {
        if (!Utility.isNetworkAvailable(this)) {
            binding.noInternetLayout.visibility = View.VISIBLE
            // an adapter, even an empty one, lets the list pass a pull to the refresh layout
            showFiltered()
            loaded()
            return
        }
        binding.noInternetLayout.visibility = View.GONE
        binding.activityProgress.visibility = View.VISIBLE
        // The client posts callbacks on the main looper, so onResponse and onFailure may touch
        // views.
        val service = RetrofitInstanceCountryInfo.getInstance(this)!!.create(CountryInfoInterfaceStreetView::class.java)
        service.allCountries?.enqueue(object : Callback<List<CountryInfoModelStreetView>> {
            override fun onResponse(
                call: Call<List<CountryInfoModelStreetView>>,
                response: Response<List<CountryInfoModelStreetView>>
            ) {
                // A response without a body, such as one with an error status, empties the list
                // instead of keeping the old one.
                countryList = response.body() ?: emptyList()
                showFiltered()
                loaded()
            }

            override fun onFailure(call: Call<List<CountryInfoModelStreetView>>, t: Throwable) {
                Toast.makeText(this@CountryInfoStreetView, "error in showing countries list", Toast.LENGTH_SHORT).show()
                // The old countryList and adapter stay as they were; only the progress indicators
                // are cleared.
                loaded()
            }
        })
    }

    private fun loaded() {
        binding.activityProgress.visibility = View.GONE
        // Without this reset the pull-to-refresh spinner would keep turning after the load ends.
        binding.SwipeRefresh.isRefreshing = false
    }

    private fun showFiltered() {
        // Both the search text and the names are lowercased in the default locale, and an empty
        // search matches every name; for example the search "  Ger " becomes "ger", which matches
        // Germany and also Algeria.
        val searchText = binding.countryInfoSearchBar.text.toString().trim().lowercase(Locale.getDefault())
        binding.countryinfoRecylerView.adapter = CountryInfoAdapter(countryList.filter {
            it.name.lowercase(Locale.getDefault()).contains(searchText)
        })
    }

    override fun onBackPressed() {
        finish()
    }
}
