/*
 * Names the numeric message kinds and exposes each kind's number through getValue.
 */
package com.bratetra.galnenia.bean.path;

public enum MessageStatus {
    MessageText(0),
    MessagePicture(1),
    MessageFile(2),
    MessageVoice(3),
    MessageVideo(4),

    MessageGroupInvite(1001),
    MessageGroupAdd(1002),
    MessageGroupKickOut(1003),
    MessageGroupStateStart(1011),
    MessageGroupMemberStart(1012),
    MessageGroupStateSave(1013),
    MessageGroupStateMessage(1014),
    MessageGroupStateEnd(1017),
    MessageGroupStateFinish(1019),

    MessageGroupInviteNew(2001),
    MessageGroupAddNew(2002),
    MessageGroupKickOutNew(2003),
    MessageGroupMemberStartNew(2012),
    MessageGroupStateSaveNew(2013),
    MessageGroupStateMessageNew(2014),
    MessageGroupStateEndNew(2017),
    MessageGroupStateFinishNew(2019),
    /**
     * Declared after the 2019 entry, so ordinal and compareTo order differ from numeric order;
     * compare by getValue when order matters.
     */
    MessageGroupRouteUpdate(2015),
    MessageGroupTypeSave(2016),;

    /**
     * Set once by the constructor; all listed values are distinct, so a value identifies exactly
     * one constant.
     */
    private final int value;

    public final int getValue() {
        return value;
    }

    MessageStatus(int value) {
        this.value = value;
    }
}
