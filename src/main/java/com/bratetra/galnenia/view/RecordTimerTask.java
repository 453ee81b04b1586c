/*
 * Counts recording time for PathTopTitleView, which schedules this task in startRecord. On each
 * tick, while the view's timerRunning flag is set, it adds one to recordTime and posts a refresh
 * of the elapsed-time label to the UI thread.
 */
package com.bratetra.galnenia.view;

import com.bratetra.galnenia.databinding.ViewPathTopTitleBinding;

import app.util.DateFormatter;

import java.util.TimerTask;

/**
 * 录制定时器任务
 */
public final class RecordTimerTask extends TimerTask {
    private final PathTopTitleView view;

    public RecordTimerTask(PathTopTitleView pathTopTitleView) {
        this.view = pathTopTitleView;
    }

    @Override
    public void run() {
        if (view.timerRunning) {
            int time = view.getRecordTime();
            view.setRecordTime(time + 1);
            view.post(new Runnable() {
                @Override
                public void run() {
                    ViewPathTopTitleBinding binding = view.binding;
                    binding.tvTotalTime.setText(DateFormatter.formatDuration(view.getRecordTime()));
                }
            });
        }
    }
}
