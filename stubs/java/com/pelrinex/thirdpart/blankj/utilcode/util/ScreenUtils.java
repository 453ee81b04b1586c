// Stand-in for the Polyv live SDK's repackaged AndroidUtilCode
// (com.pelrinex.thirdpart.blankj.utilcode.util.ScreenUtils): hands on to the served utilcodex.
package com.pelrinex.thirdpart.blankj.utilcode.util;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean isPortrait() {
        return com.blankj.utilcode.util.ScreenUtils.isPortrait();
    }
}
