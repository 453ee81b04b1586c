/*
 * Loads banners, the latest pilot video and a page of recommended POIs, each returned as a Result.
 * Each public fetch method hands a private request function to the inherited safeCall, with an
 * empty string as its second argument. The request function switches to Dispatchers.IO, gets an
 * ApiService from RetrofitClient.getLazyInstance(), makes the call and passes the response to
 * executeResponse. No state is shared, so the calls can run in any order.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepository : BaseRepository() {

    suspend fun fetchBanners(body: CommonRequestBody): Result<List<BannerBean>> =
        safeCall({ requestBanners(body) }, "")

    suspend fun fetchLastPilotVideo(): Result<LiveListBean> =
        safeCall({ requestLastPilotVideo() }, "")

    suspend fun fetchPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> =
        safeCall({ requestPoiPage(body) }, "")

    private suspend fun requestBanners(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        // A new service is created on every request instead of being kept in a field.
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(apiService.getBannerList(body))
    }

    private suspend fun requestLastPilotVideo() = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // Unlike the other two requests, this passes a full endpoint URL and sends no request
        // body.
        executeResponse(apiService.getLiveList("https://api.example/api/v1/zhibo/get_lastPilotVideo"))
    }

    private suspend fun requestPoiPage(body: CommonRequestBody) = withContext(Dispatchers.IO) {
        val apiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(apiService.getRecommendedPoiPage(body))
    }
}
