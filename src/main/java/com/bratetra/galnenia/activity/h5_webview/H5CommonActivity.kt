/*
 * Shows a web page in a Tencent X5 WebView and links it to native features: a VIP purchase popup,
 * sharing a WeChat mini-program, and opening the shop screen. Launcher.start puts the URL and
 * params into the intent, and initView builds the final URL with the session data and loads it.
 * The page calls the JsBridge methods registered as "injectedObject", and each one moves its work
 * onto the main thread through lifecycleScope. Results go back to the page through evaluateJs,
 * which calls jscript functions. Registering with EventBus in onCreate and unregistering in
 * onDestroy lets IntHolder3 events reload the page or show the popup again.
 */
package com.bratetra.galnenia.activity.h5_webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.bean.vip.VipInfoBean
import com.bratetra.galnenia.databinding.ActivityCommonWebviewNoTitleBinding
import com.bratetra.galnenia.pop.OpenVipPop
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import app.common.UserSession
import app.media.event.IntHolder3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.log.DebugLog
import com.lxj.xpopup.XPopup
import jsbridge.BaseJsBridge

class H5CommonActivity : BaseVMActivity() {
    override fun initData() {

    }

    override fun startObserve() {

    }

    /**
     * The first read of binding calls setContentView, so the layout is attached the first time
     * initView touches binding, not earlier.
     */
    private val binding: ActivityCommonWebviewNoTitleBinding by lazy {
        val binding = DataBindingUtil.setContentView<ActivityCommonWebviewNoTitleBinding>(
            this,
            R.layout.activity_common_webview_no_title
        )
        binding.lifecycleOwner = this
        binding
    }

    override fun initView() {
        initStatusBar()
        initEmpty()
        setupWebView()
    }

    /**
     * statusBarDarkFont(false) gives light status bar text over the page's top area.
     */
    private fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.init()
        bar.init()
    }

    private fun initEmpty() {
    }

    private fun setupWebView() {
        // Back pressed inside the WebView closes the whole activity rather than going back in page
        // history, and returning true consumes the key. Every other key returns false, so the
        // WebView still handles it.
        binding.webview.setOnKeyListener { _, keyCode, event ->
            if (event != null) {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    finish()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding.webview.webViewClient = SimpleWebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("H5PlayActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            // Progress 40 shows the bar at 40. Progress 100 hides it and resets it to 0, so the
            // next page load starts from an empty bar.
            override fun onProgressChanged(webView: WebView, progress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = progress
                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(webView, progress)
            }
        }
        // The page reaches the bridge as the global injectedObject, for example
        // injectedObject.buyVip(data).
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject")
        // The value is the status bar height in pixels, not the screen height, and it is sent as
        // dp in the h parameter. At density 3, 72 px gives h=24.
        val screenHeight = BarUtils.getStatusBarHeight()
        val h5Url = intent.getStringExtra("h5Url")
        val token = UserSession.token
        val url = h5Url +
                "?type=android" +
                "&h=" + SizeUtils.px2dp(screenHeight.toFloat()) +
                "&token=$token" +
                "&userId=${UserSession.userId}&${getIntent().getStringExtra("params")}"
        // the session token is masked in the log
        DebugLog.e("H5CommonActivity -->url   " + url.replace("&token=$token&", "&token=***&"))
        binding.webview.loadUrl(url)
    }


    /**
     * runJavascript is the way the base bridge sends script back, and it runs on the main thread
     * like evaluateJs.
     */
    inner class JsBridge : BaseJsBridge(this@H5CommonActivity.lifecycleScope, activity) {
        override fun runJavascript(javascriptCommand: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("javascriptCommand--> $javascriptCommand")
                binding.webview.evaluateJavascript(javascriptCommand, null)
            }

        }

        /**
         * data is only logged, and the popup is shown whatever the payload is.
         */
        @JavascriptInterface
        fun buyVip(data: String) {
            DebugLog.e("data = $data")
            DebugLog.e("buyVip---------------》》》》》》")
            lifecycleScope.launch(Dispatchers.Main) {
                showVipPop()
            }

        }

        @JavascriptInterface
        fun share(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                shareMiniProgram(data)
            }
        }

        /**
         * Expects a JSON object with a pageName string. Only "toMall" opens a screen, and any
         * other name does nothing.
         */
        @JavascriptInterface
        fun toPage(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val jsonDataObj: JsonObject =
                    Gson().fromJson(data, JsonObject::class.java)
                val pageName = jsonDataObj["pageName"].getAsString()
                when (pageName) {
                    "toMall" -> {
                        H5GoldShoppingActivity.start(
                            this@H5CommonActivity,
                            "shop"
                        )
                    }
                }
            }
        }

    }

    /**
     * data must be a JSON object with image, title, path and appid strings. The share always
     * targets WeChat, and the result is reported back to the page through notifyShareStatus.
     */
    fun shareMiniProgram(data: String) {
        val jsonDataObj =
            Gson().fromJson(data, JsonObject::class.java)
        //path: 小程序页面路径; username: 小程序原始id
        //path: 小程序页面路径; username: 小程序原始id
        val miniProgramObject = UMMin("https://h5.example/challenge/index.html")
        miniProgramObject.setThumb(UMImage(this, jsonDataObj["image"].asString))
//小程序消息封面图片
//小程序消息title
        miniProgramObject.title = jsonDataObj["title"].asString
//小程序消息描述
        miniProgramObject.description = ""
//小程序页面路径
        miniProgramObject.path = jsonDataObj["path"].asString
//小程序原始id
        miniProgramObject.userName = jsonDataObj["appid"].asString
        ShareAction(this).withMedia(miniProgramObject)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(object : UMShareListener {
                // Nothing is reported when sharing starts, only on the final outcome.
                override fun onStart(platform: SHARE_MEDIA?) {

                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    notifyShareStatus(true)
                }

                // An error and a cancel both report false, so the page cannot tell them apart.
                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    notifyShareStatus(false)
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    notifyShareStatus(false)
                }
            }).share()

    }

    /**
     * Sends the page a JSON text inside single quotes, for example
     * setPushStatus('{"openPushOk":true}'), so the page receives a string that it has to parse.
     */
    fun notifyPushStatus(data: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["openPushOk"] = data

        evaluateJs("javascript:jscript.setPushStatus('${Gson().toJson(map)}')")
    }

    /**
     * Same form as notifyPushStatus. A failed share calls
     * jscript.shareApp('{"shareAppOk":false}').
     */
    private fun notifyShareStatus(data: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["shareAppOk"] = data
        evaluateJs("javascript:jscript.shareApp('${Gson().toJson(map)}')")
    }

    class SimpleWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }

    /**
     * The call is posted to the main thread because the WebView is a view. The callback is null,
     * so any value the script returns is dropped.
     */
    fun evaluateJs(javascriptCommand: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    /**
     * Passes activity results on to the Umeng share SDK so that it can call the listener set in
     * shareMiniProgram after the WeChat round trip.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this@H5CommonActivity).onActivityResult(requestCode, resultCode, data);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()

    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * The WebView is cleaned up before super.onDestroy, and the EventBus unregister comes after
     * it.
     */
    override fun onDestroy() {
        releaseWebView()
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }
    /**
     * CookieManager is shared across the process, so this clears every site's cookies, not only
     * this page's. clearCache(true) also deletes cached files on disk.
     */
    private fun releaseWebView() {
        CookieSyncManager.createInstance(applicationContext)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled=false
        binding.webview.clearCache(true)
    }

    companion object Launcher {
        /**
         * params is required and is appended to the URL as-is. The optional bean is stored under
         * "vipInfo".
         */
        fun start(context: Context, h5Url: String, params: String, bean: VipInfoBean? = null) {
            val intent = Intent(context, H5CommonActivity::class.java)
            intent.putExtra("h5Url", h5Url)
            intent.putExtra("params", params)
            intent.putExtra("vipInfo", bean)
            context.startActivity(intent)
        }
    }

    /**
     * The popup cannot be closed by touching outside it. Cancel closes this activity, and open
     * starts OpenVipActivity tagged "H5". isDestroyOnDismiss means each call builds a new popup.
     */
    private fun showVipPop() {
        XPopup.Builder(this@H5CommonActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                OpenVipPop(
                    this@H5CommonActivity,
                    object : OpenVipPop.OpenVipListener {
                        override fun cancel() {
                            finish()
                        }

                        override fun open() {
                            OpenVipActivity.start(this@H5CommonActivity, "H5")
                        }
                    },
                    "VIP_Game_Tips"
                )
            ).show()
    }

    /**
     * Event value 0 reloads the page, and any other value shows the VIP popup again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBuyVip(event: IntHolder3) {
        DebugLog.e("EarthH5BuyVipEvent")
        if (event.value == 0) {
            binding.webview.reload()
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                showVipPop()
            }
        }
    }
}
