/*
 * Shows WonderViewsModel entries as slider cards, with an image fetched from imageUrl and a title
 * taken from streettitle, and sends image taps to SetOnSliderItemClickListener.onItemClick.
 * Holders are built from SliderItemviewBinding and filled per position in onBindViewHolder. The
 * list passed in is read directly, so any change to it needs an adapter notification to show.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.SliderItemviewBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces.SetOnSliderItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models.WonderViewsModel

import java.util.ArrayList

class WonderViewsAdapter(
    var mContext: Context, var wonderViewsModelList: ArrayList<WonderViewsModel>,
    var setOnSliderItemClickListener: SetOnSliderItemClickListener
) : RecyclerView.Adapter<WonderViewsAdapter.StreetViewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreetViewViewHolder {
        // Inflates with the parent's context rather than mContext, so item views take the
        // RecyclerView's theme; the Glide load below still uses mContext.
        val itemViewBinding = SliderItemviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StreetViewViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: StreetViewViewHolder, position: Int) {
        val wonderModel = wonderViewsModelList[position]
        // A failure while starting the image load is caught and ignored, so the title and click
        // handling are still bound.
        try {
            Glide.with(mContext)
                .load(wonderModel.imageUrl)
                .into(holder.wonderImage!!)
        } catch (ignored: Exception) {
        }

        holder.wonderTitle!!.text = wonderModel.streettitle
        // Only the image is clickable, not the whole card, and the lambda captures the bind-time
        // position, so tapping the fourth card sends onItemClick(3).
        holder.wonderImage!!.setOnClickListener {
            setOnSliderItemClickListener.onItemClick(position)
        }

    }

    override fun getItemCount(): Int {
        return wonderViewsModelList.size
    }

    /**
     * Declared inner, so each holder keeps a reference to the adapter instance that created it.
     */
    inner class StreetViewViewHolder(itemViewBinding: SliderItemviewBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        var wonderImage: ImageView? = itemViewBinding.StreetViewImageView
        var wonderTitle: TextView? = itemViewBinding.streetTitle
    }
}
