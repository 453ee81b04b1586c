/*
 * Handles the result of the recording permission request for one PathExecuteTitleView. A grant
 * puts the view into the recording state, zeroes distance and lift, starts the elapsed-time Timer
 * if none runs and then tells the menu listener; a denial only shows a toast. All changes go
 * through the view's accessors.
 */
package com.bratetra.galnenia.view;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.util.PermissionHelper;
import app.util.ToastHelper;

import java.util.Timer;

/**
 * Permission callback for recording
 */
public class PermissionCallback implements PermissionHelper.PermissionCallback {
    
    private final PathExecuteTitleView titleView;
    
    public PermissionCallback(@NotNull PathExecuteTitleView titleView) {
        this.titleView = titleView;
    }
    
    @Override
    public void onGranted() {
        // Start recording directly (already logged in)
        PathExecuteTitleView.callResetDisplay(titleView);
        titleView.setMMileage(0);
        titleView.setMLift(0);
        PathExecuteTitleView.getBinding(titleView).llRecording.setVisibility(View.VISIBLE);
        // Set before the Timer starts so that every tick counts.
        PathExecuteTitleView.setRecording(titleView, true);
        PathExecuteTitleView.setRecordStarted(titleView, true);
        
        // A running Timer is kept, so a repeated grant doesn't add a second task; recordTime isn't
        // reset here, so the count goes on from its current value.
        if (PathExecuteTitleView.getTimer(titleView) == null) {
            PathExecuteTitleView.setTimer(titleView, new Timer());
            Timer timer = PathExecuteTitleView.getTimer(titleView);
            if (timer != null) {
                timer.schedule(
                        new ElapsedTimeTask(titleView),
                        PathExecuteTitleView.getTimerPeriod(titleView),
                        PathExecuteTitleView.getTimerPeriod(titleView)
                );
            }
        }
        
        // The listener hears onStart only once the view is fully in the recording state.
        PathExecuteTitleView.TitleMenuListener listener = PathExecuteTitleView.getMenuListener(titleView);
        if (listener != null) {
            listener.onStart();
        }
    }
    
    @Override
    public void onDenied() {
        // The recording flags and the Timer stay as they were.
        ToastHelper.INSTANCE.show("缺少必要权限");
    }
}
