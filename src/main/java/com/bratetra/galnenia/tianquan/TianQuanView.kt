/*
 * Runs a chat panel that shows typed or spoken questions and the answers delivered by a view
 * model, speaks each answer through a text-to-speech websocket, and animates an SVGA robot while
 * the audio plays. Typed text goes straight to the view model. Voice input is padded by ffmpeg,
 * recognized over an ASR websocket, and then sent through `askQuestion`. Answers come back through
 * the observer registered in `bindViewModel`, and `requestAnswer` collects the audio chunks. From
 * there, `saveBase64Audio` and `preparePlayer` take over, and `stopPlayback` ends the animation.
 * `bindViewModel` must run before anything is sent, because `viewModel` is `lateinit`.
 */
package com.bratetra.galnenia.tianquan

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.tian_quan.TianQuanMessageAdapter
import com.bratetra.galnenia.bean.tian_quan.TianQuanMessageBean
import com.bratetra.galnenia.databinding.ViewTianQuanBinding
import com.bratetra.galnenia.tianquan.network.SvgaViewModel
import config.DataConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.AudioData
import app.model.ContentItem
import app.model.QuestionItem
import app.model.VoiceProfile
import app.common.UserSession
import app.socket.WebSocketManager
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.random.Random

class TianQuanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // region properties
    lateinit var binding: ViewTianQuanBinding
    /**
     * Assigned only in `bindViewModel`. Sending before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: SvgaViewModel

    /**
     * Applied to every new player in `preparePlayer`, and to the current player in `toggleVoice`.
     */
    private var muted = false
    private var draftText = ""

    /**
     * Gap between random animation frames while audio plays. A value of 9 gives a 9000 ms repost
     * delay.
     */
    private var intervalSeconds = 9

    private var mediaRecorder: MediaRecorder? = null
    private var recordFile: File? = null
    private var recordStartTime = 0L
    /**
     * Each client is obtained once and then closed before each reuse, so a new request interrupts
     * the previous connection.
     */
    private var asrClient: WebSocketManager? = null
    private var chatClient: WebSocketManager? = null

    /**
     * Only the most recent recognition result keeps its delayed send. Each new result cancels the
     * previous job.
     */
    private var requestJob: Job? = null

    /**
     * Base64 audio chunks from the speech socket, kept in arrival order. Cleared at the start of
     * each `requestAnswer`.
     */
    private var askHistory = ArrayList<String>()

    private var pendingText: String? = null
    /**
     * The bubble that successive recognition results overwrite. It is reset to null only when a
     * job finishes its delay.
     */
    private var aiMessage: TianQuanMessageBean? = null

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Gates the frame ticker. When false, the runnable stops reposting itself.
     */
    private var playing = false

    private var adapter: TianQuanMessageAdapter? = null

    /**
     * Bound to the main looper, so frame steps run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // endregion

    init {
        // Runs at construction, so `binding` and `adapter` exist before any public call.
        initView()
    }

    private fun setupListeners() {
        binding.clRoot.setOnClickListener {

        }
        binding.ivVoice.setOnClickListener{ toggleVoice() }
        binding.inputBoard.setOnMessageListener(object : TianQuanInputView.MessageListener {
            // Adds a type 1 bubble with the user's avatar and scrolls to index size-1. It then
            // queries the view model; the reply arrives through the observer.
            override fun onSend(text: String) {
                // 发送消息，通过 ViewModel 请求回答
                val data = TianQuanMessageBean(1)
                data.setAvatar(UserSession.loginBean?.getAvatar() ?: "")
                data.setContent(text)

                adapter?.addData(data)  // 添加到 Adapter 数据中
                adapter?.data?.let { binding.recyclerView.scrollToPosition(it.size - 1) }

                viewModel.sendQuery(text, DataConfig.getName())
            }

            override fun onVoiceSend(audioPath: String, seconds: Int) {
                // Fixed output name. Any stale file is deleted first so an old result is never
                // reused.
                val outputPath = File(context.filesDir, "handledAAC.aac").absolutePath
                if(File(outputPath).exists()) File(outputPath).delete()
                FfmpegAudioPadder.INSTANCE.padAudio(audioPath, outputPath, 30,
                    object : FfmpegAudioPadder.AudioPadListener {
                        override fun onSuccess(outputPath2: String) {
                            recognizeAudio(outputPath2)
                        }

                        override fun onError(errorMessage: String) {
                            // If padding fails, the unpadded recording is recognized instead.
                            recognizeAudio(audioPath)
                        }
                    })
            }
        })
    }
    fun initView() {
        // `attachToRoot` is true, so the layout becomes a child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tian_quan, this, true)
        binding = ViewTianQuanBinding.bind(view)

        setupListeners()

        adapter = TianQuanMessageAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Type 0 is the bubble kind also used for answers.
        val data = TianQuanMessageBean(0)
        data.setContent("我是天权大模型智能客服，您可打字或采用语音输入，我能识别您的发言，并根据已知信息进行回答。")
        adapter?.addData(data)

        // Starts the animation and then holds it at frame 0 until audio plays. On a parse error
        // the robot view stays empty.
        SVGAParser(context).decodeFromURL(URL(DataConfig.getRobot()), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svga.videoItem = videoItem
                binding.svga.startAnimation()
                binding.svga.stepToFrame(0, false)
            }

            override fun onError() {
            }
        })
    }
    private fun toggleVoice() {
        // The if-expression yields the new muted value after updating the icon and the current
        // player's volume.
        muted = if (muted) {
            binding.ivVoice.setImageResource(R.mipmap.ic_tian_quan_voice_on)
            mediaPlayer?.setVolume(1f, 1f)
            false
        } else {
            binding.ivVoice.setImageResource(R.mipmap.ic_tian_quan_voice_off)
            mediaPlayer?.setVolume(0f, 0f)
            true
        }
    }

    /**
     * 绑定 ViewModel，返回结果处理
     */
    fun bindViewModel(owner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(owner).get(SvgaViewModel::class.java)
        // 观察ViewModel的数据变化
        val lifecycleOwner = context as? LifecycleOwner ?: return
        viewModel.getReply().observe(lifecycleOwner) { answer ->
            onAnswerReceived(answer)
        }
    }

    /**
     * 处理返回的回答
     */
    private fun onAnswerReceived(answer: String?) {
        val data = TianQuanMessageBean(0)
        // A null reply throws here.
        data.setContent(answer!!)
        ThreadUtils.runOnUiThread {
            adapter?.addData(data)  // 添加到 Adapter 数据中
            adapter?.data?.let { binding.recyclerView.scrollToPosition(it.size - 1) }
        }

        // Runs outside the UI runnable and starts speech synthesis for the same text.
        requestAnswer(answer)
    }

    /**
     * 请求语音合成，并准备播放
     * @param   reply   合成的文字
     */
    private fun requestAnswer(reply: String) {
        // Clearing first keeps chunks from an earlier answer out of this one.
        askHistory.clear()
        if (chatClient == null) chatClient = WebSocketManager.getLazyInstance()
        else chatClient?.close()
        chatClient?.connect(DataConfig.getChatWithPython(), object : WebSocketManager.MessageListener {
            override fun onOpen() {

            }

            override fun onMessage(message: String) {
                // Each message adds its `ask` chunk. A `final` type merges everything collected so
                // far and closes the socket.
                val bean = Gson().fromJson(message, QuestionItem::class.java)
                bean.getAsk()?.let { askHistory.add(it) }
                if(bean.getType() == "final"){
                    // The same file is overwritten for every answer.
                    val outputFile = File(context.filesDir, "ttsAudio.aac")
                    val filePath = outputFile.absolutePath
                    saveBase64Audio(askHistory, filePath)

                    chatClient?.close()
                }
            }
            override fun onError(error: String) {
                // 连接失败
            }
        })
        val profile = VoiceProfile()
        profile.setText(reply)
        val jsonRequest = Gson().toJson(profile)
        chatClient?.send(jsonRequest)
    }

    /**
     * Stops and releases any previous player so only one exists. The new one starts at the current
     * mute volume.
     */
    private fun preparePlayer(file: File) {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            if (muted) {
                mediaPlayer?.setVolume(0f, 0f)
            } else {
                mediaPlayer?.setVolume(1f, 1f)
            }
            mediaPlayer?.setDataSource(file.absolutePath)
            mediaPlayer?.prepare()
            mediaPlayer?.setOnPreparedListener {
                playing = true
                it.start()
                startFrameTicker()
            }
            mediaPlayer?.setOnCompletionListener {
                playing = false
                stopPlayback()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清除文字中的非法字符
     */
    private fun cleanReplyText(text: String): String {
        var cleanedText = text
        // Removes code points 0x00–0x1F and 0x7F, so "a\nb" becomes "ab".
        cleanedText = cleanedText.replace("[\\x00-\\x1F\\x7F]".toRegex(), "") // 去除控制字符
        return cleanedText
    }

    private fun startFrameTicker() {
        // The first run is immediate. The runnable then reposts itself every `intervalSeconds *
        // 1000` ms until `playing` is false or `stopPlayback` clears the handler.
        handler.post(object : Runnable {
            override fun run() {
                if (playing) {
                    playSvgaFrame()
                    handler.postDelayed(this, intervalSeconds * 1000L)
                }
            }
        })
    }

    private fun playSvgaFrame() {
        // 随机选取一个动画帧并播放
        val targetFrame = DataConfig.getSvgaFrames().random(Random.Default)
        binding.svga.stepToFrame(targetFrame, true)
    }

    private fun resetSvga() {
        binding.svga.stepToFrame(0, false)
    }

    private fun stopPlayback() {
        resetSvga()
        // Passing null removes every pending callback on this handler, including the ticker.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Nulled so that `toggleVoice` and the next `preparePlayer` see no player.
        mediaPlayer = null
    }
    private fun recognizeAudio(path: String){
        // Reads the whole file into memory. A read failure returns early and nothing is sent.
        val messageBase64 = encodeFileToBase64(File(path)) ?: return
        if(asrClient == null) asrClient = WebSocketManager.getLazyInstance()
        else asrClient?.close()
        asrClient?.connect(DataConfig.getAsrWithPython(), object : WebSocketManager.MessageListener {
            override fun onOpen() {

            }

            override fun onMessage(message: String) {
                // Every ASR message is passed on as raw JSON.
                askQuestion(message)
            }

            override fun onError(error: String) {
            }
        })
        val requestObj = AudioData()
        requestObj.setAudio(messageBase64)
        val jsonRequest = Gson().toJson(requestObj)
        asrClient?.send(jsonRequest)
    }

    private fun askQuestion(response: String){
        // The first result of an utterance creates a type 1 bubble with the user's avatar. Later
        // results overwrite its content.
        if(aiMessage == null){
            aiMessage = TianQuanMessageBean(1)
            aiMessage?.setAvatar(UserSession.loginBean?.getAvatar() ?: "")
            ThreadUtils.runOnUiThread {
                adapter?.addData(aiMessage!!)  // 添加到 Adapter 数据中
                adapter?.data?.let { binding.recyclerView.scrollToPosition(it.size - 1) }
            }
        }
        pendingText = response
        // Debounce: with results at 0 s and 1 s, the first job is cancelled during its delay, and
        // only the second is queried, at about 3 s.
        requestJob?.cancel() // Cancel previous request
        requestJob = CoroutineScope(Dispatchers.IO).launch {
            // Parsing happens on the IO dispatcher. Escaped sequences in the text are turned back
            // into characters.
            val message = Gson().fromJson(response, ContentItem::class.java).getText()?.let { decodeUnicodeEscapes(it) }
            message?.let {
                aiMessage?.setContent(it)
            }
            ThreadUtils.runOnUiThread {
                // The bubble was changed in place, so the list is refreshed as a whole.
                adapter?.notifyDataSetChanged()
            }
            // Wait for 2 seconds
            delay(2000)
            message?.let {
                val content = cleanReplyText(it)
                // The query uses control-stripped text, while the bubble shows the uncleaned text.
                viewModel.sendQuery(content, DataConfig.getName())
            }
            pendingText = null
            // A cancelled job stops at `delay` and never reaches this line, so the next result
            // keeps updating the same bubble.
            aiMessage = null
        }
    }

    /**
     * Decodes every chunk, concatenates them in order, writes the file, and hands it to
     * `preparePlayer`. Any decode or write error is printed and nothing plays.
     */
    fun saveBase64Audio(base64: List<String>, outputFilePath: String) {
        try {
            val decodedChunks = mutableListOf<ByteArray>()

            // 解码所有 Base64 片段
            for (segment in base64) {
                val decodedSegment = Base64.decode(segment, Base64.DEFAULT)
                decodedChunks.add(decodedSegment)
            }

            // 计算总字节大小
            val totalBytes = decodedChunks.sumOf { it.size }

            // 创建合并后的字节数组
            val mergedBytes = ByteArray(totalBytes)
            // Write offset. With chunks of 3 and 5 bytes, the second is copied at index 3 into an
            // 8-byte array.
            var currentIndex = 0

            // 将所有片段拷贝到合并数组
            for (chunk in decodedChunks) {
                System.arraycopy(chunk, 0, mergedBytes, currentIndex, chunk.size)
                currentIndex += chunk.size
            }

            // 保存到文件
            val outputFile = File(outputFilePath)
            val fos = FileOutputStream(outputFile)
            fos.write(mergedBytes)
            fos.close()

            preparePlayer(outputFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将文件编码为 Base64 字符串
     */
    private fun encodeFileToBase64(file: File): String? {
        // Returns null on any read failure, which `recognizeAudio` treats as "skip".
        return try {
            val fileBytes = file.inputStream().use { it.readBytes() }
            Base64.encodeToString(fileBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun decodeUnicodeEscapes(input: String): String {
        val regex = Regex("\\\\u([0-9a-fA-F]{4})")  // 正则匹配 \u 后跟 4 位十六进制数
        return regex.replace(input) {
            val hex = it.groupValues[1]
            // Four hex digits give at most 0xFFFF, so each match yields one UTF-16 unit. An
            // escaped surrogate pair becomes two units that form one character.
            val charCode = hex.toInt(16)
            String(Character.toChars(charCode))  // 转为对应字符
        }
    }
}
