/*
 * Handles WeChat responses sent to this activity. A successful SendAuth response has its
 * authorization code either passed to one-key login or saved to preferences, and then the activity
 * finishes. Failed responses, and successful responses of any other type, go to the parent's
 * onResp.
 */
package com.bratetra.galnenia.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import app.login.OneKeyLoginHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.PreferenceStore;

import app.log.DebugLog;

public final class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResp(@NotNull BaseResp resp) {
        // Only ERR_OK is handled here, so cancelled or failed authorizations skip the code
        // handling entirely.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp instanceof SendAuth.Resp) {
                SendAuth.Resp r = (SendAuth.Resp) resp;
                String code = r.code;
                DebugLog.e("code=" + code);

                String state = r.state;
                DebugLog.e("state=" + state);
                // 一键登录直接使用授权码，其他情况保存授权码
                if ("wechat_login_onekey".equals(state)) {
                    OneKeyLoginHelper.INSTANCE.loginByCode(code, this);
                } else {
                    // Any state other than the one-key marker stores the code under the key
                    // "wechat_code".
                    PreferenceStore.put("wechat_code", code);
                }
                // Finishing happens only on the SendAuth path; the other branches do not call
                // finish themselves.
                finish();
            } else {
                DebugLog.e("resp is not SendAuth.Resp");
                super.onResp(resp);
            }
        } else {
            DebugLog.e("other");
            super.onResp(resp);
        }
    }
}
