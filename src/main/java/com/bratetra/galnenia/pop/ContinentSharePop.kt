/*
 * Bottom popup that builds a share poster for a point of interest and lets the user share it to
 * the WEIXIN or WEIXIN_CIRCLE targets or save it to the album. The poster shows the publisher's
 * avatar and name, the title, the distance, the cover photo and a QR code linking to a share page.
 * The clPoster view is snapshotted lazily: the first share or save captures it into posterBitmap,
 * and later actions reuse that cached bitmap. On API 23 and above, saving first checks the storage
 * write permission and hands off to ContinentPosterSaveCallback when the permission has to be
 * requested. binding is set in onCreate, so every method that touches views needs the popup to
 * have been created first.
 */
package com.bratetra.galnenia.pop

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import app.common.GlobalUtil
import app.util.DateFormatter
import app.util.ImageLoadUtils
import app.util.QrCodeUtils
import app.util.ToastHelper
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.PopShareContinentBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.log.DebugLog
import permission.Permissions
import com.lxj.xpopup.XPopup

class ContinentSharePop(
    context: Context,
    detail: PoiBean,
    distance: String,
    listener: UMShareListener
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Source of every text and image on the poster and of the id, poiSource and bizType query
     * parameters in the QR link. It is read only in bindData, so changing it after onCreate does
     * not redraw the poster.
     */
    var detail: PoiBean
    /**
     * Shown verbatim in tvPlaceName.
     */
    var distance = ""
    /**
     * Receives the ShareAction result for both share targets.
     */
    var listener: UMShareListener
    /**
     * Assigned in onCreate. Any access before that throws, and that includes captureAndShare if it
     * is called from outside too early.
     */
    private lateinit var binding: PopShareContinentBinding
    /**
     * Cached snapshot of clPoster, null until the first share or save. It is internal so
     * ContinentPosterSaveCallback can read it. Every call site captures only while it is null, so
     * later actions reuse the first snapshot.
     */
    internal var posterBitmap: Bitmap? = null

    init {
        this.detail = detail
        this.distance = distance
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_share_continent

    override fun onCreate() {
        super.onCreate()
        // Must come before initView, because bindData and bindClickListeners read the lateinit
        // binding.
        binding = PopShareContinentBinding.bind(popupImplView)
        initView()

    }

    private fun initView() {
        bindData()
        bindClickListeners()
    }

    private fun bindData() {
        // The avatar and nickname are set only when the publisher and each of those values are
        // non-null. Otherwise the layout's defaults stay.
        detail.publisher?.let { publisher ->
            publisher.avatar?.let { ImageLoadUtils.INSTANCE.loadCircleUrl(binding.ivAvatar, it) }
            publisher.nickname?.let { binding?.tvNickName?.text = it }
        }
        detail.title?.let {
            binding?.tvDes?.text = it
        }
        binding?.tvPlaceName?.text = distance

        detail.cover?.let { ImageLoadUtils.INSTANCE.loadUrl(binding.ivPhoto, it) }

        // The link is GlobalUtil.engineUrl plus the share page path, with the point's id, source
        // and biz type appended as query parameters.
        val qrCodeUrl =
            "${GlobalUtil.engineUrl}pie/galnenia/share/index.html?id=${detail.poiId}&poiSource=${detail.poiSource}&bizType=${detail.bizType}"
        // The QR bitmap is square, 64dp per side converted to pixels; for example, 192 px at a
        // screen density of 3.
        val qrCodeBitmap = QrCodeUtils.createQrCode(
            qrCodeUrl,
            SizeUtils.dp2px(64f),
            SizeUtils.dp2px(64f),
        )
        binding.ivQrcode.setImageBitmap(qrCodeBitmap)
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.csbvWechat.setOnClickListener(this)
        binding.csbvPyq.setOnClickListener(this)
        binding.csbvSave.setOnClickListener(this)
    }

    /**
     * A null view or an unknown id matches no branch. A share click shares the cached snapshot if
     * there is one; otherwise captureAndShare captures the poster first and then shares it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            R.id.csbv_wechat -> posterBitmap?.let {
                shareToPlatform(SHARE_MEDIA.WEIXIN)
            } ?: captureAndShare(SHARE_MEDIA.WEIXIN)

            R.id.csbv_pyq -> posterBitmap?.let {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            } ?: captureAndShare(SHARE_MEDIA.WEIXIN_CIRCLE)


            // From API 23 the save goes through the storage permission check. Below 23 it
            // saves without asking.
            R.id.csbv_save -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                savePoster()
            } else {
                // Below API 23 this repeats the granted path of savePoster: it saves the cached
                // snapshot, or captures and saves one when none exists.
                posterBitmap?.let {
                    if (ImageUtils.save2Album(
                            it,
                            Bitmap.CompressFormat.JPEG,
                            100
                        ) != null
                    ) {
                        ToastHelper.show(context.getString(R.string.str_poster_save_success))
                    }
                } ?: captureAndShare()
            }
        }
    }

    /**
     * When the permission is missing, a PermissionWritePop is shown. The system request starts
     * only from its requestPermission, and the save then happens in ContinentPosterSaveCallback.
     * When the permission is already granted, the save runs at once.
     */
    private fun savePoster() {
        if (!Permissions.isGranted(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            (XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(PermissionWritePop(context, "开启存储权限以保存图片到本地", object :
                    PermissionWritePop.WritePermissionListener {
                    override fun requestPermission() {
                        Permissions.request(context)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(ContinentPosterSaveCallback(this@ContinentSharePop))
                    }
                })) as PermissionWritePop).show()
        } else {
            // The let block yields Unit even when save2Album returns null, so the elvis fallback
            // runs only when no snapshot exists. A failed save just skips the toast.
            posterBitmap?.let {
                if (ImageUtils.save2Album(
                        it,
                        Bitmap.CompressFormat.JPEG,
                        100
                    ) != null
                ) {
                    ToastHelper.show(context.getString(R.string.str_poster_save_success))
                }
            } ?: captureAndShare()
        }
    }

    /**
     * 捕获海报视图并进行分享或保存的辅助方法
     *
     * @param platform SHARE_MEDIA 可选的分享平台参数。如果指定了该参数，则在捕获视图后进行分享；
     *                  否则，默认将视图保存为图片，并通过ToastHelper显示保存成功信息
     */
    internal fun captureAndShare(platform: SHARE_MEDIA? = null) {
        // 捕获clPoster视图生成Bitmap
        val bitmap = ImageUtils.view2Bitmap(binding.clPoster)
        // Cached before branching, because shareToPlatform reads posterBitmap and later clicks
        // reuse this snapshot.
        posterBitmap = bitmap

        // 如果提供了分享平台参数，则进行分享操作，否则保存图片
        platform?.let {
            shareToPlatform(it)
        } ?: run {
            // Without a platform the call saves instead of sharing, which is what the save paths
            // rely on when nothing is cached.
            if (ImageUtils.save2Album(
                    posterBitmap,
                    Bitmap.CompressFormat.JPEG,
                    100
                ) != null
            ) {
                ToastHelper.show(context.getString(R.string.str_poster_save_success))
            }
        }
    }

    /**
     * 通过UMShareListener分享图片到指定的社交媒体平台
     *
     * @param platform SHARE_MEDIA 指定的社交媒体平台（如微信或微信朋友圈）
     */
    private fun shareToPlatform(platform: SHARE_MEDIA) {
        // 使用ShareAction类进行分享操作，设置分享内容、平台和回调
        ShareAction(ActivityUtils.getActivityByContext(context))
            .withMedia(UMImage(context, posterBitmap))  // 设置要分享的图片
            .setPlatform(platform)  // 设置分享的目标平台
            .setCallback(listener)  // 设置分享结果的回调
            .share()  // 执行分享操作
    }

    /**
     * 保存bitmap到文件
     */
    private fun savePosterToFile() {
        /** 文件名 */
        val fileName = DateFormatter.format(System.currentTimeMillis())
        val out: File
        val isSdCardExist: Boolean =
            (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) // 检测sd是否可用
        val cachePath: String = if (isSdCardExist // 有SD卡就将图片缓存到外部缓存区，没有就放到内部存储器
            || !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir?.absolutePath.toString()
        } else {
            context.cacheDir?.absolutePath.toString()
        }
        DebugLog.d("cachePath = $cachePath")
        val posterPath = cachePath + File.separator + "/poster"
        out = File(posterPath)
        if (!out.exists()) {
            out.mkdirs()
        }

        val imageFile = File(posterPath, "$fileName.png")
        try {
            val fos = FileOutputStream(imageFile)
            posterBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            ToastHelper.show(context.getString(R.string.str_poster_save_success))
            DebugLog.d("The poster is save to your phone success!")
        } catch (e: IOException) {
            e.printStackTrace()
            DebugLog.d("The poster is save to your phone failed!")
        }
    }


}
