// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), which is not served. No push
// server is reachable here, so the device never gets a registration id (empty string); the badge
// number is kept in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_BADGE = "badge";

    private JPushInterface() {
    }

    /** Start of push (for GlobalUtil.initJPush): nothing to connect to. */
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int num) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_BADGE, num).apply();
    }

}
