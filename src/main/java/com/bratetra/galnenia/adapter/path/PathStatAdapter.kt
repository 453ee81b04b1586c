/*
 * Binds the bars of a horizontal chart. Each bar's height comes from item.height in dp and its
 * label from item.date. The first and last bars get 170dp outer margins, and the bars in between
 * touch.
 */
package com.bratetra.galnenia.adapter.path

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathStatRvBean

class PathStatAdapter : BaseQuickAdapter<PathStatRvBean, BaseViewHolder>(R.layout.item_path_stat) {
    override fun convert(holder: BaseViewHolder, item: PathStatRvBean) {
        item.height?.let {
            // item.height goes through toInt() first, so SizeUtils.dp2px only ever gets a whole number.
            holder.getView<View>(R.id.stock).layoutParams.height = SizeUtils.dp2px(it.toInt().toFloat())
        }
        // When date is null, the label keeps whatever text it had.
        item.date?.let {
            holder.getView<TextView>(R.id.tv_day).text = it
        }
        (holder.getView<ConstraintLayout>(R.id.cl_root).layoutParams as RecyclerView.LayoutParams)
            .apply {
                // The 170dp outer margin leaves empty space before the first bar and after the
                // last. With one item only branch 0 applies, so there is no trailing 170dp.
                when (holder.absoluteAdapterPosition) {
                    0 -> {
                        marginStart = SizeUtils.dp2px(170f)
                        marginEnd = SizeUtils.dp2px(0f)
                    }

                    data.size - 1 -> {
                        marginEnd = SizeUtils.dp2px(170f)
                        marginStart = SizeUtils.dp2px(0f)
                    }

                    else -> {
                        marginStart = SizeUtils.dp2px(0f)
                        marginEnd = SizeUtils.dp2px(0f)
                    }
                }
            }
    }
}
