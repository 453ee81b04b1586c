package com.bratetra.galnenia.activity.common

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.jpush.ProcessJpushMsgUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.common_activities.LinkInner
import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.bratetra.galnenia.databinding.ActivityMainBinding
import com.bratetra.galnenia.fragment.main.NewHomePathFragment
import com.bratetra.galnenia.fragment.main.FindFragment
import com.bratetra.galnenia.fragment.main.EarthFragment
import com.bratetra.galnenia.view.GestureGuideView
import com.bratetra.galnenia.view.HomePathSearchView

/**
 * The main screen: the four tab fragments above the bottom tab bar (CustomTabBottomView).
 * Started by the splash and the guide, and by pages that return home (extras "tab", "path").
 */
class MainActivity : BaseVMActivity() {

    val binding by inflateBinding<ActivityMainBinding>(R.layout.activity_main)

    /** The tab fragments in bar order; index 1 is the routes tab (read by saveRouteCoroutine). */
    val fragments: List<Fragment> by lazy {
        listOf(
            supportFragmentManager.findFragmentByTag("tab0") ?: EarthFragment(), // earth (home)
            supportFragmentManager.findFragmentByTag("tab1") ?: NewHomePathFragment(), // routes
            supportFragmentManager.findFragmentByTag("tab2") ?: FindFragment(),
            supportFragmentManager.findFragmentByTag("tab3") ?: com.bratetra.galnenia.fragment.main.MineFragment(), // mine
        )
    }

    /** Index into fragments of the tab shown, -1 before the first. */
    var currentTab = -1
        private set

    override fun initView() {
        binding.tabBottom.setEarthOnClickListener { openHomeTab(currentTab == TAB_EARTH) }
        binding.tabBottom.setPathOnClickListener { showTab(TAB_PATH) }
        binding.tabBottom.setHuzongOnClickListener { showTab(TAB_FIND) }
        binding.tabBottom.setMineOnClickListener { showTab(TAB_MINE) }
    }

    override fun initData() {
        handleIntent(intent)
    }

    override fun startObserve() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        when (intent.getStringExtra("tab")) {
            "toFind" -> showTab(TAB_FIND)
            "ACTIVITIES" -> {
                showTab(TAB_FIND)
                // once the tab's views exist (after onCreate on a cold start)
                binding.root.post { (fragments[TAB_FIND] as? FindFragment)?.takeIf { it.view != null }?.selectTab("ACTIVITIES") }
            }
            else -> if (currentTab < 0 || intent.getStringExtra("path") != null) {
                showTab(TAB_EARTH)
                pathIntent = intent
                if ((fragments[TAB_EARTH] as EarthFragment).isPageLoaded()) showPath()
            }
        }
        // the splash ad's target (a LinkInner), opened over the main screen as a tapped push's is
        if (intent.getStringExtra("tag") == "SPLASH_NAVIGATE") intent.getStringExtra("json")?.let { ProcessJpushMsgUtil.openInnerLink(this, Gson().fromJson(it, LinkInner::class.java), true) }
    }

    /** The intent whose "path" target waits for the earth page's first full load. */
    private var pathIntent: Intent? = null

    /** Hands the waiting "path" target (earth: the tab alone) on to the earth page. */
    private fun showPath() {
        val earth = fragments[TAB_EARTH] as EarthFragment
        val intent = pathIntent ?: return
        pathIntent = null
        when (intent.getStringExtra("path")) {
            "explore" -> earth.toPoiExplore(intent.getStringExtra("poiId") ?: return)
            "ar" -> earth.showArModel(intent.getStringExtra("modelId") ?: return)
            "tiangong" -> earth.toTianGongForLocation()
            "weather" -> earth.toWeatherHome()
        }
    }

    /** Shows the fragment of tab index, adding it on first use, and marks its icon selected. */
    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                if (!fragment.isAdded) transaction.add(R.id.fl_content, fragment, "tab$i").setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                else transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED) // a tab shown again resumes (its refresh), as a pager page does
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED) // hidden tabs pause (earth: audio, location)
            }
        }
        val added = fragments[index].isAdded
        transaction.commitNowAllowingStateLoss()
        currentTab = index
        // a new tab resumes (its first load) once laid out, so that its pager's first scroll can run
        if (!added) binding.root.doOnLayout { if (currentTab == index) supportFragmentManager.beginTransaction().setMaxLifecycle(fragments[index], Lifecycle.State.RESUMED).commitNowAllowingStateLoss() }
        val tabs = binding.tabBottom
        tabs.setTabEarthStatus(index == TAB_EARTH)
        when (index) {
            TAB_PATH -> tabs.selectPathTab()
            TAB_FIND -> tabs.selectHuzongTab()
            TAB_MINE -> tabs.selectMineTab()
            else -> {
                tabs.huzongIcon?.setSelectedState(false, R.drawable.ic_huzong_off)
                tabs.pathIcon?.setSelectedState(false, R.drawable.ic_path_off)
                tabs.mineIcon?.setSelectedState(false, R.drawable.ic_mine_off)
            }
        }
    }

    /** Goes to the earth tab; refresh: the earth tab was tapped while already shown. */
    fun openHomeTab(refresh: Boolean) {
        showTab(TAB_EARTH)
        if (refresh) (fragments[TAB_EARTH] as? EarthFragment)?.refreshH5()
    }

    /** Back first goes back within the earth tab's page, as far as it can. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (currentTab == TAB_EARTH && (fragments[TAB_EARTH] as? EarthFragment)?.handleBackPressed() == true) return
        super.onBackPressed()
    }

    fun setTabBottomVisible(visible: Boolean) {
        binding.tabBottom.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTabEarthStatus(isClick: Boolean) {
        binding.tabBottom.setTabEarthStatus(isClick)
    }

    /** Passed to the tab bar's message hint: true hides it. */
    fun setMsgHintVisible(isGone: Boolean) {
        binding.tabBottom.setIvMsgHintViewIsGone(isGone)
    }

    /** The weather view's location icon: brings the earth tab back to the front when another tab shows. */
    fun checkFragmentCount() {
        if (currentTab != TAB_EARTH) showTab(TAB_EARTH)
    }

    /** Called once, on the earth's first full load: the home page with its tab bar is shown, a waiting target handed on. */
    fun showMainPageLayout() {
        setTabBottomVisible(true)
        showPath()
    }

    /** Shows the gesture guide over the whole screen; it removes itself when finished. */
    fun handleGestureGuide() {
        val root = binding.root as ViewGroup
        val guide = GestureGuideView(this)
        guide.listener = GestureGuideView.GuideListener { root.removeView(guide) }
        root.addView(guide, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private var searchView: HomePathSearchView? = null

    /** The routes tab's place search, shown over the screen; a picked place moves the routes map there. */
    fun showSearchView() {
        val view = searchView ?: HomePathSearchView(this).also { created ->
            created.initViewModel(this)
            created.binding.ivBack.setOnClickListener {
                KeyboardUtils.hideSoftInput(window)
                created.visibility = View.GONE
            }
            created.setListener(object : HomePathSearchView.OnAddressSelectListener {
                override fun onAddressSelected(bean: PathAddressSearchBean) {
                    KeyboardUtils.hideSoftInput(window)
                    created.visibility = View.GONE
                    (fragments[TAB_PATH] as? NewHomePathFragment)?.moveToPlace(bean)
                }
            })
            (binding.root as ViewGroup).addView(created, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            searchView = created
        }
        view.visibility = View.VISIBLE
    }

    companion object {
        const val TAB_EARTH = 0
        const val TAB_PATH = 1
        const val TAB_FIND = 2
        const val TAB_MINE = 3

        /** Opens the main screen; tag says who asks ("SPLASH_NAVIGATE": the splash ad), json what to open. */
        @JvmStatic
        fun start(context: Context, json: String?, tag: String?) {
            context.startActivity(Intent(context, MainActivity::class.java).putExtra("json", json).putExtra("tag", tag))
        }

        @JvmStatic
        fun getFragmentsOf(activity: MainActivity): List<Fragment> = activity.fragments
    }
}
