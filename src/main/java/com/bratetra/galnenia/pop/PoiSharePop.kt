/*
 * Builds a shareable poster for a PoiBean in a bottom popup, then either sends it as an image
 * through the Umeng share SDK or saves it to the album. onCreate binds the layout. fillPoiData
 * fills in the publisher, text, place, cover photo and a QR code for the place's share page. One
 * OnClickListener then handles every button by view id. The poster bitmap is captured from
 * clPoster on the first share or save and cached in poster, so later clicks reuse that snapshot.
 * On API 23 and up, saving first checks the storage permission and may show PermissionWritePop.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.PopSharePoiBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.common.GlobalUtil
import app.util.DateFormatter
import app.util.ImageLoadUtils
import app.util.QrCodeUtils
import app.util.ToastHelper
import permission.PermissionCallback
import permission.Permissions
import app.log.DebugLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PoiSharePop(
    context: Context,
    var detail: PoiBean,
    var listener: UMShareListener
) : BottomPopupView(context), View.OnClickListener {

    private lateinit var binding: PopSharePoiBinding

    /**
     * Null until captureAndShare snapshots clPoster. It is only assigned there, and
     * captureAndShare is only reached while it is null, so later changes to the views do not show
     * up in later shares.
     */
    private var poster: Bitmap? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_poi
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSharePoiBinding.bind(popupImplView)
        initViews()
    }

    private fun fillPoiData() {
        detail.publisher?.let {
            it.avatar?.let { avatar ->
                ImageLoadUtils.INSTANCE.loadCircleUrl(binding.ivAvatar, avatar)
            }
            it.nickname?.let { nickname ->
                binding.tvNickName.text = nickname
            }
        }
        detail.title?.let { title ->
            detail.description?.let { desc ->
                binding.tvDes.text = "$title $desc"
            }
        }
        // A missing title or description becomes an empty string, so a title "Cafe" with no
        // description shows "Cafe " with a trailing space.
        binding.tvDes.text = (detail.title ?: "") + " " + (detail.description ?: "")
        binding.tvPlaceName.text = detail.location?.locationName
        detail.cover?.let { imgPath ->
            ImageLoadUtils.INSTANCE.loadUrl(binding.ivPhoto, imgPath)
        }
        // The QR code encodes the share page under GlobalUtil.engineUrl, with poiId, poiSource and
        // bizType as query parameters, drawn as a 64dp square converted to pixels.
        val bitmap = QrCodeUtils.createQrCode(
            GlobalUtil.engineUrl+"pie/galnenia/share/index.html?id=${detail.poiId}" + "&poiSource=${detail.poiSource}&bizType=${detail.bizType}",
            SizeUtils.dp2px(64f),
            SizeUtils.dp2px(64f)
        )
        binding.ivQrcode.setImageBitmap(bitmap)
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.csbvWechat.setOnClickListener(this)
        binding.csbvPyq.setOnClickListener(this)
        binding.csbvSave.setOnClickListener(this)
    }

    private fun initViews() {
        fillPoiData()
        bindClickListeners()
    }

    private fun savePosterToFile() {
        val cachePath: String
        // The external cache directory is used when external storage is mounted or is not
        // removable; otherwise the internal cacheDir is used.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            cachePath = context.externalCacheDir?.absolutePath.toString()
        } else {
            cachePath = context.cacheDir?.absolutePath.toString()
        }
        DebugLog.d("cachePath = $cachePath")

        val sb = StringBuilder(cachePath)
        sb.append(File.separator)
        sb.append("/poster")
        val savePath = sb.toString()

        val curMills = System.currentTimeMillis()
        val fileName = DateFormatter.format(curMills)

        val parentFile = File(savePath)
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        // The name comes from the current time. The content is PNG, matching the .png name.
        val file = File(savePath, "$fileName.png")
        try {
            val fos = FileOutputStream(file)
            poster?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            ToastHelper.show(context.getString(R.string.str_poster_save_success))
            DebugLog.d("The poster is save to your phone success!")
        } catch (e: IOException) {
            e.printStackTrace()
            DebugLog.d("The poster is save to your phone failed!")
        }
    }

    // Saves the poster to the album, asking for the storage permission first if needed
    private fun savePosterWithPermission() {
        // When the permission is already granted, the save happens at once, with no dialog.
        if (Permissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // poster?.let yields Unit whenever a poster exists, even if save2Album returns null,
            // and yields null only when nothing has been captured yet. In that case the elvis
            // captures the view, and since no platform is passed, the capture is saved.
            val result = poster?.let {
                val path = ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG, 100)
                if (path != null) ToastHelper.show(context.getString(R.string.str_poster_save_success))
            }
            result ?: captureAndShare()
        } else {
            (XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(PermissionWritePop(context,"开启存储权限以保存图片到本地",object :PermissionWritePop.WritePermissionListener{
                    override fun requestPermission() {
                            Permissions.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(object : PermissionCallback{
                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    // The save only runs when every requested permission was
                                    // granted. A partial grant leaves the poster unsaved and shows
                                    // nothing.
                                    if (all) {
                                        val result = poster?.let {
                                            val path =
                                                ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG, 100)
                                            if (path != null) ToastHelper.show(this@PoiSharePop.context.getString(R.string.str_poster_save_success))
                                        }
                                        result ?: captureAndShare()
                                    }
                                }
                            })
                    }
                })) as PermissionWritePop)
                .show()
        }
    }

    // Captures the poster view; shares it when a platform is given, otherwise saves it to the album
    private fun captureAndShare(media: SHARE_MEDIA? = null) {
        // Always takes a fresh snapshot of clPoster and replaces any earlier poster.
        poster = ImageUtils.view2Bitmap(binding.clPoster)
        // result is Unit when a platform was given and null otherwise, so the album save below
        // runs only when no platform was passed.
        val result = media?.let {
            shareImage(it)
        }
        if (result == null && ImageUtils.save2Album(poster, Bitmap.CompressFormat.JPEG, 100) != null) {
            ToastHelper.show(context.getString(R.string.str_poster_save_success))
        }
    }

    private fun shareImage(platform: SHARE_MEDIA) {
        // Shares the poster bitmap itself rather than a link, and listener receives the SDK's
        // result callbacks.
        val image = UMImage(context, poster)
        ShareAction(ActivityUtils.getActivityByContext(context))
            .withMedia(image)
            .setPlatform(platform)
            .setCallback(listener)
            .share()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.csbv_wechat -> {
                // On the first click there is no poster, so let is skipped and the elvis captures
                // the view and then shares it. Later clicks share the cached bitmap directly.
                poster?.let {
                    shareImage(SHARE_MEDIA.WEIXIN)
                }
                poster ?: captureAndShare(SHARE_MEDIA.WEIXIN)
            }
            R.id.csbv_pyq -> {
                poster?.let {
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                poster ?: captureAndShare(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            R.id.csbv_save -> {
                // API levels M (23) and up go through the permission check. Below M
                // the poster is saved directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    savePosterWithPermission()
                } else {
                    // This follows the same Unit-or-null pattern as savePosterWithPermission: an
                    // existing poster is saved at once, and a missing one is captured first and
                    // then saved.
                    val result = poster?.let {
                        val path = ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG, 100)
                        if (path != null) ToastHelper.show(context.getString(R.string.str_poster_save_success))
                    }
                    result ?: captureAndShare()
                }
            }
        }
    }
}
