// Stand-in for the ByteDance socialbase downloader's log facade
// (com.ss.android.socialbase.downloader.logger.Logger), which is not served: writes to logcat.
package com.ss.android.socialbase.downloader.logger;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Downloader";

    private Logger() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
