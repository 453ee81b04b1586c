/*
 * Glide target that turns a loaded avatar into a map marker. It puts the image in a prepared view,
 * renders that view off-screen into a bitmap and adds a marker centred on the given position. The
 * member read from the holder when the load finishes becomes the marker's object and is added to
 * the activity's members list, and the marker goes into memberMarkers.
 */
package com.bratetra.galnenia.activity.path

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bratetra.galnenia.bean.path.PathMemberListBean
import kotlin.jvm.internal.Ref
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MemberMarkerTarget(
    private val imageView: ImageView,
    private val view: View,
    private val latLng: LatLng,
    private val activity: PathGroupActivity,
    private val holder: Ref.ObjectRef<PathMemberListBean>,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)

        // The view is drawn without a window, so it must be measured and laid out by hand first;
        // unmeasured, its size stays 0 and createBitmap rejects a zero width or height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        activity.aMap.addMarker(
            MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(
                    0.5f,
                    0.5f
                )
        ).apply {
            `object` = holder.element

            // A null holder element still yields a marker, but nothing is added to members.
            holder.element?.let { activity.members.add(it) }
            activity.memberMarkers.add(this)
        }
    }

    override fun onLoadCleared(drawable: Drawable?) {

    }
}
