/*
 * Shows a list of MainModel entries as cards, each with a Glide-loaded icon and a title, and
 * reports taps to OnHomeClick by list index. onCreateViewHolder inflates a HomeCardBinding,
 * MainViewHolder keeps that binding's image and text views, and onBindViewHolder fills them from
 * the entry at the given position. The list is read live on every bind and by getItemCount, so
 * whoever changes it must notify the adapter afterwards.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.HomeCardBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces.OnHomeClick
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models.MainModel

import java.util.ArrayList

class HomeAdapter(
    var mContext: Context,
    var mainScreenItemModelList: ArrayList<MainModel>, var onitem: OnHomeClick,
) :
    RecyclerView.Adapter<HomeAdapter.MainViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MainViewHolder {
        // Passing parent with attachToRoot false lets the card's layout params be resolved against
        // the RecyclerView, while leaving the actual attaching to the RecyclerView.
        val itemViewBinding = HomeCardBinding.inflate(
            LayoutInflater.from(
                mContext
            ), parent, false
        )
        return MainViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val mainScreenItemModel = mainScreenItemModelList[position]
        try {
            // Any exception thrown while starting the image load is caught and dropped, so the
            // title and click listener below are still set.
            Glide
                .with(mContext)
                .load(mainScreenItemModel.icon)
                .into(holder.moduleIcon!!)
        } catch (ignored: Exception) {
        }
        holder.moduleTitle!!.text = mainScreenItemModel.title
        // The lambda captures the position of this bind call, so tapping the third card sends
        // onItemClick(2).
        holder.itemView.setOnClickListener {
            onitem.onItemClick(position)
        }

    }

    override fun getItemCount() = mainScreenItemModelList.size

    /**
     * A nested, not inner, class, so holders keep no reference to the adapter.
     */
    class MainViewHolder(itemViewBinding: HomeCardBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        var moduleIcon: ImageView? = itemViewBinding.homeImg
        var moduleTitle: TextView? = itemViewBinding.homeTitle
    }
}
