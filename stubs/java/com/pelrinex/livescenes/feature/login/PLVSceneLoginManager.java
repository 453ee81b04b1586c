// Stand-in for the Polyv live SDK (com.pelrinex.livescenes.feature.login.PLVSceneLoginManager). The
// channel login of the Polyv cloud cannot be had here; like the other plain stand-ins it lets the
// app's live screen run: a channel id is required, and any non-empty one is let in (on the main
// thread, as the SDK answers) so that the screen builds its stand-in player, which plays nothing.
package com.pelrinex.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {
    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(channelId)) {
                listener.onLoginFailed("channel id is empty", new IllegalArgumentException("channelId"));
            } else {
                listener.onLoginSuccess(new PLVLiveLoginResult(null));
            }
        });
    }
}
