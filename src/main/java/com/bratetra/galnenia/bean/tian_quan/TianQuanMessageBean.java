/*
 * Message entry for a multi-type list adapter. The constructor fixes itemType, which getItemType
 * reports through MultiItemEntity so the adapter can choose a layout. It also starts avatar and
 * content as empty strings, so they are non-null from construction.
 */
package com.bratetra.galnenia.bean.tian_quan;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class TianQuanMessageBean implements MultiItemEntity, Serializable {

    @NotNull
    private String avatar;
    @NotNull
    private String content;
    /**
     * This field is final and set only by the constructor, so an entry cannot change type. The
     * constants sendMsg (0) and receiveMsg (1) name two values, but nothing checks that the
     * argument is one of them.
     */
    private final int itemType;
    @NotNull
    public static final Companion Companion = new Companion();
    public static final int receiveMsg = 1;
    public static final int sendMsg = 0;


    @NotNull
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@NotNull String avatar) {
        this.avatar = avatar;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final void setContent(@NotNull String content) {
        this.content = content;
    }

    public TianQuanMessageBean(int itemType) {
        this.itemType = itemType;
        this.avatar = "";
        this.content = "";
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
