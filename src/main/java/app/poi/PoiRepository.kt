package app.poi

import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.poi.PlacePoiRequestBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result

// Each public call runs the matching private request through safeCall with an empty error message.
class PoiRepository : BaseRepository() {
    suspend fun checkStatus(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ verifyCommonBody(body) }, "")
    }
    /**
     * Runs verifyPoi, not a separate delete request, so callers get that request's Boolean result
     * under this name.
     */
    suspend fun deleteRequest(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ verifyPoi(body) }, "")
    }

    suspend fun submitPlacePoi(bean: PlacePoiRequestBean): Result<Boolean> {
        return safeCall({ submitPlacePoi2(bean) }, "")
    }

    /**
     * Unlike the Boolean calls, this one yields the PoiBean that publishDynamic2 returns.
     */
    suspend fun publishDynamic(body: PublishDynamicRequestBody): Result<PoiBean> {
        return safeCall({ publishDynamic2(body) }, "")
    }

    suspend fun submitRequest(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ submitCommonRequest(body) }, "")
    }

    /**
     * Yields whatever CommonRequestBody postCommonBody returns, wrapped in Result.
     */
    suspend fun fetchRequestBody(body: CommonRequestBody): Result<CommonRequestBody> {
        return safeCall({ postCommonBody(body) }, "")
    }

    suspend fun validateRequest(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ validateCommonRequest(body) }, "")
    }

    suspend fun confirmRequest(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ confirmCommonRequest(body) }, "")
    }

    /**
     * Pages come from fetchPoiPage4. queryPoiPage below uses queryPoiPage2 for the same result
     * type.
     */
    suspend fun fetchPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> {
        return safeCall({ fetchPoiPage4(body) }, "")
    }

    suspend fun queryPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> {
        return safeCall({ queryPoiPage2(body) }, "")
    }
}
