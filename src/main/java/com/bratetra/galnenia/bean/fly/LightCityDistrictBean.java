/*
 * Pairs a district name with a list of map Polygon objects, using plain accessors and no logic.
 */
package com.bratetra.galnenia.bean.fly;

import com.amap.api.maps.model.Polygon;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LightCityDistrictBean implements Serializable {
    @Nullable
    private String name;
    /**
     * The Polygon list reference is stored and returned unchanged, and it may be null.
     */
    @Nullable
    private List<Polygon> coor;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<Polygon> getCoor() {
        return this.coor;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setCoor(@Nullable List<Polygon> coor) {
        this.coor = coor;
    }
}
