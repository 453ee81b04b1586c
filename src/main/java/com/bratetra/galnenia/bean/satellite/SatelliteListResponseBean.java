/*
 * Read-only page of SatelliteItem results plus paging metadata, namely flags for an empty, first
 * or last page, page numbers, item index bounds and total counts. No code here assigns or
 * cross-checks these numbers. Consistency between pageNumber, pageSize, the index fields and
 * totalItemsCount therefore depends entirely on whatever fills the fields reflectively.
 */
package com.bratetra.galnenia.bean.satellite;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SatelliteListResponseBean implements Serializable {
    /**
     * The primitive boolean and int fields default to false and 0 when absent, so a missing value
     * cannot be told apart from a real false or zero.
     */
    private boolean empty;
    private boolean firstPage;
    private int firstPageNumber;
    /**
     * This is the only nullable field, so getItems returns null, not an empty list, when no items
     * were set.
     */
    @Nullable
    private List <SatelliteItem> items;
    private boolean lastPage;
    private int lastPageNumber;
    private int nextPageNumber;
    private int nextPageStartIndex;
    private int pageEndIndex;
    private int pageNumber;
    private int pageSize;
    private int pageStartIndex;
    private int prevPageEndIndex;
    private int prevPageNumber;
    private int totalItemsCount;
    private int totalPageCount;

    /**
     * The flag getters use the get prefix instead of is, for example getEmpty and getFirstPage.
     */
    public final boolean getEmpty() {
        return empty;
    }

    public final boolean getFirstPage() {
        return firstPage;
    }

    public final int getFirstPageNumber() {
        return firstPageNumber;
    }

    @Nullable
    public final List<SatelliteItem> getItems() {
        return items;
    }

    public final boolean getLastPage() {
        return lastPage;
    }

    public final int getLastPageNumber() {
        return lastPageNumber;
    }

    public final int getNextPageNumber() {
        return nextPageNumber;
    }

    public final int getNextPageStartIndex() {
        return nextPageStartIndex;
    }

    public final int getPageEndIndex() {
        return pageEndIndex;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getPageStartIndex() {
        return pageStartIndex;
    }

    public final int getPrevPageEndIndex() {
        return prevPageEndIndex;
    }

    public final int getPrevPageNumber() {
        return prevPageNumber;
    }

    public final int getTotalItemsCount() {
        return totalItemsCount;
    }

    public final int getTotalPageCount() {
        return totalPageCount;
    }
}
