// Stand-in for the Polyv live SDK (com.easefun.polyv.livescenes.chatroom.PolyvLocalMessage): a chat
// message written by the viewer, with the message it quotes.
package com.easefun.polyv.livescenes.chatroom;

import com.pelrinex.socket.event.chat.PLVChatQuoteVO;

public class PolyvLocalMessage {
    private final String speakMessage;
    private PLVChatQuoteVO quote;

    public PolyvLocalMessage(String speakMessage) {
        this.speakMessage = speakMessage;
    }

    public void setQuote(PLVChatQuoteVO quote) {
        this.quote = quote;
    }
}
