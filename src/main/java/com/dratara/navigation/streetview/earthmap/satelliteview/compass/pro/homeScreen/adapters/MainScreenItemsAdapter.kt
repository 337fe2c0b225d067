/*
 * Shows a list of MainScreenItemModel entries as tiles, each with a Glide-loaded icon, a title and
 * a background colour, and forwards taps to SetOnSliderItemClickListener.onMainItemClick with the
 * tile's index. onCreateViewHolder inflates a MainSreenItemviewBinding, and MainViewHolder keeps
 * that binding's layout, icon and title views. onBindViewHolder then fills those views from the
 * entry at the bound position. The list is held by reference and read on each bind, so changes to
 * it must be followed by an adapter notification.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.MainSreenItemviewBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.interfaces.SetOnSliderItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.homeScreen.models.MainScreenItemModel

import java.util.ArrayList

class MainScreenItemsAdapter(
    var mContext: Context,
    var mainScreenItemModelList: ArrayList<MainScreenItemModel>,var setOnSliderItemClickListener: SetOnSliderItemClickListener
    ) :
    RecyclerView.Adapter<MainScreenItemsAdapter.MainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val itemViewBinding = MainSreenItemviewBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return MainViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val mainScreenItemModel = mainScreenItemModelList[position]
        // Exceptions from starting the icon load are swallowed, so the title, colour and listener
        // below are still applied.
        try {
            Glide.with(mContext)
                .load(mainScreenItemModel.icon)
                .into(holder.moduleIcon!!)
        } catch (ignored: Exception) {
        }
        holder.moduleTitle!!.text = mainScreenItemModel.moduleTitle

        // moduleBackground is treated as a colour resource id and resolved through ContextCompat
        // against mContext, so it must name an existing colour resource, or getColor throws.
        holder.itemLayout!!.setBackgroundColor(ContextCompat.getColor(mContext, mainScreenItemModel.moduleBackground))

        // The listener sits on the whole ConstraintLayout and captures the bind-time position, so
        // a tap anywhere on the first tile calls onMainItemClick(0).
        holder.itemLayout!!.setOnClickListener {
            setOnSliderItemClickListener.onMainItemClick(position)
        }

    }

    override fun getItemCount(): Int = mainScreenItemModelList.size

    /**
     * Each view reference is taken once from the binding when the holder is created, and is reused
     * on every rebind.
     */
    class MainViewHolder(itemViewBinding: MainSreenItemviewBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        var itemLayout: ConstraintLayout? = itemViewBinding.itemLayout
        var moduleIcon: ImageView? = itemViewBinding.icon
        var moduleTitle: TextView? = itemViewBinding.moduleTitle
    }
}
