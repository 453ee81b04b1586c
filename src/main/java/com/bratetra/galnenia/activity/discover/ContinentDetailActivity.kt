/*
 * Shows the detail screen for one point of interest. The id passed by start() is fetched through
 * PoiViewModel on each resume, and the poiDetail observer stores the bean and binds the cover,
 * texts, like state and a weather web page built from its coordinate. Binding also starts location
 * updates, and each fix (or a fallback on certain errors) is turned into a formatted distance
 * shown in three text views. Like taps go to the view model, and its followStateData reply sets
 * liked and moves the counter locally. Saving the cover, sharing and the membership prompt each
 * run through popups.
 */
package com.bratetra.galnenia.activity.discover

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityContinentDetailBinding
import com.bratetra.galnenia.pop.ContinentSharePop
import com.bratetra.galnenia.pop.OpenVipPop
import com.bratetra.galnenia.pop.PermissionWritePop
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import app.common.AnalyticsEvents
import app.common.GlobalUtil
import app.common.UserSession
import app.location.LocationBean
import app.location.LocationCallback
import app.location.LocationHelper
import app.log.DebugLog
import com.lxj.xpopup.XPopup
import app.common.AppConfig
import app.util.GpsToAmapConverter
import app.util.ImageLoadUtils
import app.util.ToastHelper
import permission.PermissionCallback
import permission.Permissions

class ContinentDetailActivity : BaseVMActivity() {
    /**
     * Becomes true only when the collapse animation ends and false when the expand animation ends,
     * so a tap during an animation sees the old value.
     */
    private var detailCollapsed = false
    /**
     * Null until the first poiDetail emission; until then like requests, the cover save, the share
     * popup and the distance calculation do nothing.
     */
    private var poiBean: PoiBean? = null
    /**
     * Local copies of the like state and count, seeded by bindPoi and then changed by one per
     * followStateData reply instead of being reloaded.
     */
    private var liked = false
    private var likeCount = 0
    private var showMask = false
    /**
     * The first access to binding runs setContentView, so it inflates the layout; no view may be
     * touched before that happens.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityContinentDetailBinding>(
            this, R.layout.activity_continent_detail
        ).apply {
            lifecycleOwner = this@ContinentDetailActivity
        }
    }
    private val viewModel by viewModels<PoiViewModel>()
    /**
     * Assigned in initData; bindPoi, onPause and onDestroy all use it, so initData has to run
     * before any of them.
     */
    private lateinit var gaodeMapService: LocationHelper
    private var sharePop: ContinentSharePop? = null

    override fun initData() {
        gaodeMapService = LocationHelper(this)
        // Every location fix recomputes the distance against the current poiBean coordinate; fixes
        // that arrive before poiBean is set change nothing.
        gaodeMapService.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                updateDistance(location)
            }

            override fun onLocationError(errorCode: Int) {
                // Only these three error codes fall back to fixed coordinates; any other code
                // leaves the distance texts unchanged.
                if (errorCode == LocationHelper.ERROR_UNKNOWN || errorCode == LocationHelper.ERROR_PERMISSION_REFUSED || errorCode == LocationHelper.ERROR_PERMISSION_DENIED) {
                    DebugLog.e("定位失败，默认北京")
                    val latitude = 39.542
                    val longitude = 116.2529
                    updateDistance(LocationBean(latitude, longitude))
                }
            }
        })
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }.init()
        // Read once here. Tapping the mask records it in UserSession and clears this field.
        showMask = UserSession.showMask
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {

            }
        }
        // Page console output is only logged; no message changes the page or the screen.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                DebugLog.e("ContinentDetailActivity console = ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.apply {
            llLeft.setOnClickListener { finish() }
            llBtn.setOnClickListener { collapseDetail() }
            ivLike.setOnClickListener { saveOrRemoveLike() }
            ivSave.setOnClickListener { saveCoverWithPermission() }
            ivTrans.setOnClickListener { showSharePop() }
            // Tapping the main image reopens the panel only when it is collapsed; while expanded
            // the tap does nothing.
            ivMain.setOnClickListener {
                if (detailCollapsed) {
                    expandDetail()
                }
            }
            // Hides the guide mask and records it in UserSession so later screens read showMask as
            // false.
            clMask.setOnClickListener {
                binding.clMask.visibility = View.GONE
                showMask = false
                UserSession.markMaskShown()
            }
        }
    }

    /**
     * Sends unfavorite when currently liked and follow otherwise. liked is not changed here; the
     * new state arrives through followStateData. The click event is reported even when poiBean or
     * its id is null.
     */
    @CheckLogin
    private fun saveOrRemoveLike() {
        if (liked) {
            poiBean?.poiId?.let {
                viewModel.unfavoritePoi(it, AppConfig.poiType)
            }
        } else {
            poiBean?.poiId?.let {
                viewModel.markFollowed(it, AppConfig.poiType)
            }
        }
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.findLikeClick)
    }

    /**
     * Loads the cover as a bitmap with Glide and writes it to the album as PNG. save2Album returns
     * the saved file, and the toast and the report (poi id plus AppConfig.poiType) happen only
     * when that file exists. A null cover makes this a no-op.
     */
    private fun saveCoverToAlbum() {
        poiBean?.cover?.let {
            Glide.with(this).asBitmap().load(it).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val saveSuccess = ImageUtils.save2Album(
                        resource,
                        Bitmap.CompressFormat.PNG
                    )
                    if (FileUtils.isFileExists(saveSuccess)) {
                        ToastHelper.show("图片已保存到相册")
                        viewModel.submitPoiReport(
                            CommonRequestBody().apply {
                                poiId = poiBean?.poiId
                                poiSource = AppConfig.poiType
                            }
                        )
                    }
                }
            })
        }
    }

    /**
     * Called for every poiDetail emission. It shows the mask only while showMask is still set,
     * copies the bean's fields into the views, and finally starts location so the distance is
     * computed against this bean.
     */
    private fun bindPoi(bean: PoiBean) {
        if (showMask) {
            binding.clMask.visibility = View.VISIBLE
        }
        binding.tvTitle.text = bean.title
        bean.cover?.let {
            ImageLoadUtils.INSTANCE.loadUrl(binding.ivMain, it)
        }
        bean.title?.let {
            binding.tvBottomName.text = it
            binding.tvName.text = it
        }
        bean.description?.let {
            binding.tvDes.text = it
        }
        bean.statistics?.let {
            // When statistics is present, numLiked must be non-null because !! throws otherwise. A
            // count of 0 hides the counter.
            likeCount = it.numLiked!!
            binding.tvCount.text = it.numLiked.toString()
            if (it.numLiked == 0) {
                binding.tvCount.visibility = View.GONE
            } else {
                binding.tvCount.visibility = View.VISIBLE
            }
        }
        bean.action?.let {
            // The same rule holds for action.liked; red star and red count text mean liked, grey
            // means not liked.
            liked = it.liked!!
            if (liked) {
                binding.ivLike.setImageResource(R.drawable.ic_star_red_24)
                binding.tvCount.setTextColor(Color.parseColor("#FFE01931"))
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_star_grey_24)
                binding.tvCount.setTextColor(Color.parseColor("#FFC5C5C5"))
            }
        }
        bean.coordinate?.let {
            if (it.isNotEmpty() && it.split(",").size == 2) {
                val lon = it.split(",")[0].toDouble()
                val lat = it.split(",")[1].toDouble()
                // The cover URL is URL-encoded into imgSrc; a missing cover sends an empty imgSrc.
                val url =
                    "${GlobalUtil.engineUrl}pie/galnenia/weather/index.html?lon=$lon&lat=$lat&imgSrc=${URLEncoder.encode(bean.cover ?: "")}"
                DebugLog.e("url = ${url}")
                binding.webView.loadUrl(url)
            }
        }
        gaodeMapService.startLocationInternal(true)
    }

    /**
     * Applies a one-step change after a follow reply. For example, count 5 followed by a like
     * gives 6 with a red star, and an unlike from 1 gives 0, which hides the counter.
     */
    private fun refreshLikeState() {
        if (liked) {
            likeCount++
            binding.ivLike.setImageResource(R.drawable.ic_star_red_24)
            binding.tvCount.setTextColor(Color.parseColor("#FFE01931"))
        } else {
            likeCount--
            binding.ivLike.setImageResource(R.drawable.ic_star_grey_24)
            binding.tvCount.setTextColor(Color.parseColor("#FFC5C5C5"))
        }
        binding.tvCount.text = likeCount.toString()
        if (likeCount == 0) {
            binding.tvCount.visibility = View.GONE
        } else {
            binding.tvCount.visibility = View.VISIBLE
        }
    }

    @CheckLogin
    private fun showSharePop() {
        // The popup is reused while sharePop.show() is non-null, so it keeps the distance text
        // captured when it was built. Nothing is shown until poiBean is loaded.
        val bean = poiBean ?: return
        // show() is called once to test the old popup; if it is not reused, a new popup is built
        // with the current distance text and shown.
        if (sharePop == null || sharePop!!.show() == null) {
            sharePop = XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(
                ContinentSharePop(
                    this,
                    bean,
                    binding.tvDistance.text.toString(),
                    object : UMShareListener {
                        override fun onStart(media: SHARE_MEDIA?) {

                        }

                        override fun onResult(media: SHARE_MEDIA?) {
                            ToastHelper.show(getString(R.string.str_share_success))
                            AnalyticsEvents.reportEvent(
                                this@ContinentDetailActivity,
                                AnalyticsEvents.findShareSucClick
                            )
                        }

                        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                            ToastHelper.show(getString(R.string.str_share_fail))
                        }

                        override fun onCancel(media: SHARE_MEDIA?) {
                            ToastHelper.show(getString(R.string.str_share_cancel))
                        }
                    })
            ) as ContinentSharePop
            sharePop!!.show()
        }
        // Reported for every tap that gets past the poiBean check, whether or not a new popup was
        // built.
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.findShareClick)
    }

    /**
     * Saves straight away when write access is already granted; otherwise the save waits behind an
     * explanation popup and a permission request.
     */
    private fun saveCoverWithPermission() {
        if (!Permissions.isGranted(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // The system request is made only when the user confirms inside this popup, which is
            // destroyed on dismiss. Partial or refused access shows a toast instead of saving.
            val writePermissionPop = XPopup.Builder(this@ContinentDetailActivity).isDestroyOnDismiss(true).asCustom(
                PermissionWritePop(
                    this@ContinentDetailActivity,
                    "开启存储权限以保存图片到本地",
                    object : PermissionWritePop.WritePermissionListener {
                        override fun requestPermission() {
                            Permissions.with(this@ContinentDetailActivity)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(
                                object : PermissionCallback {
                                    override fun onGranted(
                                        permissions: List<String?>, allGranted: Boolean
                                    ) {
                                        if (allGranted) {
                                            saveCoverToAlbum()
                                        } else {
                                            ToastHelper.show("拒绝权限不能保存到相册！")
                                        }
                                    }
                                })
                        }
                    })
            ) as PermissionWritePop
            writePermissionPop.show()
        } else {
            saveCoverToAlbum()
        }
    }

    override fun startObserve() {
        viewModel.followStateData.observe(this) {
            // The emitted value becomes the like state before refreshLikeState runs, so the
            // counter moves in the direction of the new state.
            liked = it
            if (liked) {
                ToastHelper.show(getString(R.string.str_like_success))
            } else {
                ToastHelper.show(getString(R.string.str_like_cancel))
            }
            refreshLikeState()
        }
        viewModel.poiDetail.observe(this) {
            poiBean = it
            // The observer expects a non-null emission; a null would throw at !!.
            bindPoi(poiBean!!)
        }
        //失败码为111001时，弹出开通弹窗
        viewModel.failMessage.observe(this) {
            // Only this exact failure string opens the membership popup; other failure messages
            // are ignored here.
            if (it == "111001") {
                showVipPop()
            }
        }
    }

    /**
     * The popup cannot be dismissed by an outside tap. Opening starts OpenVipActivity and leaves
     * this screen open, while cancelling closes this screen.
     */
    fun showVipPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(
            OpenVipPop(
                this@ContinentDetailActivity, object : OpenVipPop.OpenVipListener {
                    override fun open() {
                        ActivityUtils.startActivity(OpenVipActivity::class.java)
                    }

                    override fun cancel() {
                        finish()
                    }

                }, null)
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // The detail is fetched again on every resume, so bindPoi, and with it the location start,
        // runs again after returning to this screen. Without the extra nothing loads.
        intent.getStringExtra("poiId")?.let {
            viewModel.loadPoiDetailById(it, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Location stops on every pause; it restarts only when the next detail load reaches
        // bindPoi.
        gaodeMapService.stopLocation()
    }

    override fun onDestroy() {
        gaodeMapService.destroy()
        super.onDestroy()
    }

    /**
     * Both points pass through GpsToAmapConverter before the straight-line distance is measured.
     * Under 1000 m it shows metres with one decimal, for example 850.25 becomes "850.3m";
     * otherwise it shows kilometres, so 12345 becomes "12.3km". The same text goes to all three
     * distance views.
     */
    private fun updateDistance(amapLocation: LocationBean) {
        val startLatlng = DPoint()
        startLatlng.latitude = amapLocation.latitude
        startLatlng.longitude = amapLocation.longitude
        DebugLog.e("log-->startLatlng ${startLatlng.longitude} ${startLatlng.latitude}")
        var endLatlng: DPoint? = null

        if (poiBean != null) {
            poiBean!!.coordinate?.let {
                if (it.isNotEmpty() && it.split(",").size == 2) {
                    endLatlng = DPoint()
                    endLatlng!!.longitude = it.split(",")[0].toDouble()
                    endLatlng!!.latitude = it.split(",")[1].toDouble()
                    DebugLog.e("log-->endLatlng ${endLatlng!!.longitude} ${endLatlng!!.latitude}")
                }
            }
        }

        // Copied into a val so the null check smart-casts; the var is assigned inside a lambda.
        val endPoint = endLatlng
        if (endPoint != null) {
            val startPoint = GpsToAmapConverter.INSTANCE.convertToAmap(applicationContext, startLatlng)
            val distance = CoordinateConverter.calculateLineDistance(
                startPoint,
                GpsToAmapConverter.INSTANCE.convertToAmap(applicationContext, endPoint)
            )
            // Nothing is written when poiBean or a valid coordinate is missing, so the views keep
            // their previous text.
            if (distance < 1000) {
                binding.tvDistance.text = "${String.format("%.1f", distance)}m"
                binding.tvBottomDistance.text = "${String.format("%.1f", distance)}m"
                binding.tvDistanceMask.text = "${String.format("%.1f", distance)}m"
            } else {
                val s = (distance / 1000)
                binding.tvDistance.text = "${String.format("%.1f", s)}km"
                binding.tvBottomDistance.text = "${String.format("%.1f", s)}km"
                binding.tvDistanceMask.text = "${String.format("%.1f", s)}km"
            }
        }
    }

    /**
     * 展开详情页面
     */
    private fun expandDetail() {
        val animatorAbove = ObjectAnimator.ofFloat(
            binding.llAbove, "translationY", -binding.rlTop.height.toFloat(), 0f
        )
        animatorAbove.duration = 300
        animatorAbove.start()

        val animatorBottom = ObjectAnimator.ofFloat(
            binding.clDetailBottom, "translationY", -binding.clDetailBottom.height.toFloat(), 0f
        )
        animatorBottom.duration = 300
        animatorBottom.start()

        // 仅在动画结束后改变 detailCollapsed 的值
        animatorBottom.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // clMiddle reappears 100 ms after the slide ends, while the background and the
                // back icon switch at once.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(100)
                    binding.clMiddle.visibility = View.VISIBLE
                }
                binding.slBg.visibility = View.GONE
                detailCollapsed = false
                binding.imLeft.setImageResource(R.mipmap.icon_back_black)
            }
        })
    }

    /**
     * 收起详情页面
     */
    private fun collapseDetail() {
        val animatorAbove = ObjectAnimator.ofFloat(
            binding.llAbove, "translationY", 0f, -binding.rlTop.height.toFloat()
        )
        animatorAbove.duration = 300
        animatorAbove.start()

        val animatorBottom = ObjectAnimator.ofFloat(
            binding.clDetailBottom, "translationY", 0f, -binding.clDetailBottom.height.toFloat()
        )
        animatorBottom.duration = 300

        // 仅在动画结束后改变 detailCollapsed 的值
        animatorBottom.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.clMiddle.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                detailCollapsed = true
                binding.slBg.visibility = View.VISIBLE
                // While collapsed the back icon turns white and the slBg background shows;
                // expandDetail swaps both back.
                binding.imLeft.setImageResource(R.drawable.ic_back_white)
            }
        })
        animatorBottom.start()
    }

    companion object {
        /**
         * Passes the id under the "poiId" extra, which onResume reads on each resume to load the
         * detail.
         */
        fun start(context: Context, poiId: String) {
            val intent = Intent(context, ContinentDetailActivity::class.java)
            intent.putExtra("poiId", poiId)
            context.startActivity(intent)
        }
    }
}
