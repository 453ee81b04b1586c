/*
 * Wraps one backend request per public suspend function and returns each outcome as a Result. Each
 * public method hands a lambda to the inherited safeCall, and the lambda calls a private helper.
 * That helper switches to Dispatchers.IO, gets an ApiService from RetrofitClient's lazy instance,
 * sends one request with the caller's argument, and passes the response to executeResponse. No
 * state is kept between calls, so calls may come in any order, but they must be made from a
 * coroutine.
 */
package app.path

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCommentPageVO
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathCommentRepository : BaseRepository() {

    /**
     * The request is passed as a lambda rather than as a result, so safeCall runs the request
     * itself.
     */
    suspend fun addPathComment(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ postPathComment(body) }, "")
    }

    /**
     * The page type is generic, and here it is fixed to PathCommentBean items.
     */
    suspend fun pageComment(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> {
        return safeCall({ getPathCommentPage(body) }, "")
    }

    /**
     * Unlike its siblings, this one takes the bean itself as the request body and returns a bean
     * rather than a Boolean.
     */
    suspend fun saveComment(bean: PathCommentBean): Result<PathCommentBean> {
        return safeCall({ updatePathComment(bean) }, "")
    }

    suspend fun deleteComment(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ deleteCommentRequest(body) }, "")
    }

    suspend fun loadPathDetail(body: CommonRequestBody): Result<PathDetailBean> {
        return safeCall({ getPathDetailRequest(body) }, "")
    }

    suspend fun checkCollect(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ checkCommentRequest(body) }, "")
    }

    /**
     * The service is built inside the IO context on every call, so the Retrofit lookup also runs
     * off the caller's dispatcher.
     */
    private suspend fun postPathComment(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = apiService.cancelRouteCollection(body)
        executeResponse(response)
    }

    private suspend fun getPathCommentPage(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = apiService.getRootCommentPage(body)
        executeResponse(response)
    }

    private suspend fun updatePathComment(bean: PathCommentBean) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = apiService.saveRouteComment(bean)
        executeResponse(response)
    }

    private suspend fun deleteCommentRequest(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = apiService.removeRouteComment(body)
        executeResponse(response)
    }

    private suspend fun getPathDetailRequest(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = apiService.getRouteDetail(body)
        executeResponse(response)
    }

    private suspend fun checkCommentRequest(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = apiService.saveRouteCollection(body)
        executeResponse(response)
    }
}
