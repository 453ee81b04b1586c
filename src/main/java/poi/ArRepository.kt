/*
 * Fetches AR model details, pages of AR models and the earth's scene JSON list through three POST
 * endpoints. Each fetch runs its suspend call on Dispatchers.IO, passes the BaseResponse to the
 * inherited executeResponse and wraps that in the inherited safeCall, so callers get a Result
 * rather than the raw response. Nothing is kept between calls.
 */
package poi

import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.earth.SceneJsonData
import com.bratetra.galnenia.bean.unity.ar.ModelDetailBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.BaseResponse
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST

/** AR models (shown in Unity) and the earth's scene JSON list, from the app's backend. */
class ArRepository : BaseRepository() {

    interface ArApi {
        @POST("ar-model/detail")
        suspend fun getModelDetail(@Body body: CommonRequestBody): BaseResponse<ModelDetailBean>

        @POST("ar-model/page")
        suspend fun getModelPage(@Body body: CommonRequestBody): BaseResponse<PageVO<ModelDetailBean>>

        @POST("scene-json/list")
        suspend fun getSceneJsonList(@Body body: CommonRequestBody): BaseResponse<List<SceneJsonData>>
    }

    /**
     * Asks RetrofitClient for an ArApi implementation on every fetch; this class holds no cached
     * instance.
     */
    private fun api(): ArApi = RetrofitClient.getInstance().create(ArApi::class.java)

    /**
     * The caller's request body is sent unchanged; all three endpoints take the same
     * CommonRequestBody type.
     */
    suspend fun fetchModelDetail(body: CommonRequestBody): Result<ModelDetailBean> =
        safeCall({ withContext(Dispatchers.IO) { executeResponse(api().getModelDetail(body)) } }, "")

    suspend fun fetchModelList(body: CommonRequestBody): Result<PageVO<ModelDetailBean>> =
        safeCall({ withContext(Dispatchers.IO) { executeResponse(api().getModelPage(body)) } }, "")

    suspend fun fetchSceneJsonList(body: CommonRequestBody): Result<List<SceneJsonData>> =
        safeCall({ withContext(Dispatchers.IO) { executeResponse(api().getSceneJsonList(body)) } }, "")
}
