// Stand-in for ArcGIS Runtime's DefaultSceneViewOnTouchListener: turns the touches on a SceneView
// into gestures and hands a confirmed single tap to onSingleTapConfirmed (the stand-in scene has
// no navigation for the other gestures to drive).
package com.esri.arcgisruntime.mapping.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DefaultSceneViewOnTouchListener implements View.OnTouchListener {
    protected final SceneView mView;
    private final GestureDetector detector;

    public DefaultSceneViewOnTouchListener(SceneView sceneView) {
        mView = sceneView;
        detector = new GestureDetector(sceneView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return DefaultSceneViewOnTouchListener.this.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }
}
