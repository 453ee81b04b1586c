package com.bratetra.galnenia.adapter.path

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathFormBean

class PathFormAdapter : BaseQuickAdapter<PathFormBean, BaseViewHolder>(R.layout.item_rv_path_form) {
    override fun convert(holder: BaseViewHolder, item: PathFormBean) {
        if (item.isSelected) {
            // item.type supplies the icon pair, and isSelected picks which of the two is drawn.
            holder.setImageResource(R.id.iv_form, item.type.imageOn)
        } else {
            holder.setImageResource(R.id.iv_form, item.type.imageOff)
        }
        // The first two branches each assign only one margin and leave the other one untouched. With a single
        // item only the first branch runs, so it gets the 24 start margin but not the 24 end
        // margin.
        if (holder.adapterPosition == 0) {
            ((holder.getView<LinearLayout>(R.id.ll_root).layoutParams) as RecyclerView.LayoutParams).apply {
                marginStart = SizeUtils.dp2px(24f)
            }
        } else if (holder.adapterPosition == data.size - 1) {
            ((holder.getView<LinearLayout>(R.id.ll_root).layoutParams) as RecyclerView.LayoutParams).apply {
                marginEnd = SizeUtils.dp2px(24f)
            }
        } else {
            ((holder.getView<LinearLayout>(R.id.ll_root).layoutParams) as RecyclerView.LayoutParams).apply {
                marginStart = 0
                marginEnd = SizeUtils.dp2px(6f)
            }
        }
    }
}
