// Stand-in for the ByteDance socialbase downloader (com.ss.android.socialbase.downloader.constants.EnqueueType), which is not served: only the type
// that the vendored DownloadTaskConfig names, with nothing of the downloader behind it.
package com.ss.android.socialbase.downloader.constants;

public enum EnqueueType {
    ENQUEUE_NONE
}
