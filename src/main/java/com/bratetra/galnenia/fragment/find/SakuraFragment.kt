/*
 * Runs a festival page: a two-column staggered feed of POI cards sits under a header that shows
 * festival dates and text blocks, AR, VR, quiz and check-in entry buttons, and a horizontal
 * auto-scrolling image strip. initView builds the feed adapter, inflates the header, wires its
 * clicks and attaches SakuraListAdapter to the strip. initData then observes PoiViewModel. Each
 * festival result stores the URLs and id that the click handlers read later, fills the header text
 * and rebuilds the image lists. mediaList and previewImageList are shared by the strip click, the
 * "more" button and the external preview.
 */
package com.bratetra.galnenia.fragment.find

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.PreviewVideoActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.h5_webview.H5PlayActivity
import com.bratetra.galnenia.activity.h5_webview.H5VRActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.find.FindAdapter
import com.bratetra.galnenia.adapter.find.SakuraListAdapter
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.preview_image.PreviewImageBean
import com.bratetra.galnenia.bean.sakura_festival.SakuraFestivalBean
import com.bratetra.galnenia.databinding.FragmentSakuraBinding
import com.bratetra.galnenia.preview_image.PictureExternalPreviewWithListActivity
import com.bratetra.galnenia.preview_image.PreviewAllPictureActivity
import com.bratetra.galnenia.view.AutoRecyclerView
import com.bratetra.galnenia.view.roundbutton.RoundButton
import com.bratetra.galnenia.viewmodel.PoiViewModel
import app.common.AnalyticsEvents
import app.util.GlideImageLoader
import app.util.ToastHelper
import loading.LoadingDialog
import com.luck.picture.lib.style.PictureParameterStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SakuraFragment :
    BaseViewPager2RefreshVMFragment<FragmentSakuraBinding>(R.layout.fragment_sakura) {

    /**
     * Stays null until addHeaderView inflates the header layout; every lookup goes through ?., so
     * binding or click wiring before that silently does nothing.
     */
    var headerView: View? = null
    private var headerRecyclerView: AutoRecyclerView? = null

    /**
     * These four values are copied from the latest festival bean in initData and checked for null
     * or empty only when a header button is clicked.
     */
    private var challengeActId: String? = null
    private var mapGuideVideoUrl: String? = null
    private var vrUrl: String? = null
    private var arUrl: String? = null

    private val poiViewModel: PoiViewModel by viewModels()

    /**
     * Backs the header's horizontal strip, whose items are image path strings picked in
     * loadCommonImages.
     */
    private var listAdapter: SakuraListAdapter = SakuraListAdapter()

    companion object {
        // Any Bundle passed in becomes the fragment's arguments; with no argument they stay null.
        fun newInstance(args: Bundle? = null) = SakuraFragment().apply { arguments = args }
    }

    /**
     * Both lists are built together in loadCommonImages, so entry i of each comes from the same
     * common image: the original URL here and the thumbnail URL in previewImageList.
     */
    private var mediaList = mutableListOf<LocalMedia>()
    private var previewImageList = mutableListOf<PreviewImageBean>()
    private val imageLimit = 10

    fun addHeaderView() {
        // Inflating only when no header exists keeps a second call from stacking another header
        // onto the feed.
        if (!adapter.hasHeaderLayout()) {
            headerView = LayoutInflater.from(context)
                .inflate(R.layout.rv_header_sakura, null)
            headerView?.let { adapter.addHeaderView(it) }
        }
    }

    fun bindHeaderClicks() {
        headerView?.findViewById<RoundButton>(R.id.tv_map_guide)?.setOnClickListener {
            playMapGuideVideo()
        }
        headerView?.findViewById<LinearLayout>(R.id.ll_img_more)?.setOnClickListener {
            // With no festival images loaded yet, the "more" button does nothing.
            if (activity != null && mediaList.isNotEmpty()) {
                context?.let {
                    PreviewAllPictureActivity.companion.start(it, mediaList, previewImageList)
                }
            }
        }
        headerView?.findViewById<View>(R.id.v_ar)?.setOnClickListener {
            // A null or empty AR URL shows a toast instead of opening the player.
            if (arUrl.isNullOrEmpty().not())
                context?.let { PreviewVideoActivity.launcher.start(it, arUrl!!) }
            else ToastHelper.show("敬请期待！")
        }
        headerView?.findViewById<View>(R.id.v_questions)?.setOnClickListener {
            // Unlike the AR and VR buttons, an empty quiz id gives no feedback; the click is
            // ignored.
            if (challengeActId.isNullOrEmpty().not())
                toH5PlayActivity(challengeActId!!)
        }
        headerView?.findViewById<View>(R.id.v_vr)?.setOnClickListener {
            if (vrUrl.isNullOrEmpty().not())
                context?.let { H5VRActivity.start(it, vrUrl!!) }
            else ToastHelper.show("敬请期待！")
        }
        headerView?.findViewById<View>(R.id.v_clock)?.setOnClickListener {
            publishDynamic()
        }
    }

    @CheckLogin
    fun publishDynamic() {
        context?.let {
            ArcgisSelectPoiActivity.start(it)
        }
    }

    /**
     * Fills the header from the bean; start and end millis are formatted as month and day and
     * joined by a dash.
     */
    fun bindFestivalInfo(bean: SakuraFestivalBean) {
        val startTime = TimeUtils.millis2String(bean.effectiveStartAt, "MM月dd日")
        val endTime = TimeUtils.millis2String(bean.effectiveEndAt, "MM月dd日")
        headerView?.findViewById<TextView>(R.id.tv_time)?.text = "$startTime-$endTime"
        headerView?.findViewById<TextView>(R.id.tv_introduce)?.text = bean.introduce
        headerView?.findViewById<TextView>(R.id.tv_ar_title)?.text = bean.docArTitle
        headerView?.findViewById<TextView>(R.id.tv_ar_content)?.text = bean.docArContnet
        headerView?.findViewById<TextView>(R.id.tv_questions_title)?.text =
            bean.docChallengeTitle
        headerView?.findViewById<TextView>(R.id.tv_questions_content)?.text =
            bean.docChallengeContent
        headerView?.findViewById<TextView>(R.id.tv_vr_title)?.text = bean.docVrTitle
        // The VR text is expected as two parts split on "*". For example, "Look around*Tap to
        // enter" fills both views, while text without a "*" leaves both views as they were.
        bean.docVrContnet.split("*").takeIf { it.size >= 2 }?.let { vr ->
            headerView?.findViewById<TextView>(R.id.tv_vr_content)?.text = vr[0]
            headerView?.findViewById<TextView>(R.id.tv_vr_content2)?.text = vr[1]
        }
        // The check-in text splits on "#" into at least three parts. For example,
        // "Share#Sakura#today" gives "Share", "#Sakura#" with the hashes put back, and "today".
        // Fewer parts leave all three views unchanged.
        bean.docPhotographyContent.split("#").takeIf { it.size >= 3 }?.let { clock ->
            headerView?.findViewById<TextView>(R.id.tv_clock1)?.text = clock[0]
            headerView?.findViewById<TextView>(R.id.tv_clock2)?.text = "#${clock[1]}#"
            headerView?.findViewById<TextView>(R.id.tv_clock3)?.text = clock[2]
        }
    }

    /**
     * Requests the festival data and the recommendation list before the base refresh runs; the
     * results arrive through the observers set up in initData.
     */
    override fun refreshData() {
        poiViewModel.loadSakuraFestival()
        poiViewModel.loadRecommendations(true)
        super.refreshData()
    }

    override fun initRecyclerView() {
        // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving items
        // between spans to close gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
            }
        })
        recyclerView.adapter = adapter
        // Every scroll state change, whether dragging, settling or idle, rebinds the whole feed
        // adapter.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                adapter.notifyDataSetChanged()
            }
        })
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
    }

    override fun initView() {
        refreshLayout = binding.smartRefreshLayout
        // refreshLayout, adapter and recyclerView are assigned before super.initView() runs, so
        // the base setup works on these instances.
        adapter = FindAdapter()
        recyclerView = binding.recyclerview
        super.initView()
        // Clearing existing headers means addHeaderView below finds none and inflates a fresh
        // header, so header views always belong to this view creation.
        adapter.removeAllHeaderView()

        adapter.setOnItemClickListener { adapter, _, position ->
            val poiBean: PoiBean = adapter.data[position] as PoiBean
            // bizType 1 opens the image-text detail and 2 opens the video detail; any other value
            // makes the card click do nothing.
            when (poiBean.bizType) {
                1 -> context?.let {
                    PoiImageTextDetailActivity.start(it, poiBean.poiId!!, false)
                }

                2 -> context?.let {
                    PoiVideoDetailActivity.start(it, poiBean.poiId!!, false)
                }
            }
        }

        // Order matters here: bindHeaderClicks and the strip lookup below both need headerView,
        // which exists only after addHeaderView.
        addHeaderView()
        bindHeaderClicks()

        headerRecyclerView = headerView?.findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        headerRecyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = listAdapter
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val data = listAdapter.data
            // The modulo folds any adapter position onto the data list; with 11 paths, position 13
            // picks index 2.
            val item = data[position % data.size]
            if (item.isNotEmpty()) {
                // Strip paths come from mediaList, so this normally finds the image. With
                // duplicate paths the first match wins, and a missing path yields -1.
                val index = mediaList.indexOfFirst { it.path == item }
                activity?.let { act ->
                    if (mediaList.isNotEmpty()) {
                        PictureSelector.create(act)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(PictureParameterStyle().apply {
                                pictureStatusBarColor = Color.parseColor("#ff000000")
                                pictureTitleBarBackgroundColor = Color.parseColor("#ff000000")
                                isChangeStatusBarFontColor =
                                    false
                            })
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideImageLoader.getInstance())
                        openExternalPreview(index, mediaList)
                    }
                }
            }
            // The analytics event is reported on every strip click, even when no preview opens.
            context?.let { it1 ->
                AnalyticsEvents.reportEvent(
                    it1, AnalyticsEvents.findCardClick
                )
            }
        }
    }

    /**
     * Opens the full-screen preview with the original images, their thumbnails and the starting
     * index, all passed as intent extras.
     */
    private fun openExternalPreview(
        index: Int,
        mediaList: List<LocalMedia>
    ) {
        activity?.let {
            val intent = Intent(it, PictureExternalPreviewWithListActivity::class.java)
            intent.putParcelableArrayListExtra("previewSelectList", mediaList as ArrayList<LocalMedia>)
            intent.putParcelableArrayListExtra(
                "thumbnailList",
                previewImageList as ArrayList<PreviewImageBean>
            )
            intent.putExtra("position", index)
            it.startActivity(intent)
        }
    }

    override fun initData() {
        // Each list update hides the loading state, replaces the feed contents, and ends load-more
        // or refresh depending on the view model's flags.
        poiViewModel.listData.observe(viewLifecycleOwner) { data: List<PoiBean> ->
            loadService.showSuccess()
            (adapter as FindAdapter).setList(data)
            if (poiViewModel.isLoadMoreFinished) binding.smartRefreshLayout.finishLoadMore()
            if (poiViewModel.isRefreshFinished) binding.smartRefreshLayout.finishRefresh()
        }
        poiViewModel.loadingState.observe(viewLifecycleOwner) { isLoading: Boolean ->
            if (isLoading) {
                LoadingDialog.showLoading(loadService)
            }
        }
        // A true value ends the refresh animation; false leaves it running.
        poiViewModel.hasMoreLiveData.observe(viewLifecycleOwner) { hasNext: Boolean ->
            if (hasNext) finishRefresh()
        }
        poiViewModel.sakuraFestival.observe(viewLifecycleOwner) { bean ->
            if (bean != null) {
                loadService.showSuccess()
                challengeActId = bean.challengeActId
                mapGuideVideoUrl = bean.mapGuideVideo
                vrUrl = bean.vrUrl
                arUrl = bean.arUrl
                bindFestivalInfo(bean)
                loadCommonImages(bean)
            }
        }
    }

    private fun loadCommonImages(bean: SakuraFestivalBean) {
        // New lists replace the old ones instead of being cleared, then both are filled in the
        // same order as bean.commonImages.
        mediaList = mutableListOf()
        previewImageList = mutableListOf()
        bean.commonImages.forEach {
            mediaList.add(
                LocalMedia().apply {
                    path = it.originalUrl
                })
            previewImageList.add(
                PreviewImageBean(
                    imageUrl = it.thumbUrl, false
                )
            )
        }

        // Fill the auto-scrolling strip with randomly picked image paths
        val data = mutableListOf<String>()
        // Holds the indices already chosen, so each image enters the strip at most once; a random
        // draw already taken is thrown away. For example, with 3 images the draws 2, 2, 0, 1 give
        // the paths of images 2, 0 and 1.
        val indexArray = mutableListOf<Int>()
        // The loop exits once data holds imageLimit + 1 paths, so 11 with imageLimit at 10, or
        // once every image has been picked.
        while (data.size <= imageLimit && indexArray.size < mediaList.size) {
            val random = (0 until mediaList.size).random()
            val index = indexArray.indexOf(random)
            if (index == -1) {
                indexArray.add(random)
                data.add(mediaList[random].path)
            }
        }
        listAdapter.setList(data)

        // Auto-scroll starts one second after the new list is set.
        lifecycleScope.launch {
            delay(1000)
            headerRecyclerView?.startAutoScrollIfStopped()
        }
    }

    private fun playMapGuideVideo() {
        // Does nothing when the fragment is detached or the guide video URL is null or empty.
        if (activity != null && mapGuideVideoUrl.isNullOrEmpty().not()) {
            val mediaList = mutableListOf<LocalMedia>()
            mediaList.add(LocalMedia().apply {
                path = mapGuideVideoUrl
            })
            context?.let { PreviewVideoActivity.launcher.start(it, mapGuideVideoUrl!!) }
        }
    }

    @CheckLogin
    fun toH5PlayActivity(actId: String) {
        H5PlayActivity.start(requireContext(), actId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the strip's auto-scroll when the view is torn down; loadCommonImages starts it
        // again after the next festival load.
        headerRecyclerView?.pauseAutoScroll()
    }
}
