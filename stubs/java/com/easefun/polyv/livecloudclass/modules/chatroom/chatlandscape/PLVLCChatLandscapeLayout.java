// Stand-in for the Polyv live SDK (com.easefun.polyv.livecloudclass.modules.chatroom.chatlandscape.PLVLCChatLandscapeLayout):
// the chat shown over the player in landscape. No chat message ever arrives from the stand-in
// cloud, so it stays empty.
package com.easefun.polyv.livecloudclass.modules.chatroom.chatlandscape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyv.livecommon.module.modules.chatroom.contract.IPLVChatroomContract;
import com.easefun.polyv.livecommon.module.modules.chatroom.playback.IPLVChatPlaybackCallDataListener;

public class PLVLCChatLandscapeLayout extends FrameLayout {
    private final IPLVChatroomContract.IChatroomView chatroomView = new IPLVChatroomContract.IChatroomView() {
    };
    private final IPLVChatPlaybackCallDataListener chatPlaybackDataListener = new IPLVChatPlaybackCallDataListener() {
    };

    public PLVLCChatLandscapeLayout(Context context) {
        super(context);
    }

    public PLVLCChatLandscapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the page menu's message list, whose messages it would show. */
    public void init(Object chatCommonMessageList) {
    }

    public void setIsChatPlaybackLayout(boolean chatPlaybackLayout) {
    }

    public void setIsLiveType(boolean liveType) {
    }

    public IPLVChatPlaybackCallDataListener getChatPlaybackDataListener() {
        return chatPlaybackDataListener;
    }

    public IPLVChatroomContract.IChatroomView getChatroomView() {
        return chatroomView;
    }
}
