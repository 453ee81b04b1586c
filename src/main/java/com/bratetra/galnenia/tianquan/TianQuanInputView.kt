/*
 * A chat input bar that switches between typed text and a hold-to-speak recorder, and shows at
 * most one of two grids (emoji or extra actions) in a shared container. Typed text leaves through
 * MessageListener.onSend and finished recordings through onVoiceSend. Camera and album picks take
 * another route: each chosen image becomes a ChatMessage posted on the default EventBus. The flags
 * emojiPanelShown, morePanelShown and voiceMode are the state every toggle reads and writes.
 * Camera, album and voice actions first check runtime permissions; if any is missing, a popup's
 * request leads back through a small callback class to the same action.
 */
package com.bratetra.galnenia.tianquan

import android.Manifest
import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.ChatMoreAdapter
import com.bratetra.galnenia.adapter.path.EmojiAdapter
import com.bratetra.galnenia.bean.path.ChatMoreIconBean
import com.bratetra.galnenia.databinding.ViewChatInputBinding
import com.bratetra.galnenia.pop.PermissionWritePop
import app.bean.ChatMessage
import app.common.UserSession
import app.util.GlideImageLoader
import app.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import com.luck.picture.lib.config.PictureMimeType
import permission.PermissionCallback
import permission.Permissions
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Property initializers and init blocks run in declaration order, so the emojis list is already
 * set when the trailing init block calls initEmojiGrid. Moving that init above the list would hand
 * the adapter an uninitialized value.
 */
class TianQuanInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only text and voice pass through this listener; images picked from camera or album are
     * posted on EventBus and never reach it.
     */
    interface MessageListener {
        // Called with the typed text when the user sends it
        fun onSend(text: String)

        // Called with the recorded audio file and its length when recording ends
        fun onVoiceSend(path: String, duration: Int)
    }

    /**
     * Fed unchanged to the emoji grid; a tapped entry is inserted verbatim at the cursor by
     * onEmojiClick.
     */
    private val emojis = listOf(
        "\ud83d\ude00", "\ud83d\ude03", "\ud83d\ude04", "\ud83d\ude01",
        "\ud83d\ude06", "\ud83d\ude05", "\ud83d\ude02", "\ud83e\udd23", "\u263a\ufe0f", "\ud83d\ude0a",
        "\ud83d\ude07", "\ud83d\ude42", "\ud83d\ude43", "\ud83d\ude09", "\ud83d\ude0c", "\ud83d\ude0d",
        "\ud83d\ude18", "\ud83d\ude17", "\ud83d\ude19", "\ud83d\ude1a", "\ud83d\ude0b", "\ud83d\ude1b",
        "\ud83d\ude1d", "\ud83d\ude1c", "\ud83e\udd13", "\ud83d\ude0e", "\ud83d\ude0f", "\ud83d\ude12",
        "\ud83d\ude1e", "\ud83d\ude14", "\ud83d\ude1f", "\ud83d\ude15", "\ud83d\ude41", "\u2639\ufe0f",
        "\ud83d\ude23", "\ud83d\ude16", "\ud83d\ude2b", "\ud83d\ude29", "\ud83d\ude22", "\ud83d\ude2d",
        "\ud83d\ude24", "\ud83d\ude20", "\ud83d\ude21", "\ud83d\ude33", "\ud83d\ude31", "\ud83d\ude28",
        "\ud83d\ude30", "\ud83d\ude25", "\ud83d\ude13", "\ud83e\udd17", "\ud83e\udd14", "\ud83e\udd25",
        "\ud83d\ude36", "\ud83d\ude10", "\ud83d\ude11", "\ud83d\ude2c", "\ud83d\ude44", "\ud83d\ude2f",
        "\ud83d\ude26", "\ud83d\ude27", "\ud83d\ude2e", "\ud83d\ude32", "\ud83d\ude34", "\ud83e\udd24",
        "\ud83d\ude2a", "\ud83d\ude35", "\ud83e\udd10", "\ud83e\udd22", "\ud83e\udd27", "\ud83d\ude37",
        "\ud83e\udd12", "\ud83e\udd15", "\ud83e\udd11", "\ud83e\udd20", "\ud83d\ude08", "\ud83d\udc7f",
        "\ud83d\udc79", "\ud83d\udc7a", "\ud83e\udd21", "\ud83d\udca9", "\ud83d\udc7b", "\ud83d\udc80",
        "\u2620\ufe0f", "\ud83d\udc7d", "\ud83d\udc7e", "\ud83e\udd16", "\ud83c\udf83", "\ud83d\ude3a",
        "\ud83d\ude38", "\ud83d\ude39", "\ud83d\ude3b", "\ud83d\ude3c", "\ud83d\ude3d", "\ud83d\ude40",
        "\ud83d\ude3f", "\ud83d\ude3e", "\ud83d\udc50", "\ud83d\ude4c", "\ud83d\udc4f", "\ud83e\udd1d",
        "\ud83d\udc4d", "\ud83d\udc4e", "\ud83d\udc4a", "\u270a\ufe0f", "\ud83e\udd1b", "\ud83e\udd1c",
        "\ud83e\udd1e", "\u270c\ufe0f", "\ud83e\udd18", "\ud83d\udc4c", "\ud83d\udc48", "\ud83d\udc49",
        "\ud83d\udc46", "\ud83d\udc47", "\u261d\ufe0f", "\u270b\ufe0f", "\ud83e\udd1a", "\ud83d\udd90",
        "\ud83d\udd96", "\ud83d\udc4b", "\ud83e\udd19", "\ud83d\udcaa", "\ud83d\udd95", "\u270d\ufe0f",
        "\ud83d\ude4f", "\ud83d\udc8d", "\ud83d\udc84", "\ud83d\udc8b", "\ud83d\udc44", "\ud83d\udc45",
        "\ud83d\udc42", "\ud83d\udc43", "\ud83d\udc63", "\ud83d\udc41", "\ud83d\udc40", "\ud83d\udde3",
        "\ud83d\udc64", "\ud83d\udc65")
    /**
     * Assigned once in init from the inflated view_chat_input layout, which is attached to this
     * view.
     */
    var binding: ViewChatInputBinding
    /**
     * Set by initEmojiGrid during init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emojiAdapter: EmojiAdapter
    /**
     * Set by initMoreAdapter, which runs inside initViews during init.
     */
    private lateinit var moreAdapter: ChatMoreAdapter

    /**
     * True only while emojiView is the child of flContainer and the container is visible; the
     * toggles clear the other flag whenever they set this one.
     */
    private var emojiPanelShown = false
    private var morePanelShown = false
    /**
     * Null until setOnMessageListener is called; sends and recordings made before then are
     * dropped, though sendMessage still clears the field.
     */
    private var messageListener: MessageListener? = null
    /**
     * Inflated from the same rv_empty layout as moreView, so each holds its own RecyclerView; it
     * is added to flContainer only when its panel is toggled on.
     */
    private var emojiView: View
    private var moreView: View
    /**
     * True while the speak button stands in for the edit text.
     */
    private var voiceMode = false

    fun setOnMessageListener(listener: MessageListener) {
        messageListener = listener
    }

    /**
     * The emoji and more buttons start hidden, so only the send button shows beside the input;
     * their listeners are still bound below.
     */
    fun initViews() {
        binding.ivEmoji.visibility = View.GONE
        binding.ivMore.visibility = View.GONE
        binding.tvSend.visibility = View.VISIBLE
        initMoreAdapter()
        bindListeners()
    }


    /**
     * Eight columns per row, filled left to right, so the ninth emoji (index 8) starts the second
     * row. Taps go to onEmojiClick with the adapter position.
     */
    fun initEmojiGrid() {
        emojiAdapter = EmojiAdapter()
        val recyclerView = emojiView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = emojiAdapter
        recyclerView.layoutManager = GridLayoutManager(context, 8, GridLayoutManager.VERTICAL, false)
        emojiAdapter.setList(emojis)
        emojiAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*,*>, view: View, position: Int -> onEmojiClick(adapter, view, position) })
    }

    fun bindListeners() {
        binding.tvSend.setOnClickListener(View.OnClickListener { view: View? -> this.onSendClick(view) })
        binding.ivEmoji.setOnClickListener(View.OnClickListener { view: View? -> this.onEmojiButtonClick(view) })
        binding.ivMore.setOnClickListener(View.OnClickListener { view: View? -> this.onMoreButtonClick(view) })
        binding.ivVoice.setOnClickListener(View.OnClickListener { view: View? -> this.onVoiceClick(view) })
        binding.edtInput.setOnClickListener(View.OnClickListener { view: View? -> this.onInputClick(view) })
        // The key event is asserted non-null here before it reaches onInputKey.
        binding.edtInput.setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent? -> this.onInputKey(v, keyCode, event!!) })
        binding.edtInput.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? -> this.onEditorAction(v, actionId, event) })
        binding.tvSpeak.setOnFinishedRecordListener { audioPath, recordTime -> this.onSpeechFinished(audioPath, recordTime) }
    }


    /**
     * If voice mode is on, this restores the edit text and icon directly instead of calling
     * toggleVoiceMode, so open panels are not cleared first. The toggle is posted 50 ms later,
     * after the keyboard hide request has been issued.
     */
    fun onEmojiButtonClick(view: View?) {
        hideKeyboard(context, view!!)
        if (voiceMode) {
            binding.ivVoice.setImageResource(R.drawable.ic_chat_voice)
            binding.edtInput.visibility = View.VISIBLE
            binding.tvSpeak.visibility = View.GONE
        }
        voiceMode = false
        postDelayed({ this.toggleEmojiPanel() }, 50)
    }

    /**
     * List order matters: onMoreItemClick maps position 0 to the camera and position 1 to the
     * album, so reordering these items needs the same change there.
     */
    fun initMoreAdapter() {
        moreAdapter = ChatMoreAdapter()
        val recyclerView = moreView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = moreAdapter
        // Four columns, so both items sit on a single row.
        recyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        val iconBean0 = ChatMoreIconBean()
        iconBean0.setTitle("拍摄")
        iconBean0.setIcon(R.drawable.ic_chat_camera)
        val iconBean = ChatMoreIconBean()
        iconBean.setTitle("相册")
        iconBean.setIcon(R.drawable.ic_chat_album)
        val list: MutableList<ChatMoreIconBean> = ArrayList()
        list.add(iconBean0)
        list.add(iconBean)
        moreAdapter.setList(list)
        moreAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*,*>, view: View, position: Int -> this.onMoreItemClick(adapter, view, position) })
    }

    /**
     * Same sequence as onEmojiButtonClick, but it ends by toggling the extra-actions panel.
     */
    fun onMoreButtonClick(view: View?) {
        hideKeyboard(context, view!!)
        if (voiceMode) {
            binding.ivVoice.setImageResource(R.drawable.ic_chat_voice)
            binding.edtInput.visibility = View.VISIBLE
            binding.tvSpeak.visibility = View.GONE
        }
        voiceMode = false
        postDelayed({ this.toggleMorePanel() }, 50)
    }

    fun onSendClick(view: View?) {
        sendMessage()
    }

    /**
     * Replaces the current selection with the emoji and puts the cursor right after it. Example:
     * with "abcd" and selection 1..3, the text becomes "a", then the emoji, then "d". The cursor
     * lands at 1 plus the emoji's UTF-16 length, which is 2 for a surrogate pair. With no
     * selection (-1), the emoji is appended and the cursor moves to the end.
     */
    fun onEmojiClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val emoji = adapter.data[position] as String
        val start = binding.edtInput.selectionStart
        val end = binding.edtInput.selectionEnd
        val text = binding.edtInput.text
        if (start != -1 && end != -1) {
            text.replace(start, end, emoji)
            Selection.setSelection(text, start + emoji.length)
        } else {
            text.append(emoji)
            Selection.setSelection(text, text.length)
        }
    }

    /**
     * Any position other than 0 or 1 is ignored.
     */
    fun onMoreItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        when (position) {
            0 -> requestCameraPermission()
            1 -> requestAlbumPermission()
        }
    }

    /**
     * Only write storage is checked here. If it is already granted, the album opens at once. If
     * not, the popup's requestPermission starts the system request, and AlbumPermissionCallback
     * decides the outcome.
     */
    fun requestAlbumPermission() {
        if (!Permissions.isGranted(
                context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                PermissionWritePop(context,
                    "开启相册权限以发送图片",
                    object : PermissionWritePop.PermissionListener {
                        override fun requestPermission() {
                            Permissions
                                .with(context)
                                .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(AlbumPermissionCallback(this@TianQuanInputView))
                        }
                    })
            ).show()
        } else {
            openAlbum()
        }

    }

    /**
     * Opens the album only when every requested permission was granted; a partial grant just shows
     * a toast.
     */
    private class AlbumPermissionCallback(view: TianQuanInputView) : PermissionCallback {
        private val view: TianQuanInputView
        init {
            this.view = view
        }
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) {
                view.openAlbum()
            } else {
                ToastHelper.show("拒绝权限将不能发送图片！")
            }
        }
    }

    /**
     * Tapping the field closes any open panel but leaves voice mode as it is.
     */
    fun onInputClick(view: View?) {
        hidePanels()
    }

    /**
     * Consumes only the ACTION_DOWN of Enter or keypad Enter, so no newline is inserted. The
     * matching ACTION_UP and all other keys return false and keep their default handling.
     */
    fun onInputKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            sendMessage()
            return true
        }
        return false
    }

    /**
     * A second tap on the same panel hides it. Tapping while the other panel is open takes the
     * else branch: the container is emptied, since a view can have only one parent, and refilled
     * with emojiView. morePanelShown is cleared in the same step.
     */
    fun toggleEmojiPanel() {
        if (emojiPanelShown) {
            binding.flContainer.visibility = GONE
            emojiPanelShown = false
        } else {
            binding.flContainer.visibility = VISIBLE
            binding.flContainer.removeAllViews()
            binding.flContainer.addView(emojiView)
            emojiPanelShown = true
            morePanelShown = false
        }
    }

    /**
     * Send, Done and Go all send the text; any other action returns false so the field's default
     * handling applies.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            sendMessage()
            return true
        }
        return false
    }

    /**
     * Mirror of toggleEmojiPanel for moreView; switching from the emoji panel swaps the content
     * instead of hiding it.
     */
    fun toggleMorePanel() {
        if (morePanelShown) {
            binding.flContainer.visibility = GONE
            morePanelShown = false
        } else {
            binding.flContainer.visibility = VISIBLE
            binding.flContainer.removeAllViews()
            binding.flContainer.addView(moreView)
            emojiPanelShown = false
            morePanelShown = true
        }
    }

    /**
     * Both camera and write storage must already be granted to skip the popup; the request then
     * asks for both, and CameraPermissionCallback checks allGranted.
     */
    fun requestCameraPermission() {
        if (!Permissions.isGranted(
                context,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                PermissionWritePop(context,
                    "开启拍照以及存储权限以拍照发送图片",
                    object : PermissionWritePop.PermissionListener {
                        override fun requestPermission() {
                            Permissions.with(context)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .permission(Manifest.permission.CAMERA)
                                .request(CameraPermissionCallback(this@TianQuanInputView))
                        }
                    })
            ).show()
        } else {
            openCamera()
        }
    }

    /**
     * Opens the camera only when both permissions were granted; otherwise it shows a toast.
     */
    private class CameraPermissionCallback(view: TianQuanInputView) : PermissionCallback {
        private val view: TianQuanInputView
        init {
            this.view = view
        }
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) {
                view.openCamera()
            } else {
                ToastHelper.show("拒绝权限将不能拍照！")
            }
        }
    }

    /**
     * Launched from the top activity given by ActivityUtils rather than from this view's context.
     * 1024 * 500 evaluates to 512000. Results arrive in the listener at the end of the chain.
     */
    fun openCamera() {
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(9)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .filterMaxFileSize(1024 * 500.toLong())
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(false)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(true)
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
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
            // Each returned item becomes its own ChatMessage, each with its own timestamp. A null
            // item still posts a message with an empty localContent and a size of 0 by 0, and a
            // null list posts nothing. Sender name and avatar are read from UserSession when the
            // result arrives.
            override fun onResult(result: List<LocalMedia?>?) {
                if (result != null) {
                    for (media in result) {
                        val model = ChatMessage(0).apply {
                            msgType = 1
                            nickName = UserSession.nickname
                            avatar = UserSession.avatar
                            localContent = media?.realPath ?: ""
                            width = media?.width ?: 0
                            height = media?.height ?: 0
                            timestamp = System.currentTimeMillis()
                        }
                        EventBus.getDefault().post(model)
                    }
                }
            }

            // Cancelling posts nothing.
            override fun onCancel() {
            }
        })
    }


    /**
     * Every press goes through the permission check, including presses that switch back to the
     * keyboard.
     */
    fun onVoiceClick(view: View?) {
        requestVoicePermission()
    }

    /**
     * Record audio and write storage are checked together. When both are granted, voice mode
     * toggles at once; otherwise the popup's request hands the result to VoicePermissionCallback.
     */
    fun requestVoicePermission() {
        if (!Permissions.isGranted(
                context,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            (XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                PermissionWritePop(context,
                    "开启录音权限及存储权限以发送语音",
                    object : PermissionWritePop.PermissionListener {
                        override fun requestPermission() {
                            Permissions
                                .with(context)
                                .permissions(
                                    android.Manifest.permission.RECORD_AUDIO,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .request(VoicePermissionCallback(this@TianQuanInputView))
                        }
                    })
            ) as PermissionWritePop).show()
        } else {
            toggleVoiceMode()
        }
    }

    /**
     * Toggles voice mode only when both requested permissions were granted; otherwise it shows a
     * toast.
     */
    private class VoicePermissionCallback(view: TianQuanInputView) : PermissionCallback {
        private val view: TianQuanInputView

        init {
            this.view = view
        }

        override fun onGranted(permissions: MutableList<String>, allGranted: kotlin.Boolean) {
            if (allGranted) {
                view.toggleVoiceMode()
            } else {
                ToastHelper.show("拒绝权限将无法使用语音功能！")
            }
        }
    }

    /**
     * Hides the keyboard and any panel, then swaps the input for the speak button or back. The
     * flag flips last because the branch above reads its old value.
     */
    fun toggleVoiceMode() {
        hideKeyboard(context, binding.ivVoice)
        hidePanels()

        if (voiceMode) {
            binding.ivVoice.setImageResource(R.drawable.ic_chat_voice)
            binding.edtInput.visibility = View.VISIBLE
            binding.tvSpeak.visibility = View.GONE
        } else {
            binding.ivVoice.setImageResource(R.drawable.ic_chat_keyboard)
            binding.edtInput.visibility = View.GONE
            binding.tvSpeak.visibility = View.VISIBLE
        }

        voiceMode = !voiceMode
    }

    /**
     * Forwards the recorder's path and duration to the listener; with no listener set, the
     * recording is dropped.
     */
    fun onSpeechFinished(audioPath: String?, recordTime: Int) {
        messageListener?.onVoiceSend(audioPath!!, recordTime)
    }

    /**
     * Same picker setup as openCamera, but it opens the gallery with its in-picker camera entry
     * turned off, and it adds cutOutQuality(90) and minimumCompressSize(100).
     */
    fun openAlbum() {
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(9)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .filterMaxFileSize(1024 * 500.toLong())
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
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
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Same conversion as the camera result: one ChatMessage posted per returned item,
                // with empty path and zero size for a null item.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (result != null) {
                        for (media in result) {
                            val model = ChatMessage(0).apply {
                                msgType = 1
                                nickName = UserSession.nickname
                                avatar = UserSession.avatar
                                localContent = media?.realPath ?: ""
                                width = media?.width ?: 0
                                height = media?.height ?: 0
                                timestamp = System.currentTimeMillis()
                            }
                            EventBus.getDefault().post(model)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Only an empty field is skipped; a field with just spaces is still sent. The field is cleared
     * after the listener returns.
     */
    fun sendMessage() {
        val text = binding.edtInput.text.toString()
        if (text.isEmpty()) return
        messageListener?.onSend(text)
        binding.edtInput.setText("")
    }

    /**
     * Hides the container and clears both flags, but the last panel view stays attached until a
     * toggle swaps it.
     */
    fun hidePanels() {
        binding.flContainer.visibility = GONE
        emojiPanelShown = false
        morePanelShown = false
    }

    /**
     * Uses the given view's window token; a view that is not attached has no token.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The bar layout attaches to this view at once. Both panel views are inflated with
     * attachToRoot false, so they stay detached until a toggle adds one. initEmojiGrid must run
     * after emojiView exists, and initViews then builds the extra-actions grid and binds every
     * listener.
     */
    init {
        binding = ViewChatInputBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_chat_input, this, true)
        )
        emojiView = LayoutInflater.from(context).inflate(R.layout.rv_empty, binding.flContainer, false)
        moreView = LayoutInflater.from(context).inflate(R.layout.rv_empty, binding.flContainer, false)
        initEmojiGrid()
        initViews()
    }
}
