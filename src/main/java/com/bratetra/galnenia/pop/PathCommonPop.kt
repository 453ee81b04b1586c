/*
 * Fills the dialog from the constructor in onCreate, colours the confirm button by type, and wires
 * confirm and cancel to the listener. The companion holds the three type codes, and its other
 * members are aliases that return one of those codes.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratetra.galnenia.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The routes' confirm dialog: a title, a line of content, cancel and a confirm button named by the caller.
 * The type colours the confirm button: info (the default) blue, confirm green, warn red.
 */
class PathCommonPop(
    context: Context,
    private val title: String,
    private val content: String,
    private val confirmText: String,
    private val type: Int,
    private val listener: ConfirmListener
) : CenterPopupView(context) {

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_path_common

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title)!!.text = title
        findViewById<TextView>(R.id.tv_content)!!.text = content
        findViewById<TextView>(R.id.tv_confirm)!!.apply {
            text = confirmText
            // Any code other than TYPE_CONFIRM or TYPE_WARN, such as 0 or 7, falls to the info
            // colour. getColor turns the resource id into a colour value before it is set as the
            // background.
            setBackgroundColor(ContextCompat.getColor(context, when (type) {
                TYPE_CONFIRM -> R.color.path_pop_confirm
                TYPE_WARN -> R.color.path_pop_warn
                else -> R.color.path_pop_info
            }))
            // Both buttons dismiss before they call the listener, which is the reverse of the
            // order in LogOutPop.
            setOnClickListener {
                dismiss()
                listener.onConfirm()
            }
        }
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }

    /**
     * The companion is named COMPANION, so Java code reaches its members through
     * PathCommonPop.COMPANION. The const values are also static fields of PathCommonPop.
     */
    companion object COMPANION {
        const val TYPE_INFO = 0
        const val TYPE_CONFIRM = 1
        const val TYPE_WARN = 2
        const val TypeInfo = TYPE_INFO
        val defaultTheme = TYPE_INFO
        fun defaultTheme() = TYPE_INFO
        fun defaultStyle() = TYPE_INFO
        fun defaultType() = TYPE_INFO
        fun getTypeInfo() = TYPE_INFO
        fun typeInfo() = TYPE_INFO
        fun confirmType() = TYPE_CONFIRM
        fun warnType() = TYPE_WARN
    }
}
