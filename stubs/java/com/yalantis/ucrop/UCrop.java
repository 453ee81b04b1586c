/*
 * Stand-in for uCrop (com.yalantis.ucrop.UCrop): builds the intent of the crop screen (source and
 * output Uri, aspect ratio, options) and reads its result back: the output Uri or the error.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Look of the crop screen; this stand-in crops without a screen, so only the quality is used. */
    public static class Options {
        static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";
        final Bundle bundle = new Bundle();

        public void setToolbarTitle(String title) { bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", title); }
        public void setCompressionQuality(int quality) { bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality); }
        /**
         * Unlike uCrop, where each of these setters writes its value into the options bundle,
         * these store nothing, so withOptions passes none of them on.
         */
        public void setCropGridStrokeWidth(int width) { }
        public void setHideBottomControls(boolean hide) { }
        public void setShowCropFrame(boolean show) { }
        public void setShowCropGrid(boolean show) { }
        public void setToolbarWidgetColor(int color) { }
        public void setDimmedLayerColor(int color) { }
        public void setToolbarColor(int color) { }
        public void setStatusBarColor(int color) { }
        public void setCropGridColor(int color) { }
        public void setCropFrameColor(int color) { }
    }
}
