/*
 * Shows a group's info screen with a member info page and an invite record page, under a title bar
 * and a tab strip. start passes a PathInviteRouteCooperateBean as a serializable extra, and
 * initView reads it back and styles the status bar and title bar. setupViewPager then builds both
 * fragments from the bean's routeCooperateId, puts them in a ViewPager2 and calls initTab, which
 * attaches a TabLayoutMediator and gives each tab a TabViewPathGroup view. A tab listener keeps
 * those views' selected look and the pager's current page in step.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.databinding.ActivityPathGroupInfoBinding
import com.bratetra.galnenia.fragment.path.PathGroupMemberInfoFragment
import com.bratetra.galnenia.fragment.path.PathInviteRecordFragment
import com.bratetra.galnenia.view.TabViewPathGroup
import app.common.UserSession

@Suppress("DEPRECATION")
class PathGroupInfoActivity : BaseVMActivity() {
    private val TAG = PathGroupInfoActivity::class.java.simpleName
    /**
     * Lazy, so the layout is inflated and set as content view on the first read of _binding, which
     * happens in initView after the status bar is configured.
     */
    private val binding: ViewDataBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_path_group_info)
            .apply {
                lifecycleOwner = this@PathGroupInfoActivity
            }
    }
    /**
     * Typed view of the same binding; the cast holds because binding is always inflated from
     * activity_path_group_info.
     */
    private val _binding: ActivityPathGroupInfoBinding
        get() = binding as ActivityPathGroupInfoBinding

    /**
     * Read by tab position in initTab, so it needs at least as many entries as fragments holds.
     */
    private var tabTitles: List<String> = listOf("组员信息", "邀请记录")
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Stays null when the extra is missing or is not a PathInviteRouteCooperateBean, and the ids
     * passed on then fall back to an empty string.
     */
    private var detail: PathInviteRouteCooperateBean? = null

    companion object {
        /**
         * The bean travels under the key "detail", the same key initView reads with
         * getSerializableExtra.
         */
        fun start(context: Context, detail: PathInviteRouteCooperateBean) {
            val intent = Intent(context, PathGroupInfoActivity::class.java)
            intent.putExtra("detail", detail)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        (intent.getSerializableExtra("detail") as? PathInviteRouteCooperateBean)?.let {
            detail = it
        }
        with(
            ImmersionBar.with(
                this,
                false
            )
        ) {
            statusBarDarkFont(true)
            statusBarColor("#FFF6F7F9")
            fitsSystemWindows(true)
            init()
            init()
        }
        _binding.titleBar.root.setBackgroundColor(Color.parseColor("#FFF6F7F9"))
        _binding.titleBar.tvTitle.text = "小组信息"
        _binding.titleBar.llLeft.setOnClickListener {
            finish()
        }
        setupViewPager()
    }

    override fun initData() {

    }

    private fun setupViewPager() {
        //判断是否是创建者
        val isCreater = (UserSession.userId == detail?.userId)
        val bundle = Bundle().apply {
            putString("routeCooperateId", detail?.routeCooperateId ?: "")
        }
        // The order of adds sets page order, so page 0 is member info and page 1 is invite
        // records, matching tabTitles.
        fragments.add(PathGroupMemberInfoFragment.newInstance(bundle))
        val inviteRecordBundle = Bundle().apply {
            putString("routeCooperateId", detail?.routeCooperateId ?: "")
            // Only the invite record page receives the creator flag.
            putBoolean("isCreater", isCreater)
        }
        fragments.add(
            PathInviteRecordFragment.newInstance(inviteRecordBundle)
        )

        // Hands back the instances built above by position, so getItemCount is 2 here.
        _binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Must follow setting the adapter, because TabLayoutMediator.attach reads the ViewPager2
        // adapter and creates one tab per item from it.
        initTab()
        _binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tabs without a custom view are skipped, so neither their look nor the page
                    // changes.
                    if (tab.customView != null) {
                        val tabView = tab.customView as TabViewPathGroup
                        tabView.setSelect(true)
                        // For example, tapping tab 1 moves the pager to the invite record
                        // fragment.
                        _binding.vp2.setCurrentItem(tab.position)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (tab.customView != null) {
                        val tabView = tab.customView as TabViewPathGroup
                        tabView.setSelect(false)
                    }
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    fun initTab() {
        // attach fills tabLayout with one tab per adapter item, which is what getTabAt finds
        // below; configureTab sets nothing on them.
        TabLayoutMediator(_binding.tabLayout, _binding.vp2) { tab, position ->
            configureTab(tab, position)
        }.attach()
        for (i in 0..<fragments.size) {
            _binding.tabLayout.newTab()
        }
        for (i in 0..<fragments.size) {
            // Each mediator-made tab gets a TabViewPathGroup with its title, and only position 0
            // starts selected to match the pager's first page.
            val tab: TabLayout.Tab? = _binding.tabLayout.getTabAt(i)
            tab?.let {
                val tabViewPathGroup = TabViewPathGroup(this).apply {
                    setTitle(tabTitles[i])
                    if (i == 0) {
                        setSelect(true)
                    } else {
                        setSelect(false)
                    }
                }
                tab.customView = tabViewPathGroup
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }

    override fun startObserve() {

    }
}
