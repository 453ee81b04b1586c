/*
 * Shows the flight home menu: on start it shows a tip bubble anchored at the pie icon, binds the
 * card clicks and loads four remote images into the cards and background. The cards open the plane
 * selection, flight record and lit-city screens, and the back row finishes the activity.
 */
package com.bratetra.galnenia.activity.fly

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.util.DensityUtil
import app.util.ImageLoadUtils
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.databinding.ActivityHomeBinding
import com.bratetra.galnenia.pop.BubbleTipsPop
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import com.lxj.xpopup.XPopup
class FlightHomeActivity : BaseVbActivity<ActivityHomeBinding>() {

    /**
     * Built once by showHomeTips and reused; onPieClick shows it again only when it is not already
     * showing.
     */
    var bubbleTipsPop: BubbleTipsPop? = null

    /**
     * Applies the same AutoSize density conversion as the flight screen, rerun on every resource
     * lookup.
     */
    override fun getResources(): Resources? {
        val displayWidth = AutoSizeConfig.getInstance().getScreenWidth()
        val displayHeight = AutoSizeConfig.getInstance().getScreenHeight()
        AutoSizeCompat.autoConvertDensity(
            super.getResources(),
            812f,
            displayWidth > displayHeight,
        )
        return super.getResources()
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .apply { init() }
            .init()
        showHomeTips()
        bindClickListeners()
        loadImages()
    }

    override fun initData() {
    }

    override fun onLayoutReady() {

    }

    /**
     * Loads each image by URL into its view through the shared ImageLoadUtils instance.
     */
    private fun loadImages() {
        val imageLoadUtils = ImageLoadUtils.INSTANCE
        imageLoadUtils.loadUrl(
            getBinding().ivSimFlight,
            "https://assets.example/plane/img/chooseplane%403x.png"
        )
        imageLoadUtils.loadUrl(
            getBinding().ivBackground,
            "https://assets.example/plane/img/yun%403x.png"
        )
        imageLoadUtils.loadUrl(
            getBinding().ivFlightRecord,
            "https://assets.example/plane/img/flightrecord%403x.png"
        )
        imageLoadUtils.loadUrl(
            getBinding().ivLightCity,
            "https://assets.example/plane/img/city%403x.png"
        )
    }

    /**
     * The bubble is anchored at ivPie with no shadow, lets touches pass through, closes on an
     * outside touch and is at most 292 dp wide; every call shows it.
     */
    private fun showHomeTips() {
        if (bubbleTipsPop == null) {
            bubbleTipsPop = XPopup.Builder(this)
                .atView(getBinding().ivPie)
                .hasShadowBg(false)
                .isViewMode(true)
                .isClickThrough(true)
                .dismissOnTouchOutside(true)
                .maxWidth(
                    DensityUtil.dp2px(
                        this@FlightHomeActivity, 292
                    )
                )
                .asCustom(
                    BubbleTipsPop(
                        this@FlightHomeActivity,
                        getString(R.string.str_home_description)
                    )
                ) as BubbleTipsPop
        }
        bubbleTipsPop?.show()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // Each handler receives the clicked view but does not use it.
        getBinding().ivPie.setOnClickListener { view: View -> onPieClick(view) }
        getBinding().cvSimFlight
            .setOnClickListener { view: View -> openSimFlight(view) }
        getBinding().cvFlightRecord
            .setOnClickListener { view: View -> openFlightRecord(view) }
        getBinding().cvLightCity
            .setOnClickListener { view: View -> openLightCity(view) }
        getBinding().llBack
            .setOnClickListener { view: View -> onBackClick(view) }
    }

    /**
     * 点击模拟飞行
     * 进入选择飞机页面
     */
    private fun openSimFlight(it: View) {
        SelectPlaneActivity.start(this@FlightHomeActivity)
    }

    private fun onPieClick(view: View?) {
        // 提示气泡未显示时才显示
        if (bubbleTipsPop != null && bubbleTipsPop!!.isShow()) {
            return
        }
        showHomeTips()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun openLightCity(view: View?) {
        LightCityActivity.start(this)
    }

    private fun openFlightRecord(view: View?) {
        FlightRecordActivity.start(this)
    }
}
