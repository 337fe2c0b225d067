/*
 * Binds each ModelNextDay to a daily card and holds weatherIcon, the mapping from description to
 * animation that HourlyAdapter also calls. A card shows the weekday over the date, the animation,
 * and the minimum and maximum temperatures rounded to whole degrees.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WeatherScreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.azhar.weatherapp.model.ModelNextDay
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.DailyCardBinding

import java.util.Locale

/**
 * Forecast days: weekday and date, an icon for the description and the min / max temperature.
 */
class NextDayAdapter(var mContext: Context, var modelNextDays: MutableList<ModelNextDay>) :
    RecyclerView.Adapter<NextDayAdapter.DayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(DailyCardBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = modelNextDays[position]
        // The newline puts the weekday and the date on two lines of the same TextView.
        holder.binding.dDate.text = day.nameDay + "\n" + day.nameDate
        holder.binding.dIcon.setAnimation(weatherIcon(day.descWeather))
        // Each value is rounded half up on its own, so tempMin 12.4 and tempMax 19.5 give "12°C /
        // 20°C".
        holder.binding.dTemp.text =
            String.format(Locale.getDefault(), "%.0f°C / %.0f°C", day.tempMin, day.tempMax)
    }

    override fun getItemCount(): Int = modelNextDays.size

    class DayViewHolder(val binding: DailyCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Matching is exact and case-sensitive, so "Light rain" and a null description also fall to
     * clear_sky. Each result is a raw resource id that goes to setAnimation.
     */
    companion object {
        /**
         * The same description texts the weather screens match for their today icon; any other
         * text gets clear_sky.
         */
        fun weatherIcon(description: String?): Int = when (description) {
            "overcast clouds" -> R.raw.overcast_clouds
            "broken clouds" -> R.raw.broken_clouds
            "light rain" -> R.raw.light_rain
            "heavy intensity rain" -> R.raw.heavy_intentsity
            "scattered clouds" -> R.raw.scattered_clouds
            "few clouds" -> R.raw.few_clouds
            "moderate rain" -> R.raw.moderate_rain
            else -> R.raw.clear_sky
        }
    }
}
