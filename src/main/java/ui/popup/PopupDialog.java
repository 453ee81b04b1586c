/*
 * Full-screen, transparent Android Dialog that hosts one BasePopupView and sets up its window from
 * the view's a_5 settings. attachPopupView has to run before the dialog is created, because
 * onCreate returns early when there is no view or settings and then never installs the content.
 * onCreate sets window type, flags, bar colors and layout, then applies the status-bar and
 * navigation-bar styles and makes the view the content; onWindowFocusChanged applies both styles
 * again. A value of 0 for navigation-bar color, navigation-bar visibility or status-bar flags
 * falls back to a PopupFactory default.
 */
package ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.ui.transition.VisibilityState;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPermission;

import com.lxj.xpopup.XPopup;

public class PopupDialog extends Dialog {
    public BasePopupView popupView;

    public PopupDialog(@NonNull Context context) {
        super(context, R.style._XPopup_TransparentDialog);

    }


    /**
     * 0, which is Color.TRANSPARENT, counts as unset and is replaced by the PopupFactory default.
     */
    public final int getNavigationBarColor() {
        int w = popupView.a_5.navigationBarColor;
        if (w == 0) {
            w = PopupFactory.getDefaultNavigationBarColor();
        }
        return w;
    }


    /**
     * getResourceEntryName throws Resources.NotFoundException for an id with no resource entry;
     * that is caught here and "" is returned instead.
     */
    public final String getResourceName(int resId) {
        String resName = "";
        try {
            resName = getContext().getResources().getResourceEntryName(resId);
        } catch (Exception ignored) {
        }
        return resName;
    }


    /**
     * Makes the child view that draws the navigation-bar background invisible, then adds
     * immersive-sticky flags so the bar stays hidden and a swipe shows it only for a short time.
     */
    public void hideNavigationBar() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        final int uiOptions;
        int childCount = decorView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = decorView.getChildAt(i);
            final int id = childView.getId();
            // Views without an id are skipped, which avoids a resource lookup that could only
            // fail.
            if (id != View.NO_ID) {
                String resourceEntryName = getResourceName(id);
                if ("navigationBarBackground".equals(resourceEntryName)) {// 由于这个id是隐藏的，只能用这种方式判断
                    childView.setVisibility(View.INVISIBLE);
                }
            }
        }

        uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // The new flags are ORed into the current ones, so flags set earlier in onCreate stay in
        // place.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | uiOptions);

    }


    /**
     * A View can have only one parent, and setContentView in onCreate would throw if the popup
     * view were still inside another group. Returns this so calls can be chained.
     */
    public PopupDialog attachPopupView(BasePopupView popupView) {
        if (popupView.getParent() != null) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }

        this.popupView = popupView;
        return this;
    }


    /**
     * After the default fallback, a positive visibility sets the light-navigation-bar flag, a
     * negative one clears it, and 0 leaves it as it is. That flag exists only from API 26, hence
     * the version check.
     */
    public void applyNavigationBarStyle() {
        if (!popupView.a_5.hasNavBarStyle) {
            hideNavigationBar();
        }

        int t = popupView.a_5.navigationBarVisibility;
        if (t == 0) {
            t = PopupFactory.defaultNavigationBarVisibility;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (t != 0) {
                View d = getWindow().getDecorView();
                int vis = d.getSystemUiVisibility();
                if (t > 0) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
                d.setSystemUiVisibility(vis);
            }
        }
    }


    /**
     * Without a status-bar shadow the status bar is hidden with fullscreen flags. Otherwise
     * statusBarFlags chooses light (positive) or dark (negative) status-bar icons from API 23, and
     * only on that path is statusBarColor applied.
     */
    public final void applyStatusBarStyle() {
        if (!popupView.a_5.hasStatusBarShadow) {// 没有实现态栏阴影，则隐藏状态栏
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(
                    decorView.getSystemUiVisibility() |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            int t = popupView.a_5.statusBarFlags;
            if (t == 0) {
                t = PopupFactory.defaultStatusBarFlags;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (t != 0) {
                    View d = getWindow().getDecorView();
                    int vis = d.getSystemUiVisibility();
                    if (t > 0) {
                        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    d.setSystemUiVisibility(vis);
                    getWindow().setStatusBarColor(popupView.a_5.statusBarColor);
                }
            }
        }
    }

    /**
     * getAttributes returns the window's parameters, but the window applies the changed flags only
     * when they are passed back through setAttributes.
     */
    public void setWindowFlag(final int bits, boolean on) {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        getWindow().setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no window, view or settings the dialog stays empty, because the setContentView at
        // the end is never reached.
        if (getWindow() == null || popupView == null || popupView.a_5 == null) return;

        // Overlay window types need the draw-over-other-apps permission, so without it the dialog
        // keeps its normal type. From API 26 apps use TYPE_APPLICATION_OVERLAY in place of
        // TYPE_SYSTEM_ALERT.
        if (popupView.a_5.isSystemWindow && XPermission.create(getContext()).isGrantedDrawOverlays()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }

        if (popupView.a_5.isLongClick) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This replaces the system UI flags rather than ORing into them, so the style calls below
        // start from layout-fullscreen and layout-stable only.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setBackgroundDrawable(null);

        // API 19 only clears translucent status and API 20 sets both translucent flags. From API
        // 21 both are cleared and the bars are colored directly, which needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS // 透明statusBar
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION; // 透明navigationBar
            setWindowFlag(bits, true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS // 透明statusBar
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION; // 透明navigationBar
            setWindowFlag(bits, false);

            getWindow().setStatusBarColor(Color.TRANSPARENT);

            int color = getNavigationBarColor();
            // A transparent result leaves the navigation-bar color as the theme set it.
            if (color != Color.TRANSPARENT) {
                getWindow().setNavigationBarColor(color);
            }

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // FLAG_NOT_FOCUSABLE is set only when isFullScreenBar is false, while
        // FLAG_ALT_FOCUSABLE_IM is added whenever isBlurEnabled is true, in either branch.
        if (!popupView.a_5.isFullScreenBar) {
            setWindowFlag(popupView.a_5.isBlurEnabled
                    ? WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, true);
        } else {
            if (popupView.a_5.isBlurEnabled) {
                setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, true);
            }
        }

        // The styles are applied after the window flags so they OR onto the flags set above, and
        // the view is attached only after the window has been set up.
        applyStatusBarStyle();
        applyNavigationBarStyle();

        setContentView(popupView);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, gained or lost, when a popup view with settings is
        // attached. Both methods only add or clear specific bits, so repeated calls produce the
        // same bits.
        if (popupView != null && popupView.a_5 != null) {
            applyStatusBarStyle();
            applyNavigationBarStyle();
        }

        // Focus gained only: the soft keyboard is shown for the popup view when the view's state
        // checks pass.
        if (hasFocus) {
            if (popupView != null && popupView.j && popupView.f == VisibilityState.Show) {
                popupView.y();
                KeyboardUtils.showSoftInput(popupView);
            }
        }
    }


}
