/*
 * Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a full-screen view that show() adds over
 * the activity's decor view, with a dim background (PopupInfo.hasShadowBg). On the first show it
 * inflates getImplLayoutId() into its content box and calls onCreate() once; then beforeShow() and
 * onShow(). A touch outside the content or the back key dismisses it as the options allow;
 * dismiss() removes it and calls onDismiss(). onDestroy() runs when the host activity is destroyed,
 * or after dismiss with isDestroyOnDismiss. No animations.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int DEFAULT_SHADOW = 0x7F000000;

    public PopupInfo popupInfo;
    private final FrameLayout contentBox;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean downOutside;
    private OnBackPressedCallback backCallback;
    private LifecycleEventObserver hostObserver;

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentBox = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(clamp(widthMeasureSpec, getMaxWidth()), clamp(heightMeasureSpec, getMaxHeight()));
            }
        };
        contentBox.setClickable(true);
        addView(contentBox, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static int clamp(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** The layout that is inflated into the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Width of the content in px; 0 for the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Where the content box sits in the full-screen popup, and how big it is. */
    protected LayoutParams contentLayoutParams() {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The box that holds the inflated layout. */
    public View getPopupContentView() {
        return contentBox;
    }

    /** The view inflated from getImplLayoutId(); null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    /** Inflates the content and calls onCreate(), once. */
    public void init() {
        if (created) return;
        created = true;
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, contentBox, false);
            contentBox.addView(implView);
        }
        onCreate();
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Runs when the host activity is destroyed, or after dismiss() with isDestroyOnDismiss. */
    protected void onDestroy() {
    }

    /** Return true to keep the popup on a back press. */
    protected boolean onBackPressed() {
        return false;
    }

    public boolean isShow() {
        return showing;
    }

    protected Activity getHostActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = getHostActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        init();
        int shadow = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : DEFAULT_SHADOW;
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? shadow : Color.TRANSPARENT);
        contentBox.setLayoutParams(contentLayoutParams());
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        watchHost(activity);
        beforeShow();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        PopupInfo info = popupInfo;
        if (info != null && info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
        if (info != null && info.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        Activity activity = getHostActivity();
        if (hostObserver != null && activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
            hostObserver = null;
        }
        onDestroy();
    }

    private void watchHost(Activity activity) {
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (hostObserver == null && activity instanceof LifecycleOwner) {
            hostObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    hostObserver = null;
                    if (showing) {
                        showing = false;
                        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
                    }
                    onDestroy();
                }
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
    }

    private void handleBack() {
        if (onBackPressed()) return;
        XPopupCallback callback = popupInfo == null ? null : popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return;
        if (popupInfo == null || Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    private boolean isOutsideContent(MotionEvent event) {
        return event.getX() < contentBox.getLeft() || event.getX() > contentBox.getRight()
                || event.getY() < contentBox.getTop() || event.getY() > contentBox.getBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean dismissOnTouch = popupInfo == null || Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside);
        boolean passThrough = popupInfo != null && (popupInfo.isClickThrough || popupInfo.isTouchThrough);
        if (passThrough) {
            // The touch goes on to the views below; a touch outside still closes the popup.
            if (event.getAction() == MotionEvent.ACTION_DOWN && dismissOnTouch && isOutsideContent(event)) dismiss();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downOutside = isOutsideContent(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (downOutside && isOutsideContent(event) && dismissOnTouch) dismiss();
            downOutside = false;
        }
        return true;
    }
}
