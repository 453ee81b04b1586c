/*
 * Shows a bottom-sheet poster with the user's avatar, nickname, and the game's completion share
 * text and cover. From it the user shares the poster to the WEIXIN or WEIXIN_CIRCLE platforms, or
 * saves it to the album. onCreate binds the layout, fills it from UserSession and gameDetail, and
 * routes the four buttons to onClick. captureAndShare renders the clPoster view into posterBitmap
 * on first use, and later shares or saves reuse that bitmap. Share results go to umShareListener,
 * and the close button dismisses the popup before calling listener.onClose.
 */
package com.bratetra.galnenia.pop

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.game.InteractVideoDetail
import com.bratetra.galnenia.databinding.PopRocketShareBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.common.UserSession
import permission.PermissionCallback
import permission.Permissions
import com.lxj.xpopup.XPopup
import app.util.ToastHelper

/**
 * gameDetail may be null, and then only the user's avatar and name are filled in. listener hears
 * only about the close button, while umShareListener receives the result of every share started
 * here.
 */
class RocketSharePop(
    context: Context,
    var gameDetail: InteractVideoDetail? = null,
    var listener: CloseListener,
    var umShareListener: UMShareListener
) :
    BottomPopupView(context), View.OnClickListener {

    private lateinit var binding: PopRocketShareBinding
    /**
     * Stays null until captureAndShare first renders clPoster. onClick and saveImage check it to
     * choose between reusing the cached image and capturing a new one.
     */
    private var posterBitmap: Bitmap? = null

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before bindData and bindClickListeners run, because both read
        // it.
        binding = PopRocketShareBinding.bind(popupImplView)
        bindData()
        bindClickListeners()
    }

    fun bindData() {
        val avatarUrl = UserSession.avatar
        // With no avatar URL the layout's own image is kept. When a URL exists, the logged-out
        // avatar shows while loading and if the load fails.
        if (!avatarUrl.isNullOrEmpty()) Glide.with(binding.ivAvatar2)
            .load(avatarUrl)
            .placeholder(R.drawable.ic_avatar_unlogin)
            .error(R.drawable.ic_avatar_unlogin)
            .into(binding.ivAvatar2)

        val nickname = UserSession.nickname
        if (!nickname.isNullOrEmpty()) binding.tvName.text = nickname
        // Fields of complete are copied as given. When complete is null the poster keeps the text
        // and image from the layout.
        gameDetail?.complete?.let {
            binding.tvRocketNum.text = it.rankText
            binding.tvMsg.text = it.shareDesc
            binding.tvSuccess.text = it.shareTitle
            if (!it.shareCover.isNullOrEmpty()) {
                Glide.with(binding.ivRocket)
                    .load(it.shareCover)
                    .into(binding.ivRocket)
            }
        }
    }

    fun bindClickListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.csbvWechat.setOnClickListener(this)
        binding.csbvPyq.setOnClickListener(this)
        binding.csbvSave.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_rocket_share
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
                listener.onClose()
            }

            R.id.csbv_wechat -> {
                // When a capture already exists it is shared straight away. Otherwise
                // captureAndShare renders the poster and shares it to the same platform.
                posterBitmap?.let { bitmap ->
                    val umImage = UMImage(context, bitmap)
                    ShareAction(ActivityUtils.getActivityByContext(context))
                        .withMedia(umImage)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share()
                } ?: captureAndShare(SHARE_MEDIA.WEIXIN)
            }

            R.id.csbv_pyq -> {
                // Same as the WEIXIN branch, but targeting WEIXIN_CIRCLE.
                posterBitmap?.let { bitmap ->
                    val umImage = UMImage(context, bitmap)
                    ShareAction(ActivityUtils.getActivityByContext(context))
                        .withMedia(umImage)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share()
                } ?: captureAndShare(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            R.id.csbv_save -> {
                // From API 23 the save goes through the storage-permission flow; below 23
                // it saves directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    saveImage()

                } else {
                    // Below API 23 no runtime permission is asked for. The cached poster is saved
                    // as a JPEG at quality 100, or captured and saved when nothing is cached yet.
                    if (posterBitmap != null) {
                        val code = ImageUtils.save2Album(
                            posterBitmap,
                            Bitmap.CompressFormat.JPEG,
                            100
                        )
                        // save2Album gives null when saving fails, so the success toast appears
                        // only for a non-null result and a failure shows nothing.
                        if (code != null) {
                            ToastHelper.show(context.getString(R.string.str_poster_save_success))
                        }
                    } else {
                        captureAndShare()
                    }
                }
            }
        }
    }

    fun captureAndShare(media: SHARE_MEDIA? = null) {
        // Overwrites any earlier capture with the poster exactly as it is laid out at this moment.
        posterBitmap = ImageUtils.view2Bitmap(binding.clPoster)
        // Without a platform the captured poster is saved to the album instead
        media?.let { shareImage(it) } ?: run {
            val code = ImageUtils.save2Album(
                posterBitmap,
                Bitmap.CompressFormat.JPEG,
                100
            )
            if (code != null) {
                ToastHelper.show(context.getString(R.string.str_poster_save_success))
            }
        }
    }

    /**
     * Expects posterBitmap to be set already, as captureAndShare does just before calling it.
     */
    fun shareImage(media: SHARE_MEDIA) {
        val umImage = UMImage(context, posterBitmap)
        ShareAction(ActivityUtils.getActivityByContext(context))
            .withMedia(umImage)
            .setPlatform(media)
            .setCallback(umShareListener)
            .share()
    }

    fun saveImage() {
        // Without write permission, a PermissionWritePop explains the need first. The system
        // request is issued only from that popup's requestPermission callback.
        if (!Permissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val pop = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(PermissionWritePop(context,"开启存储权限以保存图片到本地",object :
                PermissionWritePop.WritePermissionListener {
                override fun requestPermission() {
                    Permissions.request(context)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(object : PermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // Nothing happens if any permission is denied. On grant, the same
                                // save-or-capture logic as the already-granted branch runs.
                                if (allGranted) {
                                    if (posterBitmap != null){
                                        val code = ImageUtils.save2Album(
                                            posterBitmap,
                                            Bitmap.CompressFormat.JPEG,
                                            100
                                        )
                                        if (code != null) {
                                            ToastHelper.show(context.getString(R.string.str_poster_save_success))
                                        }
                                    } else {
                                        captureAndShare()
                                    }
                                }
                            }

                        })
                }

            })) as PermissionWritePop
            pop.show()
        } else {
            // Permission is already held, so save the cached poster, or capture and save when
            // nothing is cached.
            if (posterBitmap != null) {
                val code = ImageUtils.save2Album(
                    posterBitmap,
                    Bitmap.CompressFormat.JPEG,
                    100
                )
                if (code != null) {
                    ToastHelper.show(context.getString(R.string.str_poster_save_success))
                }
            } else {
                captureAndShare()
            }
        }
    }


    /**
     * Implemented by the host to react after the close button has dismissed the popup.
     */
    interface CloseListener{
        fun onClose()
    }
}
