/*
 * Zero-argument Kotlin Function0 lambda whose invoke builds a new WebSocketManager; its single
 * INSTANCE is the initializer handed to WebSocketManager's lazy holder.
 */
package app.socket;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class WebSocketManagerFactory extends Lambda<WebSocketManager> implements Function0<WebSocketManager> {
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
