/*
 * Receives WeChat payment results through the SDK's IWXAPIEventHandler callback, passes them on to
 * the rest of the app and then closes itself. onCreate and onNewIntent hand the launching intent
 * to api.handleIntent, which calls back into onResp. The extData string chooses the channel:
 * "openvip" posts IntHolder6 and "buyplane" posts IntHolder1 on EventBus, while anything else is
 * stored under "unitybuyvip" in PreferenceStore. ERR_OK and ERR_USER_CANCEL are passed through
 * unchanged, every other code is sent as 1, and the activity finishes 200 ms later.
 */
package com.bratetra.galnenia.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.media.event.IntHolder1
import app.media.event.IntHolder6
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import app.log.DebugLog

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Set in onCreate and reused by onNewIntent, so onCreate must run first.
     */
    private lateinit var api: IWXAPI

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "", false)
        try {
            // Exceptions from handleIntent are only printed, so onCreate still returns normally.
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResp(resp: BaseResp?) {
        // The cast lets the following lines read extData from the PayResp type.
        resp as PayResp

        val extData = resp.extData
        DebugLog.d("extData:$extData")
        //微信支付信息回调
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val errCode = resp.errCode
            when (errCode) {
                //\u0009支付成功
                BaseResp.ErrCode.ERR_OK -> {
                    if (extData == "openvip") EventBus.getDefault()
                        .post(IntHolder6(BaseResp.ErrCode.ERR_OK))
                    else if (extData == "buyplane") EventBus.getDefault()
                        .post(IntHolder1(BaseResp.ErrCode.ERR_OK))
                    else PreferenceStore.putInt("unitybuyvip", BaseResp.ErrCode.ERR_OK)
                    // The finish is delayed 200 ms inside lifecycleScope, so it is cancelled if
                    // the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(200)
                        finish()
                    }
                }

                //\u0009取消支付
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    if (extData == "openvip") EventBus.getDefault()
                        .post(IntHolder6(BaseResp.ErrCode.ERR_USER_CANCEL))
                    else if (extData == "buyplane") EventBus.getDefault()
                        .post(IntHolder1(BaseResp.ErrCode.ERR_USER_CANCEL))
                    else PreferenceStore.putInt(
                        "unitybuyvip",
                        BaseResp.ErrCode.ERR_USER_CANCEL
                    )
                    lifecycleScope.launch {
                        delay(200)
                        finish()
                    }
                }

                else -> {
                    // All other error codes collapse to 1, so receivers cannot tell them apart,
                    // but each still triggers the same delayed finish.
                    if (extData == "openvip") EventBus.getDefault()
                        .post(IntHolder6(1))
                    else if (extData == "buyplane") EventBus.getDefault()
                        .post(IntHolder1(1))
                    else PreferenceStore.putInt("unitybuyvip", 1)
                    lifecycleScope.launch {
                        delay(200)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Incoming requests are ignored, because only payment responses matter here.
     */
    override fun onReq(req: BaseReq?) {
        //do not anything
    }


    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent, which is then handled by
        // the same api instance.
        setIntent(intent)
        api.handleIntent(intent, this)
    }
}
