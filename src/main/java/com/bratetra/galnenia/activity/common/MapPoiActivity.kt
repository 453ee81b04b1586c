/*
 * Hosts a Tencent X5 WebView that loads an H5 map page and opens it on one point of interest.
 * `launch` puts a `PoiBean` in the intent, `initView` reads it back and loads the page, and
 * `onPageFinished` pushes layer functions and the POI coordinates into the page. The activity
 * talks to the page by calling `jscript.*` functions, and the page calls back through `JsBridge`,
 * registered as `injectedObject`. The fields `location`, `shouldPublishLocation`, `needsTokenSync`
 * and `poiBean` are shared between lifecycle callbacks, the location listener and the bridge.
 */
package com.bratetra.galnenia.activity.common

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.bean.h5.DistanceCalculatorBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityEarthBinding
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.common.GlobalUtil
import app.common.UserSession
import app.location.LocationBean
import app.location.LocationCallback
import app.location.LocationHelper
import app.media.event.MainRefreshEvent
import app.media.event.TextFlag
import app.util.GpsToAmapConverter
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog

/**
 * 腾讯x5wbview
 * */
class MapPoiActivity : BaseVMActivity() {


    /**
     * Inflates the layout on first access, so whichever method touches `binding` first sets the
     * content view; the lifecycle owner lets data-bound views follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEarthBinding>(this, R.layout.activity_earth).apply {
            lifecycleOwner = this@MapPoiActivity
        }
    }

    /**
     * Assigned only in `initData`, while `onPause` and `onDestroy` use it directly, so those
     * callbacks rely on `initData` having run first.
     */
    private lateinit var gaodeMapService: LocationHelper


    /**
     * Holds the latest fix from the listener; `distanceCalculator` uses it as the start point and
     * skips an item's distance while it is null.
     */
    private var location: LocationBean? = null
    /**
     * Acts as a one-shot request: it is set by `initData` and `locate` and cleared after one
     * successful `setLocation` call, so later fixes are not pushed until the page asks again.
     */
    private var shouldPublishLocation = false

    /**
     * Runs the script on the main thread through `lifecycleScope`, so bridge methods can call it
     * from the WebView's JavaScript thread, and calls queued after the activity is destroyed are
     * dropped with the scope.
     */
    private fun evaluateJavascript(javascriptCommand: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // 只记录调用的方法名，参数中可能包含 token
            DebugLog.e("javascriptCommand--> ${javascriptCommand.substringBefore('(')}")
            // The result callback is null, so any value returned by the page is ignored.
            binding.webview.evaluateJavascript(javascriptCommand, null)
        }
    }

    /**
     * Registers the listener before starting location, so the first fix already reaches
     * `publishLocation`, and arms the flag so that fix is sent to the page.
     */
    override fun initData() {
        gaodeMapService = LocationHelper(this)
        gaodeMapService.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                this@MapPoiActivity.location = location
                DebugLog.e("log -->locationBean   ${this@MapPoiActivity.location} ")
                publishLocation()
            }
        })
        shouldPublishLocation = true
        gaodeMapService.startLocationInternal(true)
    }

    private fun publishLocation() {
        // If no fix has arrived yet, the flag stays set and the next `onLocationChanged` publishes
        // instead.
        if (shouldPublishLocation) {
            location?.let {

                val poiBean = PublishDynamicBean(
                    it.latitude,
                    it.longitude,
                    it.poiName,
                    it.address,
                    userAvatar = UserSession.avatar
                )
                // The bean is serialised twice: the inner call gives an object like
                // `{"latitude":30.2,...}` and the outer call wraps it as a quoted JSON string, so
                // `setLocation` receives a string argument rather than an object.
                evaluateJavascript("javascript:jscript.setLocation(${Gson().toJson(Gson().toJson(poiBean))})")
                shouldPublishLocation = false
            }
        }
    }

    /**
     * Starts with non-dark status bar text; the page can change it later through `setStatusColor`.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }.init()
    }

    /**
     * Always sends a `functions` key, falling back to an empty list, so without session functions
     * the page gets `{"functions":[]}`.
     */
    fun sendLayerFunctions() {
        val hashMap = hashMapOf<String, Any>()
        UserSession.functions?.run {
            hashMap["functions"] = this
        } ?: let {
            hashMap["functions"] = arrayListOf<Any>()
        }
        evaluateJavascript("javascript:jscript.changeLayer('${Gson().toJson(hashMap)}')")
    }

    fun sendPoiLocation(poiBean: PoiBean) {
        val split = poiBean.coordinate?.split(",") ?: return
        if (split.isEmpty()) return
        if (split.size == 2) {
            val hashMap = hashMapOf<String, Any>()
            hashMap["x"] = split[0].toDouble()
            hashMap["y"] = split[1].toDouble()
            // The id is sent as a string even though `x` and `y` are numbers.
            hashMap["poiId"] = poiBean.poiId.toString()
            evaluateJavascript("javascript:jscript.toPOI('${Gson().toJson(hashMap)}')")
        }
    }

    private fun initWebView() {
        binding.webview.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the back key's down event closes the activity and consumes the key; every
                // other key or action returns false so the WebView handles it.
                if (event?.action == KeyEvent.ACTION_DOWN)
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish()
                        return true
                    }
                return false
            }


        })
        binding.webview.webViewClient = object : WebViewClient() {
            // Only fires the layer and POI calls when an intent POI was read, and the layer call
            // goes first so the page has its layers before it moves to the POI.
            override fun onPageFinished(webView: WebView?, s: String?) {
                poiBean?.run {
                    sendLayerFunctions()
                    sendPoiLocation(this)
                }
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("MapPoiActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Shows the bar on every update and hides and resets it at 100, so a later page
                // load shows it again from the start.
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // The page reaches `JsBridge` methods through this name; each bridge method takes a string
        // argument even when it ignores it.
        binding.webview.addJavascriptInterface(JsBridge(), "injectedObject")
        val screenHeight = BarUtils.getStatusBarHeight()
        // The `h` parameter is the status bar height in dp, and the session token is passed in the
        // query string of the page URL.
        val webViewUrl =
            GlobalUtil.engineUrl + "pie/galnenia/home/index.html?h=${SizeUtils.px2dp(screenHeight.toFloat())}&token=${UserSession.token}"
        binding.webview.loadUrl(webViewUrl)
    }

    /**
     * Clears cookies and cache, turns off JavaScript and detaches the view from its parent before
     * `destroy`, so the destroyed WebView is no longer in the layout.
     */
    private fun clearWebCache() {
        CookieSyncManager.createInstance(applicationContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.webChromeClient = null
        binding.webview.settings.javaScriptEnabled = false
        binding.webview.clearCache(true)
        (binding.webview.parent as? ViewGroup)?.removeView(binding.webview)
        binding.webview.destroy()
    }

    private var poiBean: PoiBean? = null

    /**
     * The cast throws if the extra is present but not a `PoiBean`; when the extra is missing,
     * `poiBean` stays null and the page loads without a POI call.
     */
    private fun readPoiFromIntent() {
        intent.getSerializableExtra("toPoiBean")?.run {
            poiBean = this as PoiBean
        }
    }

    /**
     * `readPoiFromIntent` must come before `initWebView`, because `onPageFinished` reads
     * `poiBean`.
     */
    override fun initView() {
        initStatusBar()
        readPoiFromIntent()

        initWebView()
    }

    override fun startObserve() {
    }

    override fun onDestroy() {
        // Stops the location helper and tears down the WebView before calling the superclass.
        gaodeMapService.destroy()
        clearWebCache()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Location stops on pause and is restarted only by `locate`.
        gaodeMapService.stopLocation()
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        // Resuming with a token only sends it when `needsTokenSync` was left set by a forced
        // `getToken` that could not send earlier.
        if (!UserSession.token.isNullOrEmpty()) {
            toH5SetToken()
        }
    }

    /**
     * Set only by a forced `getToken`, and cleared after one attempt, whether or not a token was
     * present.
     */
    private var needsTokenSync = false

    @CheckLogin
    private fun toH5SetToken() {
        if (needsTokenSync) {
            val hashMap = hashMapOf<String, Any>()
            UserSession.token?.also {
                hashMap["token"] = it
                hashMap["userId"] = UserSession.userId.toString()
                // Unlike `getToken`, nothing is sent here when the token is null.
                evaluateJavascript("javascript:jscript.setToken('${Gson().toJson(hashMap)}')")
            }
            needsTokenSync = false
        }
    }


    override fun onStart() {
        super.onStart()
    }

    /**
     * Each method is called from the WebView's JavaScript thread and moves its work onto the main
     * thread through `lifecycleScope`.
     */
    inner class JsBridge {

        @JavascriptInterface
        fun changeAppCollection(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Parses the page's payload into a `TextFlag` and posts it on the default EventBus
                // for any subscriber outside this screen.
                val textFlag = Gson().fromJson(data, TextFlag::class.java)
                EventBus.getDefault().post(textFlag)
            }
        }

        @JavascriptInterface
        fun goBack(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                finish()
            }
        }

        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val dataJson = Gson().fromJson(data, JsonObject::class.java)
                // A missing or non-boolean "force" (or no data) counts as false.
                val force =
                    dataJson?.get("force")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                // Forced mode sends only through `toH5SetToken`, so no reply goes out when the
                // token is null; otherwise the page always gets a reply, with empty strings when
                // logged out, e.g. `{"token":"","userId":""}`.
                if (force) {
                    needsTokenSync = true
                    toH5SetToken()
                } else {
                    val hashMap = hashMapOf<String, Any>()
                    if (UserSession.token.isNullOrEmpty()) {
                        hashMap["token"] = ""
                        hashMap["userId"] = ""
                    } else {
                        hashMap["token"] = UserSession.token.toString()
                        hashMap["userId"] = UserSession.userId.toString()
                    }
                    evaluateJavascript("javascript:jscript.setToken('${Gson().toJson(hashMap)}')")
                }
            }
        }

        @JavascriptInterface
        fun setStatusColor(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val dataJson = Gson().fromJson(data, JsonObject::class.java)
                // `isWhite` true gives light status bar text; a payload without `isWhite` fails in
                // `get(...).asBoolean`.
                val isWhite =
                    dataJson.get("isWhite").asBoolean
                ImmersionBar.with(this@MapPoiActivity, false).apply {
                    statusBarDarkFont(!isWhite)
                    init()
                }.init()
            }
        }


        @JavascriptInterface
        fun locate(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Re-arms the one-shot flag so the next fix from the restarted location service is
                // sent through `setLocation`.
                shouldPublishLocation = true
                gaodeMapService.startLocationInternal(true)
            }
        }

        @JavascriptInterface
        fun poiDetail(detail: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                val poiDetail = Gson().fromJson(detail, PoiBean::class.java)
                // Closes the map first, then opens the matching detail screen. A `bizType` of 1
                // opens the image-text screen after closing any video detail in the stack, 2 does
                // the reverse, and any other value only closes the map.
                finish()
                //==1，图文 ==2，视频
                if (poiDetail.bizType == 1) {
                    if (ActivityUtils.isActivityExistsInStack(PoiVideoDetailActivity::class.java)) {
                        ActivityUtils.finishActivity(PoiVideoDetailActivity::class.java)
                    }
                    PoiImageTextDetailActivity.start(
                        this@MapPoiActivity,
                        poiDetail.poiId!!,
                        false
                    )
                } else if (poiDetail.bizType == 2) {
                    if (ActivityUtils.isActivityExistsInStack(PoiImageTextDetailActivity::class.java)) {
                        ActivityUtils.finishActivity(PoiImageTextDetailActivity::class.java)
                    }
                    PoiVideoDetailActivity.start(
                        this@MapPoiActivity,
                        poiDetail.poiId!!,
                        false
                    )
                }
            }
        }

        @JavascriptInterface
        fun poiDetailMore(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Tells listeners to refresh, then closes every activity above `MainActivity`
                // while keeping `MainActivity` itself.
                EventBus.getDefault().post(MainRefreshEvent())
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }


        @JavascriptInterface
        fun distanceCalculator(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Expects a JSON array; each item's `distance` is filled in place, and the same
                // list is sent back.
                val javaBean =
                    Gson().fromJson<List<DistanceCalculatorBean>>(
                        data,
                        object :
                            TypeToken<List<DistanceCalculatorBean>>() {}.type
                    )

                for (item in javaBean) {
                    var startPoint: DPoint? = null
                    var endPoint: DPoint? = null
                    // 检查 location, item.endLongitude, item.endLatitude 是否为空
                    location?.let {
                        startPoint = DPoint().apply {
                            setLongitude(it.longitude)
                            setLatitude(it.latitude)
                        }
                    }
                    // Items missing either end coordinate, or any item while no fix exists, are
                    // returned with `distance` unchanged.
                    if (item.endLongitude != null && item.endLatitude != null) {
                        endPoint = DPoint().apply {
                            setLongitude(item.endLongitude)
                            setLatitude(item.endLatitude)
                        }
                    }
                    // 检查 startPoint 和 endPoint 是否为空
                    if (startPoint != null && endPoint != null) {
                        // Both points go through GpsToAmapConverter.INSTANCE.convertToAmap before
                        // calculateLineDistance, which returns metres.
                        startPoint =
                            GpsToAmapConverter.INSTANCE.convertToAmap(applicationContext, startPoint)
                        // Both points are converted, so the distance is measured between two
                        // converted points.
                        endPoint = GpsToAmapConverter.INSTANCE.convertToAmap(applicationContext, endPoint)

// 使用转换后的坐标点进行距离计算
                        val distance =
                            CoordinateConverter.calculateLineDistance(startPoint, endPoint)
                        // Metres below 1000, otherwise kilometres, each with one decimal: 850.0 m
                        // gives "850.0" in the metre string, and 2345 m gives "2.3" in the
                        // kilometre string.
                        if (distance < 1000) {
                            item.distance = String.format(
                                resources.getString(R.string.str_distance_m),
                                String.format("%.1f", distance)
                            )
                        } else {
                            item.distance = String.format(
                                resources.getString(R.string.str_distance_km),
                                String.format("%.1f", (distance / 1000))
                            )
                        }
                    }

                }

                // The result JSON is sent inside single quotes, so `setDistanceCalculatorResult`
                // receives it as a string.
                evaluateJavascript("javascript:jscript.setDistanceCalculatorResult('${Gson().toJson(javaBean)}')")
            }
        }


    }

    companion object {
        /**
         * The POI travels as a Serializable extra under "toPoiBean", the same key
         * `readPoiFromIntent` reads.
         */
        fun launch(context: Context, toPoiBean: PoiBean) {
            val intent = Intent(context, MapPoiActivity::class.java)
            intent.putExtra("toPoiBean", toPoiBean)
            context.startActivity(intent)
        }
    }
}
