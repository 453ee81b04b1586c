/*
 * Records whether a VIP level type is permitted for a dataId, as three nullable fields set through
 * plain setters.
 */
package app.flight.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class VipPermission implements Serializable {
    @Nullable
    private Integer vipLevelType;
    /**
     * A boxed Boolean with three states: null is not false, and unboxing it in a condition throws
     * NullPointerException.
     */
    @Nullable
    private Boolean permit;
    @Nullable
    private String dataId;

    @Nullable
    public final String getDataId() {
        return this.dataId;
    }

    @Nullable
    public final Boolean getPermit() {
        return this.permit;
    }

    @Nullable
    public final Integer getVipLevelType() {
        return this.vipLevelType;
    }

    public final void setDataId(@Nullable String dataId) {
        this.dataId = dataId;
    }

    public final void setPermit(@Nullable Boolean permit) {
        this.permit = permit;
    }

    public final void setVipLevelType(@Nullable Integer vipLevelType) {
        this.vipLevelType = vipLevelType;
    }
}
