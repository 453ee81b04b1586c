/*
 * Wraps five order-related remote calls in suspend functions that each return a Result. Each
 * public fetch function passes a private request function to the inherited safeCall. That request
 * function switches to the IO dispatcher, gets the ApiService from the lazily obtained Retrofit
 * client, calls one endpoint with the caller's CommonRequestBody, and hands the reply to
 * executeResponse. The class has no fields of its own, so the fetch functions need no particular
 * call order.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.order.OrderDetailsBean
import com.bratetra.galnenia.bean.order.PrePayOrderBean
import com.bratetra.galnenia.bean.order.TradeFlowBean
import com.bratetra.galnenia.bean.order.VirtualCommodityBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderRepository : BaseRepository() {

    /**
     * Goes through the createOrder endpoint and reads its reply as OrderDetailsBean;
     * fetchOrderDetailsAlt reaches the same result type through getOrderDetail.
     */
    suspend fun fetchOrderDetails(
        request: CommonRequestBody
    ): Result<OrderDetailsBean> = safeCall({ requestOrderDetails(request) }, errorMessage = "")

    suspend fun fetchTradeFlow(
        request: CommonRequestBody
    ): Result<TradeFlowBean> = safeCall({ requestTradeFlow(request) }, errorMessage = "")

    suspend fun fetchOrderDetailsAlt(
        request: CommonRequestBody
    ): Result<OrderDetailsBean> = safeCall({ requestOrderDetailsAlt(request) }, errorMessage = "")

    /**
     * Goes through createUnifiedOrder and yields a PrePayOrderBean.
     */
    suspend fun fetchPrePayOrder(
        request: CommonRequestBody
    ): Result<PrePayOrderBean> = safeCall({ requestPrePayOrder(request) }, errorMessage = "")

    /**
     * Goes to getVipCommodityPage; the result is one page of VirtualCommodityBean items wrapped in
     * PageVO.
     */
    suspend fun fetchVirtualCommodities(
        request: CommonRequestBody
    ): Result<PageVO<VirtualCommodityBean>> = safeCall({ requestVirtualCommodities(request) }, errorMessage = "")

    // The requests below run on the IO dispatcher.
    private suspend fun requestOrderDetails(
        request: CommonRequestBody
    ): Result<OrderDetailsBean> = withContext(Dispatchers.IO) {
        // createService is called on every request instead of being kept in a field, so this class
        // holds no Retrofit state.
        val response = RetrofitClient.getLazyInstance()
            .createService(ApiService::class.java)
            .createOrder(request)
        // executeResponse, inherited from BaseRepository, produces the Result returned here; the
        // other four request functions end the same way.
        executeResponse(response)
    }

    private suspend fun requestOrderDetailsAlt(
        request: CommonRequestBody
    ): Result<OrderDetailsBean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getLazyInstance()
            .createService(ApiService::class.java)
            .getOrderDetail(request)
        executeResponse(response)
    }

    private suspend fun requestTradeFlow(
        request: CommonRequestBody
    ): Result<TradeFlowBean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getLazyInstance()
            .createService(ApiService::class.java)
            .createTradeFlow(request)
        executeResponse(response)
    }

    private suspend fun requestPrePayOrder(
        request: CommonRequestBody
    ): Result<PrePayOrderBean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getLazyInstance()
            .createService(ApiService::class.java)
            .createUnifiedOrder(request)
        executeResponse(response)
    }

    private suspend fun requestVirtualCommodities(
        request: CommonRequestBody
    ): Result<PageVO<VirtualCommodityBean>> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getLazyInstance()
            .createService(ApiService::class.java)
            .getVipCommodityPage(request)
        executeResponse(response)
    }
}
