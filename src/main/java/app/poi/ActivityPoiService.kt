/*
 * Fetches activity lists, an activity home view and a paged POI list. Each public getter hands a
 * lambda around a private fetch function to BaseRepository.safeCall. The fetch switches to
 * Dispatchers.IO, obtains an ApiService from RetrofitClient and passes that endpoint's response to
 * executeResponse. The class declares no fields, so the getters can be called in any order.
 */
package app.poi

import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesBean
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesHomeBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import api.ApiService
import api.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程版本的活动与 POI 数据服务：Service 声明 suspend 接口，内部通过 BaseRepository 统一处理 Result。
 */
class ActivityPoiService : BaseRepository() {

    /**
     * The fetch is wrapped in a lambda rather than called here, so safeCall controls when it runs.
     */
    suspend fun getActivityList(body: CommonRequestBody): Result<List<CommonActivitiesBean>> =
        safeCall({ fetchActivityList(body) }, "")

    suspend fun getActivityHome(body: CommonRequestBody): Result<CommonActivitiesHomeBean> =
        safeCall({ fetchActivityHome(body) }, "")

    suspend fun getPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> =
        safeCall({ fetchPoiPage(body) }, "")

    /**
     * withContext runs the endpoint call and executeResponse on the IO dispatcher, then resumes
     * the caller with the Result. The ApiService is looked up on every call rather than held in a
     * field.
     */
    private suspend fun fetchActivityHome(body: CommonRequestBody): Result<CommonActivitiesHomeBean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.getCommonActivitiesHome(body))
    }

    private suspend fun fetchActivityList(body: CommonRequestBody): Result<List<CommonActivitiesBean>> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.getActivityList(body))
    }

    /**
     * Same pattern as the other fetches; only the endpoint and the paged PoiBean result type
     * differ.
     */
    private suspend fun fetchPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.getCommonActivityPoiPage(body))
    }
}
