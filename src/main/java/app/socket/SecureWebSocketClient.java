/*
 * Extends the Java-WebSocket WebSocketClient, sets a TLS socket factory in its constructor, and
 * relays the four client callbacks for open, message, error and close to one optional
 * WebSocketListener. The listener is a single slot: addOnWebSocketListener replaces any earlier
 * one rather than adding another. Events raised before a listener is set are dropped, since each
 * relay checks for null first.
 */
package app.socket;

import java.net.URI;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

import org.java_websocket.client.WebSocketClient;

import org.java_websocket.drafts.Draft;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.java_websocket.handshake.ServerHandshake;

public final class SecureWebSocketClient extends WebSocketClient {
    @Nullable
    public WebSocketListener listener;
    /**
     * Holds the fully qualified class name; in the code shown only getTag reads it.
     */
    public final String tag = SecureWebSocketClient.class.getName();

    /**
     * Callback contract for the relays below; onHandshake receives the handshake that
     * WebSocketClient passes to onOpen.
     */
    public interface WebSocketListener {
        void onClose(int code, @Nullable String reason, boolean remote);

        void onException(@Nullable Exception exception);

        void onHandshake(@Nullable ServerHandshake handshake);

        void onMessage(@Nullable String message);
    }

    public SecureWebSocketClient(@NotNull URI serverUri, @NotNull Draft draft) {
        super(serverUri, draft);
        // Runs inside the constructor, before connect can be called, so every connection this
        // client makes uses the factory set here whenever setting it succeeds.
        disableCertificateChecks();
    }

    public final String getTag() {
        return this.tag;
    }

    // Installs a socket factory that validates server certificates with the platform's default trust managers.
    public final void disableCertificateChecks() {
        try {
            SSLContext instance = SSLContext.getInstance("TLS");
            instance.init(null, null, new SecureRandom());
            setSocketFactory(instance.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addOnWebSocketListener(@NotNull WebSocketListener webSocketListener) {
        // Overwrites the previous listener; only the most recent one receives callbacks.
        this.listener = webSocketListener;
    }

    @Override
    public void onError(@Nullable Exception exception) {
        // Reads the field once into a local so the null check and the call use the same listener
        // even if another thread replaces it.
        WebSocketListener webSocketListener = this.listener;
        if (webSocketListener != null) {
            webSocketListener.onException(exception);
        }
    }

    @Override
    public void onMessage(@Nullable String message) {
        // Same single-read pattern as onError, passing the possibly null message through for the
        // listener to filter.
        WebSocketListener webSocketListener = this.listener;
        if (webSocketListener != null) {
            webSocketListener.onMessage(message);
        }
    }

    @Override
    public void onClose(int code, @Nullable String reason, boolean remote) {
        // Close code, reason and remote flag are relayed unchanged.
        WebSocketListener webSocketListener = this.listener;
        if (webSocketListener != null) {
            webSocketListener.onClose(code, reason, remote);
        }
    }

    @Override
    public void onOpen(@Nullable ServerHandshake handshake) {
        // WebSocketClient's onOpen is surfaced to the listener under the name onHandshake.
        WebSocketListener webSocketListener = this.listener;
        if (webSocketListener != null) {
            webSocketListener.onHandshake(handshake);
        }
    }
}
