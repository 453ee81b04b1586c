// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.ui.widget.PLVSimpleViewPager): the pager
// of the live page menu, a plain ViewPager.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PLVSimpleViewPager extends ViewPager {
    public PLVSimpleViewPager(Context context) {
        super(context);
    }

    public PLVSimpleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
