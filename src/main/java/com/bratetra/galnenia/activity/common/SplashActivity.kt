/*
 * Shows the launch splash screen and decides where the app goes next. It runs only as the root of
 * its task. onCreate asks the two view models for banners and activities and fetches remote
 * id/value settings into PreferenceStore. The first onResume then observes the results. The banner
 * result decides the ad config stored in UserSession and whether the cached cover image is kept or
 * deleted. It then shows the image and starts the countdown. The countdown is gated by privacy
 * consent and permissions. Timer end, the skip button, the ad tap and the consent callback all end
 * in navigateToNext or MainActivity.start, and each finishes this activity.
 */
package com.bratetra.galnenia.activity.common

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.common.SplashConfigBean
import com.bratetra.galnenia.databinding.ActivitySplashBinding
import com.bratetra.galnenia.global.GalneNiaApp
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.pop.PrivacyPop
import com.bratetra.galnenia.viewmodel.CommonActivitiesViewModel
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.umeng.commonsdk.UMConfigure
import app.common.AppConfig
import app.common.GlobalUtil
import app.common.UserSession
import app.poi.AppRemoteService
import app.util.ImageFileUtil
import app.util.ImageLoadUtils
import app.util.PermissionHelper
import app.util.SdkInitializer
import startup.Starter
import prefs.PreferenceStore
import callback.UnbindCallback
import app.log.DebugLog
import java.io.File
import kotlinx.coroutines.launch

/**
 * 闪屏
 */
class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    /**
     * Replaced on every startCountdown call and cancelled in navigateToNext, the ad click and
     * onDestroy, so a finished or skipped splash does not navigate a second time.
     */
    private var countDownTimer: CountDownTimer? = null
    private val poiViewModel: PoiViewModel by viewModels()
    private val commonActivitiesViewModel: CommonActivitiesViewModel by viewModels()

    /**
     * Secondary cover URL from the matching banner; it is only overwritten with non-null values,
     * so an earlier value survives a banner without one.
     */
    private var subCoverUrl: String? = null
    /**
     * Set in onCreate before the first onResume, so the first onResume takes the observer branch
     * rather than reloading.
     */
    private var inited: Boolean = false
    /**
     * Guards against adding duplicate LiveData observers when onResume runs again after the
     * activity returns to the foreground.
     */
    private var observersRegistered: Boolean = false

    //本地存储封面图（开屏）
    private var splashImageFile = File(GalneNiaApp.getContext().cacheDir, "splash.png")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the app task already exists, a second launch finishes at once, so the splash is not
        // shown over the running app.
        if (!isTaskRoot) {
            finish()
            return
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Full-screen mode with system bars hidden and dark status-bar icons, applied before any
        // content is visible.
        ImmersionBar.with(this, false).run {
            fullScreen(true)
            hideBar(BarHide.FLAG_HIDE_BAR)
            statusBarDarkFont(true)
            init()
            init()
        }

        // The type code 50 requested here is the same bizType value the banner observer filters
        // on.
        poiViewModel.loadBannersByType(50)
        commonActivitiesViewModel.loadActivities()
        inited = true
        // Remote config loading and click wiring happen here; observers are attached later in
        // onResume.
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (inited) {
            if (!observersRegistered) {
                observersRegistered = true
                startObserve()
            }
        } else {
            poiViewModel.loadBannersByType(50)
            commonActivitiesViewModel.loadActivities()
            inited = true
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun initView() {
        loadSystemConfig()
        setClickListeners()
    }

    private fun loadSystemConfig() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it returns.
        lifecycleScope.launch {
            val res = AppRemoteService().listIdValuePairs()
            when (res) {
                is Result.Success -> {
                    val list = res.data
                    // Each recognised id is copied into PreferenceStore under the same key.
                    // Unknown ids are ignored. If an id repeats, the later value wins because each
                    // put overwrites.
                    list.forEach {
                        if (it.id == "POLICY_AGREEMENT") {
                            PreferenceStore.put("POLICY_AGREEMENT",it.value) //用户协议
                            DebugLog.e("POLICY_AGREEMENT-url==${it.value}")
                        }
                        if (it.id == "POLICY_PRIVACY") {
                            PreferenceStore.put("POLICY_PRIVACY",it.value) //隐私政策页面
                            DebugLog.e("POLICY_PRIVACY-url==${it.value}")
                        }
                        if(it.id == "GUIDE_EARTH_GESTURE_H5"){
                            PreferenceStore.put("GUIDE_EARTH_GESTURE_H5",it.value) //地球模式-基本手势指引H5
                            DebugLog.e("GUIDE_EARTH_GESTURE_H5-url==${it.value}")
                        }
                        if(it.id == "GUIDE_ROUTE_H5"){
                            PreferenceStore.put("GUIDE_ROUTE_H5",it.value) //路线调用教程H5
                            DebugLog.e("GUIDE_ROUTE_H5-url==${it.value}")
                        }
                        if(it.id == "GUIDE_ACTIVITY_H5"){
                            PreferenceStore.put("GUIDE_ACTIVITY_H5",it.value) //活动调用教程H5
                            DebugLog.e("GUIDE_ACTIVITY_H5-url==${it.value}")
                        }
                        if(it.id == "GUIDE_MEASURE_H5"){
                            PreferenceStore.put("GUIDE_MEASURE_H5",it.value) //测量调用教程H5
                            DebugLog.e("GUIDE_MEASURE_H5-url==${it.value}")
                        }
                        if(it.id == "GUIDE_GALNENIA_H5"){
                            PreferenceStore.put("GUIDE_GALNENIA_H5",it.value) //实景专题图调用教程H5
                            DebugLog.e("GUIDE_GALNENIA_H5-url==${it.value}")
                        }
                        if(it.id == "GUIDE_CREATEPOI_H5"){
                            PreferenceStore.put("GUIDE_CREATEPOI_H5",it.value) //创建实景目标指引H5
                        }
                        if(it.id == "LIVE_SHARE_H5_URL"){
                            PreferenceStore.put("LIVE_SHARE_H5_URL",it.value) //目标分享跳转地址
                        }
                        if(it.id == "APP_MENUTAB"){
                            PreferenceStore.put("APP_MENUTAB",it.value)
                            DebugLog.e("APP_MENUTAB = ${it.value}")
                        }
                        if(it.id == "VIP_TIPS"){
                            PreferenceStore.put("VIP_TIPS",it.value) //会员中心页面提示
                            DebugLog.e("VIP_TIPS = ${it.value}")
                        }
                        if(it.id == "VIP_Game_Tips"){
                            PreferenceStore.put("VIP_Game_Tips",it.value) //内容库-游戏页面提示
                            DebugLog.e("VIP_Game_Tips = ${it.value}")
                        }
                        if(it.id == "VIP_PoiImage_Tips"){
                            PreferenceStore.put("VIP_PoiImage_Tips",it.value) //内容库-实景图页面提示
                            DebugLog.e("VIP_PoiImage_Tips = ${it.value}")
                        }
                        if(it.id == "VIP_Satellite_Tips"){
                            PreferenceStore.put("VIP_Satellite_Tips",it.value) //内容库-卫星图页面提示
                            DebugLog.e("VIP_Satellite_Tips = ${it.value}")
                        }
                        if(it.id == "FLIGHT_SPEED_REF"){
                            PreferenceStore.put("FLIGHT_SPEED_REF",it.value) //飞行速度参考配置项
                            DebugLog.e("FLIGHT_SPEED_REF = ${it.value}")
                        }
                        if(it.id == "FLIGHT_HEIGHT_REF"){
                            PreferenceStore.put("FLIGHT_HEIGHT_REF",it.value) //飞行高度参考配置项
                            DebugLog.e("FLIGHT_HEIGHT_REF = ${it.value}")
                        }
                        if(it.id == "FLIGHT_PITCH_ANGLE_MAX_REF"){
                            PreferenceStore.put("FLIGHT_PITCH_ANGLE_MAX_REF",it.value) //飞行俯仰角上参考配置项
                            DebugLog.e("FLIGHT_PITCH_ANGLE_MAX_REF = ${it.value}")
                        }
                        if(it.id == "FLIGHT_PITCH_ANGLE_MIN_REF"){
                            PreferenceStore.put("FLIGHT_PITCH_ANGLE_MIN_REF",it.value) //飞行俯仰角下参考配置项
                            DebugLog.e("FLIGHT_PITCH_ANGLE_MIN_REF = ${it.value}")
                        }
                        if(it.id == "Flight_Poi_ApiGet_Distance"){
                            PreferenceStore.put("Flight_Poi_ApiGet_Distance",it.value)
                            DebugLog.e("Flight_Poi_ApiGet_Distance = ${it.value}")
                        }
                        if(it.id == "Flight_Share_Url"){
                            PreferenceStore.put("Flight_Share_Url",it.value) //获取飞行局部线路分享H5
                            DebugLog.e("Flight_Share_Url = ${it.value}")
                        }
                        if(it.id == "Flight_District_Share_Url"){
                            PreferenceStore.put("Flight_District_Share_Url",it.value) //获取飞行区线路分享H5
                            DebugLog.e("Flight_District_Share_Url = ${it.value}")
                        }
                        if(it.id == "Position_Accuracy"){
                            PreferenceStore.put("Position_Accuracy",it.value) //定位精确度
                            DebugLog.e("Position_Accuracy = ${it.value}")
                        }
                        if(it.id == "TIANQUAN_MODEL"){
                            PreferenceStore.put("TIANQUAN_MODEL",it.value) //天权模型参数配置项
                            DebugLog.e("TianQuan_Model = ${it.value}")
                        }
                    }
                }
                is Result.Error -> {
                    // On failure only a log is written, and the values saved by an earlier run
                    // stay in PreferenceStore.
                    DebugLog.e("getSystemConfig" + res.exception.message)
                }
            }
        }
    }

    private fun showSplashImage() {
        // The cached image is used only after privacy consent; otherwise the bundled default
        // background is shown.
        val hasPrivacy: Boolean = UserSession.isPrivacyAccepted == true
        // The cached file may have been written by an earlier launch, because the banner observer
        // only starts the download just before this method runs.
        if (hasPrivacy && FileUtils.isFileExists(splashImageFile)) {
            DebugLog.e("加载本地存储开屏页")
            ImageLoadUtils.INSTANCE.loadFileNoCache(splashImageFile, binding.ivBg)
            subCoverUrl?.let { url ->
                ImageLoadUtils.INSTANCE.loadUrl(binding.ivSubCover, url)
            } ?: run {
                DebugLog.e( "加载本地开屏页")
            }

        } else {
            DebugLog.e("加载默认开屏页")
            binding.ivBg.setImageResource(R.mipmap.bg_splash_defult)
        }

        //开屏页停留时长设置
        val times = UserSession.splashSkipSec
        // Example: splashSkipSec null gives a 4-second countdown, and splashSkipSec 3 also gives
        // 4, because one second is added.
        if (times == null) {
            startCountdown(4)
        } else {
            startCountdown(times + 1)
        }
    }

    private fun startObserve() {
        // Fires once per banner emission. Each time, it rewrites UserSession.splashConfig and then
        // shows the image and starts a new countdown.
        poiViewModel.bannerList.observe(this) {
            DebugLog.e( "log -->bannerList ${it}")
            if (!it.isNullOrEmpty()) {
                var banner: BannerBean? = null
                // Only the first banner with bizType 50 and sourceType 100 is used; later matches
                // are ignored.
                for (candidate in it) {
                    if (candidate.bizType == 50 && candidate.sourceType == 100) {
                        banner = candidate
                        break
                    }
                }
                if (banner != null) {
                    val coverSub: String? = banner.subCoverUrl
                    if (coverSub != null) {
                        subCoverUrl = coverSub
                    }
                    DebugLog.e("封面url = " +banner.coverUrl )
                    // Both bounds are inclusive and compared with the current time in
                    // milliseconds. Example: start 1000, end 2000, now 2000 counts as in range.
                    if (banner.effectiveStartAt <=TimeUtils.getNowMills() && TimeUtils.getNowMills()   <= banner.effectiveEndAt) {
                        val bizPageAd = banner.bizPageAd
                        // The jump target and skip seconds are stored only when the banner has
                        // both bizPageAd and sourceInner; otherwise the config from an earlier
                        // emission stays.
                        if (bizPageAd != null) {
                            val sourceInner = banner.sourceInner
                            if (sourceInner != null) {
                                val config = SplashConfigBean().apply {
                                    this.activitiesEffectiveTime = true
                                    this.splashSkipTime = bizPageAd.autoSkipSec
                                    this.sourceInner = sourceInner
                                }
                                UserSession.splashConfig = config
                            }
                        }
                        // Saves the cover to the cache file so a later launch can show it from
                        // disk.
                        ImageFileUtil.INSTANCE.downloadImageTo(banner.coverUrl, splashImageFile)
                    } else {
                        // Out of the time window, the stored config falls back to a 4-second skip
                        // with the activity flag off. The cached image is deleted, so the default
                        // background shows next time.
                        val config = SplashConfigBean().apply {
                            this.activitiesEffectiveTime = false
                            this.splashSkipTime = 4
                        }
                        UserSession.splashConfig = config
                        FileUtils.delete(splashImageFile)
                    }
                } else {
                    // No matching banner gets the same fallback as an expired one.
                    val config = SplashConfigBean().apply {
                        this.activitiesEffectiveTime = false
                        this.splashSkipTime = 4
                    }
                    UserSession.splashConfig = config
                    FileUtils.delete(splashImageFile)
                }
            } else {
                // An empty or null list gets the same fallback too.
                val config = SplashConfigBean().apply {
                    this.activitiesEffectiveTime = false
                    this.splashSkipTime = 4
                }
                UserSession.splashConfig = config
                FileUtils.delete(splashImageFile)
            }
            showSplashImage()
        }
        commonActivitiesViewModel.activitiesLiveData.observe(this) {
            //记录有效活动列表
            DebugLog.e("log --> 活动有效列表 ${it}")
            // The emitted value is asserted non-null, so a null emission throws a
            // NullPointerException here.
            UserSession.activities = it!!
        }

    }

    private fun startCountdown(time: Int) {
        // Interval is one second. The label uses integer division, so 3999 ms remaining shows as
        // "3s".
        countDownTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(l: Long) {
                binding.btSkip.text = "${l / 1000}s | " + getString(R.string.str_skip)
            }

            override fun onFinish() {
                navigateToNext()
            }
        }
        // Without consent, the timer is created but not started; the privacy popup's confirm path
        // navigates on its own after the permission check.
        if (!UserSession.isPrivacyAccepted) {
            SdkInitializer.preInit(applicationContext)
            SdkInitializer.preInit(applicationContext)
            showPrivacyPopup()
        } else {
            // With consent, the skip button appears and the countdown starts only after the
            // permission check reports completion.
            PermissionHelper.checkPermissions(this, object : PermissionHelper.FinishCallback {
                override fun onFinish() {
                    binding.btSkip.visibility = View.VISIBLE
                    countDownTimer?.start()
                }
            })
        }
    }

    private fun setClickListeners() {
        //跳过广告页面
        binding.btSkip.setOnClickListener {
            navigateToNext()
        }
        // Acts only when a stored splash config has a sourceInner, which this activity sets only
        // for an in-window banner with bizPageAd. The fallback configs built here do not set it.
        binding.clAdvertising.setOnClickListener {
            val jumpUrl = UserSession.splashConfig?.sourceInner
            if (jumpUrl != null) {
                // Cancelled first so the countdown cannot also call navigateToNext after
                // MainActivity has been started.
                countDownTimer?.cancel()
                DebugLog.e("getSplashConfig 不为null")
                // The sourceInner object is sent to MainActivity as a JSON string, tagged with
                // "SPLASH_NAVIGATE".
                val jsonString = Gson().toJson(jumpUrl)
                MainActivity.start(
                    this@SplashActivity, jsonString, "SPLASH_NAVIGATE"
                )
                finish()
            } else {
                DebugLog.e("getSplashConfig 为null")
            }
        }
    }

    /**
     * Cached popup, so repeated calls reuse one instance rather than stacking new popups.
     */
    var privacyPop: PrivacyPop? = null

    /**
     * 处理隐私弹出窗口显示逻辑
     *
     * 此方法主要用于处理用户隐私协议的确认和拒绝逻辑
     * 它首先检查隐私弹出窗口是否已经存在，如果不存在则会创建一个新的隐私弹出窗口
     */
    private fun showPrivacyPopup() {
        val pop = privacyPop
        if (pop != null) {
            DebugLog.e( "privacyPop不为null")
            if (!pop.isShow()) {
                pop.show()
            }
        } else {
            DebugLog.e( "privacyPop为null")
            // The popup cannot be dismissed by an outside touch or by dragging, so the user must
            // pick confirm or cancel.
            val popup = XPopup.Builder(this)
                .hasShadowBg(false)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(PrivacyPop(this, object : UnbindCallback {
                    // Runs the SDK setup calls in the order written, with consent recorded through
                    // markPrivacyAccepted partway through. It then checks permissions and leaves
                    // through SplashFinishCallback without starting the countdown.
                    override fun onConfirm() {
                        SdkInitializer.init()
                        GlobalUtil.initUmeng(applicationContext)
                        GlobalUtil.initOpenInstall(applicationContext)
                        UserSession.markPrivacyAccepted()
                        GlobalUtil.initCrashReport(applicationContext)
                        GlobalUtil.initJPush(applicationContext)
                        GlobalUtil.initX5(applicationContext)
                        UMConfigure.preInit(applicationContext, AppConfig.umengAppKey, "Umeng")
                        // Starter.start runs on a background thread 5 seconds later, so it
                        // does not block this callback.
                        Thread {
                            Thread.sleep(5000)
                            Starter.start(applicationContext)
                        }.start()
                        System.loadLibrary("msaoaidsec")
                        PermissionHelper.checkPermissions(this@SplashActivity, SplashFinishCallback(this@SplashActivity))
                    }

                    override fun onCancel() {
                        // Declining the privacy terms ends the whole process.
                        System.exit(0)
                    }
                }))
            // asCustom returns the popup view it was given, so the cast to PrivacyPop holds.
            privacyPop = popup as PrivacyPop
        }
        privacyPop?.show()
    }

    /**
     * Permission callback that navigates away as soon as the check completes. It holds a direct
     * reference to the activity.
     */
    class SplashFinishCallback(private val activity: SplashActivity) :
        PermissionHelper.FinishCallback {
        override fun onFinish() {
            activity.navigateToNext()
        }
    }

    private fun navigateToNext() {
        countDownTimer?.cancel()
        // When isGuideFinished is true, GuideActivity opens and markGuideShown is recorded;
        // otherwise MainActivity opens.
        if (UserSession.isGuideFinished) {
            ActivityUtils.startActivity(GuideActivity::class.java)
            UserSession.markGuideShown()
        } else {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        // The splash is always removed from the back stack after navigation, so Back does not
        // return to it.
        finish()
    }
}
