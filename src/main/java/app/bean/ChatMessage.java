/*
 * Room entity for table "ChatMessageBean" that holds one chat message. It is also a
 * MultiItemEntity, so a multi-type list adapter picks each row's layout from getItemType. The
 * layout kind is fixed at construction. Sender details, content, timestamps and media size can be
 * changed later through setters. The constructor sets every String field to "", so the @NotNull
 * getters hold from the moment an instance exists.
 */
package app.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "ChatMessageBean")
public final class ChatMessage implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable {
    /**
     * Final, with no setter, so a message keeps its send or receive layout for its whole life.
     */
    private final int itemType;
    /**
     * Room generates the key on insert when id is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @NotNull
    private String userId;
    @NotNull
    private String chatroomId;
    private long timestamp;
    @NotNull
    private String nickName;
    @NotNull
    private String avatar;
    @NotNull
    private String content;
    /**
     * A separate slot from content. Both start as "" and can be set independently.
     */
    @NotNull
    private String localContent;
    /**
     * The constructor does not set these, so playback starts false and time, msgType, width and
     * height start at zero.
     */
    private boolean isPlaying;
    private float time;
    /**
     * A separate number from itemType. itemType chooses the list layout, and this value is stored
     * and returned as given.
     */
    private int msgType;
    private int width;
    private int height;

    /**
     * Values expected for itemType: 0 for sent messages, 1 for received ones. The constructor
     * accepts any int without checking it against these.
     */
    public static final int sendMsg = 0;
    public static final int receiveMsg = 1;
    /**
     * Companion declares no members, so this instance carries nothing. The constants above are
     * read directly on ChatMessage.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * The adapter calls this to choose a view type. It returns the value passed to the constructor
     * unchanged.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public ChatMessage(int itemType) {
        this.itemType = itemType;
        userId = "";
        chatroomId = "";
        nickName = "";
        avatar = "";
        content = "";
        localContent = "";
    }

    @NotNull
    public final String getAvatar() {
        return avatar;
    }

    @NotNull
    public final String getChatroomId() {
        return chatroomId;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    public final int getHeight() {
        return height;
    }

    public final long getId() {
        return id;
    }

    @NotNull
    public final String getLocalContent() {
        return localContent;
    }

    public final int getMsgType() {
        return msgType;
    }

    @NotNull
    public final String getNickName() {
        return nickName;
    }

    public final float getTime() {
        return time;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @NotNull
    public final String getUserId() {
        return userId;
    }

    public final int getWidth() {
        return width;
    }

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final void setAvatar(@NotNull String avatar) {
        this.avatar = avatar;
    }

    public final void setChatroomId(@NotNull String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public final void setContent(@NotNull String content) {
        this.content = content;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLocalContent(@NotNull String localContent) {
        this.localContent = localContent;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public final void setNickName(@NotNull String nickName) {
        this.nickName = nickName;
    }

    /**
     * The setter is named setPlaying, but the getter it pairs with is isPlaying.
     */
    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public final void setTime(float time) {
        this.time = time;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public static final class Companion {
    }
}
