/*
 * Hosts a gold-coin mall H5 page in a Tencent X5 WebView and trades the login token with it
 * through a JavaScript bridge registered as "injectedObject". initView sets a light status bar,
 * configures the WebView, then loads the page with the status-bar height in dp, the session token
 * and the user id as query parameters, adding a "#/record" route when the "type" extra is
 * "record". When the page calls getToken with force true, tokenPending is set and toH5SetToken is
 * tried; otherwise the current token, or empty strings, is pushed back at once. onResume also
 * calls toH5SetToken, and the flag is cleared after each attempt it covers.
 */
package com.bratetra.galnenia.activity.h5_webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.databinding.ActivityCommonWebviewNoTitleBinding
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
import app.log.DebugLog

/**
 * 金币商城 H5页面
 *
 */
class H5GoldShoppingActivity : BaseVMActivity() {
    /**
     * The layout is inflated and set as the content view on the first read of binding, which in
     * this class happens in setupWebView; lifecycleOwner lets layout bindings follow this
     * activity's lifecycle.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCommonWebviewNoTitleBinding>(
            this,
            R.layout.activity_common_webview_no_title
        ).apply {
            lifecycleOwner = this@H5GoldShoppingActivity
        }
    }

    /** 标记：JS 触发登录后，登录成功时需要自动推送 token 给 H5 */
    private var tokenPending = false

    companion object {
        /**
         * setupWebView reads "type": "record" opens the record route, and any other value or no
         * value opens the mall's main page.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, H5GoldShoppingActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

    override fun initView() {
        setupImmersiveBar()
        setupWebView()
    }

    /** 设置沉浸式状态栏 */
    private fun setupImmersiveBar() {
        BarUtils.setStatusBarLightMode(this, true)
    }

    /** 初始化 WebView 配置 */
    private fun setupWebView() {
        // Back on the WebView closes the activity instead of walking back through page history;
        // only ACTION_DOWN is consumed, so ACTION_UP returns false.
        binding.webview.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                true
            } else false
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                //这里可以做一些登录的判断
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("H5PlayActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            // The bar is shown on every update and hidden and reset once loading reaches 100. For
            // example, 35 shows the bar at 35, and 100 hides it at 0.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        binding.webview.addJavascriptInterface(
            GoldShoppingJsBridge(),
            "injectedObject"
        )

        // Status-bar height is converted from px to dp so the page can offset its top; for
        // example, 72 px at density 3.0 gives 24.
        val h = SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())
        val type = intent.getStringExtra("type")
        if (type == "record"){
            binding.webview.loadUrl(GlobalUtil.engineUrl + "pie/galnenia/goldCoinMall/index.html?type=android&h=${h}&token=${UserSession.token}&userId=${UserSession.userId}#/record")
        }else{
            binding.webview.loadUrl(GlobalUtil.engineUrl + "pie/galnenia/goldCoinMall/index.html?type=android&h=${h}&token=${UserSession.token}&userId=${UserSession.userId}")
        }
    }

    /** 清除 WebView 缓存 */
    private fun clearWebView() {
        // Removes all cookies and syncs them, detaches the chrome client so console and progress
        // callbacks stop, turns off JavaScript and clears the cache including disk files;
        // onDestroy runs this before super.onDestroy.
        CookieSyncManager.createInstance(applicationContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
    }

    /**
     * toH5SetToken acts only while tokenPending is true, so this call pushes nothing unless the
     * page earlier asked for a forced login.
     */
    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        // 已有登录 token 时，补推待推送的 token
        if (!UserSession.token.isNullOrEmpty()) {
            toH5SetToken()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        clearWebView()
        super.onDestroy()
    }

    /**
     * 执行 JS 代码
     */
    private fun runJavascript(javascriptCommand: String) {
        // JavascriptInterface methods are called off the UI thread, and WebView calls must run on
        // the main thread, so each command is posted there.
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    /** 当前页面是否属于 engineUrl 同一来源 */
    private fun isTrustedPage(): Boolean {
        // A null current URL gives false, and so does an engineUrl without a host. Otherwise
        // scheme, host and port must all match; with no explicit port, both ports are -1 and
        // compare equal.
        val current = Uri.parse(binding.webview.url ?: return false)
        val engine = Uri.parse("${GlobalUtil.engineUrl}")
        return engine.host != null && current.scheme == engine.scheme &&
            current.host == engine.host && current.port == engine.port
    }

    /** 登录校验通过后，向 H5 推送待推送的 token */
    @CheckLogin
    private fun toH5SetToken() {
        // The flag is cleared whether or not the push happened, so a missing token or a page on
        // another origin drops the request rather than retrying it.
        if (tokenPending) {
            val token = UserSession.token
            if (token != null && isTrustedPage()) {
                val params: MutableMap<String, String> = HashMap()
                params["token"] = token
                params["userId"] = "${UserSession.userId}"
                // With token "abc" and userId 7, this yields
                // jscript.setToken('{"token":"abc","userId":"7"}'); a null userId becomes the
                // string "null" through the template.
                val json = Gson().toJson(params)
                runJavascript("javascript:jscript.setToken('$json')")
            }
            tokenPending = false
        }
    }

    /**
     * JS 交互类
     */
    inner class GoldShoppingJsBridge {
        @JavascriptInterface
        fun getToken(data: String) {
            // The origin check runs inside the main-thread coroutine because the WebView's url is
            // read there.
            lifecycleScope.launch(Dispatchers.Main) {
                if (!isTrustedPage()) return@launch
                val json = Gson().fromJson(data, JsonObject::class.java)
                // {"force":true} gives true, while {} or {"force":{}} gives false because a
                // missing or non-primitive value falls back to false.
                val force = json?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                if (force) {
                    // H5 要求强制登录：标记后触发登录
                    tokenPending = true
                    toH5SetToken()
                } else {
                    // This branch ignores tokenPending and pushes whatever the session holds right
                    // now.
                    val params: MutableMap<String, String> = HashMap()
                    // token 有效则推 token + userId，否则推空字符串
                    if (UserSession.token.isNullOrEmpty()) {
                        params["token"] = ""
                        params["userId"] = ""
                    } else {
                        params["token"] = "${UserSession.token}"
                        params["userId"] = "${UserSession.userId}"
                    }
                    val s = "javascript:jscript.setToken('${Gson().toJson(params)}')"
                    runJavascript(s)
                }
            }
        }

        @JavascriptInterface
        fun goBack(data: String) {
            // The data argument is not used; the activity is finished on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                // 关闭当前页回到上一个页面
                finish()
            }
        }
    }
}
