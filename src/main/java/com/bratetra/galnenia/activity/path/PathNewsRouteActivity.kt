/*
 * Hosts a two-page message box: a ViewPager2 whose pages are an invite-notice fragment and a
 * comment fragment, with a TabLayout of custom TabViewNew tabs above it. initView sets up the
 * title bar and then calls setupViewPager, which fills the fragment list, installs the adapter and
 * then calls initTab to attach the mediator and build the custom tab views. The tab listener keeps
 * each TabViewNew's selected look in step with the pager. The title bar's right button calls the
 * view model's loadCooperateState, and a toast shows when cooperateState emits true.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.ActivityPathNewsRouteBinding
import com.bratetra.galnenia.fragment.path.PathCommentFragment
import com.bratetra.galnenia.fragment.path.PathInviteRouteNewFragment
import com.bratetra.galnenia.network.viewmodel.PathHomeViewModel
import com.bratetra.galnenia.view.TabViewNew

class PathNewsRouteActivity : BaseVMActivity() {

    companion object {
        @JvmField val launcher = PathNewsRouteLauncher()
    }

    class PathNewsRouteLauncher {
        fun start(context: Context) {
            val intent = Intent(context, PathNewsRouteActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The first access calls setContentView, so the layout is inflated when initView first touches
     * binding. Setting the lifecycle owner lets bound LiveData update the views.
     */
    private val binding: ActivityPathNewsRouteBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathNewsRouteBinding>(this, R.layout.activity_path_news_route).apply {
            lifecycleOwner = this@PathNewsRouteActivity
        }
    }

    private val viewModel: PathHomeViewModel by viewModels()

    /**
     * List order sets tab order: index 0 is the invite page and index 1 is the comment page.
     * createFragment hands back these stored instances rather than building new ones.
     */
    private val fragments = ArrayList<Fragment>()

    // 点击返回
    private fun onBackClicked(view: View) {
        finish()
    }

    // 点击清理
    private fun onClearClicked(view: View) {
        binding.apply {
            // The toast appears once the clear returns true (see startObserve).
            viewModel.loadCooperateState()
        }

    }
    private fun setupViewPager() {
        // The fragments must be added before the adapter is set and before initTab runs, because
        // getItemCount and both loops in initTab read fragments.size.
        fragments.add(PathInviteRouteNewFragment.newInstance())
        fragments.add(PathCommentFragment.newInstance(Bundle().apply {
            putString("type","comment")
        }))
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        initTab()
        // The cast assumes every custom view is a TabViewNew, which holds because configureTab
        // sets only that type. Tabs with no custom view are skipped by the let.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    customView?.let {
                        (it as TabViewNew).setSelect(true)
                        binding.viewPager2.currentItem = this.position
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    customView?.let {
                        (it as TabViewNew).setSelect(false)

                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }
    /**
     * The mediator callback leaves each tab as it is; titles and custom views are added afterwards
     * in initTab.
     */
    private fun onTabMediated(tab: TabLayout.Tab, position: Int) {

    }

    /**
     * Position 0 starts selected because the pager opens on item 0. Any position other than 0 or 1
     * gets no custom view.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                val view = TabViewNew(this@PathNewsRouteActivity)
                view.setTitle("邀请通知")
                view.setSelect(true)
                tab.customView = view
            }
            1 -> {
                val view = TabViewNew(this@PathNewsRouteActivity)
                view.setTitle("收到评论")
                view.setSelect(false)
                tab.customView = view
            }
        }
    }
    private fun initTab() {
        // attach() fills the TabLayout with one tab per adapter item, so the adapter has to be set
        // before this call for the tabs below to exist.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position -> onTabMediated(tab, position) }.attach()
        for (index in 0 until fragments.size) {
            binding.tabLayout.newTab()
        }
        for (index in 0 until fragments.size) {
            // getTabAt returns null for an index past the tab count, and run is then skipped.
            binding.tabLayout.getTabAt(index)?.run {
                configureTab(this, index)
            }
        }

    }

    override fun initView() {
        binding.apply {
            titleBar.tvTitle.text = "消息盒子"
            titleBar.llLeft.setOnClickListener(this@PathNewsRouteActivity::onBackClicked)
            titleBar.imageRightExtraOne.setImageResource(R.mipmap.icon_qingkong)
            titleBar.llRightExtraOne.visibility = View.VISIBLE
        }
        setupViewPager()
    }

    override fun startObserve() {
        binding.apply {
            titleBar.imageRightExtraOne.setOnClickListener(this@PathNewsRouteActivity::onClearClicked)
        }
        // Only a true value shows the toast; false is ignored.
        viewModel.cooperateState.observe(this) {
            if (it) Toast.makeText(this@PathNewsRouteActivity, "清理成功", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {

    }

}
