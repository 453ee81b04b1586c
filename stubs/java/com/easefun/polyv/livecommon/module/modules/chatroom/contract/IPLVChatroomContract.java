// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.modules.chatroom.contract.IPLVChatroomContract):
// the chat room's view and presenter, as the live screen uses them.
package com.easefun.polyv.livecommon.module.modules.chatroom.contract;

import android.util.Pair;

import com.easefun.polyv.livescenes.chatroom.PolyvLocalMessage;

public interface IPLVChatroomContract {
    /** A view that shows the chat room. */
    interface IChatroomView {
    }

    interface IChatroomPresenter {
        void registerView(IChatroomView view);

        /** Sends a message; answers whether it was sent, and a result code. */
        Pair<Boolean, Integer> sendChatMessage(PolyvLocalMessage message);

        Pair<Boolean, Integer> sendQuoteMessage(PolyvLocalMessage message, String quoteMessageId);
    }
}
