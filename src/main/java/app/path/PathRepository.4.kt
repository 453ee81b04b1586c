package app.path

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathStatListBean
import com.bratetra.galnenia.bean.path.PathStatTotalBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import app.flight.model.RouteTrackRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Path and route-cooperation calls. Every method suspends and returns a Result rather than the raw
 * service response, so callers handle success and failure through one type.
 */
class PathRepository : BaseRepository() {

    //保存新航线播放
    suspend fun newRoutePlay(newRoutePlayBean: PathNewRoutePlayBean): Result<PathNewRoutePlayBean> {
        // The request runs on the IO dispatcher, so this can be called from the main thread
        // without blocking it.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveNewRoutePlay(newRoutePlayBean)
            // The value of executeResponse becomes the result of withContext, turning the service
            // response into a Result.
            executeResponse(response)
        }
    }

    //统计分析列表
    suspend fun loadPathStatList(commonRequestBody: CommonRequestBody): Result<PathStatListBean> {
        // Statistics queries go through safeCall rather than the withContext and executeResponse
        // pattern used by the save methods.
        return safeCall(
            call = { getPathStatList(commonRequestBody) },
            errorMessage = ""
        )
    }

    // 保存航线详情
    suspend fun loadPathDetail(pathDetailBean: PathDetailBean): Result<PathDetailBean> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveRouteDetail(pathDetailBean)
            executeResponse(response)
        }
    }

    //统计分析报告
    suspend fun loadPathStatReport(commonRequestBody: CommonRequestBody): Result<PathStatListBean> {
        return safeCall(
            call = { getPathStatSummary(commonRequestBody) },
            errorMessage = ""
        )
    }

    //保存协作航线播放信息
    suspend fun checkPathStatus(bean: RouteTrackRecord): Result<Boolean> {
        // Posts the record to saveCooperatePlayInfo and yields only a Boolean.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveCooperatePlayInfo(bean)
            executeResponse(response)
        }
    }

    //统计分析总数
    suspend fun loadPathStatTotal(commonRequestBody: CommonRequestBody): Result<PathStatTotalBean> {
        return safeCall(
            call = { getPathStatTotal(commonRequestBody) },
            errorMessage = ""
        )
    }

    //保存协作航线
    suspend fun verifyPathRequest(bean: RouteTrackRecord): Result<Boolean> {
        // Posts the record to saveCooperatePlayTrack.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveCooperatePlayTrack(bean)
            executeResponse(response)
        }
    }

    //统计分析详情
    suspend fun loadPathStatDetail(commonRequestBody: CommonRequestBody): Result<PathStatListBean> {
        return safeCall(
            call = { getPathStatDetail(commonRequestBody) },
            errorMessage = ""
        )
    }

    //保存协作航线播放类型
    suspend fun confirmPathRequest(bean: RouteTrackRecord): Result<Boolean> {
        // Posts the record to saveCooperatePlayType.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveCooperatePlayType(bean)
            executeResponse(response)
        }
    }

    /**
     * Sends the body to getPathLikes through safeCall and yields a Boolean.
     */
    suspend fun validatePathBody(commonRequestBody: CommonRequestBody): Result<Boolean> {
        return safeCall(
            call = { getPathLikes(commonRequestBody) },
            errorMessage = ""
        )
    }

    //获取被邀请航线协作
    suspend fun listInviteRouteCooperate(commonRequestBody: CommonRequestBody):
            Result<PageVO<PathInviteRouteCooperateBean>> {
        // Yields one PageVO page of invitations, not an unpaged list.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .getRouteCooperatePage(commonRequestBody)
            executeResponse(response)
        }
    }
}
