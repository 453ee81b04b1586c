/*
 * Glide target that builds the explore start marker once the cover image has loaded or failed.
 * Both paths put a picture into the circle view and render the cover view to a bitmap. They also
 * render a freshly inflated start-point layout, play a bitmap animation at the location on the
 * earth view, and then notify the activity with the location.
 */
package com.bratetra.galnenia.activity.earth

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.bratetra.galnenia.R

import de.hdodenhof.circleimageview.CircleImageView

import app.log.DebugLog

internal class ExploreStartPointTarget(
    private val imageView: CircleImageView,
    private val cover: View,
    private val location: List<String>,
    private val activity: ArcgisEarthActivity,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        DebugLog.e("探索 Bitmap onResourceReady")
        imageView.setImageBitmap(resource)
        // The cover is captured after the image is set so the bitmap shows the loaded picture.
        val bitmap = ConvertUtils.view2Bitmap(cover)
        // location needs at least two numeric strings; fewer or unparsable entries throw. For
        // example, ["116.4", "39.9"] gives x 116.4 and y 39.9 in WGS84.
        val point = Point(
            location[0].toDouble(),
            location[1].toDouble(),
            SpatialReferences.getWgs84()
        )
        DebugLog.e("添加探索封面")
        val view = activity.layoutInflater.inflate(R.layout.layout_explore_start_point, null)
        // The start-point layout is inflated without a parent on every call, so each animation
        // gets a new bitmap.
        val startBitmap = ConvertUtils.view2Bitmap(view)
        activity.binding.earthView.playBitmapAnimation(point, startBitmap, bitmap, 27.0f)//插入覆盖物
        activity.onExploreImageLoaded(location)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        DebugLog.e("探索 Bitmap onLoadCleared")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        DebugLog.e("探索 Bitmap onLoadFailed")
        // On failure the launcher icon stands in, so the marker animation and the activity
        // callback still run and the explore flow continues.
        imageView.setImageResource(R.mipmap.ic_launcher)
        val bitmap = ConvertUtils.view2Bitmap(cover)
        val point = Point(
            location[0].toDouble(),
            location[1].toDouble(),
            SpatialReferences.getWgs84()
        )
        DebugLog.e("添加探索封面")
        val view = activity.layoutInflater.inflate(R.layout.layout_explore_start_point, null)
        val startBitmap = ConvertUtils.view2Bitmap(view)
        activity.binding.earthView.playBitmapAnimation(point, startBitmap, bitmap, 27.0f)
        activity.onExploreImageLoaded(location)
    }

    override fun onStop() {
        super.onStop()
        DebugLog.e("探索 Bitmap onStop")
    }
}
