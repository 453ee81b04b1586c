/*
 * Draws an overlapping strip of member avatars. Every bind first resets the row to a visible
 * avatar with no count. Then position 0 sits flush, later rows shift 15dp left over their
 * neighbour, position 4 swaps its avatar for a "+N" count, and positions past 4 are hidden.
 */
package com.bratetra.galnenia.adapter.path

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathGroupMemberBean
import app.util.ImageLoadUtils

class PathFollowMemberAdapter : BaseQuickAdapter<PathGroupMemberBean, BaseViewHolder>(R.layout.item_rv_path_follow_member) {
    override fun convert(holder: BaseViewHolder, item: PathGroupMemberBean) {
        val rootLayout = holder.getView<ConstraintLayout>(R.id.cl_root)
        val layoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams
        holder.getView<ImageView>(R.id.iv_avatar).apply {
            ImageLoadUtils.INSTANCE.loadRoundedUrl(
                this, item.user?.avatar ?: "",
                15
            )
        }
        // These resets run before the position checks because a recycled holder may still be
        // hidden or showing the count from another position.
        holder.setVisible(R.id.iv_avatar, true)
        holder.setGone(R.id.tv_more, true)
        rootLayout.visibility = View.VISIBLE
        if (holder.absoluteAdapterPosition == 0) {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
        } else {
            // 头像重叠显示，第5个位置显示剩余人数，之后的隐藏
            layoutParams.marginStart = SizeUtils.dp2px(-15f)
            layoutParams.marginEnd = 0
            if (holder.absoluteAdapterPosition == 4) {
                holder.setGone(R.id.iv_avatar, true)
                holder.setVisible(R.id.tv_more, true)
                // Counts every member from index 4 on; e.g. 9 members show four avatars and "+ 5".
                holder.setText(R.id.tv_more, "+ ${data.size - 4}")
            } else if (holder.absoluteAdapterPosition > 4) {
                // GONE hides the view, but the row still holds its adapter position.
                rootLayout.visibility = View.GONE
            }
        }
    }
}
