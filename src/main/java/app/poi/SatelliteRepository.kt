/*
 * Fetches satellite attribute lists and orbit values computed from two TLE lines through the
 * shared Retrofit client. Each public method wraps its private fetch in safeCall. The fetch runs
 * on the IO dispatcher and passes the service call to executeResponse, which yields the Result. No
 * state is kept between calls.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.satellite.SatelliteListRequestBody
import com.bratetra.galnenia.bean.satellite.SatelliteListResponseBean
import com.bratetra.galnenia.bean.satellite.TGOrbitBean
import com.bratetra.galnenia.bean.satellite.TGRequestBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SatelliteRepository : BaseRepository() {

    suspend fun getSatelliteList(body: SatelliteListRequestBody):Result<SatelliteListResponseBean>
        = safeCall({ fetchSatelliteList(body) }, "")

    suspend fun getTgOrbits(bean: TGRequestBean): Result<List<TGOrbitBean>>
        = safeCall({ fetchTgOrbits(bean) }, "")


    /**
     * 查询卫星核属性数据
     */
    private suspend fun fetchSatelliteList(body: SatelliteListRequestBody):Result<SatelliteListResponseBean> {
        // Moves the blocking network call off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            // A new service is created from the client on every call.
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getSatelliteList(body))
        }
    }

    /**
     * 获取探功轨道值
     */
    private suspend fun fetchTgOrbits(bean: TGRequestBean):Result<List<TGOrbitBean>> {
        return withContext(Dispatchers.IO) {
            // The bean's two TLE lines, time range and step are forwarded unchanged as named
            // arguments.
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getTleOrbit("https://api.example/station_xian_api/v1/api/alg/orbit/calOrbitByTle",
                    tleLineOne = bean.tleLineOne,tleLineTwo = bean.tleLineTwo,startTime = bean.startTime,
                    endTime = bean.endTime,step = bean.step))
        }
    }



}
