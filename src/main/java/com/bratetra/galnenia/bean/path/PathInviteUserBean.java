/*
 * Pairs an invitation's details with a user. Both parts start null, so readers must check
 * getInvite and getUser before going into the PathInviteUserDetailBean or PathUserBean.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 邀请好友信息
 */
public final class PathInviteUserBean implements Serializable {
    @Nullable
    private PathInviteUserDetailBean invite;
    @Nullable
    private PathUserBean user;

    public PathInviteUserBean() {
    }

    @Nullable
    public final PathInviteUserDetailBean getInvite() {
        return this.invite;
    }

    public final void setInvite(@Nullable PathInviteUserDetailBean invite) {
        this.invite = invite;
    }

    @Nullable
    public final PathUserBean getUser() {
        return this.user;
    }

    public final void setUser(@Nullable PathUserBean user) {
        this.user = user;
    }
}
