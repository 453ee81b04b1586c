/*
 * Binds hot search words as tags in a horizontal row. Each tag gets its text, the first and last
 * tags get 31dp outer margins, and the tags in between are separated by 8dp.
 */
package com.bratetra.galnenia.adapter.path

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathHotWordListBean

class PathHotSearchAdapter : BaseQuickAdapter<PathHotWordListBean, BaseViewHolder>(R.layout.item_path_hot_search) {
    override fun convert(holder: BaseViewHolder, item: PathHotWordListBean) {
        holder.setText(R.id.tv_tag, item.content)
        (holder.getView<ConstraintLayout>(R.id.cl_root).layoutParams as RecyclerView.LayoutParams)
            .apply {
                // With one item, position 0 matches first, so it gets 31dp start but only 8dp end.
                if (holder.absoluteAdapterPosition == 0) {
                    marginStart = SizeUtils.dp2px(31f)
                    marginEnd = SizeUtils.dp2px(8f)
                } else if (holder.absoluteAdapterPosition == data.size - 1) {
                    marginStart = SizeUtils.dp2px(0f)
                    marginEnd = SizeUtils.dp2px(31f)
                } else {
                    marginStart = SizeUtils.dp2px(0f)
                    marginEnd = SizeUtils.dp2px(8f)
                }
            }
    }
}
