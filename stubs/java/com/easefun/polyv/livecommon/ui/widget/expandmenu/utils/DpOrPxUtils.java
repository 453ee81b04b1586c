// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils):
// dp to pixels with the display's density.
package com.easefun.polyv.livecommon.ui.widget.expandmenu.utils;

import android.content.Context;

public final class DpOrPxUtils {
    private DpOrPxUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
