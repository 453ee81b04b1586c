// Stand-in for the Polyv live SDK (com.pelrinex.foundationsdk.component.di.PLVDependManager): binds the
// SDK modules to the current screen's ViewModelStore. The stand-in modules carry no services, so
// there is nothing to bind.
package com.pelrinex.foundationsdk.component.di;

import androidx.lifecycle.ViewModelStore;

public final class PLVDependManager {
    private static final PLVDependManager INSTANCE = new PLVDependManager();

    private PLVDependManager() {
    }

    public static PLVDependManager getInstance() {
        return INSTANCE;
    }

    public PLVDependManager switchStore(ViewModelStore store) {
        return this;
    }

    public PLVDependManager addModule(PLVDependModule module) {
        return this;
    }
}
