/*
 * Shows a group's info screen for a route cooperation id, with a member info page and an invite
 * record page behind a tab strip. start puts the id in the intent, and initView reads it and
 * styles the status and title bars. setupViewPager then builds both fragments from that id, puts
 * them in a ViewPager2 and calls initTab, which attaches a TabLayoutMediator and gives each tab a
 * TabViewPathGroup view. A tab listener keeps those views' selected look and the current page in
 * sync. Unlike PathGroupInfoActivity, it computes no creator flag and passes none to the invite
 * record page.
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
import com.bratetra.galnenia.databinding.ActivityPathGroupNewInfoBinding
import com.bratetra.galnenia.fragment.path.PathGroupMemberNewInfoFragment
import com.bratetra.galnenia.fragment.path.PathInviteRecordFragment
import com.bratetra.galnenia.view.TabViewPathGroup

@Suppress("DEPRECATION")
class PathGroupInfoNewActivity : BaseVMActivity() {
    private val TAG = PathGroupInfoNewActivity::class.java.simpleName
    /**
     * Lazy, so the first read of _binding in initView is what inflates
     * activity_path_group_new_info and sets it as the content view.
     */
    private val binding: ViewDataBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_path_group_new_info)
            .apply {
                lifecycleOwner = this@PathGroupInfoNewActivity
            }
    }
    /**
     * The cast holds because binding is always inflated from the matching layout.
     */
    private val _binding: ActivityPathGroupNewInfoBinding
        get() = binding as ActivityPathGroupNewInfoBinding

    /**
     * initTab looks titles up by tab index, so this list must be at least as long as fragments.
     */
    private var tabTitles: List<String> = listOf("组员信息", "邀请记录")
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Null when the extra is absent; the fragments then receive an empty string instead.
     */
    private var routeCooperateId: String? = null

    companion object {
        /**
         * The id goes in under "routeCooperateId", the key initView reads back. A String extra
         * comes back through getSerializableExtra because String is Serializable.
         */
        fun start(context: Context, routeCooperateId: String) {
            val intent = Intent(context, PathGroupInfoNewActivity::class.java)
            intent.putExtra("routeCooperateId", routeCooperateId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        (intent.getSerializableExtra("routeCooperateId") as? String)?.let {
            routeCooperateId = it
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
        val bundle = Bundle().apply {
            putString("routeCooperateId", routeCooperateId ?: "")
        }
        // Page 0 is member info and page 1 is invite records, matching the order of tabTitles.
        fragments.add(PathGroupMemberNewInfoFragment.newInstance(bundle))
        val inviteRecordBundle = Bundle().apply {
            // Unlike the member page bundle's twin in PathGroupInfoActivity, this bundle carries
            // only the id and no isCreater flag.
            putString("routeCooperateId", routeCooperateId ?: "")
        }
        fragments.add(
            PathInviteRecordFragment.newInstance(inviteRecordBundle)
        )

        // Returns the prebuilt fragments by position, so the page count equals fragments.size.
        _binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Called after the adapter is set, since TabLayoutMediator.attach needs it to create one
        // tab per page.
        initTab()
        _binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Only tabs that carry a TabViewPathGroup are restyled and drive the pager.
                    if (tab.customView != null) {
                        val tabView = tab.customView as TabViewPathGroup
                        tabView.setSelect(true)
                        // For example, selecting tab 0 brings back the member info page.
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
        // attach creates the tabs that getTabAt returns below; configureTab leaves them untitled,
        // so titles come only from the custom views.
        TabLayoutMediator(_binding.tabLayout, _binding.vp2) { tab, position ->
            configureTab(tab, position)
        }.attach()
        for (i in 0..<fragments.size) {
            _binding.tabLayout.newTab()
        }
        for (i in 0..<fragments.size) {
            val tab: TabLayout.Tab? = _binding.tabLayout.getTabAt(i)
            tab?.let {
                // Position 0 starts selected and the rest unselected, matching the pager's initial
                // page.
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
