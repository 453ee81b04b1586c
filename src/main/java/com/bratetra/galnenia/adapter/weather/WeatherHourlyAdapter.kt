package com.bratetra.galnenia.adapter.weather

import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.weather.HourlyWeatherBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.MipmapResolver
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * The 24-hour forecast row: item n is the hour n hours from now (the list carries no times),
 * with its weather icon and temperature.
 */
class WeatherHourlyAdapter : BaseQuickAdapter<HourlyWeatherBean, BaseViewHolder>(R.layout.item_hourly_weather) {
    override fun convert(holder: BaseViewHolder, item: HourlyWeatherBean) {
        val position = holder.layoutPosition - headerLayoutCount
        val hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + position) % 24
        holder.setText(R.id.tv_time, if (position == 0) "现在" else String.format("%02d:00", hour))
        holder.setText(R.id.tv_tmp, item.tmp?.let { "${it.roundToInt()}°" } ?: "-")
        holder.setImageResource(R.id.iv_wc, MipmapResolver.INSTANCE.getMipmapId("ic_wc_${item.wc}"))
    }
}
