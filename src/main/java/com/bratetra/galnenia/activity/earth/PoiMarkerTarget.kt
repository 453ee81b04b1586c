/*
 * Glide target that turns a loaded POI image into a map marker. It sets the image inside
 * markerView, renders that whole view to a bitmap and adds it to the earth view in the way chosen
 * by POI type. Common and geo-hash graphics are collected in the activity's lists, and the user
 * marker is kept in one field. Nothing here adds a marker when loading fails.
 */
package com.bratetra.galnenia.activity.earth

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bratetra.galnenia.R

import de.hdodenhof.circleimageview.CircleImageView

internal class PoiMarkerTarget(
    private val imageView: CircleImageView,
    private val poiType: ArcgisEarthActivity.PoiType,
    private val markerView: View,
    private val activity: ArcgisEarthActivity,
    private val title: String,
    private val subtitle: String,
    private val count: String?,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The image must be set first because view2Bitmap captures markerView exactly as it is
        // drawn at that moment.
        imageView.setImageBitmap(resource)
        when (poiType) {
            ArcgisEarthActivity.PoiType.POI_COMMON -> {
                val icon = ConvertUtils.view2Bitmap(markerView)
                val graphic = activity.binding.earthView
                    .addCoordinateMarker(
                        BitmapDrawable(icon), title, subtitle,
                        ArcgisEarthActivity.PoiType.POI_COMMON.type
                    )
                // A null graphic is not stored, so the list holds only markers that were actually
                // added.
                graphic?.let { activity.commonGraphics.add(it) }
            }

            ArcgisEarthActivity.PoiType.POI_WALLPAPER -> {
                val bitmap = ConvertUtils.view2Bitmap(markerView)
                // Wallpaper markers are kept in no list here, so this class gives no handle to
                // remove them later.
                activity.binding.earthView.addBitmapAt(title, subtitle, bitmap, 27.0f)
            }

            ArcgisEarthActivity.PoiType.POI_GEO_HASH -> {
                val tvCount = markerView.findViewById<TextView>(R.id.tv_count)
                // Only geo-hash markers show a count, and a null count leaves the layout's
                // existing text in place.
                count?.let { tvCount.text = it }
                val icon = ConvertUtils.view2Bitmap(markerView)
                val graphic = activity.binding.earthView
                    .addCoordinateMarker(
                        BitmapDrawable(icon), title, subtitle,
                        ArcgisEarthActivity.PoiType.POI_GEO_HASH.type
                    )
                graphic?.let { activity.geoHashGraphics.add(it) }
            }

            ArcgisEarthActivity.PoiType.POI_USER -> {
                val bitmap = ConvertUtils.view2Bitmap(markerView)
                val graphic =
                    activity.binding.earthView.addBitmapMarkerAt(title, subtitle, bitmap)
                // Each user marker replaces the previous reference; the earlier graphic is not
                // removed here.
                activity.userMarker = graphic
            }

            else -> {}
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
