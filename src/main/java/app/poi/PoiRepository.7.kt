package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.search.SearchRecommendData
import com.bratetra.galnenia.bean.user.PersonalCommonBean
import com.bratetra.galnenia.bean.user.UserListBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each direct loader switches to Dispatchers.IO itself, so callers on the main dispatcher can call
 * it without changing context. The fetch, query and other safeCall methods delegate to a loader
 * through safeCall.
 */
class PoiRepository : BaseRepository() {

    /**
     * The ApiService proxy is requested from RetrofitClient on every call rather than kept in a
     * field.
     */
    suspend fun loadPersonalPage(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getPoiActionCommentPage(body)
        )
    }


    suspend fun searchRecommends(body: CommonRequestBody): Result<List<SearchRecommendData>> {
        return safeCall({ requestSearchRecommends(body) }, "")
    }

    /**
     * Loads liked POIs. queryPersonalPage is its safeCall form.
     */
    suspend fun loadPersonalPageWrapped(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getLikedPoiPage(body)
        )
    }


    suspend fun loadPoiPage2(body: CommonRequestBody): Result<PageVO<PoiBean>> {
        return safeCall({ requestPoiPage(body) }, "")
    }

    /**
     * queryUserList is the safeCall form of this follow-list request.
     */
    suspend fun loadUserList(body: CommonRequestBody): Result<UserListBean> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getFollow(body)
        )
    }


    suspend fun fetchPersonalPage(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> {
        return safeCall({ loadPersonalPage(body) }, "")
    }

    /**
     * No safeCall method here delegates to this loader, so callers get executeResponse's result
     * directly.
     */
    suspend fun fetchPoiPage4(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getVrPoiPage(body)
        )
    }


    suspend fun queryPersonalPage(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> {
        return safeCall({ loadPersonalPageWrapped(body) }, "")
    }

    suspend fun queryPoiPage2(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getWallpaperPoiPage(body)
        )
    }


    suspend fun queryUserList(body: CommonRequestBody): Result<UserListBean> {
        return safeCall({ loadUserList(body) }, "")
    }


    suspend fun verifyResult(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ requestVerifyResult(body) }, "")
    }
}
