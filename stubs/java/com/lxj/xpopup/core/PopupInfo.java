/*
 * Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options that XPopup.Builder collects and
 * that BasePopupView reads when it shows itself over the activity.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Holds only part of the library's options; fields such as popupPosition, popupAnimation and
 * offsetX are absent in this stub.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean hasNavigationBar = true;
    public boolean hasStatusBar = true;
    public boolean enableDrag = true;
    public boolean isClickThrough;
    public boolean isTouchThrough;
    public boolean isDestroyOnDismiss;
    public boolean isLightNavigationBar;
    public boolean isViewMode;
    public boolean isCenterHorizontal;
    public boolean isDarkTheme;
    public int offsetY;
    public View atView;
    public PopupAnimator customAnimator;
    public int maxWidth;
    public int navigationBarColor;
    public int shadowBgColor;
    public XPopupCallback xPopupCallback;
}
