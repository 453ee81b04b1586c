/*
 * Shows one route on an AMap view with its name, author, distance, altitude difference, type,
 * creation time, drawn track and photo/video markers, and lets the user comment on it, favourite
 * it, share it or start following it. The route id comes from an intent extra. initData asks
 * PathMapViewModel for the detail and the comments, and the startObserve observers write the
 * results into the views and into pathDetail, which the favourite, share and follow actions read.
 * Starting a route runs through a chain of PathHomeViewModel LiveData, where each observer either
 * fires the next request or opens a follow screen. routeCooperateId carries the cooperation id
 * between those steps and the unfinished-cooperation dialog.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.UMShareListener
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.comment.PathCommentPop
import com.bratetra.galnenia.comment.PathCommentView
import com.bratetra.galnenia.databinding.ActivityPathMapNewBinding
import com.bratetra.galnenia.network.viewmodel.PathHomeViewModel
import com.bratetra.galnenia.network.viewmodel.PathMapViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.PathSharePop
import com.bratetra.galnenia.view.AMapBaseView
import app.common.GlobalUtil
import app.common.UserSession
import app.util.DateFormatter
import app.util.ImageLoadUtils
import app.util.MediaUtil
import app.util.ToastHelper
import enums.PathType
import com.lxj.xpopup.XPopup
import com.umeng.socialize.bean.SHARE_MEDIA

class PathMapNewActivity : BaseVMActivity() {
    /**
     * Lazy, so the first access calls setContentView and inflates the layout; onCreate touches it
     * first through binding.mapView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPathMapNewBinding>(this, R.layout.activity_path_map_new)
            .also { it.lifecycleOwner = this }
    }
    private val mapViewModel: PathMapViewModel by viewModels()
    private val homeViewModel: PathHomeViewModel by viewModels()
    /**
     * Assigned in onCreate before super.onCreate; initView dereferences it, so it must be set
     * before initView runs or lateinit access throws.
     */
    lateinit var aMap: AMapBaseView
    private var routeId: String = ""
    /**
     * Null until the detail observer fires; favourite, share and the follow start all do nothing
     * or fall back while it is null.
     */
    private var pathDetail: PathDetailBean? = null
    /**
     * Holds the latest comment total from totalNumLiveData (null becomes 0) and is passed to the
     * comment popup when it opens.
     */
    private var commentIndex = 0

    companion object {
        /**
         * The "routeId" extra key must match the one initData reads back; a missing extra becomes
         * an empty string there.
         */
        fun start(context: Context, routeId: String) {
            val intent = Intent(context, PathMapNewActivity::class.java)
            intent.putExtra("routeId", routeId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        aMap.disableMyLocation()
        binding.titleBar.imLeft.setOnClickListener { finish() }
        binding.ivGo.setOnClickListener { go() }
    }

    /**
     * Only starts the follow flow: the result arrives asynchronously in the routeStatus observer,
     * which decides where to go, and the loading shown here is dismissed along that chain.
     */
    @CheckLogin
    private fun go() {
        homeViewModel.fetchRouteStatus()
        showLoading()
    }

    override fun initData() {
        routeId = intent.getStringExtra("routeId") ?: ""
        mapViewModel.loadPathDetail(routeId)
        mapViewModel.loadCommentPage(true, routeId)
        binding.titleBar.ivComment.setOnClickListener { popComment() }
        binding.titleBar.ivCollect.setOnClickListener { onFavour() }
        binding.vBg.setOnClickListener {
            PathDetailNewActivity.start(this, routeId)
        }
        binding.titleBar.ivShare.setOnClickListener {
            showSharePop()
        }

    }

    /**
     * Flips the favourite state without waiting for the server. The request and the icon take the
     * opposite of the current flag, and the local flag is then inverted so the next tap reverses
     * it. A null routeId is sent as an empty string.
     */
    @CheckLogin
    private fun onFavour() {
        pathDetail?.let {
            val flag = it.context?.collection == true
            if (flag) {
                mapViewModel.toggleCollect(false, it.routeId ?: "")
                binding.titleBar.ivCollect.setImageResource(R.drawable.ic_path_nocollect)
            } else {
                mapViewModel.toggleCollect(true, it.routeId ?: "")
                binding.titleBar.ivCollect.setImageResource(R.drawable.ic_path_collect)
            }
            it.context?.collection = !flag
        }
    }

    /**
     * The map view needs its onCreate with the saved state, so it gets it here before the base
     * class runs its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        aMap = binding.mapView
        aMap.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        aMap.onDestroy()
        super.onDestroy()
    }

    /**
     * Total changes reported by the popup are ignored here; commentIndex only changes through
     * totalNumLiveData.
     */
    @CheckLogin
    private fun popComment() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(false)
            .asCustom(
                PathCommentPop(
                    this,
                    commentIndex,
                    routeId,
                    null,
                    lifecycleScope,
                    object : PathCommentView.TotalCallback {
                        override fun onTotalChanged(total: Int) {
                        }

                    })
            )
            .show()
    }

    override fun startObserve() {
        mapViewModel.totalNumLiveData.observe(this) {
            commentIndex = it ?: 0
        }
        mapViewModel.detailLiveData.observe(this) {
            bindDetail(it)
        }
        mapViewModel.pathListLiveData.observe(this) {
            binding.mapView.drawPath(it, true)
        }
        mapViewModel.commentLiveData.observe(this) {
            dismissLoading()
            ToastHelper.show("评论已提交")
        }
        // With a cooperation id, the cooperation details are fetched next and the loading stays
        // up. Without one, loading ends and a solo follow-prepare screen opens for the loaded
        // route.
        homeViewModel.routeStatus.observe(this) { info ->
            routeCooperateId = info.routeCooperateId
            info.routeCooperateId?.let { homeViewModel.fetchRouteCooperate(it) }
                ?: run {
                    dismissLoading()
                    pathDetail?.routeId?.let {
                        PathFollowPrepareActivity.startWithRouteId(this, it)
                    }

                }
        }
        // A playStatus other than 1 goes straight to the follow screen. Status 1 opens the prepare
        // screen, marked as captain when the cooperation's owner is the current user.
        homeViewModel.routeCooperate.observe(this) { terminal ->
            dismissLoading()
            if (terminal.playStatus != 1) {
                PathFollowActivity.start(this, terminal)
            } else {
                val isCaptain = terminal.userId == UserSession.userId
                PathFollowPrepareActivity.startWithCooperate(this, terminal, isCaptain)
            }
        }
        // Result of joining from the unfinished-cooperation dialog. The owner must first pass
        // loadRouteEnabled, while any other user starts the route at once.
        homeViewModel.routeCooperateToJoin.observe(this) { coop ->
            routeCooperateId = coop.routeCooperateId
            if (coop.userId == UserSession.userId) {
                coop.routeCooperateId?.let {
                    homeViewModel.loadRouteEnabled(it)
                }
            } else {
                coop.routeCooperateId?.let {
                    val playBean = PathNewRoutePlayBean().apply {
                        routeCooperateId = it
                    }
                    homeViewModel.startNewRoute(playBean)
                }
            }
        }
        // Inside apply, routeCooperateId names the play bean's property, filled from the activity
        // field captured as it. If the route is not enabled, only the loading is dismissed.
        homeViewModel.routeEnabled.observe(this) { enabled ->
            if (enabled) {
                routeCooperateId?.let {
                    val playBean = PathNewRoutePlayBean().apply {
                        routeCooperateId = it
                    }
                    homeViewModel.startNewRoute(playBean)
                }
            } else {
                dismissLoading()
            }
        }
        // A true flag opens the prepare screen for this route, and the loading is dismissed either
        // way.
        homeViewModel.trackFlag.observe(this) { start ->
            if (start) {
                pathDetail?.routeId?.let {
                    PathFollowPrepareActivity.startWithRouteId(this, it)
                }
            }
            dismissLoading()
        }
        // Any emission, whatever its value, just hides the loading indicator.
        homeViewModel.loadingLiveData.observe(this) {
            dismissLoading()
        }
    }

    /**
     * Built once and reused, so later calls only re-show the same popup.
     */
    private var sharePop: PathSharePop? = null
    /**
     * Written by the routeStatus and join observers and read by the enablement observer and the
     * dialog's confirm action, so it reflects the latest cooperation response.
     */
    private var routeCooperateId: String? = null

    @CheckLogin
    fun showSharePop() {
        // The share link ends with the route id of the loaded detail.
        val url =
            "${GlobalUtil.engineUrl}pie/galnenia/share-lujing/index.html#/?id=${pathDetail?.routeId}"
        val pathType = pathDetail?.type
        // The invitation text combines the user's nickname with the name of the PathType enum
        // constant matching the route's type value.
        val shareTxt =
            "${UserSession.nickname}邀请您一起${pathType?.let { PathType.fromValue(it) }?.name}"
        // The popup is built only once a detail is loaded and sharePop?.show() yields null.
        if (sharePop?.show() == null && pathDetail != null) {
            val builder = XPopup.Builder(this)
            // The popup is only built when the route has both a name and a cover
            val pop = pathDetail?.name?.let { name ->
                pathDetail?.cover?.let { cover ->
                    PathSharePop(
                        this,
                        url,
                        name,
                        shareTxt,
                        cover,
                        object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA?) {
                            }

                            // Success, failure and cancel each show their own toast and then close
                            // the cached popup.
                            override fun onResult(platform: SHARE_MEDIA?) {
                                ToastHelper.show(this@PathMapNewActivity.getString(R.string.str_share_success))
                                sharePop?.dismiss()
                            }

                            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                                ToastHelper.show(this@PathMapNewActivity.getString(R.string.str_share_fail))
                                sharePop?.dismiss()
                            }

                            override fun onCancel(platform: SHARE_MEDIA?) {
                                ToastHelper.show(this@PathMapNewActivity.getString(R.string.str_share_cancel))
                                sharePop?.dismiss()
                            }
                        })
                }
            }
            // A route missing its name or cover leaves sharePop null, so the next tap tries to
            // build it again.
            if (pop == null) return
            val build = builder.asCustom(pop) as PathSharePop
            sharePop = build
            sharePop?.show()
        }

    }

    /**
     * Called for each detail emission. It caches the detail, sets the favourite icon, fills the
     * text views and starts loading the track file, whose points come back through
     * pathListLiveData.
     */
    private fun bindDetail(detail: PathDetailBean) {
        pathDetail = detail
        if (detail.context?.collection == true) {
            binding.titleBar.ivCollect.setImageResource(R.drawable.ic_path_collect)
        } else {
            binding.titleBar.ivCollect.setImageResource(R.drawable.ic_path_nocollect)
        }
        binding.tvName.text = detail.name
        binding.tvUserName.text = detail.user?.nickname
        detail.user?.avatar?.let {
            ImageLoadUtils.INSTANCE.loadCircleUrl(binding.ivUser, MediaUtil.INSTANCE.appendAppKey(it))
        }
        binding.titleBar.tvTitle.text = detail.name
        detail.distance?.let {
            // Distance is divided by 1000 and shown with one decimal, so 12345 becomes "12.3".
            binding.tvDistance.text = String.format("%.1f", it.toFloat() / 1000.0)
        }
        detail.altitudeDiff?.let {
            binding.tvHeight.text = String.format("%.1f", it.toDouble())
        }
        detail.type?.let {
            binding.tvType.text = PathType.fromValue(it).name
        }
        binding.tvTime.text =
            DateFormatter.formatDate(detail.createdAt.toString(), "yyyy-MM-dd HH:mm")
        detail.detailFileUrl?.let { mapViewModel.loadPathList(it) }
        // Each resource gets its list position as its index before it is passed to the marker
        // call.
        detail.resList?.forEachIndexed { index, res ->
            res.index = index
            var location = LatLng(0.0, 0.0)
            var bitmap: Bitmap? = null
            if (res.resType == 1) {
                // Coordinates are stored as "longitude,latitude", so "120.1,30.2" becomes
                // LatLng(30.2, 120.1). Anything other than exactly two parts leaves bitmap null.
                res.resImage?.coordinate?.split(",")?.let {
                    if (it.size == 2) {
                        location = LatLng(it[1].toDouble(), it[0].toDouble())
                        bitmap = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_path_picture_marker
                        )
                    }
                }
            } else if (res.resType == 2) {
                res.resVideo?.coordinate?.split(",")?.let {
                    if (it.size == 2) {
                        location = LatLng(it[1].toDouble(), it[0].toDouble())
                        bitmap = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_path_video_marker
                        )
                    }
                }
            }
            // Only image (type 1) and video (type 2) resources with a valid coordinate get a
            // marker, so the placeholder (0,0) location is never placed.
            bitmap?.let {
                binding.mapView.addMarkerIfNeeded(location, it, res)
            }
        }
    }

    /**
     * Built on the current top activity rather than this one.
     */
    fun showUnfinishedCooperateDialog() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCommonPop(
                    ActivityUtils.getTopActivity(),
                    "存在未结束的协作组",
                    "是否结束该协作组并加入新的协作组？",
                    "加入",
                    PathCommonPop.defaultType(),
                    object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            // Confirming does nothing without a stored cooperation id. Otherwise
                            // it shows loading and requests the join, which the
                            // routeCooperateToJoin observer then handles.
                            routeCooperateId?.let {
                                showLoading()
                                homeViewModel.fetchRouteCooperateToJoin(it)
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            ).show()

    }
}
