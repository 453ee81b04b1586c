/* Stand-in for ArcLayout (com.ogaclejapan.arclayout.ArcLayout): places its children evenly along the upper half of a circle centred on its bottom edge. */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ArcLayout extends FrameLayout {
    public ArcLayout(Context context) {
        super(context);
    }

    /**
     * No arc attributes are read, so the shape, radius and axis radius cannot be set from XML; the
     * arc is always the upper half-circle worked out in onLayout.
     */
    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getVisibility() != GONE) count++;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            float radius = Math.max(0, Math.min(w / 2f, (float) h) - Math.max(cw, ch));
            double angle = Math.PI * (count == 1 ? 0.5 : (double) index / (count - 1));
            int cx = (int) (w / 2f - radius * Math.cos(angle));
            int cy = (int) (h - ch / 2f - radius * Math.sin(angle));
            child.layout(cx - cw / 2, cy - ch / 2, cx - cw / 2 + cw, cy - ch / 2 + ch);
            index++;
        }
    }
}
