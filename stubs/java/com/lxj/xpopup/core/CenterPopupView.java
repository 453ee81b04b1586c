/* Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): a popup whose content sits in the middle of the screen. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
