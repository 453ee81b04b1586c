/*
 * Fetches weather detail in the same way as the travel calls: loadWeatherDetail passes
 * fetchWeatherDetail to BaseRepository's safeCall, and the fetch calls fetchWeather on
 * Dispatchers.IO and converts the response with executeResponse.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.weather.WeatherDetailBean
import com.bratetra.galnenia.bean.weather.WeatherRequestBody
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherApi: BaseRepository(){
    suspend fun loadWeatherDetail(body: WeatherRequestBody): Result<WeatherDetailBean?>? {
        return safeCall({
            fetchWeatherDetail(body)
        }, "")
    }
    private suspend fun fetchWeatherDetail(body: WeatherRequestBody?): Result<WeatherDetailBean?> {
        return withContext(Dispatchers.IO) {
            // fetchWeather takes a full address as its first argument along with the body, so this
            // call names its target directly.
            val response =RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).fetchWeather("https://forecast.example/gfs-weather/weatherData/wd/",body)
            executeResponse(response)
        }
    }
}
