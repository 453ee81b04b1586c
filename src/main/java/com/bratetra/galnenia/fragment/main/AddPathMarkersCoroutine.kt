/*
 * Adds one map marker per path detail that has a usable coordinate, using its cover cropped to a
 * circle as the icon. A MarkerBitmapTarget adds each marker after Glide loads its cover, so
 * markers appear one at a time.
 */
package com.bratetra.galnenia.fragment.main

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathDetailBean

fun addPathMarkersCoroutine(
    pathDetails: List<PathDetailBean>, fragment: HomePathFragment
) {
    pathDetails.forEach { bean ->
        val coordinate = bean.coordinate?.split(",")
        // Skips a bean if its coordinate is missing or does not split into exactly two parts, or
        // if its status is 0. A null status is kept. For example, "116.4,39.9" passes and "116.4"
        // is skipped.
        if (coordinate?.size != 2 || (bean.status != null && bean.status == 0L)) {
            return@forEach
        }
        // Longitude comes first, so index 1 is the latitude.
        val latLng = LatLng(
            coordinate[1].toDouble(), coordinate[0].toDouble()
        )
        val inflater =
            fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val markerView = inflater.inflate(R.layout.view_path_marker, null)
        val imageView = markerView.findViewById<ImageView>(R.id.iv_cover)
        markerView.measure(0, 0)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        Glide.with(fragment.requireContext()).asBitmap().load(bean.cover)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(MarkerBitmapTarget(imageView, markerView, latLng, fragment, bean))
    }
}
