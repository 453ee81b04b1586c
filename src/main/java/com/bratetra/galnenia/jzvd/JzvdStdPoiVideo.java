package com.bratetra.galnenia.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * The video player of the POI and preview screens: JzvdStd that reports its playback states and
 * the back button to a VideoListener.
 */
public class JzvdStdPoiVideo extends JzvdStd {

    /** Told of each playback state change and of a tap on the player's back button. */
    public interface VideoListener {
        void onVideoStart();

        void onVideoError();

        void onVideoBack();

        void onVideoResume();

        void onVideoComplete();

        void onVideoPause();
    }

    private VideoListener jzVideoListener;
    /** Set once playing was reached, so that a later playing state counts as a resume. */
    private boolean started;

    public JzvdStdPoiVideo(Context context) {
        super(context);
    }

    public JzvdStdPoiVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoListener getJzVideoListener() {
        return jzVideoListener;
    }

    public void setJzVideoListener(VideoListener listener) {
        this.jzVideoListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == backButton && jzVideoListener != null) {
            jzVideoListener.onVideoBack();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (jzVideoListener != null) {
            if (started) {
                jzVideoListener.onVideoResume();
            } else {
                jzVideoListener.onVideoStart();
            }
        }
        started = true;
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (jzVideoListener != null) jzVideoListener.onVideoPause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (jzVideoListener != null) jzVideoListener.onVideoError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        started = false;
        if (jzVideoListener != null) jzVideoListener.onVideoComplete();
    }
}
