/*
 * Receives a bitmap loaded by Glide and places it as a centered map marker on the activity's first
 * recorded point, storing that marker as the activity's selectedMarker.
 */
package com.bratetra.galnenia.activity.path

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 绘制，首个记录点
 */
internal class FirstPointMarkerTarget(private val activity: PathGroupActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Reads index 0 of recordedPoints, so the list must be non-empty when the image arrives or
        // this throws.
        MarkerOptions()
            .position(
                LatLng(
                    activity.recordedPoints[0].latitude,
                    activity.recordedPoints[0].lontitude
                )
            )
            .anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromBitmap(resource))
            .let {
                // Overwrites selectedMarker without removing any marker it held before.
                activity.selectedMarker = activity.aMap.addMarker(it)
            }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
