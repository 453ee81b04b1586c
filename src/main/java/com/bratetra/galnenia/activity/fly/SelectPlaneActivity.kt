/*
 * Shows a paged list of airplanes with a detail panel for the selected one, caches each plane's 3D
 * model, and unlocks paid planes through a chained payment flow. Selecting a plane fills the
 * detail panel and sets the confirm button's label, and that label later decides what a confirm
 * tap does: open airline selection, offer membership, or start payment. Payment runs through
 * OrderViewModel as order creation, then trade flow, then a prepay order, then Alipay or WeChat,
 * then an order-status query, with each observer firing the next request. The order ids, channel
 * and payStatus fields are shared across these steps. Alipay results come back through payHandler
 * and other results through getPayEvent.
 */
package com.bratetra.galnenia.activity.fly

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.adapter.fly.SelectPlaneAdapter
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.order.CommodityItemBean
import com.bratetra.galnenia.databinding.ActivitySelectPlaneBinding
import com.bratetra.galnenia.network.viewmodel.SelectAirplaneViewModel
import com.bratetra.galnenia.pop.NotMemberPop
import com.bratetra.galnenia.pop.PayChoosePop
import com.bratetra.galnenia.viewmodel.OrderViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.flight.bean.AirplaneConfig
import app.common.AppConfig
import app.common.UserSession
import app.media.event.FlightHomeEvent
import app.media.event.IntHolder6 as PayEvent
import app.util.DensityUtil
import app.util.ImageLoadUtils
import app.util.PayResult
import app.util.ToastHelper
import api.DownloadListener
import api.ModelDownloader
import com.lxj.xpopup.interfaces.SimpleCallback
import prefs.PreferenceStore
import app.log.DebugLog
import com.lxj.xpopup.XPopup
import java.io.File

class SelectPlaneActivity : BaseVbActivity<ActivitySelectPlaneBinding>() {

    private val selectAirplaneViewModel by viewModels<SelectAirplaneViewModel>()//飞机选择ViewModel

    private lateinit var adapter: SelectPlaneAdapter
    /**
     * Written only by showAirplaneDetail; read by the confirm tap and showChoosePop, so it always
     * matches the detail panel on screen.
     */
    var selectedAirplane: AirplaneConfig? = null//当前选中的飞机
    /**
     * Filled from the created order's details; while it is null, queryOrder does nothing and no
     * status check happens.
     */
    var orderId: String? = null//用户订单ID
    /**
     * Stored when the trade flow is requested, so retryPayment can request a new trade flow for
     * the same order without creating another.
     */
    var omsOrderId: String? = null//oms订单ID
    private val orderViewModel by viewModels<OrderViewModel>()//订单viewModel
    private var notMemberPop: NotMemberPop? = null//非会员弹窗
    /**
     * Sent as channelCode in both the trade-flow and prepay requests; the payment choice popup
     * sets it before createOrder, so both requests use the same channel.
     */
    private var payChannel = "1"//1阿里支付 2微信支付
    /**
     * Read only when the loading popup is first built, so setting it later has no effect on an
     * existing popup.
     */
    private var loadingListener: SimpleCallback? = null
    private var loadingPopup: LoadingPopupView? = null
    private val payMessageWhat = 1//支付请求码
    /**
     * Set by both the Alipay handler and getPayEvent. The result panel's main button reads it: 0
     * closes the panel and reloads the list, and any other value retries payment.
     */
    var payStatus: Int = -1//-1初始值 0成功 1失败
    @SuppressLint("HandlerLeak")//抑制Handler可能导致内存泄漏的Lint警告
    private val payHandler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payMessageWhat) {//支付宝支付结果
                @Suppress("UNCHECKED_CAST")
                val resultMap = msg.obj as Map<String, String>
                val payResult = PayResult(resultMap)
                payResult.parse()
                val resultStatus = payResult.resultStatus
                // Only this exact result status counts as success; any other status, including a
                // null one, shows the failure panel.
                if (TextUtils.equals(
                        resultStatus,
                        "9000"
                    )
                ) {
                    payStatus = 0//支付成功
                    // Paid is not assumed from the SDK result; the order status from the server
                    // decides whether the success panel appears.
                    queryOrder()//轮询订单状态
                } else {
                    payStatus = 1//支付失败
                    ToastHelper.show("支付失败!")
                    showPayFailed()
                }
            }
        }
    }

    /**
     * Runs on every resource lookup, so density is re-applied each time resources are read, not
     * only once at startup.
     */
    override fun getResources(): Resources? {
        //行代码的目的是确保在应用程序的UI设计和实际显示的屏幕尺寸之间保持一致性。
        val screenWidth = AutoSizeConfig.getInstance().screenWidth//当前设备的屏幕宽度。
        val screenHeight = AutoSizeConfig.getInstance().screenHeight//当前设备的屏幕高度。
        AutoSizeCompat.autoConvertDensity(
            super.getResources(),
            812f,
            screenWidth > screenHeight
        )//按设计尺寸812调整Resources的显示密度，横屏时以宽度为基准
        return super.getResources()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply { init() }.init()
        registerEventBus()
        bindClickListeners()//给View绑定事件
        initRecyclerView()
    }

    override fun initData() {
        //模型下载
        if (UserSession.downloadedModels == null) {
            val downloader = ModelDownloader(this)
            downloader.downloadMissingModels()
        }
        refreshAirplanes()
        // The loading popup shown here is closed by the list observer on success or by the
        // loadingLiveData observer on failure.
        showLoading()//显示Loading
    }

    override fun observeViewModels() {
        selectAirplaneViewModel.apply {
            listLiveData.observe(this@SelectPlaneActivity) { airplanes ->
                //预下载飞机模型
                for (airplane in airplanes) {
                    // Each list emission starts a download for every airplane that has a model
                    // URL. The same URL can be requested again when the list is re-emitted.
                    val modelUrl = airplane.modelUrl
                    if (modelUrl != null) {
                        val downloader = ModelDownloader(this@SelectPlaneActivity)
                        downloader.download(modelUrl, object : DownloadListener {
                            override fun onError(errorCode: Int) {
                                ToastHelper.show("模型缓存失败！")
                            }

                            override fun onStart() {
                            }

                            override fun onProgress(progress: Long) {
                            }

                            override fun onComplete() {
                            }

                            override fun onSuccess(file: File) {
                                //添加新下载的模型名
                                val downloadedModels = mutableListOf<String>()
                                UserSession.downloadedModels?.let {
                                    downloadedModels.addAll(it)
                                }
                                downloadedModels.add(
                                    file.name
                                )
                                UserSession.downloadedModels = downloadedModels
                            }

                            override fun onCanceled() {
                                ToastHelper.show("模型缓存失败！")
                            }
                        })
                    }
                }
                //请求数据成功
                dismissLoading()//请求数据成功取消Loading
                // Every emission selects its first entry, so a refresh or a loaded page also
                // resets the detail panel and the confirm label to the first airplane.
                if (airplanes.isNotEmpty()) {
                    showAirplaneDetail(airplanes[0])//自动浏览第一个飞机
                }
                //刷新加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.setList(airplanes)
                adapter.loadMoreModule.loadMoreComplete()
            }

            // Any emission here is treated as a failed load: paging stays off and the footer shows
            // the failure state until the next refresh.
            loadingLiveData.observe(this@SelectPlaneActivity) {
                //请求数据失败
                dismissLoading()
                adapter.loadMoreModule.isEnableLoadMore = false
                adapter.loadMoreModule.loadMoreFail()
                ToastHelper.show("加载失败")
            }

            // A true value marks the last page; paging stays disabled until refreshAirplanes or
            // another list emission turns it back on.
            emptyLiveData.observe(this@SelectPlaneActivity) {
                if (it) {
                    adapter.loadMoreModule.isEnableLoadMore = false
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        orderViewModel.apply {
            // Step one of payment: the created order gives the orderId used later by queryOrder
            // and the omsOrderId that starts the trade-flow request.
            orderDetails.observe(this@SelectPlaneActivity){ orderDetail ->
                val id = orderDetail.orderId
                if (id != null) {
                    orderId = id
                }
                val omsId = orderDetail.omsOrderId
                if (omsId != null) {
                    getPayTradeFlow(omsId)
                }
            }
            // Step two: a trade flow id triggers the prepay request; a null id ends the chain with
            // the loading popup still shown.
            tradeFlow.observe(this@SelectPlaneActivity) { tradeFlow ->
                val tradeFlowId = tradeFlow.tradeFlowId
                if (tradeFlowId != null) {
                    getPayUnifiedOrder(tradeFlowId)
                }
            }
            // Step three: an Alipay order string takes priority. WeChat is called only if all four
            // fields are non-null; otherwise nothing further happens beyond closing the loading
            // popup.
            prePayOrder.observe(this@SelectPlaneActivity) { prePayOrder ->
                dismissLoading()
                prePayOrder.alipayOrderStr?.let {
                    alipay(it)
                    return@observe
                }
                prePayOrder.wxObjectRes?.let {
                    val prepayId = it.prepayId
                    val nonceStr = it.nonceStr
                    val timestamp = it.timestamp
                    val sign = it.sign
                    if (prepayId != null && nonceStr != null && timestamp != null && sign != null) {
                        wechatPay(prepayId, nonceStr, timestamp, sign)
                        return@observe
                    }
                }
            }
            // Final step: only statuses 3 and 10 are shown as paid. Switching the label to the
            // choose-airline text means the next confirm tap opens airline selection. Any other
            // status only closes the loading popup.
            orderDetail.observe(this@SelectPlaneActivity) { orderDetail ->
                val orderStatus = orderDetail.orderStatus?.toInt()
                if (orderStatus != null) {
                    dismissLoading()
                    when (orderStatus) {
                        3, 10 -> {
                            ToastHelper.show("支付完成!")
                            binding.tvConfirm.text = getString(R.string.str_choose_airline)
                            showPaySuccess()
                        }
                    }
                }
            }
            // Any failure from these requests only closes the loading popup; no message is shown
            // and the chain stops.
            failure.observe(this@SelectPlaneActivity) {
                dismissLoading()
            }
        }
    }

    /**
     * Value 0 queries the order; -2 only shows a toast and leaves the result panel hidden; 1 shows
     * the failure panel. Any other value is stored in payStatus without further action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPayEvent(event: PayEvent) {//设置.MAIN使事件回调在主线程上执行：
        DebugLog.d("event.status = ${event.value}")
        payStatus = event.value
        DebugLog.d("payStatus = $payStatus")
        when (event.value) {
            0 -> {
                queryOrder()//轮询订单状态
            }
            -2 -> {
                ToastHelper.show("支付取消")
            }
            1 -> {
                ToastHelper.show("支付失败")
                showPayFailed()
            }
        }
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The button's label, set by showAirplaneDetail or by a paid order status, selects one of
        // three actions. Nothing happens if no airplane has been selected yet.
        binding.llConfirm.setOnClickListener {
            if (selectedAirplane != null) {
                // Airline selection needs the model's local file name to be recorded in
                // UserSession.downloadedModels; otherwise a download is started and the tap ends.
                if (binding.tvConfirm.text == getString(R.string.str_choose_airline)) {
                    val modelUrl = selectedAirplane!!.modelUrl
                    val localFile = if (modelUrl != null) {
                        //获取已下载模型
                        ModelDownloader(this@SelectPlaneActivity).localFile(modelUrl)
                    } else null
                    val downloadedModels = UserSession.downloadedModels
                    // localFile is null when the plane has no model URL. A null downloadedModels
                    // also falls through to the else branch.
                    if (localFile != null && downloadedModels != null) {
                        // The file exists in name only until onSuccess has recorded it, so an
                        // unfinished or failed download is re-requested here.
                        if (!downloadedModels.contains(localFile.name)) {
                            ToastHelper.show("模型下载未完成，请稍后再试！")
                            val modelUrl = selectedAirplane!!.modelUrl
                            if (modelUrl != null) {
                                ModelDownloader(this@SelectPlaneActivity).download(modelUrl, object : DownloadListener {
                                    override fun onError(errorCode: Int) {
                                        ToastHelper.show("下载失败！")
                                    }

                                    override fun onStart() {
                                        ToastHelper.show("开始下载缺失模型")
                                    }

                                    override fun onProgress(progress: Long) {
                                    }

                                    override fun onComplete() {
                                    }

                                    override fun onSuccess(file: File) {
                                        //添加新下载的模型名
                                        val downloadedModels = mutableListOf<String>()
                                        UserSession.downloadedModels?.let {
                                            downloadedModels.addAll(it)
                                        }
                                        downloadedModels.add(
                                            file.name
                                        )
                                        UserSession.downloadedModels = downloadedModels
                                        ToastHelper.show("下载完成！")
                                    }

                                    override fun onCanceled() {
                                        ToastHelper.show("下载失败！")
                                    }
                                })
                            }
                            // The tap ends here; after the download succeeds, the user must tap
                            // again to continue.
                            return@setOnClickListener
                        }
                    } else {
                        ToastHelper.show("模型下载未完成，请稍后再试！")
                        val modelUrl = selectedAirplane!!.modelUrl
                        if (modelUrl != null) {
                            ModelDownloader(this@SelectPlaneActivity).download(modelUrl, object : DownloadListener {
                                override fun onSuccess(file: File) {
                                    //添加新下载的模型名
                                    val downloadedModels = mutableListOf<String>()
                                    UserSession.downloadedModels?.let {
                                        downloadedModels.addAll(it)
                                    }
                                    downloadedModels.add(
                                        file.name
                                    )
                                    UserSession.downloadedModels = downloadedModels
                                    ToastHelper.show("下载完成！")
                                }

                                override fun onError(errorCode: Int) {
                                    ToastHelper.show("下载失败！")
                                }

                                override fun onStart() {
                                    ToastHelper.show("开始下载缺失模型")
                                }

                                override fun onProgress(progress: Long) {
                                }

                                override fun onComplete() {
                                }

                                override fun onCanceled() {
                                    ToastHelper.show("下载失败！")
                                }
                            })
                        }
                        return@setOnClickListener
                    }
                    // The local file is attached to the selected plane so the next screen gets the
                    // cached model.
                    selectedAirplane?.modelLocalFile = localFile
                    SelectAirlineActivity.launch(this, selectedAirplane)
                } else if (binding.tvConfirm.text == getString(R.string.str_vip_free_unlock)) {
                    showNotMemberPop()
                } else {
                    showChoosePop()
                }
            }
        }

        // After success the list is reloaded so the plane's new ownership is shown. After failure
        // or cancel, payment is retried on the same order.
        binding.clPayStatus.tvAgain.setOnClickListener {
            if (payStatus == 0) {
                ToastHelper.show("恭喜您支付成功")
                binding.clPayStatus.rootView.visibility = View.GONE
                refreshAirplanes()
            } else {
                retryPayment()
            }
        }

        // Only hides the panel and restores the status bar text colour; payStatus and the order
        // ids stay as they were.
        binding.clPayStatus.tvCancel.setOnClickListener {
            binding.clPayStatus.rootView.visibility = View.GONE
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(true)
                init()
            }.init()
        }
    }
    /**
     * 请求阿里支付
     */
    private fun alipay(alipayOrderStr: String) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is posted to payHandler to get back to the main thread.
        val alipayRunnable = object : Runnable {
            override fun run() {
                val alipay = PayTask(this@SelectPlaneActivity)
                // The true flag asks the Alipay SDK to show its own loading indicator while the
                // payment starts.
                val resultMap = alipay.payV2(alipayOrderStr, true)
                val msg = Message().apply {
                    what = payMessageWhat
                    obj = resultMap
                }
                payHandler.sendMessage(msg)
            }
        }
        Thread(alipayRunnable).start()
    }

    private fun initRecyclerView() {
        adapter = SelectPlaneAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        // A tap shows that plane's details and scrolls it to 60dp below the top of the list, so
        // the chosen item stays in view.
        adapter.setOnItemClickListener { adapter, _, position ->
            showAirplaneDetail(adapter.data[position] as AirplaneConfig)
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position, DensityUtil.dp2px(this, 60)
            )
        }

        //加载更多相关
        adapter.loadMoreModule.apply {
            // Together with disabling auto load, the next page is requested only when the user
            // triggers the load-more footer, even if the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true//启用加载更多功能，即使不满页面也可以加载更多
            isAutoLoadMore = false//禁用自动加载更多功能
            setOnLoadMoreListener {//设置加载更多功能的监听器
                loadNextAirplanePage()
            }
        }
    }

    /**
     * 加载下一页
     */
    private fun loadNextAirplanePage() {
        // Disabled before each request so the footer cannot fire again while a page is loading;
        // the list observer turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        selectAirplaneViewModel.loadAirplanes(false)
    }

    private fun refreshAirplanes() {
        adapter.loadMoreModule.isEnableLoadMore = false
        // True asks the view model for a reload from the start; false, in loadNextAirplanePage,
        // asks for the next page.
        selectAirplaneViewModel.loadAirplanes(true)
    }

    /**
     * 生成支付订单
     */
    private fun createOrder(modelId: String) {
        // The order holds one commodity with quantity 1 for the current user. The response arrives
        // in the orderDetails observer, which starts the trade flow.
        showLoading()
        val commodities = mutableListOf<CommodityItemBean>()
        val item = CommodityItemBean()
        item.commodityId = modelId
        item.commodityNum = 1
        commodities.add(item)
        val body = CommonRequestBody()
        body.currencyType = 3
        body.userId = UserSession.userId
        body.commoditys = commodities
        orderViewModel.loadOrder(body)
    }

    private fun getPayTradeFlow(omsOrderId: String) {
        // Saved before the request so retryPayment can reuse this order even if the rest of the
        // chain fails.
        this.omsOrderId = omsOrderId
        val body = CommonRequestBody()
        body.orderId = omsOrderId
        body.channelCode = payChannel
        orderViewModel.loadTradeFlow(body)

    }

    private fun getPayUnifiedOrder(tradeFlowId: String) {
        val body = CommonRequestBody()
        body.tradeFlowId = tradeFlowId
        body.channelCode = payChannel
        orderViewModel.loadPrePayOrder(body)
    }

    /**
     * 获取订单状态
     */
    private fun queryOrder() {
        // With no orderId from a created order, no query is made and no loading popup appears.
        orderId?.let {
            showLoading()
            val body = CommonRequestBody()
            body.id = it
            orderViewModel.queryOrderDetail(body)
        }
    }

    /**
     * Starts the chain at the trade-flow step with the saved omsOrderId and the current
     * payChannel; it does nothing if no order was created.
     */
    private fun retryPayment() {
        omsOrderId?.let {
            showLoading()
            val body = CommonRequestBody()
            body.orderId = it
            body.channelCode = payChannel
            orderViewModel.loadTradeFlow(body)
        }
    }

    /**
     * 注册EventBus
     */
    private fun registerEventBus() {
        // EventBus throws if a subscriber registers twice, so the check keeps repeated initView
        // calls safe.
        if (!EventBus.getDefault().isRegistered(this)) {//如果该对象没有注册
            EventBus.getDefault().register(this)//注册到总线
        }
    }

    override fun onDestroy() {
        //activity销毁前取消注册事件总线
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Must be called before the first showLoading to matter, because the popup is built once and
     * its callback is fixed then.
     */
    fun setLoadingListener(debouncingDoubleClickListener: SimpleCallback?) {
        this.loadingListener = debouncingDoubleClickListener
    }

    //加载对话框
    private fun showLoading() {
        // Built once and reused. Back-press dismissal is allowed only when a loading listener was
        // set at build time.
        if (loadingPopup == null) {
            loadingPopup =
                XPopup.Builder(this)
                    .isLightNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(false)
                    .apply {
                        if (null != loadingListener) {
                            dismissOnBackPressed(true).setPopupCallback(loadingListener)
                        } else {
                            dismissOnBackPressed(false)
                        }
                    }
                    .asLoading()
        }
        // The popup is non-null here because the block above always assigns it; calling show only
        // when hidden avoids stacking popups.
        if (!loadingPopup?.isShow!!) loadingPopup?.show()
    }

    private fun dismissLoading() {
        if (loadingPopup?.isShow == true) {
            loadingPopup?.dismiss()
        }
    }

    /**
     * The panel's main button becomes a retry and the cancel button is shown; the tvAgain listener
     * then retries because payStatus is not 0.
     */
    private fun showPayFailed() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }.init()
        binding.clPayStatus.rootView.visibility = View.VISIBLE
        binding.clPayStatus.tvStatus.text = "付款失败"
        binding.clPayStatus.tvAgain.text = "重新支付"
        binding.clPayStatus.tvCancel.visibility = View.VISIBLE
        binding.clPayStatus.ivStatus.setImageResource(R.mipmap.icon_pay_status_fail)
    }

    /**
     * The panel shows success with only the finish button; tapping it reloads the list because
     * payStatus is 0.
     */
    private fun showPaySuccess() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }.init()
        binding.clPayStatus.rootView.visibility = View.VISIBLE
        binding.clPayStatus.tvStatus.text = "付款成功"
        binding.clPayStatus.tvAgain.text = "完成"
        binding.clPayStatus.tvCancel.visibility = View.GONE
        binding.clPayStatus.ivStatus.setImageResource(R.mipmap.icon_pay_status_success)
    }

    /**
     * Closes this screen whenever a FlightHomeEvent is posted while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun returnFlightHome(event: FlightHomeEvent) {
        finish()
    }

    private fun showNotMemberPop() {
        // Created once and reused on later taps; a confirm tap opens the membership screen.
        if (notMemberPop == null) {
            notMemberPop = XPopup.Builder(this).asCustom(NotMemberPop(
                this, object : NotMemberPop.NotMemberListener {
                    override fun onConfirm() {
                        ActivityUtils.startActivity(OpenVipActivity::class.java)
                    }

                    override fun onCancel() {
                        //取消
                    }
                })
            ) as NotMemberPop
        }
        notMemberPop?.show()
    }

    //显示支付方式选择弹窗
    private fun showChoosePop() {
        // A plane with no commodity id gets a toast instead of the payment choice, so no order is
        // created for it.
        val commodityId = selectedAirplane?.commodity?.commodityId
        commodityId?.let { id ->
            (XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(PayChoosePop(this, object : PayChoosePop.PayListener {
                    override fun alipay() {
                        // Set before createOrder so both later requests in the chain carry the
                        // chosen channel.
                        payChannel = "1"
                        createOrder(id)
                    }
                    override fun wechat() {
                        payChannel = "2"
                        createOrder(id)
                    }

                })) as PayChoosePop).show()
        } ?: ToastHelper.show("免费商品无需支付")
    }

    /**
     * 调起微信支付
     */
    private fun wechatPay(prepayId: String, nonceStr: String, timeStamp: String, sign: String) {
        // The request is only sent to WeChat; nothing here waits for the outcome, which in this
        // class is handled only through getPayEvent.
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, AppConfig.weixinAppId)
        val req = PayReq()
        req.appId = AppConfig.weixinAppId
        // partnerId is taken from AppConfig.qqAppId, and the app id from AppConfig.weixinAppId.
        req.partnerId = AppConfig.qqAppId
        req.prepayId = prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        // extData is passed along with the request as the fixed tag "buyplane".
        req.extData = "buyplane"
        //发送请求数据到微信以发起支付
        api.sendReq(req)
    }

    private fun showAirplaneDetail(airplane: AirplaneConfig) {
        //最大速度、最大高度、最大俯仰角参考值
        val maxSpeedRef =
            (PreferenceStore.get("FLIGHT_SPEED_REF") as String?)?.let { it.toDouble().toInt() } ?: Int.MAX_VALUE
        val maxHeightRef =
            (PreferenceStore.get("FLIGHT_HEIGHT_REF") as String?)?.let { it.toDouble().toInt() }
                ?: Int.MAX_VALUE
        val pitchAngleMaxRef =
            (PreferenceStore.get("FLIGHT_PITCH_ANGLE_MAX_REF") as String?)?.let { it.toDouble().toInt() }
                ?: Int.MAX_VALUE

        // Becoming the selection here is what makes later confirm taps act on this plane.
        selectedAirplane = airplane
        airplane.bgImg?.let { ImageLoadUtils.INSTANCE.loadUrl(binding.ivBackground, it) }
        airplane.name?.let { binding.tvDetailName.text = it }
        airplane.maxSpeed?.let {
            // The stat is scaled against its reference onto a 16-unit bar, so a value equal to its
            // reference gives 16. A missing stat sets the bar to 0 through the elvis branch.
            val maxSpeed = (it / maxSpeedRef * 16).toInt()
            binding.gsbMaxSpeed.current = maxSpeed
        } ?: apply { binding.gsbMaxSpeed.current = 0 }
        airplane.maxHeight?.let {
            val maxHeight = (it / maxHeightRef * 16).toInt()
            binding.gsbMaxAlt.current = maxHeight
        } ?: apply { binding.gsbMaxAlt.current = 0 }
        airplane.pitchAngleMax?.let {
            val control = (it / pitchAngleMaxRef * 16).toInt()
            binding.gsbControl.current = control
        } ?: apply { binding.gsbControl.current = 0 }

        //付费款-黄金款
        if (airplane.commodity?.itemPrice?.get(0)?.price != null) {
            binding.ivDetailTitleIcon.setImageResource(R.mipmap.ic_payment)
            binding.llDetailTitle.setBackgroundResource(R.mipmap.bg_gold_plane)
            binding.vDetailTitle1.setBackgroundResource(R.drawable.shape_bg_fff3da42_ffe3b31f)
            binding.vDetailTitle2.setBackgroundResource(R.drawable.shape_bg_fff3da42_ffe3b31f)
            binding.tvDetailName.setTextColor(Color.parseColor("#FFFFD65D"))
            binding.ivMaxSpeed.setImageResource(R.mipmap.ic_maxspeed_golden)
            binding.ivMaxAlt.setImageResource(R.mipmap.ic_maxaltitude_golden)
            binding.ivControl.setImageResource(R.mipmap.ic_control_golden)
            binding.tvMaxSpeed.setTextColor(Color.parseColor("#FFFFD65D"))
            binding.tvMaxAlt.setTextColor(Color.parseColor("#FFFFD65D"))
            binding.tvControl.setTextColor(Color.parseColor("#FFFFD65D"))
            binding.gsbMaxSpeed.setGradientColors(
                Color.parseColor("#FFE1AF1C"), Color.parseColor("#FFF2D83C")
            )
            binding.gsbMaxAlt.setGradientColors(
                Color.parseColor("#FFE1AF1C"), Color.parseColor("#FFF2D83C")
            )
            binding.gsbControl.setGradientColors(
                Color.parseColor("#FFE1AF1C"), Color.parseColor("#FFF2D83C")
            )
            binding.llConfirm.setBackgroundResource(R.drawable.shape_bg_ff272727_ff5f4909_stroke_ffe1af1c_1_5_corner_4)
            binding.ivConfirm.visibility = View.GONE
            // For a paid plane, true userData shows the choose-airline label; otherwise the label
            // shows the unlock price.
            if (airplane.userData == true) {
                binding.tvConfirm.text = getString(R.string.str_choose_airline)
            } else {
                // The discount price is shown when present, otherwise the full price, formatted to
                // two decimals, e.g. 12.5 becomes "解锁 ¥ 12.50".
                airplane.commodity?.itemPrice?.get(0)?.discountPrice?.let { //判断有没有折扣，有的话最终价格等于折扣价
                    binding.tvConfirm.text = "解锁 ¥ ${String.format("%.02f", airplane.commodity?.itemPrice!![0].discountPrice)}"
                } ?: apply {//没折扣
                    binding.tvConfirm.text = "解锁 ¥ ${String.format("%.02f", airplane.commodity?.itemPrice!![0].price)}"
                }
            }
        } else { //会员免费款
            binding.ivDetailTitleIcon.setImageResource(R.mipmap.ic_vipfree)
            binding.llDetailTitle.setBackgroundColor(Color.TRANSPARENT)
            binding.vDetailTitle1.setBackgroundColor(Color.WHITE)
            binding.vDetailTitle2.setBackgroundColor(Color.WHITE)
            binding.tvDetailName.setTextColor(-0x1)
            binding.ivMaxSpeed.setImageResource(R.mipmap.ic_maxspeed_white)
            binding.ivMaxAlt.setImageResource(R.mipmap.ic_maxaltitude_white)
            binding.ivControl.setImageResource(R.mipmap.ic_control_white)
            binding.tvMaxSpeed.setTextColor(Color.parseColor("#B3FFFFFF"))
            binding.tvMaxAlt.setTextColor(Color.parseColor("#B3FFFFFF"))
            binding.tvControl.setTextColor(Color.parseColor("#B3FFFFFF"))
            binding.gsbMaxSpeed.setGradientColors(
                Color.parseColor("#FFDDDDDD"), Color.parseColor("#FFFFFFFF")
            )
            binding.gsbMaxAlt.setGradientColors(
                Color.parseColor("#FFDDDDDD"), Color.parseColor("#FFFFFFFF")
            )
            binding.gsbControl.setGradientColors(
                Color.parseColor("#FFDDDDDD"), Color.parseColor("#FFFFFFFF")
            )
            binding.llConfirm.setBackgroundResource(R.drawable.shape_bg_4d000000_stroke_ffffffff_1_5_corner_4)
            binding.ivConfirm.visibility = View.VISIBLE
            binding.tvConfirm.text = getString(R.string.str_vip_free_unlock)
            //明确无权限时提示会员解锁，否则可选择航线
            if (airplane.vipPermit?.permit != null && !airplane.vipPermit?.permit!!) {
                binding.tvConfirm.text = getString(R.string.str_vip_free_unlock)
            } else {
                binding.tvConfirm.text = getString(R.string.str_choose_airline)
            }
        }
    }

    /**
     * start opens this screen with a plain Intent that carries no extras, so the activity loads
     * everything itself in initData.
     */
    companion object {
        /**
         * 启动SelectPlaneActivity的方法
         * @param context 上下文对象
         */
        fun start(context: Context) = context.startActivity(
            Intent(
                context,
                SelectPlaneActivity::class.java))
    }
}
