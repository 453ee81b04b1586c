/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.PlayerMessage): a payload handed to a
 * target when playback passes a position; kept for later passes unless deleteAfterDelivery.
 */
package com.google.android.exoplayer2;

import android.os.Looper;

public final class PlayerMessage {
    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    private final SimpleExoPlayer player;
    final Target target;
    Looper looper = Looper.getMainLooper();
    /**
     * This defaults to 0 here; ExoPlayer's default, C.TIME_UNSET, delivers the message at once
     * instead of at a position.
     */
    long positionMs;
    Object payload;
    boolean deleteAfterDelivery = true;

    PlayerMessage(SimpleExoPlayer player, Target target) {
        this.player = player;
        this.target = target;
    }

    public PlayerMessage setLooper(Looper looper) {
        this.looper = looper;
        return this;
    }

    public PlayerMessage setPosition(long positionMs) {
        this.positionMs = positionMs;
        return this;
    }

    public PlayerMessage setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public PlayerMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
        this.deleteAfterDelivery = deleteAfterDelivery;
        return this;
    }

    public PlayerMessage send() {
        player.addMessage(this);
        return this;
    }
}
