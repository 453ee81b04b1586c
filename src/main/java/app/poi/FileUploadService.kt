/*
 * Starts and completes file uploads, both using FileUploadCommonBean as request and result type.
 * Each public method goes through safeCall into a private fetch on Dispatchers.IO, which calls
 * ApiService and hands the response to executeResponse.
 */
package app.poi

import com.bratetra.galnenia.bean.file.FileUploadCommonBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import api.ApiService
import api.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程版本的文件上传 Service，负责在 IO 线程发起请求并统一处理 Result。
 */
class FileUploadService : BaseRepository() {

    suspend fun uploadFile(bean: FileUploadCommonBean): Result<FileUploadCommonBean> =
        safeCall({ fetchUploadResult(bean) }, "")

    /**
     * Unlike uploadFile, which calls initFileUpload, this path calls completeFileUpload. Neither
     * method calls the other, and both yield a Result of FileUploadCommonBean.
     */
    suspend fun uploadFileDirect(bean: FileUploadCommonBean): Result<FileUploadCommonBean> =
        safeCall({ fetchUploadResultDirect(bean) }, "")

    private suspend fun fetchUploadResult(bean: FileUploadCommonBean): Result<FileUploadCommonBean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.initFileUpload(bean))
    }

    private suspend fun fetchUploadResultDirect(bean: FileUploadCommonBean): Result<FileUploadCommonBean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.completeFileUpload(bean))
    }
}
