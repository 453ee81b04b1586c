/*
 * Pairs a list of Poi objects with a separate total count. The setters store both as given, so
 * total is never derived from the list size and may differ from it.
 */
package app.flight.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PoiList implements Serializable {
    @Nullable
    private List<Poi> poi;
    @Nullable
    private Integer total;

    @Nullable
    public final List<Poi> getPoi() {
        return this.poi;
    }

    @Nullable
    public final Integer getTotal() {
        return this.total;
    }

    public final void setPoi(@Nullable List<Poi> poi) {
        this.poi = poi;
    }

    public final void setTotal(@Nullable Integer total) {
        this.total = total;
    }
}
