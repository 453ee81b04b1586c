// Stand-in for XUpdate (com.xuexiangjys.xupdate.utils.UpdateUtils): the installed version code.
package com.xuexiangjys.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
