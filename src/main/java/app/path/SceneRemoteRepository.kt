/*
 * Loads scene data from the ApiService in three shapes: a page of airports, a list of hot routes
 * for an airport pair, and combined home data for a flight record query. Each public fetch
 * function passes its private request to the inherited safeCall. Each request runs on the IO
 * dispatcher, gets the service from RetrofitClient and passes the call to executeResponse. The
 * class keeps no fields of its own, so the three fetches can be called in any order.
 */
package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.bean.Airport
import app.flight.bean.FlightHomeData
import app.flight.bean.FlightHotRoute
import app.flight.bean.Page
import app.flight.model.AirportPair
import app.flight.model.FlightRecordPageQuery
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SceneRemoteRepository : BaseRepository() {
    suspend fun fetchSceneListPage(requestBody: FlightRecordPageQuery) = safeCall(
        call = {
            requestSceneList(requestBody)
        },
        ""
    )

    suspend fun fetchSceneFilterList(requestBody: AirportPair) = safeCall(
        call = {
            requestSceneFilterList(requestBody)
        },
        ""
    )

    suspend fun fetchSceneSummary(requestBody: FlightRecordPageQuery) = safeCall(
        call = {
            requestSceneSummary(requestBody)
        },
        ""
    )

    private suspend fun requestSceneList(requestBody: FlightRecordPageQuery): Result<Page<Airport>> = withContext(
        Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.getAirportPage(requestBody))
    }

    /**
     * Unlike the other two requests, this one takes an AirportPair and returns a plain List rather
     * than a Page.
     */
    private suspend fun requestSceneFilterList(requestBody: AirportPair): Result<List<FlightHotRoute>> = withContext(
        Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.getAirportPairs(requestBody))
    }

    private suspend fun requestSceneSummary(requestBody: FlightRecordPageQuery): Result<FlightHomeData> = withContext(
        Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.getHotRouteAndAirportPage(requestBody))
    }
}
