/*
 * Counts recorded seconds for a PathExecuteTitleView on a Timer thread and shows the total on the
 * UI thread.
 */
package com.bratetra.galnenia.view;

import org.jetbrains.annotations.NotNull;

import app.util.DateFormatter;

import java.util.TimerTask;

/**
 * Timer task to update elapsed time
 */
public class ElapsedTimeTask extends TimerTask {
    
    private final PathExecuteTitleView titleView;
    
    public ElapsedTimeTask(@NotNull PathExecuteTitleView titleView) {
        this.titleView = titleView;
    }
    
    @Override
    public void run() {
        // Ticks while paused or stopped leave the count as it is; with the view's 1000 ms period
        // each counted tick is one second.
        if (PathExecuteTitleView.isRecording(titleView)) {
            titleView.setRecordTime(titleView.getRecordTime() + 1);
            // The count changes on the Timer thread, but the TextView is only touched inside post,
            // on the UI thread.
            titleView.post(() -> {
                PathExecuteTitleView.getBinding(titleView).tvTotalTime.setText(
                        DateFormatter.formatDuration(titleView.getRecordTime())
                );
            });
        }
    }
}
