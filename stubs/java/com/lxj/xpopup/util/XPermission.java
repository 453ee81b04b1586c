/* Stand-in for XPopup (com.lxj.xpopup.util.XPermission): answers whether the app may draw over other apps. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class XPermission {
    private final Context context;

    private XPermission(Context context) {
        this.context = context;
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context);
    }

    public boolean isGrantedDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
