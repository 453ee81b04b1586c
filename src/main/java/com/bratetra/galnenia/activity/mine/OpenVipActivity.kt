/*
 * Runs the VIP purchase screen: it shows the user's VIP benefits and status, lists the virtual
 * commodities on sale with the first one preselected, and pays for the chosen one through Alipay
 * or WeChat. A payment runs as a chain of view-model calls, each one started by the observer of
 * the previous result: create order, fetch trade flow, request the unified pre-pay order, then
 * call the payment SDK. The Alipay result comes back through a main-thread Handler and the WeChat
 * result through an EventBus event. Both set payStatus and, on success, query the order detail to
 * show the success panel. On leaving, payStatus is reported to the screen named by the "from"
 * extra.
 */
package com.bratetra.galnenia.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.user.VipItemAdapter
import com.bratetra.galnenia.adapter.user.VirtualCommoditiesAdapter
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.order.CommodityItemBean
import com.bratetra.galnenia.bean.order.VirtualCommodityBean
import com.bratetra.galnenia.bean.user.UserVipBean
import com.bratetra.galnenia.databinding.ActivityOpenVipBinding
import com.bratetra.galnenia.pop.PayChoosePop
import com.bratetra.galnenia.viewmodel.OrderViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import span.buildSpannableString
import app.media.event.IntHolder2
import app.media.event.IntHolder3
import app.media.event.IntHolder4
import app.media.event.IntHolder5
import app.media.event.IntHolder6
import app.media.event.IntHolder7
import app.util.DateFormatter
import app.util.PayResult
import app.util.ToastHelper
import app.common.AppConfig
import app.common.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceStore
import app.log.DebugLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that one onClick handles the pay, back, retry and cancel
 * buttons wired in bindClickListeners.
 */
class OpenVipActivity : BaseVMActivity(), View.OnClickListener {

    /**
     * The first access inflates activity_open_vip and sets it as the content view, so the first
     * use of dataBinding also creates the layout; setting the lifecycle owner lets bound LiveData
     * update the views.
     */
    private val dataBinding: ActivityOpenVipBinding by lazy {
        DataBindingUtil.setContentView<ActivityOpenVipBinding>(this, R.layout.activity_open_vip)
            .apply { lifecycleOwner = this@OpenVipActivity }
    }

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private val vipAdapter by lazy { VipItemAdapter() }
    /**
     * Amount shown on the pay button and on the status panel; 6.8 is only the starting value and
     * holds until a commodity's price arrives.
     */
    private var price: Double = 6.8
    private val commoditiesAdapter: VirtualCommoditiesAdapter by lazy { VirtualCommoditiesAdapter() }
    /**
     * Commodity that createOrder buys. It is set to the first item when the list loads and
     * replaced on each item tap; while it is null, createOrder sends no request.
     */
    private var commodityModel: VirtualCommodityBean? = null
    /**
     * Message.what tag for Alipay results passed from the pay thread to handler.
     */
    private val payAliWhat = 1
    private var payStatus: Int = -1 //0支付成功，1支付失败，-2支付取消

    /**
     * Order id taken from the created order; loadOrderDetail does nothing while it is null, and
     * resetPayState clears it.
     */
    private var orderId: String? = null

    /**
     * Caller tag read from the start intent in initData; it decides which event or preference
     * receives the payment outcome when the screen is left.
     */
    private var from: String? = null
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payAliWhat) {
                // msg.obj holds the map returned by payV2 in alipay().
                val payResult = PayResult(msg.obj as Map<String, String>).apply { parseResult() }
                // Only resultStatus "9000" counts as paid. Any other status, including a cancel
                // inside Alipay, is recorded as failure 1 and shows the failure panel.
                if (TextUtils.equals(payResult.resultStatus, "9000")) {
                    payStatus = 0
                    // 支付成功之后查询支付状态
                    loadOrderDetail()
                } else {
                    payStatus = 1
                    ToastHelper.show("支付失败!")
                    showPayFailed()
                }
            }
        }
    }

    /**
     * Fills the benefit grid and switches the header between the member look, with the expiry date
     * formatted from vipDeadlineAt, and the non-member look. A non-null deadline is the only test
     * of membership here.
     */
    private fun setUser(it: UserVipBean) {
        val equity = it.vipEquity
        if (equity!= null){
            vipAdapter.setNewData(equity.toMutableList())
        }
        val deadlineAt = it.vipUserInfo?.vipDeadlineAt
        if (deadlineAt != null){
            dataBinding.tvOpen.text = "续费方案"
            dataBinding.vStatus.setBackgroundResource(R.mipmap.icon_viped)
            dataBinding.clMiddle.setBackgroundResource(R.mipmap.icon_vip_middle_bg)
            dataBinding.vLevel.setBackgroundResource(R.mipmap.icon_vip_trump_ex)
            dataBinding.vMedal.setBackgroundResource(R.mipmap.icon_vip_medal)
            dataBinding.vBottom.setBackgroundResource(R.drawable.bg_gra_ffffdbb2_ffd99c5c_corner_6_bottom)
            // deadlineAt goes through toLong before formatting, so it must hold a whole number or
            // this throws.
            dataBinding.tvDescription.text="有效期至\n"+ DateFormatter.format(deadlineAt.toLong())
        }else{
            dataBinding.tvOpen.text = "开通方案"
            dataBinding.vStatus.setBackgroundResource(R.mipmap.icon_vip_no)
            dataBinding.clMiddle.setBackgroundResource(R.mipmap.icon_vip_middle_no_bg)
            dataBinding.vLevel.setBackgroundResource(R.mipmap.icon_vip_primary_experience)
            dataBinding.vMedal.setBackgroundResource(R.mipmap.icon_vip_medal_no)
            dataBinding.vBottom.setBackgroundResource(R.drawable.bg_gra_fff0f5ff_ff9ea7bc_corner_6_bottom)
            dataBinding.tvDescription.text="升级为\n王牌体验官 可获得专享权益"
        }

    }

    /**
     * Asks the server for the order's details; the answer arrives in the orderDetail observer,
     * which also dismisses the loading indicator shown here.
     */
    private fun loadOrderDetail() {
        orderId?.let {
            showLoading()
            val requestBody = CommonRequestBody()
            requestBody.id = it
            orderViewModel.queryOrderDetail(requestBody)
        }
    }

    /**
     * The channel codes are sent as channelCode with every trade-flow and pre-pay request; Alipay
     * is the default and the value after a reset.
     */
    companion object {
        const val WECHAT_PAY_CHANNEL = "2"
        const val ALIPAY_PAY_CHANNEL = "1"

        const val PAY_STATUS_FAIL = 1
        const val PAY_STATUS_SUCCESS = 0
        const val PAY_STATUS_CANCEL = -2
        /**
         * Opens the screen with the caller tag stored under "from"; onBackPressed lists the tags
         * that are recognised.
         */
        fun start(context: Context, from: String) {
            context.startActivity(Intent(context, OpenVipActivity::class.java).apply {
                putExtra("from", from)
            })
        }
    }

    //支付渠道
    private var channelCode: String = ALIPAY_PAY_CHANNEL

    /**
     * Id sent to loadTradeFlow. getPayTradeFlow stores the order's id here, and queryOrderStatus
     * reuses it for a retry.
     */
    private var tradeFlowId: String? = null

    private fun setupRecyclerViews() {
        // VIP 等级权益列表
        dataBinding.recyclerView.adapter = vipAdapter
        // Four benefit icons per row.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)

        // 虚拟商品列表
        dataBinding.rvCommodities.adapter = commoditiesAdapter
        dataBinding.rvCommodities.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Marks only the tapped item as selected and keeps it for createOrder. It then refreshes
        // the price and gift text the same way the commodity observer does for the first item.
        commoditiesAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as VirtualCommodityBean
            commodityModel = data
            adapter.data.forEach {
                val vi = it as VirtualCommodityBean
                vi.isSelect = false
            }
            (adapter.data[position] as VirtualCommodityBean).isSelect = true
            adapter.notifyDataSetChanged()

            // 更新价格信息
            data.itemPrice?.get(0)?.discountPrice?.let {
                price = it.toDouble()
            } ?: data.itemPrice?.get(0)?.price?.let {
                price = it.toDouble()
            }
            dataBinding.tvPay.text = "立即支付 ¥$price"

            // 更新赠送描述
            data.payload?.additional?.presentDesc?.let {
                dataBinding.tvPresentDesc.visibility = View.VISIBLE
                dataBinding.tvPresentDesc.text = it
            } ?: run {
                dataBinding.tvPresentDesc.visibility = View.GONE
            }
        }
    }

    private fun setupScrollListener() {
        dataBinding.nsvTop.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val max = SizeUtils.dp2px(35f)
            if (scrollY > 0) {
                // Any scroll above zero switches to dark status-bar text and the black back icon.
                // Back at the top, the text turns light again, the VIP back icon returns and the
                // bar is hidden.
                ImmersionBar.with(this, false).statusBarDarkFont(true).apply { init() }.init()
                dataBinding.ivBack.setImageResource(R.mipmap.icon_back_black)
                val scale = scrollY / max.toDouble()
                if (scale < 1) {
                    dataBinding.clBar.alpha = scale.toFloat()
                } else {
                    dataBinding.clBar.alpha = 1f
                }
            } else {
                ImmersionBar.with(this, false).statusBarDarkFont(false).apply { init() }.init()
                dataBinding.clBar.alpha = 0f
                dataBinding.ivBack.setImageResource(R.mipmap.icon_vip_back)
            }
        })
    }

    /**
     * Used by the retry button. It re-requests the trade flow for the stored id and the current
     * channel, which through the tradeFlow observer leads to a new pre-pay order and a new payment
     * attempt. It does nothing if no order was placed.
     */
    private fun queryOrderStatus() {
        tradeFlowId?.let {
            showLoading()
            val requestBody = CommonRequestBody()
            requestBody.orderId = it
            requestBody.channelCode = channelCode
            orderViewModel.loadTradeFlow(requestBody)
        }
    }

    /**
     * Returns the screen to its first state after a completed payment: default channel, cleared
     * ids, agreement box unchecked, VIP info and commodities reloaded and the status panel hidden.
     */
    private fun resetPayState() {
        channelCode = ALIPAY_PAY_CHANNEL
        tradeFlowId = null
        orderId = null
        dataBinding.cbStatus.isChecked = false
        userInfoViewModel.loadVipInfo()
        orderViewModel.loadVirtualCommodities()
        dataBinding.clPayStatus.rootView.visibility = View.GONE
        ImmersionBar.with(this, false).statusBarDarkFont(true).apply { init() }.init()
    }


    /**
     * The failure panel offers retry (tvAgain) and cancel. The success panel below hides cancel
     * and turns tvAgain into a finish button, and onClick tells the two apart by payStatus.
     */
    private fun showPayFailed() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).apply { init() }.init()
        dataBinding.clPayStatus.rootView.visibility = View.VISIBLE
        dataBinding.clPayStatus.tvStatus.text = "付款失败"
        dataBinding.clPayStatus.tvAgain.text = "重新支付"
        dataBinding.clPayStatus.tvCancel.visibility = View.VISIBLE
        dataBinding.clPayStatus.ivStatus.setImageResource(R.mipmap.icon_pay_status_fail)
    }

    private fun showPaySuccess() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).apply { init() }.init()
        dataBinding.clPayStatus.rootView.visibility = View.VISIBLE
        dataBinding.clPayStatus.tvStatus.text = "付款成功"
        dataBinding.clPayStatus.tvAgain.text = "完成"
        dataBinding.clPayStatus.tvCancel.visibility = View.GONE
        dataBinding.clPayStatus.ivStatus.setImageResource(R.mipmap.icon_pay_status_success)
    }


    // 支付宝支付
    private fun alipay(sign: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result is
        // posted to handler for handling on the main thread.
        val payRunnable = Runnable {
            val result = PayTask(this@OpenVipActivity).payV2(sign, true)
            val msg = Message()
            msg.what = payAliWhat
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * First step of the payment chain: one unit of the selected commodity is ordered for the
     * current user, and the reply is handled by the orderDetails observer. With no commodity
     * selected the loading indicator is shown, but no request is sent.
     */
    private fun createOrder() {
        showLoading()
        commodityModel?.let {
            val list = mutableListOf<CommodityItemBean>()
            val commodity = CommodityItemBean()
            commodity.commodityId = it.commodityId
            commodity.commodityNum = 1
            list.add(commodity)
            val body = CommonRequestBody()
            body.currencyType = 3
            body.userId = UserSession.userId
            body.commoditys = list
            orderViewModel.loadOrder(body)
        }
    }

    /**
     * Receives the WeChat result posted through EventBus and runs on the main thread. Only -2, 0
     * and 1 are acted on; any other value is just stored in payStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPayEvent(event: IntHolder6) {
        DebugLog.d("event.status = ${event.value}")
        payStatus = event.value
        DebugLog.d("payStatus = $payStatus")
        when (event.value) {
            -2 -> {
                ToastHelper.show("支付取消")
            }

            0 -> {
                loadOrderDetail()
            }

            1 -> {
                ToastHelper.show("支付失败")
                showPayFailed()
            }
        }
    }
    //成立订单，交易流水id
    fun getPayTradeFlow(orderId: String) {
        // Second step: keeps the id as tradeFlowId for retries and requests the trade flow for the
        // chosen channel; the reply goes to the tradeFlow observer.
        this.tradeFlowId = orderId
        val body = CommonRequestBody()
        body.orderId = orderId
        body.channelCode = channelCode
        orderViewModel.loadTradeFlow(body)
    }
    //统一下单
    fun getPayUnifiedOrder(tradeFlowId: String) {
        // Third step: requests the pre-pay order whose payload the prePayOrder observer passes to
        // the payment SDK.
        val body = CommonRequestBody()
        body.tradeFlowId = tradeFlowId
        body.channelCode = channelCode
        orderViewModel.loadPrePayOrder(body)
    }

    /**
     * Loads VIP info and commodities, whose results arrive in the observers set up in
     * startObserve, and builds the agreement text; its bracketed part opens the agreement page.
     */
    override fun initData() {
        from = intent.getStringExtra("from")
        userInfoViewModel.loadVipInfo()
        orderViewModel.loadVirtualCommodities()

        dataBinding.tvAgreement.buildSpannableString {
            addText(getString(R.string.str_open_vip_pls_read)) {
                setColor("#FFFFFFFF")
            }

            addText("《" + getString(R.string.str_vip_agreement) + "》") {
                setColor("#FFF7B500")
                onClick(false) {
                    CommonWebViewActivity.Companion.start(
                        this@OpenVipActivity,
                        "https://agreement.example/vip/vipAgre.html ",
                        "会员服务协议"
                    )
                }
            }
        }
        // Without this the clickable span in tvAgreement would not receive taps.
        dataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView() {
        // Light status-bar text over the transparent bar suits the page top; the scroll listener
        // switches it as the page moves.
        ImmersionBar.with(this, false).statusBarDarkFont(false).transparentStatusBar().apply { init() }.init()
        setupRecyclerViews()
        setupScrollListener()
        bindClickListeners()
    }

    /**
     * Maps payStatus to 0 (paid), -2 (cancelled) or 1 (anything else, including the starting -1
     * when no payment was tried). It reports that value to the caller named by from: one EventBus
     * event type per tag, or the "unitybuyvip" preference for "Unity". A missing or unknown tag
     * reports nothing.
     */
    override fun onBackPressed() {
        DebugLog.d("from = ${from}")
        DebugLog.d("payStatus = ${payStatus}")
        from?.let {
            val status = when (payStatus) {
                -2 -> {
                    -2
                }

                0 -> {
                    0
                }

                else -> {
                    1
                }
            }
            when (it) {
                "dynamic" -> {
                    EventBus.getDefault().post(IntHolder2(status))
                }

                "H5" -> {
                    EventBus.getDefault().post(IntHolder3(status))
                }

                "EarthSatellite" -> {
                    EventBus.getDefault().post(IntHolder4(status))
                }
                "GalneNiaH5" -> {
                    EventBus.getDefault().post(IntHolder7(status))
                }
                "EarthTianGong" -> {
                    EventBus.getDefault().post(IntHolder5(status))
                }
                "Unity" -> {
                    PreferenceStore.put("unitybuyvip", status)
                }
            }
        }
        super.onBackPressed()
    }

    private fun bindClickListeners() {
        dataBinding.tvPay.setOnClickListener(this)
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.clPayStatus.tvAgain.setOnClickListener(this)
        dataBinding.clPayStatus.tvCancel.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_pay -> {
                // Payment starts only after the agreement checkbox is ticked.
                if (dataBinding.cbStatus.isChecked) {
                    showChoosePop()
                } else {
                    ToastHelper.show("请阅读并勾选《会员协议》")
                }
            }

            // Reports the outcome the same way onBackPressed does, then finishes after 200 ms in
            // the lifecycle scope; the coroutine is cancelled if the activity is destroyed first.
            R.id.iv_back -> {
                DebugLog.d("from = ${from}")
                DebugLog.d("payStatus = ${payStatus}")
                from?.let {
                    val status = when (payStatus) {
                        -2 -> {
                            -2
                        }

                        0 -> {
                            0
                        }

                        else -> {
                            1
                        }
                    }
                    when (it) {
                        "dynamic" -> {
                            EventBus.getDefault().post(IntHolder2(status))
                        }

                        "H5" -> {
                            EventBus.getDefault().post(IntHolder3(status))
                        }

                        "EarthSatellite" -> {
                            EventBus.getDefault().post(IntHolder4(status))
                        }
                        "GalneNiaH5" -> {
                            EventBus.getDefault().post(IntHolder7(status))
                        }
                        "EarthTianGong" -> {
                            EventBus.getDefault().post(IntHolder5(status))
                        }
                        "Unity" -> {
                            PreferenceStore.put("unitybuyvip", status)
                        }
                    }
                }
                lifecycleScope.launch {
                    delay(200)
                    finish()
                }
            }

            R.id.tv_again -> {
                // After a success this resets the page for another purchase; otherwise it retries
                // through queryOrderStatus.
                if (payStatus == 0) {
                    ToastHelper.show("恭喜您支付成功，成为王牌体验家！")
                    resetPayState()
                } else {
                    queryOrderStatus()
                }
            }

            R.id.tv_cancel -> {
                // Only hides the status panel; the ids and payStatus are kept.
                dataBinding.clPayStatus.rootView.visibility = View.GONE
                ImmersionBar.with(this, false).statusBarDarkFont(true).apply { init() }.init()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for the WeChat result event. The isRegistered check keeps the activity from
        // being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the bus no longer holds or calls this destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    private fun showChoosePop() {
        // Each pay choice sets channelCode before createOrder, so every later step of the chain
        // sends that channel.
        val dialog = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(PayChoosePop(this, object : PayChoosePop.PayListener {
                override fun alipay() {
                    channelCode = ALIPAY_PAY_CHANNEL
                    createOrder()
                }

                override fun wechat() {
                    channelCode = WECHAT_PAY_CHANNEL
                    createOrder()
                }

            }
            )) as PayChoosePop
        dialog.show()
    }

    override fun startObserve() {
        // The observers below carry the payment chain forward, so each request's reply starts the
        // next step.
        userInfoViewModel.vipInfo.observe(this) {
            setUser(it)
        }
        // A null list is ignored and an empty one just clears the adapter. A non-empty list
        // preselects its first item, which becomes the purchase target and the source of the price
        // and gift text.
        orderViewModel.virtualCommodities.observe(this) {
            if (it != null) {
                if (it.size > 0) {
                    it[0].isSelect = true
                    commodityModel = it[0]
                    // 更新价格信息
                    it[0].itemPrice?.get(0)?.discountPrice?.let {
                        price = it.toDouble()
                        dataBinding.tvPay.text = "立即支付 ¥$price"
                    } ?: it[0].itemPrice?.get(0)?.price?.let {
                        price = it.toDouble()
                        dataBinding.tvPay.text = "立即支付 ¥$price"
                    }
                    // 更新赠送描述
                    it[0].payload?.additional?.presentDesc?.let {
                        dataBinding.tvPresentDesc.visibility = View.VISIBLE
                        dataBinding.tvPresentDesc.text = it
                    } ?: run {
                        dataBinding.tvPresentDesc.visibility = View.GONE
                    }
                }
                commoditiesAdapter.setNewData(it.toMutableList())
            }
        }
        orderViewModel.orderDetails.observe(this) {
            //成立订单，交易流水id
            it.orderId?.let {
                orderId = it
            }
            //获取支付交易流水
            it.omsOrderId?.let {
                getPayTradeFlow(it)
            }
        }
        orderViewModel.tradeFlow.observe(this) {
            //返回交易流水id，统一下单
            it.tradeFlowId?.let {
                getPayUnifiedOrder(it)
            }
        }
        orderViewModel.prePayOrder.observe(this) {
            //统一下单
            dismissLoading()
            //调用第三方支付
            dataBinding.clPayStatus.tvPrice.text = "${price}"
            // Alipay is used when alipayOrderStr is present. Otherwise WeChat is called only if
            // all four WeChat fields are present, and if any is missing no payment starts.
            it.alipayOrderStr?.let {
                alipay(it)
            } ?: run {
                var prepayId =  it.wxObjectRes?.prepayId
                var nonceStr = it.wxObjectRes?.nonceStr
                var timeStamp = it?.wxObjectRes?.timestamp
                var sign = it?.wxObjectRes?.sign
                if (prepayId!=null&& nonceStr!=null && timeStamp!=null && sign!=null){
                    wechatPay(prepayId,nonceStr,timeStamp,sign)
                }
            }

        }
        orderViewModel.orderDetail.observe(this) {
            //查询支付状态
            it.orderStatus?.let {
                val orderStatus = it.toInt()
                dismissLoading()
                when (orderStatus) {
                    3, 10 -> {
                        showPaySuccess()
                    }
                }
            }
        }
        orderViewModel.failure.observe(this) {
            // A failed request only hides the loading indicator, so the chain stops at that step.
            dismissLoading()
        }
    }
    /**
     * Builds the WeChat pay request from the server's pre-pay fields with the fixed package value
     * "Sign=WXPay", and extData "openvip" travels with the request. The result comes back later as
     * an IntHolder6 event handled by getPayEvent.
     */
    fun wechatPay( prepayId:String,nonceStr :String,timeStamp: String,  sign:String){
        var instance = AppConfig
        var api = WXAPIFactory.createWXAPI(this, instance.weixinAppId)
        val req = PayReq()
        req.appId = instance.weixinAppId
        req.partnerId = instance.qqAppId
        req.prepayId = prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        req.extData = "openvip"
        api?.sendReq(req)
    }

}
