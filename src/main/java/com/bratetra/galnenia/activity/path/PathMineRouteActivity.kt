/*
 * Hosts three pages of PathMineRouteFragment in a ViewPager2, each created with a different "type"
 * argument, under a tab row whose tabs carry custom TabViewNew views. The pages are built before
 * the adapter is set. The tab setup must follow the adapter, because the mediator creates the tabs
 * from it. A tab listener keeps each custom view's selected look in step with the selected tab and
 * moves the pager to that page.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.ActivityPathMineRouteBinding
import com.bratetra.galnenia.fragment.path.PathMineRouteFragment
import com.bratetra.galnenia.view.TabViewNew

class PathMineRouteActivity : BaseVMActivity() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, PathMineRouteActivity::class.java))
        }
    }
    private val binding: ActivityPathMineRouteBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathMineRouteBinding>(this, R.layout.activity_path_mine_route).apply {
            lifecycleOwner = this@PathMineRouteActivity
        }
    }
    /**
     * Filled once in setupViewPager; the pager adapter returns these same instances rather than
     * creating new ones.
     */
    private val fragments = arrayListOf<Fragment>()
    override fun initView() {
        binding.titleBar.tvTitle.text = "路线"
        binding.titleBar.llLeft.setOnClickListener { finish() }
        setupViewPager()
    }

    private fun setupViewPager() {
        // The page order of "create", "collection", then "play" matches the tab titles
        // configureTab assigns to positions 0, 1 and 2.
        fragments.add(PathMineRouteFragment.newInstance(Bundle().apply {
            putString("type", "create")
        }))
        fragments.add(PathMineRouteFragment.newInstance(Bundle().apply {
            putString("type", "collection")
        }))
        fragments.add(PathMineRouteFragment.newInstance(Bundle().apply {
            putString("type", "play")
        }))
        // getItemCount reads the list size, so all three fragments must be added before the
        // adapter is attached.
        binding.viewPager2.adapter = object: FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]
        }
        initTab()
    }

    private fun initTab() {
        // attach builds one tab per adapter page, so getTabAt below finds three tabs; the empty
        // configuration callback leaves them without text until configureTab sets their custom
        // views.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _, _ -> }.attach()
        for (i in fragments.indices) {
            binding.tabLayout.newTab()
        }
        for (i in fragments.indices) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                configureTab(tab, i)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Tabs without a custom view are ignored, and the cast expects any custom view to
                // be the TabViewNew set in configureTab.
                if (tab.customView != null) {
                    (tab.customView as TabViewNew).setSelect(true)
                    binding.viewPager2.setCurrentItem(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                if (tab.customView != null) {
                    (tab.customView as TabViewNew).setSelect(false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Only position 0 starts in the selected look, matching the pager's first page; positions
     * outside 0 to 2 get no custom view.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.customView = TabViewNew(this).apply {
                    setTitle("我创建的")
                    setSelect(true)
                }
            }

            1 -> {
                tab.customView = TabViewNew(this).apply {
                    setTitle("已收藏")
                    setSelect(false)
                }
            }

            2 -> {
                tab.customView = TabViewNew(this).apply {
                    setTitle("历史记录")
                    setSelect(false)
                }
            }
        }
    }
    override fun startObserve() {}

    override fun initData() {}
}
