/*
 * Keeps one process-wide chat WebSocket connection alive and routes its messages. connect builds a
 * new socket, closes the previous one, and on open sends a cmd 0 request carrying the user id. A
 * cmd 0 reply starts a 15-second heartbeat that sends cmd 1 and reconnects once no cmd 1 reply has
 * arrived for over 30 seconds. Each parsed message passes through handleCommand before it reaches
 * the registered Listener, and close stops the heartbeat and drops the socket.
 */
package galnenia.chat

import app.common.UserSession
import app.log.DebugLog
import app.util.MediaUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratetra.galnenia.bean.path.ChatContentBean
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.ChatWSBean
import org.greenrobot.eventbus.EventBus
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.util.Timer
import java.util.TimerTask

class ChatSocketManager private constructor() {

    /**
     * Volatile because Timer tasks read it to check whether a close callback still belongs to the
     * current connection.
     */
    @Volatile
    private var socket: ChatSocket? = null
    private var listener: Listener? = null
    @Volatile
    private var lastActivityTime: Long = 0
    /**
     * Reused request sent on each open; connect replaces its data every time.
     */
    private var request: ChatWSBean = ChatWSBean()
    private var address: String = ""
    /**
     * A single Timer thread runs both the heartbeat and the delayed reconnect tasks, so those
     * tasks never overlap each other.
     */
    private val timer = Timer()
    private var heartbeatTask: TimerTask? = null

    init {
        //0-心跳连接请求 1-心跳
        request.cmd = 0
    }

    companion object {
        /**
         * Lazy synchronized singleton, so all callers share one socket, timer and listener.
         */
        val instance: ChatSocketManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatSocketManager()
        }
    }

    /**
     * 连接
     */
    @Synchronized
    fun connect(address: String): Boolean {
        this.address = address
        lastActivityTime = System.currentTimeMillis()

        val data = ChatDataBean()
        data.userId = UserSession.userId
        data.terminal = 1
        request.data = data
        val url = URI.create(address)
        val old = socket
        val current = ChatSocket(url, Draft_6455())
        // The new socket is stored before the old one is closed, so the old socket's onClose sees
        // that it is no longer current and skips its reconnect.
        socket = current
        old?.close()
        socket?.addOnWebSocketListener(object : ChatSocket.Listener {
            override fun onMessage(message: String?) {
                if (message != null) {
                    val bean = parseBean(message)
                    handleCommand(bean)
                    listener?.onMessage(bean)
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                DebugLog.e("连接关闭-$code-$reason")
                // A close of the current socket reconnects to the last address given after one
                // heartbeat period.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // A socket replaced by connect or nulled by close fails this identity
                        // check, so only the live connection reconnects.
                        if (socket === current) {
                            connect(this@ChatSocketManager.address)
                        }
                    }
                }, 15 * 1000L)
            }

            override fun onError(ex: java.lang.Exception?) {
                DebugLog.e("连接错误-${ex?.message}")
                listener?.onError(ex?.message ?: "unknown")
            }

            override fun onOpen(handshakedata: ServerHandshake?) {
                send(MediaUtil.INSTANCE.toJson(request))
            }
        })
        if (socket!!.readyState == ReadyState.NOT_YET_CONNECTED) {
            try {
                socket!!.connect()
            } catch (e: IllegalStateException) {
                Thread.currentThread().interrupt()
                e.printStackTrace()
            }
        } else if (socket!!.readyState == ReadyState.CLOSING) {
            socket!!.reconnect()
        } else if (socket!!.readyState == ReadyState.CLOSED) {
            socket!!.reconnect()
        }

        // The result reflects the socket state at the moment this method returns.
        if (socket != null && !socket!!.isOpen) {
            return false
        }

        return true
    }

    /**
     * 发送消息
     */
    fun send(message: String) {
        val current = socket
        if (current != null) {
            if (current.isOpen) {
                current.send(message)
            }
        }
    }

    /**
     * 清除
     */
    fun clearListener() {
        this.listener = null
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * 执行
     */
    private fun handleCommand(bean: ChatWSBean) {
        // content arrives as a JSON string, so it is parsed into contentDetail before listeners or
        // EventBus subscribers see the bean.
        bean.data?.contentDetail =
                Gson().fromJson(bean.data?.content, object : TypeToken<ChatContentBean>() {}.type)
        when (bean.cmd) {
            //0-心跳连接请求 1-心跳
            0 -> {
                // Cancelling first keeps a repeated cmd 0 from stacking parallel heartbeats.
                heartbeatTask?.cancel()
                timer.purge()
                val task = object : TimerTask() {
                    override fun run() {
                        // For example, with the last cmd 1 reply at 0 s, the checks at 15 s and 30
                        // s pass, but at 45 s 45000 > 30000 triggers a reconnect.
                        if (System.currentTimeMillis() - lastActivityTime
                                > 30 * 1000
                        ) {
                            connect(address)
                        }
                        send("{\"cmd\":1}")
                    }
                }
                heartbeatTask = task
                // 启动定时器任务
                timer.schedule(task, 0, 15 * 1000)
            }
            1 -> {
                lastActivityTime = System.currentTimeMillis()
            }
            3 -> {
                EventBus.getDefault().post(bean.data)
            }
            4 -> {
                EventBus.getDefault().post(bean.data)
            }
        }

    }

    @Synchronized
    fun close() {
        try {
            heartbeatTask?.cancel()
            timer.purge()
            socket?.close()
            // With socket null, any pending reconnect task fails its identity check and does
            // nothing.
            socket = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parseBean(message: String): ChatWSBean {
        return Gson().fromJson(message, object : TypeToken<ChatWSBean>() {}.type)
    }

    interface Listener {
        fun onMessage(message: ChatWSBean)
        fun onError(message: String)
    }


}
