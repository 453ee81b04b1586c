/*
 * Hosts a Tencent X5 WebView that shows the engine's space-station page for a given longitude and
 * latitude, and lets that page call into the app through the JsBridge registered as
 * "injectedObject". Calls from the page hop to the main thread. Replies go back through
 * executeJavascript as jscript calls that carry Gson-built JSON. The page can ask for the user's
 * token, save an image to the gallery, follow the soft keyboard height, open the interactive video
 * picker or raise VIP prompts. VIP purchase results arrive as EventBus events, so the activity
 * registers in onCreate and unregisters at the very end of onDestroy, after the WebView is torn
 * down.
 */
package com.bratetra.galnenia.activity.earth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.bean.game.InteractVideoBean
import com.bratetra.galnenia.bean.vip.VipInfoBean
import com.bratetra.galnenia.databinding.ActivityEarthTiangongBinding
import com.bratetra.galnenia.pop.InteractVideoPop
import com.bratetra.galnenia.pop.OpenVipPop
import com.bratetra.galnenia.pop.PermissionWritePop
import com.bratetra.galnenia.viewmodel.GameViewModel
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.common.GlobalUtil
import app.common.UserSession
import app.media.event.IntHolder4 as EarthSatelliteBuyVipEvent
import app.media.event.IntHolder5 as EarthTianGongBuyVipEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util.ToastHelper
import com.lxj.xpopup.XPopup
class EarthTianGongActivity : BaseVMActivity() {

    companion object {

        /**
         * Puts the coordinates and the optional VIP info into extras under the keys "lon", "lat"
         * and "vipInfo", which loadWebPage reads back. A null vipInfo means the page is later told
         * userIsVip is false.
         */
        fun start(context: Context, lon: String, lat: String, vipInfo: VipInfoBean?) {
            val intent = Intent(context, EarthTianGongActivity::class.java)
            intent.putExtra("lon", lon)
            intent.putExtra("lat", lat)
            intent.putExtra("vipInfo", vipInfo)
            context.startActivity(intent)
        }

    }

    /**
     * The layout is inflated and set as the content view on the first access of binding, not at
     * construction. Whichever method touches binding first, normally loadWebPage from initView,
     * triggers setContentView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEarthTiangongBinding>(this, R.layout.activity_earth_tiangong).apply {
            lifecycleOwner = this@EarthTianGongActivity
        }
    }

    private val viewModel by viewModels<GameViewModel>()

    /**
     * Launching on Main lets JsBridge methods and Glide or permission callbacks use this from any
     * thread. evaluateJavascript gets a null callback, so whatever the page function returns is
     * ignored.
     */
    private fun executeJavascript(javascriptCommand: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Only the called function is logged, its arguments may carry the user's token
            DebugLog.e("javascriptCommand--> ${javascriptCommand.substringBefore("(")}")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    /**
     * Only overwritten when the matching extra is present. If an extra is missing, the field stays
     * null and Kotlin's string template writes "null" into the page URL.
     */
    private var longitude: String? = null
    private var latitude: String? = null
    /**
     * Any non-null value counts as VIP: userIsVip is computed as vipInfo != null, and the fields
     * of the bean are never read.
     */
    private var vipInfo: VipInfoBean? = null

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }.init()
    }

    /**
     * Reads the extras, installs the clients and the bridge, and then loads the page. The bridge
     * is added before loadUrl so that the first page load can already reach injectedObject.
     */
    private fun loadWebPage() {
        intent.getStringExtra("lon")?.let { longitude = it }
        intent.getStringExtra("lat")?.let { latitude = it }
        (intent.getSerializableExtra("vipInfo") as? VipInfoBean)?.let { vipInfo = it }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("EarthTianGongActivity console = ${consoleMessage?.message()}")

                return super.onConsoleMessage(consoleMessage)
            }

            // The bar is made visible on every progress update and reset to hidden with 0 at 100.
            // A reload from the satellite VIP event therefore shows the bar again from the start.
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
        // The page reaches the methods of JsBridge under the name "injectedObject". Only methods
        // marked @JavascriptInterface are callable from the page.
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject")

        val userId = UserSession.userId
        val screenHeight = BarUtils.getStatusBarHeight()
        // The h parameter is the status bar height converted from px to dp. For example, 72 px at
        // density 3 gives h=24, which the page can use to offset its top content. alt is always
        // sent as 0.
        val url = GlobalUtil.engineUrl + "pie/galnenia/v2/spaceStation/index.html?lon=$longitude&lat=$latitude&alt=0&userId=$userId&h=${
            SizeUtils.px2dp(
                screenHeight.toFloat()
            )
        }"
        binding.webview.loadUrl(url)
    }

    /**
     * Cookie removal goes through the X5 CookieManager, so it clears every stored cookie there,
     * not only those of this page. Dropping the chrome client and turning off JavaScript stop late
     * progress or console callbacks and script calls before destroy; clearCache(true) also removes
     * disk files.
     */
    private fun clearWebCache() {
        val cookieSyncManager = CookieSyncManager.createInstance(applicationContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        cookieSyncManager.sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
    }

    /**
     * Every finished attempt ends with one toast and one saveImageCallBack to the page. This
     * covers a saved file, a failed save, a failed load, a denial or a partial grant. Without the
     * write permission, an explanation popup is shown first, and the request runs only when the
     * popup calls requestPermission.
     */
    private fun saveImageToGallery(url: String) {
        if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    // Success is judged by whether a file exists at the path returned from
                    // save2Album. A failed save that returns no usable path is reported as
                    // failure, not thrown.
                    val isSuccess = FileUtils.isFileExists(ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG))
                    if (isSuccess) {
                        ToastHelper.show(resources.getString(R.string.str_save_image_success))
                        sendSaveImageCallback(true, resources.getString(R.string.str_save_image_success))
                    } else {
                        ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                        sendSaveImageCallback(false, resources.getString(R.string.str_save_image_fail))
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                    sendSaveImageCallback(false, resources.getString(R.string.str_save_image_fail))
                }
            })
        } else {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(PermissionWritePop(this, "开启存储权限以保存图片到本地",
                    object : PermissionWritePop.WritePermissionListener {

                        override fun requestPermission() {
                            XXPermissions.with(this@EarthTianGongActivity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {

                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                                        sendSaveImageCallback(false, resources.getString(R.string.str_save_image_fail))
                                    }

                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        // all is false when only some of the requested permissions
                                        // were granted. With only WRITE_EXTERNAL_STORAGE
                                        // requested, that branch reports failure the same way as
                                        // onDenied.
                                        if (all) {
                                            Glide.with(this@EarthTianGongActivity).asBitmap().load(url)
                                                .into(object : SimpleTarget<Bitmap>() {

                                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                                        val isSuccess = FileUtils.isFileExists(ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG))
                                                        if (isSuccess) {
                                                            ToastHelper.show(resources.getString(R.string.str_save_image_success))
                                                            sendSaveImageCallback(true, resources.getString(R.string.str_save_image_success))
                                                        } else {
                                                            ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                                                            sendSaveImageCallback(false, resources.getString(R.string.str_save_image_fail))
                                                        }
                                                    }

                                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                                        ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                                                        sendSaveImageCallback(false, resources.getString(R.string.str_save_image_fail))
                                                    }
                                                })
                                        } else {
                                            ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                                            sendSaveImageCallback(false, resources.getString(R.string.str_save_image_fail))
                                        }
                                    }
                                })
                        }
                    }))
                .show()
        }
    }

    /**
     * Builds a payload such as {"success":true,"message":"..."} from the localized success or
     * failure string.
     */
    private fun sendSaveImageCallback(isSuccess: Boolean, message: String) {
        val saveImageCallbackModel = HashMap<String, Any>()
        saveImageCallbackModel["success"] = isSuccess
        saveImageCallbackModel["message"] = message
        executeJavascript("javascript:jscript.saveImageCallBack('${Gson().toJson(saveImageCallbackModel)}')")
    }

    /**
     * Opened from startObserve once viewModel.videoList delivers a non-empty list. Touching
     * outside dismisses it, and it is destroyed on dismiss.
     */
    private fun showInteractVideoPop(videoList: MutableList<InteractVideoBean>) {
        XPopup.Builder(this)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .asCustom(InteractVideoPop(this, videoList))
            .show()
    }

    /**
     * Differs from showVipPop only in the source string "EarthSatellite" passed to
     * OpenVipActivity. Both use the "VIP_Satellite_Tips" key, and both close this activity on
     * cancel because outside touches cannot dismiss them.
     */
    private fun showSatelliteVipPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .asCustom(OpenVipPop(this, object : OpenVipPop.OpenVipListener {

                override fun open() {
                    OpenVipActivity.start(this@EarthTianGongActivity, "EarthSatellite")
                }

                override fun cancel() {
                    this@EarthTianGongActivity.finish()
                }
            }, "VIP_Satellite_Tips"))
            .show()
    }

    /**
     * Sends e.g. {"height":0} when the keyboard closes, or the reported height when it opens, to
     * jscript.setSoftInputHeight.
     */
    private fun sendSoftInputHeight(height: Int) {
        val softInputHeight = HashMap<String, Any>()
        softInputHeight["height"] = height
        executeJavascript("javascript:jscript.setSoftInputHeight('${Gson().toJson(softInputHeight)}')")
    }

    /**
     * Runs only on the forced path of getToken. Unlike the non-forced path, it sends nothing when
     * there is no token or the current page is not on the engine origin, so the page then gets no
     * setToken call at all.
     */
    @CheckLogin
    private fun toH5SetToken() {
        // The flag is set to true immediately before each call from getToken and is cleared here
        // whether or not a token was sent.
        if (tokenSyncPending) {
            val userIsVip = vipInfo != null
            val map = HashMap<String, String>()
            UserSession.token?.takeIf { isEnginePage() }?.let {
                map["token"] = it
                map["userId"] = UserSession.userId.toString()
                map["userIsVip"] = userIsVip.toString()
                executeJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
            }
            tokenSyncPending = false
        }
    }

    // Set when the page forces a token refresh, consumed by toH5SetToken()
    private var tokenSyncPending = false

    /**
     * Compares the WebView's current URL with GlobalUtil.engineUrl by scheme, host and port.
     * Uri.getPort returns -1 when no port is written, so an engine URL without a port and a page
     * URL with an explicit 443 do not match and the result is false.
     */
    private fun isEnginePage(): Boolean {
        val current = binding.webview.url ?: return false
        val engine = Uri.parse(GlobalUtil.engineUrl)
        val page = Uri.parse(current)
        // A null host in the engine URL makes the result false. The host comparison is
        // case-insensitive, while the path is not checked.
        return engine.host != null &&
                page.scheme.equals(engine.scheme, ignoreCase = true) &&
                page.host.equals(engine.host, ignoreCase = true) &&
                page.port == engine.port
    }

    /**
     * WebView calls these methods on its own JavaScript thread, not the UI thread. That is why
     * each method that touches views, popups or the activity hops to Main through lifecycleScope.
     */
    inner class JsBridge {

        /**
         * Expects JSON with a string "url" field and then hands that URL to saveImageToGallery.
         * The result reaches the page later through saveImageCallBack.
         */
        @JavascriptInterface
        fun saveImage(data: String) {
            DebugLog.e("saveImage data = $data")
            lifecycleScope.launch(Dispatchers.Main) {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                val imageUrl = jsonObject["url"].asString
                saveImageToGallery(imageUrl)
            }
        }

        @JavascriptInterface
        fun noVIP(data: String) {
            DebugLog.e("data = $data")
            DebugLog.e("noVIP---------------》》》》》》")
            lifecycleScope.launch(Dispatchers.Main) {
                showVipPop()
            }
        }

        @JavascriptInterface
        fun buyVip(data: String) {
            DebugLog.e("data = $data")
            DebugLog.e("buyVip---------------》》》》》》")
            lifecycleScope.launch(Dispatchers.Main) {
                showSatelliteVipPop()
            }
        }

        /**
         * Only the pageName "page.interact.video.select" has an effect. It asks the view model to
         * load videos, and the result arrives through the videoList observer in startObserve.
         * Other names and a missing pageName are ignored.
         */
        @JavascriptInterface
        fun toPage(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                jsonObject["pageName"]?.let {
                    if (it.asString == "page.interact.video.select") {
                        viewModel.loadVideoList()
                    }
                }
            }
        }

        /**
         * Each height change reported by KeyboardUtils for this activity's window is forwarded to
         * the page through sendSoftInputHeight until unregisterSoftInputChangedListener is called.
         */
        @JavascriptInterface
        fun registerSoftInputChangedListener(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                KeyboardUtils.registerSoftInputChangedListener(this@EarthTianGongActivity) { height ->
                    sendSoftInputHeight(height)
                }
            }
        }

        /**
         * Removes the keyboard listener from this window. The data argument is not read.
         */
        @JavascriptInterface
        fun unregisterSoftInputChangedListener(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                KeyboardUtils.unregisterSoftInputChangedListener(window)
            }
        }

        @JavascriptInterface
        fun goBack(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                finish()
            }
        }

        /**
         * Always answers with jscript.setToken on the non-forced path. The values are real when a
         * non-empty token exists and the page is on the engine origin; otherwise token and userId
         * are empty strings and userIsVip is "false".
         */
        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val userIsVip = vipInfo != null
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                // force is true only for a JSON primitive that reads as true, e.g. {"force":true}.
                // A missing or non-primitive value, or a null parse result, falls back to false.
                val force = jsonObject?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                if (force) {
                    tokenSyncPending = true
                    toH5SetToken()
                } else {
                    val map = HashMap<String, String>()
                    val token = UserSession.token
                    if (!token.isNullOrEmpty() && isEnginePage()) {
                        map["token"] = token.toString()
                        map["userId"] = UserSession.userId.toString()
                        map["userIsVip"] = userIsVip.toString()
                        executeJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
                    } else {
                        // All three fields are sent even when empty, so the page always receives
                        // the same keys.
                        map["token"] = ""
                        map["userId"] = ""
                        map["userIsVip"] = "false"
                        executeJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with EventBus.getDefault().unregister(this) in onDestroy; the check keeps v() from
        // running again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        initImmersionBar()
        loadWebPage()
    }

    override fun initData() {

    }

    /**
     * Forwarding pause and resume lets the X5 WebView pause and resume its own work with the
     * activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onDestroy() {
        clearWebCache()
        (binding.webview.parent as? ViewGroup)?.removeView(binding.webview)
        // The view is detached from its parent before destroy. clearWebCache runs before this
        // while the WebView still exists, and super.onDestroy and the EventBus unregister come
        // after it.
        binding.webview.destroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Empty or null lists are skipped, so a failed or empty load opens no popup. A copy of the
     * list is handed to the popup.
     */
    override fun startObserve() {
        viewModel.videoList.observe(this) {
            if (!it.isNullOrEmpty()) {
                showInteractVideoPop(it.toMutableList())
            }
        }
    }
    /**
     * A value of 0 from IntHolder5 tells the page through jscript.appPayCallback. Any other value
     * opens the general VIP popup again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBuyVip(buyVipEvent: EarthTianGongBuyVipEvent) {
        DebugLog.e("EarthTianGongBuyVipEvent")
        if (buyVipEvent.getValue() == 0) {
            executeJavascript("javascript:jscript.appPayCallback()")
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                showVipPop()
            }
        }
    }

    /**
     * Opened when the page calls noVIP or an IntHolder5 event carries a non-zero value. Opening
     * starts OpenVipActivity with source "EarthTianGong", and cancel closes this activity.
     */
    private fun showVipPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .asCustom(OpenVipPop(this, object : OpenVipPop.OpenVipListener {
                override fun cancel() {
                    this@EarthTianGongActivity.finish()
                }

                override fun open() {
                    OpenVipActivity.start(this@EarthTianGongActivity, "EarthTianGong")
                }
            }, "VIP_Satellite_Tips"))
            .show()
    }

    /**
     * A value of 0 from IntHolder4 marks the user as VIP locally and reloads the page. Any other
     * value reopens the satellite VIP popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBuyVip(buyVipEvent: EarthSatelliteBuyVipEvent) {
        DebugLog.e("EarthSatelliteBuyVipEvent")
        if (buyVipEvent.getValue() == 0) {
            // An empty VipInfoBean is enough, because only non-null is checked. Later setToken
            // payloads then carry userIsVip "true".
            this.vipInfo = VipInfoBean()
            binding.webview.reload()
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                showSatelliteVipPop()
            }
        }
    }

}
