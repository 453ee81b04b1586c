/*
 * Handles a tap on the map. Unless an explore, route, measure or draw mode is active, it clears
 * earlier points and the POI selection and stores the tapped point. It then pins the tap with an
 * icon, starts an asynchronous reverse-geocode query for that location and shows loading.
 */
package com.bratetra.galnenia.fragment.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import com.amap.api.services.core.LatLonPoint
import com.esri.arcgisruntime.geometry.Point
import com.bratetra.galnenia.R
import app.map.gesture.PointListener
import com.amap.api.services.geocoder.RegeocodeQuery

class MapTapListener(private val fragment: ArcgisEarthFragment)  : PointListener {

    override fun onPointSelected(point: Point) {
        // While any of these modes is active the tap is a no-op, so no flags change.
        if (fragment.isExploring || fragment.isRouting || fragment.isMeasuring || fragment.isDrawing)  return
        fragment.isMapClicked = true
        fragment.isMapClicked = true
        fragment.binding.earthView.clearPoints()
        fragment.isPoiSelected = false
        fragment.isPoiCardShowing = false
        fragment.clickPoint = point
        // context!! and clickIcon!! throw if either is null. The drawable is drawn into an
        // ARGB_8888 bitmap at its intrinsic size.
        val clickIcon = fragment.context!!.getDrawable(R.mipmap.ic_pin)
        val icon = Bitmap.createBitmap(
            clickIcon!!.intrinsicWidth, clickIcon.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(icon)
        clickIcon.setBounds(0, 0, canvas.width, canvas.height)
        clickIcon.draw(canvas)
        val bitmapDrawable = BitmapDrawable(icon)
        //设置图标
        fragment.binding.earthView.addDrawable(
            point,
            bitmapDrawable,
            40f
        )
        // LatLonPoint takes latitude first, so point.y comes before point.x.
        val latLonPoint = LatLonPoint(point.y, point.x)
        val query = RegeocodeQuery(latLonPoint, 200f, "gps")
//            逆地理编码查询
        fragment.geocoderSearch.getFromLocationAsyn(query)
        fragment.showLoading()
    }
}
