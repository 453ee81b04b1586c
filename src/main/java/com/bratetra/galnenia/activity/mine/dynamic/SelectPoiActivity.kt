/*
 * Hosts a web map page in a Tencent X5 WebView where the user picks a point for a dynamic, and
 * links the page's script calls to native location, login token and publishing. The page calls
 * SelectPoiJsBridge through "injectedObject". Each bridge method switches to the main thread, then
 * sets a pending flag or reads UserSession. Native code answers by evaluating jscript functions
 * through runJavascript. Location replies are asynchronous: locate and releasePointEventIsOK raise
 * locationPending or releasePointPending and start LocationHelper, and the listener set in
 * initData serves whichever flag is still set. initData uses gaodeMapService, which is assigned
 * only in initView, so initView has to run first.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.common.GlobalUtil
import app.common.UserSession
import app.location.LocationBean
import app.location.LocationCallback
import app.location.LocationHelper
import app.log.DebugLog
import app.util.ImageFileUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.common.TVValuePair
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.databinding.ActivityEarthBinding
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectPoiActivity : BaseVMActivity() {


    override fun startObserve() {
    }

    override fun initView() {
        // needActivityCallback is true only when launch received a launcher. reselect and
        // reselectBean decide what sendReleasePoint sends and where release delivers the chosen
        // point.
        needActivityCallback = intent.getBooleanExtra("isNeedActivityCallback", false)
        reselect = intent.getBooleanExtra("isReselect", false)
        // Without this extra, reselectBean stays null, so a reselect-mode release-point request
        // never sends anything and its flag stays set.
        intent.getSerializableExtra("reselectBean")?.let {
            reselectBean = it as PublishDynamicBean
        }
        initImmersionBar()
        setupWebView()
        gaodeMapService = LocationHelper(activity)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false) // 设置状态栏白色、黑色字体
            init()
        }.init()
    }

    private fun setupWebView() {
        // Layer functions are pushed to the page each time a page load finishes.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //H5页面完成后，传递图层功能
                sendLayerFunctions()
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("SelectPoiActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            // The bar is shown on every progress callback and reset to 0 and hidden at 100, so a
            // reload shows it again from the start.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.setProgress(0)
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // Page script reaches SelectPoiJsBridge as window.injectedObject. onDestroy removes it
        // before destroying the WebView.
        binding.webview.addJavascriptInterface(SelectPoiJsBridge(), "injectedObject")

        // The status bar height is converted from px to dp and passed as the h query value. For
        // example, 72 px at density 3 gives h=24.
        val screenHeight = BarUtils.getStatusBarHeight()
        binding.webview.loadUrl("${GlobalUtil.engineUrl}pie/galnenia/home/index.html?h=${SizeUtils.px2dp(screenHeight.toFloat())}#/dynamic")
    }

    /**
     * Used only from onDestroy. It wipes every cookie in the X5 cookie store, detaches the chrome
     * client, turns off JavaScript and clears the cache.
     */
    private fun clearWebState() {
        CookieSyncManager.createInstance(applicationContext)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false;
        binding.webview.clearCache(true);
    }


    override fun initData() {
        gaodeMapService.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                currentLocation = location
                DebugLog.e("log -->locationBean   ${currentLocation} ")
                sendReleasePoint()
                sendSetLocation()
            }

        })
        // registerForActivityResult must be called before the activity is STARTED. It is
        // registered here during setup, not lazily from a bridge call.
        toOtherActivityCallback =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                //需要回调时
                if (needActivityCallback) {
                    // With a caller launcher, this screen closes only when publishing reports
                    // success, and it passes the publish result intent back to the caller. A
                    // cancel leaves the map open. Without a launcher, any return from publishing
                    // closes the screen.
                    val isPublishSuccess = result.data?.getBooleanExtra("isPublishSuccess", false)
                    if (isPublishSuccess == true) {
                        setResult(RESULT_OK, result.data)
                        finish()
                    }
                } else {
                    finish()
                }
            }

    }

    /**
     * The first access calls setContentView, so setupWebView's first use of binding is what
     * inflates the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEarthBinding>(
            this,
            R.layout.activity_earth
        ).apply {
            lifecycleOwner = this@SelectPoiActivity
        }
    }

    private lateinit var gaodeMapService: LocationHelper
    //当前位置
    private var currentLocation: LocationBean? = null

    //发布点的标记位
    private var releasePointPending = false

    //定位点的标记位
    private var locationPending = false

    companion object {
        // 快捷启动Activity的方法
        fun launch(
            context: Context,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
            reselect: Boolean? = false,
            reselectBean: PublishDynamicBean? = null
        ) {
            // A null reselect is stored as a null extra, which getBooleanExtra in initView reads
            // back as false.
            val intent = Intent(context, SelectPoiActivity::class.java).apply {
                putExtra("isNeedActivityCallback", activityResultLauncher != null)
                putExtra("isReselect", reselect)
                putExtra("reselectBean", reselectBean)
            }
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Passed to PublishDynamicActivity.start, so its result reaches the callback registered in
     * initData.
     */
    private lateinit var toOtherActivityCallback: ActivityResultLauncher<Intent>
    //是否需要跳转回调
    private var needActivityCallback = false

    //是否为重新选点
    private var reselect = false
    private var reselectBean: PublishDynamicBean? = null

    //token的标记位
    private var tokenPending = false


    /**
     * Bridge methods may be invoked off the UI thread, so each one launches on Dispatchers.Main
     * before touching fields, views or the WebView.
     */
    inner class SelectPoiJsBridge {

        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Empty data parses to null, and the chain below then falls back to false.
                val gsonForm = Gson().fromJson(data, JsonObject::class.java)
                // A missing or non-boolean "force" (or no data) counts as false.
                val force = gsonForm?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                // The forced path goes through toH5SetToken, which replies only when a token
                // exists. The other path always replies, even when the user is logged out.
                if (force) {
                    //是否需要强制登录
                    tokenPending = true
                    toH5SetToken()
                } else {
                    val tokenMap = hashMapOf<String, Any>()
                    val token = UserSession.token
                    // A logged-out user gets {"token":"","userId":""} rather than no reply.
                    if (token.isNullOrEmpty()) {
                        tokenMap["token"] = ""
                        tokenMap["userId"] = ""
                    } else {
                        tokenMap["token"] = token.toString()
                        tokenMap["userId"] = UserSession.userId.toString()
                    }
                    // The JSON is wrapped in a single-quoted script string, so the page receives
                    // text that it must parse itself.
                    runJavascript("javascript:jscript.setToken('${Gson().toJson(tokenMap)}')")
                }
            }
        }

        @JavascriptInterface
        fun locate(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                //定位事件
                locationPending = true
                gaodeMapService.startLocation()
            }
        }

        @JavascriptInterface
        fun release(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                //发布页面，调用原生发布页面
                val gsonForm = Gson().fromJson(data, PublishDynamicBean::class.java)
                gsonForm.img?.let {
                    val filePath =
                        withContext(Dispatchers.IO) {
                            ImageFileUtil.saveBase64Image(this@SelectPoiActivity, it)
                        }
                    // The base64 image is blanked after saving to keep the bean small in the
                    // intent. imgFile is set only when the save returned a path.
                    gsonForm.img = ""
                    if (!filePath.isNullOrEmpty()) {
                        gsonForm.imgFile = filePath
                    }
                    // In reselect mode the bean goes back to the caller as reselectDynamicBean.
                    // Otherwise PublishDynamicActivity opens through toOtherActivityCallback.
                    if (reselect) {
                        val resultIntent = Intent().apply {
                            putExtra("reselectDynamicBean", gsonForm)
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    } else {
                        PublishDynamicActivity.start(
                            this@SelectPoiActivity,
                            toOtherActivityCallback,
                            gsonForm
                        )
                    }
                }
            }
        }

        @JavascriptInterface
        fun goBack(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                finish()
            }
        }

        @JavascriptInterface
        fun releasePointEventIsOK(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                releasePointPending = true
                gaodeMapService.startLocation()
                // Sending right away lets reselectBean or an already known location answer without
                // waiting. If neither exists, the next location callback sends it.
                sendReleasePoint()
            }
        }

        @JavascriptInterface
        fun setStatusColor(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val isWhiteMap = Gson().fromJson(data, JsonObject::class.java)
                // "isWhite" must be a boolean. true gives a light status bar font, false gives a
                // dark one.
                val isWhite = isWhiteMap["isWhite"].asBoolean
                ImmersionBar.with(this@SelectPoiActivity, false).apply {
                    statusBarDarkFont(!isWhite) //  设置状态栏白色、黑色字体
                    init()
                }.init()
            }
        }
    }

    //发送释放点
    private fun sendReleasePoint() {
        // The flag is cleared only after a point is actually sent. A request made before any
        // location arrives is served by a later callback.
        if (releasePointPending) {
            if (reselect) {
                reselectBean?.let {
                    runJavascript("javascript:jscript.selectReleasePoint('${Gson().toJson(it)}')")
                    releasePointPending = false
                }
            } else {
                // The point is built from the latest location plus the user's avatar.
                currentLocation?.let { it1 ->
                    val bean = PublishDynamicBean(
                        it1.latitude,
                        it1.longitude,
                        it1.poiName,
                        it1.address,
                        userAvatar = UserSession.avatar
                    )
                    runJavascript("javascript:jscript.selectReleasePoint('${Gson().toJson(bean)}')")
                    releasePointPending = false
                }
            }
        }
    }

    //发送定位
    private fun sendSetLocation() {
        // Same pending rule as sendReleasePoint: nothing is sent and the flag stays set until
        // currentLocation exists.
        if (locationPending) {
            currentLocation?.let { it1 ->
                val bean = PublishDynamicBean(
                    it1.latitude,
                    it1.longitude,
                    it1.poiName,
                    it1.address,
                    userAvatar = UserSession.avatar
                )
                // The inner toJson makes the JSON text. The outer one turns it into an escaped,
                // double-quoted script string, so setLocation receives a string such as
                // "{\"latitude\":...}".
                runJavascript("javascript:jscript.setLocation(${Gson().toJson(Gson().toJson(bean))})")
                locationPending = false
            }
        }
    }


    private fun sendLayerFunctions() {
        val functionList = hashMapOf<String, Any>()
        // With no functions, the page still receives {"functions":[]}.
        UserSession.functions?.let {
            functionList["functions"] = it
        } ?: run {
            functionList["functions"] = arrayListOf<TVValuePair>()
        }
        val dataText = Gson().toJson(functionList)
        runJavascript("javascript:jscript.changeLayer('$dataText')")

    }

    //需要登录后，把token传给H5
    @CheckLogin
    fun toH5SetToken() {
        // tokenPending is cleared whether or not a token was sent, so one forced request gets at
        // most one reply from here.
        if (tokenPending) {
            val tokenMap = hashMapOf<String, Any>()
            UserSession.token?.let { token ->
                tokenMap["token"] = token
                tokenMap["userId"] = UserSession.userId.toString()
                runJavascript("javascript:jscript.setToken('${Gson().toJson(tokenMap)}')")
            }
            tokenPending = false
        }
    }

    private fun runJavascript(javascriptCommand: String) {
        // Launching on Main lets any caller use this method, since evaluateJavascript must run on
        // the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            DebugLog.e("javascriptCommand--> $javascriptCommand")
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    override fun onDestroy() {
        // Location is torn down first, then web state. The bridge is removed and the WebView
        // destroyed before super.onDestroy.
        gaodeMapService.destroy();
        clearWebState()
        binding.webview.removeJavascriptInterface("injectedObject")
        binding.webview.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The pending flags outlive the pause. Nothing here restarts location on resume, so they
        // wait for the next startLocation the page triggers.
        gaodeMapService.stopLocation()
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        //判断token是否为空，如果为空，则不传空的token给H5
        if (UserSession.token.isNullOrEmpty().not()) {
            toH5SetToken()
        }
    }

}
