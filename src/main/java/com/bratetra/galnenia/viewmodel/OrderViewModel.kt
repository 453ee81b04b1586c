/*
 * Exposes order lookups to the UI. Each public method launches a coroutine in viewModelScope,
 * calls one OrderRepository fetch and, on Result.Success, stores the payload in its own
 * MutableLiveData for observers. On Result.Error every method shows the exception message through
 * ToastHelper. Only loadOrder, loadTradeFlow and loadPrePayOrder also set failure. The holders
 * share no state, so the methods can be called in any order.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.poi.OrderRepository
import app.util.ToastHelper
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.order.OrderDetailsBean
import com.bratetra.galnenia.bean.order.PrePayOrderBean
import com.bratetra.galnenia.bean.order.TradeFlowBean
import com.bratetra.galnenia.bean.order.VirtualCommodityBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class OrderViewModel : ViewModel() {
    val repository = OrderRepository()
    var virtualCommodities = MutableLiveData<List<VirtualCommodityBean>>()
    var orderDetails = MutableLiveData<OrderDetailsBean>()
    /**
     * Separate from orderDetails: it is filled only by queryOrderDetail, which reads
     * fetchOrderDetailsAlt instead of fetchOrderDetails.
     */
    var orderDetail = MutableLiveData<OrderDetailsBean>()
    var tradeFlow = MutableLiveData<TradeFlowBean>()
    var prePayOrder = MutableLiveData<PrePayOrderBean>()
    /**
     * Set to true on error by loadOrder, loadTradeFlow and loadPrePayOrder. No method here sets it
     * back to false, so once it is true it stays true.
     */
    var failure = MutableLiveData<Boolean>()

    fun loadOrder(body
                  : CommonRequestBody) {
        viewModelScope.launch {
            // On success only orderDetails changes, and orderDetail is left untouched.
            when (val detailResult = repository.fetchOrderDetails(body)) {
                is Result.Success -> {
                    orderDetails.value = detailResult.data
                }
                is Result.Error -> {
                    failure.value = true
                    ToastHelper.show(detailResult.exception.message)
                }
            }
        }
    }

    /**
     * 查询订单详情
     * @param req CommonRequestBody 请求参数
     */
    fun queryOrderDetail(req: CommonRequestBody) {
        viewModelScope.launch {
            when (val detailResult = repository.fetchOrderDetailsAlt(req)) {
                is Result.Success -> {
                    orderDetail.value = detailResult.data
                }
                is Result.Error -> {
                    // Unlike loadOrder, a failure here only shows the toast and leaves failure
                    // unchanged.
                    ToastHelper.show(detailResult.exception.message)
                }
            }
        }

    }

    /**
     * 查询交易流水
     * @param req CommonRequestBody 请求参数
     */
    fun loadTradeFlow(req: CommonRequestBody) {
        viewModelScope.launch {
            when (val detailResult = repository.fetchTradeFlow(req)) {
                is Result.Success -> {
                    tradeFlow.value = detailResult.data
                }
                is Result.Error -> {
                    // Observers of failure cannot tell which of the three failing calls set it.
                    failure.value = true
                    ToastHelper.show(detailResult.exception.message)
                }
            }
        }
    }
    /**
     * 获取预支付订单
     * @param req CommonRequestBody 请求参数
     */
    fun loadPrePayOrder(req: CommonRequestBody) {
        viewModelScope.launch {
            when (val result = repository.fetchPrePayOrder(req)) {
                is Result.Success -> {
                    prePayOrder.value = result.data
                }
                is Result.Error -> {
                    failure.value = true
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }


    fun loadVirtualCommodities() {
        viewModelScope.launch {
            // Always asks for the first page of 20 items. Only result.data.items is kept, so later
            // pages are never fetched.
            val body = CommonRequestBody()
            body.ps = 20
            body.pn = 1
            when (val result = repository.fetchVirtualCommodities(body)) {
                is Result.Success -> {
                    virtualCommodities.value = result.data.items
                }
                is Result.Error -> {
                    // As in queryOrderDetail, failure is not set here, and virtualCommodities
                    // keeps its previous list.
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }
}
