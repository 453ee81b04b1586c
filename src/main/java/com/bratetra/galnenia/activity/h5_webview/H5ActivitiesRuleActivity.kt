/*
 * Shows a web page in a Tencent X5 WebView and exchanges the login token with it. start() passes
 * the page address in the intent, and initView() sets up the status bar and the WebView. The
 * WebView loads the address with the status bar height, token and user id added as query
 * parameters. The page calls JsBridge through "injectedObject" to close the screen or ask for the
 * token. A forced request sets tokenPending, which toH5SetToken clears here or on a later
 * onResume.
 */
package com.bratetra.galnenia.activity.h5_webview

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.databinding.ActivityCommonWebviewNoTitleBinding
import app.common.UserSession
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog

/**
 * 活动规则
 */
class H5ActivitiesRuleActivity : BaseVMActivity() {
    /**
     * Lazy, so setContentView runs on the first read of binding, which is in setupWebView; setting
     * lifecycleOwner lets the layout's data bindings follow this activity's lifecycle.
     */
    private val binding: ActivityCommonWebviewNoTitleBinding by lazy {
        DataBindingUtil.setContentView<ActivityCommonWebviewNoTitleBinding>(
            this, R.layout.activity_common_webview_no_title
        ).apply {
            lifecycleOwner = this@H5ActivitiesRuleActivity
        }
    }
    // token值是否待处理
    private var tokenPending = false

    companion object {
        /**
         * The address goes under the "url" extra, which setupWebView reads back with the same key.
         */
        fun start(context: Context, url: String) {
            val starter = Intent(context, H5ActivitiesRuleActivity::class.java)
            starter.putExtra("url", url)
            context.startActivity(starter)
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    override fun initView() {
        setupStatusBar()
        setupWebView()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }.init()
    }

    private fun setupWebView() {
        // Back on key-down closes the activity rather than stepping back through the page history;
        // returning true consumes the press, and key-up events are not consumed.
        binding.webview.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        finish()
                        true
                    }
                    else -> false
                }
            } else {
                false
            }
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            // The bar is shown on every update and hidden and reset to 0 once progress reaches
            // 100, so a later load shows it again from the start.
            override fun onProgressChanged(webView: WebView, i: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = i
                if (i == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(webView, i)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("H5PlayActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // Page scripts reach the JsBridge methods as injectedObject.goBack and
        // injectedObject.getToken.
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject")

        // The status bar height in pixels is turned into dp for the h parameter; for example, 72
        // px at density 3.0 gives h=24.
        val screenHeight = BarUtils.getStatusBarHeight()
        val url = intent.getStringExtra("url")

        // Each value is inserted into the string unencoded, after a "?" that starts the query
        // string.
        binding.webview.loadUrl(
            "${url}?type=android&h=${SizeUtils.px2dp(screenHeight.toFloat())}&token=${UserSession.token}&userId=${UserSession.userId}"
        )
    }

    private fun clearWebView() {
        // This removes every cookie in the X5 cookie store, not only this page's, then detaches
        // the chrome client, turns off JavaScript and clears the cache.
        CookieSyncManager.createInstance(applicationContext)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
    }

    override fun onDestroy() {
        clearWebView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()

        // toH5SetToken sends nothing unless a forced request left tokenPending set, so most
        // resumes only re-check the flag.
        if (!UserSession.token.isNullOrEmpty()) {
            toH5SetToken()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * JSBridge 提供部分原生交互能力
     */
    inner class JsBridge {

        @JavascriptInterface
        fun goBack(data: String) {
            // Interface methods are invoked off the main thread, so finish is posted to the main
            // thread; data is not read.
            lifecycleScope.launch(Dispatchers.Main) {
                finish()
            }
        }

        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                // Only a JSON primitive that reads as true forces the pending path; for example,
                // {"force":true} sets tokenPending, while {} or {"force":null} gets an immediate
                // reply.
                val force = jsonObject?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                // 只有true表示强制登录
                if (force) {
                    tokenPending = true
                    toH5SetToken()
                } else {
                    // Without a session token the reply is {"token":"","userId":""}, so the page
                    // always gets an answer.
                    val hashMap = HashMap<Any, Any>()
                    if (UserSession.token.isNullOrEmpty()) {
                        hashMap["token"] = ""
                        hashMap["userId"] = ""
                    } else {
                        hashMap["token"] = UserSession.token.toString()
                        hashMap["userId"] = UserSession.userId.toString()
                    }
                    // The JSON is wrapped in single quotes, so jscript.setToken receives it as a
                    // string.
                    val javascriptCommand = "javascript:jscript.setToken('" + Gson().toJson(hashMap) + "')"
                    runJavascript(javascriptCommand)
                }
            }
        }

    }

    /**
     * 执行JS方法
     */
    private fun runJavascript(javascriptCommand: String) {
        // The work is posted to the main thread, because WebView calls must run there.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    @CheckLogin
    fun toH5SetToken() {
        // The flag is cleared whether or not a token was sent, so each forced request sends at
        // most one reply.
        if (tokenPending) {
            val hashMap = HashMap<Any, Any>()
            val token = UserSession.token
            if (token != null) {
                hashMap["token"] = token
                hashMap["userId"] = UserSession.userId.toString()
                runJavascript("javascript:jscript.setToken('" + Gson().toJson(hashMap) + "')")
            }
            tokenPending = false
        }
    }

}
