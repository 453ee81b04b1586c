/*
 * Wraps a nullable list of PathStatBean rows that is exposed only through a getter and stays null
 * unless filled by other means.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PathStatListBean implements Serializable {
    @Nullable
    private List<PathStatBean> list;

    @Nullable
    public final List<PathStatBean> getList() {
        return this.list;
    }
}
