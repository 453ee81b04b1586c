/*
 * Binds route photos and videos as selectable thumbnails in a row. The position picks the margins,
 * resType picks whether the cover comes from the image url or the video cover, and selected picks
 * the radio icon.
 */
package com.bratetra.galnenia.adapter.path

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bean.PathResource
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import app.util.ImageLoadUtils

class PathMediaAdapter : BaseQuickAdapter<PathResource, BaseViewHolder>(R.layout.item_rv_path_media) {
    override fun convert(holder: BaseViewHolder, item: PathResource) {

        (holder.getView<ConstraintLayout>(R.id.cl_root).layoutParams as RecyclerView.LayoutParams)
            .apply {
                // when takes the first matching branch, so in a one-item list position 0 gets 12dp
                // start and 8dp end rather than the last-item margins.
                when (holder.absoluteAdapterPosition) {
                    0 -> {
                        marginStart = SizeUtils.dp2px(12f)
                        marginEnd = SizeUtils.dp2px(8f)
                    }

                    data.size - 1 -> {
                        marginStart = SizeUtils.dp2px(0f)
                        marginEnd = SizeUtils.dp2px(12f)
                    }

                    else -> {
                        marginStart = SizeUtils.dp2px(0f)
                        marginEnd = SizeUtils.dp2px(8f)
                    }
                }
            }
        // resType 为 1 时是图片，否则是视频
        if(item.resType == 1){
            // Nothing is loaded when resImage or its url is null.
            item.resImage?.url?.let {
                ImageLoadUtils.INSTANCE.loadRoundedUrl(
                    holder.getView<ImageView>(R.id.iv_cover), it, 12
                )
            }
        }else{
            // Any resType other than 1 reads the video cover, and nothing is loaded if it is null.
            item.resVideo?.cover?.let {
                ImageLoadUtils.INSTANCE.loadRoundedUrl(
                    holder.getView<ImageView>(R.id.iv_cover), it, 12
                )
            }
        }
        // The icon follows selected alone; nothing in this adapter changes it, so a selection
        // change needs the item updated and rebound.
        if(item.selected){
            holder.setImageResource(R.id.iv_select,R.drawable.ic_path_radio_on)
        }else{
            holder.setImageResource(R.id.iv_select,R.drawable.ic_path_radio_off)
        }
    }
}
