// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which is not served.
// There is no analytics or share backend here, so starting it sends nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    /** Full start after the privacy terms are accepted (GlobalUtil.initUmeng). */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
