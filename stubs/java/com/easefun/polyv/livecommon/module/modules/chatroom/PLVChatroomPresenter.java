// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.modules.chatroom.PLVChatroomPresenter):
// the chat room of a live channel. The chat server is part of the Polyv cloud, which is not
// reachable here, so no message is ever sent or received: both send calls answer
// (false, RESULT_NOT_CONNECTED).
package com.easefun.polyv.livecommon.module.modules.chatroom;

import android.util.Pair;

import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;
import com.easefun.polyv.livecommon.module.modules.chatroom.contract.IPLVChatroomContract;
import com.easefun.polyv.livescenes.chatroom.PolyvLocalMessage;

public class PLVChatroomPresenter implements IPLVChatroomContract.IChatroomPresenter {
    public static final int RESULT_NOT_CONNECTED = -1;

    public PLVChatroomPresenter(IPLVLiveRoomDataManager liveRoomDataManager) {
    }

    @Override
    public void registerView(IPLVChatroomContract.IChatroomView view) {
    }

    @Override
    public Pair<Boolean, Integer> sendChatMessage(PolyvLocalMessage message) {
        return new Pair<>(false, RESULT_NOT_CONNECTED);
    }

    @Override
    public Pair<Boolean, Integer> sendQuoteMessage(PolyvLocalMessage message, String quoteMessageId) {
        return new Pair<>(false, RESULT_NOT_CONNECTED);
    }
}
