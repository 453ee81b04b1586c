/*
 * Passes each of the four WebSocketClient events (open, message, close, error) unchanged to a
 * single Listener. Events that arrive before addOnWebSocketListener is called are dropped. Each
 * call replaces the previous listener rather than adding one, so only the last caller hears the
 * connection.
 */
package galnenia.chat

import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

/**
 * Web-socket connection of the chat service (ChatSocketManager): hands the client's events to
 * the one listener set last.
 */
class ChatSocket(serverUri: URI, draft: Draft) : WebSocketClient(serverUri, draft) {

    private var listener: Listener? = null

    interface Listener {
        fun onOpen(handshakedata: ServerHandshake?)
        fun onMessage(message: String?)
        fun onClose(code: Int, reason: String?, remote: Boolean)
        fun onError(ex: Exception?)
    }

    /**
     * Set this before connecting, or an early open or error is lost.
     */
    fun addOnWebSocketListener(listener: Listener) {
        this.listener = listener
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        listener?.onOpen(handshakedata)
    }

    override fun onMessage(message: String?) {
        listener?.onMessage(message)
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        listener?.onClose(code, reason, remote)
    }

    override fun onError(ex: Exception?) {
        listener?.onError(ex)
    }
}
