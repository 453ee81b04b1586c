/*
 * Bundles an AccountDetailBean, a UserStatistic and a VipInfoBean for one target user. Each getter
 * returns its field as stored, or null if it was never assigned, and callers should check every
 * one before use.
 */
package com.bratetra.galnenia.bean.user;

import com.bratetra.galnenia.bean.vip.VipInfoBean;

import org.jetbrains.annotations.Nullable;

public final class TargetUserDetailBean {

    @Nullable
    private AccountDetailBean account;
    @Nullable
    private UserStatistic statistic;
    @Nullable
    private VipInfoBean vip;

    @Nullable
    public final AccountDetailBean getAccount() {
        return account;
    }

    @Nullable
    public final UserStatistic getStatistic() {
        return statistic;
    }

    @Nullable
    public final VipInfoBean getVip() {
        return vip;
    }

    public final void setAccount(@Nullable AccountDetailBean account) {
        this.account = account;
    }

    public final void setVip(@Nullable VipInfoBean vip) {
        this.vip = vip;
    }
}
