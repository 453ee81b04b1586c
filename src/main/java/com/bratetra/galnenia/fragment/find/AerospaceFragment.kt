/*
 * Shows an aerospace activity page: a header describing the current activity, with AR, quiz, VR
 * and check-in cards, sits above a two-column staggered feed of POI cards. A refresh asks
 * PoiViewModel for activities of type 2. When that result arrives, the activities observer stores
 * it in the activity field, requests the first POI page filtered by its poiTagKey and fills the
 * header. Later pages reuse the same tag through loadMore. The rule, quiz and video handlers read
 * the stored activity, so they do nothing until the first activities result has been observed.
 */
package com.bratetra.galnenia.fragment.find

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.PreviewVideoActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.h5_webview.H5ActivitiesRuleActivity
import com.bratetra.galnenia.activity.h5_webview.H5PlayActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.find.FindAdapter
import com.bratetra.galnenia.bean.activities.ActivitiesBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.FragmentAerospaceBinding
import com.bratetra.galnenia.view.AutoRecyclerView
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.vr.RocketVRPlayActivity
import app.common.AnalyticsEvents
import loading.LoadingDialog

class AerospaceFragment :
    BaseViewPager2RefreshVMFragment<FragmentAerospaceBinding>(R.layout.fragment_aerospace) {

    private var headerView: View? = null
    private var autoRecyclerView: AutoRecyclerView? = null
    /**
     * Holds the latest activities result. It shadows Fragment's activity property, so this class
     * reaches the host Activity through getActivity().
     */
    private var activity: ActivitiesBean? = null
    private val viewModel: PoiViewModel by viewModels()

    /**
     * Set in onViewCreated and handed to ArcgisSelectPoiActivity when the check-in card is
     * clicked. It is lateinit, so it must be registered before any click can reach publishDynamic.
     */
    private lateinit var toOtherActivityCallback: ActivityResultLauncher<Intent>


    companion object {
        // A null bundle leaves arguments null.
        fun newInstance(bundle: Bundle? = null): AerospaceFragment {
            val photoFragment = AerospaceFragment()
            photoFragment.arguments = bundle
            return photoFragment
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.run {
            setRefreshLayout(this)
        }
        // Assigned before the base setup calls, because initRecyclerView attaches whatever adapter
        // holds and so needs it set before that runs.
        adapter = FindAdapter()
        binding.recyclerview.run { setRecyclerView(this) }
        super.initView()
        // Clearing headers first means the hasHeaderLayout check in initHeaderView finds none.
        // Each initView therefore inflates a fresh header and binds its listeners to that one.
        adapter.removeAllHeaderView()
        adapter.setOnItemClickListener { adapter, _, pos ->
            val data = adapter.data[pos] as PoiBean
            // bizType 1 opens the image-text detail and 2 opens the video detail. Any other value
            // opens nothing, but the click is still reported. Neither offers the map (canToMap = false).
            if (data.bizType == 1) {
                context?.let { it ->
                    PoiImageTextDetailActivity.start(it, data.poiId!!, isFromMap = true)
                }
            } else if (data.bizType == 2) {
                context?.let {
                    PoiVideoDetailActivity.start(it, data.poiId!!, true)
                }
            }
            context?.let {
                AnalyticsEvents.reportEvent(it, AnalyticsEvents.findCardClick)
            }
        }
        // Must run before bindClickListeners, which looks up views inside headerView and binds
        // nothing while it is null.
        initHeaderView()
        bindClickListeners()
    }

    private fun initHeaderView() {
        if (!adapter.hasHeaderLayout()) {
            headerView = LayoutInflater.from(context).inflate(
                R.layout.rv_header_aerospace,
                null
            )
            headerView?.let {
                adapter.addHeaderView(it)
            }
        }
    }

    private fun bindClickListeners() {
        headerView?.findViewById<View>(R.id.bt_rule)?.setOnClickListener {
            onRuleClick()
        }
        headerView?.findViewById<View>(R.id.v_ar)?.setOnClickListener {
            onArClick()
        }
        headerView?.findViewById<View>(R.id.v_questions)?.setOnClickListener {
            onQuestionsClick()
        }
        headerView?.findViewById<View>(R.id.v_vr)?.setOnClickListener {
            onVrClick()
        }
        headerView?.findViewById<View>(R.id.v_clock)?.setOnClickListener {
            onClockClick()
        }
    }

    private fun onRuleClick() {
        // Opens the rule page only when the stored activity has a non-null, non-empty ruleUrl;
        // otherwise the click is ignored.
        activity?.let {
            val ruleUrl = it.ruleUrl
            if (ruleUrl != null && ruleUrl.isNotEmpty()) {
                context?.let { it1 -> H5ActivitiesRuleActivity.start(it1, ruleUrl) }
            }
        }
    }

    private fun onArClick() {
        toRocketVRPlay()
    }

    private fun onQuestionsClick() {
        // The quiz card maps to blocks[1]. Its linkChallenge.actId goes to the H5 play page only
        // when it is present and non-empty.
        activity?.let {
            it.blocks?.get(1)?.let { it1 ->
                it1.linkChallenge?.let { it2 ->
                    it2.actId?.let { it3 ->
                        if (it3.isNotEmpty()) {
                            toH5Play(it3)
                        }
                    }
                }
            }

        }
    }

    private fun onVrClick() {
        previewVideo()
    }

    private fun onClockClick() {
        publishDynamic()
    }

    private fun previewVideo() {
        // Plays only the first URL of blocks[2].linkVideo. A null activity, a missing host
        // Activity, or a null or empty first URL means nothing is launched.
        activity?.let {
            getActivity()?.let { _ ->
                it.blocks?.get(2)?.let { it1 ->
                    it1.linkVideo?.let { it2 ->
                        it2.urls?.let { it3 ->
                            it3[0]?.let { it4 ->
                                if (it4.isNotEmpty()) {
                                    context?.let { it5 ->
                                        PreviewVideoActivity.launcher.start(
                                            it5,
                                            it4
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @CheckLogin
    private fun publishDynamic() {
        // Passes toOtherActivityCallback, so the selection screen's result comes back to the
        // launcher registered in onViewCreated.
        context?.let {
            ArcgisSelectPoiActivity.start(it, toOtherActivityCallback)
        }
    }

    @CheckLogin
    private fun toH5Play(actId: String) {
        H5PlayActivity.start(requireContext(), actId)
    }

    @CheckLogin
    private fun toRocketVRPlay() {
        getActivity()?.let {
            RocketVRPlayActivity.start(it)
        }
    }


    override fun initRecyclerView() {
        // Two vertical columns. GAP_HANDLING_NONE keeps items from being moved between spans to
        // fill gaps while scrolling.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        //添加item之间的间距
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each side gets 10 px, so two neighbouring cards end up 20 px apart.
                outRect.set(10, 10, 10, 10)
            }
        })
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //在这里处理recyclerView滚动状态变化
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on every state change (idle, dragging, settling) and rebinds all visible
                // items each time.
                adapter.notifyDataSetChanged()
            }
        })
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here, before the fragment is started, which registerForActivityResult
        // requires.
        toOtherActivityCallback =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.data?.getBooleanExtra("isPublishSuccess", false) == true) {
                }
            }
    }


    override fun initData() {
        // Each emission replaces the whole list through setList. The two view-model flags decide
        // which spinner is closed, and both can close on the same emission.
        viewModel.listData.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            (adapter as FindAdapter).setList(it)
            //加载更多通知结束刷新
            if (viewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            //下拉刷新时通知结束刷新
            if (viewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The non-null assertion throws on a null value. False neither shows nor hides
            // anything here.
            if (it!!) {
                LoadingDialog.showLoading(loadService)
            }
        }
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            // Only true calls the base finishRefresh; false is ignored.
            if (it!!) {
                finishRefresh()
            }
        }
        viewModel.activities.observe(viewLifecycleOwner) { it ->
            it?.let {
                loadService.showSuccess()
                activity = it
                // The first page is requested with true and the activity's poiTagKey as its only
                // tag. With no tag, no POI request is made, but the header is still bound.
                activity?.poiTagKey?.let { b ->
                    viewModel.loadPoiList(true, CommonRequestBody().apply {
                        tags = arrayListOf(b)
                    })
                }
                bindActivityInfo()

            }
        }
    }

    override fun refreshData() {
        // Starts the chain: the activities observer loads the first POI page, so the list refresh
        // depends on this result arriving.
        viewModel.fetchActivities(CommonRequestBody().apply {
            activityType = 2
        })
        super.refreshData()
    }

    override fun loadMore() {
        // Loads the next page with false and the same tag as the first page. With no stored
        // activity or tag no request is sent, though super.loadMore still runs.
        activity?.let {
            it.poiTagKey?.let { b ->
                viewModel.loadPoiList(false, CommonRequestBody().apply {
                    tags = arrayListOf(b)
                })
            }
        }
        super.loadMore()

    }

    private fun bindActivityInfo() {
        activity?.let {
            // Both ends are formatted as month and day only. For example, 03月05日 and 03月07日 give
            // 03月05日-03月07日. Equal strings show a single date, and that includes the same day in
            // different years.
            val start = TimeUtils.millis2String(it.effectiveStartAt, "MM月dd日")
            val end = TimeUtils.millis2String(it.effectiveEndAt, "MM月dd日")
            if (start == end) {
                headerView?.findViewById<TextView>(R.id.tv_time).let { tv ->
                    tv?.text = start
                }
            } else {
                headerView?.findViewById<TextView>(R.id.tv_time).let { tv ->
                    tv?.text = "$start-$end"
                }
            }
            headerView?.findViewById<TextView>(R.id.tv_introduce).let { tv ->
                tv?.text = it.introduce
            }
            headerView?.findViewById<TextView>(R.id.tv_title).let { tv ->
                tv?.text = it.blockMainTitle
            }
            // Header cards are bound by position in blocks: 0 is AR, 1 the quiz, 2 the VR video
            // and 3 the check-in. These match the indexes the click handlers use.
            headerView?.findViewById<TextView>(R.id.tv_ar_title).let { tv ->
                tv?.text = it.blocks?.get(0)?.title
            }
            headerView?.findViewById<TextView>(R.id.tv_ar_content).let { tv ->
                tv?.text = it.blocks?.get(0)?.subTitle
            }
            headerView?.findViewById<TextView>(R.id.tv_questions_title).let { tv ->
                tv?.text = it.blocks?.get(1)?.title
            }
            headerView?.findViewById<TextView>(R.id.tv_questions_content).let { tv ->
                tv?.text = it.blocks?.get(1)?.subTitle
            }
            headerView?.findViewById<TextView>(R.id.tv_vr_title).let { tv ->
                tv?.text = it.blocks?.get(2)?.title
            }
            headerView?.findViewById<TextView>(R.id.tv_match).let { tv ->
                tv?.text = it.blocks?.get(3)?.title
            }

            // The check-in subtitle is split on #. For example, "Post #Rocket# today" gives ["Post
            // ", "Rocket", " today"], and the middle part is shown with its # signs restored.
            // Fewer than three parts leaves the three texts unchanged, and parts after the third
            // are dropped.
            val list = it.blocks?.get(3)?.subTitle?.split("#")
            list?.let {
                if (it.size >= 3) {
                    headerView?.findViewById<TextView>(R.id.tv_clock1).let { tv ->
                        tv?.text = list[0]
                    }
                    headerView?.findViewById<TextView>(R.id.tv_clock2).let { tv ->
                        tv?.text = "#" + list[1] + "#"
                    }
                    headerView?.findViewById<TextView>(R.id.tv_clock3).let { tv ->
                        tv?.text = list[2]
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        autoRecyclerView?.pauseAutoScroll()//回收资源
    }

}
