/*
 * A Glide target that turns a loaded cover bitmap into a map marker. It puts the bitmap into the
 * inflated marker view and lays the view out again. It then draws the view onto an offscreen
 * bitmap and adds a marker with that icon at the given position. The marker is tagged with the
 * path bean and added to the fragment's route marker list.
 */
package com.bratetra.galnenia.fragment.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bratetra.galnenia.bean.path.PathDetailBean

class MarkerBitmapTarget(
    val imageView: ImageView,
    val markerView: View,
    val latLng: LatLng,
    val fragment: HomePathFragment,
    val bean: PathDetailBean
) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        // Measures the view again because the loaded image can change its size. Both specs use the
        // unspecified mode, so the view picks its own size.
        markerView.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
        )
        markerView.layout(
            0, 0, markerView.measuredWidth, markerView.measuredHeight
        )
        // The bitmap has the measured size, and createBitmap throws if the width or height is
        // zero.
        val offScreenBitmap = Bitmap.createBitmap(
            markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(offScreenBitmap)
        markerView.draw(canvas)
        val options =
            MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(offScreenBitmap))
        val marker = fragment.aMap.addMarker(options)
        // The path bean can later be read back from the marker.
        marker.`object` = bean
        fragment.routeMarkers.add(marker)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
