/*
 * Builds an activity home page from one config object fetched by activity id: a configurable
 * header above a two-column list of place cards that pages by a tag from that config. refreshData
 * reads the first activity id from UserSession and asks CommonActivitiesViewModel for the home
 * data. The homeLiveData observer stores it in homeBean, requests the first card page and calls
 * bindCardBlock to fill the header. Header click handlers read homeBean when tapped and send each
 * link through handleLinkClick, which opens a web page, VR player, image, video or in-app page.
 * Flight links take a detour: jump2AirplaneDetail saves pendingLink and loads the plane, and the
 * stateLive observer opens the link only once its model file is on disk.
 */
package com.bratetra.galnenia.fragment.find

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.PreviewVideoActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.h5_webview.H5ActivitiesRuleActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.find.FindAdapter
import com.bratetra.galnenia.adapter.find.SakuraListAdapter
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesHomeBean
import com.bratetra.galnenia.bean.common_activities.LinkBean
import com.bratetra.galnenia.bean.common_activities.LinkInner
import com.bratetra.galnenia.bean.common_activities.PictureBean
import com.bratetra.galnenia.bean.common_activities.TitleBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.preview_image.PreviewImageBean
import com.bratetra.galnenia.databinding.FragmentActivitiesBinding
import com.bratetra.galnenia.network.viewmodel.FlightViewModel
import com.bratetra.galnenia.preview_image.PictureExternalPreviewWithListActivity
import com.bratetra.galnenia.preview_image.PreviewAllPictureActivity
import com.bratetra.galnenia.view.AutoRecyclerView
import com.bratetra.galnenia.view.roundbutton.RoundButton
import com.bratetra.galnenia.viewmodel.CommonActivitiesViewModel
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.vr.CommonExoVRPlayActivity
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import loading.LoadingDialog
import app.util.GlideImageLoader
import app.util.ImageLoadUtils
import app.util.ToastHelper
import api.DownloadListener
import api.ModelDownloader
import app.common.AnalyticsEvents
import app.common.UserSession
import app.jpush.ProcessJpushMsgUtil
import com.luck.picture.lib.style.PictureParameterStyle
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Members used here but not declared, such as adapter, recyclerView, loadService, showLoading,
 * dismissLoading and finishRefresh, come from the base class, which also calls the initView,
 * initData, initRecyclerView, refreshData and loadMore overrides below.
 */
class ActivitiesFragment : BaseViewPager2RefreshVMFragment<FragmentActivitiesBinding>(R.layout.fragment_activities) {

    companion object{
        /**
         * The bundle becomes the fragment's arguments as given; calling with no bundle leaves
         * arguments null.
         */
        fun newInstance(bundle: Bundle? = null): ActivitiesFragment {
            val fragment = ActivitiesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //头部
    private var homeBean:CommonActivitiesHomeBean? =null
    /**
     * Set only when initHeaderView finds the adapter without a header; every header lookup below
     * goes through it and does nothing while it is null.
     */
    private var headerView:View? =null

    /**
     * The horizontal picture strip inside the header; kept as a field so bindPictures can start
     * its auto scroll and onDestroyView can pause it.
     */
    private var headerRecyclerView: AutoRecyclerView? = null
    private var cachedTag: String? = null
    private var cachedActivityId: String? = null
    private var cachedUrl: String? = null
    private var cachedTitle: String? = null
    private val poiViewModel: PoiViewModel by viewModels()
    private val flightViewModel: FlightViewModel by viewModels()
    private val commonViewModel: CommonActivitiesViewModel by viewModels()
    /**
     * One adapter per fragment instance, so it outlives each view and is reattached by
     * initHeaderView; it holds plain URL strings, at most maxVisibleImages of them.
     */
    private val sakuraAdapter = SakuraListAdapter()
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Parallel to previewImageList: bindPictures fills both from the same PictureBean, so index i
     * in each list refers to one picture (full-size path here, thumbnail there), and the preview
     * screens receive both lists together.
     */
    private var localMediaList: MutableList<LocalMedia> = ArrayList()
    private var previewImageList: MutableList<PreviewImageBean> = ArrayList()

    /**
     * Caps only the header strip: with 14 pictures the strip shows the first 10, while both
     * preview lists keep all 14.
     */
    private val maxVisibleImages = 10

    /**
     * Must run after setAdapter and after the header views are cleared in initView; if the adapter
     * already had a header, headerView is not inflated and every later header lookup returns null.
     */
    private fun initHeaderView() {
        //头部未显示,则需要添加
        if (!adapter.hasHeaderLayout()) {
            //添加头部view
            headerView = LayoutInflater.from(context).inflate(R.layout.rv_header_activities, null)
            headerView?.let {
                adapter.addHeaderView(it)
            }
        }
        headerRecyclerView = headerView?.findViewById<AutoRecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        headerRecyclerView?.layoutManager = layoutManager
        headerRecyclerView?.adapter = sakuraAdapter
        sakuraAdapter.setOnItemClickListener(object :ItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The click position is taken modulo the list size, so a position at or past the
                // end maps back into the list: position 23 with 10 URLs gives index 3. Despite its
                // name, the value is a picture URL.
                val scrollPosition = sakuraAdapter.data[position % sakuraAdapter.data.size]
                if(scrollPosition.isNotEmpty()){
                    // Finds that URL in the full list; the strip URLs are copied from these paths,
                    // so a match exists, and when two pictures share a path the first one wins.
                    val position = localMediaList.indexOfFirst { it.path == scrollPosition }
                    activity?.let {
                        if (localMediaList.isNotEmpty()) {
                            // Styles a PictureSelector model with a black status and title bar;
                            // the preview itself is opened below by openPreviewList through an
                            // explicit Intent.
                            val selectionModel = PictureSelector.create(it)
                                .themeStyle(R.style.picture_default_style)

                            val uiStyle = PictureParameterStyle()
                            uiStyle.pictureStatusBarColor = Color.parseColor("#ff000000")
                            uiStyle.pictureTitleBarBackgroundColor = Color.parseColor("#ff000000")
                            uiStyle.isChangeStatusBarFontColor = false
                            selectionModel.setPictureStyle(uiStyle)
                            selectionModel
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideImageLoader.getInstance())
                            // Passes the index within the full list, so the preview opens on the
                            // tapped picture and can still page through pictures that the strip
                            // leaves out.
                            openPreviewList(position, localMediaList)
                        }
                    }
                }
            }
        })
    }

    private fun bindPictures(data: List<PictureBean>) {
        // Fresh lists on every bind, so pictures from an earlier refresh never accumulate.
        localMediaList = mutableListOf()
        previewImageList = mutableListOf()
        data.forEach {
            // originalUrl feeds the full-size viewer and thumbUrl feeds the thumbnail row, keeping
            // both lists the same length and order.
            localMediaList.add(LocalMedia().apply { path = it.originalUrl })
            previewImageList.add(PreviewImageBean(it.thumbUrl, false))
        }
        // 预处理图片列表，如果图片超过指定数量，则只取前面的数据
        val pictureUrls: MutableList<String> = ArrayList()
        // Copies at most maxVisibleImages paths: 4 pictures give 4 strip items, 25 give the first
        // 10, none leaves the strip empty.
        if(localMediaList.size>0){
            if (localMediaList.size > maxVisibleImages) {
                for (j in 0 until maxVisibleImages) {
                    pictureUrls.add(localMediaList[j].path)
                }
            } else {
                for (url in localMediaList) {
                    pictureUrls.add(url.path)
                }
            }
        }


        // 设置数据到RecyclerView
        sakuraAdapter.setList(pictureUrls)

        // This runs in the fragment's lifecycleScope, so the one-second delay is cancelled if the
        // fragment is destroyed first. headerRecyclerView is nullable in case the header was never
        // found.
        lifecycleScope.launch {
            // Every call to bindPictures launches its own delayed start, so each refresh calls
            // startAutoScrollIfStopped again after the new list is set.
            delay(1000)
            //开启自动滚动
            headerRecyclerView?.startAutoScrollIfStopped()
        }
    }

    /**
     * Called once per view from initView; the listeners read homeBean only when tapped, so they
     * use the latest config without rebinding, and taps before any home data arrives do nothing.
     */
    fun bindClickListeners() {
        //玩法说明
        binding.btRule.setOnClickListener {
            // The rule button lives in the fragment layout, not in the list header, so it works
            // even when headerView is null.
            homeBean?.config?.cardBlock?.ruleButton?.link?.let { it1 -> handleLinkClick(it1) }
        }
        //观测及航海
        headerView?.findViewById<RoundButton>(R.id.tv_guide)?.let {
            it.setOnClickListener { homeBean?.config?.cardBlock?.mapButton?.link?.let { it1 -> handleLinkClick(it1) } }
        }
        // Opens the all-pictures screen only after bindPictures has filled the lists; both
        // parallel lists are passed so full images and thumbnails line up.
        headerView?.findViewById<LinearLayout>(R.id.ll_img_more)?.let {
            it.setOnClickListener {
                //查看全部图片
                activity?.let { activity1 ->
                    if (localMediaList.isNotEmpty()) {
                        context?.let {

                            PreviewAllPictureActivity.companion.start(
                                it,
                                localMediaList,
                                previewImageList
                            )
                        }
                    }
                }
            }
        }

        // Only the first video in the block is played, the same one whose cover bindCardBlock
        // shows.
        headerView?.findViewById<View>(R.id.cl_video)
            ?.setOnClickListener {
                homeBean?.let {
                    it.config?.videoBlock?.let { it1 ->
                        it1.videos?.let { it2 ->
                            if (it2.isNotEmpty()) {
                                playVideo(it2[0].url)
                            }
                        }
                    }
                }
            }

        //航海日月星辰
        headerView?.findViewById<View>(R.id.v_item0)
            ?.setOnClickListener {
                homeBean?.let {
                    it.config?.comboBlock?.let { it1 ->
                        it1.buttons?.let { it2 ->
                            if (it2.size >= 3) {
                                // Each of the three tiles needs at least three buttons, the same
                                // condition bindCardBlock uses to fill them; with two buttons no
                                // tile responds, and a fourth button is never used.
                                it2[0].link?.let { it1 -> handleLinkClick(it1) }
                            }
                        }
                    }
                }
            }

        headerView?.findViewById<View>(R.id.v_item1)
            ?.setOnClickListener {
                homeBean?.let {
                    it.config?.comboBlock?.let { it1 ->
                        it1.buttons?.let { it2 ->
                            if (it2.size >= 3) {
                                it2[1].link?.let { it1 -> handleLinkClick(it1) }
                            }
                        }
                    }
                }
            }

        headerView?.findViewById<View>(R.id.v_item2)
            ?.setOnClickListener {
                homeBean?.let {
                    it.config?.comboBlock?.let { it1 ->
                        it1.buttons?.let { it2 ->
                            if (it2.size >= 3) {
                                it2[2].link?.let { it1 -> handleLinkClick(it1) }
                            }
                        }
                    }
                }
            }
        //观海听涛
        headerView?.findViewById<View>(R.id.v_clock)?.setOnClickListener {
            // Unlike the other blocks, the whole place tile shares a single link taken from the
            // block itself.
            homeBean?.let {
                it.config?.poiBlock?.link?.let { it1 -> handleLinkClick(it1) }
            }
        }
    }

    /**
     * A null URL is passed on as an empty string; nothing opens when the fragment is not attached.
     */
    private fun playVideo(mediaUrl: String?) {
        if (activity != null && context != null) {
            PreviewVideoActivity.launcher.start(requireContext(), mediaUrl.orEmpty())
        }
    }

    /**
     * Opens a one-image external preview at index 0 through PictureSelector; an empty URL opens
     * nothing.
     */
    private fun previewImage(url: String) {
        activity?.let {
            if (url.isNotEmpty()) {
                val selectList: MutableList<LocalMedia> = ArrayList()
                selectList.add(LocalMedia().apply { path = url })
                PictureSelector.create(it)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(-1)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideImageLoader.getInstance())
                    .openExternalPreview(0,selectList)
            }
        }
    }

    /**
     * The receiving activity reads these three extra keys; the thumbnail list always comes from
     * the field, not from a parameter, so it must match the list passed in. An index of -1 is
     * passed through unchanged.
     */
    private fun openPreviewList(
        index: Int,
        previewSelectList: List<LocalMedia>,
    ) {
        activity?.let {
            val intent = Intent(activity, PictureExternalPreviewWithListActivity::class.java)
            intent.putParcelableArrayListExtra(
                "previewSelectList",
                ArrayList(previewSelectList)
            )
            intent.putParcelableArrayListExtra(
                "thumbnailList",
                ArrayList(previewImageList)
            )
            intent.putExtra("position", index)
            it.startActivity(intent)
        }
    }
    /**
     * Carries the clicked flight link from jump2AirplaneDetail to the stateLive observer; a second
     * click before the answer replaces the first, so only the latest link is opened.
     */
    private var pendingLink: LinkInner? = null

    /**
     * Reads airplaneId from the link's JSON payload after removing every backslash, so a payload
     * such as {\"airplaneId\":\"7\"} parses as {"airplaneId":"7"} and yields "7". An empty payload
     * or a missing key shows no loading and sends no request.
     */
    @CheckLogin
    private fun jump2AirplaneDetail(link: LinkInner) {
        if (!link.pagePayload.isNullOrEmpty()) {
            val pagePayload = Gson().fromJson<JsonObject>(
                link.pagePayload?.replace("\\", ""),
                JsonObject::class.java
            )
            val airplaneId = pagePayload?.getAsJsonPrimitive("airplaneId")?.asString

            if (airplaneId != null) {
                pendingLink = link

                // The loading indicator is closed by dismissLoading in either the stateLive or
                // loadingLiveData observer, whichever answers.
                showLoading()
                flightViewModel.loadDetail(airplaneId)
            }
        }
    }

    /**
     * Dispatches on linkType; objective is the target URL for the url, vr, image and video types,
     * while inner links carry a LinkInner instead. A null or unlisted type matches no branch and
     * the tap does nothing.
     */
    private fun handleLinkClick(link: LinkBean) {
        when (link.linkType) {
            "url" -> {
                link.objective?.let { context?.let { it1 -> H5ActivitiesRuleActivity.Companion.start(it1, it) } }
            }
            "vr" -> {
                link.objective?.let { context?.let { it1 -> CommonExoVRPlayActivity.start(it1, it) } }
            }
            "inner" -> {
                link.linkInner?.let {
                    //航海日月星辰~
                    if (it.pageCode == "page.flight.p2") {
                        jump2AirplaneDetail(it)
                    } else {
                        //查看App内部信息
                        context?.let { it1 -> ProcessJpushMsgUtil.openInnerLink(it1, it, true) }
                    }
                }
            }
            "image" -> {
                link.objective?.let { previewImage(it) }
            }
            "video" -> {
                link.objective?.let { playVideo(it) }
            }
        }
    }

    /**
     * 刷新数据
     */
    override fun refreshData() {
        // Only the first activity in the session is used; with no activities no home request is
        // made, but the base refresh still runs.
        val resou = UserSession.activities?.firstOrNull()?.activityId
        resou?.let { commonViewModel.loadActivityHome(it) }

        super.refreshData()
    }

    /**
     * 加载更多
     */
    override fun loadMore() {
        // Reuses the tag key from the loaded home config; the boolean is false here and true only
        // in the request made when home data arrives. With no home data yet, no page is requested.
        homeBean?.config?.poiBlock?.poiTagKey?.let {
            commonViewModel.loadActivityPage(false, CommonRequestBody().apply {
                tags = arrayListOf(it)
            })
        }
        super.loadMore()
    }

    /**
     * Fills the header from five optional config blocks in turn: card, picture, video, combo and
     * place. A missing block or field leaves its views as they were, and sections are only ever
     * set VISIBLE; nothing here hides one again.
     */
    private fun bindCardBlock(){
        homeBean?.config?.cardBlock?.let {
            it.title?.let {  title ->
                val constraintLayout = headerView?.findViewById<ConstraintLayout>(R.id.cl_title)
                constraintLayout?.let {
                    // Title background: the color from bgColor when present, with 6 dp corners
                    // converted to pixels (18 px on a screen of density 3).
                    val drawable = GradientDrawable()
                    if (!title.bgColor.isNullOrEmpty()) drawable.setColor(Color.parseColor(title.bgColor))
                    // 设置圆角
                    drawable.cornerRadius = SizeUtils.dp2px(6.0f).toFloat()
                    it.background = drawable
                }
            }

            it.bgImage?.let { bgImageUrl ->
                headerView?.findViewById<ImageView>(R.id.v_gradient)?.let { it1 -> ImageLoadUtils.INSTANCE.loadUrl(it1, bgImageUrl) }
            }
            it.bgSubImage?.let { subImageUrl ->
                headerView?.findViewById<ImageView>(R.id.v_subtitle_img)?.let { it1 -> ImageLoadUtils.INSTANCE.loadBitmap(it1, subImageUrl) }
            }
            it.title?.let { title ->
                headerView?.findViewById<RoundButton>(R.id.tv_title)?.let { it1 -> applyButtonTitle(it1, title) }
            }
            if(it.introduce!=null){
                it.introduce!!.title?.let { titleBean ->
                    headerView?.findViewById<TextView>(R.id.tv_time)?.let { it1 -> applyTextTitle(it1, titleBean) }
                }
                it.introduce!!.subTitle?.let { subTitleBean ->
                    headerView?.findViewById<TextView>(R.id.tv_introduce)?.let { it1 -> applyTextTitle(it1, subTitleBean) }
                }
            }
            it.mapButton?.let { mapButton ->
                headerView?.findViewById<RoundButton>(R.id.tv_guide)?.visibility=View.VISIBLE
                headerView?.findViewById<RoundButton>(R.id.tv_guide)?.let { button ->
                    mapButton.title?.let { title ->
                        applyButtonTitle(button, title)
                        if (!title.color.isNullOrEmpty()) {
                            button.setStrokeColors(Color.parseColor(title.color))
                        }
                    }
                }
            }
            it.ruleButton?.let { ruleButton ->
                binding.btRule.visibility=View.VISIBLE
                ruleButton.title?.let { title -> applyButtonTitle(binding.btRule, title) }
            }
        }

        homeBean?.config?.pictureBlock?.let {
            headerView?.findViewById<ConstraintLayout>(R.id.cl_picture)?.visibility=View.VISIBLE
            headerView?.findViewById<TextView>(R.id.tv_pic)?.let { it1 -> it.title?.let { it2 -> applyTextTitle(it1, it2) } }
            val pictureSubTitle = it.subTitle
            if(pictureSubTitle!=null){
                headerView?.findViewById<TextView>(R.id.tv_img_all)?.let { it1 ->
                    applyTextTitle(it1, pictureSubTitle)
                    if (!pictureSubTitle.icon.isNullOrEmpty()) {
                        val imageView = headerView?.findViewById<ImageView>(R.id.iv_more)
                        // The empty-string fallback is never reached, because the icon was checked
                        // as non-empty just above.
                        imageView?.let { moreView -> ImageLoadUtils.INSTANCE.loadBitmap(moreView, pictureSubTitle.icon?:"") }
                    }
                }
            }
            // A config with no pictures skips bindPictures, so the previous lists and strip
            // remain.
            it.pictures?.let { it2 -> bindPictures(it2) }
        }

        homeBean?.config?.videoBlock?.let {
            // The video section is shown only when at least one video exists, with the first
            // video's cover.
            if(!it.videos.isNullOrEmpty()){
                headerView?.findViewById<ConstraintLayout>(R.id.cl_video)?.visibility=View.VISIBLE
                headerView?.findViewById<ShapeableImageView>(R.id.iv_video)?.let { videoView ->
                    ImageLoadUtils.INSTANCE.loadUrl(videoView, it.videos!![0].cover)
                }
            }
        }

        //航海日月星辰
        homeBean?.config?.comboBlock?.let {
            it.title?.let { title ->
                headerView?.findViewById<TextView>(R.id.tv_item_title)?.let { it1 -> applyTextTitle(it1, title) }
            }
            // Fills the three tiles only when at least three buttons exist. Tiles 0 and 1 get
            // title, divider color, subtitle and background; tile 2 gets title, background and an
            // extra sub image instead.
            it.buttons?.let { buttons ->
                if (buttons.size >= 3) {
                    buttons[0].title?.let { title ->
                        headerView?.findViewById<TextView>(R.id.tv_item0_title)?.let { it1 -> applyTextTitle(it1, title) }
                        headerView?.findViewById<TextView>(R.id.tv_item0_separate)?.let { separateView ->
                            if (!title.color.isNullOrEmpty()) separateView.setTextColor(Color.parseColor(title.color))
                        }
                    }
                    buttons[0].subTitle?.let { subTitle ->
                        headerView?.findViewById<TextView>(R.id.tv_item0_subtitle)?.let { it1 -> applyTextTitle(it1, subTitle) }
                    }
                    buttons[0].bgImage?.let { bgImageUrl ->
                        headerView?.findViewById<ImageView>(R.id.v_item0)?.let { bgView ->
                            if(bgImageUrl.isNotEmpty()){
                                ImageLoadUtils.INSTANCE.loadUrl(bgView, bgImageUrl)
                            }
                        }
                    }
                    //日月
                    buttons[1].title?.let { title ->
                        headerView?.findViewById<TextView>(R.id.tv_item1_title)?.let { it1 -> applyTextTitle(it1, title) }
                        headerView?.findViewById<TextView>(R.id.tv_item1_separate)?.let { separateView ->
                            if (!title.color.isNullOrEmpty()) separateView.setTextColor(Color.parseColor(title.color))
                        }
                    }
                    buttons[1].subTitle?.let { subTitle ->
                        headerView?.findViewById<TextView>(R.id.tv_item1_subtitle)?.let { it1 -> applyTextTitle(it1, subTitle) }
                    }
                    buttons[1].bgImage?.let { bgImageUrl ->
                        headerView?.findViewById<ImageView>(R.id.v_item1)?.let { bgView ->
                            if(bgImageUrl.isNotEmpty()){
                                ImageLoadUtils.INSTANCE.loadUrl(bgView, bgImageUrl)
                            }
                        }
                    }
                    //星辰
                    buttons[2].title?.let { title ->
                        headerView?.findViewById<TextView>(R.id.tv_item2_title)?.let { it1 -> applyTextTitle(it1, title) }
                    }
                    buttons[2].bgImage?.let { bgImageUrl ->
                        headerView?.findViewById<ImageView>(R.id.v_item2)?.let { bgView ->
                            if(bgImageUrl.isNotEmpty()){
                                ImageLoadUtils.INSTANCE.loadUrl(bgView, bgImageUrl)
                            }
                        }
                    }
                    buttons[2].bgSubImage?.let { bgImageUrl2 ->
                        headerView?.findViewById<ImageView>(R.id.iv_item2_sub)?.let { bgView ->
                            if(bgImageUrl2.isNotEmpty()){
                                ImageLoadUtils.INSTANCE.loadUrl(bgView, bgImageUrl2)
                            }
                        }
                    }
                }
            }
        }

        //观海听涛
        homeBean?.config?.poiBlock?.let {
            it.bgImage?.let { bgImageUrl ->
                headerView?.findViewById<ImageView>(R.id.v_clock)?.let { bgView -> ImageLoadUtils.INSTANCE.loadUrl(bgView, bgImageUrl) }
            }
            it.title?.let { title ->
                headerView?.findViewById<TextView>(R.id.tv_clock_title)?.let { it1 -> applyTextTitle(it1, title) }
                headerView?.findViewById<ImageView>(R.id.iv_clock)?.let { iconView ->
                    title.icon?.let { iconUrl -> ImageLoadUtils.INSTANCE.loadUrl(iconView, iconUrl) }
                }
            }
            it.subTitle?.let { subTitleBean ->
                val subTitleStrings = subTitleBean.text?.split("#")
                if(subTitleStrings!=null){
                    if (subTitleStrings.size >= 3) {
                        headerView?.findViewById<TextView>(R.id.tv_clock1)?.let {
                            it.setText(subTitleStrings[0])
                            // The inner empty check guards the empty string; null is already
                            // excluded by the let.
                            subTitleBean.color?.let { color ->
                                if (!color.isNullOrEmpty()) it.setTextColor(
                                    Color.parseColor(
                                        color
                                    )
                                )
                            }
                        }
                        headerView?.findViewById<TextView>(R.id.tv_clock2)?.let {
                            it.setText("#" + subTitleStrings[1] + "#")
                            subTitleBean.color?.let { color ->
                                if (!color.isNullOrEmpty()) it.setTextColor(
                                    Color.parseColor(
                                        color
                                    )
                                )
                            }
                        }
                        headerView?.findViewById<TextView>(R.id.tv_clock3)?.let {
                            it.setText(subTitleStrings[2])
                            subTitleBean.color?.let { color ->
                                if (!color.isNullOrEmpty()) it.setTextColor(
                                    Color.parseColor(
                                        color
                                    )
                                )
                            }
                        }
                    }
                }

            }
        }
    }
    // 辅助方法：应用文本标题样式
    private fun applyTextTitle(view: TextView, title: TitleBean) {
        // Each field applies only when present, so an absent field keeps the view's current color,
        // background or text. Color.parseColor throws IllegalArgumentException on strings it
        // cannot read, such as "red1" or "#12".
        if (!title.color.isNullOrEmpty()) {
            view.setTextColor(Color.parseColor(title.color))
        }
        if (!title.bgColor.isNullOrEmpty()) {
            view.setBackgroundColor(Color.parseColor(title.bgColor))
        }
        title.text?.let { view.setText(it) }
    }
    // 辅助方法：应用按钮标题样式
    private fun applyButtonTitle(button: RoundButton, title: TitleBean) {
        // Same rules as applyTextTitle, applied to a RoundButton; it is used for the card title,
        // map button and rule button.
        if (!title.color.isNullOrEmpty()) {
            button.setTextColor(Color.parseColor(title.color))
        }
        if (!title.bgColor.isNullOrEmpty()) {
            button.setBackgroundColor(Color.parseColor(title.bgColor))
        }
        title.text?.let { button.setText(it) }
    }

    /**
     * A new FindAdapter is made each time the view is built, and its headers are cleared before
     * initHeaderView, so the header is always inflated fresh. Click listeners are bound last
     * because they look up views inside that header.
     */
    override fun initView() {
        setRefreshLayout(binding.smartRefreshLayout)
        val findAdapter: FindAdapter = FindAdapter()
        setAdapter(findAdapter)

        setRecyclerView(binding.recyclerview)
        super.initView()

        adapter.removeAllHeaderView()
        adapter.setOnItemClickListener { adapter, view, position ->
            val poiBean = adapter.data[position] as PoiBean
            // bizType 1 opens the image-and-text detail and 2 the video detail; any other value
            // opens nothing. A null poiId throws in either branch.
            if (poiBean.bizType != 1) {
                if (poiBean.bizType == 2) {
                    context?.let {
                        PoiVideoDetailActivity.start(
                            it,
                            poiBean.poiId!!,
                            false
                        )
                    }
                }
            } else {
                context?.let {
                    PoiImageTextDetailActivity.Launcher.start(
                        it,
                        poiBean.poiId!!,
                        false
                    )
                }
            }

            // The click is reported for every card, even when no detail screen opens.
            context?.let { AnalyticsEvents.reportEvent(it, AnalyticsEvents.findCardClick) }
        }

        initHeaderView()
        bindClickListeners()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The strip is paused after the base teardown; the field still points at the old view
        // until initHeaderView replaces it.
        headerRecyclerView?.pauseAutoScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered each time the view is created; a missing result intent or extra leaves
        // isPublishSuccess null, which is not treated as true.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            val intent = result?.data
            val isPublishSuccess = intent?.getBooleanExtra("isPublishSuccess", false)
            if (isPublishSuccess == true) {
                //发布成功
            }
        }
    }

    override fun initData() {
        commonViewModel.listData.observe(viewLifecycleOwner) {
            // setList replaces the whole adapter list on each emission, so each emission must hold
            // every card to be shown; the two finish flags are read from the view model at that
            // moment.
            loadService.showSuccess()
            (adapter as FindAdapter).setList(it)
            if (commonViewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (commonViewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        commonViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Only true shows the loading dialog; showSuccess in the data observers replaces
                // it.
                LoadingDialog.showLoading(loadService)
            }
        }
        commonViewModel.hasMoreLiveData.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                // A true value ends the refresh through the base class.
                finishRefresh()
            }
        }

        commonViewModel.homeLiveData.observe(viewLifecycleOwner) {
            // Null emissions are ignored. homeBean is assigned before the page request and before
            // bindCardBlock, because both read it rather than the emitted value.
            it?.let {
                loadService.showSuccess()
                homeBean = it
                homeBean?.config?.poiBlock?.poiTagKey?.let { it1 ->
                    commonViewModel.loadActivityPage(true, CommonRequestBody().apply {
                        tags = arrayListOf(it1)
                    })
                }

                //填充配置
                bindCardBlock()
            }

        }

        flightViewModel.stateLive.observe(viewLifecycleOwner) {
            dismissLoading()

            // The link is cleared before use, so a repeated emission cannot reopen it, and the
            // fetched airplane is attached to it for the inner page.
            val link = pendingLink
            pendingLink = null
            link?.airplane = it

            // Maps the model URL to its local file; the link opens only when UserSession lists
            // that file's name as downloaded.
            val modelFile = it.modelUrl?.let { it1 ->
                ModelDownloader(requireContext()).localFile(it1)
            }

            val models = UserSession.downloadedModels

            if (models != null&&modelFile!=null){
                if(models.contains(modelFile.name)){
                    it.modelLocalFile=modelFile
                    context?.let { it1 -> link?.let { l -> ProcessJpushMsgUtil.openInnerLink(it1, l, true) } }
                }else{
                    // When the model is not yet available, a toast is shown and a download starts;
                    // success does not open the link, so it opens on a later tap once the model is
                    // on disk.
                    ToastHelper.show("正在下载飞机模型，请稍后再试！")
                    it.modelUrl?.let {
                        ModelDownloader(requireContext()).download(it, object : DownloadListener {
                            override fun onStart() {}
                            override fun onProgress(progress: Long) {}
                            override fun onSuccess(file: File) {}
                            override fun onComplete() {}
                            override fun onCanceled() {}
                            override fun onError(errorCode: Int) {
                                ToastUtils.showLong("飞机模型加载失败！")
                            }
                        })
                    }
                }
            }else{
                // Reached when the session has no downloaded-model list or the airplane has no
                // model URL; with no URL, only the toast appears.
                ToastHelper.show("正在下载飞机模型，请稍后再试！")
                it.modelUrl?.let {
                    ModelDownloader(requireContext()).download(it, object : DownloadListener {
                        override fun onStart() {}
                        override fun onProgress(progress: Long) {}
                        override fun onSuccess(file: File) {}
                        override fun onComplete() {}
                        override fun onCanceled() {}
                        override fun onError(errorCode: Int) {
                            ToastUtils.showLong("飞机模型加载失败！")
                        }
                    })
                }
            }

        }

        flightViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Any emission here counts as a failed airplane fetch: loading closes and an error
            // toast is shown. pendingLink is left set until the next flight link replaces it.
            dismissLoading()
            ToastUtils.showLong("获取数据失败！")
        }
    }

    override fun initRecyclerView() {
        // Two columns; GAP_HANDLING_NONE keeps the layout manager from moving items to close gaps
        // between columns.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        // 添加 ItemDecoration
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        recyclerView.adapter=adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each scroll state change rebinds every item through notifyDataSetChanged.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 刷新视图以确保新项目的高度调整
                adapter.notifyDataSetChanged()
            }
        })
        // Marks the RecyclerView as fixed size, and the layout manager is set last, after the
        // adapter and listeners.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager=staggeredGridLayoutManager
    }
}
