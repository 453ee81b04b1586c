/*
 * Bottom share popup that fills a poster layout with the given avatar, nickname, the date and wish
 * text, the treasure id, the country icon and name, the cover and a QR code. Share and save taps
 * all work from one poster bitmap. The first tap that needs it captures the clPoster view into
 * posterBitmap, and later taps reuse it. WeChat and Moments taps pass the bitmap to the Umeng
 * ShareAction, and results go to the listener. Save taps write it to the album, and on API 23 and
 * above the popup first checks write permission and asks for it through PermissionWritePop.
 */
package com.bratetra.galnenia.pop

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.collection.CollectionDetailBean
import com.bratetra.galnenia.databinding.PopShareCollectionBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.log.DebugLog
import permission.PermissionCallback
import permission.Permissions
import com.lxj.xpopup.XPopup
import app.util.DateFormatter
import app.util.ImageLoadUtils
import app.util.QrCodeUtils
import app.util.ToastHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 宝藏分享弹窗
 */
class CollectionSharePop(
    context: Context, val detail: CollectionDetailBean, val avatar: String? = null,
    val nickName: String? = null, var listener: UMShareListener
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Null until captureAndShare runs. Every share or save path captures only when this is null,
     * so the poster reflects the views as they were at the first such tap.
     */
    private var posterBitmap: Bitmap? = null
    lateinit var binding: PopShareCollectionBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_collection
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopShareCollectionBinding.bind(popupImplView)
        initViews()
    }

    fun initViews() {
        fillContent()
        bindClickListeners()
    }

    fun fillContent() {
        avatar?.let {
            ImageLoadUtils.INSTANCE.loadUrl(binding.ivAvatar, it)
        }
        nickName?.let {
            binding.tvName.text = it
        }
        // Date line first, then the wish text. With no createdAt only the wish text shows, and
        // with no info only the date and a trailing newline show.
        var des = ""
        detail.createdAt?.let {
            des += "${DateFormatter.format(it.toLong())}\n"
        }
        detail.info?.let {
            des += "${it.wishText}"
        }
        binding.tvDes.text = des
        binding.tvNo.text = detail.treasureId
        detail.info?.icon?.let {
            ImageLoadUtils.INSTANCE.loadUrl(binding.ivCountry, it)
        }
        detail.name?.let {
            binding.tvCountry.text = it
        }
        detail.info?.cover?.let {
            ImageLoadUtils.INSTANCE.loadUrl(binding.rivMain, it)
        }
        // The QR code is 48dp square, converted to pixels, so its pixel size follows the screen
        // density.
        val qrBitmap = QrCodeUtils.createQrCode(
            "https://engine.example/propaganda/index.html",
            SizeUtils.dp2px(48f),
            SizeUtils.dp2px(48f)
        )
        binding.ivQrcode.setImageBitmap(qrBitmap)
    }

    fun bindClickListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.csbvWechat.setOnClickListener(this)
        binding.csbvPyq.setOnClickListener(this)
        binding.csbvSave.setOnClickListener(this)
    }

    /**
     * 保存图片（sdCard）
     */
    fun savePosterToFile() {
        val cachePath: String
        val sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
        // External cache is used when storage is mounted or not removable; otherwise the app's
        // internal cache directory is used.
        if (sdCardExist || !Environment.isExternalStorageRemovable()) {
            //外存可用
            cachePath = context.externalCacheDir?.absolutePath.toString()
        } else {
            //使用内存
            cachePath = context.cacheDir?.absolutePath.toString()
        }


        DebugLog.e("cachePath = $cachePath")
        val dirFile = File(cachePath + File.separator + "/collection")
        // The file name is the formatted current time, so a save that formats to the same name as
        // an earlier one overwrites that file.
        val fileName = DateFormatter.format(System.currentTimeMillis())
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val pictureFile = File(cachePath + File.separator + "/collection", "$fileName.png")
        try {
            val fos = FileOutputStream(pictureFile)
            posterBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // Reached only when opening, writing and closing the stream throw no IOException.
            ToastHelper.show(context.getString(R.string.str_poster_save_success))
            DebugLog.e("The poster is save to your phone success!")
        } catch (e: IOException) {
            e.printStackTrace()
            DebugLog.e("The poster is save to your phone failed!")
        }
    }

    /**
     * 保存图片（DCIM）
     */
    fun savePoster() {
        // Without write permission, nothing is saved right away. The explanation popup's
        // requestPermission callback asks the system, and the save runs only when all requested
        // permissions are granted; a denial does nothing.
        if (!Permissions.isGranted(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            (XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(PermissionWritePop(context, "开启存储权限以保存图片到本地", object : PermissionWritePop.WritePermissionListener {
                    override fun requestPermission() {
                        Permissions.request(context)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(object : PermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        posterBitmap?.let {
                                            // save2Album returns null on failure, so the success
                                            // toast appears only for a non-null result.
                                            if (ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG, 100) != null) {
                                                ToastHelper.show(context.getString(R.string.str_poster_save_success))
                                            }
                                        } ?: let {
                                            // With no cached bitmap, captureAndShare is called
                                            // without a platform, so it captures the poster and
                                            // saves it to the album.
                                            captureAndShare()
                                        }
                                    }
                                }
                            })
                    }
                })) as PermissionWritePop).show()
        } else {
            posterBitmap?.let {
                if (ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG, 100) != null) {
                    ToastHelper.show(context.getString(R.string.str_poster_save_success))
                }
            } ?: let {
                captureAndShare()
            }
        }
    }

    override fun onClick(v: View?) {
        // v can be null, and then no branch matches.
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.csbv_wechat -> {
                posterBitmap?.let {
                    // The WeChat branch shares the cached bitmap when present; otherwise it
                    // captures the poster first and shares that.
                    shareToPlatform(SHARE_MEDIA.WEIXIN)
                } ?: let {
                    captureAndShare(SHARE_MEDIA.WEIXIN)
                }
            }
            R.id.csbv_pyq -> {
                posterBitmap?.let {
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                } ?: let {
                    captureAndShare(SHARE_MEDIA.WEIXIN_CIRCLE)
                }
            }
            R.id.csbv_save -> {
                // API 23 and above go through the permission check. API 22 and below save straight
                // to the album.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    savePoster()
                } else {
                    posterBitmap?.let {
                        if (ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG, 100) != null) {
                            ToastHelper.show(context.getString(R.string.str_poster_save_success))
                        }
                    } ?: let {
                        captureAndShare()
                    }
                }
            }
        }
    }

    /**
     * 截取海报图片后分享到指定平台，未指定平台时保存到相册
     */
    fun captureAndShare(shareMedia: SHARE_MEDIA? = null) {
        // Captures clPoster as drawn at this moment, so only content already shown in its views
        // ends up in the bitmap.
        val bitmap = ImageUtils.view2Bitmap(binding.clPoster)
        posterBitmap = bitmap
        shareMedia?.let {
            shareToPlatform(it)
        } ?: let {
            // With no platform the bitmap is saved as a JPEG at quality 100. No permission check
            // is made here, so on API 23 and above this path is reached through savePoster's
            // check.
            val path = ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.JPEG, 100)
            path?.let {
                ToastHelper.show(context.getString(R.string.str_poster_save_success))
            }
        }
    }

    /**
     * 分享到友盟+
     */
    fun shareToPlatform(shareMedia: SHARE_MEDIA) {
        // The bitmap is wrapped as a Umeng image. ShareAction needs the Activity behind this
        // popup's context, and share results go to the listener passed to the constructor.
        val umImage = UMImage(context, posterBitmap)
        ShareAction(ActivityUtils.getActivityByContext(context)).withMedia(umImage)
            .setPlatform(shareMedia)
            .setCallback(listener)
            .share()
    }
}
