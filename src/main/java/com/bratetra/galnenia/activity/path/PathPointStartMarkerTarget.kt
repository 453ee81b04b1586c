/*
 * Draws a route's start marker from a Glide-loaded bitmap at the first point of the bean's path
 * record and keeps the marker on the bean as startMarker.
 */
package com.bratetra.galnenia.activity.path

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bratetra.galnenia.bean.path.PathGroupLocalBean

/**
 * 绘制，起始点标记
 */
internal class PathPointStartMarkerTarget(private val bean: PathGroupLocalBean, private val activity: PathGroupActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // An empty pathRecord gives position 0.0, 0.0 instead of throwing, since firstOrNull is
        // used with elvis defaults.
        activity.aMap.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(resource)).anchor(0.5f, 0.5f)
                .position(
                    LatLng(
                        bean.pathRecord.firstOrNull()?.latitude?:0.0,
                        bean.pathRecord.firstOrNull()?.lontitude?:0.0
                    )
                )
                .anchor(0.5f, 0.5f)
        ).also {
            // Assigning replaces the bean's earlier reference without removing that earlier marker
            // from the map.
            bean.startMarker = it
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
