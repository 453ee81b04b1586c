/*
 * Wraps the activity's default ViewModelProvider.Factory in a no-argument function, so the factory
 * is fetched lazily on each invoke call.
 */
package com.bratetra.galnenia.activity.fly;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 类说明：选择航线 viewmodel工厂提供
 */

public final class AirlineViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public AirlineViewModelFactoryProvider(ComponentActivity activity) {
        // The 0 passed to Lambda is its arity, matching the no-argument invoke of Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // This lookup throws IllegalStateException before the activity is attached to its
        // Application.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

}
