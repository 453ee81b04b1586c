/*
 * Stand-in for XPopup (com.lxj.xpopup.interfaces.XPopupCallback): told when a popup shows and is
 * dismissed, and asked first when the back key is pressed while it shows.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the back press is handled here and the popup stays. */
    boolean onBackPressed(BasePopupView popupView);
}
