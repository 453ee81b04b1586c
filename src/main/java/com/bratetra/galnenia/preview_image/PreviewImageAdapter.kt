/*
 * Binds each PreviewImageBean to an rv_item_imags row. The item's selection flag sets the width of
 * both the image and the top marker view, and only the first adapter position gets a start margin.
 * The image is loaded from imageUrl with Glide, and a placeholder drawable is shown if loading
 * fails.
 */
package com.bratetra.galnenia.preview_image

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.preview_image.PreviewImageBean

class PreviewImageAdapter : BaseQuickAdapter<PreviewImageBean, BaseViewHolder>(R.layout.rv_item_imags) {
    override fun convert(holder: BaseViewHolder, item: PreviewImageBean) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        // Both casts require that the views sit directly in a ConstraintLayout. The params are
        // changed in place, so each branch below must set every value, because a recycled holder
        // keeps whatever the previous item left.
        val imageParams = iv_img.layoutParams as ConstraintLayout.LayoutParams

        val v_top = holder.getView<View>(R.id.v_top)
        val topParams = v_top.layoutParams as ConstraintLayout.LayoutParams

        // Only the first item gets a leading margin
        if (holder.absoluteAdapterPosition == 0) {
            imageParams.marginStart = SizeUtils.dp2px(20f)
        } else {
            imageParams.marginStart = SizeUtils.dp2px(0f)
        }
        // Selected items are drawn wider and show the top indicator
        if (item.isSelect) {
            v_top.visibility = View.VISIBLE
            imageParams.width = SizeUtils.dp2px(76f)
            topParams.width = SizeUtils.dp2px(76f)
        } else {
            v_top.visibility = View.INVISIBLE
            imageParams.width = SizeUtils.dp2px(68f)
            topParams.width = SizeUtils.dp2px(68f)
        }

        // Glide is bound to this ImageView as the target, so a new load for a recycled holder
        // replaces that view's earlier request.
        Glide.with(iv_img)
            .load(item.imageUrl)
            .error(R.drawable.ic_img_placeholder)
            .into(iv_img)
    }
}
