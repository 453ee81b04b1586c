package startup

import android.content.Context
import app.log.DebugLog

/**
 * The work started 5 s after the privacy terms are accepted, off the main thread (GalneNiaApp at
 * start, SplashActivity on consent). It belongs to the device-id (OAID) SDK whose native library
 * "msaoaidsec" is loaded beside it; that vendor SDK is not part of this build, so the start is
 * only logged.
 */
object Starter {
    @JvmStatic
    fun start(context: Context) {
        DebugLog.d("deferred start for ${context.packageName}")
    }
}
