/*
 * Base screen for a point-of-interest detail page that loads either an in-app POI or an AMap POI,
 * shows the distance from the device, and handles report, block, favorite, like, follow, share,
 * comment and VIP prompts. Intent extras set poiId and poiType in initView, and each onResume
 * reloads through PoiViewModel. Observers in startObserve store the results in poi, amapPoi and
 * the flag fields, then call open no-op hooks that subclasses override to draw the UI. Location
 * updates feed one of two distance routines chosen by poiType. Favorite state is shared with other
 * screens through EventBus TextFlag events, registered in onStart and unregistered in onDestroy.
 */
package com.bratetra.galnenia.activity.discover

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.bean.poi.AmapPoiBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiPictureBean
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.comment.CommentPop
import com.bratetra.galnenia.comment.CommentView
import com.bratetra.galnenia.pop.OpenVipPop
import com.bratetra.galnenia.pop.PoiSharePop
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.media.event.TextFlag
import app.common.AppConfig
import app.util.GpsToAmapConverter
import app.util.ToastHelper
import app.common.AnalyticsEvents
import app.location.LocationCallback
import app.location.LocationBean
import app.location.LocationHelper
import app.log.DebugLog
import org.greenrobot.eventbus.EventBus
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 知识点详情
 */
open class BasePoiDetailActivity : BaseVMActivity() {

    val viewModel: PoiViewModel by viewModels()

    var poiId: String = ""
    /**
     * Compared with AppConfig.mapPoiType to choose the AMap path (fetchPoiDetail, the amapPoi
     * observer, setDistanceFromAmap) over the in-app path; defaults to AppConfig.poiType when the
     * intent has no extra.
     */
    var poiType: Int = AppConfig.poiType
    /**
     * The JvmName annotations give Java callers is-prefixed getters for these Boolean fields.
     */
    @get:JvmName("isFromMap")
    var fromMap = false
    @get:JvmName("isOpenComment")
    var openComment = false

    var poi: PoiBean? = null
    var amapPoi: AmapPoiBean? = null

    /**
     * Chooses the request in onFavorite and is overwritten by favedData results and by matching
     * TextFlag events.
     */
    @get:JvmName("isFavorite")
    var favorite: Boolean = false //是否收藏
    var locationManager: LocationHelper? = null
    private var lastLocation: LocationBean? = null

    /**
     * liked is set from followStateData and followed from followStatusData, each before its hook
     * runs.
     */
    @get:JvmName("isLiked")
    var liked: Boolean = false
    @get:JvmName("isFollowed")
    var followed: Boolean = false

    var commentPosition: Int = 0
    /**
     * Null until the in-app detail arrives; showCommentPop does nothing while it is null, and the
     * comment popup's reported total overwrites it.
     */
    private var commentCount: Int? = null

    private var sharePopup: PoiSharePop? = null

    /**
     * Attach list anchored 5dp below the given view; the click handler matches on the tapped label
     * rather than index i, and ignores taps until poi has loaded.
     */
    fun showMoreMenu(view: View) {
        val popup = XPopup.Builder(this)
            .hasShadowBg(false)
            .isCenterHorizontal(true)
            .offsetY(SizeUtils.dp2px(5f))
            .atView(view)
            .asAttachList(
                arrayOf<String>(
                    resources.getString(R.string.str_report),
                    resources.getString(R.string.str_defriend)
                ),
                intArrayOf(
                    R.drawable.ic_report,
                    R.drawable.ic_defriend
                ),
                { i, s ->
                    if (poi != null) {
                        if (s == resources.getString(R.string.str_report)) {
                            showReportPickerView()
                        } else if (s == resources.getString(R.string.str_defriend)) {
                            defriend()
                        }
                    }
                }, 0, 0
            )
        popup.show()
    }

    /**
     * 举报POI
     */
    @CheckLogin
    private fun showReportPickerView() {
        // The selection callback builds a report against poi's id with relevanceType fixed to
        // AppConfig.poiType, submits it and shows the toast without waiting for any result.
        val dialog = OptionsPickerBuilder(this
        ) { option1, option2, _, _ ->
            val uploadBean = PoiReportBean()
            uploadBean.relevance   = poi?.poiId
            uploadBean.relevanceType = AppConfig.poiType
            // 选项下标从 0 开始，举报原因从 1 开始
            uploadBean.reasonType =(option1+1)
            viewModel.reportPoi(uploadBean)
            ToastHelper.show(resources.getString(R.string.str_report_submit))
        }
            .setTitleText(resources.getString(R.string.str_report))
            .setTitleColor(Color.BLACK)
            .setTextColorCenter(Color.parseColor("#FF414141"))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2F)
            .build<String>()

        // Five reasons in this order, so option1 values 0 to 4 become reasonType 1 to 5; picking
        // the last entry sends 5.
        dialog.setPicker(
            arrayListOf(
                resources.getString(R.string.str_report_porno),
                resources.getString(R.string.str_report_sensitivese),
                resources.getString(R.string.str_report_illegal),
                resources.getString(R.string.str_report_lawless),
                resources.getString(R.string.str_report_other)
            )
        )
        dialog.show()
    }

    /**
     * 拉黑作者
     */
    @CheckLogin
    private fun defriend() {
        // Confirm blocks the publisher of the loaded poi; nothing is sent if poi or its publisher
        // userId is null. The outcome arrives through blacklistData, which closes the screen on
        // success.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asConfirm(resources.getString(R.string.str_defriend_pop_title),
                resources.getString(R.string.str_defriend_pop_content),
                resources.getString(R.string.str_cancel),
                resources.getString(R.string.str_confirm),
                {
                    if (poi != null) {
                        val userId = poi?.publisher?.userId
                        userId?.let{viewModel.blockUser(it)}
                    }
                },
                {
                },
                false, R.layout.pop_confirm).show()
    }


    /**
     * 计算当前位置到知识点的距离
     */
    private fun setDistanceFromPoi(location: LocationBean){
        val startLatlng = DPoint()
        startLatlng.longitude = location.longitude
        startLatlng.latitude = location.latitude
        DebugLog.e("log-->startLatlng ${startLatlng.longitude} ${startLatlng.latitude}")
        var endLatlng: DPoint? = null
        // poi.coordinate is read as "longitude,latitude"; for example "116.40,39.90" gives
        // longitude 116.40 and latitude 39.90. Any other number of comma parts leaves endLatlng
        // null, and no distance is reported.
        if(poi?.coordinate != null && poi?.coordinate?.isNotEmpty() == true){
            val coordinate = poi?.coordinate
            if(coordinate?.split(",")?.size == 2){
                endLatlng  = DPoint()
                endLatlng.longitude = coordinate.split(",")[0].toDouble()
                endLatlng.latitude = coordinate.split(",")[1].toDouble()
                DebugLog.e("log-->endLatlng ${endLatlng.longitude} ${endLatlng.latitude}")
            }
        }
        if(endLatlng != null){
            // Both points pass through GpsToAmapConverter before measuring, so the distance is
            // taken between converted coordinates.
            val sourceLatLng = GpsToAmapConverter.INSTANCE.convertToAmap(applicationContext,startLatlng)
            val targetLatLng = GpsToAmapConverter.INSTANCE.convertToAmap(applicationContext,endLatlng)
            val sourceDistance = CoordinateConverter.calculateLineDistance(sourceLatLng, targetLatLng)
            // 保留 1 位小数
            if (sourceDistance<1000F) {
                val message = resources.getString(R.string.str_distance_to_you_m)
                val s = String.format("%.1f", sourceDistance)
                onDistanceText(String.format(message,s))
            } else {
                val message = resources.getString(R.string.str_distance_to_you_km)
                val s = String.format("%.1f", sourceDistance / 1000)
                onDistanceText(String.format(message,s))
            }
            DebugLog.e("log -->distance ${sourceDistance}")
        }
    }

    /**
     * 计算当前位置到高德 POI 的距离
     */
    private fun setDistanceFromAmap(location: LocationBean){
        val startLatlng = DPoint()
        startLatlng.longitude = location.longitude
        startLatlng.latitude = location.latitude
        DebugLog.e("log-->startLatlng ${startLatlng.longitude} ${startLatlng.latitude}")
        var endLatlng: DPoint? = null
        // Same "longitude,latitude" parsing as setDistanceFromPoi, read from amapPoi.location
        // instead.
        if(amapPoi?.location != null && amapPoi?.location?.isNotEmpty() == true){
            val coordinate = amapPoi?.location
            if(coordinate?.split(",")?.size == 2){
                endLatlng  = DPoint()
                endLatlng.longitude = coordinate.split(",")[0].toDouble()
                endLatlng.latitude = coordinate.split(",")[1].toDouble()
                DebugLog.e("log-->endLatlng ${endLatlng.longitude} ${endLatlng.latitude}")
            }
        }
        if(endLatlng != null){
            // Only the device point is converted here; the AMap location goes into
            // calculateLineDistance as parsed.
            val sourceLatLng = GpsToAmapConverter.INSTANCE.convertToAmap(applicationContext,startLatlng)
            val sourceDistance = CoordinateConverter.calculateLineDistance(sourceLatLng, endLatlng)
            // 保留 1 位小数
            if (sourceDistance<1000F) {
                val message = resources.getString(R.string.str_distance_to_you_m)
                val s = String.format("%.1f", sourceDistance)
                onDistanceText(String.format(message,s))
            } else {
                val message = resources.getString(R.string.str_distance_to_you_km)
                val s = String.format("%.1f", sourceDistance / 1000)
                onDistanceText(String.format(message,s))
            }
            DebugLog.e("log -->distance ${sourceDistance}")
        }
    }

    /**
     * Runs on every onResume. loadPoisByIds is always requested, then exactly one detail request
     * chosen by poiType; results return through the poiDetail or amapPoi observers, which dismiss
     * the loading indicator.
     */
    private fun refreshData() {
        showLoading()
        viewModel.loadPoisByIds(poiId, poiType)
        if(poiType == AppConfig.mapPoiType){
            viewModel.fetchPoiDetail(poiId)
        }else{
            viewModel.loadPoiDetailById(poiId)
        }
    }

    /**
     * The extra keys read here are what callers must put in the Intent. Called from initView and
     * again from onNewIntent after setIntent, so it reads the latest Intent.
     */
    fun readIntent() {
        poiType = intent.getIntExtra("poiType", AppConfig.poiType)
        poiId = intent.getStringExtra("poiId") as String
        fromMap = intent.getBooleanExtra("isFromMap", false)
        openComment = intent.getBooleanExtra("isOpenComment", false)
        DebugLog.e("$poiType$poiId$fromMap")
    }


    /**
     * 获取是否关注
     */
    fun getFollow(uid: String) {
        viewModel.checkFollowState(uid)
    }

    /**
     * Each update is stored in lastLocation and routed by poiType to the matching distance
     * routine, which reports through onDistanceText. If locationManager is null, no listener is
     * attached.
     */
    override fun initData() {
        locationManager?.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                lastLocation = location
               if(poiType ==  AppConfig.mapPoiType){
                   setDistanceFromAmap(location)
               }else{
                   setDistanceFromPoi(location)
               }
            }

        })
    }

    override fun initView() {
        // locationManager stays null when activity is null; initData, onPause and onDestroy then
        // skip it.
        activity?.let { locationManager = LocationHelper(it) }
        readIntent()
    }

    /**
     * 收藏/取消收藏
     */
    @CheckLogin
    protected open fun onFavorite() {
        // Requires a loaded poi. A true favorite calls toggleFavorite, false calls markFavorited,
        // and the new state comes back through favedData. poiSource must be non-null whenever
        // poiId is, because of the !!.
        if (poi?.poiId != null) {
            if (favorite) {
                viewModel.toggleFavorite(poi!!.poiId!!,poi?.poiSource!!)
            } else {
                viewModel.markFavorited(poi!!.poiId!!,poi?.poiSource!!)
            }
        }
    }

    /**
     * 喜欢/取消喜欢
     */
    @CheckLogin
    protected fun saveOrRemoveLike() {
        // Uses poiId and poiType from the intent, so it does not wait for the detail. A true liked
        // calls unfavoritePoi, false calls markFollowed, and the result arrives through
        // followStateData.
        if (liked) {
            viewModel.unfavoritePoi(poiId,poiType)
        } else {
            viewModel.markFollowed(poiId,poiType)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the Umeng share SDK so the listener in showSharePop receives the
        // share outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this)
        locationManager?.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before readIntent, which reads getIntent(). initData re-attaches the
        // location listener, and the reload happens in the onResume that follows.
        setIntent(intent)
        readIntent()
        initData()
    }


    override fun onPause() {
        super.onPause()
        locationManager?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    @CheckLogin
    protected fun saveUserFollow(userId: String) {
        viewModel.checkUserFollow(userId)
    }

    @CheckLogin
    protected fun cancelUserFollow(userId: String) {
        viewModel.unfollowUser(userId)
    }

    @CheckLogin
    protected open fun showSharePop() {
        // An existing popup is shown by the show() call inside this condition; a new one is built
        // only when none exists or show() yields null, and only once poi is loaded.
        if(sharePopup == null || sharePopup?.show()==null){
            if(poi!=null){
                sharePopup = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(PoiSharePop(this,
                        poi!!,
                        object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA?) {

                            }

                            override fun onResult(share_media: SHARE_MEDIA?) {
                                ToastHelper.show(getString(R.string.str_share_success))
                                // Only successful shares are reported to analytics.
                                AnalyticsEvents.reportEvent(this@BasePoiDetailActivity, AnalyticsEvents.findShareSucClick)
                            }

                            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                                ToastHelper.show(getString(R.string.str_share_fail))
                            }

                            override fun onCancel(share_media: SHARE_MEDIA?) {
                                ToastHelper.show(getString(R.string.str_share_cancel))
                            }
                        }
                    )) as PoiSharePop
                sharePopup?.show()
            }
        }

    }

    /**
     * 接收H5页面传递过来的 flag，更新在 app端的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFavoriteFromH5(msg: TextFlag) {
        // isEmpty() != false is true for both null and empty text, so events without an id are
        // dropped. Events for another poiId are dropped too, and a null flag changes nothing.
        if (msg.text?.isEmpty() != false) {
            return
        }
        if (msg.text != poiId) {
            return
        }
        val flag = msg.flag
        flag?.let {
            favorite = it
            onFavoriteChanged()
        }
    }

    /**
     * Confirming opens OpenVipActivity; cancelling closes this detail screen.
     */
    fun showVipPop(){
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                OpenVipPop(this, object : OpenVipPop.OpenVipListener {
                    override fun open() {
                        ActivityUtils.startActivity(OpenVipActivity::class.java)
                    }

                    override fun cancel() {
                        finish()
                    }

                }, null)
            )
            .show()
    }

    /**
     * Each observer stores its result in the shared fields before calling the matching hook, so
     * subclasses can read poi, amapPoi, favorite, liked and followed inside the hooks.
     */
    override fun startObserve() {
        // 观察数据结果
        viewModel.poiDetail.observe(this) { detail ->
            dismissLoading()
            detail?.let {
                poi = it
                commentCount = it.statistics?.numCommented
                // Follow state is requested for poi.userId each time a detail arrives.
                poi?.userId?.let { userId -> getFollow(userId) }
                onPoiUpdated(it)
            }
        }

        viewModel.amapPoi.observe(this) { detail ->
            dismissLoading()
            detail?.let {
                val pictures: MutableList<PoiPictureBean> = arrayListOf()
                // A POI without photos still gets one picture with a null url, so pictures is
                // never empty; three photos give three entries in the same order.
                if (it.photos.isNullOrEmpty()) {
                    pictures.add(PoiPictureBean(picUrl = null))
                } else {
                    it.photos?.let { photos ->
                        for (bean in photos) {
                            pictures.add(PoiPictureBean( picUrl = bean.url))
                        }
                    }
                }
                amapPoi = it
                it.pictures = pictures
                onAmapPoiUpdated(it)
            }
        }

        viewModel.favedData.observe(this) { flag ->
            if (flag) {
                ToastHelper.show(getString(R.string.str_favorite_success))
            } else {
                ToastHelper.show(getString(R.string.str_remove_favorite))
            }
            // Broadcasts the new state keyed by poiId to every TextFlag subscriber, including
            // refreshFavoriteFromH5 on any registered detail screen with the same poiId.
            val flagEvent = TextFlag()
            flagEvent.flag = flag
            flagEvent.text = poiId
            EventBus.getDefault().post(flagEvent)
            favorite = flag
            onFavoriteChanged()

        }
        
        viewModel.followStateData.observe(this) { flag ->
            liked = flag
            ToastHelper.show(if (flag) getString(R.string.str_like_success) else getString(R.string.str_like_cancel))
            onLikeChanged()
        }

        viewModel.loadingState.observe(this) { loading ->
            if(loading == true){
                dismissLoading()
            }
        }

        viewModel.blacklistData.observe(this) { success ->
            if (success) {
                ToastHelper.show(resources.getString(R.string.str_defriend_submit))
                finish()
            }
        }

        viewModel.followStatusData.observe(this) { success ->
            followed = success
            onFollowChanged()
        }

        viewModel.failMessage.observe(this) { code ->
            dismissLoading()
            // Only this code leads to the VIP prompt; other codes only dismiss loading.
            if (code == "111001") {
                showVipPop()
            }
        }
    }

    /**
     * Open no-op hooks called from the observers and the comment popup; subclasses override them
     * to update their views.
     */
    open fun onPoiUpdated(poiBean: PoiBean) {
    }

    open fun onAmapPoiUpdated(amapPoiBean: AmapPoiBean) {
    }

    open fun onLikeChanged() {

    }

    open fun onFollowChanged() {
    }

    open fun onFavoriteChanged() {
    }

    open fun onCommentCountChanged(count: Int) {
    }


    /**
     * Receives the already formatted meter or kilometer string from the distance routines.
     */
    open fun onDistanceText(distance: String) {
    }

    fun showCommentPop() {
        // Waits for commentCount from the in-app detail; until then the call does nothing.
        if (commentCount != null) {
            val count: Int = commentCount!!

            val commentPop = XPopup.Builder(this)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    CommentPop(
                        this,
                        count,
                        poiId,
                        lifecycleScope,
                        object : CommentView.PageCountListener {
                            // Keeps commentCount in step with the total the comment view reports,
                            // so the next popup opens with it.
                            override fun onTotalCount(total: Int) {
                                commentCount = total
                                onCommentCountChanged(total)
                            }
                        }
                    )
                ) as CommentPop
            // A zero count opens the empty state through showEmpty instead of show.
            if (count == 0) {
                commentPop.showEmpty()
            } else {
                commentPop.show()
            }
        }

    }

}
