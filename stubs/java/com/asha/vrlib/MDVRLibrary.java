/*
 * Stand-in for MD360Player (com.asha.vrlib.MDVRLibrary): the library renders a 360° video through
 * OpenGL with touch, motion and glasses modes. The renderer is not rebuilt: this stand-in hands the
 * GLSurfaceView's own surface to asVideo's callback once it exists, so the video plays on it flat,
 * and it reports motion mode (which needs the renderer) as not supported through ifNotSupport.
 * Taps on the view reach the gesture listener.
 */
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;

public class MDVRLibrary {
    public static final int INTERACTIVE_MODE_MOTION = 1;
    public static final int DISPLAY_MODE_NORMAL = 101;

    private final GLSurfaceView view;
    private final MD360Director director;
    private float pinchScale;
    private boolean paused;

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public interface IGestureListener {
        void onClick(MotionEvent e);
    }

    private MDVRLibrary(Builder b, GLSurfaceView view) {
        this.view = view;
        this.director = b.directorFactory != null ? b.directorFactory.createDirector(0) : MD360Director.builder().build();
        this.pinchScale = b.pinchConfig != null ? b.pinchConfig.getDefaultValue() : 1f;
        if (b.interactiveMode == INTERACTIVE_MODE_MOTION && b.notSupportCallback != null) {
            b.notSupportCallback.onNotSupport(INTERACTIVE_MODE_MOTION);
        }
        if (b.surfaceReadyCallback != null) {
            SurfaceHolder holder = view.getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                b.surfaceReadyCallback.onSurfaceReady(holder.getSurface());
            }
            holder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder h) {
                    b.surfaceReadyCallback.onSurfaceReady(h.getSurface());
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder h, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder h) {
                }
            });
        }
        if (b.gestureListener != null) {
            GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                    b.gestureListener.onClick(e);
                    return true;
                }
            });
            // Only single taps are handled here; drags and pinches do not turn or zoom the view as
            // they do in the library.
            view.setOnTouchListener((v, e) -> detector.onTouchEvent(e));
        }
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    /**
     * Only clears a flag in this stub; the library's onResume also resumes its GL rendering and
     * motion sensors.
     */
    public void onResume(Context context) {
        paused = false;
    }

    /**
     * Likewise only sets the flag, with nothing paused.
     */
    public void onPause(Context context) {
        paused = true;
    }

    public void onDestroy() {
        view.setOnTouchListener(null);
    }

    public void onOrientationChanged(Activity activity) {
        view.requestLayout();
    }

    /** The virtual camera: the director factory's first director, or a level one. */
    public MD360Director getDirector() {
        return director;
    }

    /**
     * Only stored in this stub; the library zooms the view to the given scale.
     */
    public void setPinchScale(float scale) {
        this.pinchScale = scale;
    }

    public static class Builder {
        private int displayMode = DISPLAY_MODE_NORMAL;
        private int interactiveMode = INTERACTIVE_MODE_MOTION;
        private IOnSurfaceReadyCallback surfaceReadyCallback;
        private INotSupportCallback notSupportCallback;
        private IGestureListener gestureListener;
        private MDPinchConfig pinchConfig;
        private boolean pinchEnabled;
        private MD360DirectorFactory directorFactory;
        private BarrelDistortionConfig barrelDistortionConfig;
        private IMDProjectionFactory projectionFactory;

        public Builder displayMode(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public Builder interactiveMode(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            this.surfaceReadyCallback = callback;
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback callback) {
            this.notSupportCallback = callback;
            return this;
        }

        public Builder pinchConfig(MDPinchConfig config) {
            this.pinchConfig = config;
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            this.pinchEnabled = enabled;
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            this.directorFactory = factory;
            return this;
        }

        public Builder listenGesture(IGestureListener listener) {
            this.gestureListener = listener;
            return this;
        }

        public Builder projectionFactory(IMDProjectionFactory factory) {
            this.projectionFactory = factory;
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            this.barrelDistortionConfig = config;
            return this;
        }

        /**
         * The display mode, projection factory, distortion config and pinch flag are kept but
         * never read by this stub, unlike the library, which renders with them.
         */
        public MDVRLibrary build(GLSurfaceView view) {
            return new MDVRLibrary(this, view);
        }
    }
}
