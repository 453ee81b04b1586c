/*
 * Holds the access and refresh tokens of a login with their expiry values; LoginBean keeps one as
 * tokenInfo, and the class does no time checks of its own.
 */
package com.bratetra.galnenia.bean.login;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class TokenInfo implements Serializable {
    @Nullable
    private String accessToken;
    /**
     * Boxed so an absent expiry stays null; this class fixes no unit for it and never compares it
     * with the current time.
     */
    @Nullable
    private Long accessTokenExpireIn;
    @Nullable
    private String refreshToken;
    @Nullable
    private Long refreshTokenExpireIn;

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

    public final void setAccessToken(@Nullable String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setAccessTokenExpireIn( @Nullable Long accessTokenExpireIn) {
        this.accessTokenExpireIn = accessTokenExpireIn;
    }

    /**
     * Setting a new refresh token leaves refreshTokenExpireIn unchanged; each field is updated on
     * its own.
     */
    public final void setRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setRefreshTokenExpireIn( @Nullable Long refreshTokenExpireIn) {
        this.refreshTokenExpireIn = refreshTokenExpireIn;
    }
}
