// Stand-in for the Polyv live SDK (com.easefun.polyv.livecloudclass.modules.media.floating.PLVLCFloatingWindowModule).
package com.easefun.polyv.livecloudclass.modules.media.floating;

import com.pelrinex.foundationsdk.component.di.PLVDependModule;

public class PLVLCFloatingWindowModule extends PLVDependModule {
    public static final PLVLCFloatingWindowModule instance = new PLVLCFloatingWindowModule();
}
