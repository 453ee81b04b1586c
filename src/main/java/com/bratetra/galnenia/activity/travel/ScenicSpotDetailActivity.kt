/*
 * Shows the details of one scenic spot picked from a list handed over in the intent. The full
 * record is loaded through ScenicSpotViewModel and bound into a bottom sheet, a picture pager, a
 * video player, 3D and VR entry buttons, and an audio guide. launch stores the list, the index and
 * the coordinates as extras. initView reads them and builds the views, initData requests the spot
 * at that index, and startObserve routes the result to bindSpot or to an error toast. The pic,
 * preview and media lists are rebuilt for each bound spot and kept index-aligned, while
 * audioPlaying mirrors the MediaPlayer so the pause and resume hooks can stop and restart the
 * guide. The next-stop button advances the index in a cycle, posts map events and reloads this
 * same screen.
 */
package com.bratetra.galnenia.activity.travel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.earth.GalneNiaWebActivity
import com.bratetra.galnenia.adapter.travel.ScenicSpotPicAdapter
import com.bratetra.galnenia.adapter.travel.ScenicSpotTagsAdapter
import com.bratetra.galnenia.bean.preview_image.PreviewImageBean
import com.bratetra.galnenia.bean.travel.ScenicSpotBean
import com.bratetra.galnenia.bean.travel.ScenicSpotPicBean
import com.bratetra.galnenia.bean.travel.ScenicSpotResourceBean
import com.bratetra.galnenia.databinding.ActivityScenicSpotDetailBinding
import com.bratetra.galnenia.jzvd.JZMediaExo
import com.bratetra.galnenia.jzvd.JzvdStdPoiVideo
import com.bratetra.galnenia.preview_image.PictureExternalPreviewWithListActivity
import com.bratetra.galnenia.preview_image.PreviewAllPictureActivity
import com.bratetra.galnenia.view.RoundImageView
import com.bratetra.galnenia.viewmodel.ScenicSpotViewModel
import com.bratetra.galnenia.vr.H5ExoVRPlayActivity
import event.RouteEvent
import event.SingleLocationEvent
import org.greenrobot.eventbus.EventBus
import app.util.GlideImageLoader
import app.util.ImageLoadUtils
import app.util.ToastHelper
import java.io.Serializable
import java.net.URLEncoder
import com.luck.picture.lib.style.PictureParameterStyle

class ScenicSpotDetailActivity : BaseVMActivity(), View.OnClickListener, JzvdStdPoiVideo.VideoListener {
    companion object {
        /**
         * A null lon or lat is read back as 0.0 by getDoubleExtra in initView, so a missing
         * coordinate becomes zero rather than absent.
         */
        fun launch(
            context: Context,
            scenicSpotList: List<ScenicSpotBean>,
            position: Int,
            lon: Double?,
            lat: Double?
        ) {
            Intent(context, ScenicSpotDetailActivity::class.java).apply {
                // The cast succeeds only if the list passed in is a Serializable implementation at
                // runtime, such as an ArrayList; any other list type throws here.
                putExtra("list", scenicSpotList as Serializable)
                putExtra("position", position)
                putExtra("lon", lon)
                putExtra("lat", lat)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * REORDER_TO_FRONT brings an existing instance forward with whatever spot it last loaded.
         * No extras are put, so a newly created instance would have an empty spotList, and
         * initData would request nothing because 0 < 0 is false.
         */
        fun launchWithFlags(context: Context) {
            Intent(context, ScenicSpotDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }.also {
                context.startActivity(it)
            }
        }
    }

    private val activityClass = ScenicSpotDetailActivity::class.java
    /**
     * The first access to binding inflates and sets the content view. The lifecycleOwner lets
     * LiveData-backed bindings in the layout update themselves.
     */
    private val binding: ActivityScenicSpotDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityScenicSpotDetailBinding>(
            this,
            R.layout.activity_scenic_spot_detail
        ).apply {
            lifecycleOwner = this@ScenicSpotDetailActivity
        }
    }
    private val viewModel: ScenicSpotViewModel by viewModels()
    /**
     * The full list the user arrived with; position indexes into it and wraps back to 0 after the
     * last entry on next stop.
     */
    val spotList: ArrayList<ScenicSpotBean> = arrayListOf()
    var position: Int = 0
    var lon: Double = 0.0
    var lat: Double = 0.0
    /**
     * Built once in initData as "lon,lat", e.g. lon 120.1 and lat 30.2 give "120.1,30.2", and
     * reused for every later load.
     */
    var lonLat: String = ""
    var currentSpot: ScenicSpotBean? = null
    val picList: ArrayList<ScenicSpotPicBean> = arrayListOf()
    val videoList: ArrayList<ScenicSpotResourceBean> = arrayListOf()
    val vrVideoList: ArrayList<ScenicSpotResourceBean> = arrayListOf()
    val audioList: ArrayList<ScenicSpotResourceBean> = arrayListOf()
    var galneNiaResource:ScenicSpotResourceBean? = null
    val previewImageList = arrayListOf<PreviewImageBean>()
    /**
     * localMediaList and previewImageList are filled in the same pic order by bindSpot, so one
     * index selects the same picture in both.
     */
    val localMediaList = arrayListOf<LocalMedia>()
    private var picAdapter: ScenicSpotPicAdapter? = null
    /**
     * Set by a pager tap and used as the starting page of the list preview.
     */
    var selectedPicIndex: Int = 0
    private val audioPlayer: MediaPlayer by lazy { MediaPlayer() }
    /**
     * Tracks whether the guide should be playing; it is not cleared on pause, so onResume can
     * restart it.
     */
    private var audioPlaying: Boolean = false
    /**
     * Underline drawn beneath the selected Video or Picture tab; its bounds are set in initView
     * because setCompoundDrawables uses the drawable's own bounds.
     */
    var indicatorDrawable: Drawable? = null
    var bottomSheetView: View? = null
    var tagsAdapter: ScenicSpotTagsAdapter? = null
    var tagsRecyclerView: RecyclerView? = null
    /**
     * True only until the first bindSpot call, which is the only call that sets up and auto-starts
     * the player.
     */
    var firstPlay = true
    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }.init()
    }

    /**
     * Replaces whatever is in flBottomSheet with a freshly inflated sheet. bindClickListeners and
     * bindSpot look up views inside bottomSheetView, so this has to run before either of them.
     */
    private fun initBottomSheet() {
        bottomSheetView =
            LayoutInflater.from(this).inflate(R.layout.view_scenic_spot_detail_sheet, null)
        binding.flBottomSheet.removeAllViews()
        binding.flBottomSheet.addView(bottomSheetView)
        tagsAdapter = ScenicSpotTagsAdapter()
        tagsRecyclerView = bottomSheetView?.findViewById(R.id.recyclerView)
        tagsRecyclerView?.adapter = tagsAdapter
        tagsRecyclerView?.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivNextStop.setOnClickListener(this)
        binding.tvVideo.setOnClickListener(this)
        binding.tvPicture.setOnClickListener(this)
        binding.llListMenu.setOnClickListener(this)
        binding.ll3dGalneNia.setOnClickListener(this)
        binding.llVrVideo.setOnClickListener(this)
        binding.llAudioGuide.setOnClickListener(this)
        // The Video tab is the default selection, so tapping it again is disabled until the
        // Picture tab is chosen.
        binding.tvVideo.isClickable = false
        bottomSheetView?.findViewById<RoundImageView>(R.id.iv_cover)?.setOnClickListener(this)
    }

    /**
     * Fills every section from one loaded spot and resets state left over from the previous spot:
     * lists, pager page, audio player and the 3D resource.
     */
    private fun bindSpot(bean: ScenicSpotBean) {
        val info = bean.info
        (bottomSheetView?.findViewById<RoundImageView>(R.id.iv_cover) as ImageView).apply {
            bean.cover?.let {
                ImageLoadUtils.INSTANCE.loadUrl(this, it)
            }
        }
        bottomSheetView?.findViewById<TextView>(R.id.tv_title)?.apply {
            text = bean.name
        }
        tagsAdapter?.setList(bean.tags)
        bottomSheetView?.findViewById<TextView>(R.id.tv_description)?.apply {
            text = "交通 | ${bean.distance?.suggestTip}"
        }
        bottomSheetView?.findViewById<TextView>(R.id.tv_price)?.apply {
            text = info?.ticketPrice
        }
        bottomSheetView?.findViewById<TextView>(R.id.tv_opening_hour)?.apply {
            text = info?.businessTime
        }
        bottomSheetView?.findViewById<TextView>(R.id.tv_tour_time)?.apply {
            text = info?.playDuration
        }

        // With no video, the Picture tab is selected and the pager is shown. The player is hidden
        // and paused, and both tab labels are hidden, so there is nothing to switch to. Otherwise
        // the Video tab is selected and the pager is hidden.
        if (info?.videoList.isNullOrEmpty()) {
            //无视频
            binding.tvVideo.isClickable = true
            binding.tvPicture.isClickable = false
            binding.tvVideo.setCompoundDrawables(null, null, null, null)
            binding.tvPicture.setCompoundDrawables(null, null, null, indicatorDrawable)
            binding.tvVideo.paint.apply {
                isFakeBoldText = false
            }
            binding.tvPicture.paint.apply {
                isFakeBoldText = true
            }
            binding.vp2.visibility=View.VISIBLE
            binding.tvCount.visibility=View.VISIBLE
            binding.player.visibility=View.GONE
            // The pause is skipped when the player has no media interface yet.
            binding.player.mediaInterface?.apply {
                binding.player.setState(Jzvd.STATE_PAUSE)
                binding.player.mediaInterface?.pause()
            }
            binding.tvVideo.visibility=View.GONE
            binding.tvPicture.visibility=View.GONE
        } else {
            binding.tvVideo.isClickable = false
            binding.tvPicture.isClickable = true
            binding.tvVideo.setCompoundDrawables(null, null, null, indicatorDrawable)
            binding.tvPicture.setCompoundDrawables(null, null, null, null)
            binding.tvVideo.paint.apply {
                isFakeBoldText = true
            }
            binding.tvPicture.paint.apply {
                isFakeBoldText = false
            }
            binding.vp2.visibility=View.GONE
            binding.tvCount.visibility=View.GONE
            binding.player.visibility=View.VISIBLE
            binding.tvVideo.visibility=View.VISIBLE
            binding.tvPicture.visibility=View.VISIBLE
        }
        //图片
        picList.clear()
        previewImageList.clear()
        localMediaList.clear()
        info?.picList?.let {
            picList.addAll(it)
        }
        // localMediaList and previewImageList both get one entry per pic, so their indexes match.
        // A pic with no thumbUrl uses its originalUrl.
        for (bean in picList) {
            localMediaList.add(LocalMedia().apply {
                path=bean.originalUrl
            })
        }
        for (i in picList) {
            previewImageList.add(PreviewImageBean(i.thumbUrl ?: i.originalUrl ?: "", false))
        }
        picAdapter?.setList(picList)
        // The label is capped: 120 pictures show the "99+" text, while 5 show the number 5
        // followed by the same suffix.
        if (picList.size > 99) {
            bottomSheetView?.findViewById<TextView>(R.id.tv_num_pic)?.apply {
                text = "99+照片"
            }
        } else {
            bottomSheetView?.findViewById<TextView>(R.id.tv_num_pic)?.apply {
                text = "${picList.size}照片"
            }
        }
        // The pager returns to its first page for the new spot, and the counter starts at 1, e.g.
        // "1/5"; with no pictures it reads "1/0".
        binding.vp2.currentItem = 0
        binding.tvCount.text = "1/${picAdapter?.data?.size}"
        //视频
        videoList.clear()
        info?.videoList?.let {
            videoList.addAll(it)
        }
        if (videoList.isEmpty()) {
            binding.player.visibility = View.GONE
        } else {
            binding.player.visibility = View.VISIBLE
            // Only the first bound spot is set up and started here. firstPlay turns false even
            // when that spot had no video, so spots reached later through next stop rely on
            // onResume to set up the player.
            if(firstPlay){
                binding.player.setUp(
                    videoList[0].url,
                    "", Jzvd.SCREEN_NORMAL, JZMediaExo::class.java
                )
                binding.player.startVideo()
            }
        }
        firstPlay=false
        //VR视频
        vrVideoList.clear()
        info?.vrVideoList?.let {
            vrVideoList.addAll(it)
        }
        if (vrVideoList.isEmpty()) {
            binding.llVrVideo.visibility = View.GONE
        } else {
            binding.llVrVideo.visibility = View.VISIBLE
        }
        //语音
        binding.llAudioGuide.visibility = View.VISIBLE
        audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // The completion listener is replaced on each bind; when a guide finishes, the icon
        // returns to the play image and the flag is cleared.
        audioPlayer.setOnCompletionListener {
            binding.ivAudioGuide.setImageResource(R.drawable.ic_audio_guide)
            audioPlaying = false
        }
        audioList.clear()
        info?.audioList?.let {
            audioList.addAll(it)
        }
        // Stops any guide from the previous spot and puts the flag and icon back to the
        // not-playing state before the new source is considered.
        audioPlayer.reset()
        audioPlaying = false
        binding.ivAudioGuide.setImageResource(R.drawable.ic_audio_guide)
        if (audioList.isEmpty()) {
            binding.llAudioGuide.visibility = View.GONE
        } else {
            // setDataSource is accepted only in the idle state, and reset() puts the player back
            // there. The button shows once the asynchronous prepare has finished.
            audioPlayer.reset()
            try {
                binding.llAudioGuide.visibility = View.GONE
                audioPlayer.setOnPreparedListener {
                    binding.llAudioGuide.visibility = View.VISIBLE
                }
                audioPlayer.setDataSource(audioList[0].url)
                audioPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //实景
        if(info?.galneNia==null){
            binding.ll3dGalneNia.visibility = View.GONE
        }else{
            galneNiaResource=info?.galneNia
            binding.ll3dGalneNia.visibility = View.VISIBLE
        }
    }

    /**
     * A request is made only when position is inside spotList and the spot has an id; otherwise no
     * loading indicator appears and nothing is bound. This uses position, lon and lat, so initView
     * must already have read the extras.
     */
    override fun initData() {
        lonLat = "$lon,$lat"
        if (position < spotList.size) {
            spotList[position].scenicSpotId?.let {
                viewModel.loadScenicSpot(it, lonLat)
                showLoading()
            }
        }
    }

    /**
     * A tap on a page opens the full-screen list preview at that page. onPageSelected keeps the
     * counter in step, e.g. index 2 of 5 pictures shows "3/5".
     */
    private fun initPicPager() {
        picAdapter = ScenicSpotPicAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onPicItemClick(adapter,view,position)
            }
        }
        binding.vp2.adapter = picAdapter
        binding.vp2.currentItem = 0
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvCount.text = "${position + 1}/${picAdapter?.data?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The tapped index is stored first because openPictureSelector reads it instead of taking a
     * parameter.
     */
    private fun onPicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPicIndex=position
        openPictureSelector()
    }

    /**
     * The list is cast to ArrayList, so callers must pass one. The thumbnail list goes along with
     * it, and the two are expected to share the same order.
     */
    fun openPreviewList(position: Int, list: List<LocalMedia>) {
        val intent = Intent(this@ScenicSpotDetailActivity, PictureExternalPreviewWithListActivity::class.java)
        intent.putParcelableArrayListExtra("previewSelectList", list as java.util.ArrayList<LocalMedia>)
        intent.putParcelableArrayListExtra("thumbnailList", previewImageList)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    /**
     * The video is paused first so it does not keep playing behind the preview screen. The preview
     * then opens at selectedPicIndex.
     */
    private fun openPictureSelector() {
        if (binding.player.mediaInterface != null) {
            binding.player.setState(Jzvd.STATE_PAUSE)
            binding.player.mediaInterface?.pause()
        }
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .setPictureStyle(PictureParameterStyle().apply {
                pictureStatusBarColor = Color.parseColor("#ff000000")
                pictureTitleBarBackgroundColor = Color.parseColor("#ff000000")
                isChangeStatusBarFontColor = false
            }).setRequestedOrientation(-1)
            .isNotPreviewDownload(true)
            .imageEngine(GlideImageLoader.getInstance())
        openPreviewList(selectedPicIndex, localMediaList)
    }

    /**
     * A missing or wrongly typed "list" extra leaves spotList empty. The bottom sheet is built
     * before the click listeners because one listener is set on a view inside the sheet.
     */
    override fun initView() {
        (intent.getSerializableExtra("list") as? List<ScenicSpotBean>)?.let {
            spotList.addAll(it)
        }
        position = intent.getIntExtra("position", 0)
        lon = intent.getDoubleExtra("lon", 0.0)
        lat = intent.getDoubleExtra("lat", 0.0)
        initImmersionBar()
        initBottomSheet()
        initPicPager()
        bindClickListeners()
        binding.player.jzVideoListener = this@ScenicSpotDetailActivity
        indicatorDrawable = getDrawable(R.drawable.shape_white_tab_indicator)
        indicatorDrawable?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the back arrow and the list menu simply close this screen.
            R.id.iv_back, R.id.ll_list_menu -> {
                finish()
            }
            R.id.iv_next_stop -> {
                if (spotList.size < 1) {
                    ToastHelper.show("数据错误")
                    finish()
                    return
                }
                if (spotList.size == 1) {
                    val spotBean = spotList[0]
                    val points = spotBean.coordinate?.split(",")
                    if (points == null || points.size != 2) {
                        return
                    }
                    EventBus.getDefault().post(SingleLocationEvent(points[0].toDouble(), points[1].toDouble()))
                }
                ArcgisDiscoverTravelActivity.start(this)
                overridePendingTransition(0,0)
                val spotBean = spotList[position]
                val nextSpotBean =
                    if (position + 1 < spotList.size) spotList[position + 1] else spotList[0]
                val points = spotBean.coordinate?.split(",")
                val nextPoints = nextSpotBean.coordinate?.split(",")
                // A missing or malformed coordinate on either end returns before position
                // advances, so this screen keeps showing the same spot.
                if (points == null || nextPoints == null || points.size != 2 || nextPoints.size != 2) {
                    return
                }
                EventBus.getDefault().post(
                    RouteEvent(
                        points[0].toDouble(), points[1].toDouble(),
                        nextPoints[0].toDouble(), nextPoints[1].toDouble()
                    )
                )
                // Example with 3 spots: position 2 wraps to 0, position 0 moves to 1. This
                // instance then reloads the new spot in the background without a loading
                // indicator.
                if (position + 1 < spotList.size) {
                    position += 1
                } else {
                    position = 0
                }
                if (position < spotList.size) {
                    spotList[position].scenicSpotId?.let {
                        viewModel.loadScenicSpot(it,lonLat)
                    }
                }
            }
            // Selects the Video tab with the same settings that bindSpot uses when the spot has
            // videos; the player is shown again but not restarted.
            R.id.tv_video -> {
                binding.tvVideo.isClickable = false
                binding.tvPicture.isClickable = true
                binding.tvVideo.setCompoundDrawables(null, null, null, indicatorDrawable)
                binding.tvPicture.setCompoundDrawables(null, null, null, null)
                binding.tvVideo.paint.apply {
                    isFakeBoldText = true
                }
                binding.tvPicture.paint.apply {
                    isFakeBoldText = false
                }
                binding.vp2.visibility=View.GONE
                binding.tvCount.visibility=View.GONE
                binding.player.visibility=View.VISIBLE
            }
            // Selects the Picture tab and pauses the player, mirroring bindSpot's no-video branch.
            R.id.tv_picture -> {
                binding.tvVideo.isClickable = true
                binding.tvPicture.isClickable = false
                binding.tvVideo.setCompoundDrawables(null, null, null, null)
                binding.tvPicture.setCompoundDrawables(null, null, null, indicatorDrawable)
                binding.tvVideo.paint.apply {
                    isFakeBoldText = false
                }
                binding.tvPicture.paint.apply {
                    isFakeBoldText = true
                }
                binding.vp2.visibility=View.VISIBLE
                binding.tvCount.visibility=View.VISIBLE
                binding.player.visibility=View.GONE
                binding.player.mediaInterface?.apply {
                    binding.player.setState(Jzvd.STATE_PAUSE)
                    binding.player.mediaInterface?.pause()
                }
            }
            R.id.ll_3d_real_scene->{
                // The serialized resource is URL-encoded before it is handed on. If
                // galneNiaResource is null, it serializes as "null".
                val jsonString = URLEncoder.encode(Gson().toJson(galneNiaResource),)
                GalneNiaWebActivity.start(this, json = jsonString)
            }
            // This button is visible only when vrVideoList is non-empty, so index 0 exists
            // whenever it can be tapped; a null url opens nothing.
            R.id.ll_vr_video->{
                vrVideoList[0].url?.let {
                    H5ExoVRPlayActivity.start(this,it)
                }
            }
            // The button becomes visible only after prepareAsync completes, so start() runs on a
            // prepared player. When the guide starts, the video is paused first so the two do not
            // play together. The flag is flipped after either branch.
            R.id.ll_audio_guide->{
                if(audioPlaying){
                    audioPlayer.pause()
                    binding.ivAudioGuide.setImageResource(R.drawable.ic_audio_guide)
                }else{
                    if (binding.player.mediaInterface != null) {
                        binding.player.setState(Jzvd.STATE_PAUSE)
                        binding.player.mediaInterface?.pause()
                    }
                    audioPlayer.start()
                    binding.ivAudioGuide.setImageResource(R.drawable.ic_audio_guide_stop)
                }
                audioPlaying=!audioPlaying
            }
            // The sheet cover opens a gallery of every picture, with the full-size list and the
            // thumbnail list passed in matching order.
            R.id.iv_cover->{
               PreviewAllPictureActivity.companion.start(this@ScenicSpotDetailActivity,localMediaList, previewImageList)
            }
            else -> {}
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle. A success goes to bindSpot through
     * onSpotLoaded, and an error only dismisses the loading indicator and shows a toast.
     */
    override fun startObserve() {
        viewModel.apply {
            scenicSpot.observe(this@ScenicSpotDetailActivity) {
                onSpotLoaded(it)
            }
            errorMessage.observe(this@ScenicSpotDetailActivity) {
                onSpotLoadFailed(it)
            }
        }
    }

    private fun onSpotLoaded(it: ScenicSpotBean?) {
        dismissLoading()
        currentSpot = it
        bindSpot(it!!)
    }

    /**
     * The error text from the view model is not shown. The previously bound spot, if any, stays on
     * screen.
     */
    private fun onSpotLoadFailed(it: String?) {
        dismissLoading()
        ToastHelper.show("景点资源加载失败")
    }

    /**
     * The player callbacks are received but change nothing on this screen.
     */
    override fun onVideoPause() {

    }

    override fun onVideoStart() {

    }

    override fun onVideoComplete() {

    }

    override fun onVideoError() {

    }

    override fun onVideoBack() {

    }

    override fun onVideoResume() {

    }

    /**
     * Video and audio are both paused, but audioPlaying stays true, so onResume restarts the guide
     * that was playing.
     */
    override fun onPause() {
        super.onPause()
        if (binding.player.mediaInterface != null) {
            binding.player.setState(Jzvd.STATE_PAUSE)
            binding.player.mediaInterface?.pause()
        }
        if (audioPlaying) {
            audioPlayer.pause()
        }
    }

    /**
     * The sheet is forced to the expanded state every time the screen returns. The audio guide
     * resumes before the video check, so a playing guide keeps the video from restarting.
     */
    override fun onResume() {
        super.onResume()
        BottomSheetBehavior.from(binding.flBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        if (audioPlaying) {
            audioPlayer.start()
        }
        try {
            // The player is set up again on resume while it is shown and no audio guide plays.
            // Before the first load videoList is empty, and the IndexOutOfBounds that follows is
            // caught below.
            if (binding.player.visibility == View.VISIBLE && !audioPlaying) {
                binding.player.setUp(
                    videoList[0].url,
                    "", Jzvd.SCREEN_NORMAL, JZMediaExo::class.java
                )
                binding.player.startVideo()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * The MediaPlayer is released when the activity is destroyed and cannot be used afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayer.release()
    }

}
