/*
 * Shows a swipeable, full-screen pager of point-of-interest pictures that opens at a chosen index
 * and shows a "current/total" counter. start passes the list as a Serializable extra together with
 * the index. initView sets up the status bar, pager and close button. initData fills the adapter,
 * sets the counter and jumps to the index, so it depends on initView having created picAdapter
 * first. After that, each page selection rewrites the counter.
 */
package com.bratetra.galnenia.activity.discover

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.poi.PoiDetailPicAdapter
import com.bratetra.galnenia.bean.poi.PoiPictureBean
import com.bratetra.galnenia.databinding.ActivityPoiBrewOriginPicBinding
import java.io.Serializable
import app.log.DebugLog
import statusbar.StatusBarHelper

/**
 * 页面介绍：酒产地原图界面
 */
class PoiBrewOriginPicActivity : BaseVMActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPoiBrewOriginPicBinding>(
            this,
            R.layout.activity_poi_brew_origin_pic
        ).apply {
            lifecycleOwner = this@PoiBrewOriginPicActivity
        }
    }

    /**
     * Created in initViewPager; it must exist before initData reads it.
     */
    private lateinit var picAdapter: PoiDetailPicAdapter

    companion object {
        fun start(context: Context, pictures: List<PoiPictureBean>, currentPos: Int) {
            val intent = Intent(context, PoiBrewOriginPicActivity::class.java)
            // The runtime list object must implement Serializable, or this cast throws
            // ClassCastException.
            intent.putExtra("pictures", pictures as Serializable)
            intent.putExtra("selectPos", currentPos)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            StatusBarHelper.setup(this@PoiBrewOriginPicActivity)
            init()
        }.init()
        initViewPager()
        binding.ivClose.setOnClickListener { finish() }

    }

    private fun initViewPager() {
        picAdapter = PoiDetailPicAdapter()
        binding.viewPager2.adapter = picAdapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based, so position 0 of 5 pictures shows "1/5".
                binding.tvPercent.text = "${position + 1}/${picAdapter.data.size}"
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initData() {
        // Falls back to the first picture when no index was passed.
        val currentPos = intent.getIntExtra("selectPos", 0)
        DebugLog.e("currentPos = $currentPos")
        val pictures = (intent.getSerializableExtra("pictures") as List<PoiPictureBean>)
        picAdapter.setList(pictures)
        // The counter is also set directly here, for example "3/4" for index 2 of 4 pictures,
        // before the pager jumps to that index.
        binding.tvPercent.text =
            "${currentPos + 1}/${picAdapter.data.size}"
        binding.viewPager2.setCurrentItem(currentPos)
    }

    override fun startObserve() {

    }
}
