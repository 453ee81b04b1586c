package app.socket;

import ef.n0_2;

import df.a_2;

import org.jetbrains.annotations.NotNull;

public final class WebSocketManagerFactory extends n0_2<WebSocketManager> implements a_2<WebSocketManager> {
    public static final WebSocketManagerFactory INSTANCE = new WebSocketManagerFactory();

    public WebSocketManagerFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final WebSocketManager invoke() {
        return new WebSocketManager();
    }
}
