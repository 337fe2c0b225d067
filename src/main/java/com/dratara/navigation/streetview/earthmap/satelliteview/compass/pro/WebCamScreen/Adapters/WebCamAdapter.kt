/*
 * Binds each WebCamModel to a row showing its title and country, and forwards row taps to
 * onVideoClick on the listener. The adapter reads webCamList directly, so a caller that changes
 * the list must notify the adapter.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Interface.setOnWebCamClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model.WebCamModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.WebcamItemviewBinding

/**
 * One row per webcam. A tap passes the row position to the listener.
 */
class WebCamAdapter(
    var mContext: Context,
    var webCamList: ArrayList<WebCamModel>,
    var listener: setOnWebCamClickListener
) : RecyclerView.Adapter<WebCamAdapter.ViewHolder>() {

    class ViewHolder(val binding: WebcamItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        WebcamItemviewBinding.inflate(LayoutInflater.from(mContext), parent, false)
    )

    override fun getItemCount() = webCamList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = webCamList[position]
        holder.binding.apply {
            webcamLocation.text = item.title
            placeAddress.text = item.country
            // Nothing in this adapter loads into the row, so the progress view is hidden on every
            // bind, recycled rows included.
            webCamImageProgress.visibility = View.GONE
            // The position is read when the row is tapped, so it follows rows that have moved
            // since they were bound.
            root.setOnClickListener { listener.onVideoClick(holder.adapterPosition) }
        }
    }
}
