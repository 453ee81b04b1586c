/*
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget.RealtimeBlurView): a view that shows a
 * blurred copy of what lies behind it, tinted with an overlay colour. It draws the window's views
 * under its own bounds into a small bitmap (an eighth of its size, which blurs by scaling), smooths
 * it with a box blur and hands it to drawBlurredBitmap, which subclasses may override.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int DOWNSAMPLE = 8;
    private static boolean capturing;
    private final int overlayColor = 0x66FFFFFF;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (capturing || getWidth() == 0 || getHeight() == 0) return;
        View root = getRootView();
        int w = Math.max(1, getWidth() / DOWNSAMPLE), h = Math.max(1, getHeight() / DOWNSAMPLE);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(small);
        int[] self = new int[2], top = new int[2];
        getLocationInWindow(self);
        root.getLocationInWindow(top);
        c.scale(w / (float) getWidth(), h / (float) getHeight());
        c.translate(top[0] - self[0], top[1] - self[1]);
        capturing = true;
        try {
            root.draw(c);
        } finally {
            capturing = false;
        }
        boxBlur(small);
        drawBlurredBitmap(canvas, small, overlayColor);
    }

    /** Draws the blurred bitmap over the whole view, then the overlay colour. */
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        canvas.drawColor(overlayColor);
    }

    private static void boxBlur(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h], dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int p = src[yy * w + xx];
                        a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF; n++;
                    }
                }
                dst[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        bitmap.setPixels(dst, 0, w, 0, 0, w, h);
    }
}
