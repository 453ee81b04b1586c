// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.utils.rotaion.PLVRotationObserver):
// the rotation watcher of one live screen.
package com.easefun.polyv.livecommon.module.utils.rotaion;

import android.app.Activity;

public class PLVRotationObserver {
    public PLVRotationObserver(Activity activity) {
    }
}
