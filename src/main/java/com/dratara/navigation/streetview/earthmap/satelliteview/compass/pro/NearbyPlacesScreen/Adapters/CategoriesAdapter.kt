/*
 * Inflates one tile per entry of categoriesList and binds its icon resource and title. The click
 * listener is set again on each bind, with the position of that bind.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.NearbyPlacesScreen.Model.CategoriesModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Interface.OnItemClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.CatagoriesItemviewBinding

import java.util.ArrayList

/**
 * Binds each category to a tile; a tap reports the tile's position.
 */
class CategoriesAdapter(
    var mContext: Context,
    var categoriesList: ArrayList<CategoriesModel>, var onItemClickListener: OnItemClickListener,
) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {

    /**
     * Inflates from mContext rather than parent.context, so the tiles take mContext's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            CatagoriesItemviewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val categoriesModel = categoriesList[position]
        // icon is a drawable resource id and is set at once, which is why the tile's progress view
        // is hidden right after.
        holder.binding.mainCategoriesIcon.setImageResource(categoriesModel.icon)
        holder.binding.mainCategoriesIconProgress.visibility = View.GONE
        holder.binding.mainCategoriesName.text = categoriesModel.title
        // The listener captures the position of this bind, an index into categoriesList; a rebind
        // replaces the old listener, which keeps the position current.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount() = categoriesList.size

    class CategoriesViewHolder(val binding: CatagoriesItemviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
