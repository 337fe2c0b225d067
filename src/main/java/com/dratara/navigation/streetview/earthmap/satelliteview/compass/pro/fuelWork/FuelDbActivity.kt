/*
 * Lets the user pick a country from a list fetched over the network and a currency from two radio
 * options, then opens TableActivity with both choices as extras. Opening the country dialog starts
 * a Retrofit request whose result fills a RecyclerView adapter, and typing in the dialog's search
 * box filters that adapter. A picked country comes back through onClick, which stores the name,
 * shows it and closes the dialog. The country list and its adapter are shared between the network
 * callback and the search watcher. countryName and currencyType stay as set here until a choice
 * replaces them.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoModelStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Interfaces.CountryInfoInterfaceStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.RetrofitApi.RetrofitInstanceCountryInfo
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.adapters.CountryListAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityFuelDbBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.CountryListDialogBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.CurrencyListDialogBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.interfaces.CountryListener

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FuelDbActivity : AppCompatActivity(), CountryListener {
    /**
     * Holds the most recently opened country dialog, so onClick can dismiss it; each opening
     * replaces it with a new Dialog.
     */
    private var dialog: Dialog? = null
    private var currencyDialog: Dialog? = null
    var activityProgress: ProgressBar? = null
    private val binding: ActivityFuelDbBinding by lazy {
        ActivityFuelDbBinding.inflate(layoutInflater)
    }
    var value = 0
    /**
     * Starts as an empty list in onCreate and is replaced by each successful response; the search
     * filter always reads from this full list, never from the filtered one.
     */
    var countryInfoModelStreetView: List<CountryInfoModelStreetView>? = null
    var countryListAdapter: CountryListAdapter? = null
    /**
     * Both choices begin empty and are sent to TableActivity as they are, even if the user never
     * opened either dialog.
     */
    private var countryName = ""
    private var currencyType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        countryInfoModelStreetView = ArrayList()

        listeners()
    }

    private fun listeners() {
        binding.apply {
            countryConst.setOnClickListener {
                showCountryListDialog()
            }
            currencyConst.setOnClickListener {
                selectCurrencyDialog()
            }

            // Sends whatever is currently chosen under the keys countryName and currencyType;
            // nothing here checks that a choice was made first.
            checkPriceBtn.setOnClickListener {
                val intent = Intent(this@FuelDbActivity, TableActivity::class.java)
                intent.putExtra("countryName", countryName)
                intent.putExtra("currencyType", currencyType)
                startActivity(intent)
            }
        }
    }

    /**
     * Asks the API for every country and, on success, builds the adapter and attaches it to this
     * dialog's RecyclerView; a new request is made each time the dialog opens.
     */
    private fun countryInfoRetrofitServerHit(countryDialogBinding: CountryListDialogBinding) {
        val retrofitInstance = RetrofitInstanceCountryInfo.getInstance(this)
        val service = retrofitInstance!!.create(
            CountryInfoInterfaceStreetView::class.java
        )
        service.allCountries?.enqueue(object : Callback<List<CountryInfoModelStreetView>> {
            override fun onResponse(
                call: Call<List<CountryInfoModelStreetView>>,
                response: Response<List<CountryInfoModelStreetView>>
            ) {
                // Work moves to the IO dispatcher, and view changes go back to the Main dispatcher
                // through withContext.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        if (response.body() != null && response.isSuccessful) {
                            if (response.code() == 410) {
                                Toast.makeText(
                                    this@FuelDbActivity,
                                    "error in showing countries list",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Stored before switching threads, so the search watcher filters
                                // the newest full list as soon as the adapter exists.
                                countryInfoModelStreetView = response.body() ?: emptyList()
                                withContext(Dispatchers.Main) {
                                    Log.d(
                                        "TAG",
                                        "showSaveLocationDialog: ${countryInfoModelStreetView!!.size}"
                                    )
                                    // A new adapter is created for each response. Text already
                                    // typed into the search box is not applied to it until the
                                    // text changes again.
                                    countryListAdapter = countryInfoModelStreetView?.let {
                                        CountryListAdapter(
                                            it, this@FuelDbActivity
                                        )
                                    }
                                    countryDialogBinding.countryRecycler.layoutManager =
                                        LinearLayoutManager(
                                            this@FuelDbActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    countryDialogBinding.countryRecycler.adapter = countryListAdapter
                                    // The progress view is hidden only on this path; an empty or
                                    // unsuccessful response leaves it visible.
                                    countryDialogBinding.activityProgress.gone()
                                }
                                Log.d("countryList", "onResponse: $countryInfoModelStreetView")
                            }
                        } else {
                            // A non-successful or empty response is only logged, so the user sees
                            // no message.
                            Log.d("Response", "onResponse: Error " + response.code())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("countryList", "onResponse: " + e.message)
                    }
                }
            }

            // A failure hides the dialog's progress view and says so.
            override fun onFailure(call: Call<List<CountryInfoModelStreetView>>, t: Throwable) {
                Log.i("Error", ":::" + t.message)
                countryDialogBinding.activityProgress.gone()
                Toast.makeText(this@FuelDbActivity, "error in showing countries list", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showCountryListDialog() {

        // A fresh dialog and binding are made on every opening, so search text and list from an
        // earlier opening are not kept.
        dialog = Dialog(this)
        val countryDialogBinding by lazy {
            CountryListDialogBinding.inflate(layoutInflater)
        }

        if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setContentView(countryDialogBinding.root)
        }
        // Without a network the dialog still opens. The progress view is hidden only once the
        // request answers or fails, so here it stays visible over an empty list.
        if (isNetworkConnected()) {
            countryInfoRetrofitServerHit(countryDialogBinding)
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
        }
        // Filters on every keystroke by replacing the adapter's list with the matching entries.
        countryDialogBinding.countrySearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed and lower-cased, so typing " FRA " becomes "fra" and matches "France" by
                // substring; empty text matches every name and restores the full list.
                val searchText = s.toString().trim().lowercase(Locale.getDefault())

                val filteredEntries = countryInfoModelStreetView?.filter {
                    it.name.lowercase(Locale.getDefault()).contains(searchText)
                }

                if (filteredEntries != null) {
                    // Before the first response arrives the adapter is null, so typing does
                    // nothing.
                    countryListAdapter?.updateList(filteredEntries)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        dialog?.show()

    }

    /**
     * Opens a dialog with two radio options; picking one stores it, shows it on the main screen
     * and closes the dialog.
     */
    private fun selectCurrencyDialog() {
        currencyDialog = Dialog(this)
        val currencyDialogBinding by lazy {
            CurrencyListDialogBinding.inflate(layoutInflater)
        }
        if (currencyDialog != null) {
            currencyDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            currencyDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            currencyDialog!!.setContentView(currencyDialogBinding.root)
        }

        currencyDialogBinding.apply {
            // Only the change to checked is acted on; the unchecking of the other button is
            // ignored.
            usdRadioButton.setOnCheckedChangeListener { _, isSelected ->
                if (isSelected) {

                    // The stored value is the text of the string resource, so TableActivity
                    // receives the same label that is displayed.
                    currencyType = getString(R.string.usd)
                    binding.currencyTv.text = currencyType
                    currencyDialog?.dismiss()
                }
            }

            localRadioButton.setOnCheckedChangeListener { _, isSelected ->
                if (isSelected) {
                    currencyType = getString(R.string.local)
                    binding.currencyTv.text = currencyType
                    currencyDialog?.dismiss()
                }
            }


        }

        currencyDialog?.show()

    }

    /**
     * Receives a position and a text; only the text is kept as the country name, and the current
     * country dialog is closed.
     */
    override fun onClick(position: Int, selectedText: String) {
        countryName = selectedText
        binding.countryTv.text = selectedText
        dialog?.dismiss()
    }

    /**
     * Declared as a member extension, so it can only be called inside this activity.
     */
    fun View.gone() {
        this.visibility = View.GONE
    }

    /**
     * Returns false when there is no active network, or when the active network is not connected.
     */
    private fun isNetworkConnected(): Boolean {
        // Get a reference to the ConnectivityManager
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Get the active network information
        val networkInfo = connectivityManager.activeNetworkInfo

        // Check if the network is connected
        return networkInfo != null && networkInfo.isConnected
    }
}
