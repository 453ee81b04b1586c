/*
 * Zero-argument function that returns a ComponentActivity's default ViewModelProvider.Factory. The
 * factory is read from the activity on each invoke() call, not cached here. A lazy view-model
 * holder can call it to get the factory that builds its view model on first access.
 */
package com.bratetra.galnenia.activity.path;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PathInviteListActivity$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public PathInviteListActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
