package app.path

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCommentPageVO
import com.bratetra.galnenia.bean.path.PathCooperateCreateModel
import com.bratetra.galnenia.bean.path.PathStatListBean
import com.bratetra.galnenia.bean.path.PathStatTotalBean
import com.bratetra.galnenia.bean.path.PathStatusBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathRepository : BaseRepository() {

    /**
     * 创建协作路线
     */
    suspend fun createCooperate(body: CommonRequestBody): Result<PathCooperateCreateModel> = safeCall({
        // The request is passed as a lambda, so it runs only when safeCall invokes it.
        createCooperateRequest(body)
    }, "")

    /**
     * Day statistics. The month (loadStatListAlt) and year (loadPagedStatList) queries return the
     * same PathStatListBean, so the method chosen sets the granularity.
     */
    suspend fun loadStatList(body: CommonRequestBody): Result<PathStatListBean> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO whatever the caller's dispatcher is.
        handleResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteDayStats(body))
    }

    /**
     * 查询行之状态
     */
    suspend fun loadStatus(): Result<PathStatusBean> = safeCall({
        fetchCurrentPathStatus()
    }, "")

    /**
     * Month statistics through getRouteMonthStats.
     */
    suspend fun loadStatListAlt(body: CommonRequestBody): Result<PathStatListBean> = withContext(Dispatchers.IO) {
        handleResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteMonthStats(body))
    }

    suspend fun verifyPath(body: CommonRequestBody): Result<Boolean> = safeCall({
        verifyPathRequest(body)
    }, "")

    /**
     * 计量统计（累计）
     */
    suspend fun loadStatTotal(body: CommonRequestBody): Result<PathStatTotalBean> = withContext(Dispatchers.IO) {
        handleResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteTotalStats(body))
    }

    suspend fun checkPath(body: CommonRequestBody): Result<Boolean> = safeCall({
        checkPathRequest(body)
    }, "")

    /**
     * Year statistics through getRouteYearStats.
     */
    suspend fun loadPagedStatList(body: CommonRequestBody): Result<PathStatListBean> = withContext(Dispatchers.IO) {
        handleResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteYearStats(body))
    }

    suspend fun submitResult(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // Sends body as the reply to a route invite.
        handleResponse(RetrofitClient.instance.create(ApiService::class.java).answerRouteInvite(body))
    }

    suspend fun verifyComment(body: CommonRequestBody): Result<Boolean> = safeCall({
        verifyCommentRequest(body)
    }, "")

    /**
     * 分页查询评论
     */
    suspend fun loadComments(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> =
        withContext(Dispatchers.IO) {
            // Body is the only input, so any paging fields must travel in it.
            handleResponse(RetrofitClient.instance.create(ApiService::class.java).getChildCommentPage(body))
        }

}
