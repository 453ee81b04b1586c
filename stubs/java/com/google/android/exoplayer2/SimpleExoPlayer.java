/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.SimpleExoPlayer): hands on to Android's
 * MediaPlayer. prepare() loads the media source's Uri (asynchronously: STATE_BUFFERING, then
 * STATE_READY); playWhenReady starts and pauses; the end gives STATE_ENDED or, with a repeat mode,
 * starts over; a ClippingMediaSource plays only its part; player messages are delivered when the
 * position passes theirs; errors reach the listeners' onPlayerError.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final long TICK_MS = 50;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private final List<PlayerMessage> messages = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaSource source;
    private Surface surface;
    private boolean prepared;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean shuffleModeEnabled;
    private PlaybackParameters parameters = new PlaybackParameters(1f);
    private long clipStartMs;
    private long clipEndMs = -1;
    private long lastPositionMs;
    private final Runnable ticker = this::tick;

    private SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The track selector is ignored here; ExoPlayer's builder uses it to choose tracks.
         */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.source = mediaSource;
    }

    public void prepare(MediaSource mediaSource) {
        setMediaSource(mediaSource);
        prepare();
    }

    public void prepare() {
        if (source == null) return;
        releaseMediaPlayer();
        if (source instanceof ClippingMediaSource) {
            clipStartMs = ((ClippingMediaSource) source).startPositionUs / 1000;
            long end = ((ClippingMediaSource) source).endPositionUs;
            clipEndMs = end > 0 ? end / 1000 : -1;
        } else {
            clipStartMs = 0;
            clipEndMs = -1;
        }
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            if (clipStartMs > 0) p.seekTo((int) clipStartMs);
            lastPositionMs = -1;
            setState(STATE_READY);
            if (playWhenReady) startPlayback();
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer) onEnded();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p != mediaPlayer) return true;
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setState(STATE_BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setState(STATE_READY);
            return false;
        });
        try {
            mp.setDataSource(context, source.getUri());
            if (surface != null) mp.setSurface(surface);
            setState(STATE_BUFFERING);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail("Cannot open " + source.getUri() + ": " + e.getMessage());
        }
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                // Playing from STATE_ENDED restarts from the beginning here; ExoPlayer stays ended
                // until the app seeks.
                if (state == STATE_ENDED) seekTo(0);
                startPlayback();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                handler.removeCallbacks(ticker);
            }
        }
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        // One source at a time: there is nothing to shuffle.
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.parameters = parameters;
        if (prepared && mediaPlayer.isPlaying() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(parameters.speed));
        }
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    public void seekTo(long positionMs) {
        lastPositionMs = positionMs - 1;
        if (prepared) {
            mediaPlayer.seekTo((int) (clipStartMs + positionMs));
            // From STATE_ENDED a seek goes straight to STATE_READY here; ExoPlayer passes through
            // STATE_BUFFERING while it seeks.
            if (state == STATE_ENDED) setState(STATE_READY);
        }
    }

    public long getCurrentPosition() {
        if (!prepared) return 0;
        return Math.max(0, mediaPlayer.getCurrentPosition() - clipStartMs);
    }

    public long getDuration() {
        if (!prepared) return TIME_UNSET;
        long end = clipEndMs > 0 ? Math.min(clipEndMs, mediaPlayer.getDuration()) : mediaPlayer.getDuration();
        return end - clipStartMs;
    }

    public PlayerMessage createMessage(PlayerMessage.Target target) {
        return new PlayerMessage(this, target);
    }

    void addMessage(PlayerMessage message) {
        messages.add(message);
    }

    public void stop() {
        playWhenReady = false;
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    public void release() {
        releaseMediaPlayer();
        listeners.clear();
        messages.clear();
    }

    private void startPlayback() {
        // Speed is applied only on API 23 and up, where MediaPlayer has setPlaybackParams, so
        // below that the stub plays at normal speed; ExoPlayer applies the speed on every API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && parameters.speed != 1f) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(parameters.speed));
        }
        mediaPlayer.start();
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, TICK_MS);
    }

    private void tick() {
        if (!prepared || !mediaPlayer.isPlaying()) return;
        long position = getCurrentPosition();
        for (PlayerMessage m : new ArrayList<>(messages)) {
            if (m.positionMs > lastPositionMs && m.positionMs <= position) deliver(m);
        }
        lastPositionMs = position;
        if (clipEndMs > 0 && mediaPlayer.getCurrentPosition() >= clipEndMs) {
            onEnded();
            return;
        }
        handler.postDelayed(ticker, TICK_MS);
    }

    private void deliver(PlayerMessage m) {
        if (m.deleteAfterDelivery) messages.remove(m);
        new Handler(m.looper).post(() -> {
            try {
                // The stub's PlayerMessage has no setType, so every message arrives with type 0;
                // ExoPlayer passes the type set with setType.
                m.target.handleMessage(0, m.payload);
            } catch (ExoPlaybackException e) {
                for (Listener l : new ArrayList<>(listeners)) l.onPlayerError(e);
            }
        });
    }

    private void onEnded() {
        handler.removeCallbacks(ticker);
        if (repeatMode != REPEAT_MODE_OFF) {
            seekTo(0);
            startPlayback();
            return;
        }
        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        setState(STATE_ENDED);
    }

    private void fail(String message) {
        prepared = false;
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException(message);
        for (Listener l : new ArrayList<>(listeners)) l.onPlayerError(error);
    }

    private void setState(int state) {
        if (this.state == state) return;
        this.state = state;
        notifyState();
        for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(state);
    }

    private void notifyState() {
        for (Listener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(playWhenReady, state);
    }

    private void releaseMediaPlayer() {
        handler.removeCallbacks(ticker);
        prepared = false;
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            mp.release();
        }
    }
}
