/*
 * Binds each Geonames search hit to a card, with the place text on one line and lat and lng on the
 * next. Rows are inflated through view binding from mContext. getItemCount reads geonamesList
 * directly, so a caller that changes that list must tell the adapter.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface.OnItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Model.GeoNamesSearchModel.Geonames
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.GeonameItemViewBinding

import java.util.ArrayList

/**
 * Place-name search hits: name with region and country, and the coordinates. A row click reports
 * its position.
 */
class GeoNameAdapter(
    var mContext: Context,
    var geonamesList: ArrayList<Geonames>,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GeoNameAdapter.GeoNameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoNameViewHolder {
        return GeoNameViewHolder(GeonameItemViewBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: GeoNameViewHolder, position: Int) {
        val geoname = geonamesList[position]
        // Null or empty parts are dropped before joining. For example, name "Paris", adminName1 ""
        // and countryName "France" give "Paris, France" with no stray comma.
        holder.binding.listItemName.text =
            listOf(geoname.name, geoname.adminName1, geoname.countryName).filter { !it.isNullOrEmpty() }.joinToString(", ")
        holder.binding.latlng.text = geoname.lat + ", " + geoname.lng
        holder.binding.locationCardView.setOnClickListener {
            // The position is read when the card is tapped, not captured at bind time, so it stays
            // right after rows shift.
            onItemClickListener.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = geonamesList.size

    class GeoNameViewHolder(val binding: GeonameItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
