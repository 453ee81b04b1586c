/*
 * Runs a group chat screen whose RecyclerView shows a local `messages` list, oldest at the top.
 * Outgoing messages arrive as ChatMessage events from EventBus and are added to the list at once.
 * Text is sent straight away, while images and voice clips are uploaded first in a coroutine that
 * then fills in the download URL. Incoming messages arrive as ChatDataBean events, and history
 * pages arrive through the chatList LiveData; both are turned into ChatMessage by
 * convertToMessage. History is added at the top, and lastMessageId serves as the cursor for
 * up-fetch requests. `messages` and the adapter data are kept in the same order, because click
 * handling looks up adapter positions among the indexes of `messages`.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.ChatMessageAdapter
import com.bratetra.galnenia.bean.path.ChatContentBean
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.MessageStatus
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.SendMessageBean
import com.bratetra.galnenia.bean.user.TargetUserDetailBean
import com.bratetra.galnenia.databinding.ActivityChatRoomBinding
import com.bratetra.galnenia.viewmodel.ChatViewModel
import app.bean.ChatMessage
import app.common.UserSession
import app.util.FileUploader
import app.util.GlideImageLoader
import audio.AudioPlayerHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class ChatRoomActivity : BaseVMActivity() {
    /**
     * The first access inflates the layout and sets it as the content view. Setting lifecycleOwner
     * lets any LiveData bound in the layout follow this activity's lifecycle.
     */
    private val binding: ActivityChatRoomBinding by lazy {
        DataBindingUtil.setContentView<ActivityChatRoomBinding>(
            this,
            R.layout.activity_chat_room
        ).apply {
            lifecycleOwner = this@ChatRoomActivity
        }
    }
    private val tag: String? = this::class.simpleName
    /**
     * initView overwrites this when the intent carries "groupId". initData and the up-fetch
     * requests use whatever value it holds when they run.
     */
    private var groupId: String = "1792806858644307969"
    /**
     * This is read once, when the activity is built. convertToMessage compares each sendId with it
     * to decide whether a message is the user's own or someone else's.
     */
    private val currentUserId = UserSession.userId

    private lateinit var chatAdapter: ChatMessageAdapter
    private var pathDetail: PathInviteRouteCooperateBean? = null//路线邀请协作信息
    private val viewModel by viewModels<ChatViewModel>()
    /**
     * This is the list behind the adapter, oldest first. History is added at index 0 and new
     * messages at the end, and each change is mirrored into chatAdapter.
     */
    private val messages = mutableListOf<ChatMessage>()

    //最早一条已加载消息的ID，用于上拉加载历史
    private var lastMessageId: String? = null

    companion object {
        //上传文件地址后追加的参数
        private const val APPKEY = "?appKey=YOUR_APP_KEY"

        /**
         * 方便外部调用跳转
         * @param `groupId` 群组ID
         * @param `pathDetail` 路线规划详情，有的话
         */
        fun start(context: Context, groupId: String?, pathDetail: PathInviteRouteCooperateBean? = null) {
            // The extra keys match the ones initView reads. initView reads pathDetail back with
            // getSerializableExtra and a safe cast, so the field stays null if none was passed.
            val intent = Intent(context, ChatRoomActivity::class.java).apply {
                putExtra("groupId", groupId)
                putExtra("pathDetail", pathDetail)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 格式化接收的消息为表示消息的基础类
     */
    private fun convertToMessage(messageData: ChatDataBean): ChatMessage? {
        // Only types 0 to 4 give a message; any other type gives null, and the callers drop it. A
        // sender other than the current user gets item type 1, and the user's own messages get 0.
        // If senderVo lacks a nickname or avatar, the route's member list is searched, and the
        // last member whose userId equals sendId supplies both values.
        return when (messageData.type) {
            0, 1, 2, 3, 4 -> {
                val isTemp = messageData.sendId != currentUserId
                var nickname: String? = messageData.senderVo?.nickname
                var avatar: String? = messageData.senderVo?.avatar
                if (nickname == null || avatar == null) {
                    pathDetail?.memberList?.forEach { member ->
                        if (member.userId == messageData.sendId) {
                            nickname = member.user?.nickname
                            avatar = member.user?.avatar
                        }
                    }
                }
                // An avatar that is still missing becomes the session avatar for the user's own
                // messages and an empty string otherwise. For the nickname, sendId is tried before
                // the session or placeholder values, so those apply only when sendId is null as
                // well.
                ChatMessage(if (isTemp) 1 else 0).apply {
                    msgType = messageData.type ?: 0
                    //头像
                    this.avatar = avatar ?: (if (!isTemp) UserSession.avatar ?: "" else "")
                    //昵称
                    this.nickName = nickname ?: messageData.sendId
                            ?: (if (!isTemp) UserSession.nickname ?: "" else "示例体验官**")
                    //内容
                    when (messageData.type) {
                        // Type 0 takes its text, type 1 its original image URL, and type 3 its
                        // audio URL plus duration. Types 2 and 4 keep the default content of
                        // ChatMessage.
                        0 -> content = messageData.contentDetail?.text ?: ""
                        1 -> content = messageData.contentDetail?.originUrl ?: ""
                        3 -> {
                            content = messageData.contentDetail?.url ?: ""
                            //时间在音频的内容上
                            time = messageData.contentDetail?.duration ?: 0f
                        }
                    }
                    //数据发送的时间
                    timestamp = messageData.createdAt ?: System.currentTimeMillis()

                }
            }

            else -> null
        }
    }

    /**
     * Appends the given message and then a copy of it marked as received (item type 1) under the
     * name "bot" with a fresh timestamp. It then resets the adapter to the whole list.
     */
    fun addBotReply(message: ChatMessage) {
        val reply = ChatMessage(1).apply {
            msgType = message.msgType
            nickName = "bot"
            avatar = message.avatar
            content = message.content
            time = message.time
            timestamp = System.currentTimeMillis()
        }
        messages.add(message)
        messages.add(reply)
        chatAdapter.setList(messages)
    }

    /**
     * Requests the group name and the first history page with no cursor; the page comes back
     * through chatList to onHistoryLoaded.
     */
    override fun initData() {
        viewModel.loadGroupName(groupId)
        viewModel.loadGroupList(groupId)
    }

    //用户信息缓存
    private val userDetails = ArrayList<TargetUserDetailBean>()

    /**
     * Searches the cache by account userId, and the last match wins. On a miss it asks the view
     * model to load the user and returns null for now. A later call returns an entry only after
     * one has been added to userDetails.
     */
    private fun getUserDetail(id: String): TargetUserDetailBean? {
        var userDetail: TargetUserDetailBean? = null
        var isInDetail = false
        userDetails.forEach { detail ->
            if (id == detail.account?.userId) {
                isInDetail = true
                userDetail = detail
            }
        }
        if (!isInDetail) {//请求用户详细信息
            viewModel.loadTargetUserDetail(id)
        }
        return userDetail
    }

    override fun initView() {
        intent.getStringExtra("groupId")?.let {
            groupId = it
        }
        // The safe cast leaves pathDetail null if the extra has another type.
        var model: Serializable? = intent.getSerializableExtra("pathDetail")
        if (model != null) {
            pathDetail = model as? PathInviteRouteCooperateBean
        }

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing. onDestroy removes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //沉浸式适配
        ImmersionBar.with(this, false).apply {
            statusBarColor("#FFF5F6F9")
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            keyboardEnable(true)
            init()
        }.init()
        binding.titleBar.llLeft.setOnClickListener { finish() }
        binding.titleBar.root.setBackgroundColor(Color.parseColor("#FFF5F6F9"))
        binding.titleBar.tvTitle.text = getString(R.string.str_chat_room)

        //点击空白位置 隐藏表情或者软键盘
        binding.recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.inputBoard.hideFlContainer()
                binding.inputBoard.hideKeyboard(this, binding.inputBoard)
            }
            // Returning false leaves the touch event to the RecyclerView, so scrolling and item
            // clicks still work after the panel and keyboard are hidden.
            false
        }
        //监听键盘弹起
        registerLayoutListener()
        //初始化 RecyclerView
        setupRecyclerView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消 EventBus 注册
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers each posted ChatDataBean both here and to handleRecvMsg. Here only the
     * group-add type matters: when a routeId is known, it reloads the invite route. The result
     * comes back through inviteRoute to setPathDetail, which refreshes the member list that
     * convertToMessage uses for names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEventBus(messageData: ChatDataBean) {
        if (messageData.type == MessageStatus.MessageGroupAdd.value) {//通过某某同意了加入邀请
            when {
                pathDetail?.routeId != null -> pathDetail?.routeId?.let { viewModel.loadInviteRoute(it) }
            }
        }
    }


    /**
     * 收到数据变化的处理
     */
    override fun startObserve() {
        // Each LiveData is sent to a handler. chatList drives the loading of history pages, and
        // inviteRoute replaces pathDetail.
        with(viewModel) {
            chatData.observe(this@ChatRoomActivity) {
                onRecvBeanChanged(it)
            }
            groupIdResult.observe(this@ChatRoomActivity) {
                onStatusMessage(it)
            }
            loadingLiveData.observe(this@ChatRoomActivity) {
                onBooleanChanged(it)
            }
            targetUserDetail.observe(this@ChatRoomActivity) {
                onUserDetailChanged(it)
            }
            chatList.observe(this@ChatRoomActivity) {
                onHistoryLoaded(it)
            }
            //邀请信息
            inviteRoute.observe(this@ChatRoomActivity) { setPathDetail(it) }
        }
    }

    private fun onRecvBeanChanged(data: ChatDataBean) {

    }


    private fun onStatusMessage(value: String) {

    }

    private fun onBooleanChanged(value: Boolean) {

    }

    private fun onUserDetailChanged(detail: TargetUserDetailBean) {

    }


    /**
     * Each page is treated as newest first: its last element is taken as the oldest, and the page
     * is reversed before it is added at the top. A page whose last id equals the current cursor is
     * ignored, so the same page delivered twice is added only once. For example, with cursor m20
     * and a page m19..m10, the cursor becomes m10 and m10..m19 go above the existing rows. An
     * empty page keeps the old cursor and adds nothing.
     */
    private fun onHistoryLoaded(chatList: List<ChatDataBean>?) {

        if (lastMessageId == chatList?.let { it.getOrNull(it.size - 1)?.messageId }) return
        lastMessageId = chatList?.let { it.getOrNull(it.size - 1)?.messageId } ?: lastMessageId

        val chatsLists = mutableListOf<ChatMessage>()
        chatList?.forEach {
            val gson = Gson()
            // convertToMessage reads contentDetail, so the JSON content string is parsed into it
            // before the conversion.
            val detail = gson.fromJson<ChatContentBean>(it.content, object : TypeToken<ChatContentBean>() {}.type)
            it.contentDetail = detail
            val message = convertToMessage(it)
            if (message != null) {
                chatsLists.add(message)
            }
        }
        chatsLists.reverse()
        // The same block goes to index 0 of both the list and the adapter, which keeps their
        // indexes aligned.
        messages.addAll(0, chatsLists)
        chatAdapter.addData(0, chatsLists)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsg(chat: ChatMessage) {
        // The new message will sit at this index, because it is read before the add. The upload
        // coroutines below later write the download URL into this same message object and
        // refresh the item wherever it sits in chatAdapter.data at that time.
        val position = messages.size
        messages.add(chat)//添加数据
        chatAdapter.setList(messages)
        // Scrolls to the new last row so the sent message is visible.
        binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
        // Every branch below shares this request. Types other than 0, 1 and 3 are shown on screen
        // but never sent.
        val detail = SendMessageBean().apply {
            //群ID
            groupId = this@ChatRoomActivity.groupId
            type = chat.msgType//消息类型
        }
        when (chat.msgType) {
            0 -> {
                val text = ChatContentBean().apply {
                    text = chat.content//文本内容
                }
                detail.contentText = text
                viewModel.sendMessage(detail)//发送文本消息
            }

            1 -> {
                lifecycleScope.launch {
                    // If the upload returns nothing, the coroutine ends: the message stays on
                    // screen and nothing is sent. The coroutine is tied to the activity's
                    // lifecycle, so it is cancelled on destroy.
                    val fileId = (FileUploader.upload(chat.localContent)?.fileDownloadUrl ?: return@launch) + APPKEY
                    chat.content = fileId
                    // Searches by identity, because history added at the top after the send shifts
                    // this message to a new index.
                    val imageIndex = chatAdapter.data.indexOfFirst { it === chat }
                    if (imageIndex >= 0) chatAdapter.notifyItemChanged(imageIndex)
                    val image = ChatContentBean().apply {
                        thumbUrl = fileId//文件地址
                        originUrl = fileId//文件地址
                        // With inJustDecodeBounds set, only the file header is read, giving the
                        // width and height without loading the pixels. This runs only when the
                        // picker gave no size.
                        if (chat.width == 0 || chat.height == 0) {
                            //计算图片宽高
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(chat.localContent, options)
                            originWidth = options.outWidth.toFloat()
                            originHeight = options.outHeight.toFloat()
                        } else {
                            originWidth = chat.width.toFloat()//图片宽度
                            originHeight = chat.height.toFloat()//图片高度
                        }

                    }
                    detail.contentImage = image
                    viewModel.sendMessage(detail)//发送图片消息
                }
            }

            3 -> {
                lifecycleScope.launch {
                    // Works like the image branch: upload, append APPKEY, store the URL in the
                    // message, refresh the row, then send the URL with the clip's duration.
                    val fileId = (FileUploader.upload(chat.localContent)?.fileDownloadUrl ?: return@launch) + APPKEY
                    chat.content = fileId
                    val voiceIndex = chatAdapter.data.indexOfFirst { it === chat }
                    if (voiceIndex >= 0) chatAdapter.notifyItemChanged(voiceIndex)
                    val voice = ChatContentBean().apply {
                        url = fileId//文件地址
                        duration = chat.time//音频时长
                    }
                    detail.contentAudio = voice
                    viewModel.sendMessage(detail)//发送语音消息
                }
            }

        }


    }

    /**
     * When the list is empty, this message's id seeds the history cursor before the type check.
     * The first up-fetch then asks for messages older than it. New messages go to the end, and the
     * whole list is given to the adapter again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRecvMsg(messageData: ChatDataBean) {
        if (messages.size == 0) {
            lastMessageId = messageData.messageId
        }
        when (messageData.type) {
            0, 1, 2, 3, 4 -> {}
            else -> return
        }
        val message = convertToMessage(messageData)
        if (message != null) {
            messages.add(message)
            chatAdapter.setList(messages)
        }
    }

    /**
     * Treats the keyboard as open when clRoot is shorter than the root view by more than a quarter
     * of the root's height. For example, a root of 2000 px and a visible height of 1200 px differ
     * by 800 px, which is more than 500 px, so the panel is hidden.
     */
    private fun registerLayoutListener() {
        val layoutListener = adjustForKeyboard@{
            val layoutRect = binding.clRoot
            val rootHeight = layoutRect.rootView.height
            val visibleHeight = layoutRect.height
            // 键盘弹出时，可见区域显著小于根视图
            if (rootHeight - visibleHeight > rootHeight / 4) {
                binding.inputBoard.hideFlContainer()
            }
        }

        // 使用 OnGlobalLayoutListener
        binding.clRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun setupRecyclerView() {
        chatAdapter = ChatMessageAdapter()
        binding.recyclerView.adapter = chatAdapter
        // The layout is vertical and not reversed, so index 0 is the oldest message at the top.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        //设置点击事件
        chatAdapter.addChildClickViewIds(
            R.id.ll_voice,
            R.id.cl_image
        )//需要响应点击的控件
        // The adapter data is cast to ChatMessage, so every item in it must be one.
        chatAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ChatMessage
            when (view.id) {
                //图片
                R.id.cl_image -> {
                    // Gathers every image message that has a URL, along with its index in
                    // `messages`. Both lists are reversed so the preview runs newest first. The
                    // start page is where the clicked adapter position falls among those indexes,
                    // which relies on `messages` and the adapter sharing an order.
                    val selectlist = ArrayList<LocalMedia>()
                    val positions = ArrayList<Int>()
                    messages.forEachIndexed { index, data ->
                        if (data.msgType == 1 && data.content != "") {
                            val media = LocalMedia()
                            media.setPath(data.content)
                            selectlist.add(media)
                            positions.add(index)
                        }
                    }
                    selectlist.reverse()
                    positions.reverse()

                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(positions.indexOf(position), selectlist)

                }
                //音频
                R.id.ll_voice -> {
                    // Playback is stopped first, so a click on an item that is already playing
                    // only stops it. A click on an idle item marks it playing and starts the
                    // animation. It plays the uploaded URL, or the local file while content is
                    // still empty.
                    AudioPlayerHelper.stop()
                    if (!item.isPlaying) {
                        item.isPlaying = true
                        //获取到被点击的ImageView
                        val imageView = adapter.getViewByPosition(position, R.id.iv_voice) as? ImageView
                        val voiceUrl = if (item.content == "") item.localContent else item.content
                        // Item type 1 (received) uses the black animation and icon, and the user's
                        // own items use the white ones.
                        if (item.itemType == 1) {
                            val pAnim =
                                getDrawable(R.drawable.ic_voice_black_animation) as AnimationDrawable
                            imageView?.setImageDrawable(pAnim)
                            pAnim.start()//开始播放动画
                        } else {
                            val pAnim =
                                getDrawable(R.drawable.ic_voice_white_animation) as AnimationDrawable
                            imageView?.setImageDrawable(pAnim)
                            pAnim.start()
                        }
                        // When playback ends, the static icon is restored, the item is marked idle
                        // again, and the player is reset.
                        AudioPlayerHelper.play(this, voiceUrl) {
                            if (item.itemType == 1) {
                                imageView?.setImageResource(R.drawable.ic_voice_black)
                            } else {
                                imageView?.setImageResource(R.drawable.ic_voice_white_3)
                            }
                            item.isPlaying = false
                            AudioPlayerHelper.reset()
                        }
                    }
                }
            }
        }
        // Enable pull-to-load
        chatAdapter.upFetchModule.isUpFetchEnable = true
        // The cursor is lastMessageId, and the page comes back through chatList to
        // onHistoryLoaded, which moves the cursor further back.
        chatAdapter.upFetchModule.setOnUpFetchListener {
            // Up-fetch asks for the page that comes before the oldest message loaded so far. It is
            // asked during a layout pass, so the request starts after that pass.
            binding.recyclerView.post { viewModel.loadGroupList(groupId, lastMessageId) }
        }
    }

    /**
     * Only messages converted after this call see the new member list; rows already shown keep
     * their names.
     */
    private fun setPathDetail(m: PathInviteRouteCooperateBean?) {
        this.pathDetail = m
    }

}
