/*
 * Groups a PageVO<T> page with a separate root item of the same type T and an Integer total count.
 * totalNum is stored on its own and is not derived from the page, so the two can disagree, and
 * each of the three fields may be null.
 */
package com.bratetra.galnenia.bean.path;

import com.bratetra.galnenia.bean.common.PageVO;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathCommentPageVO<T> implements Serializable {
    @Nullable
    private PageVO<T> page;
    @Nullable
    private T rootComment;
    @Nullable
    private Integer totalNum;

    @Nullable
    public final PageVO<T> getPage() {
        return this.page;
    }

    @Nullable
    public final T getRootComment() {
        return this.rootComment;
    }

    @Nullable
    public final Integer getTotalNum() {
        return this.totalNum;
    }

    public final void setPage(@Nullable PageVO<T> page) {
        this.page = page;
    }

    public final void setRootComment(@Nullable T rootComment) {
        this.rootComment = rootComment;
    }

    public final void setTotalNum(@Nullable Integer totalNum) {
        this.totalNum = totalNum;
    }
}
