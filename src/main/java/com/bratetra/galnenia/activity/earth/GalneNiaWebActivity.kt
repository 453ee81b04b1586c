/*
 * Shows an H5 scene page in a Tencent X5 WebView and links it to native VIP and VR screens.
 * start() puts an optional scene id and json string into the Intent, and initView reads them back,
 * styles the status bar and builds the page URL. The page calls native code through the JsBridge
 * object registered as "injectedObject". An IntHolder7 EventBus event either runs the page's
 * appPayCallback script or shows the VIP popup. EventBus registration happens in onCreate and is
 * undone, together with WebView teardown, in onDestroy.
 */
package com.bratetra.galnenia.activity.earth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.databinding.ActivityEarthGalneNiaBinding
import com.bratetra.galnenia.pop.OpenVipPop
import com.bratetra.galnenia.vr.H5ExoVRPlayActivity
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.common.GlobalUtil
import app.common.UserSession
import app.media.event.IntHolder7
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
class GalneNiaWebActivity : BaseVMActivity() {

    /**
     * The layout is inflated and set as the content view only on first access, which first happens
     * in loadWebPage, so touching binding earlier changes when the screen gets its content.
     */
    private val binding: ActivityEarthGalneNiaBinding by lazy {
        DataBindingUtil.setContentView<ActivityEarthGalneNiaBinding>(this, R.layout.activity_earth_real_scene).apply {
            lifecycleOwner = this@GalneNiaWebActivity
        }
    }

    private var galneNiaId: String? = null
    private var json: String? = null

    override fun initView() {


        galneNiaId = intent.getStringExtra("galneNiaId")
        json = intent.getStringExtra("json")

        setupStatusBar()

        loadWebPage()



        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        // Unregistering first means no IntHolder7 event can reach evaluateJs after the WebView
        // below is destroyed.
        EventBus.getDefault().unregister(this)
        cleanupWebView()
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        // Forwarding the pause lets the X5 WebView suspend page timers and media while the
        // activity is hidden.
        binding.webview.onPause()
    }



    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }
    override fun initData() = Unit

    override fun startObserve() = Unit

    private fun setupStatusBar() {
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(false)

            init()
            init()
        }

    }

    private fun loadWebPage() {

        binding.webview.webViewClient = PageFinishedClient()
        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("GalneNiaWebActivity console = "+consoleMessage?.message())

                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is shown on every update and reset at 100, so a later load starts again
                // from zero instead of staying hidden.
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        // The page calls the JsBridge methods through this name, and cleanupWebView removes the
        // interface by the same string.
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject")

        // The status bar height is passed to the page as h, in pixels.
        val h = BarUtils.getStatusBarHeight()


        // The scene id takes precedence over the json parameter
        val query = galneNiaId?.let { "id=$it"}?:  json?.let { "json=$it"}?:""

        val userId = UserSession.userId

        // With galneNiaId "abc", the query is "id=abc" and json is ignored. With only json "x",
        // the query is "json=x". With neither, the URL reads "index.html?&userId=...".
        val url = GlobalUtil.engineUrl+"pie/galnenia/v2/scene/index.html?$query&userId=$userId&h=$h&b=100"

        DebugLog.e("url = $url")

        binding.webview.loadUrl(url)

    }




    /**
     * It only calls super, so page loads keep the default client behaviour.
     */
    private class PageFinishedClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }


    /**
     * Posting through lifecycleScope lets callers on any thread use this. Work still pending when
     * the activity is destroyed is cancelled rather than run against a destroyed WebView.
     */
    fun evaluateJs(javascriptCommand: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand,null)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBuyVip(event: IntHolder7) {
        DebugLog.e("RealSceneH5BuyVipEvent")
        // A value of 0 runs appPayCallback in the page. Any other value, for example 1, shows the
        // VIP popup again.
        if (event.value == 0) {
            evaluateJs("javascript:jscript.appPayCallback()")
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                showVipPop()
            }
        }
    }

    private fun showVipPop() {

        // Touching outside does not dismiss the popup, so the user must either cancel, which
        // closes this screen, or open the VIP page.
        XPopup.Builder(this@GalneNiaWebActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(OpenVipPop(this@GalneNiaWebActivity, object : OpenVipPop.OpenVipListener {
                override fun cancel() {
                    finish()
                }

                override fun open() {
                    OpenVipActivity.start(
                        this@GalneNiaWebActivity,
                        "GalneNiaH5"
                    )
                }
            })).show()
    }

    private fun cleanupWebView() {

        // The cookie store is app-wide, so this clears cookies for every X5 page, not only this
        // scene.
        CookieSyncManager.createInstance(applicationContext)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()

        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
        binding.webview.removeJavascriptInterface("injectedObject")
        (binding.webview.parent as? ViewGroup)?.removeView(binding.webview)
        // The view is detached from its parent before destroy so the destroyed WebView is no
        // longer in the view tree.
        binding.webview.destroy()
    }

    // Methods called by the H5 page through "injectedObject"
    private inner class JsBridge {

        @JavascriptInterface
        fun noVIP(data: String) {
            DebugLog.e("data = $data")
            DebugLog.e("noVIP---------------\u300b\u300b\u300b\u300b\u300b\u300b")

            lifecycleScope.launch(Dispatchers.Main) {
                showVipPop()
            }


        }

        @JavascriptInterface
        fun toPage(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // For {"pageName":"vr_video","params":{"url":"u"}}, H5ExoVRPlayActivity starts
                // with "u". Any other pageName, or a missing params, does nothing.
                val jsonObject = Gson().fromJson(
                    data,
                    JsonObject::class.java
                )

                val pageNameElement: JsonElement? = jsonObject.get("pageName")

                if (pageNameElement != null) {
                    when (pageNameElement.getAsString()) {
                        "vr_video" -> {
                            val params = jsonObject.get("params")
                            if (params != null) {
                                val url = (params as JsonObject).get("url")
                                H5ExoVRPlayActivity.start(this@GalneNiaWebActivity,url.asString   )

                            }

                        }

                    }
                }
            }
        }


    }

    companion object{

        /**
         * Both ids may be passed, but the page then only receives galneNiaId.
         */
        fun start(context: Context,galneNiaId:String?=null, json:String?=null){
            // Each extra is added only when it is non-null, so initView gets null for an omitted
            // one and falls back as described in loadWebPage.
            val intent = Intent(context, GalneNiaWebActivity::class.java)
            if (json != null) {
                intent.putExtra("json", json)
            }
            if (galneNiaId != null) {
                intent.putExtra("galneNiaId", galneNiaId)
            }


            context.startActivity(intent)
        }
    }
}
