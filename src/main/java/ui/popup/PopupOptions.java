/*
 * Mutable set of public settings for one popup, with its defaults assigned in the constructor.
 * Fields that the constructor does not assign keep Java defaults: 0 for maxWidth, maxHeight,
 * offsetX, offsetY, windowMargin and windowPadding, and null for lifecycle, popupType and
 * excludedRects. Several flags are boxed Booleans that start non-null here.
 */
package ui.popup;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.ui.transition.EdgeSide;
import app.ui.transition.PopupAnimator;

import helper.PopupHelper;

import popuptypes.PopupType;

import java.util.ArrayList;

public class PopupOptions {
    public int systemUiFlags;
    public int animationStyle;
    public int statusBarColor;
    public boolean hasStatusBarPadding;
    public boolean isDarkStatusBar;
    public boolean isSystemWindow;
    public int maxWidth;
    public int maxHeight;
    public int offsetX, offsetY;
    public EdgeSide positioner;

    public boolean isHasKeyboard;
    public Boolean isBlurEnabled;
    /**
     * Bounds relative to the window, built from targetView's position and measured size.
     * targetView must be non-null, and before it has been measured the width and height come out
     * as 0.
     */
    public Rect getTargetRect() {
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + targetView.getMeasuredWidth(), location[1] + targetView.getMeasuredHeight());
    }
    public int windowMargin, windowPadding;
    public boolean isLongClick;
    public boolean isDarkNavBar;
    /**
     * For navigationBarColor, navigationBarVisibility and statusBarFlags, 0 means unset and
     * PopupDialog swaps in a PopupFactory default. For the last two, a positive value selects
     * light bar icons and a negative one dark icons.
     */
    public int navigationBarColor;
    public int navigationBarVisibility;
    public boolean isFullScreenBar;
    public int statusBarFlags;
    public boolean isSoftInput;
    public boolean isCentered;
    public PopupHelper popupHelper;
    public Lifecycle lifecycle;
    public Boolean isFullScreen;
    public Boolean hasTouchEvent;
    public Boolean hasStatusBarShadow;
    public Boolean hasNavBarStyle;
    public View targetView;
    public boolean isKeyboardAdjust;
    public Boolean hasShadow;
    public boolean isAutoOpen;
    public float cornerRadius;
    public Boolean hasOverlay;
    public boolean isInteractive;
    public boolean isCancelable;
    public Boolean hasStatusBarPadding2;
    public PopupType popupType;
    public PopupAnimator popupAnimator;
    public ArrayList<Rect> excludedRects;
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
    public Boolean hasNavBar;
    public PointF touchPoint;

    public PopupOptions() {
        dismissOnTouchOutside = true;
        dismissOnBackPressed = true;
        hasShadow = true;
        hasStatusBarPadding2 = true;
        hasNavBar = false;
        targetView = null;
        popupAnimator = null;
        popupHelper = null;
        touchPoint = null;
        cornerRadius = 15;
        isFullScreen = false;
        hasOverlay = true;
        positioner = null;
        hasTouchEvent = false;
        // true keeps the status bar visible and styled by statusBarFlags; false makes PopupDialog
        // hide it with fullscreen flags.
        hasStatusBarShadow = true;
        // true means PopupDialog does not call hideNavigationBar.
        hasNavBarStyle = true;
        navigationBarColor = 0;
        navigationBarVisibility = 0;
        statusBarFlags = 0;
        isInteractive = true;
        isCancelable = false;
        // true keeps PopupDialog from setting FLAG_NOT_FOCUSABLE on the window.
        isFullScreenBar = true;
        hasStatusBarPadding = true;
        isDarkStatusBar = false;
        isDarkNavBar = false;
        isKeyboardAdjust = false;
        isSystemWindow = false;
        isHasKeyboard = false;
        isAutoOpen = false;
        isSoftInput = false;
        isCentered = false;
        isLongClick = false;
        systemUiFlags = 0;
        animationStyle = -1;
        statusBarColor = Color.TRANSPARENT;
        isBlurEnabled = false;
    }
}
