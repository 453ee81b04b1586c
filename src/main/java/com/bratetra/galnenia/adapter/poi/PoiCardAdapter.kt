/*
 * Binds POI records to bottom cards in a list, filling in the cover, title, address, brief text, a
 * distance label and a favourite icon. The distance runs from a position stored through
 * setLocation to each item's coordinate string. Both points are converted by GpsToAmapConverter
 * before the straight-line distance is taken. setLocation has to run before rows are bound, or
 * every card reads 距离未知. A payload bind refreshes only the favourite icon.
 */
package com.bratetra.galnenia.adapter.poi

import android.widget.ImageView
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.esri.arcgisruntime.geometry.Point
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.poi.PoiBean
import app.log.DebugLog
import app.util.GpsToAmapConverter
import app.util.ImageLoadUtils

class PoiCardAdapter :
    BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.item_poi_bottom_card, null) {

    //添加一个当前点，，，做距离计算
    private var currentLocation: Point? = null


    //计算两个点的距离
    fun distanceFrom(point: Point): Float {
        // Stays 0 when no location is set, and convert treats that the same as an unknown
        // distance.
        var distance = 0f
        currentLocation?.let { current ->
            val startLatlng = DPoint().apply {
                longitude = current.x
                latitude = current.y
            }
            DebugLog.e("log-->startLatlng ${startLatlng.longitude} ${startLatlng.latitude}")

            val endLatlng = DPoint().apply {
                longitude = point.x
                latitude = point.y
            }

            // 两点先转换为高德坐标再计算距离
            val amapStart = GpsToAmapConverter.INSTANCE.convertToAmap(context, startLatlng)
            val amapEnd = GpsToAmapConverter.INSTANCE.convertToAmap(context, endLatlng)
            // The result is in metres, which convert turns into 米 or 公里 text.
            distance = CoordinateConverter.calculateLineDistance(amapStart, amapEnd)
        }
        return distance
    }

    fun setLocation(location: Point) {
        // Only stores the point; cards already bound keep their old distance text until they are
        // bound again.
        currentLocation = location
    }

    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        // A null cover URL skips loading; otherwise the corners are rounded with a 4 dp radius
        // converted to pixels.
        item.thumbnCover?.let { imageUrl ->
            ImageLoadUtils.INSTANCE.loadRoundedUrl(
                holder.getView<ImageView>(R.id.iv_cover),
                imageUrl,
                DpOrPxUtils.dip2px(context, 4f)
            )
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_address, item.location?.location)
        val coordinate = item.coordinate?.split(",")
        // The coordinate must be exactly "x,y", with both parts numeric, as longitude then
        // latitude. Otherwise tv_distance shows "距离未知" for this item.
        if (!coordinate.isNullOrEmpty() && coordinate.size == 2 && coordinate[0].toFloatOrNull() != null && coordinate[1].toFloatOrNull() != null) {
            // The coordinate parts go into Point as x then y, which matches distanceFrom reading x
            // as longitude and y as latitude.
            val distance = distanceFrom(Point(coordinate[0].toDouble(), coordinate[1].toDouble()))
            when {
                // A zero result covers both a missing current location and a point identical to
                // it.
                distance == 0f -> {
                    holder.setText(R.id.tv_distance, "距离未知")
                }
                // For example, 850.26 m gives 距你850.3米, while 2380 m takes the else branch and
                // gives 距你2.4公里.
                distance < 1000 -> {
                    //格式化字符串保留一位小数
                    val value = String.format("%.1f", distance)
                    holder.setText(R.id.tv_distance, "距你${value}米")
                }
                else -> {
                    val value = String.format("%.1f", distance / 1000.0)
                    holder.setText(R.id.tv_distance, "距你${value}公里")
                }
            }
        } else {
            holder.setText(R.id.tv_distance, "距离未知")
        }
        holder.setText(R.id.tv_content, item.descriptionBrief)
        // If faved is null the icon is not set at all.
        item.action?.faved?.let { faved ->
            if (faved) {
                holder.setImageResource(R.id.iv_collect, R.drawable.ic_poi_collectioned)
            } else {
                holder.setImageResource(R.id.iv_collect, R.drawable.ic_poi_uncollection)
            }
        }
    }

    /**
     * Partial rebind: reads the favourite flag from the first payload, cast to PoiBean, rather
     * than from item. It updates only iv_collect and leaves the distance and text as they were
     * bound.
     */
    override fun convert(holder: BaseViewHolder, item: PoiBean, payloads: List<Any>) {
        (payloads[0] as PoiBean).action?.faved?.let { faved ->
            if (faved) {
                holder.setImageResource(R.id.iv_collect, R.drawable.ic_poi_collectioned)
            } else {
                holder.setImageResource(R.id.iv_collect, R.drawable.ic_poi_uncollection)
            }
        }
    }

}
