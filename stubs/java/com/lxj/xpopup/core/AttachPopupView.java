/*
 * Stand-in for XPopup (com.lxj.xpopup.core.AttachPopupView): a popup whose content is placed next to
 * PopupInfo.atView: below it, or above it when it lies in the lower half of the screen, aligned to
 * its start edge (or centred on it with isCenterHorizontal), moved by offsetY, kept inside the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        View content = getPopupContentView();
        if (anchor == null || content == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = at[0] - self[0];
        if (popupInfo.isCenterHorizontal) x += (anchor.getWidth() - w) / 2;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int anchorTop = at[1] - self[1];
        int y = anchorTop + anchor.getHeight() / 2 > getHeight() / 2 ? anchorTop - h : anchorTop + anchor.getHeight();
        y = Math.max(0, Math.min(y + popupInfo.offsetY, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }
}
