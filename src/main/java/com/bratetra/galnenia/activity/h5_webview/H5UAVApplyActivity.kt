/*
 * Hosts a full-screen X5 WebView that loads the H5 sign-up page from the engine host, passing the
 * status bar height, token and userId in the query string. The page talks back through the
 * JsInterface object registered as "injectedObject". When the page asks for a token with force
 * set, tokenPending is raised and toH5SetToken either starts one-key login or sends the token at
 * once. Each onResume with a stored token calls toH5SetToken again, so a forced request is
 * answered after the user returns from login. File-chooser requests are parked in filePathCallback
 * until openImagePicker answers them, and onDestroy clears cookies and cache.
 */
package com.bratetra.galnenia.activity.h5_webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.databinding.ActivityCommonWebviewNoTitleBinding
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.util.FileUploader
import app.common.GlobalUtil
import app.common.UserSession
import app.media.callback.ListCallback
import app.login.OneKeyLoginHelper
import app.log.DebugLog
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class H5UAVApplyActivity: BaseVMActivity(){
    /**
     * The first access to binding calls setContentView, so whichever method touches it first
     * installs the layout; lifecycleOwner lets data-bound views follow this activity's lifecycle.
     */
    private val binding: ActivityCommonWebviewNoTitleBinding by lazy {
        DataBindingUtil.setContentView<ActivityCommonWebviewNoTitleBinding>(
            this,
            R.layout.activity_common_webview_no_title
        ).apply {
            lifecycleOwner = this@H5UAVApplyActivity
        }
    }
    /**
     * Set by onShowFileChooser and answered by openImagePicker, which delivers either a
     * one-element array or null on every path.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Raised only by a forced getToken and cleared by sendTokenToH5 whether or not a token went
     * out, so each forced request is answered at most once.
     */
    private var tokenPending=false

    /**
     * With no userId, one-key login is started unless its auth screen is already on top, in which
     * case only a "please log in first" toast is shown.
     */
    @CheckLogin
    fun toH5SetToken(){
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId)){
            if (ActivityUtils.getTopActivity() !is GenLoginAuthActivity){
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(),false)
            }else{
                ToastUtils.showShort("请先登录")
            }
        }else{
            // 已经登录
            sendTokenToH5()
        }
    }

    /**
     * Compares scheme, host and port, ignoring case for scheme and host; a URL on the same host
     * with port 8443 fails against a base with no port, because Uri reports a missing port as -1,
     * and a base with no host never matches.
     */
    private fun isEnginePage(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val base = Uri.parse("${GlobalUtil.engineUrl}")
        val current = Uri.parse(url)
        return base.host != null &&
                current.scheme.equals(base.scheme, ignoreCase = true) &&
                current.host.equals(base.host, ignoreCase = true) &&
                current.port == base.port
    }

    /**
     * The payload is the Gson JSON of the map inside a single-quoted JS string literal; if the
     * token is null or the page is off the engine origin, nothing is sent but the flag is still
     * cleared.
     */
    private fun sendTokenToH5(){
        if (tokenPending){
            val map = HashMap<String, String>()
            val token = UserSession.token
            token?.takeIf { isEnginePage(binding.webview.url) }?.let {
                map["token"] = it
                map["userId"] = UserSession.userId.toString()
                evaluateJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
            }
            tokenPending=false
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call starts without the
     * user.
     */
    fun dialPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }

    /**
     * Each bridge method moves its work onto the main thread through lifecycleScope, so the
     * WebView URL is read and activities are started on the UI thread.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Pages outside the engine origin get no reply at all.
                if (!isEnginePage(binding.webview.url)) return@launch
                val json = Gson().fromJson(data, JsonObject::class.java)
                // Gson reads force only from a JSON primitive: {"force":true} takes the forced
                // path, while {} or a nested object yields false; a string primitive counts only
                // if it parses as "true".
                val force = json?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                if (force) {
                    // 强制获取token，未登录时先登录
                    tokenPending=true
                    toH5SetToken()
                } else {
                    // A non-forced request is answered immediately, with empty strings when logged
                    // out, so the page learns the login state without triggering login.
                    val map = HashMap<String, String>()
                    val token = UserSession.token
                    if (token.isNullOrEmpty()) {
                        // 未登录
                        map["token"] = ""
                        map["userId"] = ""
                    } else {
                        //已经登录
                        map["token"] = token
                        map["userId"] = UserSession.userId.toString()
                    }
                    evaluateJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
                }
            }
        }

        @JavascriptInterface
        fun callPhone(data: String){
            lifecycleScope.launch(Dispatchers.Main) {
                val callPhone = Gson().fromJson(data, JsonObject::class.java)
                // phoneNum must be present in the JSON.
                val phoneNum = callPhone.get("phoneNum").asString
                dialPhone(phoneNum)
            }
        }

        @JavascriptInterface
        fun goBack(data: String){
            lifecycleScope.launch(Dispatchers.Main) {
                // The argument is ignored; the page can only close the whole activity.
                finish()
            }
        }
    }

    /**
     * The command, including any token, is logged before running; the null callback discards the
     * script's result.
     */
    private fun evaluateJavascript(javascriptCommand: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        initStatusBar()
        setupWebView()
    }

    private fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        immersionBar.init()
    }

    private fun setupWebView() {
        // Hardware back closes the activity instead of walking WebView history; only ACTION_DOWN
        // is handled, and returning true consumes the key.
        binding.webview.setOnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {}
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
                DebugLog.e("H5PlayActivity console = ${message?.message()}")
                return super.onConsoleMessage(message)
            }

            // The bar is shown on every update and hidden and reset once progress reaches 100.
            override fun onProgressChanged(webView: WebView, i: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = i
                if (i == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(webView, i)
            }

            // Returning true tells the WebView this activity will answer the callback itself, here
            // through the image picker.
            override fun onShowFileChooser(
                view: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                filePathCallback = callback
                openImagePicker()
                return true
            }

        }
        //添加供前端JS调用的Android接口
        binding.webview.addJavascriptInterface(JsInterface(), "injectedObject")
        // The status bar height is converted from px to dp for the h parameter; for example, 72 px
        // at density 3 gives 24.
        val screenHeight = BarUtils.getStatusBarHeight()
        var url = GlobalUtil.engineUrl + "pie/galnenia/UAV_SignUp/index.html?type=android"
        url += "&h="+SizeUtils.px2dp(screenHeight.toFloat())
        // Kotlin string concatenation writes a null token or userId as the text "null".
        url += "&token="+UserSession.token
        url += "&userId="+UserSession.userId

        binding.webview.loadUrl(url)
    }

    override fun startObserve() {

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView's timers and scripts; sending the token depends on tokenPending
        // inside sendTokenToH5.
        binding.webview.onResume()
        val token = UserSession.token
        if (!token.isNullOrEmpty()){
            toH5SetToken()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onDestroy() {
        releaseWebView()
        super.onDestroy()

    }

    /**
     * removeAllCookie clears the shared X5 cookie store, not just this page's cookies, and
     * JavaScript is switched off before the cache is cleared.
     */
    private fun releaseWebView() {
        CookieSyncManager.createInstance(getApplicationContext())
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.setWebChromeClient(null)
        binding.webview.getSettings().setJavaScriptEnabled(false)
        binding.webview.clearCache(true)
    }

    /**
     * Only the first selected item's compressPath is used; a null path or a file that no longer
     * exists yields null, which the chooser treats as nothing selected.
     */
    private fun openImagePicker() {
        FileUploader.selectImage(this, object : ListCallback<LocalMedia> {
            override fun onSuccess(result: List<LocalMedia>?) {
                if (CollectionUtils.isNotEmpty(result)) {
                    val compressPath = result!![0]?.compressPath
                    compressPath?.let {
                        filePathCallback!!.onReceiveValue(
                            if (File(it).exists()) {
                                arrayOf(Uri.fromFile(File(it)))
                            } else {
                                null
                            }
                        )
                    } ?: filePathCallback!!.onReceiveValue(null)

                } else {
                    filePathCallback!!.onReceiveValue(null)
                }
            }

            override fun onCancel() {
                filePathCallback!!.onReceiveValue(null)
            }
        })
    }

    companion object {
        /**
         * type is stored as an intent extra, with "" as the default.
         */
        fun start(context: Context, type: String? = "") {
            val intent = Intent(context, H5UAVApplyActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
