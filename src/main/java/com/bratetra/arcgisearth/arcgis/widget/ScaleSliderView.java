/*
 * Vertical zoom slider for a 3D scene: progress from 1 to 10000 maps piecewise onto a camera scale
 * from 570 to 30,000,000, and scaleToProgress converts back. Touches turn the finger's height into
 * progress and ask the EarthView to zoom there. The camera listener set in setEarthView moves the
 * thumb to follow the camera unless a drag is in progress. The slider starts hidden, appears on
 * touch or when the camera stops, and hides 2 seconds later through the debounce handler.
 * Measuring and sizing swap width and height and onDraw rotates the canvas, which turns the stock
 * horizontal SeekBar upright.
 */
package com.bratetra.arcgisearth.arcgis.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.SceneView;

import app.geo.DebounceHandler;
import app.map.gesture.CameraListener;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Vertical seek bar that maps its progress onto the camera scale of an EarthView.
public final class ScaleSliderView extends SeekBar {
    
    /**
     * Scale at the top of the fourth band, reached at progress 10000: 50000 + 2500 * (30000000 -
     * 50000) / 2500 = 30000000.
     */
    public final int maxScale = 30000000;
    /**
     * Scale at progress 0. Since the minimum progress is 1, the lowest scale reachable is 570 +
     * 1430 / 2500 ≈ 570.57.
     */
    public final int minScale = 570;

    /**
     * Rounds by adding 0.5 and casting to int, which truncates toward zero; at density 2, the -12
     * dp thumb offset gives -24 + 0.5 = -23.5, which becomes -23.
     */
    public final int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    @Nullable
    public SceneView sceneView;
    @Nullable
    public EarthView earthView;
    @Nullable
    public Camera camera;

    /**
     * Holds the pending delayed hide; show cancels it and postHideDelayed posts a new one.
     */
    @NotNull
    public DebounceHandler handler = new DebounceHandler(Looper.getMainLooper());
    public double currentScale;
    /**
     * Set by every down, move and up touch and cleared only in onCameraIdle, so camera moves
     * caused by the user's own drag cannot move the thumb.
     */
    public boolean dragging;
    
    

    /**
     * Besides storing the view, installs the camera listener that keeps the thumb and the camera
     * in step.
     */
    public final void setEarthView(@NotNull EarthView earthView) {

        this.earthView = earthView;
        earthView.setCameraListener(new CameraListener() {

            @Override
            public void onCameraMove(double longitude, double latitude, double altitude) {
                float curScale = progressToScale(getProgress());
                // Altitude is compared with the slider's scale and a 100-unit tolerance. At
                // progress 5000 (scale 5000) an altitude of 5050 changes nothing, but 5200 sets
                // the progress to 5000 + 200 * 2500 / 45000 = 5011.
                if ((altitude >= curScale+100 || altitude <= curScale-100) && !dragging) {
                    setProgress(scaleToProgress((float) altitude));
                    // Re-applies the swapped size so the rotated bar redraws its thumb at the new
                    // progress.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
            }

            @Override
            public void onCameraIdle() {
                // When the camera settles, the bar stays visible for 2 seconds, and clearing
                // dragging lets camera moves drive the thumb again.
                show();
                postHideDelayed();
                dragging = false;
            }
        });
    }



    // Piecewise mapping: each quarter of the progress range covers one scale band.
    public final float progressToScale(int progress) {

        // Bands: 0–2500 gives 570–2000, 2500–5000 gives 2000–5000, 5000–7500 gives 5000–50000, and
        // 7500–10000 gives 50000–30000000. For example, progress 6250 gives 5000 + 1250 * 45000 /
        // 2500 = 27500.
        float scale = 0f;
        if (progress > 7500) {
            scale = 50000f + (progress - 7500f) * (maxScale - 50000f) / 2500f;

        }else if (progress > 5000) {
            scale = 5000f + (progress - 5000f) * 45000f / 2500f;

        }else if (progress > 2500) {
            scale = 2000f + (progress - 2500f) * 3000f / 2500f;

        } else {
            scale = minScale + progress * (2000f - minScale) / 2500f;
        }
        return scale;
    }




    /**
     * Inverse of progressToScale, band by band, with the result truncated to int. For example,
     * scale 27500 gives 5000 + 22500 * 2500 / 45000 = 6250.
     */
    public final int scaleToProgress(float scale) {
        int progress = 0;

        if (scale > 50000) {
            progress = (int) (7500f + (scale - 50000f) * 2500f / (maxScale - 50000f));
        }else if (scale > 5000) {
            progress = (int) (5000f + (scale - 5000f) * 2500f / 45000f);

        }else if (scale > 2000) {
            progress = (int) (2500f + (scale - 2000f) * 2500f / 3000f);

        } else {
            progress = (int) ((scale - minScale) * 2500f / (2000f - minScale));
        }


        // Scales below 570 produce zero or negative progress; the result is raised to 1 to match
        // setMin(1).
        if (progress < 1) {
            return 1;
        }
        return progress;
    }


    /**
     * Cancelling the pending hide keeps the bar on screen while it is in use.
     */
    public final void show() {
        setVisibility(VISIBLE);
        handler.cancelPending();
    }

    

    public final void postHideDelayed() {
        // Each call replaces any earlier pending hide, so the bar disappears 2000 ms after the
        // last call.
        handler.postDebounced(() -> hide(ScaleSliderView.this), 2000);
    }

    public static final void hide(ScaleSliderView view) {
        view.setVisibility(GONE);
    }


    @JvmOverloads
    public ScaleSliderView(@NotNull Context context, @Nullable AttributeSet attr, int defStyle) {

        super(context, attr, defStyle);

        // 10000 is four bands of 2500 each, matching the band limits in the two conversion
        // methods.
        setMax(10000);
        setMin(1);
        setThumbOffset(dpToPx(-12f));
        // Hidden until a touch or a camera-idle callback shows it.
        setVisibility(GONE);
    }

    @JvmOverloads
    public ScaleSliderView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public ScaleSliderView(@NotNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }


    // Width and height are swapped because the bar is drawn rotated.
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public void onDraw(@NotNull Canvas c) {

        // After rotating by -90 degrees and shifting by the height, drawing x = 0 lands at the
        // bottom of the view and x = height at the top, so progress grows upward.
        c.rotate(-90f);
        c.translate(-getHeight(), 0f);
        super.onDraw(c);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped and then swaps the result, so the laid-out height is the
        // bar's length.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        // A null event yields a null action, matches no branch, and is still consumed.
        Integer action = event != null ? event.getAction() : null;

        boolean isMoveEvent = (action != null && action == MotionEvent.ACTION_DOWN)
                || (action != null && action == MotionEvent.ACTION_MOVE);

        if (isMoveEvent) {
            dragging = true;
            updateFromTouch(event);
            show();
        } else if (action != null && action == MotionEvent.ACTION_UP) {
            dragging = true;
            updateFromTouch(event);
            postHideDelayed();
        } else if (action != null && action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture leaves the progress unchanged and only schedules the hide.
            postHideDelayed();
        }

        // super.onTouchEvent is never called, so the SeekBar's built-in drag handling and change
        // listeners do not run; progress changes only in updateFromTouch.
        return true;
    }

    public final void updateFromTouch(MotionEvent event) {
        // The top edge (y = 0) gives 10000 and the bottom edge gives 0. With a height of 1000 and
        // y = 250, progress is 10000 - 2500 = 7500, which is scale 50000.
        setProgress(getMax() -  (int) (getMax() * event.getY() / (float)getHeight()));
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        EarthView view = earthView;
        if (view != null) {
            // The zoom result is ignored because PointCallback does nothing.
            view.zoomTo(progressToScale(getProgress()), new PointCallback());
        }
    }

    
}
