/*
 * Fetches one page of airplane configurations for a flight record query. The public function
 * passes its private request to the inherited safeCall. The request runs on the IO dispatcher,
 * gets an ApiService from RetrofitClient and passes the getAirPlanePage call to executeResponse.
 */
package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.bean.AirplaneConfig
import app.flight.bean.Page
import app.flight.model.FlightRecordPageQuery
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SceneDetailRemoteRepository : BaseRepository() {
    suspend fun fetchSceneDetail(requestBody: FlightRecordPageQuery) = safeCall(
        call = {
            requestSceneDetail(requestBody)
        },
        ""
    )
    /**
     * The return type makes the result a Result holding a Page of AirplaneConfig.
     */
    private suspend fun requestSceneDetail(requestBody: FlightRecordPageQuery): Result<Page<AirplaneConfig>> = withContext(
        Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        executeResponse(service.getAirPlanePage(requestBody))
    }
}
