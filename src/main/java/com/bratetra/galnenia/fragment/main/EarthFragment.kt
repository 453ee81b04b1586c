/*
 * Hosts the home earth page in an X5 WebView and links that H5 page with native screens in both
 * directions. Native-to-page calls all go through evaluateJavascript, which posts a `jscript.*`
 * call carrying Gson-built JSON onto the main dispatcher of lifecycleScope. Page-to-native calls
 * arrive on JsBridge, registered as "injectedObject"; each one hops to Main and then handles a
 * page jump, a share, an image save, a location request or a status bar change. LiveData observers
 * set up in initData open live and AR screens, show the interact video popup and fill the weather
 * view. The flags toTianGong, appIsOk, publishLatLon and toSyncH5User hold pending requests that
 * the location listener, the appIsOK bridge call and toH5SetToken complete later.
 */
package com.bratetra.galnenia.fragment.main

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.bratetra.common.base.BaseViewPager2LazyVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.h5_webview.H5UAVApplyActivity
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.unity.UnityActivity
import com.bratetra.galnenia.bean.common.TVValuePair
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.bean.game.InteractVideoBean
import com.bratetra.galnenia.bean.user.AccountInternal
import com.bratetra.galnenia.databinding.FragmentEarthBinding
import com.bratetra.galnenia.global.GalneNiaApp
import com.bratetra.galnenia.pop.InteractVideoPop
import com.bratetra.galnenia.pop.MapMeasurePop
import com.bratetra.galnenia.pop.PermissionRefuseHintPop
import com.bratetra.galnenia.viewmodel.ArGalneNiaViewModel
import com.bratetra.galnenia.viewmodel.GameViewModel
import com.bratetra.galnenia.viewmodel.LiveViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.bratetra.galnenia.viewmodel.WeatherViewModel
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import com.bratetra.galnenia.vr.RocketVRPlayActivity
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
import com.umeng.socialize.media.UMWeb
import app.common.AppConfig
import app.media.event.LoginEvent
import app.media.event.TextFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.LocationBean
import app.location.LocationCallback
import app.location.LocationHelper
import app.log.DebugLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common.GlobalUtil
import app.common.UserSession
import android.media.AudioManager
import com.blankj.utilcode.util.VolumeUtils
import com.bratetra.galnenia.activity.discover.ContinentDetailActivity
import com.bratetra.galnenia.activity.discover.PoiAudioDetailActivity
import com.bratetra.galnenia.activity.discover.PoiH5VRDetailActivity
import com.bratetra.galnenia.activity.h5_webview.H5GoldShoppingActivity
import app.util.ToastHelper

/**
 * path: com.bratetra.galnenia.fragment.main.EarthFragment
 * describe: 地球Fragment
 */
class EarthFragment : BaseViewPager2LazyVMFragment<FragmentEarthBinding>(R.layout.fragment_earth) {

    /**
     * These view models are scoped to the fragment. Their results are consumed only through the
     * observers registered in initData, and each observer uses the fragment as its lifecycle
     * owner.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val liveViewModel: LiveViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()
    private val weatherViewModel: WeatherViewModel by viewModels()
    private val arGalneNiaViewModel: ArGalneNiaViewModel by viewModels()

    // 页面是否加载完成, 默认 false
    private var isLoadFinished = false
    // 首次加载完成时通知主页显示布局
    private var needShowMainPageLayout = true

    /**
     * Set by toTianGongForLocation and cleared at the start of toTianGong(). While it is true, the
     * next location fix, or the page's appIsOK call, navigates H5 to the tiangong page.
     */
    private var toTianGong = false
    /**
     * True between onResume and onPause. statusBarStyleCoroutine applies the page's status bar
     * style only while this is true.
     */
    private var resume = false
    /**
     * Null until startLocation runs, and replaced on every call to it. It is stopped in onPause
     * and destroyed in onDestroyView.
     */
    private var locationManager: LocationHelper? = null
    /**
     * Latest fix from the location listener. It is never cleared, so a navigation or publish
     * request that is still pending can use a fix that arrived earlier.
     */
    private var locationBean: LocationBean? = null


    /**
     * Set once when the page calls appIsOK and never reset here. The location listener navigates
     * right away only when both this and toTianGong are true.
     */
    private var appIsOk = false

    /**
     * Every observer here reacts to later view model loads; none of them fires a request itself.
     */
    override fun initData() {
        // A config updates UserSession.functions and always ends with loadData. The account part
        // copies the avatar and nickname into UserSession.
        userInfoViewModel.accountResult.observe(this) {
            val data: AccountInternal? = it.value
            data?.apply {
                config?.let {

                    // A null or empty function list keeps whatever UserSession.functions held
                    // before. loadData then sends that earlier list, or an empty list if none was
                    // ever set.
                    if (!it.functions.isNullOrEmpty()) {
                        UserSession.functions = it.functions
                    }
                    // The functions are pushed to the page here and again in onPageFinished, so
                    // whichever of the two comes last delivers the current list.
                    loadData()
                }

                account?.let {
                    it.avatar?.let { url ->
                        if (url.isEmpty()) {
                            // An empty avatar URL leaves the earlier UserSession.avatar in place.
                            return@let
                        }
                        // The check is a plain substring test. Any URL with "appKey" anywhere in
                        // it is kept as is; otherwise the key is added after a "?".
                        val avatar = if (!url.contains("appKey")) {
                            "$url?appKey=YOUR_APP_KEY"
                        } else {
                            //已包含appKey的不用修改
                            url
                        }
                        UserSession.avatar = avatar
                    }
                    // A null or blank nickname is ignored, and the stored nickname stays as it
                    // was.
                    it.nickname?.let { name ->
                        if (!TextUtils.isEmpty(name)) {
                            UserSession.nickname = name
                        }
                    }
                }
            }
        }

        // class_state picks the screen: 0 opens live detail, 1 opens playback and -1 opens the
        // notice. Any other value opens nothing. A null poiId is passed on as "".
        liveViewModel.detail.observe(this) {
            val poiId = it.poiId ?: ""
            val classState = it.class_state
            // When the fragment is detached, context is null and no screen is started.
            context?.apply {
                when (classState) {
                    //正在直播
                    0 -> {
                        LiveDetailActivity.start(this, it!!, poiId)
                    }
                    //直播回放
                    1 -> {
                        LivePlayBackActivity.start(this, it!!, poiId)
                    }
                    //直播预告
                    -1 -> {
                        LiveNoticeActivity.start(this, it!!, poiId)
                    }
                }
            }
        }
        // The popup opens only for a non-empty list; a null or empty result is ignored.
        gameViewModel.videoList.observe(this) {
            if (!it.isNullOrEmpty()) {
                showInteractVideos(it)
            }
        }
        // A weather detail fills the weather view. loadFailed shows the no-data state only when it
        // carries true.
        with(weatherViewModel){
            weatherDetail.observe(this@EarthFragment) {
                binding.weatherView.setWeatherData(it!!)
            }

            loadFailed.observe(this@EarthFragment) {
                if (it!!) {
                    binding.weatherView.showNoData()
                }
            }
        }

        // 监听要打开的模型ar的数据
        arGalneNiaViewModel.modelDetail.observe(this){
            // serializeSpecialFloatingPointValues lets Gson write NaN and Infinity doubles in the
            // model instead of throwing. The JSON is handed to UnityActivity with the mode "AR".
            activity?.apply {
                val json = GsonBuilder().serializeSpecialFloatingPointValues().create()
                    .toJson(it)
                UnityActivity.launch(this,json,"AR")
            }
        }

    }

    fun lazyLoadData() {

    }

    /**
     * Order matters: the status bar style is set first, then the WebView is set up with its bridge
     * and starts loading, and then the location listener is installed if an activity is attached.
     */
    override fun initView() {
        initImmersionBar()
        initWebView()
        activity?.let {
            startLocation(it)
        }
    }

    private fun initImmersionBar() {
        activity?.apply {
            // Dark font is false, so the status bar icons start out light. The page can change
            // this later through setStatusColor.
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }
    }

    //标识是否启动了定位监听
    private var locationListening = false
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * fragment is started. publishDynamic passes it to the POI picker.
     */
    private lateinit var toOtherActivityCallback: ActivityResultLauncher<Intent>

    /**
     * Each call builds a new helper and replaces locationManager. This method only attaches the
     * listener; the locate, toTianGongForLocation and requestLocation2Publish paths call
     * startLocationInternal afterwards to ask for a fix.
     */
    private fun startLocation(activity: FragmentActivity) {
        val helper = LocationHelper(activity)
        locationManager = helper
        helper.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                locationBean = location
                DebugLog.e("log -->locationBean   $locationBean ")
                DebugLog.e("toTianGong   $toTianGong ")
                DebugLog.e("appIsOk   $appIsOk ")
                // A fix navigates at once only when a tiangong request is pending and the page is
                // ready. In every other case it goes to publishDynamicForLocation, which does
                // nothing unless publishLatLon is set. If a tiangong request is pending but the
                // page is not ready, the stored fix is used later by appIsOK.
                if (toTianGong && appIsOk) {
                    // h5已就绪且需要切到天宫页, 显示定位结果
                    toTianGong()
                } else {
                    publishDynamicForLocation()
                }
            }

        })

        // locate, toTianGongForLocation and requestLocation2Publish check this flag so they do not
        // build a second helper.
        locationListening = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads isPublishSuccess from the returned intent; missing data or a missing extra counts
        // as false.
        toOtherActivityCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val isPublishSuccess = it.data?.getBooleanExtra("isPublishSuccess",false)
            if (isPublishSuccess != true){
                return@registerForActivityResult
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment starts, and EventBus throws if the same subscriber
        // registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The WebView is destroyed last, so the cookie, settings, cache and interface calls before it
     * still act on a live view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        locationManager?.destroy()
        // The sync manager instance is created first, so the getInstance call below has an
        // instance to return.
        CookieSyncManager.createInstance(GalneNiaApp.getContext())
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webview.setWebChromeClient(null)
        binding.webview.getSettings().setJavaScriptEnabled(false)
        binding.webview.clearCache(true)
        activity?.window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        // The name must match the one used in initWebView, so the page no longer reaches JsBridge
        // once the view is torn down.
        binding.webview.removeJavascriptInterface("injectedObject")
        binding.webview.destroy()
    }

    /** 设置webview */
    private fun initWebView() {

        // When the page finishes loading, the current functions list is sent to it. This covers a
        // config that arrived before the page could receive it.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                //页面加载完成后同步图层
                loadData()
            }

        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            // The bar is shown on every update. At 100 the page counts as loaded, and the bar is
            // hidden and reset to 0.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress

                if (newProgress == 100) {
                    isLoadFinished = true
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                    // Only the first completed load tells the host to show its main layout. The
                    // cast requires the host to be MainActivity; any other host throws
                    // ClassCastException.
                    if (needShowMainPageLayout) {
                        val activity = context as MainActivity
                        activity.showMainPageLayout()
                        needShowMainPageLayout = false
                    }
                }
                super.onProgressChanged(view, newProgress)
            }

            // Page console output goes to the debug log, and default handling then continues.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("EarthFragment console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }


        }
        // The page gets the status bar height in dp in its `h` query. For example, 72 px at
        // density 3 gives 24, because SizeUtils.px2dp rounds 24.0 + 0.5 down to an Int.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // JsBridge is exposed to the page as the global "injectedObject". onDestroyView removes it
        // by the same name.
        binding.webview.addJavascriptInterface(
            JsBridge(), "injectedObject"
        )

        val url = GlobalUtil.engineUrl + "pie/galnenia/home/index.html?h=" +
            SizeUtils.px2dp(statusBarHeight.toFloat())
        binding.webview.loadUrl(url)
    }

    /**
     * 停止播放音乐
     * */
    fun stopAudioPlay() {
        // Called from onPause so page audio stops when the fragment leaves the screen.
        evaluateJavascript("javascript:jscript.stopAudioPlay()")
    }

    //规划 - 发布动弹
    @CheckLogin
    private fun publishDynamic() {
        // The picker is started with the launcher registered in onCreate, so its result comes back
        // to that callback.
        context?.let {
            ArcgisSelectPoiActivity.start(it, toOtherActivityCallback)
        }
    }

    //跳转无人机申请页
    @CheckLogin
    private fun toH5UAVApplyActivity() {
        activity?.let {
            H5UAVApplyActivity.start(it)
        }
    }

    //跳转火箭VR播放页
    @CheckLogin
    private fun toRocketVRPlayActivity() {
        activity?.let {
            RocketVRPlayActivity.start(it)
        }
    }

    //h5页面返回
    fun goBackInH5() {
        // The page handles its own back navigation; WebView.goBack is not called here.
        evaluateJavascript("javascript:jscript.toGoBack('')")
    }

    // 调用天宫切换到有定位点的页面
    private fun toTianGong(){
        // The flag is cleared before the fix is checked. With no fix yet, the request is dropped
        // and nothing is sent.
        toTianGong = false

        locationBean?.let {
            // The payload is {"page":"tiangong","query":{"lon":…,"lat":…}}, with the fix's values
            // written by Gson in insertion order.
            val params = mutableMapOf<String,Any>()
            params["lon"] = it.longitude
            params["lat"] = it.latitude
            val navParams = mutableMapOf<String,Any>()
            navParams["page"] = "tiangong"
            navParams["query"] = params
            evaluateJavascript(
                "javascript:jscript.toH5Page('${
                    Gson().toJson(navParams)
                }')"
            )
        }
    }

    /**
     * Callers on the bridge thread can use this because the call is posted to Main. The JS result
     * callback is null, so return values from the page are ignored. Launches made after the
     * fragment's lifecycle is destroyed never run.
     */
    private fun evaluateJavascript(js: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.webview.evaluateJavascript(js, null)
        }
    }

    /**
     * Returns null for a null view, and also when there is no X5 extension. The bitmap is
     * allocated before that extension check.
     */
    fun captureWebPage(webView: WebView?): Bitmap? {
        if (webView == null) {
            return null
        }
        // The bitmap takes the size of the scroll ranges. A zero range makes Bitmap.createBitmap
        // throw.
        val width = webView.computeHorizontalScrollRange()
        val height = webView.computeVerticalScrollRange()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The scales map content units onto the bitmap. For example, a 1080 x 4000 scroll range
        // over 360 x 1333 content gives about 3.0 on both axes.
        val scaleX = width / webView.contentWidth.toFloat()
        val scaleY = height / webView.contentHeight.toFloat()
        canvas.scale(scaleX, scaleY)
        webView.x5WebViewExtension ?: return null
        webView.x5WebViewExtension.snapshotWholePage(canvas, false, false)
        return bitmap
    }

    /**
     * 页面是否加载完成
     */
    fun isPageLoaded(): Boolean = isLoadFinished


    /**
     * Returns true when the back press is consumed. WebView history only decides whether to
     * consume it; the actual back step is done by the page through goBackInH5.
     */
    fun handleBackPressed(): Boolean {
        if (binding.webview.canGoBack()) {
            goBackInH5()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Cleared first, so status bar requests from the page that arrive while paused are
        // ignored.
        resume = false
        stopAudioPlay()
        binding.webview.onPause()
        // Location stops while the fragment is paused. The listener and its helper stay in place
        // for the next startLocationInternal call.
        locationManager?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        resume = true
        binding.webview.onResume()

        // A token is pushed only when one exists. toH5SetToken also does nothing unless a getToken
        // request is still pending in toSyncH5User.
        val retToken = UserSession.token
        if (!retToken.isNullOrEmpty()) {
            toH5SetToken()
        }
    }

    /** 地球切换图层*/
    override fun loadData() {
        // Always sends a functions array. If UserSession has none, the page gets {"functions":[]}.
        val data = HashMap<String, Any>()
        //左下角图标
        val functions: List<TVValuePair>? = UserSession.functions
        if (functions != null) {
            data["functions"] = functions
        } else {
            data["functions"] = ArrayList<TVValuePair>()
        }
        evaluateJavascript("javascript:jscript.changeLayer('${Gson().toJson(data)}')")
    }

    /** 刷新h5*/
    fun refreshH5() {
        // Asks the page to refresh itself; the WebView is not reloaded.
        evaluateJavascript("javascript:jscript.refresh()")
    }


    /**
     * The WebView calls these methods on its JavaScript thread, not the main thread. Each method
     * therefore relaunches on Main through lifecycleScope before touching views or fragment state.
     * Several methods ignore their data argument.
     */
    inner class JsBridge() {
        @JavascriptInterface
        fun appIsOK(data: String) {
            // The flag is set on the bridge thread before the hop to Main. This is the second half
            // of the handshake with the location listener: a tiangong request that already has a
            // fix is completed here.
            appIsOk = true
            lifecycleScope.launch(Dispatchers.Main) {
                if (toTianGong && locationBean != null) {
                    toTianGong()
                }
            }
        }

        @JavascriptInterface
        fun canRefresh(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("canRefresh   $data ")
                refreshCanRefresh(data)
            }
        }

        @JavascriptInterface
        fun distanceCalculator(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("distanceCalculator   $data ")
                calculateDistances(data)
            }
        }

        @JavascriptInterface
        fun getToken(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Marks a token sync as pending and tries to send it at once.
                toSyncH5User = true
                toH5SetToken()
            }
        }

        @JavascriptInterface
        fun homePage(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("homePage   $data ")
                showHomeTabs()
            }
        }

        /**
         * h5请求app进行一次定位
         * */
        @JavascriptInterface
        fun locate(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Installs the listener only if none exists yet, then asks for a fresh fix. The
                // fix reaches the page through the listener's branches.
                if (!locationListening) {
                    activity?.let {
                        startLocation(it)
                    }
                }
                locationManager?.startLocationInternal()
            }
        }

        @JavascriptInterface
        fun poiDetail(detail: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("poiDetail   $detail ")
                openPoiDetail(detail)
            }
        }

        @JavascriptInterface
        fun poiDetailMore(data: String) {
            // Only logs; the data is not used.
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("poiDetailMore")
            }
        }

        @JavascriptInterface
        fun registerSoftInputChangedListener(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                activity?.let {
                    // Each keyboard height change is sent to the page as {"height":n}. The
                    // listener is removed by unregisterSoftInputChangedListener or in
                    // onDestroyView.
                    KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                        sendSoftInputHeight(height)
                    }
                }
            }

        }

        @JavascriptInterface
        fun saveImage(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("saveImage")
                // data is JSON whose "img" member carries a base64 image.
                saveImageCoroutine(data)
            }
        }

        @JavascriptInterface
        fun screenshot(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Only logs; no screenshot is taken here.
                DebugLog.e("screenshot")
            }
        }

        @JavascriptInterface
        fun setStatusColor(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("setStatusColor   $data ")
                // data is JSON such as {"isWhite":true}.
                statusBarStyleCoroutine(data)
            }
        }

        @JavascriptInterface
        fun showTab(show: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("showTab   $show ")
                // data is JSON such as {"show":false}, which sets the bottom tab visibility on the
                // host.
                showMainActivityCoroutine(show)
            }
        }

        @JavascriptInterface
        fun toDynamic(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The data argument is ignored; the POI picker opens after the login check on
                // publishDynamic.
                publishDynamic()
            }

        }

        @JavascriptInterface
        fun toPage(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("toPage   $data ")
                // data is JSON with "pageName" and an optional "params" object; pageJumpCoroutine
                // dispatches on it.
                pageJumpCoroutine(data)
            }

        }

        //{ link: string, img: string, desc: string, title: string }
        @JavascriptInterface
        fun toShareGame(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // data is JSON with link, img, desc and title string members.
                shareWebGame(data)
            }
        }

        //{ appid: string, title: string, image: string, path: string }
        @JavascriptInterface
        fun toShareGameMiniApp(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // data is JSON with appid, title, image and path string members.
                shareMiniApp(data)
            }
        }

        @JavascriptInterface
        fun unregisterSoftInputChangedListener(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                activity?.window?.let {
                    KeyboardUtils.unregisterSoftInputChangedListener(it)
                }
            }
        }

        @JavascriptInterface
        fun volPrompt(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("volPrompt")
                volumeHintCoroutine()
            }
        }

        @JavascriptInterface
        fun weatherLocation(data: String){
            lifecycleScope.launch(Dispatchers.Main) {
                DebugLog.e("weatherLocation   $data ")
                // The raw JSON goes to ParseWeatherJsonBlock together with this fragment.
                ParseWeatherJsonBlock(data, this@EarthFragment).load()
            }
        }

        /** The page's weather tab ({"type":"weather"}) shows the weather view; "home" hides it. */
        @JavascriptInterface
        fun switchTab(data: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The qualifier is required here. Inside JsBridge, a bare switchTab would resolve
                // to this bridge method and call itself.
                this@EarthFragment.switchTab(data)
            }
        }

    }

    /** 分享*/
    fun shareWebGame(data: String) {

        // link, title, desc and img must all be present. A missing member is null, and calling
        // asString on it throws before anything is shared.
        val jsonObject = Gson().fromJson(
            data,
            JsonObject::class.java
        )
        val umWeb = UMWeb(jsonObject["link"].asString)
        umWeb.title = jsonObject["title"].asString
        umWeb.description = jsonObject["desc"].asString
        umWeb.setThumb(UMImage(context, jsonObject["img"].asString))
        activity?.apply{
            // Shares to WeChat. A result reports {"success":true} to the page, while an error or a
            // cancel reports false. onStart reports nothing.
            ShareAction(this)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(object : UMShareListener {
                    override fun onStart(media: SHARE_MEDIA?) {

                    }

                    override fun onResult(media: SHARE_MEDIA?) {
                        DebugLog.e("log -->shareUrl onResult")
                        sendShareResult(true)
                    }

                    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                        DebugLog.e("log -->shareUrl onError")
                        sendShareResult(false)
                    }

                    override fun onCancel(media: SHARE_MEDIA?) {
                        DebugLog.e("log -->shareUrl onCancel")
                        sendShareResult(false)
                    }

                })
                .share()
        }
    }

    /** 小程序分享*/
    fun shareMiniApp(data: String) {

        // image, title, path and appid must all be present, because each is read with asString.
        val jsonObject = Gson().fromJson(
            data,
            JsonObject::class.java
        )
        val umMin = UMMin("https://engine-dev.example/challenge/index.html")
        umMin.setThumb(UMImage(context, jsonObject["image"].asString))
        umMin.title = jsonObject["title"].asString
        umMin.description = ""
        // path and appid (set as the user name) choose the mini program page. Unlike shareWebGame,
        // these callbacks send nothing back to the page.
        umMin.setPath(jsonObject["path"].asString)
        umMin.setUserName(
            jsonObject["appid"].asString
        )
        activity?.apply {
            ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(object : UMShareListener {
                    override fun onStart(media: SHARE_MEDIA?) {

                    }

                    override fun onResult(media: SHARE_MEDIA?) {
                    }

                    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                    }

                    override fun onCancel(media: SHARE_MEDIA?) {
                    }

                })
                .share()
        }
    }

    /**
     * On API levels below 29 without write permission, the permission is requested and the method
     * returns. A full grant re-enters this method, which then passes the check and saves. A denial
     * reports failure. A partial grant reports nothing. On API 29 and above the save runs
     * directly. A null or empty path from saveAction counts as a failure.
     */
    private fun saveImageWithPermission(saveAction: () -> String?) {
        //检查权限
        if (!XXPermissions.isGranted(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            //当前未授权且不是Android 10.0使用新的分区机制
            XXPermissions.with(requireContext())
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        //请求权限成功之后再次保存
                        if (allGranted) saveImageWithPermission(saveAction)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        sendSaveImageResult(false, resources.getString(R.string.str_save_image_fail))
                    }
                })
            return
        }
        val uri = saveAction.invoke()
        if (uri.isNullOrEmpty()) {
            val message = resources.getString(R.string.str_save_image_fail)
            sendSaveImageResult(false, message)
        } else {
            val message = resources.getString(R.string.str_save_image_success)
            sendSaveImageResult(true, message)
        }
    }

    /** 发送保存图片的结果给h5*/
    private fun sendSaveImageResult(saveResult: Boolean, msg: String) {
        // The payload is {"success":false,"message":"…"} with a localized message.
        val map = HashMap<String, Any>()
        map["success"] = saveResult
        map["message"] = msg
        evaluateJavascript("javascript:jscript.saveImageCallBack('${Gson().toJson(map)}')")
    }

    /**
     * The argument goes to the page unchanged under "show", so true sends {"show":true}.
     */
    fun showGuide(hide: Boolean) {
        val map = HashMap<String, Any>()
        map["show"] = hide
        evaluateJavascript("javascript:jscript.showGuide('${Gson().toJson(map)}')")
    }

    /**  显示poi多目标弹窗 */
    fun showInteractVideos(list: List<InteractVideoBean>) {
        // A non-modal, shadowless popup that closes on an outside touch and is destroyed when
        // dismissed.
        context?.apply {
            XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    InteractVideoPop(
                        this,
                        list
                    )
                ).show()
        }
    }

    fun showMapMeasure(bitmap: Bitmap, desc: String) {
        context?.apply {
            // Outside touches and back presses do not dismiss this popup. Its save writes the
            // bitmap as a PNG to the album through the same permission path, and the result is
            // reported to the page. onClose does nothing here.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .asCustom(
                    MapMeasurePop(
                        this,
                        bitmap,
                        desc,
                        object : MapMeasurePop.MeasureListener {
                            override fun onClose() {

                            }

                            override fun onSave() {
                                saveImageWithPermission {
                                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)?.absolutePath
                                }
                            }
                        })
                )
                .show()
        }
    }

    fun showPermissionRefuseHint() {
        context?.apply {
            // Its click opens the app's permission settings for coarse and fine location.
            XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(PermissionRefuseHintPop(this, object : PermissionRefuseHintPop.RefuseHintListener{
                    override fun onClick() {
                        // 去设置
                        XXPermissions.startPermissionActivity(
                            requireContext(),
                            listOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ))
                    }

                })).show()
        }
    }

    /** 登录成功*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(msg: LoginEvent) {
        // Reloading the account triggers the accountResult observer, which refreshes UserSession
        // and sends the layer data to the page again.
        DebugLog.e("log -->loginSuccess")
        userInfoViewModel.loadAccountInfo()
    }

    /** 将收藏集通知h5*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFavoriteToH5(msg: TextFlag) {
        // Only a non-empty text is forwarded, but Gson serializes the whole TextFlag object, not
        // just its text.
        val type = msg.text
        if (!type.isNullOrEmpty()) {
            evaluateJavascript("javascript:jscript.changeH5Collection(\'${Gson().toJson(msg)}\')")
        }
    }

    /** 三维场景—— 展现AR子模型 */
    fun showArModel(modelId: String) {
        DebugLog.e("toArData")
        // The result arrives in the modelDetail observer, which launches UnityActivity.
        arGalneNiaViewModel.loadModelDetail(modelId)
    }

    /** 跳转到h5兴趣点详情*/
    fun toPoiExplore(mPoiId: String) {
        // The payload is {"page":"explore","query":{"poiId":…}}, the same page navigation used by
        // toTianGong().
        val map = mutableMapOf<String, Any>()
        map["poiId"] = mPoiId
        val navParams = mutableMapOf<String,Any>()
        navParams["page"] = "explore"
        navParams["query"] = map

        evaluateJavascript("javascript:jscript.toH5Page('${Gson().toJson(navParams)}')")
    }

    /** 设置h5首页为天气 */
    fun toWeatherHome() {
        // Sends {"type":"weather"} to set the page's home.
        val map = HashMap<String, Any>()
        map["type"] = "weather"
        evaluateJavascript(
            "javascript:jscript.setHomePage('${
                Gson().toJson(
                    map
                )
            }')"
        )
    }

    /** 发送分享结果给h5*/
    private fun sendShareResult(success: Boolean) {
        val map = HashMap<String, Any>()
        map["success"] = success
        evaluateJavascript(
            "javascript:jscript.setShareResult('${
                Gson().toJson(
                    map
                )
            }')"
        )
    }

    /** 发送键盘高度*/
    private fun sendSoftInputHeight(float: Int) {
        // Despite its name, the parameter is an Int keyboard height; for example, 840 sends
        // {"height":840}.
        val map = HashMap<String, Any>()
        map["height"] = float
        evaluateJavascript("javascript:jscript.setSoftInputHeight('${Gson().toJson(map)}')")
    }

    /** 同步token给h5 */
    @CheckLogin
    private fun toH5SetToken() {
        // Acts only when the page has asked through getToken. The pending flag is cleared even
        // when no token exists, so a later token needs a new request. A null userId is sent as the
        // string "null".
        if (toSyncH5User){
            val map = HashMap<String,Any>()
            val token = UserSession.token
            if (token != null) {
                map["token"] = token
                map["userId"] = UserSession.userId.toString()
                evaluateJavascript("javascript:jscript.setToken('${Gson().toJson(map)}')")
            }
            toSyncH5User = false
        }
    }

    /**
     * Sets the request flag, makes sure a listener exists, then asks for a fix. Navigation happens
     * in whichever comes second, the fix or appIsOK.
     */
    fun toTianGongForLocation() {
        DebugLog.e("toTianGongForLocation")
        toTianGong = true
        if (!locationListening) {
            activity?.let {
                startLocation(it)
            }
        }
        locationManager?.startLocationInternal()
    }

    /**
     * Set by requestLocation2Publish. It stays true until a fix has been sent to the page.
     */
    private var publishLatLon = false
    /**
     * Like toTianGongForLocation, but the resulting fix is sent to the page through setLocation
     * instead of navigating.
     */
    fun requestLocation2Publish() {
        publishLatLon = true
        if (!locationListening) {
            activity?.let {
                startLocation(it)
            }
        }
        locationManager?.startLocationInternal()
    }

    /**
     * With no fix yet, nothing is sent and the flag stays set, so the next fix completes the
     * request.
     */
    private fun publishDynamicForLocation() {
        if (publishLatLon){
            locationBean?.let {
                val publishBean = PublishDynamicBean(
                    lat = it.latitude,
                    lon = it.longitude,
                    name = it.poiName,
                    address = it.address,
                    userId = UserSession.userId,
                )
                // The JSON is encoded twice: the first toJson builds the object text and the
                // second wraps it as a JSON string literal. setLocation therefore gets a
                // double-quoted string argument, for example "{\"lat\":1.0,…}", where other calls
                // use single quotes.
                val json = Gson().toJson(Gson().toJson(publishBean))
                evaluateJavascript(("javascript:jscript.setLocation(${json})"))
                publishLatLon = false
            }
        }
    }

    /**
     * Pending token request set by getToken and cleared by toH5SetToken.
     */
    private var toSyncH5User = false

    /** 打开poi详情*/
    private fun openPoiDetail(dataId: String, classificationId: Int) {
        val context = context
        when (classificationId) {
            //1 图文 （文章） 列表
            1 -> {
                context?.let {
                    PoiImageTextDetailActivity.start(it, dataId,false,false)
                }

            }
            //2 视频 列表
            2 -> {
                context?.let {
                    PoiVideoDetailActivity.start(it, dataId,false,false)
                }
            }
            //3 vr全景 列表
            3 -> {
                context?.let {
                    ExoVRPlayActivity.start(it, dataId,AppConfig.poiType,false)
                }

            }
            else -> {

            }
        }

    }


    // Reached by the extension files and helper classes of this package.
    internal val accessLocation get() = locationBean
    internal val accessLocationListening get() = locationListening
    internal val accessLocationManager get() = locationManager
    internal val accessPageLoaded get() = isLoadFinished
    internal val accessToTianGong get() = toTianGong
    internal val accessWeatherViewModel get() = weatherViewModel
    internal fun accessWeatherViewModel() = weatherViewModel
    internal fun accessLiveViewModel() = liveViewModel
    internal fun accessGameViewModel() = gameViewModel
    internal fun accessArGalneNiaViewModel() = arGalneNiaViewModel
    /**
     * These setters only change pending flags; nothing is sent until the next location fix or the
     * next toH5SetToken call.
     */
    internal fun setPublishPending(pending: Boolean) { publishLatLon = pending }
    internal fun setTokenPending(pending: Boolean) { toSyncH5User = pending }
    internal fun invokeEvaluateJavascript(js: String) = evaluateJavascript(js)
    internal fun invokeOpenPoiDetail(dataId: String, classificationId: Int) = openPoiDetail(dataId, classificationId)
    internal fun invokePublishDynamic() = publishDynamic()
    internal fun invokeSaveImage(saveAction: () -> String?) = saveImageWithPermission(saveAction)
    internal fun invokeSendSaveImageResult(saveResult: Boolean, msg: String) = sendSaveImageResult(saveResult, msg)
    internal fun invokeSendSoftInputHeight(height: Int) = sendSoftInputHeight(height)
    internal fun invokeStartLocation(activity: FragmentActivity) = startLocation(activity)
    internal fun invokeToH5SetToken() = toH5SetToken()
    internal fun invokeToH5UAVApplyActivity() = toH5UAVApplyActivity()
    internal fun invokeToRocketVRPlayActivity() = toRocketVRPlayActivity()
    internal fun invokeToTianGongPage() = toTianGong()

//              地球首页控制

    private suspend fun statusBarStyleCoroutine(data: String) {
        // isWhite true sets light icons (dark font false) and false sets dark icons. A missing
        // "isWhite" throws on asBoolean.
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
        val isWhite = js["isWhite"].asBoolean
        if (resume){
            // 非白底黑字模式
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(!isWhite)
                init()
                init()
            }
        }

    }

    private suspend fun showMainActivityCoroutine(show: String) {
        // The cast requires the host to be MainActivity.
        val js = Gson().fromJson(show,JsonObject::class.java) as JsonObject
        (context as MainActivity).setTabBottomVisible(js["show"].asBoolean)
    }

    /**
     * 保存图片
     */
    private suspend fun saveImageCoroutine(data: String) {
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
        val base64 = js["img"].asString
        // An empty image reports failure right away, with no permission check.
        if (base64 == null || base64.isEmpty()) {
            invokeSendSaveImageResult(false, resources.getString(R.string.str_save_image_fail))
            return
        }
        // SaveBase64Lambda is the save action, so its returned path decides success or failure.
        invokeSaveImage(SaveBase64Lambda(base64))
    }

    private suspend fun parseDataCoroutine(data: String) {
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
    }

    /**
     * 页面跳转，参数从js获取
     */
    private suspend fun pageJumpCoroutine(data: String) {
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
        // A params object with both poiId and bizType takes priority over pageName. For example,
        // {"params":{"poiId":"12","bizType":2}} opens video detail and returns. An empty poiId
        // falls through to the pageName checks.
        if(js["params"] != null){
            val params = js["params"] as JsonObject
            if (params["poiId"]!= null && params["bizType"]!= null){
                val poiId = params["poiId"].asString
                val bizType = params["bizType"].asInt
                if (!poiId.isNullOrEmpty()){
                    invokeOpenPoiDetail(poiId,bizType)
                    return
                }

            }
        }
        // Each name is compared exactly; an unknown name or a missing pageName does nothing.
        val pageName = js["pageName"]
        if (pageName != null) {
            if (pageName.asString.equals("toMall")){
                H5GoldShoppingActivity.start(requireActivity(),"shop")
            } else if (pageName.asString.equals("UAV_SignUp")){
                invokeToH5UAVApplyActivity()
            }
            else if (pageName.asString.equals("SatelliteLaunch")){
                invokeToRocketVRPlayActivity()
            }
            else if (pageName.asString.equals("page.live.detail")){
                if(js["params"]!= null && (js["params"] as JsonObject)["liveId"] != null){
                    // liveId is read as a string and converted to Int, so a non-numeric value
                    // throws NumberFormatException. The detail observer then picks the live
                    // screen.
                    accessLiveViewModel().loadDetail((js["params"] as JsonObject)["liveId"].asString.toInt())
                }
            }else if (pageName.asString.equals("page.poi.detail")){
                if(js["params"]!= null){
                    val params = js["params"] as JsonObject
                    val bid = params["bid"]
                    val poiBizType = params["poiBizType"]
                    val coordinate = params["coordinate"]
                    // bid, poiBizType and coordinate are all required. poiBizType 1, 2, 3, 4, 6
                    // and 7 choose the screen; any other value, 5 included, returns without
                    // starting anything.
                    if (bid!= null && poiBizType!= null  && coordinate != null){
                        val bizType = poiBizType.asString.toInt()
                        val mIntent : Intent
                        when (bizType) {
                            1 -> // 模型、图文
                                mIntent = Intent(context, PoiImageTextDetailActivity::class.java)
                            2 ->  // 视频
                                mIntent = Intent(context, PoiVideoDetailActivity::class.java)
                            3 ->  // VR视频
                                mIntent = Intent(context, ExoVRPlayActivity::class.java)
                            4 ->  // 音频
                                mIntent = Intent(context, PoiAudioDetailActivity::class.java)
                            6 ->  // VR H5
                                mIntent = Intent(context, PoiH5VRDetailActivity::class.java)
                            7 ->  // 大洲数据
                                mIntent = Intent(context, ContinentDetailActivity::class.java)
                            else -> return
                        }
                        mIntent.putExtra("poiId", bid.asString)
                        mIntent.putExtra("isFromMap", false)
                        mIntent.putExtra("poiType", AppConfig.poiType)
                        mIntent.putExtra("coordinate", coordinate.asString)
                        // NEW_TASK with CLEAR_TOP reuses an existing instance of the detail
                        // screen, clearing the screens above it.
                        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context?.startActivity(mIntent)
                    }
                }

            }else if (pageName.asString.equals("weatherLocation")){
                if(js["params"]== null){
                    return
                }
                val params = js["params"] as JsonObject
                // Without both lon and lat nothing changes. Otherwise the loading state is shown
                // before the request. Both values arrive as strings and are parsed to Double, then
                // passed as lat followed by lon.
                if (params["lon"] == null || params["lat"] == null){
                    return
                }
                binding.weatherView.showLoading()
                val lon = params["lon"].asString.toDouble()
                val lat = params["lat"].asString.toDouble()
                accessWeatherViewModel().loadWeather(lat,lon)
                var township = ""
                // 乡镇
                if (js["params"].asJsonObject["township"] != null &&
                    js["params"].asJsonObject["township"].isJsonPrimitive){
                    township = js["params"].asJsonObject["township"].asString
                }
                var district = ""
                // 县区信息
                if (js["params"].asJsonObject["district"] != null &&
                    js["params"].asJsonObject["district"].isJsonPrimitive){
                    district = js["params"].asJsonObject["district"].asString
                }
                binding.weatherView.setLocation(district, township)
            }else if (pageName.asString.equals("page.interact.video.select")){
                // The loaded list reaches the videoList observer, which shows the popup when the
                // list is non-empty.
                accessGameViewModel().loadVideoList()
            }else if (pageName.asString.equals("page.game.firmamentHunt")){
                GlobalUtil.toGame(requireContext(),"0")
            }else if (pageName.asString.equals("ar")){
                if(js["params"]== null){
                    return
                }
                val params = js["params"] as JsonObject
                val modelId = params["id"]
                // A missing id does nothing. Otherwise the model detail observer launches the AR
                // screen.
                if (modelId!= null){
                    accessArGalneNiaViewModel().loadModelDetail(modelId.asString)
                }
            }
        }
    }

    private suspend fun refreshEarthCoroutine() {
        invokePublishDynamic()
    }

    /**
     * 隐藏键盘
     */
    private suspend fun hideKeyboardCoroutine() {
        activity?.let { KeyboardUtils.hideSoftInput(it.window) }
    }

    /**
     * 音量变低提示，比例小于0.1
     */
    private suspend fun volumeHintCoroutine() {
        val currentAudio = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
        // For example, volume 1 of 15 gives about 0.067 and shows the toast, while 2 of 15 gives
        // about 0.133 and does not. A maximum of 0 gives NaN or Infinity, and neither is below
        // 0.1.
        val ratio = currentAudio.toFloat() / maxVolume
        DebugLog.e("volume--> $currentAudio, maxVolume--> $maxVolume,比例-->$ratio")
        if (ratio < 0.1) {
            ToastHelper.show(resources.getString(R.string.str_audio_volume_hint))
        }
    }

}
