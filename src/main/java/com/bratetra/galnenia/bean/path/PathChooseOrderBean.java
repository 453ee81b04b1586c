/*
 * Pairs a SortType with a selected flag for one sort choice; type defaults to DISTANCE and
 * selected to false, and the setter takes any non-null SortType.
 */
package com.bratetra.galnenia.bean.path;

import enums.SortType;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class PathChooseOrderBean implements Serializable {
    private boolean selected;
    @NotNull
    private SortType type = SortType.DISTANCE;

    public final boolean getSelected() {
        return this.selected;
    }

    @NotNull
    public final SortType getType() {
        return this.type;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setType(@NotNull SortType type) {
        this.type = type;
    }
}
