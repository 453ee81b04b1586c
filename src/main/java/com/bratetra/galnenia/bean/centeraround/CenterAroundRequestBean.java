/*
 * Carries the parameters of a center-around query: a coordinate string, a user id and two ints
 * that have defaults. Each setter overwrites one field without validation.
 */
package com.bratetra.galnenia.bean.centeraround;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class CenterAroundRequestBean implements Serializable {

    public final @Nullable String getCoordinate() {
        return this.coordinate;
    }

    public final int getPrecision() {
        return this.precision;
    }

    public final int getPs() {
        return this.ps;
    }

    public final @Nullable String getUserId() {
        return this.userId;
    }

    public final void setCoordinate(@Nullable String value) {
        this.coordinate = value;
    }

    public final void setPrecision(int value) {
        this.precision = value;
    }

    public final void setPs(int value) {
        this.ps = value;
    }

    public final void setUserId(@Nullable String value) {
        this.userId = value;
    }

    @Nullable
    private String coordinate;
    /**
     * The defaults of 5 and 100 stay in effect unless setPrecision or setPs is called, and nothing
     * here bounds either value.
     */
    private int precision = 5;
    private int ps = 100;
    @Nullable
    private String userId;
}
