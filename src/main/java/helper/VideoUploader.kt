package helper

import app.util.FileUploader
import java.io.File

/** Uploads a local video through the app's file service and answers its download URL, or "" on failure. */
class VideoUploader {
    suspend fun uploadVideo(path: String, onProgress: (total: Long, current: Long) -> Unit): String {
        val size = File(path).length().coerceAtLeast(1L)
        onProgress(size, 0L)
        val url = FileUploader.uploadFile(path)?.fileDownloadUrl ?: return ""
        onProgress(size, size)
        return url
    }
}
