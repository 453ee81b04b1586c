/*
 * Hosts an embedded Unity player inside the activity's frame layout and forwards lifecycle,
 * memory, configuration, focus and input events to it. Public methods such as StartSceneIsOk,
 * BuyFireworks and TreasureGameShareInfo are not called within this class; they react to scene
 * readiness, purchase, share and orientation requests and reply through UnitySendMessage, usually
 * with the session user id and token as JSON. A purchase flows from the pay-choice popup into
 * createOrder. Three OrderViewModel LiveData observers then chain order, trade flow and prepay
 * order, ending in the Alipay or WeChat SDK. Alipay results return through alipayHandler, while a
 * result stored under the "unitybuyvip" preference is read in onResume after the first resume, and
 * the loading overlay is hidden either directly or through mHandler, sometimes after a delay.
 */
package com.bratetra.galnenia.activity.unity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.h5_webview.H5GoldShoppingActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.order.CommodityItemBean
import com.bratetra.galnenia.bean.unity.GameShareInfoBean
import com.bratetra.galnenia.pop.OpenVipPop
import com.bratetra.galnenia.pop.PayChoosePop
import com.bratetra.galnenia.viewmodel.OrderViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.MultiWindowSupport
import com.unity3d.player.UnityPlayer

import app.common.AppConfig
import app.common.UserSession
import app.util.ImageFileUtil
import app.util.PayResult
import app.util.ToastHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import permission.PermissionCallback
import permission.Permissions

import prefs.PreferenceStore

import app.log.DebugLog

import com.lxj.xpopup.XPopup

/**
 * Implements IUnityPlayerLifecycleEvents so the player built in onCreate, which receives this
 * activity twice, can report unload and quit back here; mUnityPlayer is dereferenced with !! in
 * every lifecycle and input override, so those must not run before onCreate assigns it.
 */
class UnityActivity : AppCompatActivity(), IUnityPlayerLifecycleEvents {
    private var fm: FrameLayout? = null
    /**
     * Loading overlay from the layout; every hide path checks that it is VISIBLE first, and this
     * class only ever sets it to GONE.
     */
    private var clLoading: ConstraintLayout? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Bound to the main looper so the overlay can be hidden from whatever thread a scene callback
     * runs on; it ignores what and obj, so any message, immediate or delayed, just hides
     * clLoading.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            clLoading?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Puts the payload under "data", which CarOuterSceneIsOk later forwards unchanged to
         * Unity, and the scene kind under "unityType", which StartSceneIsOk maps to a start scene
         * name.
         */
        fun launch(activity: Activity, data: String, type: String) {
            val intent = Intent(activity, UnityActivity::class.java)
            intent.putExtra("data", data)
            //世界窗口还是换装游戏
            intent.putExtra("unityType", type)
            activity.startActivity(intent)
        }

        /**
         * Channel codes sent as channelCode in the trade-flow and prepay requests; payChannel
         * always holds one of them.
         */
        const val ALIPAY = "1"
        const val WECHAT = "2"
        /**
         * Values kept in payStatus; onResume compares the stored preference against the same
         * numbers 0, 1 and -2.
         */
        const val PAY_STATUS_SUCCESS = 0
        const val PAY_STATUS_FAIL = 1
        const val PAY_STATUS_CANCEL = -2
    }

    /**
     * Created once in onCreate and destroyed in onDestroy; it must stay non-null between those two
     * calls because every callback uses !!.
     */
    var mUnityPlayer: UnityPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before any content is set, so this line precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unity)

        // The "unity" extra passes through updateUnityCommandLineArguments and is written back
        // into the intent before the player below is constructed.
        var command = updateUnityCommandLineArguments(intent.getStringExtra("unity"))
        // A missing extra turns into the text "null" through toString, and StartSceneIsOk then
        // takes its else branch.
        unityType = intent.getStringExtra("unityType").toString()

        intent.putExtra("unity", command)

        fm = findViewById(R.id.fm)
        clLoading = findViewById(R.id.cl_loading)

        // The player's view is added to fm, focused and resumed immediately; startObserve runs
        // here so the order observers exist before any purchase can start.
        mUnityPlayer = UnityPlayer(this, this)
        fm?.addView(mUnityPlayer!!.getView())
        mUnityPlayer!!.requestFocus()
        mUnityPlayer!!.resume()
        startObserve()
    }

    //Unity 资源捆绑包地址
    fun getBundleUrl(): String {
        // Returns a fixed address; nothing in this class calls it.
        return "https://assets.example/artest/Android/car2.testab"
    }

    /**
     * Returns its argument unchanged, null included.
     */
    fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        return cmdLine
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads, such as the "data" extra in CarOuterSceneIsOk, see
        // the new intent before the player is told about it.
        setIntent(intent)
        mUnityPlayer!!.newIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        // Multi-window mode is saved on every pause; when resizable windows are allowed, pausing
        // the player is left to onStop so it keeps running while still visible in split screen.
        MultiWindowSupport.saveMultiWindowMode(this)
        if (MultiWindowSupport.getAllowResizableWindow(this)) return
        mUnityPlayer!!.pause()
    }

    override fun onResume() {
        super.onResume()
        DebugLog.e("Unity--> onResume")
        DebugLog.e("currentThread = ${Thread.currentThread()}")
        // isFirst skips the stored-result check on the initial resume; on every later resume the
        // preference "unitybuyvip" is read, with -3 meaning no result.
        if (!isFirst) {
            val buyStatus = PreferenceStore.getInt("unitybuyvip", -3)
            DebugLog.e("buyStatus = $buyStatus")
            if (buyStatus != -3) {
                // The stored value replaces payStatus: 0 re-sends the session info to
                // CarController, 1 and -2 send error text, and any other value except -3 sends
                // nothing. The preference is not cleared here, so the same value is acted on again
                // at the next resume.
                payStatus = buyStatus!!
                if (buyStatus == 0) {
                    DebugLog.e("Unity--> onResume 支付成功")
                    val userId = UserSession.userId
                    val token = UserSession.token
                    val map: MutableMap<String?, Any?> = HashMap()
                    map["userId"] = userId.toString()
                    map["token"] = token.toString()
                    map["isDebug"] = false //实际购买
                    UnityPlayer.UnitySendMessage(
                        "CarController",
                        "FireworksSceneAboutInfo",
                        Gson().toJson(map)
                    )
                } else if (buyStatus == 1) {
                    DebugLog.e("Unity--> onResume 支付失败")
                    UnityPlayer.UnitySendMessage(
                        "CarController",
                        "FireworksSceneErrorMessage",
                        "支付失败"
                    )
                } else if (buyStatus == -2) {
                    DebugLog.e("Unity--> onResume 支付取消")
                    UnityPlayer.UnitySendMessage(
                        "CarController",
                        "FireworksSceneErrorMessage",
                        "支付取消"
                    )
                }
            }
        } else {
            isFirst = false
        }
        // With resizable windows allowed, the player is resumed here only when the mode has just
        // switched to multi-window; otherwise onStart has already resumed it.
        if (MultiWindowSupport.getAllowResizableWindow(this)
            && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this)
        ) {
            return
        }
        mUnityPlayer!!.resume()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop: they resume and pause the player only when resizable windows are
        // allowed, the case that onPause skips and onResume mostly skips.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return
        mUnityPlayer!!.resume()
    }

    override fun onStop() {
        super.onStop()
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return
        mUnityPlayer!!.pause()
    }

    fun saveImage(path: String) {
        // The compression runs inside the provider, so it happens only once storage access is
        // settled; a non-empty returned path counts as success.
        saveImage { ImageFileUtil.INSTANCE.compressFileAsJpeg(path) }
    }

    private fun saveImage(pathProvider: () -> String) {
        // The write-permission check is bypassed on API 29 and above, so the provider runs
        // immediately there.
        if (Permissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || Build.VERSION.SDK_INT >= 29) {
            if (pathProvider.invoke().isNotEmpty()) {
                ToastHelper.show("图片已保存到相册")
            } else {
                ToastHelper.show(resources.getString(R.string.str_save_image_fail))
            }
        } else {
            // Without the permission a request is made; the provider runs only in onGranted with
            // all true, and denial or a partial grant shows the failure string.
            Permissions.request(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : PermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            if (pathProvider.invoke().isNotEmpty()) {
                                ToastHelper.show("图片已保存到相册")
                            } else {
                                ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                            }
                        } else {
                            ToastHelper.show(resources.getString(R.string.str_save_image_fail))
                        }
                    }
                })
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the running-critical trim level is forwarded as lowMemory; other levels reach super
        // alone.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer!!.lowMemory()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer!!.lowMemory()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer!!.configurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer!!.windowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        // The player is destroyed before super.onDestroy and never recreated, so no player call
        // may follow this.
        mUnityPlayer!!.destroy()
        super.onDestroy()
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // Generic motion, key down, key up and touch events all go to the player, and its return
        // value decides whether the event counts as handled.
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE key events are injected here; the rest take the normal dispatch
        // path, which may then reach onKeyDown and onKeyUp above.
        return if (event.action == KeyEvent.ACTION_MULTIPLE) mUnityPlayer!!.injectEvent(event) else super.dispatchKeyEvent(
            event
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onUnityPlayerUnloaded() {
        // When the player unloads, the whole task is moved to the back instead of this activity
        // being finished.
        moveTaskToBack(true)
    }

    override fun onUnityPlayerQuitted() {}

    /**
     * Overwritten from the intent in onCreate, so the "AR" default only holds until then.
     */
    private var unityType: String = "AR"

    /**
     * Filled by BuyFireworks and read by createOrder, which uses only its commodityId.
     */
    private var commodity: CommodityItemBean? = null
    private var orderId: String? = null
    private var omsOrderId: String? = null
    /**
     * Its orderDetails, tradeFlow and prepayOrder LiveData are observed in startObserve.
     */
    private val orderViewModel by viewModels<OrderViewModel>()
    /**
     * Chosen in the pay popup before createOrder and read by both getPayTradeFlow and
     * getPayUnifiedOrder, so one purchase keeps one channel.
     */
    private var payChannel = ALIPAY

    private fun alipay(orderInfo: String) {
        // PayTask.payV2 blocks until the payment ends, so it runs on a new thread, and its result
        // map is posted to alipayHandler with what set to SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(this@UnityActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            alipayHandler.sendMessage(msg)
        }

        Thread(payRunnable).start()
    }

    @SuppressLint("HandlerLeak")
    private val alipayHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The obj is the map returned by payV2, wrapped in PayResult so resultStatus
                    // can be read.
                    @Suppress("UNCHECKED_CAST") val payResult = msg.obj as Map<String, String>
                    val result = PayResult(payResult)
                    val memo = result.memo
                    val resultStatus2 = result.resultStatus
                    // Only the status "9000" counts as success: payStatus becomes 0 and the
                    // session info is re-sent to CarController. Every other status sends the same
                    // failure text and leaves payStatus unchanged.
                    if (TextUtils.equals(resultStatus2, "9000")) {
                        payStatus = PAY_STATUS_SUCCESS

                        val userId = UserSession.userId
                        val token = UserSession.token
                        val map: MutableMap<String?, Any?> = HashMap()
                        map["userId"] = userId.toString()
                        map["token"] = token.toString()
                        map["isDebug"] = false //实际购买
                        UnityPlayer.UnitySendMessage(
                            "CarController",
                            "FireworksSceneAboutInfo",
                            Gson().toJson(map)
                        )
                    } else {
                        UnityPlayer.UnitySendMessage(
                            "CarController",
                            "FireworksSceneErrorMessage",
                            "支付失败"
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun createOrder() {
        // Does nothing when no commodity has been set; otherwise it orders exactly one unit of
        // that commodity with currencyType 3 for the current user, and the response arrives
        // through orderDetails in startObserve.
        commodity?.let {
            val commoditys = arrayListOf<CommodityItemBean>()
            commoditys.add(CommodityItemBean().apply {
                commodityId = it.commodityId
                commodityNum = 1
            })
            val params = CommonRequestBody().apply {
                currencyType = 3
                userId = UserSession.userId
                this.commoditys = commoditys
            }
            orderViewModel.loadOrder(params)
        }
    }

    /**
     * True until the first onResume, which clears it without checking the stored purchase result.
     */
    private var isFirst = true;

    private fun getPayTradeFlow(omsOrderId: String) {
        // Keeps the order id and asks for a trade flow on the selected channel; the reply triggers
        // getPayUnifiedOrder through the tradeFlow observer.
        this.omsOrderId = omsOrderId
        val param = CommonRequestBody().apply {
            orderId = omsOrderId
            channelCode = payChannel
        }
        orderViewModel.loadTradeFlow(param)
    }

    private fun getPayUnifiedOrder(tradeFlowId: String) {
        // The trade flow id and channel produce the prepay order that the prepayOrder observer
        // turns into an SDK call.
        val param = CommonRequestBody().apply {
            this.tradeFlowId = tradeFlowId
            channelCode = payChannel
        }
        orderViewModel.loadPrePayOrder(param)
    }

    private fun showChoosePop() {
        // Each button records its channel before calling createOrder, because the later requests
        // read payChannel instead of taking it as a parameter.
        val pop = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(PayChoosePop(this, object : PayChoosePop.PayListener {
                override fun alipay() {
                    payChannel = ALIPAY
                    createOrder()
                }

                override fun wechat() {
                    payChannel = WECHAT
                    createOrder()
                }
            })) as PayChoosePop
        pop.show()
    }

    private fun showVipPop() {
        // Not called within this class; open starts OpenVipActivity with the same "Unity" source
        // as BuyVIP, and cancel does nothing.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .asCustom(OpenVipPop(this, object : OpenVipPop.OpenVipListener {
                override fun open() {
                    OpenVipActivity.start(this@UnityActivity, "Unity")
                }

                override fun cancel() {
                }
            })).show()
    }

    private fun startObserve() {
        // Chains the three requests: order details give omsOrderId, which requests a trade flow,
        // whose id requests a prepay order; a null id at any step stops the chain silently.
        orderViewModel.orderDetails.observe(this) {
            it.orderId?.let {
                orderId = it
            }
            it.omsOrderId?.let {
                getPayTradeFlow(it)
            }
        }

        orderViewModel.tradeFlow.observe(this) {
            it.tradeFlowId?.let {
                getPayUnifiedOrder(it)
            }
        }

        orderViewModel.prePayOrder.observe(this) {
            // A non-null Alipay order string goes to the Alipay SDK; only when it is null is the
            // WeChat object used, and all four of its fields must be non-null or nothing is sent.
            it.alipayOrderStr?.let {
                alipay(it)
            }
            if (it.alipayOrderStr == null) {
                val weChatUnifiedOrder = it.wxObjectRes
                val prepayId = weChatUnifiedOrder?.prepayId
                val nonceStr = weChatUnifiedOrder?.nonceStr
                val timestamp = weChatUnifiedOrder?.timestamp
                val sign = weChatUnifiedOrder?.sign
                if (prepayId != null && nonceStr != null && timestamp != null && sign != null) {
                    wechatPay(prepayId, nonceStr, timestamp, sign)
                }
            }
        }
    }

    private fun wechatPay(prepayId: String, nonceStr: String, timeStamp: String, sign: String) {
        // The app id from AppConfig both creates the API and fills appId; sendReq hands the
        // request to WeChat, and its outcome never comes back to this method.
        val iwxapi = WXAPIFactory.createWXAPI(this, AppConfig.weixinAppId)
        val req = PayReq()
        req.appId = AppConfig.weixinAppId
        req.partnerId = AppConfig.qqAppId
        req.prepayId = prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        req.extData = "unity"
        iwxapi.sendReq(req)
    }

    fun BuyVIP() {
        // Moves to the main thread through lifecycleScope before starting OpenVipActivity, so the
        // start is dropped if the lifecycle has already been destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            OpenVipActivity.start(this@UnityActivity, "Unity")
        }
    }

    fun BuyFireworks(data: String) {
        DebugLog.e("UnityActivity data = $data")
        // The JSON is parsed before the popup opens, so the popup's buttons order this item;
        // malformed JSON makes Gson throw before any popup appears.
        commodity = Gson().fromJson(data, CommodityItemBean::class.java) //游戏商品ID
        lifecycleScope.launch(Dispatchers.Main) {
            showChoosePop()
        }
    }

    //进入游戏后把token传给unity
    fun FireworksSceneIsOk() {
        DebugLog.e("Unity--> FireworksSceneIsOk")
        // The overlay is hidden through mHandler, which moves the change onto the main thread,
        // while the visibility check itself runs on the calling thread.
        if (clLoading?.visibility == View.VISIBLE) {
            DebugLog.e("clLoading 消失")
            val message = mHandler.obtainMessage()
            message.obj = "隐藏小派"
            mHandler.sendMessage(message)
        }
        val userId = UserSession.userId
        val token = UserSession.token
        // Same JSON as the payment-success path: userId and token as strings plus isDebug set to
        // false.
        val map: MutableMap<String?, Any?> = HashMap()
        map["userId"] = userId.toString()
        map["token"] = token.toString()
        map["isDebug"] = false //实际购买

        DebugLog.e("UnityActivity userId = $userId")

        UnityPlayer.UnitySendMessage(
            "CarController", "FireworksSceneAboutInfo", Gson().toJson(
                map
            )
        )
    }

    fun CarOuterSceneIsOk() {
        DebugLog.e("Unity--> CarOuterSceneIsOk")

        // The overlay hides 3500 ms later, and the "data" extra from the current intent goes to
        // ShowModelUrl; no session info is sent for this scene.
        if (clLoading?.visibility == View.VISIBLE) {
            DebugLog.e("clLoading 消失")
            val message = mHandler.obtainMessage()
            message.obj = "隐藏小派"
            mHandler.sendMessageDelayed(message, 3500)
        }

        UnityPlayer.UnitySendMessage("CarController", "ShowModelUrl", intent.getStringExtra("data"))
    }

    @CheckLogin
    fun OpenShoppingPage() {
        H5GoldShoppingActivity.start(this, "shop")
    }

    fun StartSceneIsOk() {
        DebugLog.e("Unity --> startSceneIsOk")
        // "Fireworks", "AR" and "WorldWindow" each have their own start scene; anything else,
        // including the text "null" from a missing extra, loads TreasureScene.
        when (unityType) {
            "Fireworks" -> UnityPlayer.UnitySendMessage(
                "StartController",
                "StartSceneName",
                "FireworksScene"
            )

            "AR" -> UnityPlayer.UnitySendMessage(
                "StartController",
                "StartSceneName",
                "CarOuterScene"
            )

            "WorldWindow" -> UnityPlayer.UnitySendMessage(
                "StartController",
                "StartSceneName",
                "WorldWindowScene"
            )

            else -> UnityPlayer.UnitySendMessage(
                "StartController",
                "StartSceneName",
                "TreasureScene"
            )
        }
    }

    fun goBack() {
        // finish ends the activity; the player itself is released in onDestroy.
        finish()
    }

    fun SetLandscape() {
        // Locks to landscape; nothing in this class switches the orientation back.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun WorldWindowSceneIsOK() {
        DebugLog.e("Unity--> WorldWindowSceneIsOK")
        // Unlike the car scenes, the info goes to the object named Controller under
        // WorldWindowSceneAboutInfo, and the overlay is hidden at once.
        if (clLoading?.visibility == View.VISIBLE) {
            DebugLog.e("clLoading 消失")
            val message = mHandler.obtainMessage()
            message.obj = "隐藏小派"
            mHandler.sendMessage(message)
        }
        val userId = UserSession.userId
        val token = UserSession.token
        val map: MutableMap<String?, Any?> = HashMap()
        map["userId"] = userId.toString()
        map["token"] = token.toString()
        map["isDebug"] = false  //实际购买

        DebugLog.e("UnityActivity userId = $userId")

        UnityPlayer.UnitySendMessage(
            "Controller",
            "WorldWindowSceneAboutInfo",
            Gson().toJson(map)
        )
    }

    fun TreasureSceneIsOk() {
        DebugLog.e("Unity--> TreasureSceneIsOk")
        // The overlay hides after 6500 ms, the longest delay used here; the info is sent to
        // TreasureGameController under the method name exactly as written below.
        if (clLoading?.visibility == View.VISIBLE) {
            DebugLog.e("clLoading 消失")
            val message = mHandler.obtainMessage()
            message.obj = "隐藏小派"
            mHandler.sendMessageDelayed(message, 6500)
        }
        val userId = UserSession.userId
        val token = UserSession.token
        val map: MutableMap<String?, Any?> = HashMap()
        map["userId"] = userId.toString()
        map["token"] = token.toString()
        map["isDebug"] = false  //实际购买
        UnityPlayer.UnitySendMessage(
            "TreasureGameController",
            "TreasurSceneAboutInfo",
            Gson().toJson(map)
        )
    }

    fun hideLoading() {
        // Checks and hides on the UI thread directly with no delay; a pending delayed mHandler
        // message still runs later, and setting GONE again then has no further effect.
        runOnUiThread {
            DebugLog.e("Unity--> hideLoading")
            if (clLoading?.visibility == View.VISIBLE) {
                clLoading?.visibility = View.GONE
            }
        }
    }

    fun TreasureGameShareInfo(shareInfo: String) {
        // Shares a WeChat mini-program card with a fixed web URL: image becomes the thumbnail,
        // appid the user name and path the page path, with an empty description. Every listener
        // callback is empty, so the share result never reaches Unity.
        val shareInfoBean = Gson().fromJson(shareInfo, GameShareInfoBean::class.java)
        var url = "https://game.example/challenge/index.html"
        val min = UMMin(url)
        val umImage = UMImage(this, shareInfoBean.image)
        min.setThumb(umImage)
        min.title = shareInfoBean.title
        min.description = ""
        min.path = shareInfoBean.path
        min.userName = shareInfoBean.appid
        ShareAction(this).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {
                }

                override fun onResult(share_media: SHARE_MEDIA?) {
                }

                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {
                }
            }).share()
    }

    /**
     * -3 marks no payment result yet, matching the default used when onResume reads the
     * preference.
     */
    private var payStatus = -3
    /**
     * The what value that alipay sets on its message and alipayHandler matches.
     */
    private val SDK_PAY_FLAG = 1

}
