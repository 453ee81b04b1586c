/*
 * Holds the contents of a single reward as nullable values: two id strings, airplaneId and
 * modelId, and three Integer amounts, goldNum, vipLevelType and vipMonth. PresentInfo keeps one of
 * these per reward slot, and nothing here checks which fields are filled.
 */
package app.flight.bean;

import java.io.Serializable;

public final class PresentReward implements Serializable {
    @org.jetbrains.annotations.Nullable
    private String airplaneId;
    /**
     * The value is a boxed Integer, so reading it into an int while it is null throws
     * NullPointerException. No range is enforced, so zero or negative counts are stored as given.
     */
    @org.jetbrains.annotations.Nullable
    private Integer goldNum;
    @org.jetbrains.annotations.Nullable
    private String modelId;
    @org.jetbrains.annotations.Nullable
    private Integer vipLevelType;
    /**
     * Held separately from vipLevelType; setting one neither requires nor changes the other.
     */
    @org.jetbrains.annotations.Nullable
    private Integer vipMonth;

    @org.jetbrains.annotations.Nullable
    public final String getAirplaneId() {
        return this.airplaneId;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getGoldNum() {
        return this.goldNum;
    }

    @org.jetbrains.annotations.Nullable
    public final String getModelId() {
        return this.modelId;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getVipLevelType() {
        return this.vipLevelType;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getVipMonth() {
        return this.vipMonth;
    }

    public final void setAirplaneId(@org.jetbrains.annotations.Nullable String airplaneId) {
        this.airplaneId = airplaneId;
    }

    public final void setGoldNum(@org.jetbrains.annotations.Nullable Integer goldNum) {
        this.goldNum = goldNum;
    }

    public final void setModelId(@org.jetbrains.annotations.Nullable String modelId) {
        this.modelId = modelId;
    }

    public final void setVipLevelType(@org.jetbrains.annotations.Nullable Integer vipLevelType) {
        this.vipLevelType = vipLevelType;
    }

    public final void setVipMonth(@org.jetbrains.annotations.Nullable Integer vipMonth) {
        this.vipMonth = vipMonth;
    }
}
