// Stand-in for the Polyv live SDK's repackaged AndroidUtilCode
// (com.pelrinex.thirdpart.blankj.utilcode.util.ConvertUtils): hands on to the served utilcodex.
package com.pelrinex.thirdpart.blankj.utilcode.util;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dpValue);
    }
}
