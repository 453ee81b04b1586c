/*
 * Combines one Total object with a list of PathStatBean rows. Both are nullable, have getters only
 * and start as null.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PathStatTotalBean implements Serializable {
    @Nullable
    private Total total;
    @Nullable
    private List<PathStatBean> typeList;

    @Nullable
    public final Total getTotal() {
        return this.total;
    }

    @Nullable
    public final List<PathStatBean> getTypeList() {
        return this.typeList;
    }
}
