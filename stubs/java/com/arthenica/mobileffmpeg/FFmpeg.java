/*
 * Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.FFmpeg): the library bundles the ffmpeg
 * binary. This stand-in runs an "ffmpeg" executable found on the device's PATH with the given
 * arguments, on a background thread, and reports its exit code on the main thread; when no such
 * binary can be started it reports return code 1 (failure).
 */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class FFmpeg {
    private static final AtomicLong NEXT_ID = new AtomicLong(3000);

    private FFmpeg() {
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = NEXT_ID.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int rc;
            List<String> command = new ArrayList<>();
            command.add("ffmpeg");
            command.add("-y");
            command.addAll(Arrays.asList(arguments));
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                byte[] buf = new byte[4096];
                while (process.getInputStream().read(buf) != -1) {
                    // ffmpeg's log is read only so the process never blocks on a full pipe
                }
                rc = process.waitFor();
            } catch (IOException e) {
                rc = 1;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                rc = 255;
            }
            final int returnCode = rc;
            main.post(() -> callback.apply(id, returnCode));
        }, "ffmpeg-" + id).start();
        return id;
    }
}
