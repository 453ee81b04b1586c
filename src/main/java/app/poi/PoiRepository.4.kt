package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundResponseBeanV3
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiRequestBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Methods here take one of two routes: some wrap the ApiService call in
 * withContext(Dispatchers.IO) and executeResponse, others hand a request block to safeCall. Both
 * return Result, so changing how one route runs or reports failure does not reach the methods on
 * the other route.
 */
class PoiRepository : BaseRepository() {

    /**
     * 通用方法，实现调用api.ApiService的saveUserPoi接口
     */
    suspend fun publishDynamic2(saveUserPoi: PublishDynamicRequestBody): Result<PoiBean> {
        // The service call is made inside this block, so it runs on Dispatchers.IO and the calling
        // coroutine suspends until executeResponse returns the Result.
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).saveUserPoi(
                    saveUserPoi
                )
            )
        }
    }

    /**
     * [submitDynamic] 通用方法，调用指定接口
     */
    suspend fun submitDynamic(params: CommonRequestBody): Result<PageVO<CategoryPoiBean>> {
        // Despite the name, this fetches a page of CategoryPoiBean through requestCategoryPoiPage,
        // not a dynamic submission.
        return safeCall(
            block = { requestCategoryPoiPage(params) },
            errorMessage = ""
        )
    }

    /**
     * The Result carries a CommonRequestBody, the same type as the request.
     */
    suspend fun submitCommonRequest(params: CommonRequestBody): Result<CommonRequestBody> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).submitCommonRequest(
                    params
                )
            )
        }
    }

    suspend fun getAroundPoiList(bean: CenterAroundRequestBean): Result<List<PoiBean>> {
        return safeCall(
            block = { requestAroundPoiList(bean) },
            errorMessage = ""
        )
    }

    suspend fun queryPoiPage(params: CommonRequestBody): Result<PageVO<PoiBean>> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).queryPoiPage(
                    params
                )
            )
        }
    }

    suspend fun getAroundPoiV3(bean: CenterAroundRequestBean): Result<CenterAroundResponseBeanV3> {
        return safeCall(
            block = { requestAroundPoiV3(bean) },
            errorMessage = ""
        )
    }

    suspend fun updatePoi(params: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).updatePoi(
                    params
                )
            )
        }
    }

    suspend fun getPoiDetail(params: CommonRequestBody): Result<PoiBean> {
        return safeCall(
            block = { requestPoiDetail(params) },
            errorMessage = ""
        )
    }

    suspend fun savePlacePoi(bean: PlacePoiRequestBean): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).savePlacePoi(
                    bean
                )
            )
        }
    }

    suspend fun getPoiPage(params: CommonRequestBody): Result<PageVO<PoiBean>> {
        return safeCall(
            block = { requestPoiPage(params) },
            errorMessage = ""
        )
    }

}
