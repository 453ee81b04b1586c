/*
 * Pairs two nullable PresentInfo values, additional and vritual, each with a plain getter and
 * setter; Commodity.payload reaches this class.
 */
package app.flight.bean;

import java.io.Serializable;

public final class PresentPayload implements Serializable {
    @org.jetbrains.annotations.Nullable
    private PresentInfo additional;
    /**
     * Either slot may be null on its own, so readers must check each one before walking into its
     * rewards.
     */
    @org.jetbrains.annotations.Nullable
    private PresentInfo vritual;

    @org.jetbrains.annotations.Nullable
    public final PresentInfo getAdditional() {
        return this.additional;
    }

    @org.jetbrains.annotations.Nullable
    public final PresentInfo getVritual() {
        return this.vritual;
    }

    public final void setAdditional(@org.jetbrains.annotations.Nullable PresentInfo additional) {
        this.additional = additional;
    }

    public final void setVritual(@org.jetbrains.annotations.Nullable PresentInfo vritual) {
        this.vritual = vritual;
    }
}
