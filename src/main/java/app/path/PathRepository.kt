package app.path

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathHistoryBean
import com.bratetra.galnenia.bean.path.PathHotWordListBean
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathStatusBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import app.flight.model.RouteTrackRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathRepository : BaseRepository() {
    /**
     * 获取当前路径信息
     */
    suspend fun getPathStatus(body: CommonRequestBody): Result<PathStatusBean> {
        // The request is passed as a lambda, so it runs only when safeApiCall invokes it.
        return safeApiCall({ getPathStatus2(body) }, "")
    }

    /**
     * 更新路径标记
     */
    suspend fun updatePathFlag(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // The request and executeResponse run on Dispatchers.IO, so callers may use the main
        // thread. An exception thrown by the request is not caught here and reaches the caller.
        val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            .clearRouteMessages(body)
        executeResponse(response)
    }

    /**
     * 获取航线历史
     */
    suspend fun getPathHistory(body: CommonRequestBody): Result<PageVO<PathHistoryBean>> {
        return safeApiCall({ queryPathHistoryPage(body) }, "")
    }

    /**
     * 获取路径邀请
     */
    suspend fun getPathInvites(body: CommonRequestBody): Result<PageVO<PathInviteBean>> = withContext(Dispatchers.IO) {
        // Same IO dispatch as above: the call runs off the caller's thread, and its response
        // becomes a Result through executeResponse.
        val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            .getInvitePage(body)
        executeResponse(response)
    }

    /**
     * 获取热点词
     */
    suspend fun getHotWords(record: RouteTrackRecord): Result<List<PathHotWordListBean>> {
        return safeApiCall({ getHotWords2(record) }, "")
    }

    /**
     * 获取当前航线状态
     */
    suspend fun loadCurrentPathStatus(): Result<PathStatusBean> = withContext(Dispatchers.IO) {
        // This request sends no body or parameters.
        val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            .requestPathRouteStatus()
        executeResponse(response)
    }

    /**
     * 获取航线邀请列表
     */
    suspend fun getPathInviteList(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        return safeApiCall({ fetchInvitePage(body) }, "")
    }

}
