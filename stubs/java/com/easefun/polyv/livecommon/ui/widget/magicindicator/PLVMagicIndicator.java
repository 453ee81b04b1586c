// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.ui.widget.magicindicator.PLVMagicIndicator): the tab strip
// of the live page menu; an empty container here.
package com.easefun.polyv.livecommon.ui.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVMagicIndicator extends FrameLayout {
    public PLVMagicIndicator(Context context) {
        super(context);
    }

    public PLVMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
