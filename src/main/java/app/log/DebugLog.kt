package app.log

import android.util.Log
import log.LogSwitch

/** The app's debug log: one tag, written only while LogSwitch is on. */
object DebugLog {
    private const val TAG = "GalneNia"

    @JvmStatic
    fun e(msg: Any?) {
        if (LogSwitch.isEnabled()) Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: Any?) {
        if (LogSwitch.isEnabled()) Log.d(TAG, msg.toString())
    }
}
