// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.modules.di.PLVCommonModule).
package com.easefun.polyv.livecommon.module.modules.di;

import com.pelrinex.foundationsdk.component.di.PLVDependModule;

public class PLVCommonModule extends PLVDependModule {
    public static final PLVCommonModule instance = new PLVCommonModule();
}
