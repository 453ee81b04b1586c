/*
 * Fetches flight-screen data over the network: an airplane configuration and nearby points of
 * interest, both requested with a CommonRequestBody, plus a music list that needs no input. Each
 * public fetch method passes its private request method to safeCall from BaseRepository. Each
 * request method switches to the IO dispatcher, creates an ApiService from RetrofitClient and
 * passes the API call's response to executeResponse. The class holds no fields, so the calls are
 * independent and may run in any order.
 */
package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.bean.AirplaneConfig
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.fly.FlightAroundPoiBean
import com.bratetra.galnenia.bean.fly.MusicListBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlightPoiRepository : BaseRepository() {

    suspend fun fetchFlightData(body: CommonRequestBody): Result<AirplaneConfig> {
        return safeCall({
            requestFlightData(body)
        }, "")
    }

    suspend fun fetchAroundPoi(body: CommonRequestBody): Result<FlightAroundPoiBean> {
        return safeCall({
            requestAroundPoi(body)
        }, "")
    }

    suspend fun fetchMusicList(): Result<List<MusicListBean>> {
        return safeCall({
            requestMusicList()
        }, "")
    }

    private suspend fun requestFlightData(body: CommonRequestBody): Result<AirplaneConfig> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            executeResponse(api.getAirPlaneDetail(body))
        }
    }

    private suspend fun requestAroundPoi(body: CommonRequestBody): Result<FlightAroundPoiBean> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            executeResponse(api.getFlightAroundPoi(body))
        }
    }

    /**
     * This request takes no parameters, so getMusicList is called without a request body.
     */
    private suspend fun requestMusicList(): Result<List<MusicListBean>> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            executeResponse(api.getMusicList())
        }
    }
}
