/*
 * Fetches interactive-video detail, a paged interactive-video list and game-end info from the
 * backend. Each public method passes a private request function to the inherited safeCall with an
 * empty-string second argument. That private function runs on the IO dispatcher, gets ApiService
 * from RetrofitClient's lazy instance, calls one endpoint with the caller's body, and converts the
 * response through the inherited executeResponse. The public return types are nullable, so callers
 * must handle null.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.game.GameEndInfo
import com.bratetra.galnenia.bean.game.InteractVideoBean
import com.bratetra.galnenia.bean.game.InteractVideoDetail
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 互动视频仓库：
 * 1) 拉取互动视频详情
 * 2) 拉取互动视频分页列表
 * 3) 拉取游戏结束信息
 */
class InteractVideoRepository :
    BaseRepository() {
    /**
     * 拉取互动视频详情。
     */
    suspend fun getInteractVideoDetail(body: CommonRequestBody): Result<InteractVideoDetail>? =
        safeCall({ requestInteractVideoDetail(body) }, "")

    /**
     * 拉取互动视频分页列表。
     */
    suspend fun getInteractVideoList(body: CommonRequestBody): Result<PageVO<InteractVideoBean>>? =
        safeCall({ requestInteractVideoList(body) }, "")

    /**
     * 拉取游戏结束信息。
     */
    suspend fun getGameEndInfo(body: CommonRequestBody): Result<GameEndInfo>? =
        safeCall({ requestGameEndInfo(body) }, "")
    private suspend fun requestInteractVideoDetail(body: CommonRequestBody): Result<InteractVideoDetail> {
        // The blocking Retrofit call runs on Dispatchers.IO, and withContext hands the result back
        // in the caller's context.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).getInteractVideoDetail(body)
            executeResponse(response)
        }
    }
    private suspend fun requestInteractVideoList(body: CommonRequestBody): Result<PageVO<InteractVideoBean>> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).getInteractVideoPage(body)
            executeResponse(response)
        }
    }


    private suspend fun requestGameEndInfo(body: CommonRequestBody): Result<GameEndInfo> {
        return withContext(Dispatchers.IO) {
            // Game-end info comes from the endSatelliteRound endpoint, which receives the same
            // body unchanged.
            val response = RetrofitClient.getLazyInstance().createService(
                ApiService::class.java
            ).endSatelliteRound(body)
            executeResponse(response)
        }
    }

}
