/*
 * Holds one page of items of any type T along with paging metadata: the page number and size; the
 * first, last, next and previous page numbers; start and end indexes; totals; and three flags.
 * Every field is nullable and has only a getter. A page that arrives with missing metadata
 * therefore reports null, and nothing here derives one field from another.
 */
package com.bratetra.galnenia.bean.comment;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 出参
 * */
public final class HeadquartersPageVO<T> implements Serializable {

    /**
     * 要分页的内容
     */
    public final @Nullable List<T> getItems() {
        return this.items;
    }

    /**
     * The items list has no bound on T, and the getter returns the stored list itself.
     */
    private @Nullable List<T> items;


    /**
     * 当前页码
     */
    public final @Nullable Integer getPageNumber() {
        return this.pageNumber;
    }

    private @Nullable Integer pageNumber;
    /**
     * 每页条数
     */
    public final @Nullable Integer getPageSize() {
        return this.pageSize;
    }

    private @Nullable Integer pageSize;

    /**
     * 首页页码
     */
    public final @Nullable Integer getFirstPageNumber() {
        return this.firstPageNumber;
    }

    private @Nullable Integer firstPageNumber;

    /**
     * 尾页页码
     */
    public final @Nullable Integer getLastPageNumber() {
        return this.lastPageNumber;
    }

    private @Nullable Integer lastPageNumber;

    /**
     * 分页开始索引
     */
    public final @Nullable Long getPageStartIndex() {
        return this.pageStartIndex;
    }

    /**
     * pageStartIndex, prevPageEndIndex, prevPageNumber and totalPageCount are Long while the other
     * numbers are Integer. Comparing across them needs explicit widening or unboxing, and unboxing
     * a null throws NullPointerException.
     */
    private @Nullable Long pageStartIndex;

    /**
     * 本页数据在所有数据中的位置，从0开始，包含此条数据（相当于闭区间）
     */
    public final @Nullable Integer getPageEndIndex() {
        return this.pageEndIndex;
    }

    /**
     * Under the stated zero-based, inclusive rule, a page holding the 11th through 20th items has
     * pageEndIndex 19, and the next page starts at nextPageStartIndex 20.
     */
    private @Nullable Integer pageEndIndex;

    /**
     * 总条数
     */
    public final @Nullable Integer getTotalItemsCount() {
        return this.totalItemsCount;
    }

    private @Nullable Integer totalItemsCount;

    /**
     * 下一页页码
     */
    public final @Nullable Integer getNextPageNumber() {
        return this.nextPageNumber;
    }

    private @Nullable Integer nextPageNumber;

    /**
     * 下一页开始位置，包含此条数据（相当于闭区间）
     */
    public final @Nullable Integer getNextPageStartIndex() {
        return this.nextPageStartIndex;
    }

    private @Nullable Integer nextPageStartIndex;

    /**
     * 上一页结束索引
     */
    public final @Nullable Long getPrevPageEndIndex() {
        return this.prevPageEndIndex;
    }

    private @Nullable Long prevPageEndIndex;

    /**
     * 上一页页码
     */
    public final @Nullable Long getPrevPageNumber() {
        return this.prevPageNumber;
    }

    private @Nullable Long prevPageNumber;

    /**
     * 总页数
     */
    public final @Nullable Long getTotalPageCount() {
        return this.totalPageCount;
    }

    private @Nullable Long totalPageCount;

    /**
     * 当前页是否是第一页
     */
    public final @Nullable Boolean getFirstPage() {
        return this.firstPage;
    }

    private @Nullable Boolean firstPage;

    /**
     * 当前页是否是最后一页
     */
    public final @Nullable Boolean getLastPage() {
        return this.lastPage;
    }

    private @Nullable Boolean lastPage;

    /**
     * 全部数据是否为空
     */
    public final @Nullable Boolean getEmpty() {
        return this.empty;
    }

    private @Nullable Boolean empty;
}
