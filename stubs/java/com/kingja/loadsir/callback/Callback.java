/*
 * Stand-in for LoadSir (com.kingja.loadsir.callback.Callback): one state of a wrapped view (loading,
 * empty, error...). onCreateView() names the layout shown for that state; a tap on it reloads unless
 * onReloadEvent() handles it.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    /** The layout shown for this state. */
    protected abstract int onCreateView();

    /** Return true to handle a tap here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called after the state's view is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another state replaces this one. */
    public void onDetach() {
    }

    /** Builds this state's view; a tap on it reloads through listener unless onReloadEvent handles it. */
    public View createView(Context context, OnReloadListener listener) {
        View view = View.inflate(context, onCreateView(), null);
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, v)) return;
            if (listener != null) listener.onReload(v);
        });
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
