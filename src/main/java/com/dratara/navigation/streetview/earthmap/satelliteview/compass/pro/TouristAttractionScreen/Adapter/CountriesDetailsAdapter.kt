/*
 * Binds each CountriesDetailModel of countriesDetailList to a card with three actions. One is a
 * view intent on a maps directions link to the place's point. One is a share sheet with a maps
 * search link for that point. The third opens MapilaryActivity with the point and the place's
 * mpLink.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.TouristAttractionScreen.Model.CountriesDetailModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.TouristattractionItemviewBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.mapilaryWorkHere.MapilaryActivity

/**
 * Places of one country: name, country, image, and the navigate, share and street view actions.
 */
class CountriesDetailsAdapter(
    var mContext: Context,
    var countriesDetailList: ArrayList<CountriesDetailModel>
) : RecyclerView.Adapter<CountriesDetailsAdapter.PlaceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val itemViewBinding = TouristattractionItemviewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return PlaceViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = countriesDetailList[position]
        // addressName is the title line and countryName the line under it.
        holder.binding.touristPlaceName.text = place.addressName
        holder.binding.touristLocationAddress.text = place.countryName
        try {
            // Any exception from the image load is dropped, which leaves the image view unset.
            Glide.with(mContext).load(place.imageURL).into(holder.binding.touristPlaceImage)
        } catch (ignored: Exception) {
        }
        // The progress view is hidden right away, not when Glide finishes.
        holder.binding.touristImageProgress.visibility = View.GONE
        holder.binding.touristNavigatePlace.setOnClickListener {
            // The link is built on each tap; latitude 48.8 and longitude 2.3 give daddr=48.8,2.3.
            val link = "http://maps.google.com/maps?daddr=" + place.latitude + "," + place.longitude
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        holder.binding.touristSharePlace.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, place.addressName)
            // The shared text is addressName, a line break, then a link whose q parameter holds
            // the same latitude,longitude pair.
            intent.putExtra(Intent.EXTRA_TEXT, place.addressName + "\nhttp://maps.google.com/maps?q=" + place.latitude + "," + place.longitude)
            mContext.startActivity(Intent.createChooser(intent, "Share via"))
        }
        holder.binding.streetViewBtn.setOnClickListener {
            // MapilaryActivity gets the point under "latitude" and "longitude" and the mpLink
            // field under "mapLink".
            val intent = Intent(mContext, MapilaryActivity::class.java)
            intent.putExtra("latitude", place.latitude)
            intent.putExtra("longitude", place.longitude)
            intent.putExtra("mapLink", place.mpLink)
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount() = countriesDetailList.size

    class PlaceViewHolder(val binding: TouristattractionItemviewBinding) : RecyclerView.ViewHolder(binding.root)
}
