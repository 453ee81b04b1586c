/*
 * Stand-in for LoadSir (com.kingja.loadsir.core.LoadService): puts a FrameLayout in the target view's
 * place (same parent, index and layout params) holding the target; showCallback(cls) lays that
 * state's view over the hidden target, showSuccess() removes it and shows the target again.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadService<T> {
    private final LoadSir loadSir;
    private final Callback.OnReloadListener onReloadListener;
    private final FrameLayout loadLayout;
    private final View target;
    private Callback current;
    private View currentView;

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.onReloadListener = onReloadListener;
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else {
            view = (View) target;
        }
        this.target = view;
        Context context = view.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = -1;
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeViewAt(index);
        }
        loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params); else parent.addView(loadLayout, index);
        }
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback);
    }

    /** The layout that now stands in the target's place. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current == null ? null : current.getClass();
    }

    public void showSuccess() {
        clearCurrent();
        target.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = null;
        for (Callback c : loadSir.callbacks) {
            if (c.getClass() == callbackClass) {
                callback = c;
                break;
            }
        }
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + callbackClass.getSimpleName() + ") is not registered");
        }
        if (callback == current) return;
        clearCurrent();
        current = callback;
        currentView = callback.createView(loadLayout.getContext(), onReloadListener);
        target.setVisibility(View.INVISIBLE);
        loadLayout.addView(currentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callback.onAttach(loadLayout.getContext(), currentView);
    }

    private void clearCurrent() {
        if (current == null) return;
        loadLayout.removeView(currentView);
        current.onDetach();
        current = null;
        currentView = null;
    }
}
