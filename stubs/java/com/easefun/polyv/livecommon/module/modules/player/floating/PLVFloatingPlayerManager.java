// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager):
// the floating (picture-in-picture) player. The stand-in player never floats, so no floating
// window is ever opened or closed and its close callbacks never run.
package com.easefun.polyv.livecommon.module.modules.player.floating;

public final class PLVFloatingPlayerManager {
    private static final PLVFloatingPlayerManager INSTANCE = new PLVFloatingPlayerManager();

    private PLVFloatingPlayerManager() {
    }

    public static PLVFloatingPlayerManager getInstance() {
        return INSTANCE;
    }

    public void setTag(String tag) {
    }

    public void runOnFloatingWindowClosed(Runnable callback) {
    }

    public void clear() {
    }
}
