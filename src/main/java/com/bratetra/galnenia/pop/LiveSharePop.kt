/*
 * Builds a poster for a live session in a bottom sheet, filling avatar, name, heading, background,
 * a state badge and a QR code from the live details. The user can then share the poster to WeChat
 * chat or Moments, or save it to the album. The poster view is captured to a bitmap on the first
 * share or save, and later actions reuse that image. On API M and above, saving first checks the
 * write storage permission, and PermissionGrantCallback finishes a save that had to wait for a
 * request. Share results go to the listener supplied by the caller.
 */
package com.bratetra.galnenia.pop

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.PopShareLiveBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.util.DateFormatter
import app.util.ImageLoadUtils
import app.util.QrCodeUtils
import app.util.ToastHelper
import prefs.PreferenceStore
import app.log.DebugLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LiveSharePop @JvmOverloads constructor(context: Context,
                                             var detail: PoiBean,
                                             var liveInfo: LiveDetailBean,
                                             var listener: UMShareListener
                                            ) : BottomPopupView(context),
    View.OnClickListener {
    private lateinit var binding: PopShareLiveBinding
	/**
	 * Stays null until the first share or save. After captureAndShare fills it from clPoster, the
	 * share and save actions reuse it instead of capturing again.
	 */
	private var posterBitmap: Bitmap? = null

    override fun onCreate() {
        super.onCreate()
		binding = PopShareLiveBinding.bind(popupImplView)
		initViews()
		
		
    }

	private fun initViews() {
		fillViews()
		setClickListeners()
	}
	
	
	private fun setClickListeners() {
		binding.ivClose.setOnClickListener(this)
		binding.csbvWechat.setOnClickListener(this)
		binding.csbvPyq.setOnClickListener(this)
		binding.csbvSave.setOnClickListener(this)
	}
	
	private fun fillViews() {
		liveInfo.person_headimage?.let {
			ImageLoadUtils.INSTANCE.loadCircleUrl(binding.ivAvatar, it)
		}
		liveInfo.person_name?.let {
			binding.tvNickName.text = it
		}
		liveInfo.main_heading?.let {
			binding.tvDes.text = it
		}
		liveInfo.bgImg?.let {
			ImageLoadUtils.INSTANCE.loadUrl(binding.ivPhoto, it)
		}

		// State -1 shows the notice badge with zhibo_date appended to its text, 0 shows the living
		// badge with bold, recolored text, and 1 shows the playback badge. Null or any other value
		// leaves the badge as the layout defines it.
		val state: Int? = liveInfo.class_state
		if (state != null && state == -1) {
			binding.ivLiveType.setImageResource(R.drawable.ic_share_notice)
			binding.tvLiveType.text = resources.getString(R.string.str_share_notice) + liveInfo.zhibo_date
		} else if (state != null && state == 0) {
			binding.ivLiveType.setImageResource(R.drawable.ic_share_living)
			binding.tvLiveType.text = resources.getString(R.string.str_share_living)
			binding.tvLiveType.setTextColor(Color.parseColor("#FF0070F7"))
			binding.tvLiveType.paint.isFakeBoldText = true
		} else if (state != null && state == 1) {
			binding.ivLiveType.setImageResource(R.drawable.ic_share_playback)
			binding.tvLiveType.text = resources.getString(R.string.str_share_playback)
		}
		val signStr: String =
			PreferenceStore.get("LIVE_SHARE_H5_URL") as String? + "?id=" + liveInfo.id
		DebugLog.e("URL:$signStr")
		// The code is drawn at 64 dp square, converted to pixels for the current screen density.
		val bitmap: Bitmap = QrCodeUtils.createQrCode(signStr, SizeUtils.dp2px(64f), SizeUtils.dp2px(64f))
		binding.ivQrcode.setImageBitmap(bitmap)
	}
	
	
	override fun getImplLayoutId(): Int {
        return R.layout.pop_share_live
    }

	
	override fun onClick(view: View?) {
		when(view?.id){
			R.id.iv_close->{
				dismiss()
			}
			R.id.csbv_wechat->{
				// An already captured poster is shared directly; otherwise the view is captured
				// first and then shared to the same platform.
				if (posterBitmap != null) {
					shareToPlatform(SHARE_MEDIA.WEIXIN)
				} else {
					captureAndShare(SHARE_MEDIA.WEIXIN)
				}
			}
			R.id.csbv_pyq->{
				if (posterBitmap != null) {
					shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
				} else {
					captureAndShare(SHARE_MEDIA.WEIXIN_CIRCLE)
				}
			}
			R.id.csbv_save->{
				// From API level M saving goes through the WRITE_EXTERNAL_STORAGE check; below M
				// it saves straight away.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// 检查写的权限
					saveWithPermission()
				} else {
					if (posterBitmap != null) {
						// The success toast is shown only when save2Album returns a result, so a
						// failed save shows no message.
						if (ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.JPEG, 100) != null) {
							ToastHelper.show(context.getString(R.string.str_poster_save_success))
						}
					} else {
						captureAndShare()
					}
				}
			}

		}
	}

	/**
	 * When given a platform, the fresh capture is shared. When called with no argument, as the
	 * save paths do, it is written to the album as a JPEG at quality 100.
	 */
	private fun captureAndShare(shareMedia: SHARE_MEDIA? = null) {
		posterBitmap = ImageUtils.view2Bitmap(binding.clPoster)
		if (shareMedia != null) {
			shareToPlatform(shareMedia)
		} else {
			if (ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.JPEG, 100) != null) {
				ToastHelper.show(context.getString(R.string.str_poster_save_success))
			}
		}
	}
	
	
	/**
	 * ShareAction needs an Activity, so the popup's context is resolved to its Activity before the
	 * captured image is sent to the chosen platform.
	 */
	private fun shareToPlatform(shareMedia: SHARE_MEDIA) {
		val image = UMImage(
			context,
			posterBitmap
		)
		ShareAction(ActivityUtils.getActivityByContext(context))
            .withMedia(image)
            .setPlatform(shareMedia)
            .setCallback(listener)
            .share()
	}
	

	/**
	 * If the permission is missing, an explanation popup is shown and the system request is made
	 * from its requestPermission callback; the save then happens in PermissionGrantCallback. If
	 * the permission is already granted, the poster is saved at once, and captured first if
	 * needed.
	 */
	private fun saveWithPermission() {
		if (!XXPermissions.isGranted(
				context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			)
		) {
			(XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(PermissionWritePop(context,
					"开启存储权限以保存图片到本地",
					object : PermissionWritePop.WritePermissionListener {
						override fun requestPermission() {
							XXPermissions
                                .with(context)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(
                                    PermissionGrantCallback(
                                        this@LiveSharePop
                                    )
                                )
						}
					})) as PermissionWritePop).show()
		} else {
			if (posterBitmap != null) {
				if (ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.JPEG, 100) != null) {
					ToastHelper.show(context.getString(R.string.str_poster_save_success))
				}
			} else {
				captureAndShare()
			}
		}
	}
	
	private fun savePosterToFile() {
		val sdCardExist = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
		val cachePath = (if (sdCardExist || !Environment.isExternalStorageRemovable()) {
			context.externalCacheDir
		} else {
			context.cacheDir
		})?.absolutePath.toString()
		DebugLog.e("cachePath = $cachePath")
		val saveDir = "$cachePath${File.separator}/poster"
		val fileName = DateFormatter.format(System.currentTimeMillis())
		val dir = File(saveDir)
		if (!dir.exists()) {
			dir.mkdirs()
		}
		val file = File(saveDir, "$fileName.png")
		try {
			val outputStream = FileOutputStream(file)
			posterBitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
			outputStream.flush()
			outputStream.close()
			ToastHelper.show(
				context.getString(
					R.string.str_poster_save_success
                )
            )
			DebugLog.e("The poster is save to your phone success!")
		} catch (e: IOException) {
			e.printStackTrace()
			DebugLog.e("The poster is save to your phone failed!")
		}
	}
	
	/**
	 * Keeps the popup so the save can finish once the permission result arrives. It reads the
	 * outer class's private posterBitmap and calls captureAndShare with no platform, which saves.
	 */
	class PermissionGrantCallback(pop:LiveSharePop) : OnPermissionCallback {
		private val pop: LiveSharePop = pop
		override fun onGranted(
			permissions: MutableList<String>,
			all: Boolean
		) {
			// Only a full grant saves; a partial grant does nothing here.
			if (all) {
				if (pop.posterBitmap != null) {
					if (ImageUtils.save2Album(
							pop.posterBitmap,
							Bitmap.CompressFormat.JPEG,
							100
						) != null) {
						ToastHelper.show(
							pop.context
								.getString(R.string.str_poster_save_success)
						)
					}
				} else {
					pop.captureAndShare()
				}
			}
		}
	
	}

}
