package api

import java.io.File

/** Progress of one ModelDownloader download; every method runs on the main thread. */
interface DownloadListener {
    fun onStart()

    /** Bytes received so far. */
    fun onProgress(progress: Long)

    fun onSuccess(file: File)

    /** errorCode is the HTTP status, or -1 when the transfer itself failed. */
    fun onError(errorCode: Int)

    /** Called after onSuccess. */
    fun onComplete()

    fun onCanceled()
}
