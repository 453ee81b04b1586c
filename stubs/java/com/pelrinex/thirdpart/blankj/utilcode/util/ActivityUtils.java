// Stand-in for the Polyv live SDK's repackaged AndroidUtilCode
// (com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils): hands on to the served utilcodex.
package com.pelrinex.thirdpart.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
