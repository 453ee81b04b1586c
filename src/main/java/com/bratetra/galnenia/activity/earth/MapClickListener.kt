/*
 * Handles a tap on the earth view. When no map, start, explore or POI animation is running, it
 * locks touch and clears earlier points and card state. It then drops a pin at the tapped point,
 * starts an asynchronous reverse geocode for it and shows loading. The geocode result returns
 * through the geocoder search's own callback, not through this class.
 */
package com.bratetra.galnenia.activity.earth

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeQuery
import com.esri.arcgisruntime.geometry.Point
import com.bratetra.galnenia.R

import app.map.gesture.PointListener

internal class MapClickListener(
    private val activity: ArcgisEarthActivity,
) : PointListener {

    //点击地球的监听
    override fun onPointSelected(point: Point) {
        // A tap while any of these flags is set is ignored entirely, so no pin or query is made.
        if (!activity.isMapAnimating && !activity.isStartAnimating && !activity.isExploreRunning && !activity.isPoiRunning) {
            activity.isTouchLocked = true
            activity.isTouchLocked = true
            // 清空点击点
            activity.binding.earthView.clearPoints()
            activity.isCardVisible = false
            activity.isPoiPending = false
            // The tapped point is kept on the activity for use after the geocode returns.
            activity.downPoint = point
            // 添加浮标（点击点）
            val drawable = activity.getDrawable(R.mipmap.ic_pin)!!
            // The pin is drawn onto an ARGB_8888 bitmap at its intrinsic size so it can be wrapped
            // as a BitmapDrawable; a null drawable throws here.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            val markerBitmapDrawable: BitmapDrawable = BitmapDrawable(bitmap)
            activity.binding.earthView.addDrawable(point, markerBitmapDrawable, 40.0f)//在地图上插入覆盖物

            // 查询位置
            val latLonPoint = LatLonPoint(point.y, point.x)
            // 200 is the search radius and "gps" names the coordinate system of the input point.
            val query = RegeocodeQuery(latLonPoint, 200f, "gps")
            activity.geocoderSearch.getFromLocationAsyn(query)
            activity.showLoading()
        }
    }
}
