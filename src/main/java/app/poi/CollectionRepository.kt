/*
 * Exposes four suspend calls that fetch collection data from the server as Result values. Each
 * public fetch method hands a private request method to safeCall, inherited from BaseRepository.
 * The request method moves onto Dispatchers.IO, obtains an ApiService from the RetrofitClient
 * instance, calls one endpoint and passes its response to executeResponse. The repository declares
 * no fields of its own.
 */
package app.poi

import com.bratetra.galnenia.bean.collection.CollectionDetailBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import api.ApiService
import api.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionRepository : BaseRepository() {

    suspend fun fetchCollectionCount(body: CommonRequestBody): Result<Int> {
        return safeCall(
            call = { requestCollectionCount(body) },
            ""
        )
    }

    suspend fun fetchCollectionDetail(body: CommonRequestBody): Result<CollectionDetailBean> {
        return safeCall(
            call = { requestCollectionDetail(body) },
            ""
        )
    }

    /**
     * Uses the getTreasureOriginalPage endpoint, whereas fetchCollectionPageList uses
     * getTreasurePage, although both return the same page type.
     */
    suspend fun fetchCollectionPage(body: CommonRequestBody): Result<PageVO<CollectionDetailBean>> {
        return safeCall(
            call = { requestCollectionPage(body) },
            ""
        )
    }

    suspend fun fetchCollectionPageList(body: CommonRequestBody): Result<PageVO<CollectionDetailBean>> {
        return safeCall(
            call = { requestCollectionPageList(body) },
            ""
        )
    }

    private suspend fun requestCollectionCount(body: CommonRequestBody): Result<Int> {
        // withContext suspends the caller until the request finishes on the IO dispatcher, so a
        // caller on the main thread is not blocked by the network call.
        return withContext(Dispatchers.IO) {
            // A new service is created on every request rather than being held in a field.
            val apiService = RetrofitClient.getInstance().createService(ApiService::class.java)
            executeResponse(apiService.getTreasureCount(body))
        }
    }

    private suspend fun requestCollectionDetail(body: CommonRequestBody): Result<CollectionDetailBean> {
        return withContext(Dispatchers.IO) {
            val apiService = RetrofitClient.getInstance().createService(ApiService::class.java)
            executeResponse(apiService.getTreasureDetail(body))
        }
    }

    private suspend fun requestCollectionPage(body: CommonRequestBody): Result<PageVO<CollectionDetailBean>> {
        return withContext(Dispatchers.IO) {
            val apiService = RetrofitClient.getInstance().createService(ApiService::class.java)
            executeResponse(apiService.getTreasureOriginalPage(body))
        }
    }

    private suspend fun requestCollectionPageList(body: CommonRequestBody): Result<PageVO<CollectionDetailBean>> {
        return withContext(Dispatchers.IO) {
            val apiService = RetrofitClient.getInstance().createService(ApiService::class.java)
            executeResponse(apiService.getTreasurePage(body))
        }
    }
}
