// Stand-in for the Polyv live SDK (com.pelrinex.foundationsdk.component.di.PLVDependModule): a set of
// SDK services that a live screen binds to its ViewModelStore.
package com.pelrinex.foundationsdk.component.di;

public abstract class PLVDependModule {
}
