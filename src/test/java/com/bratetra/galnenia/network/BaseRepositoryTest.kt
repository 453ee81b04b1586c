/*
 * Checks how BaseRepository turns a BaseResponse or a thrown exception into a Result. The tests
 * call executeResponse and safeCall directly inside runBlocking, with no Android runtime.
 */
package com.bratetra.galnenia.network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.UnknownHostException

/** How server answers and failed calls become a Result for the view models. */
class BaseRepositoryTest {
    private val repository = BaseRepository()

    @Test
    fun successCodesWithDataGiveSuccess() = runBlocking {
        // Code 200 with data present must give a Success carrying that data unchanged.
        val result = repository.executeResponse(BaseResponse("200", "ok", "data"))
        assertEquals("data", (result as Result.Success).data)
    }

    @Test
    fun missingDataAndErrorCodesGiveErrorsWithTheMessage() = runBlocking {
        val noData = repository.executeResponse(BaseResponse<String>("0", "empty", null))
        assertEquals("empty", (noData as Result.Error).exception.message)
        // For 110400 the expected message is not the response's own x but a fixed text, while for
        // 500 the server's message passes through as it is.
        val known = repository.executeResponse(BaseResponse<String>("110400", "x", null))
        assertEquals("用户无权发布此业务类型的POI", (known as Result.Error).exception.message)
        val other = repository.executeResponse(BaseResponse<String>("500", "server down", null))
        assertEquals("server down", (other as Result.Error).exception.message)
    }

    @Test
    fun failedCallsAreMappedToUserMessages() = runBlocking {
        // The call throws UnknownHostException; the Error keeps that exception type but carries
        // the user-facing message checked below.
        val result = repository.safeCall<String>({ throw UnknownHostException("host") }, "")
        val error = (result as Result.Error).exception
        assertTrue(error is UnknownHostException)
        assertEquals("网络连接不可用，请稍后重试！", error.message)
    }
}
