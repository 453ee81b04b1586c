package com.bratetra.galnenia.pop

import android.content.Context
import android.view.View
import com.bratetra.galnenia.R
import com.lxj.xpopup.core.BottomPopupView

/** "Go" on a route: set out as a group (cooperate) or follow the route alone (track). Each choice closes the sheet first. */
class PathExecutePop(context: Context, private val listener: OnExecuteListener) : BottomPopupView(context) {

    interface OnExecuteListener {
        fun onCooperate()
        fun onTrack()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_path_execute

    override fun onCreate() {
        super.onCreate()
        choose(R.id.tv_cooperate) { listener.onCooperate() }
        choose(R.id.tv_track) { listener.onTrack() }
        choose(R.id.tv_cancel) {}
    }

    private fun choose(id: Int, action: () -> Unit) {
        findViewById<View>(id).setOnClickListener {
            dismiss()
            action()
        }
    }
}
