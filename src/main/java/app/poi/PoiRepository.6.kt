package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.poi.GeoHashBean
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiListRequestBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.sakura_festival.SakuraFestivalBean
import com.bratetra.galnenia.bean.search.SearchRecommendData
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads go through safeCall from BaseRepository, while the save and search calls below call the
 * service directly on Dispatchers.IO and pass its response to executeResponse.
 */
class PoiRepository : BaseRepository() {

    // 地点类POI列表检索
    suspend fun queryPlacePoiList(bean: PlacePoiListRequestBean): Result<PageVO<PlacePoiBean>> = safeCall(
        call = { dispatchB1(this, bean) },
        errorMessage = ""
    )

    // POI详情
    suspend fun getPoiDetail2(body: CommonRequestBody): Result<PoiBean> = safeCall(
        call = { dispatchC1(this, body) },
        errorMessage = ""
    )

    // 中心点附近GeoHash
    suspend fun queryCenterAroundGeoHashes(bean: CenterAroundRequestBean): Result<List<GeoHashBean>> = safeCall(
        call = { dispatchD1(this, bean) },
        errorMessage = ""
    )

    suspend fun queryPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = safeCall(
        call = { dispatchG1(this, body) },
        errorMessage = ""
    )
    /**
     * Same parameters and result type as queryPoiPage, but it goes through a different dispatcher,
     * so the two are not interchangeable.
     */
    suspend fun loadPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = safeCall(
        call = { dispatchM1(this, body) },
        errorMessage = ""
    )
    // 樱花数据
    suspend fun querySakuraFestival(body: CommonRequestBody): Result<SakuraFestivalBean> = safeCall(
        call = { dispatchN1(this, body) },
        errorMessage = ""
    )

    // 以下方法在IO线程调用接口并解析响应
    suspend fun confirmCommonRequest(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Sends the body to saveFavoritePoi. Running on Dispatchers.IO keeps a caller on the
            // main thread from waiting on the request.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveFavoritePoi(body)
            )
        }
    suspend fun submitCommonRequest(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Sends the body to saveBlacklist.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveBlacklist(body)
            )
        }
    suspend fun validateCommonRequest(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Sends the body to saveLike.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveLike(body)
            )
        }
    suspend fun queryRecommendedSearchData(body: CommonRequestBody):Result<List<SearchRecommendData>> = withContext(Dispatchers.IO){
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRecommendTextList(body))
    }
    suspend fun fetchPoiPageRemote(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO){
        // Sends the body to getTravelPoiPage, not through the dispatchers used by queryPoiPage and
        // loadPoiPage.
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getTravelPoiPage(body))
    }

}
