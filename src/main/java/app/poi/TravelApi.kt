/*
 * Exposes four suspend calls for scenic spots and travel areas, each either a detail lookup or a
 * paged list. Each public load method passes a private fetch method to BaseRepository's safeCall
 * as a lambda, together with an empty second argument, and returns whatever safeCall yields, so
 * the outer Result may be null. Each fetch switches to Dispatchers.IO, creates an ApiService
 * through RetrofitClient's lazy instance, sends the request body to the matching endpoint and
 * turns the response into a Result with executeResponse. The class holds no fields, so calls need
 * no particular order.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.common.TravelAreaList
import com.bratetra.galnenia.bean.travel.ScenicSpotBean
import com.bratetra.galnenia.bean.travel.TravelAreaDetailBean
import com.bratetra.galnenia.bean.travel.TravelRequestBody
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TravelApi :BaseRepository(){
    /**
     * The outer Result is nullable because safeCall's return value is passed through unchanged,
     * while the inner bean is nullable as declared by the fetch.
     */
    suspend fun loadScenicSpot(body: TravelRequestBody): Result<ScenicSpotBean?>? {
        return safeCall({
            fetchScenicSpot(body)
        }, "")
    }
    suspend fun loadScenicSpotPage(body: TravelRequestBody): Result<PageVO<ScenicSpotBean?>?>? {
        return safeCall({
            fetchScenicSpotPage(body)
        }, "")
    }
    suspend fun loadTravelAreaDetail(body: CommonRequestBody): Result<TravelAreaDetailBean?>? {
        return safeCall({
            fetchTravelAreaDetail(body)
        }, "")
    }
    suspend fun loadTravelAreaPage(body: CommonRequestBody): Result<PageVO<TravelAreaList?>?>? {
        return safeCall({
            fetchTravelAreaPage(body)
        }, "")
    }
    private suspend fun fetchTravelAreaPage(body: CommonRequestBody?): Result<PageVO<TravelAreaList?>?> {
        // withContext suspends the caller until this block finishes on the IO dispatcher and
        // returns the block's last expression, here the executeResponse result.
        return withContext(Dispatchers.IO) {
            val response =RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).getTravelAreaPage(body)
            executeResponse(response)
        }
    }
    private suspend fun fetchScenicSpot(body: TravelRequestBody?): Result<ScenicSpotBean?> {
        return withContext(Dispatchers.IO) {
            val response =RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).getScenicSpotDetail(body)
            executeResponse(response)
        }
    }
    //全部景点
    private suspend fun fetchScenicSpotPage(body: TravelRequestBody?): Result<PageVO<ScenicSpotBean?>?> {
        return withContext(Dispatchers.IO) {
            val response =RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).getScenicSpotPage(body)
            executeResponse(response)
        }
    }
    private suspend fun fetchTravelAreaDetail(body: CommonRequestBody?): Result<TravelAreaDetailBean?> {
        return withContext(Dispatchers.IO) {
            val response =RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).getTravelAreaDetail(body)
            executeResponse(response)
        }
    }
}
