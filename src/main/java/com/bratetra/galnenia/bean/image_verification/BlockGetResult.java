package com.bratetra.galnenia.bean.image_verification;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * A slider puzzle: background and piece images (Base64), its token and the key for the point.
 */
public final class BlockGetResult implements Serializable {
    @Nullable
    private String token;
    @Nullable
    private String originalImageBase64;
    @Nullable
    private String jigsawImageBase64;
    @Nullable
    private String secretKey;

    @Nullable
    public final String getToken() {
        return token;
    }

    @Nullable
    public final String getOriginalImageBase64() {
        return originalImageBase64;
    }

    @Nullable
    public final String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    @Nullable
    public final String getSecretKey() {
        return secretKey;
    }
}
