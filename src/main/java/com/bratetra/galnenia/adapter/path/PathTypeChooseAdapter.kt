/*
 * Maps each PathType to an icon and a fixed Chinese label, and restores the text view's first-seen
 * colors before each bind. It then sets margins by position: the first item's start and the last
 * item's end are offset by half the screen width minus 30dp, and the items in between have no
 * margins.
 */
package com.bratetra.galnenia.adapter.path

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import enums.PathType

class PathTypeChooseAdapter :
    BaseQuickAdapter<PathType, BaseViewHolder>(R.layout.item_rv_path_type_choose) {
    override fun convert(holder: BaseViewHolder, item: PathType) {
        // Only WALK uses an "on" icon and a white text color. The other branches keep the layout's
        // text color and no "on" icon.
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // On first bind the layout's own text colors are cached in the view's tag under its id.
        // Without this, a holder once bound as WALK would keep white text when reused for another
        // type.
        val defaultColors = (tvContent.getTag(R.id.tv_content) as? ColorStateList)
            ?: tvContent.textColors.also { tvContent.setTag(R.id.tv_content, it) }
        // This reset runs before the when, so only the WALK branch below can change the color.
        tvContent.setTextColor(defaultColors)
        // Any PathType not listed falls to the empty else and keeps the icon and text from the
        // holder's previous bind.
        when (item) {
            PathType.WALK -> {
                holder.setImageResource(
                    R.id.iv_icon, R.drawable.ic_follow_walk_on
                )
                holder.setTextColor(
                    R.id.tv_content, Color.WHITE
                )
                holder.setText(R.id.tv_content, "徒步")
            }
            PathType.RUN -> {
                holder.setImageResource(
                    R.id.iv_icon, R.drawable.ic_follow_run_off
                )
                holder.setText(R.id.tv_content, "跑步")
            }
            PathType.BIKE -> {
                holder.setImageResource(
                    R.id.iv_icon, R.drawable.ic_follow_bike_off
                )
                holder.setText(R.id.tv_content, "骑行")
            }
            PathType.CLIMB -> {
                holder.setImageResource(
                    R.id.iv_icon, R.drawable.ic_follow_climb_off
                )
                holder.setText(R.id.tv_content, "登山")
            }
            PathType.DRIVE -> {
                holder.setImageResource(
                    R.id.iv_icon, R.drawable.ic_follow_drive_off
                )
                holder.setText(R.id.tv_content, "驾驶")
            }
            PathType.OTHER -> {
                holder.setImageResource(
                    R.id.iv_icon, R.drawable.ic_follow_other_off
                )
                holder.setText(R.id.tv_content, "其他")
            }
            else -> {

            }
        }
        // 首尾项留出半屏边距，使其可滚动到屏幕中间
        (holder.getView<LinearLayout>(R.id.ll_root).layoutParams as RecyclerView.LayoutParams)
            .apply {
                // Position 0 is checked before data.size - 1, so with one item only the start gets
                // the half-screen offset.
                when (holder.absoluteAdapterPosition) {
                    0 -> {
                        // ScreenUtils.getScreenWidth() / 2 is integer division, so an odd value drops the half. For
                        // example, if ScreenUtils.getScreenWidth() is 1080 and SizeUtils.dp2px(30f) is 90, the margin is 540 -
                        // 90 = 450.
                        marginStart = (ScreenUtils.getScreenWidth() / 2) - SizeUtils.dp2px(30f)
                        // Set explicitly because holders move between positions and could still
                        // carry an end offset from being the last item.
                        marginEnd = SizeUtils.dp2px(0f)
                    }

                    data.size - 1 -> {
                        // Mirrors the start offset, so with a 1080px screen and dp2px(30f) = 90
                        // the end margin is also 450.
                        marginEnd = (ScreenUtils.getScreenWidth() / 2) - SizeUtils.dp2px(30f)
                        marginStart = SizeUtils.dp2px(0f)
                    }

                    else -> {
                        // Both margins are cleared so items reused from either end lose their
                        // offset.
                        marginStart = SizeUtils.dp2px(0f)
                        marginEnd = SizeUtils.dp2px(0f)
                    }
                }
            }
    }
}
