/*
 * Hosts a web page that shows a travel map for the area id passed in the launch intent, and links
 * that page to native features. initView reads the id, creates the location helper, loads the page
 * with the status bar height in dp added to the URL, and registers a location listener. The page
 * calls JsBridge methods to close the screen, ask for a location fix or open a VR video. A
 * location request sets locatePending, and the next fix is sent back into the page through
 * evaluateJavascript. onPause stops locating, and onDestroy clears cookies and the cache before
 * destroying the web view and the helper.
 */
package com.bratetra.galnenia.activity.discover

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.location.LocationBean
import app.location.LocationCallback
import app.location.LocationHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.databinding.ActivityDiscoverTravelBinding
import com.bratetra.galnenia.vr.H5ExoVRPlayActivity
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.common.GlobalUtil
import app.common.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog

class DiscoverTravelActivity : BaseVMActivity() {

    /**
     * Lazy, so the first access inflates the layout and sets it as the content view; in this class
     * that first access happens in initWebView.
     */
    private val binding: ActivityDiscoverTravelBinding by lazy {
        DataBindingUtil.setContentView<ActivityDiscoverTravelBinding>(
            this,
            R.layout.activity_discover_travel
        )
            .apply {
                lifecycleOwner = this@DiscoverTravelActivity
            }
    }

    /**
     * Assigned in initView; onPause and onDestroy use it, so they depend on initView having run
     * first.
     */
    private lateinit var mapService: LocationHelper

    companion object {

        /**
         * The id travels as the "travelAreaId" extra, which initView reads back under the same
         * key.
         */
        fun launch(context: Context, travelAreaId: String) {
            Intent(context, DiscoverTravelActivity::class.java).apply {
                putExtra("travelAreaId", travelAreaId)
                context.startActivity(this)
            }
        }

    }

    private var travelAreaId: String? = null

    override fun initView() {
        travelAreaId = intent.getStringExtra("travelAreaId")
        mapService = LocationHelper(this)
        initImmersionBar()
        initWebView()

        // Every fix is stored, then offered to pushLocation, which forwards it only when the page
        // has asked for one through locate.
        mapService.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                this@DiscoverTravelActivity.location = location
                DebugLog.e("log -->locationBean   $location ")
                pushLocation()
            }
        })
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    /**
     * Set by JsBridge.locate and cleared after one push, so each page request produces at most one
     * setLocation call.
     */
    private var locatePending = false

    private var location: LocationBean? = null


    /**
     * 状态栏
     */
    private fun initImmersionBar() {
        // False means a light, not dark, status bar text colour.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }.init()
    }


    private fun initWebView() {
        binding.webview.setWebViewClient(PageClient())
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar shows during loading; at 100 it is hidden and reset to 0, so the next
                // load starts from empty.
                binding.progressBar.visibility = View.VISIBLE

                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("PoiAudioDetailActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        })


        // The same name is used to remove the bridge in onDestroy, so the two must stay in sync.
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject")

        val height = BarUtils.getStatusBarHeight()
        // The h parameter is the status bar height in dp; for example, 72 px on a density-3 screen
        // gives h=24.
        val url =
            "${GlobalUtil.engineUrl}pie/galnenia/travelMap/index.html?id=$travelAreaId" + "&h=" + SizeUtils.px2dp(
                height.toFloat()
            )
        binding.webview.loadUrl(url)
    }

    private fun evaluateJavascript(javascriptCommand: String) {
        // The call is dispatched to the main thread whatever thread it comes from, because the web
        // view must be driven from the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }


    override fun onDestroy() {
        // Runs before destroy, while the web view is still usable.
        clearWebData()
        binding.webview.removeJavascriptInterface("injectedObject")
        binding.webview.destroy()
        mapService.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
        // onResume does not restart locating, so updates resume only when the page calls locate
        // again.
        mapService.stopLocation()

    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    private fun clearWebData() {
        CookieSyncManager.createInstance(this.getApplicationContext())
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.setWebChromeClient(null)
        val webSettings: WebSettings = binding.webview.getSettings()
        webSettings.setJavaScriptEnabled(false)
        binding.webview.clearCache(true)
    }


    class PageClient : WebViewClient() {
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
        }
    }


    /**
     * Each method moves to Main through lifecycleScope, so UI work runs on the UI thread and is
     * dropped once the activity is destroyed.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun goBack(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                finish()
            }
        }

        @JavascriptInterface
        fun locate(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                locatePending = true
                mapService.startLocation()
            }
        }

        @JavascriptInterface
        fun toPage(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Only a pageName of "vr_video" with a params object is handled, as in
                // {"pageName":"vr_video","params":{"url":"…"}}; params.url opens
                // H5ExoVRPlayActivity, and other names are ignored.
                val obj = Gson().fromJson(data, JsonObject::class.java)
                obj.get("pageName")?.let {
                    val pageName = it.asString
                    if (pageName == "vr_video" && obj.get("params") != null) {
                        val jsonObject = obj.get("params") as JsonObject
                        val url = jsonObject["url"].asString
                        H5ExoVRPlayActivity.start(this@DiscoverTravelActivity, url)
                    }
                }
            }
        }
    }


    private fun pushLocation() {
        // A fix stored before locate was called is not sent at once; pushLocation runs only from
        // the listener, so the page receives the next fix that arrives after its request.
        if (locatePending && location != null) {
            val location = this.location!!
            val data = PublishDynamicBean(
                location.latitude,
                location.longitude,
                location.poiName,
                location.address,
                userId = UserSession.userId,
            )

            // The JSON is encoded as a JavaScript string literal and passed to the page's
            // jscript.setLocation.
            evaluateJavascript("javascript:jscript.setLocation(${Gson().toJson(Gson().toJson(data))})")
            // Clearing the flag stops later fixes from being pushed until the page calls locate
            // again.
            locatePending = false
        }
    }
}
