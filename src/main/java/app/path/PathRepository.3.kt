package app.path

import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathInviteUserBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import app.flight.model.RouteTrackRecord
import api.ApiService
import api.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Methods use one of two paths: safeCall with an empty second argument, or a direct ApiService
 * call whose response goes through handleResponse.
 */
class PathRepository : BaseRepository() {



    suspend fun getRouteCooperate(body: CommonRequestBody): Result<PathRouteCooperateBean> {
        // The cooperate route data comes from getPathVideos, not from a route-specific call.
        return safeCall({ getPathVideos(body) }, "")
    }

    /**
     * Direct calls like this one run the request on Dispatchers.IO so callers on the main thread
     * are not blocked. handleResponse turns the raw response into a Result.
     */
    suspend fun kickCooperateMember(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).kickCooperateMember(body)
            handleResponse(dataStates)
        }

    suspend fun getInviteRouteCooperate(body: CommonRequestBody): Result<PathInviteRouteCooperateBean> {
        return safeCall({ getPathInviteRoute(body) }, "")
    }

    suspend fun getRouteDetail(body: CommonRequestBody): Result<PathDetailBean> =
        withContext(Dispatchers.IO) {
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteDetail(body)
            handleResponse(dataStates)
        }

    suspend fun getPathInviteUserPage(body: CommonRequestBody): Result<PageVO<PathInviteUserBean>> {
        return safeCall({ getPathInviteUsers(body) }, "")
    }


    suspend fun queryRouteMap(requestBody: RouteTrackRecord): Result<List<PathDetailBean>> =
        withContext(Dispatchers.IO) {
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).queryRouteMap(requestBody)
            handleResponse(dataStates)
        }

    suspend fun pathDetailPath(body: CommonRequestBody): Result<PathDetailBean> {
        return safeCall({ getPathDetail(body) }, "")
    }

    suspend fun fetchPathRes(requestBody: RouteTrackRecord): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Despite the name, this posts the record to saveCooperatePlayRoute and returns only a
            // Boolean result, not path data.
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).saveCooperatePlayRoute(requestBody)
            handleResponse(dataStates)
        }

    suspend fun getPathDetailList(requestBody: RouteTrackRecord): Result<List<PathDetailBean>> {
        return safeCall({ getPathDetails(requestBody) }, "")
    }

    suspend fun fetchPathUpdate(bean: PathDetailBean): Result<PathDetailBean> =
        withContext(Dispatchers.IO) {
            // The returned PathDetailBean is the server's copy after the save, not the bean passed
            // in.
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).saveRoutePlay(bean)
            handleResponse(dataStates)
        }

    suspend fun getInvitePathCooperatePage(body: CommonRequestBody): Result<PageVO<PathInviteRouteCooperateBean>> {
        return safeCall({ getPathInviteRoutes(body) }, "")
    }

}
