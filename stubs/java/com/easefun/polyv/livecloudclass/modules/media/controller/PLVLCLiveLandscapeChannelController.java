// Stand-in for the Polyv live SDK (com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController): the
// landscape control bar of the player; an empty container here.
package com.easefun.polyv.livecloudclass.modules.media.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVLCLiveLandscapeChannelController extends FrameLayout {
    public PLVLCLiveLandscapeChannelController(Context context) {
        super(context);
    }

    public PLVLCLiveLandscapeChannelController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
