/*
 * Lists CountryInfoModelStreetView entries, each with its name, a flag image and a radio button. A
 * tap reports the row's position and the country name to CountryListener. updateList swaps in a
 * whole new list.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CountryInfoModelStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.CountryListItemsBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.interfaces.CountryListener

class CountryListAdapter(
    private var countryList: List<CountryInfoModelStreetView>,
    private val listener: CountryListener
) : RecyclerView.Adapter<CountryListAdapter.ViewHolder>() {

    class ViewHolder(val binding: CountryListItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CountryListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = countryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countryList[position]
        holder.binding.apply {
            countryTv.text = country.name
            // Loading into the same ImageView replaces that view's earlier request, so a recycled
            // row does not keep showing a stale flag.
            Glide.with(flagIcon).load(country.flags?.png).into(flagIcon)
            // Unchecked on every bind, so a recycled row never carries a check over to another
            // country.
            radioButton.isChecked = false
            root.setOnClickListener { listener.onClick(holder.adapterPosition, country.name) }
            // The radio button takes its own clicks instead of passing them to the root, so it
            // gets the same callback.
            radioButton.setOnClickListener { listener.onClick(holder.adapterPosition, country.name) }
        }
    }

    fun updateList(list: List<CountryInfoModelStreetView>) {
        countryList = list
        // Rebinds every row, since no per-item changes are worked out.
        notifyDataSetChanged()
    }
}
