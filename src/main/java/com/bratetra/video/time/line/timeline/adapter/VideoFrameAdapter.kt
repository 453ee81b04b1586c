/*
 * Binds each TimelineFrame to one thumbnail cell by setting the cell width from the frame,
 * rounding the mask corners at clip boundaries, placing the mask and image by gravity and margin,
 * and loading the frame's video image through Glide with an image of the whole clip as a
 * thumbnail.
 */
package com.bratetra.video.time.line.timeline.adapter

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.video.time.line.R
import com.bratetra.video.time.line.timeline.widget.RoundRectMask
import model.TimelineFrame

/**
 * 缩略图 RecyclerViewAdapter
 */
class VideoFrameAdapter(
        private val defaultWidth:Int
) : BaseQuickAdapter<TimelineFrame, BaseViewHolder>(R.layout.item_video_frame) {
    override fun convert(helper: BaseViewHolder, item: TimelineFrame) {
        val iv = helper.getView<ImageView>(R.id.iv)
        helper.itemView.layoutParams.width = item.width
        val mask =helper.getView<RoundRectMask>(R.id.mask)
        mask.cornerRadiusDp = 4f
        mask.setRoundCorners(item.isClipStart,item.isClipEnd,item.isClipStart,item.isClipEnd)
        val maskParams = mask.layoutParams as FrameLayout.LayoutParams
        val imageParams = iv.layoutParams as FrameLayout.LayoutParams
        // Start frames pin the mask left and the image right, so the rounded corners sit on the
        // clip's leading edge. Other frames pin them the other way.
        if (item.isClipStart){
            maskParams.gravity=Gravity.LEFT
            imageParams.gravity=Gravity.RIGHT
        }else{
            maskParams.gravity=Gravity.RIGHT
            imageParams.gravity=Gravity.LEFT
        }
        if (item.isClipStart && item.isClipEnd){
            imageParams.gravity=Gravity.LEFT
            imageParams.marginStart=-item.leadingInset
            maskParams.width=item.width
        }else{
            imageParams.marginStart=0
            maskParams.width= defaultWidth
        }
        // Glide's frame() takes a time in microseconds, so framePosition is scaled up from
        // milliseconds.
        Glide.with(iv).asBitmap().load(item.clip.path).frame(item.framePosition*1000) .thumbnail(
            Glide.with(iv).asBitmap().load(item.clip.path)
        ).into(iv)

    }
}
