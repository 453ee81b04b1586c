// Stand-in for the ByteDance socialbase downloader (com.ss.android.socialbase.downloader.constants.ExecutorGroup), which is not served: only the type
// that the vendored DownloadTaskConfig names, with nothing of the downloader behind it.
package com.ss.android.socialbase.downloader.constants;

/** Marks an int that names the executor group of a download task. */
public @interface ExecutorGroup {
}
