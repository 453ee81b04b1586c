/*
 * Serializable holder of four nullable strings: avatar, nickname, number and userId. Each is read
 * and replaced through its own getter and setter with no validation, so any of them may be null
 * when read.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Publisher implements Serializable {
    @Nullable
    private String avatar;
    @Nullable
    private String nickname;
    /**
     * Kept as a String rather than a numeric type, so leading zeros or non-digit text pass through
     * unchanged.
     */
    @Nullable
    private String number;
    @Nullable
    private String userId;

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    public final void setNumber(@Nullable String number) {
        this.number = number;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

}
