/*
 * Runs three chat network calls as suspend functions. Each public method passes a private request
 * lambda to safeCall from BaseRepository. That request moves to the IO dispatcher, asks
 * RetrofitClient for an ApiService, calls one endpoint and turns the response into a Result with
 * executeResponse. The repository holds no state of its own.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.GroupListReq
import com.bratetra.galnenia.bean.path.SendMessageBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@description:聊天
 */
class ChatRepository : BaseRepository() {

    /**
     * 外面调这个
     */
    suspend fun queryGroupList(req: GroupListReq): Result<List<ChatDataBean>> {
        // safeCall runs the lambda, so this method adds no error handling of its own.
        return safeCall(
            call = { requestGroupList(req) },
            ""
        )
    }

    /**
     * 外面调这个
     */
    suspend fun queryCommonResult(body: CommonRequestBody): Result<String> {
        return safeCall(
            call = { requestCommonResult(body) },
            ""
        )
    }

    /**
     * 获取列表接口
     */
    private suspend fun requestGroupList(req: GroupListReq): Result<List<ChatDataBean>> {
        // withContext runs the request on the IO dispatcher and returns its Result to the caller's
        // context.
        return withContext(Dispatchers.IO) {
            // The service is fetched from RetrofitClient on every call, not kept in a field.
            val response = RetrofitClient.get()
                .createService(ApiService::class.java)
                .getChatGroupList(req)
            // The type argument sets what executeResponse reads the response body as.
            executeResponse<List<ChatDataBean>>(
                response
            )
        }
    }


    /**
     * 通用请求接口
     */
    private suspend fun requestCommonResult(body: CommonRequestBody): Result<String> {
        return withContext(Dispatchers.IO) {
            // The common body is sent to the markGroupRead endpoint.
            val response = RetrofitClient.get()
                .createService(ApiService::class.java)
                .markGroupRead(body)
            executeResponse<String>(
                response
            )
        }
    }

    /**
     * 发送消息请求
     */
    private suspend fun requestSendMessage(bean: SendMessageBean): Result<ChatDataBean> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.get()
                .createService(ApiService::class.java)
                .sendGroupMessage(bean)
            executeResponse<ChatDataBean>(
                response
            )
        }
    }

    /**
     * 外面调这个
     */
    suspend fun sendMessage(bean: SendMessageBean): Result<ChatDataBean> {
        // Like the other public methods, this only wraps the private request in safeCall.
        return safeCall(
            call = { requestSendMessage(bean) },
            ""
        )
    }
}
