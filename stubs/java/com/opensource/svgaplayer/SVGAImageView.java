/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): the view that plays an SVGA
 * animation. Without the renderer it is a plain ImageView that keeps the animation and frame it was
 * given.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;
    private int frame;
    private boolean playing;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        playing = videoItem != null;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
        this.playing = andPlay && videoItem != null;
    }
}
