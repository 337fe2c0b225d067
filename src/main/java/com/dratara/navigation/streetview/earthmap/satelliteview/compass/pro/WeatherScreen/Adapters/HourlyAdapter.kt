/*
 * Binds each ModelHourly in modelHourlyList to an hourly card: clock time, an animation picked by
 * NextDayAdapter.weatherIcon, a rounded temperature and the humidity. The adapter reads the list
 * directly and keeps no state of its own.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.azhar.weatherapp.model.ModelHourly
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.HourlyCardBinding

import java.util.ArrayList
import java.util.Locale

/**
 * 3-hour steps: the step's time, an icon for the description, temperature and humidity.
 */
class HourlyAdapter(var mContext: Context, var modelHourlyList: ArrayList<ModelHourly>) :
    RecyclerView.Adapter<HourlyAdapter.HourViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        return HourViewHolder(HourlyCardBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        val hour = modelHourlyList[position]
        // nameDate holds dt_txt ("yyyy-MM-dd HH:mm:ss"); the row shows its HH:mm part.
        holder.binding.hTime.text = hour.nameDate.substringAfter(" ").take(5)
        // Descriptions are matched exactly, so hourly and daily rows show the same animation for
        // the same text.
        holder.binding.hIcon.setAnimation(NextDayAdapter.weatherIcon(hour.descWeather))
        // %.0f rounds to whole degrees, so a tempMax of 21.6 shows as "22°C". The default locale
        // chooses the digits.
        holder.binding.hTemp.text = String.format(Locale.getDefault(), "%.0f°C", hour.tempMax)
        holder.binding.hHumidity.text = "${hour.humidity} %"
    }

    override fun getItemCount(): Int = modelHourlyList.size

    class HourViewHolder(val binding: HourlyCardBinding) : RecyclerView.ViewHolder(binding.root)
}
