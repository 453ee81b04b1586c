/*
 * Base screen for live detail pages: it reads a LiveDetailBean from the launching intent, lets
 * subclasses fill the fragments list, and builds a FragmentStateAdapter over that list. initView
 * fixes the order: status bar, base setup, detail read, extras, fragments, then adapter, so
 * subclasses can use detail in initExtras and must fill fragments in initFragments before the
 * adapter exists. A share popup is built from poi and detail and reports each share outcome as a
 * toast.
 */
package com.bratetra.galnenia.activity.live

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.BasePoiDetailActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.fragment.live.LiveDetailFragment
import com.bratetra.galnenia.pop.LiveSharePop
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lxj.xpopup.XPopup
import app.util.ToastHelper

abstract class BaseLiveActivity : BasePoiDetailActivity() {

    /**
     * Pages for the adapter, which reads this list on every call, so it should be filled in
     * initFragments.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var titles: ArrayList<String> = ArrayList()
    /**
     * Replaced in initView from the "info" extra; this default is only for the time before that.
     */
    var detail: LiveDetailBean = LiveDetailBean()
    var pagerAdapter: FragmentStateAdapter? = null
    var detailFragment: LiveDetailFragment? = null
    private var sharePop: LiveSharePop? = null

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        super.initView()
        // The launching intent must carry a non-null LiveDetailBean under "info", since the plain
        // cast throws otherwise.
        detail = intent.getSerializableExtra("info") as LiveDetailBean
        initExtras()
        initFragments()
        initPagerAdapter()
    }

    open fun initExtras() {

    }

    abstract fun initFragments()

    open fun initPagerAdapter() {

        // Both overrides read fragments live, so position n returns fragments[n] and the count
        // follows the list's current size.
        pagerAdapter = object : FragmentStateAdapter(this) {

            override fun createFragment(location: Int): Fragment {

                return fragments[location]
            }

            override fun getItemCount(): Int {

                return fragments.size
            }
        }
    }

    @CheckLogin
    open fun showLiveSharePop() {
        // Show the existing pop again if there is one; otherwise build a new one
        if (sharePop == null || sharePop?.show() == null) {
            // When poi is null, nothing is built or shown.
            poi?.let {
                // Kept in sharePop so later calls can reuse it; tapping outside does not dismiss
                // it.
                sharePop = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        LiveSharePop(
                            this, it, detail, LiveShareListener(this)
                        )
                    ) as LiveSharePop
                sharePop?.show()
            }
        }
    }

    /**
     * Turns share results into toasts; onStart does nothing.
     */
    class LiveShareListener(val activity: BaseLiveActivity) : UMShareListener {

        override fun onStart(media: SHARE_MEDIA?) {

        }

        override fun onResult(media: SHARE_MEDIA?) {
            ToastHelper.show(activity.getString(R.string.str_share_success))
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            ToastHelper.show(activity.getString(R.string.str_share_fail))
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            ToastHelper.show(activity.getString(R.string.str_share_cancel))
        }
    }


}
