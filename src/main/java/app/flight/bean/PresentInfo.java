/*
 * Groups four PresentReward slots (infoAirplane, infoFirework, infoGold and infoVip) with a
 * presentDesc text and a type string. All of them are nullable and set independently. Nothing here
 * ties type to which slot is filled, so a caller reading one reward must null-check it even when
 * type seems to name it.
 */
package app.flight.bean;

import java.io.Serializable;

public final class PresentInfo implements Serializable {
    /**
     * Each slot holds its own PresentReward reference. Setting the same object into two slots
     * makes them share it, so a change made through one shows in the other.
     */
    @org.jetbrains.annotations.Nullable
    private PresentReward infoAirplane;
    @org.jetbrains.annotations.Nullable
    private PresentReward infoFirework;
    @org.jetbrains.annotations.Nullable
    private PresentReward infoGold;
    @org.jetbrains.annotations.Nullable
    private PresentReward infoVip;
    @org.jetbrains.annotations.Nullable
    private String presentDesc;
    /**
     * Kept as a String rather than an enum, so any value, including null, is accepted, and
     * comparisons must use equals rather than ==.
     */
    @org.jetbrains.annotations.Nullable
    private String type;

    @org.jetbrains.annotations.Nullable
    public final PresentReward getInfoAirplane() {
        return this.infoAirplane;
    }

    @org.jetbrains.annotations.Nullable
    public final PresentReward getInfoFirework() {
        return this.infoFirework;
    }

    @org.jetbrains.annotations.Nullable
    public final PresentReward getInfoGold() {
        return this.infoGold;
    }

    @org.jetbrains.annotations.Nullable
    public final PresentReward getInfoVip() {
        return this.infoVip;
    }

    @org.jetbrains.annotations.Nullable
    public final String getPresentDesc() {
        return this.presentDesc;
    }

    @org.jetbrains.annotations.Nullable
    public final String getType() {
        return this.type;
    }

    public final void setInfoAirplane(@org.jetbrains.annotations.Nullable PresentReward infoAirplane) {
        this.infoAirplane = infoAirplane;
    }

    public final void setInfoFirework(@org.jetbrains.annotations.Nullable PresentReward infoFirework) {
        this.infoFirework = infoFirework;
    }

    public final void setInfoGold(@org.jetbrains.annotations.Nullable PresentReward infoGold) {
        this.infoGold = infoGold;
    }

    public final void setInfoVip(@org.jetbrains.annotations.Nullable PresentReward infoVip) {
        this.infoVip = infoVip;
    }

    public final void setPresentDesc(@org.jetbrains.annotations.Nullable String presentDesc) {
        this.presentDesc = presentDesc;
    }

    public final void setType(@org.jetbrains.annotations.Nullable String type) {
        this.type = type;
    }
}
