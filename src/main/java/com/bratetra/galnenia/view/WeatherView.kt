/*
 * A FrameLayout that inflates the weather screen, moves a separately inflated detail layout into
 * its bottom sheet, and fills it from a WeatherDetailBean. Construction runs initView, which looks
 * up the views, binds one click listener and prepares the hourly list and the warning flipper
 * animations. setWeatherData writes current, hourly, daily and sunrise data, then calls showWarns
 * to rebuild the warning list and flipper adapter. Each finished flip updates currentAlarmIndex
 * and the warning background, and the click listener uses that index to open the matching warning.
 * A lazily built loading popup is shown by showLoading and hidden by dismissLoading,
 * setWeatherData or showNoData.
 */
package com.bratetra.galnenia.view

import android.annotation.SuppressLint
import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterViewFlipper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.WarnFlipperAdapter
import com.lxj.xpopup.impl.LoadingPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.weather.WeatherAlarmActivity
import com.bratetra.galnenia.adapter.weather.WeatherDailyAdapter
import com.bratetra.galnenia.adapter.weather.WeatherHourlyAdapter
import com.bratetra.galnenia.bean.weather.DailyWeatherBean
import com.bratetra.galnenia.bean.weather.HourlyWeatherBean
import com.bratetra.galnenia.bean.weather.WeatherDetailBean
import com.bratetra.galnenia.bean.weather.WeatherWarnsBean
import kotlin.math.roundToInt
import app.log.DebugLog
import app.util.MipmapResolver
import app.util.ToastHelper
import app.util.getLayoutInflater
import com.lxj.xpopup.XPopup

// 天气视图
class WeatherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created once in setupAlarmFlipper; setWeatherData only swaps its list.
     */
    private var hourlyAdapter: WeatherHourlyAdapter? = null

    /**
     * Replaced by a new adapter on every setDailyData call.
     */
    private var dailyAdapter: WeatherDailyAdapter? = null
    var clRoot: ConstraintLayout? = null
    private var bottomSheet: FrameLayout? = null

    /**
     * Inflated with no parent, then added to bottomSheet in initView.
     */
    private var detailView: View? = null
    private var alarmLayout: LinearLayout? = null
    private var alarmFlipper: AdapterViewFlipper? = null
    private var locationIcon: ImageView? = null
    private var loadingPopup: LoadingPopupView? = null

    private val hourlyData = ArrayList<HourlyWeatherBean>()
    private val dailyData = ArrayList<DailyWeatherBean>()
    private val warnings = ArrayList<WeatherWarnsBean>()
    /**
     * Stays -1 until showWarns finds warnings and sets it to 0; after that, each completed flip
     * sets it to the flipper's displayed child.
     */
    private var currentAlarmIndex = -1

    /**
     * One instance serves both the alarm layout and the location icon, which onClick tells apart
     * by view id.
     */
    private var clickListener = WeatherClickListener()

    /**
     * Runs during construction, so the view fields are looked up before any public method is
     * called.
     */
    init {
        initView()
    }

    fun initView() {
        // 加载主布局
        val rootView = getLayoutInflater(context)?.inflate(R.layout.view_weather, this, true)
        bottomSheet = rootView?.findViewById(R.id.bottom_sheet)
        alarmLayout = rootView?.findViewById(R.id.ll_alarm)
        alarmFlipper = rootView?.findViewById(R.id.avf_alarm)
        clRoot = rootView?.findViewById(R.id.cl_root)

        // 加载底部详情视图
        detailView = LayoutInflater.from(context).inflate(R.layout.layout_weather_detail, null)
        locationIcon = detailView?.findViewById(R.id.iv_location)
        // Clears the sheet first so that it holds only the detail view inflated above.
        bottomSheet?.removeAllViews()
        bottomSheet?.addView(detailView)

        // Both calls need the views looked up above, so they must come last.
        bindClickListeners()
        setupAlarmFlipper()
    }

    fun letLocationDetail() {
        // 定位图标点击交给 MainActivity 处理
        (context as MainActivity).checkFragmentCount()
    }

    fun setLocation(s: String?, s1: String?) {
        // The dash appears only when both parts are empty strings; otherwise they are joined with
        // a hyphen, so "A" and "" give "A-".
        if (s1 == "" && s == "") {
            detailView?.findViewById<TextView>(R.id.tv_location)?.text = "-"
        } else {
            detailView?.findViewById<TextView>(R.id.tv_location)?.text = "$s-$s1"
        }
    }

    fun showLoading() {
        // Built on the first call and reused afterwards.
        if (loadingPopup == null) {
            val builder = XPopup.Builder(context).isLightNavigationBar(true)
                .dismissOnTouchOutside(false)
                .navigationBarColor(Color.parseColor("#FF061A34"))
                .isViewMode(false)
                .isTouchThrough(true)
            // With this and dismissOnTouchOutside(false), the popup stays until dismissLoading
            // hides it.
            builder.dismissOnBackPressed(false)
            loadingPopup = builder.asLoading()
        }
        // Skips show when the popup is already visible, so repeated calls don't stack.
        if (!loadingPopup?.isShow()!!) {
            loadingPopup?.show()
        }
    }

    fun dismissLoading() {
        // Does nothing if showLoading was never called or the popup is already hidden.
        loadingPopup?.let {
            if (it.isShow()) {
                it.dismiss()
            }
        }
    }

    /**
     * Also binds the hourly RecyclerView as a horizontal list before configuring the flipper
     * animations.
     */
    fun setupAlarmFlipper() {
        hourlyAdapter = WeatherHourlyAdapter()
        val mRecyclerView = detailView?.findViewById<RecyclerView>(R.id.rv_24_hour_weather)
        mRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRecyclerView?.adapter = hourlyAdapter
        // 预警轮播的切换动画
        alarmFlipper?.setInAnimation(context, R.animator.alarm_view_flipper_in)
        alarmFlipper?.setOutAnimation(context, R.animator.alarm_view_flipper_out)
        alarmFlipper?.inAnimation?.addListener(object : Animator.AnimatorListener {
            // The index must be updated before updateAlarmBackground, which reads it to pick the
            // colour.
            override fun onAnimationEnd(animation: Animator) {
                alarmFlipper?.let {
                    currentAlarmIndex = it.displayedChild
                }
                updateAlarmBackground()
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun setDailyData(data: List<DailyWeatherBean>) {
        // Receives dailyData itself, which setWeatherData refills before each call.
        dailyAdapter = WeatherDailyAdapter(context, data)
        val recyclerView = detailView?.findViewById<RecyclerView>(R.id.rv_7_day_weather)
        recyclerView?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView?.adapter = dailyAdapter
        dailyAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateAlarmBackground() {
        // Without warnings there is nothing to colour; when warnings exist, showWarns has already
        // set the index to at least 0.
        if (warnings.size == 0) {
            return
        }
        // A colour other than the four listed leaves the current background unchanged.
        when (warnings[currentAlarmIndex].color) {
            "blue" -> alarmLayout?.background =
                resources.getDrawable(R.drawable.bg_ff002e51_corner_20)

            "red" -> alarmLayout?.background = resources.getDrawable(R.drawable.bg_ff2d0000_corner_20)
            "orange" -> alarmLayout?.background = resources.getDrawable(R.drawable.bg_ff2b180b_corner_20)
            "yellow" -> alarmLayout?.background = resources.getDrawable(R.drawable.bg_ff302d00_corner_20)
        }
    }

    fun setWeatherData(weatherDetail: WeatherDetailBean) {
        // Current conditions, hourly and daily data are updated only when hourly is non-empty; in
        // that case nowWea must be non-null, or the !! below throws.
        weatherDetail.hourly?.takeIf { it.isNotEmpty() }?.let { hourly ->
            // 当前天气取自 nowWea
            detailView?.findViewById<TextView>(R.id.tv_current_temp)?.text =
                "${weatherDetail.nowWea!![0].tmp?.roundToInt()}°"
            detailView?.findViewById<ImageView>(R.id.iv_current_weather)
                ?.setImageResource(MipmapResolver.INSTANCE.getMipmapId("ic_wc_${weatherDetail.nowWea!![0].wc}"))
            detailView?.findViewById<TextView>(R.id.tv_weather_desc)?.text = weatherDetail.nowWea!![0].wcDesc
            detailView?.findViewById<TextView>(R.id.tv_wind_speed)?.text =
                "${weatherDetail.nowWea!![0].gust?.roundToInt()}km/h"
            detailView?.findViewById<TextView>(R.id.tv_air_quality)?.text =
                "${weatherDetail.nowWea!![0].aqiForecast?.value} ${weatherDetail.nowWea!![0].aqiForecast?.degree}"
            // Copies the new hours into the view's own list before passing it to the adapter.
            hourlyData.clear()
            hourlyData.addAll(hourly)
            hourlyAdapter?.setList(hourlyData)
            hourlyAdapter?.notifyDataSetChanged()
            // The first daily entry supplies today's low, high and precipitation figures.
            weatherDetail.daily?.takeIf { it.isNotEmpty() }?.let {
                detailView?.findViewById<TextView>(R.id.tv_lowest_temp)?.text =
                    "${it[0].minTmp?.roundToInt()}°"
                detailView?.findViewById<TextView>(R.id.tv_highest_temp)?.text =
                    "${it[0].maxTmp?.roundToInt()}°"
                detailView?.findViewById<TextView>(R.id.tv_wetness)?.text =
                    "${it[0].prob?.roundToInt()}%"
                dailyData.clear()
                dailyData.addAll(it)
                setDailyData(dailyData)
            }
        }
        // Sunrise and sunset are set even when hourly data is missing; a null value leaves the
        // previous text.
        weatherDetail.sunRiseSet?.sunRise?.let { detailView?.findViewById<TextView>(R.id.tv_sunrise)?.text = it }
        weatherDetail.sunRiseSet?.sunSet?.let { detailView?.findViewById<TextView>(R.id.tv_sunset)?.text = it }

        // Warnings are rebuilt before the details become visible, and the loading popup is
        // dismissed last.
        showWarns(weatherDetail)
        detailView?.visibility = View.VISIBLE
        dismissLoading()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showWarns(weatherDetail: WeatherDetailBean) {
        // Rebuilt from scratch each call, and the flipper gets a new adapter even when empty, so
        // old warnings disappear.
        warnings.clear()
        weatherDetail.warns?.let { warnings.addAll(it) }
        if (warnings.size == 0) {
            alarmLayout?.visibility = GONE
        } else {
            alarmLayout?.visibility = VISIBLE
            // Reset to the first warning because the new adapter starts the flipper at its first
            // child.
            currentAlarmIndex = 0
        }
        val adapter = WarnFlipperAdapter(context, warnings)
        alarmFlipper?.adapter = adapter
        if (warnings.size == 0) {
            return
        }
        // The first warning is coloured here because the animation listener runs only after a
        // flip.
        when (warnings[0].color) {
            "blue" -> alarmLayout?.background =
                resources.getDrawable(R.drawable.bg_ff002e51_corner_20)

            "red" -> alarmLayout?.background = resources.getDrawable(R.drawable.bg_ff2d0000_corner_20)
            "orange" -> alarmLayout?.background = resources.getDrawable(R.drawable.bg_ff2b180b_corner_20)
            "yellow" -> alarmLayout?.background = resources.getDrawable(R.drawable.bg_ff302d00_corner_20)
        }
    }

    fun showNoData() {
        // Hides both the details and the warning bar, then shows a toast and dismisses the loading
        // popup.
        detailView?.visibility = View.GONE
        alarmLayout?.visibility = View.GONE
        ToastHelper.show("该地区暂无数据！")
        dismissLoading()
    }

    fun bindClickListeners() {
        alarmLayout?.setOnClickListener(clickListener)
        locationIcon?.setOnClickListener(clickListener)
    }

    inner class WeatherClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.ll_alarm -> {
                    // 点击报警信息，跳转到详情页
                    if (currentAlarmIndex < 0 || currentAlarmIndex >= warnings.size) {
                        DebugLog.e("currentAlarm out of range=$currentAlarmIndex")
                        return
                    }
                    // Opens the warning currently shown in the flipper.
                    WeatherAlarmActivity.launcher.start(context, warnings[currentAlarmIndex])
                }

                R.id.iv_location -> {
                    // 点击定位图标
                    letLocationDetail()
                }
            }
        }
    }
}
