/*
 * Builds a chat input bar that turns typed text, emoji picks, camera or gallery images and voice
 * recordings into ChatMessage objects and posts each one on the default EventBus instead of
 * returning it. Construction inflates the bar and two grid panels, emoji and more, which take
 * turns inside flContainer. Clicks drive three pieces of state that all listeners share:
 * morePanelShown, emojiPanelShown and voiceMode. Camera, gallery and voice each check a permission
 * first and, if it is missing, show a PermissionWritePop whose button starts the request; a nested
 * callback class then reopens the matching action.
 */
package com.bratetra.galnenia.view

import com.blankj.utilcode.util.ActivityUtils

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.ChatMessage
import app.common.UserSession
import app.util.GlideImageLoader
import app.util.ToastHelper
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.ChatMoreAdapter
import com.bratetra.galnenia.adapter.path.EmojiAdapter
import com.bratetra.galnenia.bean.path.ChatMoreIconBean
import com.bratetra.galnenia.databinding.ViewChatInputBinding
import com.bratetra.galnenia.pop.PermissionWritePop
import org.greenrobot.eventbus.EventBus
import com.luck.picture.lib.config.PictureMimeType
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.listener.OnResultCallbackListener
class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Left public and mutable so host screens can reach the bar's child views directly, for
     * example edtInput.
     */
    var binding: ViewChatInputBinding
    /**
     * Emoji grid; it is kept out of the layout and only added to flContainer when the emoji icon
     * is tapped.
     */
    private var emojiView: View
    /**
     * Grid with the camera and album tiles, shown in flContainer the same way as emojiView.
     */
    private var moreView: View

    /**
     * Set to true by the ivEmoji handler once it has put emojiView in flContainer, and read by
     * that same handler to decide between hiding and showing.
     */
    private var morePanelShown = false
    /**
     * Set to true by the ivMore handler once it has put moreView in flContainer; hideFlContainer
     * clears it together with morePanelShown.
     */
    private var emojiPanelShown = false

    private lateinit var moreAdapter: ChatMoreAdapter
    private lateinit var emojiAdapter: EmojiAdapter

    /**
     * This property is declared above the init block, so it is already filled when initEmojiPanel
     * passes it to the adapter; moving it below init would leave it null at that point.
     */
    private val emojis = listOf(
        "\uD83D\uDE00",   // 😀 Grinning Face
        "\uD83D\uDE03",   // 😃 Smiling Face with Open Mouth
        "\uD83D\uDE04",   // 😄 Smiling Face with Open Mouth and Smiling Eyes
        "\uD83D\uDE01",   // 😁 Grinning Face with Smiling Eyes
        "\uD83D\uDE06",   // 😆 Smiling Face with Open Mouth and Tightly-Closed Eyes
        "\uD83D\uDE05",   // 😅 Smiling Face With Sweat
        "\uD83D\uDE02",   // 😂 Smiling Face with Tears of Joy
        "\uD83E\uDD23",   // 🤣 Rolling on the Floor Laughing
        "\u263A\uFE0F",   // ☺️ Smiling Face
        "\uD83D\uDE0A",   // 😊 Smiling Face with Smiling Eyes
        "\uD83D\uDE07",   // 😇 Smiling Face with Halo
        "\uD83D\uDE42",   // 🙂 Slightly Smiling Face
        "\uD83D\uDE43",   // 🙃 Upside-Down Face
        "\uD83D\uDE09",   // 😉 Winking Face
        "\uD83D\uDE0C",   // 😌 Relieved Face
        "\uD83D\uDE0D",   // 😍 Smiling Face with Heart-Shaped Eyes
        "\uD83D\uDE18",   // 😘 Face Throwing A Kiss
        "\uD83D\uDE17",   // 😗 Kissing Face
        "\uD83D\uDE19",   // 😙 Kissing Face With Smiling Eyes
        "\uD83D\uDE1A",   // 😚 Kissing Face With Closed Eyes
        "\uD83D\uDE0B",   // 😋 Face Savoring Food
        "\uD83D\uDE1B",   // 😛 Face with Tongue
        "\uD83D\uDE1D",   // 😝 Squinting Face with Tongue
        "\uD83D\uDE1C",   // 😜 Winking Face with Tongue
        "\uD83E\uDD13",   // 🤓 Nerd Face
        "\uD83D\uDE0E",   // 😎 Smiling Face with Sunglasses
        "\uD83D\uDE0F",   // 😏 Smirking Face
        "\uD83D\uDE12",   // 😒 Unamused Face
        "\uD83D\uDE1E",   // 😞 Disappointed Face
        "\uD83D\uDE14",   // 😔 Pensive Face
        "\uD83D\uDE1F",   // 😟 Worried Face
        "\uD83D\uDE15",   // 😕 Confused Face
        "\uD83D\uDE41",   // 🙁 Slightly Frowning Face
        "\u2639\uFE0F",   // ☹️ Frowning Face
        "\uD83D\uDE23",   // 😣 Persevering Face
        "\uD83D\uDE16",   // 😖 Confounded Face
        "\uD83D\uDE2B",   // 😫 Tired Face
        "\uD83D\uDE29",   // 😩 Weary Face
        "\uD83D\uDE22",   // 😢 Crying Face
        "\uD83D\uDE2D",   // 😭 Loudly Crying Face
        "\uD83D\uDE24",   // 😤 Face with Steam From Nose
        "\uD83D\uDE20",   // 😠 Angry Face
        "\uD83D\uDE21",   // 😡 Pouting Face
        "\uD83D\uDE33",   // 😳 Flushed Face
        "\uD83D\uDE31",   // 😱 Face Screaming in Fear
        "\uD83D\uDE28",   // 😨 Fearful Face
        "\uD83D\uDE30",   // 😰 Anxious Face with Sweat
        "\uD83D\uDE25",   // 😥 Sad but Relieved Face
        "\uD83D\uDE13",   // 😓 Downcast Face with Sweat
        "\uD83E\uDD17",   // 🤗 Hugging Face
        "\uD83E\uDD14",   // 🤔 Thinking Face
        "\uD83E\uDD25",   // 🤥 Lying Face
        "\uD83D\uDE36",   // 😶 Face Without Mouth
        "\uD83D\uDE10",   // 😐 Neutral Face
        "\uD83D\uDE11",   // 😑 Expressionless Face
        "\uD83D\uDE2C",   // 😬 Grimacing Face
        "\uD83D\uDE44",   // 🙄 Face with Rolling Eyes
        "\uD83D\uDE2F",   // 😯 Hushed Face
        "\uD83D\uDE26",   // 😦 Frowning Face with Open Mouth
        "\uD83D\uDE27",   // 😧 Anguished Face
        "\uD83D\uDE2E",   // 😮 Face with Open Mouth
        "\uD83D\uDE32",   // 😲 Astonished Face
        "\uD83D\uDE34",   // 😴 Sleeping Face
        "\uD83E\uDD24",   // 🤤 Drooling Face
        "\uD83D\uDE2A",   // 😪 Sleepy Face
        "\uD83D\uDE35",   // 😵 Dizzy Face
        "\uD83E\uDD10",   // 🤐 Zipper-Mouth Face
        "\uD83E\uDD22",   // 🤢 Nauseated Face
        "\uD83E\uDD27",   // 🤧 Sneezing Face
        "\uD83D\uDE37",   // 😷 Face with Medical Mask
        "\uD83E\uDD12",   // 🤒 Face with Thermometer
        "\uD83E\uDD15",   // 🤕 Face with Head-Bandage
        "\uD83E\uDD11",   // 🤑 Money-Mouth Face
        "\uD83E\uDD20",   // 🤠 Cowboy Hat Face
        "\uD83D\uDE08",   // 😈 Smiling Face with Horns
        "\uD83D\uDC7F",   // 👿 Angry Face with Horns
        "\uD83D\uDC79",   // 👹 Ogre
        "\uD83D\uDC7A",   // 👺 Goblin
        "\uD83E\uDD21",   // 🤡 Clown Face
        "\uD83D\uDCA9",   // 💩 Pile of Poo
        "\uD83D\uDC7B",   // 👻 Ghost
        "\uD83D\uDC80",   // 💀 Skull
        "\u2620\uFE0F",   // ☠️ Skull and Crossbones
        "\uD83D\uDC7D",   // 👽 Alien
        "\uD83D\uDC7E",   // 👾 Alien Monster
        "\uD83E\uDD16",   // 🤖 Robot Face
        "\uD83C\uDF83",   // 🎃 Jack-O-Lantern
        "\uD83D\uDE3A",   // 😺 Grinning Cat Face
        "\uD83D\uDE38",   // 😸 Grinning Cat Face With Smiling Eyes
        "\uD83D\uDE39",   // 😹 Cat Face With Tears of Joy
        "\uD83D\uDE3B",   // 😻 Smiling Cat Face With Heart-Eyes
        "\uD83D\uDE3C",   // 😼 Cat Face With Wry Smile
        "\uD83D\uDE3D",   // 😽 Kissing Cat Face
        "\uD83D\uDE40",   // 🙀 Weary Cat Face
        "\uD83D\uDE3F",   // 😿 Crying Cat Face
        "\uD83D\uDE3E",   // 😾 Pouting Cat Face
        "\uD83D\uDC50",   // 👐 Open Hands
        "\uD83D\uDE4C",   // 🙌 Raising Hands
        "\uD83D\uDC4F",   // 👏 Clapping Hands
        "\uD83E\uDD1D",   // 🤝 Handshake
        "\uD83D\uDC4D",   // 👍 Thumbs Up
        "\uD83D\uDC4E",   // 👎 Thumbs Down
        "\uD83D\uDC4A",   // 👊 Oncoming Fist
        "\u270A\uFE0F",   // ✊️ Raised Fist
        "\uD83E\uDD1B",   // 🤛 Left-Facing Fist
        "\uD83E\uDD1C",   // 🤜 Right-Facing Fist
        "\uD83E\uDD1E",   // 🤞 Crossed Fingers
        "\u270C\uFE0F",   // ✌️ Victory Hand
        "\uD83E\uDD18",   // 🤘 Sign of the Horns
        "\uD83D\uDC4C",   // 👌 OK Hand
        "\uD83D\uDC48",   // 👈 Backhand Index Pointing Left
        "\uD83D\uDC49",   // 👉 Backhand Index Pointing Right
        "\uD83D\uDC46",   // 👆 Backhand Index Pointing Up
        "\uD83D\uDC47",   // 👇 Backhand Index Pointing Down
        "\u261D\uFE0F",   // ☝️ Index Pointing Up
        "\u270B\uFE0F",   // ✋️ Raised Hand
        "\uD83E\uDD1A",   // 🤚 Raised Back of Hand
        "\uD83D\uDD90",   // 🖐 Hand with Fingers Splayed
        "\uD83D\uDD96",   // 🖖 Vulcan Salute
        "\uD83D\uDC4B",   // 👋 Waving Hand
        "\uD83E\uDD19",   // 🤙 Call Me Hand
        "\uD83D\uDCAA",   // 💪 Flexed Biceps
        "\uD83D\uDD95",   // 🖕 Middle Finger
        "\u270D\uFE0F",   // ✍️ Writing Hand
        "\uD83D\uDE4F",   // 🙏 Folded Hands
        "\uD83D\uDC8D",   // 💍 Ring
        "\uD83D\uDC84",   // 💄 Lipstick
        "\uD83D\uDC8B",   // 💋 Kiss Mark
        "\uD83D\uDC44",   // 👄 Mouth
        "\uD83D\uDC45",   // 👅 Tongue
        "\uD83D\uDC42",   // 👂 Ear
        "\uD83D\uDC43",   // 👃 Nose
        "\uD83D\uDC63",   // 👣 Footprints
        "\uD83D\uDC41",   // 👁 Eye
        "\uD83D\uDC40",   // 👀 Eyes
        "\uD83D\uDDE3",   // 🗣 Speaking Head
        "\uD83D\uDC64",   // 👤 Bust in Silhouette
        "\uD83D\uDC65"    // 👥 Busts in Silhouette
    )


    /**
     * The steps run in a fixed order: binding must be set before the panels are inflated against
     * flContainer, and each panel view must exist before its init method looks up its
     * RecyclerView.
     */
    init {
        val dataBinding = ViewChatInputBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_chat_input, this,true))
        binding = dataBinding
        // Both panels inflate the same rv_empty layout with attachToRoot false, so each is a
        // separate view and each holds its own R.id.recyclerView.
        emojiView = LayoutInflater.from(context).inflate(R.layout.rv_empty, binding.flContainer,false)
        moreView = LayoutInflater.from(context).inflate(R.layout.rv_empty, binding.flContainer,false)
        initEmojiPanel()
        init()
    }

    private fun init(){
        initMorePanel()
        bindListeners()
    }

    /**
     * This initializer runs after the init block, in source order, so it sets voiceMode to false
     * again after construction; nothing inside init may rely on setting it.
     */
    private var voiceMode = false
    private fun bindListeners(){
        // Tapping the emoji icon always leaves voice mode and returns to text input, then toggles
        // the emoji panel.
        binding.ivEmoji.setOnClickListener {
            hideKeyboard(this.context, it)
            // Repeats the text-mode branch of toggleVoiceInput inline, so voiceMode can be forced
            // to false without toggling it.
            if (voiceMode) {
                binding.ivVoice.setImageResource(R.drawable.ic_chat_voice)
                binding.edtInput.visibility=VISIBLE
                binding.tvSpeak.visibility=GONE
            }
            voiceMode = false
            // The panel change runs 50 ms later through this view's message queue, after the
            // keyboard hide request; the flag is read when the Runnable runs, not when the tap
            // happens.
            this.postDelayed({
                // Trace: first tap, morePanelShown is false, so emojiView is shown and the flag
                // becomes true; second tap, the flag is true, so the container is hidden. If
                // ivMore has run in between, it clears morePanelShown, so the next emoji tap swaps
                // the emoji view back in.
                if (morePanelShown) {
                    binding.flContainer.visibility = GONE
                    morePanelShown = false
                } else {
                    binding.flContainer.visibility = VISIBLE
                    binding.flContainer.removeAllViews()
                    binding.flContainer.addView(emojiView)
                    morePanelShown = true
                    emojiPanelShown = false
                }
            }, 50L)
        }

        // Same flow as the emoji icon, but it swaps in moreView and toggles on emojiPanelShown.
        binding.ivMore.setOnClickListener {
            hideKeyboard(this.context, it)
            if (voiceMode) {
                binding.ivVoice.setImageResource(R.drawable.ic_chat_voice)
                binding.edtInput.visibility=VISIBLE
                binding.tvSpeak.visibility=GONE
            }
            voiceMode = false
            this.postDelayed({
                // A second tap hides the container; otherwise moreView replaces whatever panel was
                // showing and both flags are set so that a later ivEmoji tap shows its panel
                // instead of hiding.
                if (emojiPanelShown) {
                    binding.flContainer.visibility = GONE
                    emojiPanelShown = false
                } else {
                    binding.flContainer.visibility = VISIBLE
                    binding.flContainer.removeAllViews()
                    binding.flContainer.addView(moreView)
                    morePanelShown = false
                    emojiPanelShown = true
                }
            }, 50L)
        }

        // Voice mode is only switched after the RECORD_AUDIO and WRITE_EXTERNAL_STORAGE check in
        // requestVoicePermission.
        binding.ivVoice.setOnClickListener {
            requestVoicePermission()
        }

        // Tapping the text field closes any open panel so it does not stay on screen beside the
        // keyboard.
        binding.edtInput.setOnClickListener {
            hideFlContainer()
        }
        // Handles hardware or emulated Enter keys that do not arrive as an IME action.
        binding.edtInput.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Only ACTION_DOWN sends and consumes the event; the matching ACTION_UP falls
                // through to false, so one key press sends once.
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    sendTextMessage()
                    return@setOnKeyListener true
                }
            }
            false
        }

        // Send, Done and Go from the soft keyboard all send; any other action returns false so the
        // IME's default handling still applies.
        binding.edtInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_GO -> {
                    sendTextMessage()
                    return@setOnEditorActionListener true
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }

        // The recorder view reports a file path and a length; path!! requires a non-null path, and
        // the length goes to sendVoiceMessage, which stores it as a Float.
        binding.tvSpeak.setOnFinishedRecordListener { path, time ->
            sendVoiceMessage(path!!, time)
        }
    }

    private fun requestVoicePermission() {
        // When the XXPermissions.isGranted check over both permissions fails, a PermissionWritePop is shown
        // instead. Voice mode then changes only through VoicePermissionCallback.
        if (!XXPermissions.isGranted(
                context,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            (XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PermissionWritePop(
                        context,
                        "开启录音权限及存储权限以发送语音",object:PermissionWritePop.WritePermissionListener{
                            override fun requestPermission() {
                                // A fresh VoicePermissionCallback holding this view is passed to
                                // XXPermissions, so the result can call back into the private
                                // toggleVoiceInput.
                                XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request(VoicePermissionCallback(this@ChatInputView))
                            }
                        }
                    )
                ) as PermissionWritePop)
                .show()
        } else {
            toggleVoiceInput()
        }
    }

    /**
     * Nested rather than inner, so it reaches the view only through the reference passed to its
     * constructor; only onGranted is overridden.
     */
    class VoicePermissionCallback(private val inputView: ChatInputView) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            // With XXPermissions, all is false when only some of the requested permissions were
            // granted; voice mode stays unchanged and a toast is shown instead.
            if (all) {
                inputView.toggleVoiceInput()
            } else {
                ToastHelper.show("拒绝权限将无法使用语音功能！")
            }
        }
    }

    /** 切换语音输入状态 */
    private fun toggleVoiceInput() {
        // Hides the keyboard using ivVoice's window token and closes any panel before it switches
        // between the text field and the record button.
        hideKeyboard(context, binding.ivVoice)
        hideFlContainer()
        if (voiceMode) {
            binding.ivVoice.setImageResource(R.drawable.ic_chat_voice)
            binding.edtInput.visibility = VISIBLE
            binding.tvSpeak.visibility = GONE
        } else {
            binding.ivVoice.setImageResource(R.drawable.ic_chat_keyboard)
            binding.edtInput.visibility = GONE
            binding.tvSpeak.visibility = VISIBLE
        }
        // The flip happens after the UI update, so each branch above reads the old mode: false
        // means the bar is entering voice mode.
        voiceMode = !voiceMode
    }

    /** 隐藏表情或更多面板 */
    fun hideFlContainer() {
        // Clearing both flags means the next ivEmoji or ivMore tap shows its panel instead of
        // treating the tap as a close.
        binding.flContainer.visibility = GONE
        morePanelShown = false
        emojiPanelShown = false
    }

    /**
     * Builds an outgoing message from the field's current text; no length check is made here, so
     * an empty field still posts a message. A null nickname or avatar becomes an empty string.
     */
    private fun sendTextMessage(){
        val chatMessage = ChatMessage(ChatMessage.sendMsg)
        chatMessage.nickName = UserSession.nickname ?: ""
        chatMessage.avatar = UserSession.avatar ?: ""
        chatMessage.content = binding.edtInput.text.toString()
        chatMessage.timestamp = System.currentTimeMillis()
        EventBus.getDefault().post(chatMessage)
        // The field is cleared only after the post, so the message keeps the text captured on the
        // line above.
        binding.edtInput.setText("")
    }

    private fun initMorePanel(){
        moreAdapter = ChatMoreAdapter()
        val recyclerView = moreView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = moreAdapter
        // Four columns, so both tiles sit in the first row.
        recyclerView.layoutManager = GridLayoutManager(context,4, RecyclerView.VERTICAL,false)
        val moreBean1 = ChatMoreIconBean()
        moreBean1.title = "拍摄"
        moreBean1.icon = R.drawable.ic_chat_camera
        val moreBean2 = ChatMoreIconBean()
        moreBean2.title = "相册"
        moreBean2.icon = R.drawable.ic_chat_album
        val data = mutableListOf<ChatMoreIconBean>()
        data.add(moreBean1)
        data.add(moreBean2)
        moreAdapter.setList(data)
        // Clicks are routed by list position, so the order of data.add calls above decides the
        // action: 0 opens the camera flow and 1 the gallery flow. Any other position does nothing,
        // and reordering the list means changing this when as well.
        moreAdapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                0->requestCameraPermission()
                1->requestAlbumPermission()
            }
        }
    }

    /** 若无相册写入权限，则弹出弹窗以请求权限 */
    private fun requestAlbumPermission() {
        if (!XXPermissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PermissionWritePop(
                        context,
                        "开启相册权限以发送图片",object:PermissionWritePop.WritePermissionListener{
                            override fun requestPermission() {
                                // On a grant, AlbumPermissionCallback calls openAlbum; on a
                                // partial result it shows a toast.
                                XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request(AlbumPermissionCallback(this@ChatInputView))
                            }
                        }
                    )
                )
                .show()
        } else {
            openAlbum()
        }
    }

    /**
     * Same pattern as VoicePermissionCallback: openAlbum runs only when all is true.
     */
    class AlbumPermissionCallback(private val inputView: ChatInputView) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (all) {
                inputView.openAlbum()
            } else {
                ToastHelper.show("拒绝权限将不能发送图片！")
            }
        }
    }


    /** 若无相机拍摄及存储权限，则弹出弹窗以请求权限  */
    private fun requestCameraPermission() {
        // Both CAMERA and WRITE_EXTERNAL_STORAGE must already be granted to skip the popup; if
        // either is missing, the request asks for both.
        if (!XXPermissions.isGranted(
                context,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PermissionWritePop(
                        context,
                        "开启拍照以及存储权限以拍照发送图片",object:PermissionWritePop.WritePermissionListener{
                            override fun requestPermission() {
                                XXPermissions.with(context)
                                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .permission(Manifest.permission.CAMERA)
                                    .request(CameraPermissionCallback(this@ChatInputView))
                            }
                        }
                    )
                )
                .show()
        } else {
            openCamera()
        }
    }

    /**
     * Opens the camera only when every requested permission was granted; otherwise it shows a
     * toast.
     */
    class CameraPermissionCallback(private val inputView: ChatInputView) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (all) {
                inputView.openCamera()
            } else {
                ToastHelper.show("拒绝权限将不能拍照！")
            }
        }
    }

    /** 弹出相机 */
    private fun openCamera() {
        // This chain matches openAlbum except for two calls: .openCamera instead of .openGallery,
        // and .isCamera(true) instead of .isCamera(false).
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(9)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .filterMaxFileSize(500 * 1024L)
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
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(CameraResultListener())
    }

    /**
     * Turns each returned LocalMedia into its own outgoing message; it keeps no reference to the
     * view and talks to the chat only through EventBus.
     */
    class CameraResultListener : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: MutableList<LocalMedia?>?) {
            // A null result posts nothing; for example, three items post three separate events in
            // list order, each stamped with the time of its own loop step.
            result?.forEach {
                val chatMessage = ChatMessage(ChatMessage.sendMsg)
                chatMessage.msgType = 1
                chatMessage.nickName = UserSession.nickname ?: ""
                chatMessage.avatar = UserSession.avatar ?: ""
                // A null item still yields a message, with an empty path and 0 for width and
                // height.
                chatMessage.localContent = it?.realPath ?:""
                chatMessage.width = it?.width ?:0
                chatMessage.height = it?.height ?:0
                chatMessage.timestamp = System.currentTimeMillis()
                EventBus.getDefault().post(chatMessage)
            }
        }

        /**
         * A cancelled capture posts nothing.
         */
        override fun onCancel() {

        }
    }



    /** 打开相册 */
    private fun openAlbum() {
        // Same options as openCamera, but it opens the gallery grid with no camera tile and sends
        // results to AlbumResultListener.
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0).maxSelectNum(9)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .filterMaxFileSize(500 * 1024L)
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
            .forResult(AlbumResultListener())
    }

    /**
     * Has the same body as CameraResultListener, so a change to how image messages are built has
     * to be made in both.
     */
    class AlbumResultListener : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: MutableList<LocalMedia?>?) {
            result?.forEach {
                val chatMessage = ChatMessage(ChatMessage.sendMsg)
                chatMessage.msgType = 1
                chatMessage.nickName = UserSession.nickname ?: ""
                chatMessage.avatar = UserSession.avatar ?: ""
                chatMessage.localContent = it?.realPath ?:""
                chatMessage.width = it?.width ?:0
                chatMessage.height = it?.height ?:0
                chatMessage.timestamp = System.currentTimeMillis()
                EventBus.getDefault().post(chatMessage)
            }
        }

        override fun onCancel() {

        }
    }

    /************************************** 表情相关 start **********************************************/

    fun hideKeyboard(context: Context, view: View) {
        // Hides the soft keyboard attached to the given view's window; the flags value 0 passes no
        // extra hide conditions.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initEmojiPanel(){
        emojiAdapter = EmojiAdapter()
        val recyclerView = emojiView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = emojiAdapter
        // Eight columns, so the grid has one row for every eight entries in emojis, with the last
        // row possibly partial.
        recyclerView.layoutManager = GridLayoutManager(context,8, RecyclerView.VERTICAL,false)
        emojiAdapter.setList(emojis)
        emojiAdapter.setOnItemClickListener { adapter, view, position ->
            val codePoint = adapter.data[position] as String
            val start = binding.edtInput.selectionStart
            val end = binding.edtInput.selectionEnd
            val text = binding.edtInput.text
            // selectionStart and selectionEnd are -1 when the field has no cursor; the emoji is
            // then appended at the end and the cursor is moved after it.
            if (start == -1 || end == -1) {
                text.append(codePoint)
                Selection.setSelection(text, text.length)
            } else {
                text.replace(start, end, codePoint)
                Selection.setSelection(text, start + codePoint.length)
            }
        }
    }

    /**************************************** 表情相关 end **********************************************/

    private fun sendVoiceMessage(localFile: String, recordLength: Int){
        // Builds a message with msgType 3 that carries the recording's local path and its length
        // instead of text content.
        val chatMessage = ChatMessage(ChatMessage.sendMsg)
        chatMessage.msgType = 3
        chatMessage.nickName = UserSession.nickname ?: ""
        chatMessage.avatar = UserSession.avatar ?: ""
        chatMessage.localContent = localFile
        // The Int length reported by the recorder is stored as a Float in time, for example 5
        // becomes 5.0.
        chatMessage.time = recordLength.toFloat()
        chatMessage.timestamp = System.currentTimeMillis()
        EventBus.getDefault().post(chatMessage)
    }
}
