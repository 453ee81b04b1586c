/*
 * Deferred supplier of the activity's ViewModelStore, which is read from the activity each time
 * invoke runs.
 */
package com.bratetra.galnenia.activity.earth;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 类说明：viewmodel缓存 选择兴趣点
 */

public final class PoiViewModelStoreHolder extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public PoiViewModelStoreHolder(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The store survives configuration changes, so ViewModels kept in it outlive rotation; it
        // throws if the activity is not yet attached to its Application.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
