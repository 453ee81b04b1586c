/*
 * Receives a POI's icon bitmap, shows it in imageView, then places a marker on the earth view
 * whose kind depends on poiType. Common and geohash markers are added to fragment.poiGraphics or
 * fragment.geoHashGraphics. Wallpaper POIs go through addBitmapAt and are not stored, and a user
 * POI replaces fragment.userGraphic. Each marker is built from the bitmap that e0_2.i1 returns for
 * view, after imageView has been updated.
 */
package com.bratetra.galnenia.fragment.main

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.bratetra.galnenia.R
import de.hdodenhof.circleimageview.CircleImageView
import p3.e_2
import q3.f_2

/**
 * countText is read only for POI_GEO_HASH, while id and name are passed to every marker call.
 */
class PoiIconTarget(
    private val imageView: CircleImageView,
    private val poiType: ArcgisEarthFragment.PoiDisplayType,
    private val view: View,
    private val fragment: ArcgisEarthFragment,
    private val id:String,
    private val name:String,
    private val countText:String?
) :
    e_2<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: f_2<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        //      加载完成，设置POI坐标
        when (poiType) {

            ArcgisEarthFragment.PoiDisplayType.POI_COMMON -> {
//                普通定位点位类型
                val bitmap = e0_2.i1(view)
                // The marker is tagged with POI_COMMON.type; a null result is not stored.
                val pointGraphic = fragment.binding.earthView.addCoordinateMarker(
                    BitmapDrawable(bitmap),
                    id,
                    name,
                    ArcgisEarthFragment.PoiDisplayType.POI_COMMON.type
                )
                pointGraphic?.run {
                    fragment.poiGraphics.add(this)
                }
            }

            ArcgisEarthFragment.PoiDisplayType.POI_WALLPAPER -> {
                val bitmap = e0_2.i1(view)
                // bitmap!! throws if e0_2.i1 returns null, and the result of addBitmapAt is
                // discarded.
                fragment.binding.earthView.addBitmapAt(
                    id,
                    name,
                    bitmap!!,
                    27f
                )
            }

            ArcgisEarthFragment.PoiDisplayType.POI_GEO_HASH -> {
//            geoHash 进行绘制
                val tvCount = view.findViewById<TextView>(R.id.tv_count)
                // tv_count is set before e0_2.i1(view) is called; a null countText leaves the
                // layout's existing text.
                countText?.let { tvCount.text = it }
                val bitmap = e0_2.i1(view)
                val pointGraphic = fragment.binding.earthView.addCoordinateMarker(
                    BitmapDrawable(bitmap),
                    id,
                    name,
                    ArcgisEarthFragment.PoiDisplayType.POI_GEO_HASH.type
                )
                pointGraphic?.run {
                    fragment.geoHashGraphics.add(this)
                }
            }

            ArcgisEarthFragment.PoiDisplayType.POI_USER -> {
//                用户创建
                val bitmap = e0_2.i1(view)
                // Each POI_USER load overwrites userGraphic with the newest marker.
                fragment.userGraphic =
                    fragment.binding.earthView.addBitmapMarkerAt(
                        id,
                        name,
                        bitmap!!
                    )
            }

            else -> {

            }
        }

    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
