/*
 * Process-wide holder for one SecureWebSocketClient, reached through Companion.getInstance, which
 * lazily builds the instance via WebSocketManagerFactory under synchronized initialization.
 * connect records the address and time, closes any existing client, then creates and starts a
 * fresh one wired to the caller's MessageListener through ListenerAdapter. send and close act on
 * whichever client is current and do nothing when there is none.
 */
package app.socket;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.net.URI;

import org.java_websocket.drafts.Draft_6455;

import org.java_websocket.enums.ReadyState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebSocketManager {
    @NotNull
    public static final Lazy<WebSocketManager> instanceHolder;

    @NotNull
    public static final Companion Companion = new Companion();

    public interface MessageListener {
        void onError(@NotNull String error);

        void onMessage(@NotNull String message);

        void onOpen();
    }

    @Nullable
    public SecureWebSocketClient client;

    /**
     * Wall-clock time in milliseconds of the latest connect call; in the code shown it is only
     * written.
     */
    public long connectTimeMillis;

    @NotNull
    public String address = "";

    static {
        Lazy<WebSocketManager> holder;

        // SYNCHRONIZED mode makes concurrent first calls to getInstance share the same single
        // instance.
        holder = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                WebSocketManagerFactory.INSTANCE
        );
        instanceHolder = holder;
    }

    public WebSocketManager() {
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final WebSocketManager getInstance() {
            // The first call runs WebSocketManagerFactory.invoke; later calls return the cached
            // manager.
            return (WebSocketManager) WebSocketManager.instanceHolder.getValue();
        }
    }

    public final void close() {
        try {
            SecureWebSocketClient secureWebSocketClient = this.client;
            // Exceptions from closing are printed and swallowed, so callers such as connect
            // continue regardless.
            if (secureWebSocketClient != null) {
                secureWebSocketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void send(@NotNull String message) {
        SecureWebSocketClient current = this.client;
        if (current != null) {
            // A message sent while there is no client, or while it is not open, is discarded
            // without notice.
            if (current.isOpen()) {
                this.client.send(message);
            }
        }
    }

    // Creates a new client and starts connecting, or reconnects it when it is closing or closed.
    // Returns false only when a client exists and is not open yet.
    public final boolean connect(@NotNull String address, @NotNull MessageListener listener) {
        this.address = address;
        this.connectTimeMillis = System.currentTimeMillis();
        // URI.create throws IllegalArgumentException on a malformed address, after address and
        // connectTimeMillis have already been updated.
        URI uri = URI.create(address);
        // Closing the old client first keeps a single connection; the old client keeps its
        // adapter, so any callbacks it still raises go to the previous MessageListener.
        close();
        this.client = new SecureWebSocketClient(uri, new Draft_6455());
        SecureWebSocketClient current = this.client;
        current.addOnWebSocketListener(new ListenerAdapter(listener));
        // Picks connect for a new client, or reconnect when the state is CLOSING or CLOSED; an
        // OPEN client gets neither call.
        if (this.client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
            try {
                this.client.connect();
            } catch (IllegalStateException e) {
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
        } else {
            if (this.client.getReadyState().equals(ReadyState.CLOSING)) {
                this.client.reconnect();
            } else {
                if (this.client.getReadyState().equals(ReadyState.CLOSED)) {
                    this.client.reconnect();
                }
            }
        }
        SecureWebSocketClient client = this.client;
        // Example: with no client the result is true; a client not yet open gives false; an open
        // client gives true.
        return !(client != null && !client.isOpen());
    }
}
