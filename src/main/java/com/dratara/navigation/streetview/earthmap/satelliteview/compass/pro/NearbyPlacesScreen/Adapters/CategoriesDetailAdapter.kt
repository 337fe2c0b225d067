/*
 * Binds each Result of placesList to a card. The card picture comes from the shared
 * NearbyPlacesContext.imageLink, while the category name and icon come from the place's first
 * category. Both action buttons use one maps link built from the place's main geocode.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.NewModel.Result
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Utils.NearbyPlacesContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.NearbyplacesItemviewBinding

/**
 * One card per place: name, address, the chosen category's picture, the place's category with
 * its icon, and navigate / share actions on the place's point.
 */
class CategoriesDetailAdapter(var mContext: Context, var placesList: List<Result?>) :
    RecyclerView.Adapter<CategoriesDetailAdapter.PlaceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        return PlaceViewHolder(
            NearbyplacesItemviewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        // A null entry throws here, so placesList must hold no nulls.
        val place = placesList[position]!!
        val binding = holder.binding
        binding.placeName.text = place.name
        binding.placeAddress.text = place.location?.formattedAddress
        // When imageLink is null, this bind does not set the picture, so it stays as it was.
        NearbyPlacesContext.imageLink?.let { binding.placeImage.setImageResource(it) }
        binding.categoriesImageProgress.visibility = View.GONE
        // A null or empty category list gives a null category and an empty category name.
        val category = place.categories?.firstOrNull()
        binding.categoriesName.text = category?.name
        try {
            // The icon address joins prefix, the size 64 and suffix, so prefix "a/" and suffix
            // ".png" give "a/64.png". A null category or icon throws inside the try, and then the
            // icon is just not loaded.
            Glide.with(mContext).load(category!!.icon.prefix + "64" + category.icon.suffix)
                .into(binding.categoryIcon)
        } catch (ignored: Exception) {
        }
        binding.categoriesProgress.visibility = View.GONE
        // geocodes.main must be present, because this line is outside the try; latitude 40.5 and
        // longitude -3.7 give daddr=40.5,-3.7.
        val link = "http://maps.google.com/maps?daddr=" + place.geocodes.main.latitude + "," + place.geocodes.main.longitude
        binding.navigatePlace.setOnClickListener {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        binding.sharePlace.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, place.name)
            intent.putExtra(Intent.EXTRA_TEXT, place.name + "\n" + place.location?.formattedAddress + "\n" + link)
            mContext.startActivity(Intent.createChooser(intent, "Share via"))
        }
    }

    override fun getItemCount() = placesList.size

    class PlaceViewHolder(val binding: NearbyplacesItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
