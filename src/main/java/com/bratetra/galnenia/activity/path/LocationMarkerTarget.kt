/*
 * Places a Glide-loaded bitmap as a centered marker at a given location and makes it the
 * activity's selectedMarker, removing the previous one first.
 */
package com.bratetra.galnenia.activity.path

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 绘制，实时定位点
 */
internal class LocationMarkerTarget(
    private val location: Location,
    private val activity: PathGroupActivity
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        MarkerOptions()
            .position(LatLng(location.latitude, location.longitude))
            .anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromBitmap(resource))
            .let {
                // Removing the earlier selected marker before storing the new one keeps repeated
                // location updates from stacking markers on the map.
                activity.selectedMarker?.remove()
                activity.selectedMarker = activity.aMap.addMarker(it)
            }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
