// Stand-in for the Polyv live SDK (com.pelrinex.socket.event.chat.PLVChatQuoteVO): the chat message
// that a reply quotes.
package com.pelrinex.socket.event.chat;

public class PLVChatQuoteVO {
    private String messageId;

    public String getMessageId() {
        return messageId;
    }
}
