package app.path

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCommentPageVO
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathHistoryBean
import com.bratetra.galnenia.bean.path.PathReCommentBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method forwards its CommonRequestBody unchanged and hands back a Result, so callers handle
 * success and failure the same way for each endpoint.
 */
class PathRepository : BaseRepository() {

    //获取路径天气
    suspend fun fetchPathWeather(body: CommonRequestBody): Result<Boolean> {
        // Unlike the withContext methods, the safeCall methods switch no dispatcher here, so any
        // thread change is left to safeCall.
        return safeCall({ getPathWeather(body) }, "")
    }

    //移除路径
    suspend fun removeRoute(body: CommonRequestBody): Result<Boolean> {
        // The service call and executeResponse run inside Dispatchers.IO, so this may be called
        // from the main dispatcher; a new service is created from getLazyInstance() on every call.
        return withContext(Dispatchers.IO) {
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).removeRoutePlay(body))
        }
    }

    //获取路径预警信息
    suspend fun fetchPathAlerts(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ getPathAlerts(body) }, "")
    }

    //路径收藏列表
    suspend fun fetchRouteCollectionPage(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        return withContext(Dispatchers.IO) {
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteCollectionPage(body))
        }
    }

    //获取资源列表
    suspend fun fetchPathResources(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        return safeCall({ getPathResources(body) }, "")
    }

    //协作详情
    suspend fun fetchCooperateDetail(body: CommonRequestBody): Result<PathRouteCooperateBean> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getCooperateDetail(body)
            )
        }
    }

    //获取路径主人列表
    suspend fun fetchPathOwnerInfo(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> {
        return safeCall({ getPathOwnerInfo(body) }, "")
    }

    //路径创建列表
    suspend fun fetchRouteCreatedPage(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        return withContext(Dispatchers.IO) {
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteCreatedPage(body))
        }
    }

    //获取路径点赞列表
    suspend fun fetchPathAppraisals(body: CommonRequestBody): Result<PageVO<PathReCommentBean>> {
        return safeCall({ getPathAppraisals(body) }, "")
    }

    //路径使用列表
    suspend fun fetchRouteHistoryPage(body: CommonRequestBody): Result<PageVO<PathHistoryBean>> {
        return withContext(Dispatchers.IO) {
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteHistoryPage(body))
        }
    }

    //获取路径评论列表
    suspend fun fetchPathFollowers(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> {
        return safeCall({ getPathFollowers(body) }, "")
    }
}
