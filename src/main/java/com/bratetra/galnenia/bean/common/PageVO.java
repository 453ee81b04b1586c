package com.bratetra.galnenia.bean.common;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * One page of a paged list: the items of this page and whether it is the last one.
 */
public final class PageVO<T> implements Serializable {
    @Nullable
    private List<T> items;
    @Nullable
    private Boolean lastPage;
    /** Cursor of the last item, for lists paged by cursor (messages). */
    @Nullable
    private String lastId;

    @Nullable
    public final List<T> getItems() {
        return this.items;
    }

    @Nullable
    public final Boolean getLastPage() {
        return this.lastPage;
    }

    public final void setItems(@Nullable List<T> items) {
        this.items = items;
    }

    public final void setLastPage(@Nullable Boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Nullable
    public final String getLastId() {
        return this.lastId;
    }
}
