/*
 * Holds one MediaRecorder and its output file between a press and its release. start makes a new
 * timestamped file and configures the recorder; if any step throws, the recorder is released and
 * left null, which makes finish return without reporting. finish stops and releases the recorder,
 * sending only for an up event whose stop succeeded.
 */
package com.bratetra.galnenia.view.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;

/**
 * The chat's hold-to-talk button: pressing starts recording the microphone into an AAC file in
 * the cache, releasing stops it and hands the file and its length in whole seconds to the
 * listener. A press shorter than a second, or a recorder that fails to start, hands on nothing.
 */
public class RecordButton extends AppCompatTextView {

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String path, int time);
    }

    private OnFinishedRecordListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startedAt;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel still stops and releases the recorder but never sends.
                finish(event.getAction() == MotionEvent.ACTION_UP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start() {
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startedAt = System.currentTimeMillis();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
        }
    }

    private void finish(boolean send) {
        if (recorder == null) {
            return;
        }
        // Measured before stop and truncated to whole seconds: 1.9 s counts as 1 and 0.9 s as 0,
        // which is not sent.
        int seconds = (int) ((System.currentTimeMillis() - startedAt) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when the recorder has captured no valid data, such as right after start;
            // the clip is then not sent.
            send = false;
        }
        recorder.release();
        recorder = null;
        if (send && seconds >= 1 && listener != null) {
            listener.onFinishedRecord(file.getAbsolutePath(), seconds);
        }
    }
}
