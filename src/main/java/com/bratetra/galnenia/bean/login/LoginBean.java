/*
 * Holds the result of a login as a serializable bean: account and profile fields, a TokenInfo, and
 * a list of TeamInfoResp entries. Values are only stored and returned; nothing is derived or
 * checked. TokenInfo and TeamInfoResp are serializable too, so a whole instance can be written out
 * as long as the list implementation also is.
 */
package com.bratetra.galnenia.bean.login;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 登陆Bean
 */
public final class LoginBean implements Serializable {
    @Nullable
    private String account;
    /**
     * Boxed, so a missing value stays null instead of reading as 0.
     */
    @Nullable
    private Long appleId;
    @Nullable
    private String avatar;
    @Nullable
    private String bindKey;
    /**
     * firstLogin, integralNumber and regStatus are primitives that default to false and 0, so an
     * unset value cannot be told apart from an explicit false or 0.
     */
    private boolean firstLogin;
    private int integralNumber;
    @Nullable
    private String nickname;
    private int regStatus;
    /**
     * Null when never set; when set it may still be empty, so readers need to handle both cases.
     */
    @Nullable
    private List<TeamInfoResp> teamInfoResp;
    @Nullable
    private TokenInfo tokenInfo;
    @Nullable
    private String userId;
    @Nullable
    private String wxBindKey;

    @Nullable
    public final String getAccount() {
        return this.account;
    }

    @Nullable
    public final Long getAppleId() {
        return this.appleId;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final String getBindKey() {
        return this.bindKey;
    }

    public final boolean getFirstLogin() {
        return this.firstLogin;
    }

    public final int getIntegralNumber() {
        return this.integralNumber;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    public final int getRegStatus() {
        return this.regStatus;
    }

    @Nullable
    public final List<TeamInfoResp> getTeamInfoResp() {
        // Returns the stored list itself, not a copy, so changes made through it show in this
        // bean.
        return this.teamInfoResp;
    }

    @Nullable
    public final TokenInfo getTokenInfo() {
        return this.tokenInfo;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getWxBindKey() {
        return this.wxBindKey;
    }

    public final void setAccount(@Nullable String account) {
        this.account = account;
    }

    public final void setAppleId(@Nullable Long appleId) {
        this.appleId = appleId;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setBindKey(@Nullable String bindKey) {
        this.bindKey = bindKey;
    }

    public final void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public final void setIntegralNumber(int integralNumber) {
        this.integralNumber = integralNumber;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    public final void setRegStatus(int regStatus) {
        this.regStatus = regStatus;
    }

    public final void setTeamInfoResp(@Nullable List<TeamInfoResp> teamInfoResp) {
        this.teamInfoResp = teamInfoResp;
    }

    public final void setTokenInfo(@Nullable TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public final void setWxBindKey(@Nullable String wxBindKey) {
        this.wxBindKey = wxBindKey;
    }
}
