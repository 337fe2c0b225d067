/*
 * Feeds a spinner from a list of LocateModel countries, one custom_spinner row each, with
 * positions used as both index and item id, so reordering dataSource changes what every position
 * means.
 */
package com.andyMStone.locationTracking.NumberLocator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.CustomSpinnerBinding

/**
 * Spinner rows on custom_spinner, each showing the country name and its calling code.
 */
class CustomDropDownAdapter(val context: Context, var dataSource: ArrayList<LocateModel>) : BaseAdapter() {

    /**
     * Binds to the recycled row when the spinner passes one and inflates a new row only otherwise;
     * for cName France and cCode 33 the text reads France (+33), and a null field prints as null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            CustomSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            CustomSpinnerBinding.bind(convertView)
        }
        val item = dataSource[position]
        binding.text.text = "${item.cName} (+${item.cCode})"
        return binding.root
    }

    override fun getItem(position: Int): Any = dataSource[position]

    override fun getCount(): Int = dataSource.size

    override fun getItemId(position: Int): Long = position.toLong()
}
