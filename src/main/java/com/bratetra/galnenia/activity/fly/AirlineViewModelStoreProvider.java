/*
 * Wraps the activity's ViewModelStore in a no-argument function, so the store is fetched only when
 * invoke is called.
 */
package com.bratetra.galnenia.activity.fly;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 类说明：选择航线 viewModel缓存
 */

public final class AirlineViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Like the factory lookup, this throws IllegalStateException if the activity is not yet
        // attached to its Application; the store survives configuration changes.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }

    public AirlineViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
