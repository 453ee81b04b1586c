// Stand-in for the ByteDance socialbase downloader (com.ss.android.socialbase.appdownloader.model.DownloadAppInfo), which is not served: only the type
// that the vendored DownloadTaskConfig names, with nothing of the downloader behind it.
package com.ss.android.socialbase.appdownloader.model;

public class DownloadAppInfo {
}
