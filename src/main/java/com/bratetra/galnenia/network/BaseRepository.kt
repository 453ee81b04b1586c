/*
 * Turns server responses and thrown exceptions into Result values for repository subclasses.
 * executeResponse and executeResponseWithMessage check the response code and run an optional
 * success or error block inside a coroutine scope. They then wrap the data or message in
 * Result.Success or Result.Error. safeCall runs a suspend call that already yields a Result and
 * turns any exception other than cancellation into a Result.Error with a user-facing message from
 * mapException.
 */
package com.bratetra.galnenia.network

import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException

open class BaseRepository {
    companion object {
        private const val TAG = "BaseRepository"
    }

    /**
     * Codes "0" and "200" count as success, but a success with null data still yields Result.Error
     * with the server message; three known failure codes get fixed messages and any other code
     * reuses the server message. The block runs before the result is built.
     */
    suspend fun <T> executeResponse(
        response: BaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): Result<T> {
        // coroutineScope gives the blocks a CoroutineScope receiver and waits for any children
        // they launch before returning.
        return coroutineScope {
            if (response.code == "0" || response.code == "200") {
                successBlock?.let { it() }
                val data = response.data
                if (data != null) {
                    Result.Success(data)
                } else {
                    Result.Error(IOException(response.message))
                }
            } else {
                errorBlock?.let { it() }
                when(response.code) {
                    "111001"->{ Result.Error(IOException("111001")) }
                    "110400"->{ Result.Error(IOException("用户无权发布此业务类型的POI")) }
                    "110202"->{ Result.Error(IOException("用户发布图片数量超出限制")) }
                    else->{Result.Error(IOException(response.message))}
                }
            }
        }
    }

    /**
     * 处理不返回Data的情况 (只关心是否成功与message)
     */
    suspend fun executeResponseWithMessage(
        response: BaseResponse<String>, successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): Result<String> {
        return coroutineScope {
            // Only "0" succeeds here; "200" is treated as an error, unlike in executeResponse.
            if (response.code == "0") {
                successBlock?.let { it() }
                Result.Success(response.message)
            } else {
                errorBlock?.let { it() }
                Result.Error(IOException(response.message))
            }
        }
    }

    /**
     * Branch order matters: UnknownHostException, SocketTimeoutException and ConnectException are
     * all IOExceptions, so they must be tested before the general IOException branch or their
     * specific messages would be lost.
     */
    private fun <T> mapException(e: Exception): Result.Error<T> {
        var ioExe: Exception? = null
        when (e) {
            is UnknownHostException -> {
                ioExe = UnknownHostException("网络连接不可用，请稍后重试！")
                return Result.Error(ioExe)
            }
            is TimeoutException -> {
                ioExe = TimeoutException("连接超时,请稍后再试")
                return Result.Error(ioExe)
            }
            is SocketTimeoutException -> {
                ioExe = SocketTimeoutException("连接超时,请稍后再试")
                return Result.Error(ioExe)
            }
            is ConnectException -> {
                ioExe = ConnectException("网络不给力，请稍候重试！")
                return Result.Error(ioExe)
            }
            is IOException -> {
                return Result.Error(IOException(e.message))
            }
            is JsonSyntaxException -> {
                ioExe = JsonSyntaxException("数据解析失败,请稍后再试")
                "JsonSyntaxException ${e.message}"
                return Result.Error(ioExe)
            }
            is HttpException -> {
                // Every Retrofit HTTP status failure becomes one generic message, and the status
                // code is dropped.
                return Result.Error(IOException("网络错误！"))
            }
            else -> {
                // Any other exception is rewrapped as an UnknownHostException that keeps the
                // original message, so callers see a network-style error.
                var exception: UnknownHostException = UnknownHostException(e.message)
                return Result.Error(exception)
            }
        }

    }

    /**
     * 取出响应中的data，data为空时返回null
     */
    private suspend fun <T : Any> unwrapData(response: BaseResponse<T>): Result<T>? {
        // Returns null rather than an error when data is null; an exception while reading data
        // becomes Result.Error with the server message.
        @Suppress("SwallowedException")
        return try {
            response.data?.let { data ->
                Result.Success(data)
            }
        } catch (ex: Exception) {
            Result.Error(IOException(response.message))
        }

    }

    /**
     * 异常转换统一处理
     *@param call 函数 并用suspend修饰
     * @param errorMessage 错误信息提示
     * @return 0.成功返回data 1.服务器返回失败 2.网络请求异常
     */
    suspend fun <T> safeCall(call: suspend () -> Result<T>, errorMessage: String): Result<T> {
        return try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mapException(e)
        }
    }
}
