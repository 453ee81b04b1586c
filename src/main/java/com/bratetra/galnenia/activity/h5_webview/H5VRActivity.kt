/*
 * Shows a web page in a Tencent X5 WebView and passes it the user's login details. The page is
 * opened from the URL given to start, with the status bar height in dp, the token and the userId
 * added as query parameters. The page calls back through the JsInterface object registered as
 * "injectedObject": goBack closes the screen, and getToken replies by running jscript.setToken in
 * the page with a JSON map of token and userId. A forced request sets tokenPending and goes
 * through toH5SetToken, which carries a @CheckLogin annotation; onResume calls it again once a
 * token exists, so the flag keeps a forced request open across pauses. On destroy the WebView's
 * cookies and cache are cleared and JavaScript is turned off.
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
import com.gyf.immersionbar.ImmersionBar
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
import app.common.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog

class H5VRActivity : BaseVMActivity() {
    /**
     * The first access to binding calls setContentView, so the layout is inflated when initView
     * first touches the WebView.
     */
    private val binding: ActivityCommonWebviewNoTitleBinding by lazy {
        DataBindingUtil.setContentView<ActivityCommonWebviewNoTitleBinding>(
            this,
            R.layout.activity_common_webview_no_title
        ).apply {
            lifecycleOwner = this@H5VRActivity
        }
    }
    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, H5VRActivity::class.java)
            // The "url" extra is read back by setupWebView and isTrustedPage, so the key must
            // match in all three places.
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setupStatusBar()
        setupWebView()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
            init()
        }.init()
    }

    private fun setupWebView() {
        // On ACTION_DOWN, the back key closes the activity instead of stepping back through the
        // page's history, and returning true consumes the event; every other key returns false.
        binding.webview.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        finish()
                        return@OnKeyListener true
                    }
                }
            }
            false
        })

        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String?) {
            }
        })
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("H5PlayActivity console = " + consoleMessage?.message())
                return super.onConsoleMessage(consoleMessage)
            }

            //加载进度变化时调用此方法，更新进度条
            override fun onProgressChanged(webView: WebView, n: Int) {
                // The bar is shown on each progress update, then hidden and reset to 0 at 100,
                // ready for the next load.
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = n
                if (n == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(webView, n)
            }

        })
        binding.webview.addJavascriptInterface(JsInterface(), "injectedObject")
        // mWidth holds the status bar height in pixels; it is converted to dp and sent to the page
        // as h.
        val mWidth = BarUtils.getStatusBarHeight()
        val extra = intent.getStringExtra("url")
        val mHeight: Int = SizeUtils.px2dp(mWidth.toFloat())
        val url = extra + "?type=android&h=" + mHeight + "&token=" + UserSession.token + "&userId=" + UserSession.userId
        binding.webview.loadUrl(url)
    }

    private fun evaluateJs(js: String) {
        // JavascriptInterface methods run off the main thread, and evaluateJavascript must run on
        // it, so the call is moved to Main.
        lifecycleScope.launch(Dispatchers.Main) {
            // 只记录调用的函数名，不记录参数中的token
            DebugLog.e("javascriptCommand--> ${js.substringBefore('(')}")
            binding.webview.evaluateJavascript(js, null)
        }
    }

    // 当前页面与启动页面同源时才视为可信
    private fun isTrustedPage(): Boolean {
        val current = Uri.parse(binding.webview.url ?: return false)
        val start = Uri.parse(intent.getStringExtra("url") ?: return false)
        return current.scheme.equals(start.scheme, ignoreCase = true) &&
            current.host.equals(start.host, ignoreCase = true) &&
            current.port == start.port
    }


    //供h5调用原生方法的对象
    internal inner class JsInterface {
        @JavascriptInterface
        fun goBack(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                finish()
            }
        }

        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The token is sent only while the shown page has the same origin as the start
                // URL.
                if (!isTrustedPage()) return@launch
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                // A missing or non-primitive "force" value counts as false, and so does input that
                // Gson parses to null.
                val force = jsonObject?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                if (force) {
                    tokenPending = true
                    toH5SetToken()
                } else {
                    val paramsJson = HashMap<String, String?>()
                    // Both keys are always sent; when there is no token they are empty strings.
                    if (UserSession.token.isNullOrEmpty()) {
                        paramsJson["token"] = ""
                        paramsJson["userId"] = ""
                    } else {
                        paramsJson["token"] = "${UserSession.token}"
                        paramsJson["userId"] = "${UserSession.userId}"
                    }
                    // The JSON is placed inside single quotes, e.g.
                    // javascript:jscript.setToken('{"token":"abc","userId":"7"}').
                    val url = "javascript:jscript.setToken('" + Gson().toJson(paramsJson) + "')"
                    evaluateJs(url)
                }
            }
        }
    }

    // 需要登录后才执行：把token传给h5
    @CheckLogin
    private fun toH5SetToken() {
        // Runs only for a forced request. The flag is cleared whether or not a token was sent.
        if (tokenPending) {
            val paramsJson = HashMap<String, String?>()
            UserSession.token?.let { token ->
                paramsJson["token"] = token
                paramsJson["userId"] = "${UserSession.userId}"
                evaluateJs("javascript:jscript.setToken('" + Gson().toJson(paramsJson) + "')")
            }
            tokenPending = false
        }
    }
    /**
     * Set by a forced getToken and cleared by toH5SetToken.
     */
    private var tokenPending = false
    override fun initData() {

    }
    override fun startObserve() {

    }
    override fun onDestroy() {
        releaseWebView()
        super.onDestroy()
    }

    /**
     * Removes every cookie held by the X5 CookieManager, not only those of this page; this runs
     * before super.onDestroy.
     */
    private fun releaseWebView() { CookieSyncManager.createInstance(this.applicationContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.setWebChromeClient(null)
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
    }

    override fun onPause() {
        super.onPause()
        // Passes pause and resume on to the WebView.
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        // With a token present, a forced request that is still pending is answered here; if no
        // request is pending, the call does nothing.
        if (!UserSession.token.isNullOrEmpty()){
            toH5SetToken()
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
