// Stand-in for the Polyv live SDK (com.pelrinex.livescenes.feature.login.IPLVSceneLoginManager): signs
// the app into a live channel.
package com.pelrinex.livescenes.feature.login;

public interface IPLVSceneLoginManager {
    void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                      OnLoginListener<PLVLiveLoginResult> listener);

    interface OnLoginListener<T> {
        void onLoginSuccess(T result);

        void onLoginFailed(String message, Throwable throwable);
    }
}
