/*
 * Fetches district data for flight records over the network: a district summary and a page of
 * scene spots, both requested with the same FlightRecordPageQuery. Each public fetch method passes
 * its private request method to safeCall from BaseRepository. Each request method switches to the
 * IO dispatcher, creates an ApiService from RetrofitClient and passes the API call's response to
 * executeResponse. No state is kept between calls.
 */
package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.bean.Page
import app.flight.bean.SceneSpot
import app.flight.model.FlightRecordPageQuery
import com.bratetra.galnenia.bean.fly.FlightDistrictDetailBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlightDistrictRepository : BaseRepository() {

    suspend fun fetchDistrictDetail(query: FlightRecordPageQuery): Result<FlightDistrictDetailBean> {
        return safeCall({
            requestDistrictDetail(query)
        }, "")
    }

    suspend fun fetchDistrictList(query: FlightRecordPageQuery): Result<Page<SceneSpot>> {
        return safeCall({
            requestDistrictList(query)
        }, "")
    }

    private suspend fun requestDistrictDetail(query: FlightRecordPageQuery): Result<FlightDistrictDetailBean> {
        return withContext(Dispatchers.IO) {
            // A new service is created on every request rather than being held in a field.
            val api = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            executeResponse(api.getDistrictSummary(query))
        }
    }

    private suspend fun requestDistrictList(query: FlightRecordPageQuery): Result<Page<SceneSpot>> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            executeResponse(api.getFlightHistoryPoiPage(query))
        }
    }
}
