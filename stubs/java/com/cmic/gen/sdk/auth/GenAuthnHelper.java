// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk.auth.GenAuthnHelper), a
// carrier sign-in service that cannot be had here. Every phone-info or login request answers
// that no carrier login is available (resultCode 200022, no carrier network), on the main
// thread, so the app falls back to its phone-code login.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    static final int CODE_NO_CARRIER = 200022;

    private static GenAuthnHelper instance;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** The login page is never opened, so neither listener nor look is ever used. */
    public void setPageInListener(GenLoginPageInListener listener) {
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerUnavailable(listener, requestCode);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerUnavailable(listener, requestCode);
    }

    public void quitAuthActivity() {
    }

    private static void answerUnavailable(GenTokenListener listener, int requestCode) {
        if (listener == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", CODE_NO_CARRIER);
            result.put("desc", "no carrier one-key login available");
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(requestCode, result));
    }
}
