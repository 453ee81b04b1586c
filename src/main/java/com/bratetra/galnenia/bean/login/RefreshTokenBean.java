/*
 * Holds the result of a token refresh: an access token and a refresh token, each with its own
 * expiry value, plus a user key. Every field is nullable and boxed, with plain getters and
 * setters, so a missing value stays null rather than zero and callers must check each getter
 * before using it.
 */
package com.bratetra.galnenia.bean.login;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class RefreshTokenBean implements Serializable {
    @Nullable
    private String accessToken;
    /**
     * Boxed Long, like refreshTokenExpireIn; unboxing a null expiry into a long throws
     * NullPointerException.
     */
    @Nullable
    private Long accessTokenExpireIn;
    @Nullable
    private String refreshToken;
    @Nullable
    private Long refreshTokenExpireIn;
    @Nullable
    private String userKey;

    @Nullable
    public final String getAccessToken() {
        return this.accessToken;
    }

    @Nullable
    public final Long getAccessTokenExpireIn() {
        return this.accessTokenExpireIn;
    }

    @Nullable
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Nullable
    public final Long getRefreshTokenExpireIn() {
        return this.refreshTokenExpireIn;
    }

    @Nullable
    public final String getUserKey() {
        return this.userKey;
    }

    public final void setAccessToken(@Nullable String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setAccessTokenExpireIn(@Nullable Long accessTokenExpireIn) {
        this.accessTokenExpireIn = accessTokenExpireIn;
    }

    public final void setRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setRefreshTokenExpireIn(@Nullable Long refreshTokenExpireIn) {
        this.refreshTokenExpireIn = refreshTokenExpireIn;
    }

    public final void setUserKey(@Nullable String userKey) {
        this.userKey = userKey;
    }
}
