/*
 * Shows one route's detail screen. The route bean, a list of altitude samples and a start flag
 * arrive through the intent, and initView uses them to fill the title bar, the stats panel with
 * its altitude chart, the creator's photo pager and the comment list. User actions go to two view
 * models: PathDetailViewModel posts and loads comments and runs the cooperate flow, and
 * PathMapViewModel toggles the favourite. Results come back through LiveData observers, which
 * close popups, reload comments or open the tracking and group screens. If a local recording
 * exists, starting a track or a cooperation first asks the user, then clears UserSession's path
 * cache and RecordStore before moving on and finishing.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AARgba
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.path.PathCommentAdapter
import com.bratetra.galnenia.adapter.path.PathImageVideoAdapter
import com.bratetra.galnenia.bean.path.PathCacheBean
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCooperateCreateModel
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.databinding.ActivityPathDetailBinding
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import com.bratetra.galnenia.network.viewmodel.PathMapViewModel
import com.bratetra.galnenia.pop.CommonSharePop
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.PathExecutePop
import com.bratetra.galnenia.pop.PathSubmitCommentPop
import app.cache.RecordStore
import app.common.GlobalUtil
import app.common.UserSession
import event.PathChangedEvent
import app.media.event.FlightHomeEvent
import app.util.GlideImageLoader
import app.util.ImageLoadUtils
import app.util.ToastHelper
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.ArrayList

class PathDetailActivity : BaseVMActivity() {


    /**
     * The layout is inflated and set as content the first time binding is read. In initView that
     * first read comes right after readIntent, so every view setup below depends on this one lazy
     * call.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPathDetailBinding>(
            this, R.layout.activity_path_detail
        ).apply {
            lifecycleOwner = this@PathDetailActivity
        }
    }

    private val viewModel by viewModels<PathDetailViewModel>()
    private val mapViewModel by viewModels<PathMapViewModel>()
    /**
     * Holds the route from the intent, or null if the extra is missing. Every later read goes
     * through safe calls, so a missing bean leaves texts empty and skips the route-id requests.
     */
    private var detailBean: PathDetailBean? = null


    private lateinit var commentAdapter: PathCommentAdapter
    private lateinit var creatorAdapter: PathImageVideoAdapter

    /**
     * Built once in initView and reused. Both the comment-result observer and the route-flag
     * observer dismiss it, so it must be assigned before either LiveData delivers a value.
     */
    private lateinit var commentPop: BasePopupView


    /**
     * Comes from the intent and defaults to false. It is only read by startTracking, which refuses
     * to track while it is false.
     */
    private var canStart = false

    /**
     * Splits a second count into zero-padded hours, minutes and seconds. For example, 3725 gives 1
     * h, 125 s left over, which is 2 min and 5 s, so "01:02:05".
     */
    private fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * Formats seconds per km as minutes'seconds". The seconds are not zero-padded: 1200 gives
     * 20'0" and 305 gives 5'5".
     */
    private fun formatPace(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%d'%d\"", minutes, remainingSeconds)
    }


    companion object {
        /**
         * The only entry point shown. The bean and the altitude list go in as extras under the
         * same keys that readIntent reads back with getSerializableExtra, so the key strings must
         * stay in sync.
         */
        fun start(
            context: Context,
            item: PathDetailBean,
            altList: ArrayList<Double>,
            canStart: Boolean
        ) {
            val intent = Intent(context, PathDetailActivity::class.java)
            intent.putExtra("PathDetailBean", item)
            intent.putExtra("altList", altList)
            intent.putExtra("canStart", canStart)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        readIntent()
        binding.titleBar.tvTitle.text = detailBean?.name
        binding.titleBar.llLeft.setOnClickListener {
            finish()
        }
        binding.titleBar.imageRightExtraOne.setImageResource(R.mipmap.share_black)

        binding.ivMap.setOnClickListener {
            finish()
        }

        binding.titleBar.llRightExtraOne.visibility = View.VISIBLE
        binding.titleBar.llRightExtraOne.setOnClickListener {
            showSharePop()
        }


        // Calls quitCooperate for this route every time initView runs, before any popup is built.
        // Nothing is sent if the bean or its routeId is null.
        detailBean?.routeId?.let { id ->
            viewModel.quitCooperate(id)
        }


        val popupBuilder = XPopup.Builder(this).hasStatusBar(false)

        // The comment popup is built with the creator's nickname, or with none (the plain scored
        // form) when there is none. routeId falls back to the bean's own default when detailBean
        // has none.
        val submitCommentPop = detailBean?.user?.nickname.let {

            PathSubmitCommentPop(this, it, object : PathSubmitCommentPop.CommentListener {
                // showLoading here is undone by dismissLoading in the commentLiveData observer
                // once the post returns.
                override fun onSubmit(content: String, score: Float) {
                    showLoading()
                    val bean = PathCommentBean()
                    bean.routeId = detailBean?.routeId ?: bean.routeId
                    bean.content = content
                    bean.score = score
                    viewModel.postComment(bean)
                }
            })

        }

        commentPop = popupBuilder.asCustom(submitCommentPop)


        binding.ivComment.setOnClickListener {
            commentPop.show()
        }

        // The toggle sends the opposite of the local collection flag, swaps the icon right away
        // and flips the local flag so the next tap reverses it. It does not wait for the server. A
        // null routeId is sent as an empty string.
        binding.ivFavour.setOnClickListener {
            val isCollect = detailBean?.context?.collection == true
            if (isCollect) {
                mapViewModel.toggleCollect(false, detailBean?.routeId ?: "")
                binding.ivFavour.setImageResource(R.drawable.ic_path_favour)
                detailBean?.context?.collection = false
            } else {
                mapViewModel.toggleCollect(true, detailBean?.routeId ?: "")
                binding.ivFavour.setImageResource(R.drawable.ic_path_favour_sel)
                detailBean?.context?.collection = true
            }
        }

        // A fresh PathExecutePop is created on every tap and destroyed on dismiss. Its two choices
        // lead to the cooperate status request or to startTracking.
        binding.ivGo.setOnClickListener {
            XPopup
                .Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PathExecutePop(this, object : PathExecutePop.OnExecuteListener {

                        override fun onCooperate() {
                            viewModel.loadCooperateStatus()
                        }

                        override fun onTrack() {
                            startTracking()
                        }
                    })
                )
                .show()
        }


        // Sets the first icon from the intent bean. The detailLiveData observer later overwrites
        // it with whatever the view model reports.
        val isCollect = detailBean?.context?.collection == true

        if (isCollect) {
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour_sel)
        } else {
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour)
        }

        setupDetailView()


        setupCreator()


        setupCommentList()

        // This must run after setupCommentList, because the comment observer calls setList on the
        // lateinit commentAdapter.
        observeDetailData()
    }

    /**
     * Missing extras leave detailBean null, keep altList as the empty list it was created with,
     * and make canStart false.
     */
    private fun readIntent() {
        intent.getSerializableExtra("PathDetailBean")?.let {
            detailBean = it as PathDetailBean
        }
        intent.getSerializableExtra("altList")?.let {
            altList = it as ArrayList<Double>
        }
        canStart = intent.getBooleanExtra("canStart", false)
    }


    private fun setupCommentList() {
        commentAdapter = PathCommentAdapter()
        binding.rvComment.adapter = commentAdapter
        binding.rvComment.layoutManager = LinearLayoutManager(this@PathDetailActivity, RecyclerView.VERTICAL, false)
    }


    private fun observeDetailData() {
        viewModel.detailLiveData.observe(this) { detail ->
            if (detail?.context?.collection == true) {
                binding.ivFavour.setImageResource(R.drawable.ic_path_favour_sel)
            } else {
                binding.ivFavour.setImageResource(R.drawable.ic_path_favour)
            }
        }

        // A non-empty page shows the count in the header, for example 3 comments gives "评论·3", and
        // hands the list to the adapter. A null or empty page only changes the header text.
        viewModel.commentListLiveData.observe(this) { page ->

            if (page?.isNotEmpty() == true) {
                binding.tvComment.text = "评论·${page?.size}"

                commentAdapter.setList(page)

            } else {
                binding.tvComment.text = "暂无评论"
            }
        }


        // Each comment result closes the input popup, reloads the comments and ends the loading
        // indicator started in onSubmit.
        viewModel.commentLiveData.observe(this) {
            commentPop.dismiss()
            loadComments()
            dismissLoading()
        }
    }


    private fun setupCreator() {
        // The placeholder avatar is loaded first, and then replaced only if the creator has an
        // avatar URL.
        ImageLoadUtils.INSTANCE.loadCircleResource(binding.pcview.binding.ivAvatar, R.drawable.ic_avatar_unlogin)
        detailBean?.user?.avatar?.let { avatar ->
            ImageLoadUtils.INSTANCE.loadCircleUrl(binding.pcview.binding.ivAvatar, avatar)
        }
        binding.pcview.binding.tvName.text = detailBean?.user?.nickname
        // createdAt is treated as epoch milliseconds and shown as, for example, "2023-05-01
        // 08:30". A null value leaves the text null.
        binding.pcview.binding.tvCreateDate.text = detailBean?.createdAt?.let {
            TimeUtils.millis2String(it.toLong(), "yyyy-MM-dd HH:mm")
        }

        detailBean?.let { path ->
            path.intro?.let { intro ->
                binding.pcview.binding.tvDetail.visibility=View.VISIBLE
                binding.pcview.binding.tvDetail.text = intro
            }
        }

        creatorAdapter = PathImageVideoAdapter()

        binding.pcview.binding.vpPhoto.adapter = creatorAdapter

        binding.pcview.binding.vpPhoto.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Shows the selected page as a 1-based, two-digit number: page index 0 shows "01". It
            // pairs with tvTotal below, so three resources read "01" of "03".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.pcview.binding.tvCurrent.text =
                    String.format("%02d", (position + 1))


            }

        })

        // An empty resList hides the photo block. A null resList leaves its visibility as the
        // layout defines it.
        detailBean?.let { path ->

            path.resList?.let { imageList ->

                if (imageList.isEmpty()) {
                    binding.pcview.binding.clImage.visibility = View.GONE
                } else {
                    binding.pcview.binding.clImage.visibility = View.VISIBLE
                    binding.pcview.binding.tvTotal.text=String.format("%02d", imageList.size)
                    creatorAdapter.setList(detailBean?.resList)
                }
            }
        }

        creatorAdapter.setOnItemClickListener { adapter, view, position ->
            previewResource(position)
        }
    }




    private fun setupDetailView() {
        // Divides the distance by 1000 and shows one decimal, so 12345 becomes "12.3".
        binding.pdview.binding.tvDistance.text =
            String.format("%.1f", (detailBean?.distance?.toFloat()?.div(1000.0)))

        detailBean?.score?.toFloat()?.let { score ->
            binding.pdview.binding.psvScore.setScore(score)
        }

        binding.pdview.binding.tvQidian.text = detailBean?.startPoint?.n
        binding.pdview.binding.tvEnd.text = detailBean?.endPoint?.n
        binding.pdview.binding.tvAltitude.text = String.format("%.1f", detailBean?.altitudeDiff) + "m"
        binding.pdview.binding.tvTime.text = detailBean?.duration?.let { formatDuration(it.toInt()) }

        val aaChartView = binding.pdview.binding.chartView

        val color = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            AARgba(55, 196, 247, 1f), AARgba(55, 196, 247, 0f)
        )

        // The altitudes are shifted so the lowest sample sits at zero. For example, [120, 135,
        // 128] becomes [0, 15, 8], and the labels show a maximum of 135 m and a minimum of 120 m.
        // An empty list gives 0 for both.
        val minHeight = altList.minOrNull() ?: 0.0
        val minHeightTemp: List<Any> = altList.map { it - minHeight }

        val maxHeight = altList.maxOrNull() ?: 0.0

        binding.pdview.binding.tvMaxAlt.text = "最高： ${maxHeight.toInt()}m"

        binding.pdview.binding.tvMinAlt.text = "最低： ${minHeight.toInt()}m"

        var newArray = minHeightTemp.toTypedArray()
        // Long series are thinned by keeping every step-th sample. With 250 samples the step is 2
        // and 125 points stay. With 100 to 199 samples the step is 1, so every sample is kept.
        if (newArray.size >= 100) {
            val step = minHeightTemp.size / 100 // 计算步长
            newArray = newArray.filterIndexed { index, _ ->
                index % step == 0
            }.toTypedArray()
        }

        // The chart data is shifted by the minimum altitude, so the tooltip adds it back
        val altTooltip =
            AATooltip().formatter(
                """
                function () {
                    let modifiedT = (this.y + ${minHeight}).toFixed(1);
                    return "海拔：" + modifiedT + "米"
                }
            """.trimIndent()
            )
        // The series line colour has zero alpha, so only the blue gradient fill, opaque at the top
        // and clear at the bottom, is visible. Axes, markers, legend and labels are all turned
        // off.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)

            .yAxisTitle("")
            .xAxisVisible(false)
            .yAxisVisible(false)
            .markerRadius(0)
            .yAxisGridLineWidth(0)
            .markerSymbolStyle(AAChartSymbolStyleType.Normal)
            .legendEnabled(false)
            .animationType(AAChartAnimationType.Linear)
            .dataLabelsEnabled(false)

            .series(
                arrayOf(
                    AASeriesElement()
                        .name("海拔")
                        .data(newArray)
                        .fillColor(color)
                        .color(AARgba(0, 0, 0, 0f))
                )
            )


        // The tooltip is attached to the converted options, not to the model. The chart is drawn
        // from these options only at the end of the method.
        val aaOptions = aaChartModel.aa_toAAOptions()

        aaOptions.tooltip(altTooltip)


        // A missing type falls back to 6, which takes the else branch. Types 1, 4 and 5 show a
        // pace per km, defaulting to 1200 s, which is 20'0". Types 2, 3 and the rest show a speed
        // in km/h, defaulting to 40.
        when (detailBean?.type ?: 6) {
            1 -> {
                binding.pdview.binding.ivType.setImageResource(R.drawable.ic_path_walk)
                binding.pdview.binding.tvSpeedSuggest.text =
                    "参考配速：${formatPace(detailBean?.secPerKm?.toInt() ?: 1200)}/公里"
            }
            2 -> {
                binding.pdview.binding.ivType.setImageResource(R.drawable.ic_path_bike)
                binding.pdview.binding.tvSpeedSuggest.text =
                    "参考配速：${detailBean?.speed?.toInt() ?: 40}公里/小时"
            }
            3 -> {
                binding.pdview.binding.ivType.setImageResource(R.drawable.ic_path_drive)
                binding.pdview.binding.tvSpeedSuggest.text =
                    "参考配速：${detailBean?.speed?.toInt() ?: 40}公里/小时"
            }
            4 -> {
                binding.pdview.binding.ivType.setImageResource(R.drawable.ic_path_run)
                binding.pdview.binding.tvSpeedSuggest.text =
                    "参考配速：${formatPace(detailBean?.secPerKm?.toInt() ?: 1200)}/公里"
            }
            5 -> {
                binding.pdview.binding.ivType.setImageResource(R.drawable.ic_path_climb)
                binding.pdview.binding.tvSpeedSuggest.text =
                    "参考配速：${formatPace(detailBean?.secPerKm?.toInt() ?: 1200)}/公里"
            }
            else -> {
                binding.pdview.binding.ivType.setImageResource(R.drawable.ic_path_other)
                binding.pdview.binding.tvSpeedSuggest.text =
                    "参考配速：${detailBean?.speed?.toInt() ?: 40}公里/小时"
            }
        }

        aaChartView.aa_drawChartWithChartOptions(aaOptions)
    }


    /**
     * There are three outcomes. If canStart is false, the toast says the position is more than 30
     * km from the route and nothing else happens. If no path is cached, the personal tracking
     * screen opens directly and this screen finishes. Otherwise the user is asked before the
     * current recording is dropped.
     */
    private fun startTracking() {

        if(!canStart){
            ToastHelper.show("当前定位距离路线超过30公里，无法循迹！")
            return
        }

        if (UserSession.pathCache == null) {
            PathPersonalActivity.start(this, detailBean?.routeId ?: "")
            finish()
            return
        }

        startCancelRecordAndTrack()
    }

    /**
     * Confirming sends endCooperate with true. The routeFlag observer's false branch calls the
     * same method with false and no dialog.
     */
    private fun showContinueCooperateDialog() {
        XPopup
            .Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCommonPop(
                    activity, "是否继续开启新协作", "已有协作会被视为已完成", "继续协作",
                    PathCommonPop.getTypeInfo(),
                    object : PathCommonPop.ConfirmListener {

                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            viewModel.endCooperate(detailBean?.routeId ?: "", true)
                        }
                    }
                )
            )
            .show()
    }


    /**
     * On confirm, the cached path and RecordStore's records and results are cleared before the
     * group screen for the new cooperation opens. A PathChangedEvent is posted and this screen
     * finishes. Cancel does nothing.
     */
    private fun showCancelRecordAndCooperate(b: PathCooperateCreateModel) {
        XPopup
            .Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCommonPop(
                    this, "是否取消当前录制并开始协作", "正在进行的录制将被删除", "继续协作",
                    PathCommonPop.getTypeInfo(),
                    object : PathCommonPop.ConfirmListener {

                        override fun onCancel() {

                        }

                        override fun onConfirm() {

                            UserSession.clearPathCache()

                            RecordStore.clearPathRecords()
                            RecordStore.clearPathResults()

                            PathGroupActivity.start(this@PathDetailActivity, b?.routeCooperateId ?: "")
                            EventBus.getDefault().post(PathChangedEvent())
                            finish()

                        }
                    }
                )
            )
            .show()
    }


    private fun startCancelRecordAndTrack() {
        XPopup
            .Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCommonPop(
                    this, "是否取消当前录制并开始循迹", "正在进行的录制将被删除", "继续循迹",
                    PathCommonPop.getTypeInfo(),
                    object : PathCommonPop.ConfirmListener {

                        override fun onCancel() {

                        }

                        // Steps run in this order: if the cached recording is a cooperation, leave
                        // it; clear the cache and the stored records and results; open personal
                        // tracking for this route; post PathChangedEvent; finish. The COOP check
                        // must run before clearPathCache, because it reads the cache.
                        override fun onConfirm() {

                            // A running cooperative recording is left before it is dropped
                            if (UserSession.pathCache?.type == PathCacheBean.COOP) {
                                UserSession.pathCache?.routeId?.let {
                                    viewModel.quitCooperate(it)
                                }
                            }

                            UserSession.clearPathCache()

                            RecordStore.clearPathRecords()
                            RecordStore.clearPathResults()

                            PathPersonalActivity.start(this@PathDetailActivity, detailBean?.routeId ?: "")
                            EventBus.getDefault().post(PathChangedEvent())
                            finish()

                        }
                    }
                )
            )
            .show()
    }


    /**
     * Kept after the first build, so later taps reopen the same share popup with the url and texts
     * it was created with.
     */
    private var sharePop: CommonSharePop? = null

    @CheckLogin
    private fun showSharePop() {
        // While sharePop is null, the safe call yields null and the popup is built and shown. Once
        // it exists, its show() call reopens it and the build is skipped.
        if (sharePop?.show() == null) {

            val shareListener = object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    ToastHelper.show(this@PathDetailActivity.getString(R.string.str_share_success))
                    EventBus.getDefault().post(FlightHomeEvent())
                }

                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastHelper.show(this@PathDetailActivity.getString(R.string.str_share_fail))
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    ToastHelper.show(this@PathDetailActivity.getString(R.string.str_share_cancel))
                }
            }

            // The share link carries the routeId as its id query parameter.
            val url = "${GlobalUtil.engineUrl}pie/galnenia/share-lujing/index.html#/?id=" + detailBean?.routeId


            // Maps the route type to the activity word in the invite text: 1 hiking, 2 cycling, 3
            // driving, 4 running, 5 climbing. Any other type, or null, gives "协作".
            val typeStr = when (detailBean?.type) {
                1 -> {
                    "徒步"
                }
                2 -> {
                    "骑行"
                }
                3 -> {
                    "驾车"
                }
                4 -> {
                    "跑步"
                }
                5 -> {
                    "登山"
                }
                else -> {
                    "协作"
                }
            }

            sharePop = XPopup.Builder(this@PathDetailActivity)
                .hasShadowBg(true).isDarkTheme(true).asCustom(
                    CommonSharePop(
                        this@PathDetailActivity,
                        null,
                        url,
                        detailBean?.name,
                        UserSession.nickname + "邀请您一起" + typeStr,
                        detailBean?.cover,
                        shareListener
                    )
                ) as CommonSharePop
            sharePop!!.show()


        }

    }

    /**
     * Requests comments with true and the route id. Without a routeId, nothing is requested.
     */
    private fun loadComments() {
        detailBean?.routeId?.let {
            viewModel.loadCommentPage(true, it)
        }
    }

    override fun initData() {
        loadComments()
    }

    override fun startObserve() {

        // The route flag closes the comment popup and any loading state. True asks before starting
        // a new cooperation; false ends the current cooperation right away with false.
        viewModel.routeFlagLiveData.observe(this) {
            commentPop.dismiss()
            dismissLoading()
            if (it) {
                // 已有协作会被视为已完成
                showContinueCooperateDialog()
            } else {
                viewModel.endCooperate(detailBean?.routeId ?: "", false)
            }
        }

        // With a local recording cached, the user must confirm dropping it first. Otherwise the
        // group screen for the returned routeCooperateId opens and this screen finishes.
        viewModel.cooperateCreateLiveData.observe(this) { r ->

            if (UserSession.pathCache != null) {
                // 是否取消当前录制并开始协作,正在进行的录制将被删除
                showCancelRecordAndCooperate(r)
            } else {
                PathGroupActivity.start(this, r.routeCooperateId)
                finish()
            }

        }


    }

    /**
     * Declared here but filled in readIntent. It is read only in setupDetailView to draw the chart
     * and the max and min labels.
     */
    private var altList = arrayListOf<Double>()


    private fun previewResource(pos: Int) {

        val imageList = detailBean?.resList

        if (imageList.isNullOrEmpty()) return

        val selectPic = arrayListOf<LocalMedia>()

        // Builds one LocalMedia per resource in resList order, so the tapped pager position opens
        // the matching item. resType 1 uses the image URL with a JPEG type, and any other value
        // uses the video URL with an MP4 type.
        imageList.forEach {

            val media = LocalMedia()
            val image = if (it.resType == 1) it.resImage.url else it.resVideo.url

            media.path = image

            media.mimeType = if (it.resType == 1) "image/jpeg" else "video/mp4"

            selectPic.add(
                media
            )
        }

        // Opens an external preview at the tapped position, with video playback on and download
        // hidden, using the Glide-based loader.
        PictureSelector.create(this@PathDetailActivity)
            .themeStyle(R.style.picture_default_style)
            .setRequestedOrientation(-1)
            .isNotPreviewDownload(true)
            .imageEngine(GlideImageLoader.getInstance())
            .isPreviewVideo(true)
            .openExternalPreview(pos, selectPic)


    }
}
