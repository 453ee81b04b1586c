package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bratetra.galnenia.R

/** The empty-list view of the app's lists: R.layout.view_empty with a tip that fits the list. */
object EmptyViewFactory {
    private val TIPS = mapOf(
        "search" to "暂无搜索结果",
        "system" to "暂无系统消息",
        "favour" to "暂无点赞",
        "favorite" to "暂无收藏",
        "comment" to "暂无评论",
        "fans" to "暂无粉丝",
        "follow" to "暂无关注",
        "invite" to "暂无邀请",
        "personal_home" to "暂无内容",
    )

    /** The view for a list of the given kind; an unknown kind gets the generic tip. */
    @JvmStatic
    fun createEmptyView(context: Context, type: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null, false)
        (view.findViewById<View>(R.id.tv_no_tip) as TextView).text = TIPS[type] ?: "暂无数据"
        return view
    }
}
