package jsbridge

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * Base of the objects an H5 screen adds to its web view as "injectedObject": the page calls their
 * @JavascriptInterface methods, and they answer it through runJavascript. The scope is the screen's,
 * so answers still pending when it closes are dropped.
 */
abstract class BaseJsBridge(val lifecycleScope: LifecycleCoroutineScope, val activity: Activity?) {

    /** Runs a "javascript:..." command in the page, on the main thread. */
    abstract fun runJavascript(javascriptCommand: String)
}
