/*
 * Runs a feedback form where the user picks a category, types a description and attaches up to
 * nine images or videos, then sends it through UserInfoViewModel. initView wires the form and the
 * image grid. The grid's add tile opens a camera/album chooser, which checks permissions before
 * launching PictureSelector, and each result fills both the grid adapter and selectedMedia. On
 * submit, each item in selectedMedia is uploaded by its compressed path in a background coroutine,
 * and the returned URLs go into a FeedbackBean. The view model's feedbackStatus then decides
 * whether the screen closes, while the tvType text and the content field together gate the confirm
 * button.
 */
package com.bratetra.galnenia.activity.mine

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.user.GridImageAdapter
import com.bratetra.galnenia.bean.poi.FeedbackBean
import com.bratetra.galnenia.databinding.ActivityFeedbackBinding
import com.bratetra.galnenia.pop.CameraAlbumPop
import com.bratetra.galnenia.pop.PermissionWritePop
import com.bratetra.galnenia.util.FullyGridLayoutManager
import com.bratetra.galnenia.viewmodel.UserInfoViewModel

import app.util.FileUploader
import app.util.GlideImageLoader
import app.util.ToastHelper

import com.luck.picture.lib.listener.OnResultCallbackListener

import com.luck.picture.lib.config.PictureMimeType

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import permission.PermissionCallback
import permission.Permissions

import app.log.DebugLog

import com.luck.picture.lib.tools.SdkVersionUtils

import com.lxj.xpopup.XPopup

import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Screen state lives in the fields below. The selection is kept twice, in the grid adapter and in
 * selectedMedia, and the pick, delete and submit paths keep the two in step.
 */
class FeedBackActivity : BaseVMActivity() {

    private val tag: String = "FeedBackActivity"
    /**
     * Lazy, so the first read of binding (in initView) is what calls setContentView and inflates
     * the layout. Setting lifecycleOwner lets bound LiveData expressions follow this activity's
     * lifecycle.
     */
    private val binding: ActivityFeedbackBinding by lazy {
        DataBindingUtil
            .setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback)
            .apply { lifecycleOwner = this@FeedBackActivity }
    }
    /**
     * Scoped to this activity. startObserve watches its feedbackStatus and loadingState, and
     * submitFeedback posts the finished FeedbackBean into it.
     */
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * Null until the first pick. It holds the media that submitFeedback uploads, and its size is
     * shown in tvPic. The album replaces it wholesale, while the camera appends to it.
     */
    private var selectedMedia: MutableList<LocalMedia?>? = null
    private lateinit var adapter: GridImageAdapter
    private var cameraAlbumPop: CameraAlbumPop? = null
    /**
     * Choices shown by the type picker. onTypeSelected indexes into it by wheel position.
     */
    private var typeOptions: List<String> = emptyList()
    /**
     * Order matters: index 0 is the only text that submitFeedback maps to feedbackType 1, and
     * every other choice maps to 2.
     */
    private val defaultTypes: List<String> = listOf("bug", "建议")
    /**
     * Reused across submissions and cleared before each upload pass, so a retry does not keep URLs
     * from an earlier attempt.
     */
    private val pictureUrls = mutableListOf<String>()
    /**
     * Fired by the grid's add tile, and opens the camera/album chooser.
     */
    private val addPicListener = GridImageAdapter.OnAddPicClickListener { onAddPicClick() }


    /**
     * The binding reads here trigger the lazy inflate. Setting a click listener on the confirm
     * button also makes it clickable, and its look is first refreshed only after a text change or
     * a type pick. For that reason submitFeedback repeats the required-field checks itself.
     */
    override fun initView() {
        binding.titleBar.tvTitle.text = "意见反馈"
        binding.titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
        typeOptions = defaultTypes
        setupRecyclerView()
        binding.rlType.setOnClickListener { onTypeClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        binding.titleBar.llLeft.setOnClickListener { onBackClick(it) }
        // Every edit of the content re-evaluates whether the confirm button is enabled.
        binding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshConfirmButton()
            }
        })

    }

    override fun startObserve() {
        // Any value emitted by feedbackStatus dismisses the loading view. Only true shows the
        // success toast and closes the screen.
        viewModel.feedbackStatus.observe(this, Observer { onSubmitSuccess(it) })
        viewModel.loadingState.observe(this, Observer { onUploadStateChanged(it) })
    }

    override fun initData() {
    }

    /**
     * Called for each feedbackStatus value. False keeps the user on the form with a failure toast
     * so they can submit again. True closes the screen.
     */
    private fun onSubmitSuccess(success: Boolean) {
        dismissLoading()
        if (!success) {
            ToastHelper.show("反馈失败")
            return
        }
        ToastHelper.show("反馈成功")
        finish()
    }

    private fun onUploadStateChanged(isSubmitting: Boolean) {
        if (isSubmitting) dismissLoading()
    }

    /**
     * Enables the button only when tvType no longer shows the "请选择" prompt and the content is
     * non-empty. Example: type "bug" with content "x" gets bg_btn_3 and is clickable. Clearing the
     * content then swaps in the dimmed drawable and blocks clicks.
     */
    private fun refreshConfirmButton() {
        val type = binding.tvType.text.toString()
        val content = binding.edContent.text.toString()
        if (type != "请选择" && content.isNotEmpty()) {
            binding.tvConfirm.background = resources.getDrawable(R.drawable.bg_btn_3)
            binding.tvConfirm.isClickable = true
        } else {
            binding.tvConfirm.background = resources.getDrawable(R.drawable.bg_80006ee0_3)
            binding.tvConfirm.isClickable = false
        }
    }

    /**
     * Caps the adapter at 9 items, matching maxSelectNum in both selector calls. The grid uses 3
     * columns with 8dp spacing. Taps on a cell open a preview, and the delete icon keeps
     * selectedMedia in step.
     */
    private fun setupRecyclerView() {
        adapter = GridImageAdapter(this, addPicListener)
        adapter.setSelectMax(9)
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = manager
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(3, SizeUtils.dp2px(8f), false)
        )
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { v, position -> handlePictureClick(v, position) }
        adapter.setOnDeletePicClickListener { localMedia -> handlePictureDelete(localMedia) }
    }

    /**
     * Previews the tapped item with a viewer chosen by PictureMimeType.getMimeType. A value of 2
     * plays video, 3 plays audio, and anything else opens the image preview at the tapped position
     * over the whole adapter list. Nothing happens when the adapter list is empty.
     */
    private fun handlePictureClick(v: View, position: Int) {
        val data = adapter.getData()
        if (data.isNotEmpty()) {
            val media = data[position]
            when (PictureMimeType.getMimeType(media!!.mimeType)) {
                // video
                2 -> {
                    // Prefers androidQToPath when it is set, and falls back to path.
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(
                            if (TextUtils.isEmpty(media.androidQToPath)) media.path
                            else media.androidQToPath
                        )
                }
                // audio
                3 -> {
                    // When path is a content URI, the androidQToPath copy is played instead.
                    PictureSelector.create(this)
                        .externalPictureAudio(
                            if (PictureMimeType.isContent(media.path)) media.androidQToPath
                            else media.path
                        )
                }
                else -> {
                    PictureSelector
                        .create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, data)
                }
            }
        }
    }

    /**
     * Mirrors a deletion from the grid in selectedMedia and redraws the count in tvPic. While
     * selectedMedia is still null, the remove is skipped.
     */
    private fun handlePictureDelete(localMedia: LocalMedia) {
        selectedMedia?.remove(localMedia)
        binding.tvPic.text = resources.getString(R.string.str_feed_pic_num).format(selectedMedia?.size.toString())
    }

    private fun onTypeClick(view: View) {
        showTypePicker()
    }
    private fun onConfirmClick(view: View) {
        submitFeedback()
    }
    /**
     * The title bar's back arrow behaves exactly like the system back action.
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onAddPicClick() {
        showCameraAlbumPop()
    }

    /**
     * The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE. When both are held, the chooser is
     * dismissed and the camera opens at once. Otherwise an explanation popup is shown first, and
     * the system request is made only when the user accepts it there.
     */
    private fun ensureCameraPermission() {
        if (!Permissions.hasPermissions(
                this,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val popup = XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(
                    PermissionWritePop(
                        this,
                        "开启拍照以及存储权限以上传问题截图",
                        object : PermissionWritePop.WritePermissionListener {
                            override fun requestPermission() {
                                cameraAlbumPop?.dismiss()
                                Permissions.request(this@FeedBackActivity)
                                    .addPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .addPermission(android.Manifest.permission.CAMERA)
                                    .callback(object : PermissionCallback {
                                        override fun onGranted(
                                            permissions: List<String>,
                                            all: Boolean
                                        ) {
                                            // Only a full grant opens the camera. Granting just
                                            // one of the two permissions still ends in the refusal
                                            // toast.
                                            if (all) {
                                                cameraAlbumPop?.dismiss()
                                                openCamera()
                                            } else {
                                                ToastHelper.show("拒绝权限不能上传反馈哟！")
                                            }
                                        }
                                    })
                            }
                        })
                ) as PermissionWritePop
            popup.show()
        } else {
            cameraAlbumPop?.dismiss()
            openCamera()
        }
    }

    /**
     * The chooser popup is built once and kept in cameraAlbumPop. Later taps reuse it, calling
     * show only when it is not already visible, so repeated taps never stack popups.
     */
    private fun showCameraAlbumPop() {
        if (cameraAlbumPop != null) {
            if (!cameraAlbumPop!!.isShow()) {
                cameraAlbumPop!!.show()
            }
            return
        }
        cameraAlbumPop = XPopup.Builder(this@FeedBackActivity)
            .asCustom(
                CameraAlbumPop(
                    this@FeedBackActivity,
                    object : CameraAlbumPop.CameraAlbumListener {
                        override fun onCameraSelected() {
                            ensureCameraPermission()
                        }

                        override fun onAlbumSelected() {
                            ensureAlbumPermission()
                        }
                    }
                )
            ) as CameraAlbumPop
        cameraAlbumPop?.show()
    }

    /**
     * Builds a new picker on each tap, fills it from typeOptions, and reports the chosen wheel
     * index to onTypeSelected.
     */
    private fun showTypePicker() {
        val pickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            onTypeSelected(options1, option2, options3, v)
        }
            .setTitleText("选择类别")
            .setTitleColor(Color.BLACK)
            .setTextColorCenter(Color.parseColor("#FF414141"))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.0f)
            .build<String>()
        pickerView.setPicker(typeOptions)
        pickerView.show()
    }

    /**
     * Only option1 is used, since the picker has a single column. Example: index 1 puts "建议" in
     * tvType, which from then on counts as a chosen type and can enable the confirm button.
     */
    private fun onTypeSelected(option1: Int, option2: Int, option3: Int, v: View?) {
        val text = if (typeOptions.isNotEmpty()) typeOptions[option1] else ""
        binding.tvType.text = text
        refreshConfirmButton()
    }

    /**
     * Same flow as ensureCameraPermission, but it needs only WRITE_EXTERNAL_STORAGE and ends in
     * openAlbum.
     */
    private fun ensureAlbumPermission() {
        if (!Permissions.hasPermissions(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val popup = XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(
                    PermissionWritePop(
                        this,
                        "开启相册权限以上传问题截图",
                        object : PermissionWritePop.WritePermissionListener {
                            override fun requestPermission() {
                                cameraAlbumPop?.dismiss()
                                Permissions.request(this@FeedBackActivity)
                                    .addPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .callback(object : PermissionCallback {
                                        override fun onGranted(
                                            permissions: List<String>,
                                            all: Boolean
                                        ) {
                                            // On refusal, the chooser has already been closed
                                            // above, so only a toast remains and the user must tap
                                            // the add tile again.
                                            if (all) {
                                                cameraAlbumPop?.dismiss()
                                                openAlbum()
                                            } else {
                                                ToastHelper.show("拒绝权限不能上传哟！")
                                            }
                                        }
                                    })
                            }
                        })
                ) as PermissionWritePop
            popup.show()
        } else {
            cameraAlbumPop?.dismiss()
            openAlbum()
        }
    }

    /**
     * Opens the gallery for images and video with no camera tile. It allows up to 9 items with at
     * most 1 video, compressed and uncropped. The current adapter list is passed as selectionData,
     * and the result is treated as the complete new selection.
     */
    private fun openAlbum() {
        val glideEngine = GlideImageLoader.getInstance()
        PictureSelector
            .create(this)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(glideEngine)
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(9)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalImageControl(false)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .synOrAsy(false)
            .hideBottomControls(false)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .isOpenClickSound(false)
            .selectionData(adapter.getData())
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(object : com.bratetra.galnenia.activity.mine.FeedBackActivity.AdapterRefreshCallback(adapter) {
                // The base call first puts the result into the grid. The loop after it only logs
                // each item's paths and flags, and changes nothing.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    super.onResult(result)
                    val it = result!!.iterator()
                    while (it.hasNext()) {
                        val media = it.next()
                        Log.i(
                            tag,
                            "文件名: " + media!!.fileName
                        )
                        Log.i(
                            tag,
                            "是否压缩:" + media.isCompressed
                        )
                        Log.i(
                            tag,
                            "压缩:" + media.compressPath
                        )
                        Log.i(
                            tag,
                            "原图:" + media.path
                        )
                        Log.i(
                            tag,
                            "绝对路径:" + media.realPath
                        )
                        Log.i(
                            tag,
                            "是否裁剪:" + media.isCut
                        )
                        Log.i(
                            tag,
                            "裁剪:" + media.cutPath
                        )
                        Log.i(
                            tag,
                            "是否开启原图:" + media.isOriginal
                        )
                        Log.i(
                            tag,
                            "原图路径:" + media.originalPath
                        )
                        Log.i(
                            tag,
                            "Android Q 特有Path:" + media.androidQToPath
                        )
                        Log.i(
                            tag,
                            "宽高: " + media.width + "x" + media.height
                        )
                        Log.i(
                            tag, "Size: " + media.size
                        )
                        Log.i(tag, "onResult: " + media)
                    }
                    // Replaces rather than appends: the returned list becomes selectedMedia, and
                    // the count in tvPic is redrawn from it.
                    selectedMedia = result
                    binding.tvPic.text = resources.getString(R.string.str_feed_pic_num).format(selectedMedia?.size.toString())
                }
            })
    }

    /**
     * Same settings as openAlbum, but it launches capture directly. Captured items are merged into
     * the existing selection instead of replacing it.
     */
    private fun openCamera() {
        val glideEngine = GlideImageLoader.getInstance()
        PictureSelector
            .create(this)
            .openCamera(PictureMimeType.ofAll())
            .imageEngine(glideEngine)
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(9)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalImageControl(false)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .synOrAsy(false)
            .hideBottomControls(false)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .isOpenClickSound(false)
            .selectionData(adapter.getData())
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(object : com.bratetra.galnenia.activity.mine.FeedBackActivity.AdapterRefreshCallback(adapter) {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    // Briefly shows just the captured result in the grid. The second base call
                    // below replaces it with the merged list.
                    super.onResult(result)
                    val it = result!!.iterator()
                    while (it.hasNext()) {
                        val media = it.next()
                        Log.i(
                            tag,
                            "文件名: " + media!!.fileName
                        )
                        Log.i(
                            tag,
                            "是否压缩:" + media.isCompressed
                        )
                        Log.i(
                            tag,
                            "压缩:" + media.compressPath
                        )
                        Log.i(
                            tag,
                            "原图:" + media.path
                        )
                        Log.i(
                            tag,
                            "绝对路径:" + media.realPath
                        )
                        Log.i(
                            tag,
                            "是否裁剪:" + media.isCut
                        )
                        Log.i(
                            tag,
                            "裁剪:" + media.cutPath
                        )
                        Log.i(
                            tag,
                            "是否开启原图:" + media.isOriginal
                        )
                        Log.i(
                            tag,
                            "原图路径:" + media.originalPath
                        )
                        Log.i(
                            tag,
                            "Android Q 特有Path:" + media.androidQToPath
                        )
                        Log.i(
                            tag,
                            "宽高: " + media.width + "x" + media.height
                        )
                        Log.i(
                            tag, "Size: " + media.size
                        )
                        Log.i(tag, "onResult: " + media)
                    }
                    // Example: with 2 items already picked and 1 photo captured, selectedMedia
                    // grows to 3 and tvPic shows 3. The call after it then resets the grid to
                    // those 3.
                    if (selectedMedia == null) {
                        selectedMedia = result
                    } else {
                        selectedMedia?.addAll(result)
                    }
                    binding.tvPic.text = resources.getString(R.string.str_feed_pic_num).format(selectedMedia?.size.toString())
                    super.onResult(selectedMedia)
                }
            })
    }

    /**
     * Checks the two required fields, then shows the loading view. The uploads and the submit run
     * on a GlobalScope coroutine, which by default runs off the main thread. The loading view is
     * hidden later by the observers, not here.
     */
    private fun submitFeedback() {
        val type = binding.tvType.text.toString()
        if (type == "请选择") {
            ToastHelper.show("请完善带*的必填信息")
            return
        }
        val content = binding.edContent.text.toString()
        if (content.isEmpty()) {
            ToastHelper.show("请完善带*的必填信息")
            return
        }
        showLoading()
        GlobalScope.launch {
            val feedbackBean = FeedbackBean()
            feedbackBean.description = content
            // Any type other than the exact text "bug" is sent as 2.
            feedbackBean.feedbackType = if (type == "bug") 1 else 2

            // Uploads run one after another in list order, each sending the item's compressPath. A
            // null entry, a null upload result or a null download URL is skipped, so pictures can
            // hold fewer URLs than items picked.
            selectedMedia?.let {
                pictureUrls.clear()
                for (res in it) {
                    val r = if (res != null) FileUploader.upload(res.compressPath) else null
                    r?.let {
                        var pic = it.fileDownloadUrl
                        if (pic != null) {
                            // A URL that already contains appKey is kept as it is. Otherwise the
                            // key is added as a query string, so a URL ending in /a.png becomes
                            // /a.png?appKey= followed by the key.
                            if (!pic.contains("appKey")) {
                                pic = pic + "?appKey=YOUR_APP_KEY"
                            }
                            // the query holds the app key, so it stays out of the log
                            DebugLog.e("filePicUrl=${pic.substringBefore('?')}")
                            pictureUrls.add(pic)
                        }

                    }
                }
            }
            // pictures stays unset when nothing was uploaded, instead of being sent as an empty
            // list.
            if (pictureUrls.size > 0) {
                feedbackBean.pictures = pictureUrls
            }
            // The outcome comes back on feedbackStatus and is handled in onSubmitSuccess.
            viewModel.submitFeedback(feedbackBean)
        }
    }

    /**
     * Base for both selector callbacks above, pushing each result list into the grid adapter. The
     * adapter is held through a WeakReference, so a pending selector callback does not keep it
     * alive. If it has already been collected, results are not shown.
     */
    open class AdapterRefreshCallback(adapter: GridImageAdapter?) :
        OnResultCallbackListener<LocalMedia> {

        private val adapterRef = WeakReference(adapter)


        /**
         * Hands the whole list to the adapter and redraws every cell, not just the changed ones.
         */
        override fun onResult(result: MutableList<LocalMedia?>?) {
            adapterRef.get()?.run {
                setData(result)
                notifyDataSetChanged()
            }
        }

        /**
         * Cancelling the selector leaves both the grid and selectedMedia unchanged.
         */
        override fun onCancel() {
        }

    }
}
