package app.util

import android.content.Context
import app.log.DebugLog

/** A screen's log: lines written to the app's debug log under the screen's name. */
class AppLogger private constructor(private val name: String) {

    fun log(msg: String) = DebugLog.d("$name: $msg")

    fun info(msg: String) = log(msg)

    companion object {
        @JvmStatic
        fun from(context: Context?): AppLogger? = context?.let { AppLogger(it.javaClass.simpleName) }

        @JvmStatic
        fun getInstance(context: Context?): AppLogger? = from(context)
    }
}
