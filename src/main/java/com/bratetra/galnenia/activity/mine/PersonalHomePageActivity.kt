/*
 * Shows a user's profile page: avatar, name, ID, follower, following and like counts, a follow
 * button, and tabbed lists in a ViewPager2. initView reads the user id from the launch intent,
 * builds the pages and tabs, and wires the app-bar, tab and click listeners. initData asks
 * UserInfoViewModel for the profile, and asks PoiViewModel for the follow state only when the page
 * is not the signed-in user's own. startObserve binds the LiveData results to the views and copies
 * the nickname, like count and follow flag into fields that the click handlers read later.
 */
package com.bratetra.galnenia.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.databinding.ActivityPersonalHomePageBinding
import com.bratetra.galnenia.fragment.mine.PersonaCommonFragment
import com.bratetra.galnenia.fragment.mine.PersonaFavoriteFragment
import com.bratetra.galnenia.fragment.mine.PersonalDynamicFragment
import com.bratetra.galnenia.view.TabViewNew
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import app.common.UserSession
import app.util.ImageLoadUtils
import app.util.MediaUtil
import app.util.ToastHelper
import listener.AppBarStateChangeListener
import app.log.DebugLog

class PersonalHomePageActivity : BaseVMActivity(), View.OnClickListener {

    /**
     * Entry point for other screens. The id goes under "userId" and the page index under
     * "viewPagerCurrentItem", the same keys initView reads back.
     */
    companion object PersonalHomePageLauncher {
        fun start(context: Context, userId: String, viewPagerCurrentItem: Int? = 0) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("viewPagerCurrentItem", viewPagerCurrentItem)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the first access to binding is what calls setContentView and inflates the layout.
     * Every later access reuses that same binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPersonalHomePageBinding>(
            this,
            R.layout.activity_personal_home_page
        ).apply {
            lifecycleOwner = this@PersonalHomePageActivity
        }
    }

    /**
     * Filled once by setupViewPager. The pager adapter reads this list on every call, so its size
     * is the page count and the tab count.
     */
    var fragments = arrayListOf<Fragment>()

    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val poiViewModel by viewModels<PoiViewModel>()
    /**
     * Stays null if the intent has no "userId". Each comparison with UserSession.userId then sees
     * a mismatch, but initData and the follow and list actions skip their work.
     */
    private var userId: String? = null
    /**
     * Written only by the followStatusData observer. followUser reads it to choose between
     * unfollowing and following.
     */
    private var isFollowed: Boolean = false
    private var viewPagerCurrentItem: Int = 0
    /**
     * Empty until the profile's like count arrives. onClick shows the like toast only once this is
     * non-empty.
     */
    private var favourCount = ""
    private var nickname = ""
    /**
     * Needs userId, which initView reads from the intent. The follow-state query is skipped on
     * your own page, where there is no follow button to update.
     */
    override fun initData() {
        userId?.let { userId ->
            userInfoViewModel.loadTargetUserDetail(userId)
            if (userId != UserSession.userId) {
                poiViewModel.checkFollowState(userId)
            }
        }
    }

    /**
     * Another user's page gets only the dynamic list, so one page and one tab. Your own page gets
     * four pages in a fixed order (dynamic, comment, favour, favorite), and setupTabView gives
     * them titles by that same index.
     */
    private fun setupViewPager() {
        if (userId != UserSession.userId) {
            fragments.add(
                PersonalDynamicFragment.newInstance(
                    Bundle().also {
                        it.putString("userId", userId)
                    }
                )
            )
        } else {
            fragments.add(
                PersonalDynamicFragment.newInstance(
                    Bundle().also {
                        it.putString("userId", userId)
                    }
                )
            )

            fragments.add(PersonaCommonFragment.newInstance(
                Bundle().also {
                    it.putString("type", "comment")
                    it.putString("userId", userId)
                }
            ))

            fragments.add(PersonaCommonFragment.newInstance(
                Bundle().also {
                    it.putString("type", "favour")
                    it.putString("userId", userId)
                }
            ))

            fragments.add(PersonaFavoriteFragment.newInstance(
                Bundle().also {
                    it.putString("type", "favorite")
                    it.putString("userId", userId)
                }
            ))
        }

        // The adapter returns the prebuilt fragment instances, so each position always maps to the
        // same object in the list.
        binding.viewPager2.apply {
            adapter = object : FragmentStateAdapter(this@PersonalHomePageActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }

        // Must run after the adapter is set, because TabLayoutMediator.attach fails on a
        // ViewPager2 that has no adapter.
        initTab()

        // Registered before initView sets viewPager2.currentItem. That way a start page other than
        // 0 moves the selected look from tab 0 to the right tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    val view = tab?.customView as TabViewNew
                    view.setSelect(true)
                    binding.viewPager2.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    val view = tab?.customView as TabViewNew
                    view.setSelect(false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * The mediator creates one tab per adapter item. Its configuration lambda sets nothing on the
     * tab, so titles come only from the custom views added below.
     */
    private fun initTab() {
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position ->
        }.attach()


        repeat(fragments.size) {
            val tab = binding.tabLayout.newTab()
        }

        // getTabAt returns null for an index with no tab. The let then skips that index, so only
        // tabs the mediator created get a custom view.
        repeat(fragments.size){
            binding.tabLayout.getTabAt(it)?.let { it1 -> setupTabView(it1,it) }
        }
    }

    //初始化 tab 样式
    private fun setupTabView(tab: TabLayout.Tab, i: Int) {
        // Index 0 starts selected because the pager starts on page 0. Any index above 3 gets no
        // custom view, and the tab listener only acts on tabs that have a custom view.
        when (i) {
            0 -> {
                TabViewNew(this).also {
                    it.setTitle("动态")
                    it.setSelect(true)
                    tab.customView = it
                }
            }

            1 -> {
                TabViewNew(this).also {
                    it.setTitle("评论")
                    it.setSelect(false)
                    tab.customView = it
                }
            }

            2 -> {
                TabViewNew(this).also {
                    it.setTitle("点赞")
                    it.setSelect(false)
                    tab.customView = it
                }
            }

            3 -> {
                TabViewNew(this).also {
                    it.setTitle("收藏")
                    it.setSelect(false)
                    tab.customView = it
                }
            }

            else -> {

            }
        }
    }

    /**
     * Each profile field is applied only when present, so a missing avatar, name or count leaves
     * that view as it was. The nickname and like count are also stored for the like toast in
     * onClick.
     */
    override fun startObserve() {
        userInfoViewModel.targetUserDetail.observe(this) {
            it.account?.avatar?.let { avatar ->
                ImageLoadUtils.INSTANCE.loadCircleUrl(binding.ivAvatar, MediaUtil.INSTANCE.appendAppKey(avatar))
                ImageLoadUtils.INSTANCE.loadCircleUrl(binding.ivAvatarSub, MediaUtil.INSTANCE.appendAppKey(avatar))
            }
            it.account?.nickname?.let { nickname ->
                binding.tvName.text = nickname
                binding.tvNameSub.text = nickname
                this.nickname = nickname
            }
            it.account?.number?.let { number ->
                binding.tvId.text = "ID:  ${number.toLong()}"
            }
            it.statistic?.numFans?.let { numFans ->
                binding.tvFans.text = numFans.toString()
            }
            it.statistic?.numFollow?.let { numFollow ->
                binding.tvFocus.text = numFollow.toString()
            }
            it.statistic?.numPoiLike?.let { numPoiLike ->
                binding.tvPraise.text = numPoiLike.toString()
                this.favourCount = numPoiLike.toString()
            }


            // The let and the null check below cover both cases: the crown and its background show
            // only for a VIP, and a later non-VIP result hides them again.
            it.vip?.let { vip ->
                binding.ivCrown.visibility = View.VISIBLE
                binding.vAvatarBg.setBackgroundResource(R.drawable.bg_gra_ffdda400_ff000e27_corner_36)
            }
            if (it.vip == null) {
                binding.ivCrown.visibility = View.GONE
                binding.vAvatarBg.setBackgroundResource(R.drawable.bg_ffffffff_corner_36)
            }
        }
        poiViewModel.followStatusData.observe(this) {
            // This observer is the only place that changes isFollowed and repaints the two follow
            // buttons. Results of the follow and unfollow requests are shown only if they arrive
            // through followStatusData.
            isFollowed = it!!
            updateFollowButtons()
        }
    }

    @CheckLogin
    private fun followUser() {
        if(isFollowed){
            userId?.let { userId ->
                poiViewModel.unfollowUser(userId)
            }
        }else{
            userId?.let { userId ->
                poiViewModel.checkUserFollow(userId)
            }
        }
    }

    /**
     * Styles the header button and the collapsed-toolbar button the same way. In the unfollowed
     * state they differ only in their text resource.
     */
    private fun updateFollowButtons() {
        if (isFollowed) {
            binding.tvFocusBtn.apply {
                text = resources.getString(R.string.str_focused)
                setTextColor(Color.parseColor("#FF006EE0"))
                setBackgroundColor(Color.parseColor("#FFE5F0FB"))
            }
            binding.tvFocusSub.apply {
                text = resources.getString(R.string.str_focused)
                setTextColor(Color.parseColor("#FF006EE0"))
                setBackgroundColor(Color.parseColor("#FFE5F0FB"))
            }
        } else {
            binding.tvFocusBtn.apply {
                text = resources.getString(R.string.str_focus_on_add)
                setTextColor(Color.parseColor("#FFFFFFFF"))
                setBackgroundColor(Color.parseColor("#FF006EE0"))
            }
            binding.tvFocusSub.apply {
                text = resources.getString(R.string.str_focus_on)
                setTextColor(Color.parseColor("#FFFFFFFF"))
                setBackgroundColor(Color.parseColor("#FF006EE0"))
            }
        }
    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvFocusBtn.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)
        binding.llFans.setOnClickListener(this)
        binding.llFavour.setOnClickListener(this)
        binding.tvFocusSub.setOnClickListener(this)
    }

    private fun initAppBarListener() {
        // EXPANDED and IDLE apply the same layout: a white back icon with a top margin, and the
        // compact avatar, name and follow button hidden. COLLAPSED, and a null state, switch to a
        // smaller grey back icon centered vertically and show the compact header.
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?, i: Int) {
                when (state) {
                    State.EXPANDED -> {
                        DebugLog.e("state = EXPANDED")
                        // 设置为展开的时候的字体颜色
                        BarUtils.setStatusBarLightMode(activity, false)
                        binding.ivBack.setImageResource(R.drawable.ic_back_white)
                        val layoutParams = RelativeLayout.LayoutParams(binding.ivBack.layoutParams)
                        layoutParams.setMargins(
                            SizeUtils.dp2px(22f),
                            SizeUtils.dp2px(28f),
                            0,
                            0,
                        )
                        layoutParams.alignWithParent = false
                        binding.ivBack.layoutParams = layoutParams
                        binding.tvFocusSub.visibility = View.GONE
                        binding.ivAvatarSub.visibility = View.GONE
                        binding.tvNameSub.visibility = View.GONE
                        binding.tabLayout.setBackgroundResource(R.color.color_FFF7F7F7)
                    }

                    State.COLLAPSED, null -> {
                        DebugLog.e("state = COLLAPSED")
                        // 设置为折叠的时候的字体颜色 反色
                        BarUtils.setStatusBarLightMode(activity, true)
                        // 折叠的时候设置返回按钮的颜色
                        binding.ivBack.setImageResource(R.drawable.ic_back_grey)
                        val layoutParams = RelativeLayout.LayoutParams(binding.ivBack.layoutParams)
                        layoutParams.setMargins(
                            SizeUtils.dp2px(22f),
                            0,
                            0,
                            0
                        )
                        layoutParams.alignWithParent = true
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                        layoutParams.width = SizeUtils.dp2px(10f)
                        layoutParams.height = SizeUtils.dp2px(17f)
                        binding.ivBack.layoutParams = layoutParams
                        // On your own page the compact follow button stays hidden even when the
                        // toolbar collapses.
                        if (userId != UserSession.userId) {
                            binding.tvFocusSub.visibility = View.VISIBLE
                        }
                        binding.ivAvatarSub.visibility = View.VISIBLE
                        binding.tvNameSub.visibility = View.VISIBLE
                        binding.tabLayout.setBackgroundResource(R.color.color_FFFFFFFF)
                    }

                    State.IDLE -> {
                        DebugLog.e("state = IDLE")
                        BarUtils.setStatusBarLightMode(activity, false)
                        binding.ivBack.setImageResource(R.drawable.ic_back_white)
                        val layoutParams = RelativeLayout.LayoutParams(binding.ivBack.layoutParams)
                        layoutParams.setMargins(
                            SizeUtils.dp2px(22f),
                            SizeUtils.dp2px(28f),
                            0,
                            0,
                        )
                        layoutParams.alignWithParent = false
                        binding.ivBack.layoutParams = layoutParams
                        binding.tvFocusSub.visibility = View.GONE
                        binding.ivAvatarSub.visibility = View.GONE
                        binding.tvNameSub.visibility = View.GONE
                        binding.tabLayout.setBackgroundResource(R.color.color_FFF7F7F7)
                    }
                }
            }


            // verticalOffset runs from 0 (fully expanded) to -totalScrollRange (fully collapsed).
            // For example, an offset of -150 with a range of 300 gives 0.5, which makes the
            // toolbar and status bar half-opaque white. The totalRange > 0 check prevents a
            // division by zero.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                val totalRange = appBarLayout.totalScrollRange
                if (totalRange > 0) {
                    val percentage = verticalOffset * -1f / totalRange
                    binding.llToolBar.setBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            Color.WHITE,
                            percentage.toFloat()
                        )
                    )
                    //设置透明度
                    BarUtils.setStatusBarColor(
                        this@PersonalHomePageActivity,
                        ColorUtils.setAlphaComponent(Color.WHITE, percentage.toFloat())
                    )
                }
            }
        })
    }

    /**
     * userId must be set before setupViewPager, because it decides the page count. If the intent
     * has no "viewPagerCurrentItem", the start page falls back to 0, and ViewPager2 limits any
     * larger index to the last page.
     */
    override fun initView() {
        intent.getStringExtra("userId")?.let {
            userId = it
        }

        viewPagerCurrentItem = intent.getIntExtra("viewPagerCurrentItem", 0)

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)

        setupViewPager()
        initAppBarListener()
        setClickListeners()

        binding.viewPager2.currentItem = viewPagerCurrentItem

        // Hides the header follow button on your own page, so you cannot follow yourself from
        // here.
        if(userId == UserSession.userId){
            binding.tvFocusBtn.visibility = View.GONE
        }else{
            binding.tvFocusBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Both follow buttons share one handler. The following and fans rows open the same list screen
     * for this userId, and they differ only in the int passed to start.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_focus_sub, R.id.tv_focus_btn -> {
                followUser()
            }

            R.id.ll_follow -> {
                userId?.let { PersonalHomPageUserListActivity.start(this, 2, it) }
            }

            R.id.ll_fans -> {
                userId?.let { PersonalHomPageUserListActivity.start(this, 1, it) }
            }

            R.id.ll_favour -> {
                // Example: once the profile reports 12 likes, favourCount is "12" and the toast
                // shows the nickname followed by the formatted like-count string.
                if(favourCount.isNotEmpty()){
                    ToastHelper.show(nickname + String.format(resources.getString(R.string.str_favour_count), favourCount))
                }
            }
        }
    }

}
