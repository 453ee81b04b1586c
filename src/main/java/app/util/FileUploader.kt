package app.util

import android.app.Activity
import androidx.fragment.app.Fragment
import app.media.callback.ListCallback
import app.poi.FileUploadService
import com.bratetra.galnenia.bean.file.FileUploadCommonBean
import com.bratetra.galnenia.network.Result
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.security.MessageDigest

/**
 * Uploads a file to the app's file service in three steps: file-upload/init names the upload
 * (or answers at once when the same content is stored, secondPass 1), the bytes go to the
 * returned info.fileUploadUrl, and file-upload/complete answers the fileDownloadUrl.
 * Returns null when any step fails.
 */
object FileUploader {
    private val client = OkHttpClient()

    suspend fun upload(path: String): FileUploadCommonBean? =
        withContext(Dispatchers.IO) { File(path).takeIf { it.isFile }?.let { uploadBytes(it.readBytes(), it.name) } }

    suspend fun uploadFile(path: String): FileUploadCommonBean? = upload(path)

    suspend fun uploadBytes(bytes: ByteArray, fileName: String = "image.png"): FileUploadCommonBean? {
        val service = FileUploadService()
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        val init = service.uploadFile(FileUploadCommonBean(fileName = fileName, fileMd5 = md5,
            fileType = fileName.substringAfterLast('.', ""), fileSize = bytes.size.toLong()))
        val started = (init as? Result.Success)?.data ?: return null
        if (started.secondPass == 1) return started
        val target = started.info?.fileUploadUrl?.takeIf { it.isNotEmpty() } ?: return null
        val sent = withContext(Dispatchers.IO) {
            runCatching {
                client.newCall(Request.Builder().url(target)
                    .put(bytes.toRequestBody("application/octet-stream".toMediaType())).build())
                    .execute().use { it.isSuccessful }
            }.getOrDefault(false)
        }
        if (!sent) return null
        val done = service.uploadFileDirect(started.copy(info = null))
        return (done as? Result.Success)?.data
    }

    /** Lets the user pick one image from the gallery, compressed; callback hears the pick or the cancel. */
    fun selectImage(activity: Activity, callback: ListCallback<LocalMedia>) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCompress(true)
            .imageEngine(GlideImageLoader.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) = callback.onSuccess(result)
                override fun onCancel() = callback.onCancel()
            })
    }

    /** Lets the user pick one image from the gallery, cropped 1:1 (cutPath) and compressed, from a fragment. */
    fun pickPictures(fragment: Fragment, callback: ListCallback<LocalMedia?>) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).selectionMode(1)
            .isEnableCrop(true).withAspectRatio(1, 1).isCompress(true)
            .imageEngine(GlideImageLoader.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) = callback.onSuccess(result)
                override fun onCancel() = callback.onCancel()
            })
    }

    /** Lets the user pick one compressed image from the gallery; listener hears the pick or the cancel. */
    fun selectSingleImage(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCompress(true)
            .imageEngine(GlideImageLoader.getInstance())
            .forResult(listener)
    }
}
