/*
 * Immutable request bean: all four values are set once by the constructor and only read afterward.
 * captchaType and projectCode are marked non-null, while pointJson and token may be null.
 */
package com.bratetra.galnenia.bean.image_verification;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request to check a slider captcha: the encrypted point, the puzzle's token and the project.
 */
public final class CaptchaCheckOt implements Serializable {
    @NotNull
    private final String captchaType;
    @Nullable
    private final String pointJson;
    @Nullable
    private final String token;
    @NotNull
    private final String projectCode;

    /**
     * The nullability marks are not enforced at runtime in Java; Kotlin callers are held to them
     * at compile time.
     */
    public CaptchaCheckOt(@NotNull String captchaType, @Nullable String pointJson, @Nullable String token, @NotNull String projectCode) {
        this.captchaType = captchaType;
        this.pointJson = pointJson;
        this.token = token;
        this.projectCode = projectCode;
    }

    @NotNull
    public final String getCaptchaType() {
        return captchaType;
    }

    @Nullable
    public final String getPointJson() {
        return pointJson;
    }

    @Nullable
    public final String getToken() {
        return token;
    }

    @NotNull
    public final String getProjectCode() {
        return projectCode;
    }
}
