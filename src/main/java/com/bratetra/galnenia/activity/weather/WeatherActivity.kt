/*
 * Shows weather for one coordinate in two ways: a web page loaded from GlobalUtil.engineUrl, and a
 * native bottom sheet with current conditions, hourly and daily lists, and a rotating bar of
 * warnings. initView builds the sheet, wires up the warning flipper and the WebView, then asks
 * WeatherViewModel for data and shows a loading popup. The observers in startObserve fill the
 * sheet and close the popup when weatherDetail or loadFailed emits. The page can send a new place
 * back through JsBridge.weatherLocation, which runs the same load again. warnList and
 * currentAlarmIndex are shared by bindAlarms, the flipper's animation listener and onClick, which
 * opens the warning now on screen.
 */
package com.bratetra.galnenia.activity.weather

import adapter.WarnFlipperAdapter
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.weather.WeatherDailyAdapter
import com.bratetra.galnenia.adapter.weather.WeatherHourlyAdapter
import com.bratetra.galnenia.bean.weather.DailyWeatherBean
import com.bratetra.galnenia.bean.weather.HourlyWeatherBean
import com.bratetra.galnenia.bean.weather.WeatherDetailBean
import com.bratetra.galnenia.bean.weather.WeatherWarnsBean
import com.bratetra.galnenia.databinding.ActivityWeatherBinding
import com.bratetra.galnenia.global.GalneNiaApp
import com.bratetra.galnenia.viewmodel.WeatherViewModel
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.common.GlobalUtil
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog
import com.lxj.xpopup.XPopup
import app.util.MipmapResolver
import app.util.ToastHelper

class WeatherActivity : BaseVMActivity(), View.OnClickListener {
    /**
     * Because setContentView runs inside the lazy block, the first access to binding in initView
     * is what sets the activity's content. Setting lifecycleOwner lets bindings in the layout
     * observe LiveData.
     */
    private val binding: ActivityWeatherBinding by lazy {
        DataBindingUtil.setContentView<ActivityWeatherBinding>(this, R.layout.activity_weather).apply {
            lifecycleOwner = this@WeatherActivity
        }
    }
    private val viewModel: WeatherViewModel by viewModels()
    /**
     * These three lists are reused on every load. The bind methods clear and refill them, so they
     * always hold only the latest response.
     */
    private val hourlyList = arrayListOf<HourlyWeatherBean>()
    private val dailyList = arrayListOf<DailyWeatherBean>()
    private val warnList = arrayListOf<WeatherWarnsBean>()
    /**
     * -1 means no warning is selected. bindAlarms sets it to 0 when warnings arrive, and the
     * flipper listener sets it to displayedChild after each switch. onClick checks that it is in
     * range before using it.
     */
    private var currentAlarmIndex = -1

    private var hourlyAdapter: WeatherHourlyAdapter? = null
    private var dailyAdapter: WeatherDailyAdapter? = null
    /**
     * This is the view inflated in initView and placed in bottomSheet. Every lookup of a sheet
     * widget goes through it, so those lookups return null until initView has run.
     */
    private var detailView: View? = null
    private var weatherLoadingPopup: LoadingPopupView? = null

    companion object {
        /**
         * These extra keys must match the ones read in setupWebAndLoad. For example, start(ctx,
         * 116.4, 39.9, "A", "B") loads lat 39.9 and lon 116.4 and labels the place "B-A".
         */
        fun start(context: Context, lon: Double, lat: Double, township: String, district: String) {
            val intent =
                Intent(context, WeatherActivity::class.java).apply {
                    putExtra("lon", lon)
                    putExtra("lat", lat)
                    putExtra("township", township)
                    putExtra("district", district)
                }
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this) .statusBarColor(R.color.transparent).navigationBarColor(R.color.color_FF000F1E) .statusBarDarkFont(false).init()
        binding.titleBar.tvTitle.text = resources.getString(R.string.str_weather)
        binding.titleBar.root.setBackgroundColor(Color.TRANSPARENT)
        
        // 初始化底部详情视图
        val inflater = LayoutInflater.from(this)
        // The view is inflated with no parent. removeAllViews clears the sheet first, so repeated
        // set-ups never stack copies of it.
        val detailView = inflater.inflate(R.layout.layout_weather_detail, null)
        this.detailView = detailView
        
        binding.bottomSheet.removeAllViews()
        binding.bottomSheet.addView(detailView)

        // This order matters: setupHourlyAndAlarm looks up rv_24_hour_weather and setupWebAndLoad
        // writes tv_location, and both live inside detailView, so they must run after the
        // inflation above.
        bindClickListeners()
        setupHourlyAndAlarm()
        setupWebAndLoad()
    }

    override fun startObserve() {
        // Each emission rebinds both the details and the warnings. A null value skips the binding
        // but still shows the sheet and dismisses the popup.
        viewModel.weatherDetail.observe(this) {
            it?.let { bindDetail(it) }
            it?.let { bindAlarms(it) }
            // 显示详情
            detailView?.visibility = View.VISIBLE
            dismissWeatherLoading()
        }
        // Only true hides the sheet and the warning bar; false is ignored. A later weatherDetail
        // emission makes the sheet visible again, while llAlarm's visibility is left to
        // bindAlarms.
        viewModel.loadFailed.observe(this) {
            if (it) {
                // 隐藏详情，显示错误提示
                detailView?.visibility = View.GONE
                binding.llAlarm.visibility = View.GONE
                ToastHelper.show("该地区暂无数据！")
                dismissWeatherLoading()
            }
        }
    }

    /**
     * 绑定点击事件监听器
     * 功能：设置标题栏和警报区域的点击事件
     */
    private fun bindClickListeners() {
        binding.titleBar.llLeft.setOnClickListener(this)
        binding.llAlarm.setOnClickListener(this)
    }

    /**
     * 初始化 24 小时天气RV和预警滚动显示
     */
    private fun setupHourlyAndAlarm() {
        hourlyAdapter = WeatherHourlyAdapter()
        val rvHourly = detailView?.findViewById<RecyclerView>(R.id.rv_24_hour_weather)
        rvHourly?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvHourly?.adapter = hourlyAdapter

        // 设置天气预警轮播动画（进入和退出）
        binding.avfAlarm.setInAnimation(this, R.animator.alarm_view_flipper_in)
        binding.avfAlarm.setOutAnimation(this, R.animator.alarm_view_flipper_out)
        
        // 监听动画结束，更新当前索引
        binding.avfAlarm.inAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // 不需要处理
            }
            
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时，更新当前索引为 AdapterViewFlipper 实际显示的索引
                val actualIndex = binding.avfAlarm.displayedChild
                currentAlarmIndex = actualIndex
                updateAlarmBackground()
            }
            
            override fun onAnimationCancel(animation: Animator) {
                // 不需要处理
            }
            
            override fun onAnimationRepeat(animation: Animator) {
                // 不需要处理
            }
        })
    }

    /**
     * 配置 WebView 与注入桥并加载页面
     */
    private fun setupWebAndLoad() {
        binding.webView.setWebViewClient(object : WebViewClient() {
            // The vCover overlay stays visible until the first page finishes loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.vCover.visibility = View.GONE
            }
        })

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            // The bar is shown on every progress tick, then reset to 0 and hidden at 100, so the
            // next load starts from an empty bar.
            override fun onProgressChanged(view: WebView, progress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = progress
                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                }
                super.onProgressChanged(view, progress)
            }

            override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
                DebugLog.e("WeatherFragment console = ${message?.message()}")
                return super.onConsoleMessage(message)
            }
        })

        // The page calls the bridge under the name "injectedObject", and onDestroy removes it by
        // the same name, so the three must stay in step.
        binding.webView.addJavascriptInterface(JsBridge(), "injectedObject")

        // 初始化天气位置
        val initLat = intent.getDoubleExtra("lat", 0.0)
        val initLon = intent.getDoubleExtra("lon", 0.0)
        
        val initTownship = intent.getStringExtra("township")
        val initDistrict = intent.getStringExtra("district")
        // If both names are empty the label is "-"; otherwise it is "district-township". For
        // example, district "X" with township "" gives "X-".
        if (initTownship == "" && initDistrict == "") {
            detailView?.findViewById<TextView>(R.id.tv_location)?.text = "-"
        } else {
            detailView?.findViewById<TextView>(R.id.tv_location)?.text = "$initDistrict-$initTownship"
        }

        // The page gets the same coordinates as the native request, e.g.
        // "...index.html?lon=116.4&lat=39.9". Note that loadWeather takes lat first, which is the
        // reverse of the query order.
        val url = GlobalUtil.engineUrl + "pie/galnenia/weather/index.html?lon=$initLon&lat=$initLat"
        binding.webView.loadUrl(url)
        viewModel.loadWeather(initLat, initLon)
        showWeatherLoading()
    }

    /**
     * 绑定接口返回的天气数据到界面
     */
    private fun bindDetail(bean: WeatherDetailBean) {
        // Current conditions and the hourly list are bound only when hourly is non-empty, and the
        // daily section also needs daily to be non-empty. Sunrise and sunset below are bound
        // either way. roundToInt rounds half up, so a tmp of 23.5 shows as "24°".
        if (!bean.hourly.isNullOrEmpty()) {
            detailView?.findViewById<TextView>(R.id.tv_current_temp)?.text =
                "${bean.nowWea!![0].tmp?.roundToInt()}°"

            detailView?.findViewById<ImageView>(R.id.iv_current_weather)?.setImageResource(
                MipmapResolver.INSTANCE.getMipmapId("ic_wc_${bean.nowWea!![0].wc}")
            )

            detailView?.findViewById<TextView>(R.id.tv_wind_speed)?.text =
                "${bean.nowWea!![0].gust?.roundToInt()}km/h"

            // The air quality value and its degree are shown separated by a space, e.g. "42 good".
            detailView?.findViewById<TextView>(R.id.tv_air_quality)?.text =
                "${bean.nowWea!![0].aqiForecast?.value} ${bean.nowWea!![0].aqiForecast?.degree}"

            hourlyList.clear()
            hourlyList.addAll(bean.hourly!!)
            hourlyAdapter?.setList(hourlyList)
            hourlyAdapter?.notifyDataSetChanged()

            // The first daily entry supplies today's low, high and rain probability. For example,
            // a prob of 42.6 shows as "43%".
            if (!bean.daily.isNullOrEmpty()) {
                detailView?.findViewById<TextView>(R.id.tv_lowest_temp)?.text =
                    "${bean.daily!![0].minTmp?.roundToInt()}°"

                detailView?.findViewById<TextView>(R.id.tv_highest_temp)?.text =
                    "${bean.daily!![0].maxTmp?.roundToInt()}°"

                detailView?.findViewById<TextView>(R.id.tv_wetness)?.text =
                    "${bean.daily!![0].prob?.roundToInt()}%"

                dailyList.clear()
                dailyList.addAll(bean.daily!!)
                showDailyList(dailyList)
            }
        }

        // These strings are shown exactly as given and only when present; otherwise the previous
        // text stays.
        bean.sunRiseSet?.sunRise?.let {
            detailView?.findViewById<TextView>(R.id.tv_sunrise)?.text = it
        }
        bean.sunRiseSet?.sunSet?.let {
            detailView?.findViewById<TextView>(R.id.tv_sunset)?.text = it
        }
    }

    /**
     * Unlike the hourly list, which reuses one adapter, this creates a new adapter and layout
     * manager on every call.
     */
    fun showDailyList(list: List<DailyWeatherBean>) {
        dailyAdapter = WeatherDailyAdapter(this, list)
        val rvDaily = detailView?.findViewById<RecyclerView>(R.id.rv_7_day_weather)
        rvDaily?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvDaily?.adapter = dailyAdapter
        dailyAdapter?.notifyDataSetChanged()
    }

    /**
     * 绑定天气预警信息并展示轮播
     */
    private fun bindAlarms(bean: WeatherDetailBean) {
        // When no warnings arrive, the bar is hidden and currentAlarmIndex is left unchanged. The
        // empty warnList then makes onClick's range check reject that old index.
        warnList.clear()
        bean.warns?.let { warnList.addAll(it) }
        if (warnList.size == 0) {
            binding.llAlarm.visibility = View.GONE
        } else {
            binding.llAlarm.visibility = View.VISIBLE
            currentAlarmIndex = 0
        }
        // The background comes from the first warning because the flipper starts at child 0 and
        // the listener only fires after a switch. A colour other than the four listed keeps the
        // previous background.
        binding.avfAlarm.adapter = WarnFlipperAdapter(this, warnList)
        if (warnList.size == 0) return
        when (warnList[0].color) {
            "orange" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff2b180b_corner_20)

            "yellow" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff302d00_corner_20)

            "red" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff2d0000_corner_20)

            "blue" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff002e51_corner_20)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Cookies are cleared through the WebView SDK's CookieManager. The WebView's client,
     * JavaScript and bridge are then detached, and it is taken out of its parent before destroy.
     * super.onDestroy runs last.
     */
    override fun onDestroy() {
        CookieSyncManager.createInstance(GalneNiaApp.getContext())
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        binding.webView.webChromeClient = null
        binding.webView.settings.javaScriptEnabled = false
        binding.webView.clearCache(true)
        binding.webView.freeMemory()
        binding.webView.removeJavascriptInterface("injectedObject")
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }

    /** 根据 currentAlarmIndex 更新背景颜色 */
    private fun updateAlarmBackground() {
        // 检查预警列表是否为空
        if (warnList.size == 0) return
        
        // This uses the same colour-to-drawable mapping as bindAlarms; an unknown colour keeps the
        // current background.
        when (warnList[currentAlarmIndex].color) {
            "orange" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff2b180b_corner_20)

            "yellow" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff302d00_corner_20)

            "red" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff2d0000_corner_20)

            "blue" -> binding.llAlarm.background =
                resources.getDrawable(R.drawable.bg_ff002e51_corner_20)
        }
    }

    /**
     * This does nothing if the popup was never created or is not showing.
     */
    fun dismissWeatherLoading() {
        weatherLoadingPopup?.let {
            if (it.isShow()) it.dismiss()
        }
    }
    fun showWeatherLoading() {
        // The popup is built on first use and kept in weatherLoadingPopup. It can be dismissed
        // with the back button only when popupCallback is non-null, in which case that callback is
        // also attached.
        if (weatherLoadingPopup == null) weatherLoadingPopup =
            XPopup.Builder(this).dismissOnTouchOutside(true)
                .hasShadowBg(false).navigationBarColor(Color.parseColor("#FF061A34")).hasStatusBar(false)
                .isDestroyOnDismiss(true)
                .let { builder -> popupCallback?.let { builder.dismissOnBackPressed(true).setPopupCallback(it) } ?: builder.dismissOnBackPressed(false) }
                .asLoading()
        // The popup is shown only when it is not already showing, so back-to-back loads never
        // stack popups.
        if (!weatherLoadingPopup?.isShow!!) weatherLoadingPopup?.show()
    }

    /**
     * JavaScript 调用接口，js 调用 android 方法的接口
     */
    inner class JsBridge {
        /**
         * 天气地点选择
         */
        @JavascriptInterface
        fun weatherLocation(data: String) {
            // Bridge calls are not guaranteed to arrive on the main thread, so the view-model and
            // view work is moved to Main. The coroutine is tied to the activity's lifecycle.
            lifecycleScope.launch(Dispatchers.Main) {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                // The expected input is JSON such as
                // {"lon":"116.4","lat":"39.9","township":"A","district":"B"}. If lon or lat is
                // missing, the call does nothing. Both values are read as strings and then parsed,
                // so quoted and plain numbers both work.
                if (jsonObject.get("lon") != null && jsonObject.get("lat") != null) {
                    showWeatherLoading()
                    val lon = jsonObject.get("lon").asString.toDouble()
                    val lat = jsonObject.get("lat").asString.toDouble()
                    viewModel.loadWeather(lat, lon)
                    // A township or district that is missing or not a primitive becomes "". The
                    // label then follows the same rule as setupWebAndLoad.
                    val township = if (jsonObject.get("township") != null && jsonObject.get("township").isJsonPrimitive) jsonObject.get("township").asString else ""
                    val district = if (jsonObject.get("district") != null && jsonObject.get("district").isJsonPrimitive) jsonObject.get("district").asString else ""
                    if (township == "" && district == "") {
                        detailView?.findViewById<TextView>(R.id.tv_location)?.text = "-"
                    } else {
                        detailView?.findViewById<TextView>(R.id.tv_location)?.text = "$district-$township"
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The back area closes the screen. The warning bar opens the detail screen for the warning
        // currently shown, but only when the index points inside warnList.
        when(v?.id){
            R.id.ll_left -> finish()
            R.id.ll_alarm -> {
                // 检查索引是否有效
                if (currentAlarmIndex >= 0 && currentAlarmIndex < warnList.size) {
                    WeatherAlarmActivity.launcher.start(this, warnList[currentAlarmIndex])
                } else {
                    DebugLog.e("currentAlarm out of range=$currentAlarmIndex")
                }
            }
        }
    }
}
