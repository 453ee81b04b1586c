/*
 * Shows a bottom popup that shares a web link built from url, title, desc and face through the
 * Umeng share SDK, or copies the link to the clipboard. onCreate binds the layout and wires the
 * four buttons. Each share button passes a SHARE_MEDIA target to shareToPlatform, which builds a
 * UMWeb card with a UMImage thumbnail and hands the caller's listener to ShareAction as the result
 * callback. The close button dismisses the popup.
 */
package com.bratetra.galnenia.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.PopSharePathBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.ToastHelper

class PathSharePop(
    context: Context,
    var url: String,
    var title: String,
    var desc: String,
    var face: String,
    var listener: UMShareListener
) : BottomPopupView(context) {

    private lateinit var binding: PopSharePathBinding

    private var poster: Bitmap? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_path
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it must be assigned before initViews runs, because every click
        // listener is attached through it.
        binding = PopSharePathBinding.bind(popupImplView)
        initViews()
    }

    /**
     * Any exception from the clipboard service lookup or from setPrimaryClip is printed and
     * swallowed, so the success toast only appears after the clip was set.
     */
    fun copyToClipboard(context: Context, text: String) {
        try {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            ToastHelper.show("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        binding.csbvWechat.setOnClickListener { onWechatClick(it) }
        binding.csbvPyq.setOnClickListener { onWechatCircleClick(it) }
        binding.csbvSave.setOnClickListener { onSaveClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onWechatClick(view: View) {
        shareToPlatform(SHARE_MEDIA.WEIXIN)
    }

    private fun onWechatCircleClick(view: View) {
        shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    // The save button copies the share link to the clipboard
    private fun onSaveClick(view: View) {
        copyToClipboard(context, url)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun initViews() {
        bindClickListeners()
    }

    private fun shareToPlatform(platform: SHARE_MEDIA) {
        // The card uses url as its target, title and desc as its text, and face as its thumbnail.
        // ShareAction needs an Activity, so one is looked up from the popup's context, and
        // listener receives the share outcome.
        val web = UMWeb(url)
        web.title = title
        web.description = desc
        val image = UMImage(context, face)
        web.setThumb(image)
        ShareAction(ActivityUtils.getActivityByContext(context))
            .withMedia(web)
            .setPlatform(platform)
            .setCallback(listener)
            .share()
    }

}
