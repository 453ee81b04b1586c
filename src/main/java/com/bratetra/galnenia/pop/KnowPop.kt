package com.bratetra.galnenia.pop

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bratetra.galnenia.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * A one-button notice ("got it"): title, content and the button's label; the button closes the
 * popup and reports to the listener.
 */
class KnowPop(
    context: Context,
    private val title: String,
    private val content: String,
    private val confirm: String,
    private val listener: ClickListener
) : CenterPopupView(context) {

    interface ClickListener {
        fun onClick()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_know

    override fun getPopupWidth(): Int = SizeUtils.dp2px(280f)

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title)!!.text = title
        findViewById<TextView>(R.id.tv_content)!!.text = content
        findViewById<TextView>(R.id.tv_confirm)!!.apply {
            text = confirm
            setOnClickListener {
                dismiss()
                listener.onClick()
            }
        }
    }
}
