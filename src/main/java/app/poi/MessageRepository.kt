/*
 * Message data is loaded from a remote API and returned as Result values. Each public suspend
 * method hands a private remote method to safeCall. Each remote method switches to Dispatchers.IO,
 * gets an ApiService from RetrofitClient's lazy instance, calls one endpoint and passes the
 * response to executeResponse. No state is shared between calls.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.message.MsgBean
import com.bratetra.galnenia.bean.message.MsgStaticsBean
import com.bratetra.galnenia.bean.message.MsgSystemDetailBean
import com.bratetra.galnenia.bean.message.MsgSystemListBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageRepository: BaseRepository() {

    /**
     * The lambda defers the network call so that safeCall decides when it runs.
     */
    suspend fun fetchStatics(): Result<MsgStaticsBean>{
        return safeCall(
            {fetchStaticsRemote()},
            ""
        )
    }

    /**
     * The caller builds the request body, and it is forwarded to the endpoint unchanged.
     */
    suspend fun fetchMessageList(body: CommonRequestBody):Result<PageVO<MsgBean>>{
        return safeCall(
            call = {fetchMessageListRemote(body)},
            errorMessage = ""
        )
    }

    suspend fun fetchSystemDetail(body: CommonRequestBody): Result<MsgSystemDetailBean>{
        return safeCall(
            call = {fetchSystemDetailRemote(body)},
            errorMessage = ""
        )
    }

    suspend fun fetchSystemList(): Result<MsgSystemListBean>{
        return safeCall(
            call = {fetchSystemListRemote()},
            errorMessage = ""
        )
    }
    /**
     * Despite the name, the Boolean comes from the clearAllReadMessages endpoint, so calling this
     * method invokes that endpoint on the server.
     */
    suspend fun fetchStatus(): Result<Boolean>{
        return safeCall(
            call = {fetchStatusRemote()},
            errorMessage = ""
        )

    }




    /**
     * The last expression of the withContext block is the block's result, so executeResponse's
     * Result is returned directly.
     */
    private suspend fun fetchStatusRemote(): Result<Boolean> {
        return withContext(Dispatchers.IO){
            // A service proxy is created on every call rather than kept in a field.
            var paraAll = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            val map = CommonRequestBody()
            executeResponse(paraAll.clearAllReadMessages(map))
        }
    }

    /**
     * Takes no parameters, so the request is always a default-constructed CommonRequestBody.
     */
    private suspend fun fetchStaticsRemote(): Result<MsgStaticsBean>{
        return withContext(Dispatchers.IO){
            var paraAll = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            val map =CommonRequestBody()
            executeResponse(paraAll.getMessageReadStatistics(map),)
        }
    }

    private suspend fun fetchMessageListRemote(body: CommonRequestBody): Result<PageVO<MsgBean>>{
        return withContext(Dispatchers.IO){
            var paraAll = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(paraAll.getMessageBizPage(body))

        }
    }

    private suspend fun fetchSystemDetailRemote(body: CommonRequestBody): Result<MsgSystemDetailBean>{
        return withContext(Dispatchers.IO){
            var paraAll = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(paraAll.getSystemMessageDetail(body))
        }
    }

    private suspend fun fetchSystemListRemote(): Result<MsgSystemListBean>{
        return withContext(Dispatchers.IO){
            var paraAll = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            // Like the statics and status calls, this sends a default body, so callers cannot
            // choose a page or filter.
            var body =CommonRequestBody()
            executeResponse(paraAll.getSystemMessagePage(body))
        }
    }

}
