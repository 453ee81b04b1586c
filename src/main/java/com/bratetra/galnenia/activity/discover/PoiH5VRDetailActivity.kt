/*
 * Shows a point of interest's VR page in a Tencent X5 WebView and connects that page to the native
 * login session. When the base class delivers a PoiBean, onPoiUpdated loads the first VR link with
 * the status bar height, token and user id added as query parameters. The page calls native code
 * through the JsBridge registered as "injectedObject", and native code answers by evaluating
 * jscript functions on the main thread. The tokenPending flag links a forced getToken request to
 * sendTokenToH5, and the share button builds a WeChat mini-program path from the same VR URL and
 * poi fields.
 */
package com.bratetra.galnenia.activity.discover

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityPoiH5VrDetailBinding
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import app.common.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jsbridge.BaseJsBridge
import app.log.DebugLog

class PoiH5VRDetailActivity : BasePoiDetailActivity(), View.OnClickListener {

    /**
     * Lazy, so the first read of binding calls setContentView; whichever member touches binding
     * first is where the layout is attached.
     */
    private val binding: ActivityPoiH5VrDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityPoiH5VrDetailBinding>(
            this, R.layout.activity_poi_h5_vr_detail
        ).apply { lifecycleOwner = this@PoiH5VRDetailActivity }
    }
    /**
     * Set only in onPoiUpdated, so it stays null until a poi with a usable VR link arrives.
     */
    private var vrUrl: String? = null
    /**
     * Set only by a forced getToken; sendTokenToH5 acts only while this is true and clears it
     * after one attempt.
     */
    private var tokenPending = false

    override fun onPoiUpdated(poi: PoiBean) {
        // Only the first VR link is used; a null or empty list, or a null url, leaves the page
        // unloaded and vrUrl unchanged.
        poi.vrLinks?.getOrNull(0)?.let { data ->
            data.url?.let {
                this.vrUrl = it
                // Status bar height in dp, for example 72 px at density 3 gives h=24.
                val h = SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())
                binding.webview.loadUrl("$it?type=android&h=$h&token=${UserSession.token}&userId=${UserSession.userId}")
            }
        }
    }

    /**
     * JS 交互类
     */
    inner class JsBridge : BaseJsBridge(lifecycleScope, activity) {
        /**
         * Posts to the main thread so that callers on other threads can drive the WebView.
         */
        override fun runJavascript(javascriptCommand: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("javascriptCommand--> $javascriptCommand")
                binding.webview.evaluateJavascript(javascriptCommand, null)
            }
        }

        /**
         * Called from page script with a JSON string.
         */
        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val params = Gson().fromJson(data, JsonObject::class.java)
                // Falls back to false when data is not an object or "force" is missing or not a
                // primitive, so {"force":true} forces and {} does not.
                val force = params?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                if (force) {
                    // Raising the flag first is what lets sendTokenToH5 pass its tokenPending
                    // check.
                    tokenPending = true
                    sendTokenToH5()
                } else {

                    val map = mutableMapOf<String, String>()
                    // The non-forced path always replies, with empty strings when logged out, so
                    // the page gets an answer either way.
                    if (UserSession.token.isNullOrEmpty()) {
                        map["token"] = ""
                        map["userId"] = ""
                    } else {
                        map["token"] = UserSession.token.toString()
                        map["userId"] = UserSession.userId.toString()
                    }
                    // The JSON is wrapped in single quotes, giving for example
                    // jscript.setToken('{"token":"abc","userId":"7"}').
                    runJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
                }
            }
        }
    }

    /**
     * Does the same work as JsBridge.runJavascript, for the activity's own calls.
     */
    fun evaluateJavascript(javascriptContent: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptContent")
            binding.webview.evaluateJavascript(javascriptContent, null)
        }
    }

    private fun initStatusBar() {
        // Uses dark status bar icons, and titleBar pads clBack so it sits below the status bar.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(binding.clBack)
            init()
            init()
        }
    }

    override fun initData() {
        readIntent()
        viewModel.loadPoisByIds(poiId, poiType)
        viewModel.loadPoiDetailById(poiId)
    }


    override fun initView() {
        // initStatusBar reads binding, so if nothing has read it before, this is where the layout
        // is inflated.
        initStatusBar()
        setClickListeners()
        setupWebView()
    }

    private fun setClickListeners() {
        binding.ivMore.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)

        binding.ivSharePop.setOnClickListener(this)

    }

    private fun setupWebView() {
        binding.webview.run {
            // On key down, back asks the page to go back and then finishes the activity; returning
            // true consumes the key so default handling does not also run.
            setOnKeyListener { view, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        goBackInH5()
                        finish()
                        return@setOnKeyListener true
                    }
                }
                false
            }
            webViewClient = LoadClient()
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    DebugLog.e("H5PlayActivity console = ${consoleMessage?.message()}")
                    return super.onConsoleMessage(consoleMessage)
                }

                // The bar is shown on every update and then hidden and reset to 0 once loading
                // reaches 100.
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
            // The name is the object page script calls; onDestroy removes it by the same string.
            addJavascriptInterface(JsBridge(), "injectedObject")
        }
    }

    /**
     * 清除webview的缓存
     */
    fun clearWebCache() {
        CookieSyncManager.createInstance(applicationContext)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
    }


    @CheckLogin
    private fun shareMiniProgram() {

        // With no poi loaded it returns before showLoading, so no loading state is left open.
        if (poi == null) {
            return
        }
        showLoading()

        val cardWidth = BarUtils.getStatusBarHeight()
        // h is the status bar height in dp plus 20, for example 24 + 20 = 44.
        var miniMobPath = "/packages/home/vrimage/index?h=${SizeUtils.px2dp(cardWidth.toFloat()) + 20}"
        miniMobPath += "&type=android"
        miniMobPath += "&userId=" + UserSession.userId
        miniMobPath += "&path=" + vrUrl
        miniMobPath += "&poiId=" + poi?.poiId

        val umMin = UMMin("https://share.example/challenge/index.html")
        umMin.setThumb(UMImage(this, poi?.thumbnCover));
        umMin.title = "VR—${poi?.title}"
        umMin.description = ""
        umMin.path = miniMobPath
        umMin.setUserName("gh_placeholder")
        // The token is not written to the log
        DebugLog.e("path --> ${umMin.path.substringBefore("&token=")}")
        // Result, error and cancel each dismiss the loading shown above, and onStart does not.
        ShareAction(this)
            .withMedia(umMin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    dismissLoading()
                }

                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    dismissLoading()
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    dismissLoading()
                }
            })
            .share()
    }


    override fun onClick(view: View?) {
        when (view?.id) {

            // Same sequence as the hardware back key in setupWebView.
            R.id.ll_back -> {
                goBackInH5()
                finish()
            }

            R.id.iv_more -> showMoreMenu(view)
            R.id.iv_share_pop -> {
                shareMiniProgram()
            }
        }
    }

    override fun onDestroy() {
        // Clears the cache, removes the bridge and detaches the view before destroy, and only then
        // calls super.
        clearWebCache()
        binding.webview.removeJavascriptInterface("injectedObject")
        (binding.webview.parent as? ViewGroup)?.removeView(binding.webview)
        binding.webview.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Asks the page to stop its audio, then pauses the WebView.
        stopAudioPlay()
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Any loading left open, such as one from a share, is dismissed whenever the activity
        // resumes.
        dismissLoading()
        binding.webview.onResume()
        // sendTokenToH5 acts only while a forced request is pending, so this adds nothing unless
        // getToken set the flag.
        if (!UserSession.token.isNullOrEmpty()) {
            sendTokenToH5()
        }
    }

    @CheckLogin
    private fun sendTokenToH5() {
        // The flag is cleared even when the token is null, so each forced request gets at most one
        // attempt.
        if (tokenPending) {
            val map = mutableMapOf<String, String>()
            UserSession.token?.let {
                map["token"] = it
                map["userId"] = UserSession.userId.toString()
                evaluateJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
            }
            tokenPending = false
        }
    }

    private fun stopAudioPlay() {
        // The page's jscript functions are called without reading a result, because the callback
        // passed is null.
        evaluateJavascript("javascript:jscript.stopAudioPlay()")
    }

    private fun goBackInH5() {
        evaluateJavascript("javascript:jscript.toGoBack('')")
    }


    private class LoadClient : WebViewClient() {

        /**
         * Empty, so a finished page load triggers nothing on the native side.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }

    companion object {
        /**
         * Puts only the poiId extra in the intent.
         */
        fun start(context: Context, poiId: String) {
            val intent = Intent(context, PoiH5VRDetailActivity::class.java)
            intent.putExtra("poiId", poiId)
            context.startActivity(intent)
        }
    }
}
