package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiRequestBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.bean.sakura_festival.SakuraFestivalBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Endpoints are reached two ways: direct Retrofit calls run inside withContext(Dispatchers.IO) and
 * are wrapped by executeResponse, while the rest go through BaseRepository.safeCall with an empty
 * second argument.
 */
class PoiRepository: BaseRepository() {

    /**
     * Sends params to removeFavoritePoi; the Boolean result comes from executeResponse.
     */
    suspend fun verifyPoi(params: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // Retrofit's create builds a new service proxy on each call from the instance
        // RetrofitClient returns.
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .removeFavoritePoi(params)
        executeResponse(response)
    }

    suspend fun countPoi(params: CommonRequestBody): Result<Int?> =
        safeCall({ poiLikePage(params) }, "")

    /**
     * Sends params to removePoiLike.
     */
    suspend fun verifyFavorite(params: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .removePoiLike(params)
        executeResponse(response)
    }

    suspend fun pagePoi(params: CommonRequestBody): Result<PageVO<PoiBean>> =
        safeCall({ poiPage(params) }, "")

    suspend fun reportPoi2(bean: PoiReportBean): Result<PoiReportBean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .saveReport(bean)
        executeResponse(response)
    }

    suspend fun countPlaces(params: CommonRequestBody): Result<Int?> =
        safeCall({ placePoiPage(params) }, "")

    /**
     * Pages through getSakuraPoiPage; the result is typed as PoiBean pages.
     */
    suspend fun pageCenterAroundPoi(params: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(
        Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .getSakuraPoiPage(params)
        executeResponse(response)
    }

    suspend fun pageFavoritePoi(params: CommonRequestBody): Result<PageVO<FavoritePoiBean>> =
        safeCall({
            poiFavorite(params)
        }, "")

    suspend fun fetchSakuraFestival(params: CommonRequestBody): Result<SakuraFestivalBean> = withContext(
        Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .getSakuraHome(params)
        executeResponse(response)
    }

    suspend fun fetchPlacePoi(placePoiRequestBean: PlacePoiRequestBean): Result<PlacePoiBean> =
        safeCall({
            placePoiDetail(placePoiRequestBean)
        }, "")

    /**
     * Sends params to saveDownloadAction.
     */
    suspend fun verifyPoiStatus(params: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .saveDownloadAction(params)
        executeResponse(response)
    }
}
