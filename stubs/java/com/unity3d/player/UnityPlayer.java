// Stand-in for the Unity player (com.unity3d.player.UnityPlayer), the exported Unity engine, which
// is not rebuilt here. It is a plain dark view with no scene: it takes the lifecycle calls and
// input events, handles none of them, and only logs the messages sent to scene objects.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Sends a message to a method of a scene object; with no scene loaded, nobody receives it. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }

    public View getView() {
        return this;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void lowMemory() {
    }

    public void newIntent(Intent intent) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void destroy() {
    }
}
