package app.path

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathInviteUserBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.bean.path.PathRecommendBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two call styles sit side by side here. The safeCall wrappers return Result? and callers must
 * handle null. The withContext methods return a non-null Result.
 */
class PathRepository : BaseRepository() {
    suspend fun loadRecommendList(): Result<List<PathRecommendBean>>? = safeCall({ getPathRecommends() }, "")

    suspend fun loadInvitePage(commonRequestBody: CommonRequestBody): Result<PageVO<PathInviteBean>>? = safeCall({ getPathCollections(commonRequestBody) }, "")


    /**
     * Switches to Dispatchers.IO so the network request leaves the caller's thread. The service is
     * built again on every call and is not kept in a field.
     */
    suspend fun loadPlay(commonRequestBody: CommonRequestBody): Result<PathPlayBean> = withContext(
        Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = service.getRoutePlayDetail(commonRequestBody)
        executeResponse(response)

    }

    suspend fun loadInvite(commonRequestBody: CommonRequestBody): Result<PathInviteBean>? = safeCall({ getPathNearby(commonRequestBody) }, "")

    /**
     * Sends a default-constructed CommonRequestBody, so callers cannot shape this request. For the
     * same bean type, loadRecommendList goes through safeCall and returns a nullable Result
     * instead.
     */
    suspend fun loadRecommends(): Result<List<PathRecommendBean>> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val commonRequestBody = CommonRequestBody()
        val response = service.getRecommendedRoutes(commonRequestBody)
        executeResponse(response)

    }

    suspend fun submitRoute(commonRequestBody: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = service.submitRoute(commonRequestBody)
        executeResponse(response)
    }

    suspend fun loadPlayPage(commonRequestBody: CommonRequestBody): Result<PageVO<PathPlayBean>>? = safeCall({ getPlayPage(commonRequestBody) }, "")

    suspend fun submitRouteChange(commonRequestBody: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = service.submitRouteChange(commonRequestBody)
        executeResponse(response)
    }

    suspend fun loadPlayInfo(commonRequestBody: CommonRequestBody): Result<PathPlayBean>? = safeCall({ getPlayInfo(commonRequestBody) }, "")

    suspend fun loadInviteRouteCooperate(commonRequestBody: CommonRequestBody): Result<PathInviteRouteCooperateBean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = service.getInviteRouteCooperate(commonRequestBody)
        executeResponse(response)
    }

    suspend fun loadInviteUsers(commonRequestBody: CommonRequestBody): Result<PageVO<PathInviteUserBean>> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = service.getInviteUsers(commonRequestBody)
        executeResponse(response)
    }
}
