/*
 * Shows a pull-to-refresh, load-more list of live items and opens the right screen for a tapped
 * item. Pages come from LiveViewModel through the listData observer into submitList. If the first
 * item has recommend == 1, it is pulled out and drawn as a header built to match its class_state.
 * Taps on rows or the header only call loadDetail; the detail observer then picks the notice, live
 * or playback screen. The header's player gets registerFloatingCallback on pause and destroy.
 */
package com.bratetra.galnenia.fragment.find

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.adapter.find.LiveListAdapter
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.databinding.FragmentLiveBinding
import com.bratetra.galnenia.view.PLVLivePlayer
import com.bratetra.galnenia.viewmodel.LiveViewModel
import extension.showError
import app.util.ImageLoadUtils
import app.common.AnalyticsEvents

class LiveFragment:
    BaseViewPager2RefreshVMFragment<FragmentLiveBinding>(R.layout.fragment_live) {

    private val viewModel:LiveViewModel by viewModels()

    override fun initView() {
        adapter = LiveListAdapter()
        recyclerView = binding.recyclerview
        refreshLayout = binding.smartRefreshLayout

        // The adapter, recycler view and refresh layout are assigned before this call so that
        // super.initView() finds them already set.
        super.initView()

        // A tap opens nothing by itself; it requests the detail, and the detail observer chooses
        // the screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as LiveListBean
            data.id?.let {
                viewModel.loadDetail(it.toInt())
            }

            // The analytics event is sent only while the fragment has a context.
            context?.let {
                AnalyticsEvents.reportEvent(it,
                    AnalyticsEvents.findCardClick
                )
            }
        }
    }

    override fun initData() {
        // Each page first shows the success state and stops whichever indicators the view model
        // marks as finished, then hands the list to submitList.
        viewModel.listData.observe(this){
            loadService.showSuccess()
            if (viewModel.isLoadMoreFinished){
                refreshLayout.finishLoadMore()
            }
            if (viewModel.isRefreshFinished){
                refreshLayout.finishRefresh()
            }
            submitList(it)
        }
        viewModel.detail.observe(this){
            // A missing poiId is passed on as an empty string.
            val poiId:String = it.poiId ?: ""
            // States map as -1 to the notice screen, 0 to the live screen and 1 to playback; any
            // other value does nothing. updateHeader uses the same three states.
            when(it.class_state){
                -1 -> {
                    context?.let { context ->
                        LiveNoticeActivity.launcher.start(context, it, poiId)
                    }
                }
                0 -> {
                    context?.let { context ->
                        LiveDetailActivity.start(context, it, poiId)
                    }
                }
                1 -> {
                    context?.let { context ->
                        LivePlayBackActivity.launcher.start(context, it, poiId)
                    }
                }
                else -> {}
            }
        }
        // Every emission is handled as a failure whatever its value: the error state is shown and
        // both refresh and load-more indicators are stopped.
        viewModel.loadingState.observe(this){
            loadService.showError()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        // Only an emitted true calls finishRefresh; false is ignored.
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            if (it){
                finishRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing if no header was inflated or the header has no player.
        headerView?.findViewById<PLVLivePlayer>(R.id.player)?.registerFloatingCallback()
    }

    override fun onPause() {
        super.onPause()
        headerView?.findViewById<PLVLivePlayer>(R.id.player)?.registerFloatingCallback()
    }

    override fun onResume() {
        super.onResume()

        // The first page is reloaded every time the fragment resumes, not only on first display.
        refreshData()
    }

    override fun refreshData() {
        // true is used for pull-to-refresh and false for load-more.
        viewModel.loadData(true)
    }

    override fun loadMore() {
        viewModel.loadData(false)
    }

    /**
     * Holds the most recently inflated header, so submitList can remove it and the lifecycle
     * callbacks can reach its player.
     */
    private var headerView:View? = null

    private var recommendBean: LiveListBean = LiveListBean()

    /**
     * Reads recommendBean when clicked, not when created, so it always loads the latest
     * recommended item.
     */
    private val headerClickListener = View.OnClickListener {
        recommendBean.id?.let {
            viewModel.loadDetail(it.toInt())
        }
    }

    // Builds the list header for the recommended item according to its live state.
    private fun updateHeader(liveListBean: LiveListBean) {
        // submitList removes the previous header first, so this normally passes; it stops a second
        // header from being stacked.
        if (adapter.hasHeaderLayout()){
            return
        }

        when(liveListBean.class_state){
            0 -> {
                // Inflated with a null parent because the adapter attaches it as a header.
                headerView = LayoutInflater.from(context).inflate(R.layout.rv_header_live,
                    null)
                val animation =
                    headerView?.findViewById<ImageView>(R.id.iv_watch_live)?.drawable as AnimationDrawable?
                animation?.start()
                // Shows the online count followed by a fixed label.
                headerView?.findViewById<TextView>(R.id.tv_watching_num)?.text =
                    "${liveListBean.online} 正在观看"
                headerView?.findViewById<TextView>(R.id.tv_title)?.text =
                    liveListBean.main_heading
                headerView?.findViewById<View>(R.id.v_placeholder)?.setOnClickListener(headerClickListener)
                headerView?.findViewById<LinearLayout>(R.id.ll_title)?.setOnClickListener(headerClickListener)

                liveListBean.classroom_id?.let {
                    // The player is given the classroom id as its channel; it is skipped if the id
                    // is null.
                    headerView?.findViewById<PLVLivePlayer>(R.id.player)?.initWithChannelId(it.toInt().toString())
                }
            }
            1 -> {
                // Playback and notice both reuse the playback header layout and change its parts.
                headerView = LayoutInflater.from(context).inflate(
                    R.layout.rv_header_playback,
                    null
                )
                // 0x80 alpha is 128 of 255, so this is roughly 50% transparent black.
                headerView?.findViewById<LinearLayout>(R.id.ll_living)
                    ?.setBackgroundColor(Color.parseColor("#80000000"))
                headerView?.findViewById<ImageView>(R.id.iv_living)?.visibility = View.GONE
                headerView?.findViewById<TextView>(R.id.tv_watching_num)?.text =
                    resources.getString(R.string.str_live_playback)
                headerView?.findViewById<TextView>(R.id.tv_title)?.text =
                    liveListBean.main_heading
                headerView?.findViewById<ImageView>(R.id.iv_watch_live)
                    ?.setImageResource(R.drawable.ic_player_play_large)
                headerView?.findViewById<TextView>(R.id.tv_watch_live)?.visibility = View.GONE
                // The cover loads only if both the view and bgImg exist.
                headerView?.findViewById<ImageView>(R.id.iv_cover)
                    ?.let { cover ->
                        liveListBean.bgImg?.let {
                            ImageLoadUtils.INSTANCE.loadUrl(
                                cover, it
                            )
                        }
                    }

                headerView?.findViewById<View>(R.id.v_placeholder)?.setOnClickListener(headerClickListener)
                headerView?.findViewById<LinearLayout>(R.id.ll_title)?.setOnClickListener(headerClickListener)

            }
            -1 -> {
                // The notice header keeps the watch text view visible and fills it with zhibo_date
                // instead.
                headerView = LayoutInflater.from(context).inflate(
                    R.layout.rv_header_playback,
                    null
                )
                headerView?.findViewById<ImageView>(R.id.iv_living)
                    ?.setImageResource(R.drawable.ic_live_notice)
                headerView?.findViewById<TextView>(R.id.tv_watching_num)?.text =
                    resources.getString(R.string.str_live_notice)
                headerView?.findViewById<TextView>(R.id.tv_title)?.text =
                    liveListBean.main_heading
                headerView?.findViewById<ImageView>(R.id.iv_watch_live)
                    ?.setImageResource(R.drawable.ic_watch_notice)
                headerView?.findViewById<ImageView>(R.id.iv_cover)
                    ?.let { cover ->
                        liveListBean.bgImg?.let {
                            ImageLoadUtils.INSTANCE.loadUrl(
                                cover, it
                            )
                        }
                    }
                headerView?.findViewById<TextView>(R.id.tv_watch_live)?.text =
                    liveListBean.zhibo_date

                headerView?.findViewById<View>(R.id.v_placeholder)?.setOnClickListener(headerClickListener)
                headerView?.findViewById<LinearLayout>(R.id.ll_title)?.setOnClickListener(headerClickListener)
            }
            else -> return
        }
        // Reached only for states -1, 0 and 1; any other state returned earlier without adding a
        // header.
        headerView?.let {
            adapter.addHeaderView(it)
        }
    }

    private fun submitList(list:MutableList<LiveListBean>){
        headerView?.let {
            // The old header always comes off first, so a page without a recommended first item
            // leaves the list with no header.
            adapter.removeHeaderView(it)
        }
        // An empty list changes nothing, so the adapter keeps its current rows.
        if (list.size > 0){
            // Only the first item is checked. For example, five items with the first recommended
            // give one header and four rows.
            if (list[0].recommend == 1) {
                recommendBean = list[0]
                updateHeader(list[0])
                // The item is removed from the passed list itself so it is not shown both as the
                // header and as a row.
                list.removeAt(0)
            }
            (adapter as LiveListAdapter).setList(list)
        }
    }
}
