/*
 * Reuses the country info row layout for each CountiesModel, filling only its name and leaving the
 * flag image unset.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Interface.onCountryClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Model.CountiesModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.CountryinfoViewBinding

/**
 * Grid of country names. A tapped cell reports its position to the listener.
 */
class CountriesAdapter(
    var mContext: Context,
    var countriesList: ArrayList<CountiesModel>,
    var listener: onCountryClickListener
) : RecyclerView.Adapter<CountriesAdapter.CountryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        // Inflated from mContext with parent used only for layout params, and not attached yet, as
        // RecyclerView requires.
        val itemViewBinding = CountryinfoViewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CountryViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.binding.countryName.text = countriesList[position].name
        // No image is loaded in this grid, so the row's progress view is hidden at once.
        holder.binding.countryInfoProgress.visibility = View.GONE
        // The click goes on the layout's own itemView view, not on the holder's root, and passes
        // the position of this bind, an index into countriesList.
        holder.binding.itemView.setOnClickListener {
            listener.onCountryClick(position)
        }
    }

    override fun getItemCount() = countriesList.size

    class CountryViewHolder(val binding: CountryinfoViewBinding) : RecyclerView.ViewHolder(binding.root)
}
