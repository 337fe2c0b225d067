/*
 * Binds each country of the list it was built with to a row showing its name and flag image; the
 * list is never changed here, so a new filter needs a new adapter.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoScreen.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoModelStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.CountryinfoViewBinding

class CountryInfoAdapter(private val countryList: List<CountryInfoModelStreetView>) :
    RecyclerView.Adapter<CountryInfoAdapter.ViewHolder>() {

    class ViewHolder(val binding: CountryinfoViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CountryinfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = countryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countryList[position]
        holder.binding.apply {
            countryName.text = country.name
            // A missing flags object or png address hands Glide a null model.
            Glide.with(countryFlag).load(country.flags?.png).into(countryFlag)
            // The row's progress view is hidden at bind time, before Glide has finished loading.
            countryInfoProgress.visibility = View.GONE
        }
    }
}
