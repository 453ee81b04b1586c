package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.model.RouteTrackRecord
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathResRequestBody
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method either runs the request itself on Dispatchers.IO and unwraps it with
 * executeResponse, or hands a helper to safeCall with an empty error string.
 */
class PathRepository : BaseRepository() {
    /**
     * Switching to Dispatchers.IO keeps the request off the caller's dispatcher, so callers on the
     * main thread don't block it.
     */
    suspend fun uploadPathResource(body: PathResRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.saveCooperatePlayRes(body))
    }

    suspend fun savePathResource(body: PathResRequestBody): Result<Boolean> = safeCall(
        call = { getPathResourceList(body) },
        error = "",
    )

    /**
     * Sends the same saveCooperatePlayRes request as uploadPathResource; despite the name, it
     * suspends until the response arrives.
     */
    suspend fun uploadPathResourceAsync(body: PathResRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.saveCooperatePlayRes(body))
    }

    suspend fun deletePathResource(body: PathResRequestBody): Result<Boolean> = safeCall(
        call = { getPathResourceDetail(body) },
        error = "",
    )

    suspend fun uploadCommonRequest(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.startCooperatePlay(body))
    }

    suspend fun saveCommonRequest(body: CommonRequestBody): Result<Boolean> = safeCall(
        call = { getPathTimeline(body) },
        error = "",
    )

    suspend fun uploadFileRequest(body: RouteTrackRecord): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.startRouteCooperatePlay(body))
    }

    suspend fun saveFileRequest(body: RouteTrackRecord): Result<Boolean> = safeCall(
        call = { getPathHeatmap(body) },
        error = "",
    )

    /**
     * Unlike the Boolean calls, this returns the PathRouteCooperateBean from createRouteCooperate.
     */
    suspend fun fetchRouteCooperate2(body: CommonRequestBody): Result<PathRouteCooperateBean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.createRouteCooperate(body))
    }

    suspend fun fetchRouteCooperateDetail(body: CommonRequestBody): Result<PathRouteCooperateBean> = safeCall(
        call = { getPathElevation(body) },
        error = "",
    )

    suspend fun submitCommonRequest(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.removeRouteComment(body))
    }

}
