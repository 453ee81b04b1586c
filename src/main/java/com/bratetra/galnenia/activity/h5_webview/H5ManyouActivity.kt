/*
 * Shows an H5 page whose URL comes from the "h5Url" start extra, falling back to an empty string,
 * inside H5BaseActivity's WebView and registers ManyouJsBridge as "injectedObject". When the page
 * calls getLocation, the bridge moves to the main thread and sendLocationToWeb passes the last
 * stored coordinate to jscript.setLocation.
 */
package com.bratetra.galnenia.activity.h5_webview

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.common.UserSession
import jsbridge.BaseJsBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog

/**
 *
 * @Description : 慢游活动存地图
 *
 */
class H5ManyouActivity : H5BaseActivity() {

    companion object {
        fun start(context: Context, h5Url:String) {
            val intent = Intent(context, H5ManyouActivity::class.java)
            intent.putExtra("h5Url", h5Url)
            context.startActivity(intent)
        }
    }
    override fun getUrl(): String {
        return intent.getStringExtra("h5Url") ?: ""
    }

    override fun initWebSettings() {
        binding.webview.addJavascriptInterface(
            ManyouJsBridge(),
            "injectedObject"
        )
    }

    inner class ManyouJsBridge: BaseJsBridge(lifecycleScope, this@H5ManyouActivity) {
        /**
         * 在主线程执行 JS 命令
         */
        override fun runJavascript(command: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("javascriptCommand--> $command")
                binding.webview.evaluateJavascript(command, null)
            }
        }

        /**
         * 获取位置信息 [data]
         */
        @JavascriptInterface
        fun getLocation(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                sendLocationToWeb()
            }
        }
    }


    /**
     * App向H5推送位置信息
     */
    private fun sendLocationToWeb() {
        // The stored value is read as "lon,lat" and inserted unquoted as JavaScript numbers. For
        // example, "116.4,39.9" gives setLocation({lon:116.4,lat:39.9}), and no stored value gives
        // {lon:0.0,lat:0.0}.
        val mapBufferLonLat = UserSession.lastCoordinate ?: "0.0,0.0"
        val mapLonLat = mapBufferLonLat.split(",")
        val script = "javascript:jscript.setLocation({lon:" + mapLonLat[0] + ",lat:" + mapLonLat[1] + "})"
        runJavascript(script)
    }



    private fun runJavascript(javascriptCommand: String) {
        lifecycleScope.launch(Dispatchers.Main){
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }
}
