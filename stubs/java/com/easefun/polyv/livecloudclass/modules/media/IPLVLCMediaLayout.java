// Stand-in for the Polyv live SDK (com.easefun.polyv.livecloudclass.modules.media.IPLVLCMediaLayout):
// the player area of a live screen, and the viewer actions it reports to the screen.
package com.easefun.polyv.livecloudclass.modules.media;

import android.util.Pair;

import com.easefun.polyv.livecloudclass.modules.chatroom.chatlandscape.PLVLCChatLandscapeLayout;
import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController;
import com.easefun.polyv.livecloudclass.modules.ppt.enums.PLVLCMarkToolEnums;
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;
import com.pelrinex.socket.event.chat.PLVChatQuoteVO;

public interface IPLVLCMediaLayout {
    void init(IPLVLiveRoomDataManager liveRoomDataManager);

    void setLandscapeControllerView(PLVLCLiveLandscapeChannelController controller);

    void setTitle(String title);

    void startPlay();

    /** Hides every control over the video. */
    void allUiGone();

    PLVLCChatLandscapeLayout getChatLandscapeLayout();

    /** Opens the chat input of the landscape player. */
    void editTextClick();

    void setChatPlaybackEnabled(boolean enabled, boolean isLive);

    void sendDanmaku(CharSequence message);

    void setOnViewActionListener(OnViewActionListener listener);

    void destroy();

    interface OnViewActionListener {
        void onLandMessageSenderClick();

        PLVChatQuoteVO getChatQuoteContent();

        void onCloseChatQuote();

        void onRtcPauseResume(boolean isPause);

        void onWatchLowLatency(boolean isLowLatency);

        void onShowMediaController(boolean isShow);

        boolean isRtcPausing();

        void onSendLikesAction();

        void onShowRewardAction();

        void onClickShowOrHideSubTab(boolean isShow);

        void onFinishChangeTextContent(String key);

        void onPPTTurnPage(String turnPageEvent);

        void onPaintMarkToolChanged(PLVLCMarkToolEnums.MarkTool markTool);

        void onPaintMarkToolColorChanged(PLVLCMarkToolEnums.Color color);

        void onPaintModeChanged(boolean isPaintMode);

        void onPaintUndo();

        void onShare();

        void onShowBulletinAction();

        Pair<Boolean, Integer> onSendChatMessageAction(String message, PLVChatQuoteVO quote);
    }
}
