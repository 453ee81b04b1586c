/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.PlaybackParameters): the playback speed. */
package com.google.android.exoplayer2;

/**
 * Speed only; ExoPlayer also carries pitch.
 */
public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }

    public PlaybackParameters withSpeed(float speed) {
        return new PlaybackParameters(speed);
    }
}
