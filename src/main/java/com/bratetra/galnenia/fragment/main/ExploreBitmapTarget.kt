/*
 * Receives the explore cover bitmap and shows it in imageView, or shows the launcher icon when
 * loading fails. It then builds a WGS84 point from location and passes two bitmaps to
 * earthView.playBitmapAnimation before calling fragment.startExplore. Success and failure run the
 * same steps, so the explore starts even without a cover image.
 */
package com.bratetra.galnenia.fragment.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.bratetra.galnenia.R
import de.hdodenhof.circleimageview.CircleImageView
import p3.e_2
import q3.f_2
import app.log.DebugLog

/**
 * location must hold at least two numeric strings, x at index 0 and y at index 1; a null or
 * shorter list throws.
 */
class ExploreBitmapTarget(
    private val imageView: CircleImageView,
    private val view:View,
    private val location:List<String>?,
    private val fragment:ArcgisEarthFragment
) :
    e_2<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: f_2<in Bitmap>?
    ) {
        DebugLog.e("探索 Bitmap onResourceReady")
        imageView.setImageBitmap(resource)
        // imageView gets its bitmap before e0_2.i1(view) is called.
        val bitmap = e0_2.i1(view)
        // For example, ["116.39", "39.90"] gives Point(x = 116.39, y = 39.90) in WGS84.
        val point = Point(location!![0].toDouble(), location[1].toDouble(), SpatialReferences.getWgs84())
        DebugLog.e("添加探索封面")
        val bitmapExplore = e0_2.i1(fragment.layoutInflater.inflate(R.layout.layout_explore_start_point,null))
        // The !! calls throw if e0_2.i1 returns null for either view.
        fragment.binding.earthView.playBitmapAnimation(point, bitmapExplore!!, bitmap!!,27f)
        fragment.startExplore(location)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        DebugLog.e("探索 Bitmap onLoadCleared")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        DebugLog.e("探索 Bitmap onLoadFailed")
        // A failed load uses R.mipmap.ic_launcher as the image, then repeats the same steps as
        // onResourceReady.
        imageView.setImageResource(R.mipmap.ic_launcher)
        val bitmap = e0_2.i1(view)
        val point = Point(location!![0].toDouble(), location[1].toDouble(), SpatialReferences.getWgs84())
        DebugLog.e("添加探索封面")
        val bitmapExplore = e0_2.i1(fragment.layoutInflater.inflate(R.layout.layout_explore_start_point,null))
        fragment.binding.earthView.playBitmapAnimation(point, bitmapExplore!!, bitmap!!,27f)
        fragment.startExplore(location)
    }

    /**
     * onStop and onLoadCleared only log.
     */
    override fun onStop() {
        super.onStop()
        DebugLog.e("探索 Bitmap onStop")
    }
}
