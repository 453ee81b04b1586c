package com.bratetra.galnenia.bean.image_verification;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * The answer to a passed slider check: the token the verified digest is built on.
 */
public final class BlockCheckResult implements Serializable {
    @NotNull
    private String token = "";

    @NotNull
    public final String getToken() {
        return token;
    }
}
