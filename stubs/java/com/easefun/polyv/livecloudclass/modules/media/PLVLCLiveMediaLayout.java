// Stand-in for the Polyv live SDK (com.easefun.polyv.livecloudclass.modules.media.PLVLCLiveMediaLayout):
// the player area of a live screen. The live stream comes from the Polyv cloud, which is not
// reachable here, so the player plays nothing: it shows the title and its state (waiting, then
// "no live stream" once asked to play, "stopped" once destroyed) on a dark placeholder.
package com.easefun.polyv.livecloudclass.modules.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.easefun.polyv.livecloudclass.modules.chatroom.chatlandscape.PLVLCChatLandscapeLayout;
import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController;
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;

public class PLVLCLiveMediaLayout extends FrameLayout implements IPLVLCMediaLayout {
    public static final String STATE_WAITING = "waiting";
    public static final String STATE_NO_STREAM = "no live stream";
    public static final String STATE_STOPPED = "stopped";

    private final TextView stateView;
    private final PLVLCChatLandscapeLayout chatLandscapeLayout;
    private String title = "";
    private String state = STATE_WAITING;

    public PLVLCLiveMediaLayout(Context context) {
        this(context, null);
    }

    public PLVLCLiveMediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        stateView.setGravity(Gravity.CENTER);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        chatLandscapeLayout = new PLVLCChatLandscapeLayout(context);
        chatLandscapeLayout.setVisibility(GONE);
        addView(chatLandscapeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show();
    }

    private void show() {
        stateView.setText(title.isEmpty() ? state : title + "\n" + state);
    }

    /**
     * The room data is ignored here, whereas the SDK layout uses it to set up its player.
     */
    @Override
    public void init(IPLVLiveRoomDataManager liveRoomDataManager) {
    }

    @Override
    public void setLandscapeControllerView(PLVLCLiveLandscapeChannelController controller) {
    }

    @Override
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        show();
    }

    @Override
    public void startPlay() {
        state = STATE_NO_STREAM;
        show();
    }

    @Override
    public void allUiGone() {
    }

    @Override
    public PLVLCChatLandscapeLayout getChatLandscapeLayout() {
        return chatLandscapeLayout;
    }

    @Override
    public void editTextClick() {
    }

    @Override
    public void setChatPlaybackEnabled(boolean enabled, boolean isLive) {
    }

    @Override
    public void sendDanmaku(CharSequence message) {
    }

    /**
     * The listener is dropped, so no viewer action is ever reported to the screen; the SDK layout
     * calls it for actions such as sending chat or likes.
     */
    @Override
    public void setOnViewActionListener(OnViewActionListener listener) {
    }

    @Override
    public void destroy() {
        state = STATE_STOPPED;
        show();
    }
}
