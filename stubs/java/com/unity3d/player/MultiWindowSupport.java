// Stand-in for the Unity player (com.unity3d.player.MultiWindowSupport): whether the engine keeps
// running in a resizable (multi-window) window. The stand-in engine does not, so the Activity
// pauses and resumes it with its own lifecycle.
package com.unity3d.player;

import android.app.Activity;

public final class MultiWindowSupport {
    private static boolean wasInMultiWindowMode;

    private MultiWindowSupport() {
    }

    public static boolean getAllowResizableWindow(Activity activity) {
        return false;
    }

    public static void saveMultiWindowMode(Activity activity) {
        wasInMultiWindowMode = activity.isInMultiWindowMode();
    }

    public static boolean isMultiWindowModeChangedToTrue(Activity activity) {
        return !wasInMultiWindowMode && activity.isInMultiWindowMode();
    }
}
