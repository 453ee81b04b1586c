/*
 * Shows a full-screen web page that plays audio for a point of interest, and links that page to
 * native code. The start helper passes poiId and coordinate as extras. initView reads them,
 * creates the location helper and loads the page with the status bar height as the h parameter.
 * The first time loading reaches 100, the page is told to open its audio view with those values.
 * The page then calls back through the injectedObject bridge to close the screen, request a
 * location or check the volume. A location is pushed to the page only after the page asks for one.
 * onPause stops audio and location, and onDestroy tears the web view down.
 */
package com.bratetra.galnenia.activity.discover

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.VolumeUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.databinding.ActivityPoiAudioDetailBinding
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.common.GlobalUtil
import app.common.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.LocationBean
import app.location.LocationCallback
import app.location.LocationHelper
import app.log.DebugLog
import app.util.ToastHelper

/**
 * 页面介绍：沉浸式音频页面
 */
class PoiAudioDetailActivity : BaseVMActivity() {
    /**
     * The first read of binding inflates the layout and sets it as the content view, so no view
     * can be used before this runs; in this class the first read is in initWebView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPoiAudioDetailBinding>(
            this,
            R.layout.activity_poi_audio_detail
        ).apply {
            lifecycleOwner = this@PoiAudioDetailActivity
        }
    }

    private var poiId: String? = null
    private var coordinate: String? = null

    /**
     * Starts true and is cleared after the first send, so the audio page query goes out once even
     * if progress reaches 100 again on a reload.
     */
    private var shouldSendQuery = true
    /**
     * Set only when the page calls locate and cleared after one send. Location updates that arrive
     * while it is false are stored but not forwarded.
     */
    private var shouldSendLocation = false

    private lateinit var gaodeMapService: LocationHelper
    /**
     * Latest result from the location listener; it stays null until the first update arrives.
     */
    private var currentLocation: LocationBean? = null

    companion object {
        /**
         * Both extras are non-null through this entry point, but openH5AudioPage still copes with
         * either one missing.
         */
        fun start(context: Context, poiId: String, coordinate: String) {
            val intent = Intent(context, PoiAudioDetailActivity::class.java)
            intent.putExtra("poiId", poiId)
            intent.putExtra("coordinate", coordinate)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        poiId = intent.getStringExtra("poiId")
        coordinate = intent.getStringExtra("coordinate")

        gaodeMapService = LocationHelper(this)
        initImmersionBar()
        initWebView()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }.init()
    }


    /**
     * 初始化Webview
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        //防止加载网页时调起系统浏览器
        binding.webview.webViewClient = AudioWebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.visibility = VISIBLE
                binding.progressBar.progress = newProgress
                // At 100 the bar is hidden and reset to 0, so the next load starts from an empty
                // bar.
                if (newProgress == 100) {
                    binding.progressBar.visibility = GONE
                    binding.progressBar.progress = 0
                    if (shouldSendQuery) {
                        openH5AudioPage()
                        shouldSendQuery = false
                    }
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("PoiAudioDetailActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }
        //添加js接口方法
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject")
        // Holds the status bar height, first in pixels and then converted to dp; for example, 72
        // px at density 3 becomes 24, which is sent as h=24.
        var densityDpi = BarUtils.getStatusBarHeight()
        densityDpi = SizeUtils.px2dp(densityDpi.toFloat())
        val engineUrl = GlobalUtil.engineUrl
        val webUrl =
            engineUrl + "pie/galnenia/home/index.html?h=$densityDpi"
        binding.webview.loadUrl(webUrl)
    }

    /**
     * 清理WebView
     */
    private fun clearWebCache() {
        CookieSyncManager.createInstance(applicationContext)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
    }

    inner class JsBridge {
        /**
         * 返回
         */
        @JavascriptInterface
        fun goBack(data: String) {
            // Bridge calls are moved to the main thread before they touch the activity, because
            // finish and the location helper are used from UI code.
            lifecycleScope.launch(Dispatchers.Main) {
                finish()
            }
        }

        /**
         * 定位
         */
        @JavascriptInterface
        fun locate(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The flag is raised before location starts, so the next listener result is
                // forwarded to the page.
                shouldSendLocation = true
                gaodeMapService.startLocation()
            }
        }

        /**
         * 音量提示
         */
        @JavascriptInterface
        fun volPrompt(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
                // Float division gives the fraction of maximum music volume; for example, volume 1
                // of 15 gives about 0.067, which is below 0.1 and shows the hint toast.
                val rate = volume.toFloat() / maxVolume
                DebugLog.e("volume--> $volume, maxVolume--> $maxVolume,比例-->$rate")
                if (rate < 0.1) {
                    ToastHelper.show(resources.getString(R.string.str_audio_volume_hint))
                }
            }
        }
    }

    override fun initData() {

        // Each location result replaces currentLocation, and sendLocationToH5 then decides whether
        // the page gets it.
        gaodeMapService.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                currentLocation = location
                DebugLog.e("log -->locationBean   " + currentLocation + " ")
                sendLocationToH5()
            }
        })
    }

    private fun sendLocationToH5() {
        if (shouldSendLocation && currentLocation != null) {
            val selectedLocation = PublishDynamicBean(
                currentLocation!!.latitude,
                currentLocation!!.longitude,
                currentLocation!!.poiName,
                currentLocation!!.address,
                userId = UserSession.userId
            )
            // JSON is encoded twice. The inner toJson builds the object text, and the outer toJson
            // turns that text into a quoted, escaped string literal, so setLocation receives a
            // string. For example, {"a":1} is sent as "{\"a\":1}".
            runJavascript("javascript:jscript.setLocation(${Gson().toJson(Gson().toJson(selectedLocation))})")
            // Cleared so that later updates are not pushed until the page calls locate again.
            shouldSendLocation = false
        }
    }

    /**
     * 跳转到音频页面
     */
    private fun openH5AudioPage() {
        // LinkedHashMap keeps insertion order, and an extra that is missing is simply left out of
        // the query.
        val query = LinkedHashMap<String, String>()
        poiId?.let { query.put("poiId", it) }
        coordinate?.let { query.put("coordinate", it) }

        val toUrlBean = LinkedHashMap<String, Any>()
        toUrlBean["page"] = "audio"
        toUrlBean["query"] = query

        // The payload looks like {"page":"audio","query":{"poiId":...,"coordinate":...}}. It is
        // wrapped in single quotes, so the page receives it as a string.
        runJavascript("javascript:jscript.toH5Page('${Gson().toJson(toUrlBean)}')")
    }

    private fun stopAudioPlay() {
        runJavascript("javascript:jscript.stopAudioPlay()")
    }

    private fun runJavascript(javascriptCommand: String) {
        // Every command is evaluated on the main thread inside lifecycleScope, with no callback
        // for the result.
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    override fun startObserve() {
    }

    class AudioWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
        }
    }

    /**
     * Teardown order: cookies are cleared and JavaScript is disabled, the bridge is removed, the
     * view is detached from its parent and destroyed, and the location helper is released before
     * super.onDestroy.
     */
    override fun onDestroy() {
        clearWebCache()
        binding.webview.removeJavascriptInterface("injectedObject")
        (binding.webview.parent as? ViewGroup)?.removeView(binding.webview)
        binding.webview.destroy()
        gaodeMapService.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Audio is stopped through the page before the web view itself is paused, while scripts
        // can still run.
        stopAudioPlay()
        binding.webview.onPause()
        gaodeMapService.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

}
