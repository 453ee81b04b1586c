/*
 * Hosts a full-screen Tencent WebView page for a challenge activity and connects it to native
 * notification and sharing features. initView sets up the status bar and then builds the WebView:
 * key and progress handling, the injected JsBridge, and a URL carrying the status bar height, the
 * session token, the user id and the actId extra. Page calls into JsBridge are moved onto the main
 * dispatcher. Results go back through runJavascript as calls to jscript functions that carry a
 * small JSON string. The notification-settings round trip ends in onActivityResult, which also
 * forwards every result to UMShareAPI, and onDestroy clears cookies, cache and JavaScript.
 */
package com.bratetra.galnenia.activity.h5_webview

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.ActivityCommonWebviewNoTitleBinding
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
import app.common.GlobalUtil
import app.common.UserSession
import app.log.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class H5PlayActivity : BaseVMActivity() {

    /**
     * Lazy, so the layout is set as the content view on the first access to binding. The lifecycle
     * owner lets data-bound views observe this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCommonWebviewNoTitleBinding>(
            this,
            R.layout.activity_common_webview_no_title
        ).apply {
            lifecycleOwner = this@H5PlayActivity
        }
    }

    /**
     * Posts the script to the main dispatcher so the WebView is touched on the UI thread even when
     * a bridge method calls this. No result callback is passed, so any value the script returns is
     * dropped.
     */
    fun runJavascript(javascriptCommand: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // javascriptCommand should be "javascript:xxx" format
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(false)
                init()
            }
            .init()
    }

    /**
     * Tags the notification settings launch so onActivityResult can tell its return apart from the
     * share results it forwards to UMShareAPI.
     */
    private val requestCode = 666

    override fun initData() {

    }

    /**
     * The status bar is set up first and the WebView last, because the page URL reads the status
     * bar height.
     */
    override fun initView() {
        setupStatusBar()
        setupViews()
        setupWebView()
    }

    override fun startObserve() {

    }

    /**
     * Exposed to page script as injectedObject. Each method takes a string argument and switches
     * to the main dispatcher before acting.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun getPushStatus(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Expects data like {"openPush":true}, and nothing is reported back when openPush
                // is false. If notifications are already enabled, the page hears true at once;
                // otherwise the answer arrives after the user returns from settings.
                val requestObj = Gson().fromJson(data, JsonObject::class.java)
                val openPush = requestObj["openPush"].asBoolean
                if (openPush) {
                    if (isNotificationEnabled())
                        notifyPushStatus(true)
                    else
                        openNotificationSettings()
                }
            }
        }

        @JavascriptInterface
        fun goBack(data: String) {
            // The data argument is not used.
            lifecycleScope.launch(Dispatchers.Main) {
                this@H5PlayActivity.finish()
            }
        }

        @JavascriptInterface
        fun share(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                shareMiniProgram(data)
            }
        }
    }


    private fun setupWebView() {
        // On key-down, Back closes the activity instead of stepping back through web history, and
        // the event is consumed. Key-up events and other keys fall through.
        binding.webview.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@H5PlayActivity.finish()
                    return@OnKeyListener true
                }
            }
            false
        })
        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
            }
        })
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            // The bar is shown on every update, then hidden with its progress reset to 0 at 100,
            // so a later load starts from empty. For example, 40 shows the bar at 40, and 100
            // hides it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(view, newProgress)
            }

            // Copies page console output into the debug log.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("H5PlayActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

        })
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject");
        // Converted to dp for the h query parameter; for example, 72 px at density 3 gives 24.
        val statusHeight = BarUtils.getStatusBarHeight()
        // If the activity was started without an actId extra, getStringExtra returns null and the
        // query carries the text null.
        val url =
            "${GlobalUtil.engineUrl}pie/challenge/index.html#/home?type=android&h=${
                SizeUtils.px2dp(statusHeight.toFloat())
            }&token=${UserSession.token}&userId=${UserSession.userId}" + "&actId=${
                intent.getStringExtra(
                    "actId"
                )
            }"
        binding.webview.loadUrl(url)
    }

    private fun setupViews() {

    }

    private fun isNotificationEnabled(): Boolean {
        val manager = NotificationManagerCompat.from(this)
        return manager.areNotificationsEnabled()
    }

    private fun openNotificationSettings() {
        val mIntent = Intent()
        // Opens this app's notification settings, passing the package name and uid under several
        // extra keys. It is started for a result so the status can be checked again on return.
        try {
            mIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            mIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            mIntent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            mIntent.putExtra("app_package", packageName)
            mIntent.putExtra("app_uid", applicationInfo.uid)

            startActivityForResult(mIntent, requestCode)
        } catch (e: Exception) {
            // The fallback opens the app details screen with plain startActivity, so
            // onActivityResult reports no push status on this path. The intent still carries the
            // extras set above.
            e.printStackTrace()
            //下面这种方案是直接跳转到当前应用的设置界面。
            mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            mIntent.putExtra("package", packageName)
            startActivity(mIntent)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Resumes and pauses the WebView together with the activity.
        binding.webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onDestroy() {
        clearWebView()
        super.onDestroy()
    }

    private fun clearWebView() {
        // Removes every cookie in the shared cookie manager, not only this page's, and syncs the
        // removal. The chrome client is then detached, JavaScript is turned off and the cache is
        // cleared, including disk files.
        CookieSyncManager.createInstance(applicationContext)
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.setWebChromeClient(null)
        binding.webview.getSettings().setJavaScriptEnabled(false)
        binding.webview.clearCache(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that share callbacks registered in shareMiniProgram can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a return from notification settings triggers a fresh check, and the result is
        // reported to the page whether or not the user changed anything.
        if (requestCode == this.requestCode) {
            notifyPushStatus(isNotificationEnabled())
        }
    }


    private fun notifyPushStatus(status: Boolean) {
        val map = hashMapOf<String, Boolean>()
        map["openPushOk"] = status
        val str = Gson().toJson(map)
        // For example, true becomes jscript.setPushStatus('{"openPushOk":true}'), so the page
        // receives the JSON as a single-quoted string.
        runJavascript("javascript:jscript.setPushStatus('$str')")
    }

    fun shareMiniProgram(data: String) {
        // Expects image, title, path and appid fields. appid becomes the mini-program user name,
        // and the description is left empty.
        val requestObj = Gson().fromJson(data, JsonObject::class.java)
        val umMin = UMMin("https://engine-dev.example/pie/challenge/index.html")

        umMin.setThumb(
            UMImage(
                this,
                requestObj["image"].asString
            )
        ) //设置小程序独立的图片
        umMin.setTitle(requestObj["title"].asString)
        umMin.setDescription("")
        umMin.setPath(requestObj["path"].asString)
        umMin.setUserName(requestObj["appid"].asString)

        // Shares to WeChat. Success reports true to the page, while an error or a cancel reports
        // false.
        ShareAction(this)
            .withMedia(umMin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    notifyShareStatus(true)
                }

                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    notifyShareStatus(false)
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    notifyShareStatus(false)
                }

            })
            .share()
    }

    private fun notifyShareStatus(status: Boolean) {
        val map = hashMapOf<String, Boolean>()
        map["shareAppOk"] = status
        // Follows the same pattern as notifyPushStatus; for example, a failed share becomes
        // jscript.shareApp('{"shareAppOk":false}').
        val str = Gson().toJson(map)
        runJavascript("javascript:jscript.shareApp('$str')")
    }


    companion object {
        /**
         * Sets the actId extra that setupWebView puts into the page URL.
         */
        fun start(context: Context, actId: String) {
            val intent = Intent(context, H5PlayActivity::class.java)
            intent.putExtra("actId", actId)
            context.startActivity(intent)
        }
    }
}
