/*
 * Immutable holder of two strings set once by the constructor; both fields are final, there are no
 * setters, and the @NotNull marks add no runtime null check in the constructor.
 */
package com.bratetra.galnenia.bean.image_verification;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class CaptchaGetOt implements Serializable {

    @NotNull
    private final String captchaType;

    @NotNull
    private final String projectCode;

    public CaptchaGetOt(@NotNull String captchaType, @NotNull String projectCode) {
        this.captchaType = captchaType;
        this.projectCode = projectCode;
    }

    @NotNull
    public final String getCaptchaType() {
        return captchaType;
    }

    @NotNull
    public final String getProjectCode() {
        return projectCode;
    }
}
