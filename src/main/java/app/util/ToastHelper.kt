package app.util

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/** Short toasts from any thread; an empty or null message shows nothing. */
object ToastHelper {
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    }
}
