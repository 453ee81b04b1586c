/*
 * Binds each DailyWeatherBean to a WeatherBrokenLineView cell. Every bind scans the whole list for
 * the shared vertical scale and reads the neighbouring days, so adjacent cells' line halves meet;
 * dates come from the device clock at bind time.
 */
package com.bratetra.galnenia.adapter.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.bean.weather.DailyWeatherBean
import com.bratetra.galnenia.databinding.ItemDailyWeatherBinding
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * The 7-day forecast row: one WeatherBrokenLineView per day (today first; the list carries no
 * dates), its high and low joined to the neighbouring days' by lines scaled to the week's range.
 */
class WeatherDailyAdapter(private val context: Context, private val list: List<DailyWeatherBean>) :
    RecyclerView.Adapter<WeatherDailyAdapter.Holder>() {

    class Holder(val binding: ItemDailyWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Indexed by DAY_OF_WEEK minus one, as Calendar numbers Sunday 1.
     */
    private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDailyWeatherBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    /**
     * Rounds to whole degrees, 23.6 to 24; a missing value counts as 0, even in the week's range.
     */
    private fun high(i: Int) = list[i].maxTmp?.roundToInt() ?: 0
    private fun low(i: Int) = list[i].minTmp?.roundToInt() ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.binding.weatherView
        // Highs 30, 28 and 33 give every cell the maximum 33.
        view.setMaxValue(list.indices.maxOfOrNull { high(it) } ?: 0)
        view.setMinValue(list.indices.minOfOrNull { low(it) } ?: 0)
        view.setDrawLeftLine(position > 0)
        view.setDrawRightLine(position < list.size - 1)
        // Neighbours are read only when they exist, so the first and last positions stay inside
        // the list.
        if (position > 0) {
            view.setLastHighValue(high(position - 1))
            view.setLastLowValue(low(position - 1))
        }
        if (position < list.size - 1) {
            view.setNextHighValue(high(position + 1))
            view.setNextLowValue(low(position + 1))
        }
        view.setCurrentHighValue(high(position))
        view.setCurrentLowValue(low(position))
        list[position].wc?.let { view.setWeather(it) }
        // Position n is today plus n days; 31 December plus one shows 01/01.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, position) }
        view.setDate(String.format("%02d/%02d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)))
        view.setWeekDate(if (position == 0) "今天" else weekNames[day.get(Calendar.DAY_OF_WEEK) - 1])
        view.invalidate()
    }
}
