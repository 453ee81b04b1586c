/*
 * Binds BannerBean items into icon cells: the name, a circular cover image and at most one badge
 * chosen by sourceInner.extType. The badge can be a corner image, a corner text, a dot or a tag
 * text. Any type outside 0 to 4 leaves every badge hidden.
 */
package com.bratetra.galnenia.adapter.find

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoadUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.banner.BannerBean

class HuZongAdapter:BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.rv_item_hu_zong) {
    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        holder.setText(R.id.tv_name,item.name)
        val iv = holder.getView<ImageView>(R.id.iv_icon)
        ImageLoadUtils.INSTANCE.loadCircleUrl(iv,item.coverUrl)
        val iv_corner = holder.getView<ImageView>(R.id.iv_corner)
        val iv_dot = holder.getView<ImageView>(R.id.iv_dot)
        val tv_corner = holder.getView<TextView>(R.id.tv_corner)
        val tv_tag = holder.getView<TextView>(R.id.tv_tag)
        // All four badges are hidden first because holders are reused, so each branch below only
        // needs to reveal its own badge.
        iv_corner.visibility = View.GONE
        iv_dot.visibility = View.GONE
        tv_corner.visibility = View.GONE
        tv_tag.visibility = View.GONE
        // A null sourceInner makes the subject null, which matches no branch and falls to the
        // empty else.
        when(item.sourceInner?.extType){
            0->{
                iv_corner.visibility = View.GONE
                iv_dot.visibility = View.GONE
                tv_corner.visibility = View.GONE
                tv_tag.visibility = View.GONE
            }
            1->{
                iv_corner.visibility = View.VISIBLE
                iv_dot.visibility = View.GONE
                tv_corner.visibility = View.GONE
                // Loads extSubIcon only when it is non-null. sourceInner is non-null here because
                // extType was read from it.
                item.sourceInner!!.extSubIcon?.let {
                    ImageLoadUtils.INSTANCE.loadUrl(iv_corner,it)
                }
                tv_tag.visibility = View.GONE
            }
            2->{
                iv_corner.visibility = View.GONE
                iv_dot.visibility = View.GONE
                tv_corner.visibility = View.VISIBLE
                // A null extText shows an empty corner label rather than leaving the previous
                // holder's text.
                tv_corner.text = item.sourceInner!!.extText?:""
                tv_tag.visibility = View.GONE
            }
            3->{
                iv_corner.visibility = View.GONE
                // Type 3 shows only the dot, with no text or image loaded.
                iv_dot.visibility = View.VISIBLE
                tv_corner.visibility = View.GONE
                tv_tag.visibility = View.GONE
            }
            4->{
                iv_corner.visibility = View.GONE
                iv_dot.visibility = View.GONE
                tv_corner.visibility = View.GONE
                tv_tag.visibility = View.VISIBLE
                // Type 4 puts the same extText field into tv_tag instead, so types 2 and 4 differ
                // only in which view shows it.
                tv_tag.text = item.sourceInner!!.extText?:""
            }
            else->{}
        }
        // The first two positions get a SizeUtils.dp2px(20f) start margin. All others are set back to
        // SizeUtils.dp2px(0f), since holders move between positions.
        if(holder.adapterPosition == 0||holder.adapterPosition == 1){
            (holder.getView<ConstraintLayout>(R.id.cl_root).layoutParams as RecyclerView.LayoutParams).marginStart = SizeUtils.dp2px(20f)
        }else{
            (holder.getView<ConstraintLayout>(R.id.cl_root).layoutParams as RecyclerView.LayoutParams).marginStart = SizeUtils.dp2px(0f)
        }

    }
}
