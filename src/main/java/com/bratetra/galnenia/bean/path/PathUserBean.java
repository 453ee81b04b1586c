/*
 * Describes a user as a read-only Serializable bean. It holds avatar, nickname, number and userId
 * strings, an Integer online, a Double onlineAt and an optional VipInfoBean.
 */
package com.bratetra.galnenia.bean.path;

import com.bratetra.galnenia.bean.vip.VipInfoBean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathUserBean implements Serializable {
    @Nullable
    private String avatar;
    @Nullable
    private String nickname;
    @Nullable
    private String number;
    /**
     * online is a boxed Integer and onlineAt is a boxed Double. With no setters they stay null
     * unless filled by other means, and unboxing them without a check throws NullPointerException.
     */
    @Nullable
    private Integer online;
    @Nullable
    private Double onlineAt;
    @Nullable
    private String userId;
    @Nullable
    private VipInfoBean vip;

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
    public final Integer getOnline() {
        return this.online;
    }

    @Nullable
    public final Double getOnlineAt() {
        return this.onlineAt;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final VipInfoBean getVip() {
        return this.vip;
    }
}
