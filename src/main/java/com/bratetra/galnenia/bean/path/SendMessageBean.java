/*
 * Bundles a groupId, an Integer type and four ChatContentBean slots for audio, image, text and
 * video content into one mutable Serializable message body.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SendMessageBean implements Serializable {
    /**
     * The four content slots are independent, and nothing here ties type to the slot that is
     * filled. Any combination can be set at once, including none at all.
     */
    @Nullable
    private ChatContentBean contentAudio;
    @Nullable
    private ChatContentBean contentImage;
    @Nullable
    private ChatContentBean contentText;
    @Nullable
    private ChatContentBean contentVideo;
    @Nullable
    private String groupId;
    /**
     * type is a boxed Integer that stays null until setType runs, so switching on getType() or
     * unboxing it without a check throws NullPointerException.
     */
    @Nullable
    private Integer type;


    @Nullable
    public final ChatContentBean getContentAudio() {
        return this.contentAudio;
    }

    @Nullable
    public final ChatContentBean getContentImage() {
        return this.contentImage;
    }

    @Nullable
    public final ChatContentBean getContentText() {
        return this.contentText;
    }

    @Nullable
    public final ChatContentBean getContentVideo() {
        return this.contentVideo;
    }

    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setContentAudio(@Nullable ChatContentBean contentAudio) {
        this.contentAudio = contentAudio;
    }

    public final void setContentImage(@Nullable ChatContentBean contentImage) {
        this.contentImage = contentImage;
    }

    public final void setContentText(@Nullable ChatContentBean contentText) {
        this.contentText = contentText;
    }

    public final void setContentVideo(@Nullable ChatContentBean contentVideo) {
        this.contentVideo = contentVideo;
    }

    public final void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
