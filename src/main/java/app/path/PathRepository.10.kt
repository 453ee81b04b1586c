package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.model.RouteTrackRecord
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathHotWordListBean
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathStatusBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Private requests of this class used below, declared with its other members:
// private suspend fun requestRouteCooperate(body: CommonRequestBody): Result<PathRouteCooperateBean>
// private suspend fun requestPathDetails(body: CommonRequestBody): Result<PageVO<PathDetailBean>>
// private suspend fun requestPathComments(body: CommonRequestBody): Result<PageVO<PathCommentBean>>
// private suspend fun requestPathReplies(body: CommonRequestBody): Result<PageVO<PathInviteBean>>
class PathRepository : BaseRepository() {

    /**
     * Getter with no backing field, so every access calls createService again and each request
     * takes the service from RetrofitClient's lazy instance at that moment.
     */
    private val apiService: ApiService get() =
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)

    /** 路线播放列表 */
    suspend fun getPathPlays(body: CommonRequestBody): Result<PageVO<PathPlayBean>> {
        // The request and executeResponse both run on the IO dispatcher, and the caller resumes in
        // its own context. Nothing here catches, so an exception from the call reaches the caller.
        return withContext(Dispatchers.IO) {
            val response = apiService.getRoutePlayPage(body)
            executeResponse(response)
        }
    }

    /** 网友点评。 */
    suspend fun getPathComments(body: CommonRequestBody): Result<PageVO<PathCommentBean>> {
        // Goes through safeCall with the private request instead of switching dispatcher here.
        return safeCall({ requestPathComments(body) }, "")
    }

    /** 路线状态。 */
    suspend fun getPathStatus(body: CommonRequestBody): Result<PathStatusBean> {
        // Same IO pattern as getPathPlays, with exceptions propagating to the caller.
        return withContext(Dispatchers.IO) {
            val response = apiService.getRouteUserState(body)
            executeResponse(response)
        }
    }

    /** 邀约列表。 */
    suspend fun getPathReplies(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        return safeCall({ requestPathReplies(body) }, "")
    }

    /** 热词列表。 */
    suspend fun getHotWords2(requestBody: RouteTrackRecord): Result<List<PathHotWordListBean>> {
        // The body is a RouteTrackRecord, not the CommonRequestBody the other requests take.
        return withContext(Dispatchers.IO) {
            val response = apiService.getHotWordList(requestBody)
            executeResponse(response)
        }
    }

    /** 路线合作。 */
    suspend fun getRouteCooperate(body: CommonRequestBody): Result<PathRouteCooperateBean> {
        return safeCall({ requestRouteCooperate(body) }, "")
    }

    /** 邀约分页。 */
    suspend fun fetchInvitePage(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        return withContext(Dispatchers.IO) {
            val response = apiService.getInvitePage(body)
            executeResponse(response)
        }
    }

    /** 路线详情列表。 */
    suspend fun getPathDetails(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        return safeCall({ requestPathDetails(body) }, "")
    }

    /** 邀约。 */
    suspend fun getPathInvite(body: CommonRequestBody): Result<PathInviteBean> {
        return withContext(Dispatchers.IO) {
            val response = apiService.getRouteInviteDetail(body)
            executeResponse(response)
        }
    }
}
