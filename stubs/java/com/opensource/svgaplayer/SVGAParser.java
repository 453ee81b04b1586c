/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): the library downloads and decodes
 * SVGA animations for its renderer. The renderer is not rebuilt here, so decoding reports failure
 * through ParseCompletion.onError(), on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
