/*
 * Looks up one country's prices and lists them, using either the USD value or the local-currency
 * value of each price. onCreate parses the whole file, keeps the entry whose country equals the
 * countryName extra in mainFuel, wires the cards and shows fuel first. Each show method builds its
 * rows through price and hands them to showRows.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.adapters.PricesAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityTableBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.FuelDataList
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.fuelsModel.MainFuel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The prices of the country FuelDbActivity picked, from the asset fuelWork/fuelDb.json, in US
 * dollars or in the local currency; the three cards switch between fuel, gas and electricity.
 */
class TableActivity : AppCompatActivity() {
    private val binding: ActivityTableBinding by lazy {
        ActivityTableBinding.inflate(layoutInflater)
    }
    private var mainFuel: MainFuel? = null
    /**
     * Set once in onCreate; every later call to price reads it.
     */
    private var inUsd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val countryName = intent.getStringExtra("countryName") ?: ""
        // Only the exact local string selects the local currency; a missing extra or any other
        // value means USD.
        inUsd = intent.getStringExtra("currencyType") != getString(R.string.local)
        binding.nameTv.text = countryName
        binding.pricesRecycler.layoutManager = LinearLayoutManager(this)

        // The asset is read in full and parsed on the main thread before the screen first draws,
        // which is why the progress view can be hidden right after.
        val json = assets.open("fuelWork/fuelDb.json").bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps List<MainFuel> past type erasure, so Gson builds
        // MainFuel objects.
        val allPrices: List<MainFuel> = Gson().fromJson(json, object : TypeToken<List<MainFuel>>() {}.type)
        // Takes the first exact, case-sensitive match. With no match, mainFuel stays null, and
        // each show method then passes null rows to showRows.
        mainFuel = allPrices.find { it.country == countryName }
        binding.activityProgress.visibility = View.GONE

        binding.fuelPricesCardView.setOnClickListener { showFuel() }
        binding.gasPricesCardView.setOnClickListener { showGas() }
        binding.electPricesCardView.setOnClickListener { showElectricity() }
        showFuel()
    }

    /**
     * For example, with inUsd false, the pair ("1.20", "450") yields "450".
     */
    private fun price(usd: String, local: String) = if (inUsd) usd else local

    private fun showFuel() {
        val data = mainFuel?.data
        showRows(binding.fuelPricesTv, "1 Liter", data?.let {
            arrayListOf(
                FuelDataList("Gasoline", price(it.gasolinePrices.USD, it.gasolinePrices.Currency)),
                FuelDataList("Diesel", price(it.dieselPrices.USD, it.dieselPrices.Currency)),
                FuelDataList("Kerosene", price(it.kerosenePrices.USD, it.kerosenePrices.Currency)),
                FuelDataList("LPG", price(it.lpgPrices.USD, it.lpgPrices.Currency))
            )
        })
    }

    private fun showGas() {
        val gas = mainFuel?.naturalGasPrices
        showRows(binding.gasPricesTv, "1 kWh", gas?.let {
            arrayListOf(
                FuelDataList("Households", price(it.Households.USD, it.Households.Currency)),
                FuelDataList("Business", price(it.Business.USD, it.Business.Currency))
            )
        })
    }

    private fun showElectricity() {
        val electricity = mainFuel?.electricityPrices
        showRows(binding.electPricesTv, "1 kWh", electricity?.let {
            arrayListOf(
                FuelDataList("Households", price(it.Households.USD, it.Households.Currency)),
                FuelDataList("Business", price(it.Business.USD, it.Business.Currency))
            )
        })
    }

    /**
     * The heading copies the tapped card's label. A fresh adapter with the card's unit then
     * replaces the old one, so rows and units never mix between cards.
     */
    private fun showRows(card: TextView, unit: String, rows: ArrayList<FuelDataList>?) {
        binding.fueTv.text = card.text
        val adapter = PricesAdapter(rows)
        adapter.literText = unit
        binding.pricesRecycler.adapter = adapter
    }
}
