package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundResponseBeanV3
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.poi.CreatePlaceRequestBean
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoiRepository : BaseRepository() {

    /**
     * The getter runs on every access, so each request asks RetrofitClient for the service again
     * instead of keeping one in a field.
     */
    private val apiService: ApiService
        get() = RetrofitClient.getInstance().createService(ApiService::class.java)

    /**
     * Switches to Dispatchers.IO, so callers may call this from the main thread.
     */
    suspend fun getCenterAroundPoiList(bean: CenterAroundRequestBean): Result<List<PoiBean>?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getCenterAroundPoiList(bean))
    }

    suspend fun getCenterAroundV3(bean: CenterAroundRequestBean): Result<CenterAroundResponseBeanV3?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getCenterAroundV3(bean))
    }

    suspend fun createPlace(bean: CreatePlaceRequestBean): Result<PlacePoiBean?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.createPlace(bean))
    }

    suspend fun fetchPoiDetail(pkey: CommonRequestBody): Result<PoiBean?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getDiscoveryPoi(pkey))
    }

    suspend fun searchPoiByName(body: CommonRequestBody): Result<PageVO<PoiBean>?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getTargetPoiPage(body))
    }

    suspend fun searchPoiByNameTotal(body: CommonRequestBody): Result<Int?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getTargetPoiCount(body))
    }

    /**
     * Unlike the withContext methods, this does not switch dispatchers itself; the thread it runs
     * on depends on safeCall.
     */
    suspend fun isDuplicatePoi(bean: CommonRequestBody): Result<Boolean> = safeCall({
        requestDuplicateCheck(this@PoiRepository, bean)
    }, "")

    suspend fun getPoiList(bean: CommonRequestBody): Result<PageVO<PoiBean>?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getExplorePoiPage(bean))
    }

    /**
     * The return type is inferred from safeCall, so changing requestCenterAroundV3 changes this
     * public signature.
     */
    suspend fun getCenterAroundPois(bean: CenterAroundRequestBean) = safeCall({ requestCenterAroundV3(this@PoiRepository, bean) }, "")

    suspend fun getPoiFavCount(body: CommonRequestBody): Result<Int?> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getFavoriteCount(body))
    }

}
