/*
 * Guide screen that lists four fixed entries in a vertical RecyclerView and opens a web page for
 * the tapped entry. Each entry pairs an icon and title resource with a page URL read from
 * PreferenceStore, and a tap passes that URL and title to CommonWebViewActivity.
 */
package com.bratetra.galnenia.activity.mine

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.guide.UseGuideAdapter
import com.bratetra.galnenia.bean.user.UseGuide
import com.bratetra.galnenia.databinding.ActivityUseGuideBinding
import prefs.PreferenceStore

/**
 * 使用指南
 */
class UseGuideActivity: BaseVMActivity() {
    private val binding: ActivityUseGuideBinding by lazy {
        DataBindingUtil.setContentView<ActivityUseGuideBinding>(this, R.layout.activity_use_guide).apply {
            lifecycleOwner = this@UseGuideActivity
        }
    }

    /**
     * Created in setupGuideList; reading it before initView runs throws.
     */
    private lateinit var adapter: UseGuideAdapter

    override fun initData() {

    }

    override fun startObserve() {

    }

    override fun initView() {
        setupGuideList()
        binding.icBack.setOnClickListener {
            this.finish()
        }
    }

    private fun setupGuideList() {
        adapter = UseGuideAdapter()
        val layoutManager = LinearLayoutManager(this.applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        // The lambda's adapter parameter shadows the field; entries whose URL is null or empty
        // ignore taps, and a null title is passed as an empty string.
        adapter.setOnItemClickListener { adapter, _, position ->
            val h5Url: String? = (adapter.data[position] as UseGuide).h5Url
            val title: String? = (adapter.data[position] as UseGuide).title
            if (!h5Url.isNullOrEmpty()) {
                CommonWebViewActivity.Companion.start(this@UseGuideActivity, h5Url, title.orEmpty())
            }
        }
        val guideList: MutableList<UseGuide> = ArrayList()
        // URLs are read from PreferenceStore when the list is built, so a null value here gives an
        // entry that ignores taps.
        guideList.add(UseGuide(R.mipmap.ic_path_guide, resources.getString(R.string.str_path_guide), PreferenceStore.get("GUIDE_ROUTE_H5") as String?))
        guideList.add(UseGuide(R.drawable.ic_dynamic, resources.getString(R.string.str_dynamic_guide), PreferenceStore.get("GUIDE_CREATEPOI_H5") as String?))
        guideList.add(UseGuide(R.drawable.ic_realistic_pic, resources.getString(R.string.str_live_ceaction), PreferenceStore.get("GUIDE_GALNENIA_H5") as String?))
        guideList.add(UseGuide(R.mipmap.ic_activity_guide, getString(R.string.str_activity_guide), PreferenceStore.get("GUIDE_ACTIVITY_H5") as String?))
        // The list is built only when setupGuideList runs, so later changes to the stored URLs
        // show only when this runs again.
        adapter.setList(guideList)
    }
}
