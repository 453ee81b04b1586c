package app.socket;

import ge.t_2;
import ge.v_2;
import ge.x_2;

import java.net.URI;

import mm.b_2;

import nm.d_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebSocketManager {
    /**
     * Getting an instance goes through this holder, which is built from WebSocketManagerFactory.
     */
    @NotNull
    public static final t_2<WebSocketManager> instanceHolder;

    @NotNull
    public static final Companion Companion = new Companion();

    public interface MessageListener {
        void onError(@NotNull String error);

        void onMessage(@NotNull String message);

        void onOpen();
    }

    /**
     * Replaced on each connect and never cleared, even by close().
     */
    @Nullable
    public SecureWebSocketClient client;

    public long connectTimeMillis;

    @NotNull
    public String address = "";

    static {
        t_2<WebSocketManager> holder;

        holder = v_2.b(
                x_2.SYNCHRONIZED,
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
            return (WebSocketManager) WebSocketManager.instanceHolder.getValue();
        }
    }

    /**
     * Exceptions from closing are only printed, and the client reference is kept.
     */
    public final void close() {
        try {
            SecureWebSocketClient secureWebSocketClient = this.client;
            if (secureWebSocketClient != null) {
                secureWebSocketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no client, or one that is not open, the message is dropped without notice.
     */
    public final void send(@NotNull String message) {
        SecureWebSocketClient current = this.client;
        if (current != null) {
            if (current.isOpen()) {
                SecureWebSocketClient current2 = this.client;
                current2.send(message);
            }
        }
    }

    // Creates a new client and starts connecting, or reconnects it when it is closing or closed.
    // Returns false only when a client exists and is not open yet.
    public final boolean connect(@NotNull String address, @NotNull MessageListener listener) {
        // Address and time are stored before URI.create, so an invalid address still updates them
        // before the IllegalArgumentException leaves.
        this.address = address;
        this.connectTimeMillis = System.currentTimeMillis();
        URI create = URI.create(address);
        this.client = new SecureWebSocketClient(create, new b_2());
        SecureWebSocketClient current = this.client;
        current.addOnWebSocketListener(new ListenerAdapter(listener));
        SecureWebSocketClient current2 = this.client;
        if (current2.C().equals(d_2.NOT_YET_CONNECTED)) {
            try {
                SecureWebSocketClient current3 = this.client;
                current3.h0();
            } catch (IllegalStateException e) {
                // Sets the interrupt flag on the calling thread; the exception itself is only
                // printed.
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
        } else {
            SecureWebSocketClient current4 = this.client;
            if (current4.C().equals(d_2.CLOSING)) {
                SecureWebSocketClient current5 = this.client;
                current5.y0();
            } else {
                SecureWebSocketClient current6 = this.client;
                if (current6.C().equals(d_2.CLOSED)) {
                    SecureWebSocketClient current7 = this.client;
                    current7.y0();
                }
            }
        }
        // Client was assigned above, so this comes down to isOpen(): false when the connection is
        // not open yet.
        SecureWebSocketClient current8 = this.client;
        return !(current8 != null && !current8.isOpen());
    }
}
