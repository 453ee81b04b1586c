/*
 * Fetches one live detail by id and a paged list of pilot videos, each wrapped in a Result. Each
 * public method passes its private request function to the inherited safeCall with an empty
 * string. That function runs on Dispatchers.IO, builds an ApiService, calls it with a full
 * endpoint URL and gives the response to executeResponse.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveRepository : BaseRepository() {

    suspend fun fetchDetail(id: Int, openId: String?): Result<LiveDetailBean> =
        safeCall({ requestDetail(id, openId) }, "")

    suspend fun fetchPilotVideos(body: CommonRequestBody): Result<PageVO<LiveListBean>> =
        safeCall({ requestPilotVideos(body) }, "")

    private suspend fun requestDetail(id: Int, openId: String?) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // openId is forwarded unchanged, even when it is null.
        executeResponse(apiService.getLiveDetail("https://api.example/api/v1/zhibo/getScriptById", id, openId))
    }

    private suspend fun requestPilotVideos(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // The request body is forwarded unchanged and is not built here.
        executeResponse(apiService.getLiveListPage("https://api.example/api/v1/zhibo/get_PilotVideo", body))
    }
}
