/*
 * Bottom popup that lays out a game share poster and shares it to WEIXIN or WEIXIN_CIRCLE or saves
 * it to the album. The poster is built from a caller-supplied description and bitmap, a fixed QR
 * code and the current user's avatar. Unlike the continent popup, sharing keeps no cached
 * snapshot: every share renders clPoster into a new bitmap, and every save snapshots it at click
 * time. On API 23 and above, saving is gated by the storage permission, and the click-time
 * snapshot goes to PosterSaveCallback when the permission has to be requested. binding is assigned
 * in onCreate, which must run before any view access.
 */
package com.bratetra.galnenia.pop

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import app.common.UserSession
import app.util.ImageLoadUtils
import app.util.QrCodeUtils
import app.util.ToastHelper
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.PopShareGameBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import permission.Permissions
import com.lxj.xpopup.XPopup

class GameSharePop(
    context: Context,
    desc: String,
    bitmap: Bitmap,
    listener: UMShareListener
) : BottomPopupView(context) {

    /**
     * Shown in tvNickName and read only while views are bound in onCreate.
     */
    var desc: String = desc
    /**
     * Seeds ivPhoto once. captureAndShare later overwrites it with a poster snapshot, which does
     * not change ivPhoto.
     */
    var bitmap: Bitmap = bitmap
    /**
     * Receives the share results for both targets.
     */
    var listener: UMShareListener = listener
    private lateinit var binding: PopShareGameBinding

    override fun getImplLayoutId(): Int = R.layout.pop_share_game

    override fun onCreate() {
        super.onCreate()
        // Bound before initView, because bindViews reads the lateinit binding.
        binding = PopShareGameBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        bindViews()
    }

    private fun bindViews() {
        binding.run {
            // 设置社交媒体分享按钮的点击监听器
            csbvWechat.setOnClickListener {
                // Each share click renders a fresh snapshot inside shareToPlatform, so the shared
                // image matches the poster as it is currently drawn.
                shareToPlatform(SHARE_MEDIA.WEIXIN)
            }
            csbvPyq.setOnClickListener {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            // 设置海报内容
            tvNickName.setText(this@GameSharePop.desc)
            ivPhoto.setImageBitmap(this@GameSharePop.bitmap)

            // 生成并设置二维码图像
            val qrCodeBitmap = QrCodeUtils.createQrCode(
                "https://engine.example/pie/galnenia/propaganda/index.html",
                SizeUtils.dp2px(53f),
                SizeUtils.dp2px(53f)
            )
            // The QR code points to one fixed page, not a per-item link. Width and height both
            // come from SizeUtils.dp2px(53f).
            ivQrcode.setImageBitmap(qrCodeBitmap)

            // 加载用户头像
            val model = UserSession.avatar
            // A null avatar is passed as an empty string rather than null.
            ImageLoadUtils.INSTANCE.loadUrl(ivAvatar, model ?: "")

            ivClose.setOnClickListener { dismiss() }

            csbvSave.setOnClickListener(View.OnClickListener {
                // From API 23 the save goes through the permission check. Otherwise a fresh
                // snapshot is saved, and captureAndShare runs only if that snapshot is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    savePoster()
                } else {
                    ImageUtils.view2Bitmap(binding.clPoster)?.let {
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

            })
        }
    }

    private fun savePoster() {
        // Taken before the permission check, so a save that finishes after the grant stores the
        // poster as it looked at click time, not at grant time.
        val posterBitmap = ImageUtils.view2Bitmap(binding.clPoster)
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
                        // Runs only when the user accepts PermissionWritePop. PosterSaveCallback
                        // then saves the snapshot, or calls captureAndShare to take and save
                        // another one if the snapshot was null.
                        Permissions.request(context)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(PosterSaveCallback(posterBitmap, this@GameSharePop))
                    }
                })) as PermissionWritePop).show()
        } else {
            // The elvis fallback fires only for a null snapshot. A null result from save2Album
            // just skips the toast.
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
        // Replaces the constructor bitmap. The save below reads the field, which now holds this
        // same snapshot.
        this.bitmap = bitmap

        // 如果提供了分享平台参数，则进行分享操作，否则保存图片
        platform?.let {
            // shareToPlatform ignores the field and renders its own snapshot.
            shareToPlatform(it)
        } ?: run {
            if (ImageUtils.save2Album(
                    this@GameSharePop.bitmap,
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
        // A new render on every share; neither the bitmap field nor an earlier capture is used
        // here.
        val bitmap = ImageUtils.view2Bitmap(binding.clPoster)
        // 使用ShareAction类进行分享操作，设置分享内容、平台和回调
        val umImage =
            UMImage(context, bitmap)
        // The shared image also serves as its own thumbnail.
        umImage.setThumb(umImage)
        ShareAction(ActivityUtils.getActivityByContext(context))
            .withMedia(umImage)  // 设置要分享的图片
            .setPlatform(platform)  // 设置分享的目标平台
            .setCallback(listener)  // 设置分享结果的回调
            .share()  // 执行分享操作
    }

}
