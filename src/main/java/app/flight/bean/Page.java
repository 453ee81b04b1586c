/*
 * A generic, serializable holder for one page of results of element type T, with its paging
 * counters, boundary flags and item list. Every field is stored and returned as given. Nothing
 * computes totalPageCount from totalItemCount and pageSize, or empty, firstPage and lastPage from
 * the numbers or the list. These values can therefore disagree if a source sends inconsistent
 * data.
 */
package app.flight.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class Page<T> implements Serializable {
    @Nullable
    private Integer pageSize;
    @Nullable
    private Integer pageNumber;
    @Nullable
    private Integer totalItemCount;
    @Nullable
    private Integer firstPageNumber;
    @Nullable
    private Integer lastPageNumber;
    @Nullable
    private Integer totalPageCount;
    /**
     * A boxed Boolean, so each flag has three states; unboxing null into a boolean throws
     * NullPointerException.
     */
    @Nullable
    private Boolean firstPage;
    @Nullable
    private Boolean lastPage;
    @Nullable
    private List<T> items;
    /**
     * Independent of items: empty may be true while items holds elements, or null while items is
     * empty.
     */
    @Nullable
    private Boolean empty;

    @Nullable
    public final Boolean getEmpty() {
        return this.empty;
    }

    @Nullable
    public final Boolean getFirstPage() {
        return this.firstPage;
    }

    @Nullable
    public final Integer getFirstPageNumber() {
        return this.firstPageNumber;
    }

    @Nullable
    public final List<T> getItems() {
        // Returns the stored reference itself, so changes made through it alter this page's list.
        return this.items;
    }

    @Nullable
    public final Boolean getLastPage() {
        return this.lastPage;
    }

    @Nullable
    public final Integer getLastPageNumber() {
        return this.lastPageNumber;
    }

    @Nullable
    public final Integer getPageNumber() {
        return this.pageNumber;
    }

    @Nullable
    public final Integer getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final Integer getTotalItemCount() {
        return this.totalItemCount;
    }

    @Nullable
    public final Integer getTotalPageCount() {
        return this.totalPageCount;
    }

    public final void setEmpty(@Nullable Boolean empty) {
        this.empty = empty;
    }

    public final void setFirstPage(@Nullable Boolean firstPage) {
        this.firstPage = firstPage;
    }

    public final void setFirstPageNumber(@Nullable Integer firstPageNumber) {
        this.firstPageNumber = firstPageNumber;
    }

    public final void setItems(@Nullable List<T> items) {
        // Stores the caller's list without copying, so later edits to that list show up in this
        // page.
        this.items = items;
    }

    public final void setLastPage(@Nullable Boolean lastPage) {
        this.lastPage = lastPage;
    }

    public final void setLastPageNumber(@Nullable Integer lastPageNumber) {
        this.lastPageNumber = lastPageNumber;
    }

    public final void setPageNumber(@Nullable Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(@Nullable Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalItemCount(@Nullable Integer totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public final void setTotalPageCount(@Nullable Integer totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
