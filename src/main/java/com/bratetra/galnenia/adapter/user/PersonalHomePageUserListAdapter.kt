package com.bratetra.galnenia.adapter.user

import android.graphics.Color
import android.widget.ImageView
import app.common.UserSession
import app.util.ImageLoadUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.user.UserListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of a fans (listType 1) or follows (2) list: avatar, name and the follow button, which reads
 * "mutual" / "followed" when the signed-in user follows that person, else "follow back" on a fans
 * list and "follow" on a follows list. The signed-in user's own row has no button.
 */
class PersonalHomePageUserListAdapter(private val listType: Int) :
    BaseQuickAdapter<UserListBean, BaseViewHolder>(R.layout.rv_item_user_list) {

    override fun convert(holder: BaseViewHolder, item: UserListBean) {
        val account = item.relationUser?.account
        holder.setText(R.id.tv_name, account?.nickname)
        holder.setText(R.id.tv_fans_count, "${context.getString(R.string.str_fans)} ${item.relationUser?.statistic?.numFans ?: 0}")
        account?.avatar?.let { ImageLoadUtils.INSTANCE.loadCircleUrl(holder.getView<ImageView>(R.id.iv_avatar), it) }
        holder.setGone(R.id.tv_status, account?.userId != null && account.userId == UserSession.userId)
        val relation = item.sessionRelation
        val text = when {
            relation?.follow == 1 && relation.mutual == 1 -> R.string.str_follow_each_other
            relation?.follow == 1 -> R.string.str_focused
            listType == 1 -> R.string.str_focus_back
            else -> R.string.str_focus_on_add
        }
        holder.setText(R.id.tv_status, context.getString(text))
        holder.setTextColor(R.id.tv_status, Color.parseColor(if (relation?.follow == 1) "#99000000" else "#FF006EE0"))
    }

    /** A follow or unfollow rebinds its row with the row's bean as the payload. */
    override fun convert(holder: BaseViewHolder, item: UserListBean, payloads: List<Any>) = convert(holder, item)
}
