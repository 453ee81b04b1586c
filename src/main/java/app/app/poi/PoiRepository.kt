package app.poi

import com.bratetra.galnenia.bean.activities.ActivitiesBean
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundResponseBeanV3
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.poi.AmapPoiBean
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result

import api.ApiService
import api.RetrofitClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending wrappers over ApiService endpoints. Every method returns a Result, so callers handle
 * success and failure through one type.
 */
class PoiRepository : BaseRepository() {

    /**
     * 周边POI
     */
    suspend fun fetchCenterAround(bean: CenterAroundRequestBean): Result<CenterAroundResponseBeanV3?> {
        // The request and executeResponse run on the IO pool, not on the caller's dispatcher, so
        // callers on the main thread can call this directly. The other fetch methods follow the
        // same pattern.
        return withContext(Dispatchers.IO) {
            // The service is created afresh on every call. This class keeps no reference to it
            // between requests.
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getVoiceExplanationCenterAround(bean)
            executeResponse(response)
        }
    }

    /**
     * 活动专题首页
     */
    suspend fun fetchActivities(body: CommonRequestBody): Result<ActivitiesBean?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getActivitySpeHome(body)
            executeResponse(response)
        }
    }

    /**
     * 检查状态
     */
    suspend fun checkStatus2(body: CommonRequestBody): Result<Boolean?> {
        // Unlike the fetch methods, this goes through safeCall with an empty string as its second
        // argument. This method itself makes no withContext switch.
        return safeCall({ requestCheckStatus(body) }, "")
    }

    /**
     * 上报浏览记录
     */
    suspend fun submitCommon(body: CommonRequestBody): Result<Boolean?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .saveBrowseAction(body)
            executeResponse(response)
        }
    }

    /**
     * 单个POI分页
     */
    suspend fun fetchPoiPage2(body: CommonRequestBody): Result<PageVO<PoiBean>?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getActivityPoiPage(body)
            executeResponse(response)
        }
    }

    /**
     * 底图POI详情
     */
    suspend fun fetchAmapPoi(body: CommonRequestBody): Result<AmapPoiBean?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getAmapPoiDetail(body)
            executeResponse(response)
        }
    }

    /**
     * 互动POI分页
     */
    suspend fun fetchPoiList(body: CommonRequestBody): Result<PageVO<PoiBean>?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getVePoiPage(body)
            executeResponse(response)
        }
    }

    /**
     * 轮播图
     */
    suspend fun fetchBanners(body: CommonRequestBody): Result<List<BannerBean>?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getBannerList(body)
            executeResponse(response)
        }
    }

    /**
     * 分类POI分页
     */
    suspend fun fetchCategoryPois(body: CommonRequestBody): Result<PageVO<CategoryPoiBean>?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getCategoryPoiPage(body)
            executeResponse(response)
        }
    }

    /**
     * POI点位上报
     */
    suspend fun reportPoi(bean: PoiReportBean): Result<PoiReportBean?> {
        // Uses the same safeCall path as checkStatus2, not the withContext and executeResponse
        // pattern.
        return safeCall({ requestReportPoi(bean) }, "")
    }
}
