/*
 * Wraps one ExoPlayer bound to a PlayerView and moves control calls onto the main thread. Most
 * control methods submit a task to a single-thread executor. That task's static InBackground
 * helper posts the matching OnMainThread helper to a main-looper Handler, which then calls the
 * player. The executor runs tasks one at a time and the Handler runs posts in order, so commands
 * sent this way reach the player in the order they were called. playClip and release post to the
 * Handler directly, and the position and duration getters read the player on the caller's thread.
 */
package com.bratetra.galnenia.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;


import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExoPlayerManager {

    @NotNull
    public final PlayerView playerView;
    @NotNull
    public final Handler mainHandler;
    @NotNull
    public final ScheduledExecutorService executor;
    @NotNull
    public final DataSource.Factory dataSourceFactory;
    @NotNull
    public final SimpleExoPlayer player;
    @NotNull
    public final DefaultTrackSelector trackSelector;
    public MediaSource currentMediaSource;

    /**
     * Builds the data source factory, track selector and player from the view's context. It then
     * attaches the player to the view, so the view renders its video and its controls drive the
     * same player.
     */
    public ExoPlayerManager(@NotNull PlayerView playerView) {
        this.playerView = playerView;
        // Bound to the main looper, so every posted lambda runs on the main thread whichever
        // thread posted it.
        mainHandler = new Handler(Looper.getMainLooper());
        // A single worker thread runs submitted tasks one after another, which keeps queued
        // commands in call order.
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        executor = newSingleThreadScheduledExecutor;
        dataSourceFactory = new DefaultDataSourceFactory(playerView.getContext(),
                Util.getUserAgent(playerView.getContext(),"ExoPlayerManager"));
        trackSelector = new DefaultTrackSelector();
        SimpleExoPlayer mplayer = new SimpleExoPlayer.Builder(playerView.getContext())
                .setTrackSelector(trackSelector)
                .build();
        player = mplayer;
        playerView.setPlayer(this.player);
    }

    /**
     * Runs on the main thread: it replaces the current source, prepares it, applies the repeat
     * mode and starts playback, so a clip from playClip plays as soon as it has buffered.
     */
    public static final void startClippedPlayback(ExoPlayerManager exoPlayerManager, ClippingMediaSource clippingMediaSource, int repeatMode) {
        exoPlayerManager.player.setMediaSource(clippingMediaSource);
        exoPlayerManager.player.prepare();
        exoPlayerManager.player.setRepeatMode(repeatMode);
        exoPlayerManager.player.play();
    }

    /**
     * Runs on the executor thread: it parses the URL and builds a progressive source off the main
     * thread, then posts preparation back to it. If parsing or building throws, the trace is
     * printed and nothing is posted, so the player keeps whatever source it had.
     */
    public static final void loadUrlInBackground(String url, ExoPlayerManager exoPlayerManager) {
        try {
            Uri parse = Uri.parse(url);
            MediaSource createMediaSource = new ProgressiveMediaSource.Factory(exoPlayerManager.dataSourceFactory).createMediaSource(parse);
            exoPlayerManager.mainHandler.post(() -> prepareOnMainThread(exoPlayerManager, createMediaSource));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void prepareOnMainThread(ExoPlayerManager exoPlayerManager, MediaSource mediaSource) {
        exoPlayerManager.player.prepare(mediaSource);
    }

    /**
     * Releases the player and shuts the executor down. After this, the executor rejects any task
     * the control methods submit.
     */
    public static final void releasePlayer(ExoPlayerManager exoPlayerManager) {
        exoPlayerManager.player.release();
        exoPlayerManager.executor.shutdown();
    }

    /**
     * Like each InBackground helper, this only posts its OnMainThread partner to mainHandler, so
     * the player call itself happens on the main thread.
     */
    public static final void seekToInBackground(ExoPlayerManager exoPlayerManager, long positionMs) {
        exoPlayerManager.mainHandler.post(() -> seekToOnMainThread(exoPlayerManager, positionMs));
    }

    public static final void seekToOnMainThread(ExoPlayerManager exoPlayerManager, long positionMs) {
        exoPlayerManager.player.seekTo(positionMs);
    }

    public static final void setPlaybackSpeedInBackground(ExoPlayerManager exoPlayerManager, float speed) {
        exoPlayerManager.mainHandler.post(() -> setPlaybackSpeedOnMainThread(exoPlayerManager, speed));
    }

    /**
     * Copies the current parameters and changes only the speed, so pitch is kept. For example,
     * speed 1.5 with pitch 1.0 yields speed 1.5, pitch 1.0.
     */
    public static final void setPlaybackSpeedOnMainThread(ExoPlayerManager exoPlayerManager, float speed) {
        SimpleExoPlayer simpleExoPlayer = exoPlayerManager.player;
        simpleExoPlayer.setPlaybackParameters(simpleExoPlayer.getPlaybackParameters().withSpeed(speed));
    }

    public static final void setRepeatModeInBackground(ExoPlayerManager exoPlayerManager, int repeatMode) {
        exoPlayerManager.mainHandler.post(() -> setRepeatModeOnMainThread(exoPlayerManager, repeatMode));
    }

    public static final void setRepeatModeOnMainThread(ExoPlayerManager exoPlayerManager, int repeatMode) {
        exoPlayerManager.player.setRepeatMode(repeatMode);
    }

    public static final void setShuffleInBackground(ExoPlayerManager exoPlayerManager, boolean enabled) {
        exoPlayerManager.mainHandler.post(() -> setShuffleOnMainThread(exoPlayerManager, enabled));
    }

    public static final void setShuffleOnMainThread(ExoPlayerManager exoPlayerManager, boolean enabled) {
        exoPlayerManager.player.setShuffleModeEnabled(enabled);
    }


    public static final void stopInBackground(ExoPlayerManager exoPlayerManager) {
        exoPlayerManager.mainHandler.post(() -> stopOnMainThread(exoPlayerManager));
    }

    /**
     * Stops, then seeks to 0, so getCurrentPosition reports the start rather than where playback
     * stopped.
     */
    public static final void stopOnMainThread(ExoPlayerManager exoPlayerManager) {
        exoPlayerManager.player.stop();
        exoPlayerManager.player.seekTo(0L);

    }

    public static final void pauseInBackground(ExoPlayerManager exoPlayerManager) {
        exoPlayerManager.mainHandler.post(() -> pauseOnMainThread(exoPlayerManager));
    }

    /**
     * Clearing play-when-ready pauses without dropping the loaded media. playOnMainThread sets it
     * again, and playback resumes once the player is ready.
     */
    public static final void pauseOnMainThread(ExoPlayerManager exoPlayerManager) {
        exoPlayerManager.player.setPlayWhenReady(false);
    }


    public static final void playInBackground(ExoPlayerManager exoPlayerManager) {
        exoPlayerManager.mainHandler.post(() -> playOnMainThread(exoPlayerManager));
    }

    public static final void playOnMainThread(ExoPlayerManager exoPlayerManager) {
        exoPlayerManager.player.setPlayWhenReady(true);
    }

    // Start and end positions are given in milliseconds and converted to microseconds.
    public final void playClip(@Nullable String url, int repeatMode, long startMs, long endMs) {
        Uri parse = Uri.parse(url);
        ProgressiveMediaSource createMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(parse);
        // Example: startMs=1500, endMs=4000 gives 1,500,000 to 4,000,000 µs, that is 1.5 s to 4 s.
        ClippingMediaSource clippingMediaSource = new ClippingMediaSource(createMediaSource, startMs * 1000, endMs * 1000);
        // Source and clip are built on the calling thread, and the start is posted straight to
        // mainHandler without passing through the executor.
        mainHandler.post(() -> startClippedPlayback(this,clippingMediaSource,repeatMode));
    }

    @MainThread
    public final void prepareUrl(@Nullable String url) {
        executor.submit(() -> loadUrlInBackground(url, this));
    }

    public final void release() {
        mainHandler.post(() -> releasePlayer(this));
    }

    @MainThread
    public final void seekTo(long positionMs) {
        executor.submit(() -> seekToInBackground(this, positionMs));
    }


    @MainThread
    public final void setPlaybackSpeed(float speed) {
        executor.submit(() -> setPlaybackSpeedInBackground(this, speed));
    }

    @MainThread
    public final void setRepeatMode(int repeatMode) {
        executor.submit(() -> setRepeatModeInBackground(this, repeatMode));
    }


    @MainThread
    public final void setShuffleModeEnabled(boolean enabled) {
        executor.submit(() -> setShuffleInBackground(this, enabled));
    }


    @MainThread
    public final void stop() {
        executor.submit(() -> stopInBackground(this));
    }

    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface RepeatMode {
    }

    @MainThread
    public final long getCurrentPosition() {
        // Reads the player at once, so a seek or stop still waiting on the executor or Handler is
        // not yet reflected in the value.
        return player.getCurrentPosition();
    }

    @MainThread
    public final long getDuration() {
        // Returns the duration in milliseconds, or C.TIME_UNSET while it is still unknown, for
        // example before preparation finishes.
        return player.getDuration();
    }

    @MainThread
    public final void pause() {
        executor.submit(() -> pauseInBackground(this));
    }

    @MainThread
    public final void play() {
        executor.submit(() -> playInBackground(this));
    }
}
