// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.utils.rotaion.PLVOrientationManager):
// turns live screens with the device. The stand-in reads no orientation sensor, so screens turn
// only by the app's own calls.
package com.easefun.polyv.livecommon.module.utils.rotaion;

import android.app.Activity;
import android.content.res.Configuration;

public final class PLVOrientationManager {
    private static final PLVOrientationManager INSTANCE = new PLVOrientationManager();

    private PLVOrientationManager() {
    }

    public static PLVOrientationManager getInstance() {
        return INSTANCE;
    }

    public void addRotationObserver(PLVRotationObserver observer, boolean enable) {
    }

    public void removeRotationObserver(PLVRotationObserver observer) {
    }

    public void notifyConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void start() {
    }

    public void stop() {
    }
}
