/*
 * Pairs a path type with a selection flag; a new instance holds WALK and is unselected, and
 * neither setter validates its input.
 */
package com.bratetra.galnenia.bean.path;

import enums.PathType;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class PathFormBean implements Serializable {
    private boolean isSelected;
    /**
     * Starts as WALK, so getType does not return null as long as callers keep setType's contract.
     */
    @NotNull
    private PathType type = PathType.WALK;

    @NotNull
    public final PathType getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setType(@NotNull PathType type) {
        this.type = type;
    }
}
