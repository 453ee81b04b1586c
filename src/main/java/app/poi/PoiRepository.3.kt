package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.activities.ActivitiesBean
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.bratetra.galnenia.bean.poi.AmapPoiBean
import com.bratetra.galnenia.bean.poi.CreatePlaceRequestBean
import com.bratetra.galnenia.bean.poi.GeoHashBean
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiListRequestBean
import com.bratetra.galnenia.bean.poi.PlacePoiRequestBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Poi, place, activity and banner requests, each wrapping one remote call.
class PoiRepository : BaseRepository() {

    /**
     * safeCall passes the repository itself to fetchBanners as its first argument.
     */
    suspend fun getBanners(body: CommonRequestBody): Result<List<BannerBean>> = safeCall({ fetchBanners(this,body) }, "")

    /**
     * 获取地点spi列表
     */
    suspend fun getPlacePoiPage(bean: PlacePoiListRequestBean): Result<PageVO<PlacePoiBean>> = withContext(Dispatchers.IO) {
        // Runs inside withContext(Dispatchers.IO) so callers may start it from the main thread.
        // The ApiService is fetched from RetrofitClient on every call, not kept in a field.
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getPlacePoiPage(bean))
    }

    /**
     * 获取poi列表
     *
     */
    suspend fun getPoiListPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = safeCall({ fetchPoiListPage(this,body) }, "")

    /**
     * Gives the same PageVO<PoiBean> type as getPoiListPage but goes through a separate request,
     * fetchPoiPage.
     */
    suspend fun getPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = safeCall({ fetchPoiPage(this,body) }, "")

    /**
     * 创建地点
     * @param bean 创建地点请求参数
     * @return 创建结果
     */
    suspend fun createPlace(bean: CreatePlaceRequestBean): Result<PlacePoiBean> = safeCall({ requestCreatePlace(this,bean) }, "")

    suspend fun getPlacePoiDetail(bean: PlacePoiRequestBean): Result<PlacePoiBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getPlacePoiDetail(bean))
    }

    /**
     * Takes the same CommonRequestBody as the poi calls but yields an AmapPoiBean, not a PoiBean.
     */
    suspend fun getAmapPoi(body: CommonRequestBody): Result<AmapPoiBean> = safeCall({ fetchAmapPoi(this,body) }, "")


    suspend fun getPoiDetail(body: CommonRequestBody): Result<PoiBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getPoiDetail(body))
    }

    /* =========================
    * 地点收藏
    * ========================= */

    suspend fun getFavoritePoiPage(body: CommonRequestBody): Result<PageVO<FavoritePoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getFavoritePoiPage(body))
    }



    // ============ activities ============

    /**
     * 获取活动分页列表
     */
    suspend fun getActivities(body: CommonRequestBody): Result<ActivitiesBean> = safeCall({ fetchActivities(this,body) }, "")

    // ============ GeoHash ============

    suspend fun getGeoHashStats(bean:CenterAroundRequestBean): Result<List<GeoHashBean>> = withContext(Dispatchers.IO) {
        // Yields a plain list of GeoHashBean, not a PageVO, so these stats are not paged.
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getGeoHashStats(bean))
    }
}
