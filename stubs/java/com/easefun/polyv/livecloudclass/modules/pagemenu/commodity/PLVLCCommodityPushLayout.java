// Stand-in for the Polyv live SDK (com.easefun.polyv.livecloudclass.modules.pagemenu.commodity.PLVLCCommodityPushLayout): the
// product card pushed during a broadcast; the stand-in cloud pushes none, so it stays empty.
package com.easefun.polyv.livecloudclass.modules.pagemenu.commodity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVLCCommodityPushLayout extends FrameLayout {
    public PLVLCCommodityPushLayout(Context context) {
        super(context);
    }

    public PLVLCCommodityPushLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
