/*
 * Forwards SecureWebSocketClient callbacks to a WebSocketManager.MessageListener given at
 * construction, mapping a handshake to onOpen and an exception to onError. Messages pass through
 * unchanged, null messages are dropped, and close events are not forwarded.
 */
package app.socket;

import org.jetbrains.annotations.Nullable;

import org.java_websocket.handshake.ServerHandshake;

/**
 * Turns client events into MessageListener calls.
 */
public final class ListenerAdapter implements SecureWebSocketClient.WebSocketListener {
    public final WebSocketManager.MessageListener listener;

    public ListenerAdapter(WebSocketManager.MessageListener messageListener) {
        this.listener = messageListener;
    }

    @Override // app.socket.SecureWebSocketClient.WebSocketListener
    public void onMessage(@Nullable String message) {
        // MessageListener.onMessage takes a non-null String, so a null message is skipped instead
        // of passed on.
        if (message != null) {
            this.listener.onMessage(message);
        }
    }

    @Override // app.socket.SecureWebSocketClient.WebSocketListener
    public void onHandshake(@Nullable ServerHandshake handshake) {
        this.listener.onOpen();
    }

    @Override // app.socket.SecureWebSocketClient.WebSocketListener
    public void onException(@Nullable Exception exception) {
        // String.valueOf turns a null exception into the text "null" rather than throwing, keeping
        // onError's argument non-null.
        this.listener.onError(String.valueOf(exception));
    }

    /**
     * MessageListener has no close callback, so a closed connection is not reported through this
     * adapter.
     */
    @Override // app.socket.SecureWebSocketClient.WebSocketListener
    public void onClose(int code, @Nullable String reason, boolean remote) {
    }
}
