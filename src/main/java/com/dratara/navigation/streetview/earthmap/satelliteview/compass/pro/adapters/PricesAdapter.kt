/*
 * Shows fuel names and prices in a RecyclerView, one row per FuelDataList entry, each row also
 * carrying a shared unit label. Rows are inflated from PricesListItemsBinding, and changing
 * literText redraws every row.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.PricesListItemsBinding
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.fuelWork.dataClasses.FuelDataList

class PricesAdapter(private val pricesList: ArrayList<FuelDataList>?) :RecyclerView.Adapter<PricesAdapter.ViewHolder>() {
    /**
     * Changing this label rebinds all rows at once, since one value is shared by every row.
     */
    var literText: String = "1_kg"
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    class ViewHolder(val binding: PricesListItemsBinding): RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType:
        Int
    ) = ViewHolder(
            PricesListItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )



    /**
     * A null list yields zero rows, so onBindViewHolder is never reached without a list.
     */
    override fun getItemCount() = pricesList?.size?:0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = pricesList?.get(position)

        holder.binding.apply {
            fuelNameTv.text = item?.name.toString()
            priceTv.text = item?.price.toString()
            // Each row gets the current literText, not a per-item value.
            literTv.text = literText
        }

    }
}
