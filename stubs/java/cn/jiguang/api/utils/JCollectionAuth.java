// Stand-in for JCore (cn.jiguang.api.utils.JCollectionAuth): whether the push SDK may collect
// device data. Only the flag is kept; the stand-in collects nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

}
