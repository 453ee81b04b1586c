package com.bratetra.galnenia.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bratetra.galnenia.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * The recording's options sheet: finish, pause or continue (by the current state), restart and,
 * when [showDelete], delete. Every choice closes the sheet before the listener is told.
 */
class PathRecordBottomPop(
    context: Context,
    private val recording: Boolean,
    private val listener: RecordListener,
    private val showDelete: Boolean
) : BottomPopupView(context) {

    interface RecordListener {
        fun onFinish()
        fun onStop(paused: Boolean)
        fun onRestart()
        fun onDelete()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_path_record_bottom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_pause).text = if (recording) "暂停记录" else "继续记录"
        findViewById<TextView>(R.id.tv_delete).visibility = if (showDelete) View.VISIBLE else View.GONE
        choose(R.id.tv_finish) { listener.onFinish() }
        choose(R.id.tv_pause) { listener.onStop(recording) }
        choose(R.id.tv_restart) { listener.onRestart() }
        choose(R.id.tv_delete) { listener.onDelete() }
        choose(R.id.tv_cancel) {}
    }

    private fun choose(id: Int, action: () -> Unit) {
        findViewById<View>(id).setOnClickListener {
            dismiss()
            action()
        }
    }
}
