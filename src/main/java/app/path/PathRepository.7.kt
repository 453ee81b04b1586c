package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.model.RouteTrackRecord
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCooperateCreateModel
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every request here runs on Dispatchers.IO via withContext or is handed to safeCall, so callers
 * need no dispatcher switch of their own.
 */
class PathRepository: BaseRepository() {

    //协同编辑订单号:
    suspend fun createCooperate2(body: CommonRequestBody): Result<PathCooperateCreateModel> =
        withContext(Dispatchers.IO) {
            // The service proxy is built on each call, so every request uses whatever client
            // getLazyInstance returns at that moment.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .createCooperate(body)
            )
        }

    /**
     * Despite the name, this sends the record to checkPathAudit.
     */
    suspend fun submitRequestBody(body: RouteTrackRecord) = safeCall(
        await = {
            checkPathAudit(body)
        }, error = ""
    )

    //新增航路结束订单
    suspend fun updateCooperate(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .completeCooperatePlay(body)
            )
        }

    suspend fun updateCooperateBody(body: RouteTrackRecord) = safeCall(
        await = {
            checkPathStatus(body)
        }, error = ""
    )

    suspend fun submitBody(body: CommonRequestBody) = safeCall(
        await = {
            checkPathInvite(body)
        }, error = ""
    )

    //航线共编邀请
    suspend fun createRouteCooperate(body: CommonRequestBody): Result<PathRouteCooperateBean> =
        withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .createRouteInvite(body)
            )
        }

    //航路实景分享
    suspend fun submitCommonBody(body: CommonRequestBody) = safeCall(
        await = {
            getPathPhotos(body)
        }, error = ""
    )

    /**
     * This calls endCooperatePlay, while updateCooperate calls completeCooperatePlay; the two
     * endpoints must not be swapped.
     */
    suspend fun deleteCooperate(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .endCooperatePlay(body)
            )
        }

    suspend fun sendCommonRequest(body: CommonRequestBody) = safeCall(
        await = {
            getPathMarkers(body)
        }, error = ""
    )

    //结束航线
    suspend fun submitRoutePlay(body: PathNewRoutePlayBean): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // This ends a route play, and saveRoutePlay below creates one from the same bean type.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .endRoutePlay(body)
            )
        }

    //提交航行数据：
    suspend fun saveRoutePlay(body: PathNewRoutePlayBean) = safeCall(
        await = {
            createPathRoute(body)
        }, error = ""
    )
}
