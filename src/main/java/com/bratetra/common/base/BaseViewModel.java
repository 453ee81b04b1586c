/*
 * Holds shared state for paged list screens: LiveData for the list, loading, has-more, count and
 * page, plus a page number, a fixed page size, a total and two finished flags. updateList and
 * updateListWithHasMore are the write path. A refresh replaces the list, while a load-more appends
 * to the current list in place and then sets the same list again so observers fire. The LiveData
 * fields can be replaced through setters, and observers registered on a replaced instance receive
 * no further values.
 */
package com.bratetra.common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 描述 基类ViewModel 常用数据
 */
public class BaseViewModel<T> extends ViewModel {

    /**
     * Fixed page size; getPageSize returns it and nothing here changes it.
     */
    public final int pageSize = 10;

    public final int getPage() {
        return page;
    }

    /**
     * Starts at 1; only setPage changes it, and nothing here advances it.
     */
    public int page =1;

    @NotNull
    public MutableLiveData<List<T>> listData = new MutableLiveData();

    @NotNull
    public MutableLiveData<Boolean> loadingState = new MutableLiveData();

    public final @NotNull MutableLiveData<List<T>> getListData() {
        return this.listData;
    }

    public final @NotNull MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    @Nullable
    public final Integer getTotal() {
        return this.total;
    }

    @NotNull
    public final MutableLiveData<Boolean> getHasMoreLiveData() {
        return this.hasMoreLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getCountLiveData() {
        return this.countLiveData;
    }

    public final boolean isLoadMoreFinished() {
        return this.loadMoreFinished;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final MutableLiveData<Integer> getPageLiveData() {
        return this.pageLiveData;
    }

    public final boolean isRefreshFinished() {
        return this.refreshFinished;
    }

    /**
     * Must run on the main thread because it uses setValue. On refresh, a null or empty list
     * becomes a new empty ArrayList, so later appends always have a list. The list passed on
     * refresh is stored as given and later load-mores add into it, so it must be mutable.
     */
    public final void updateList(boolean isRefresh, @Nullable List<T> list) {
        if (isRefresh) {
            this.refreshFinished = true;
            if (list != null && list.size() > 0) {
                this.listData.setValue(list);
            } else {
                this.listData.setValue(new ArrayList());
            }
        } else {
            this.loadMoreFinished = true;
            if (list != null && list.size() > 0) {
                List<T> currentList = this.listData.getValue();
                if (currentList != null) {
                    currentList.addAll(list);
                }
            }

            // Sets the same list object again so observers learn of the in-place append; if the
            // current value was null, the new items are dropped and null is set again.
            this.listData.setValue(this.listData.getValue());
        }

    }

    public final void updateListWithHasMore(boolean isRefresh, @Nullable List<T> list, int itemCount) {
        if (isRefresh) {
            this.refreshFinished = true;
            if (list != null && list.size() > 0) {
                this.listData.setValue(list);
            } else {
                this.listData.setValue(new ArrayList());
            }

            // Example: itemCount 10 with 10 returned items gives hasMore true, and 7 items give
            // false. The list is then set again so list observers run once more with hasMore
            // already updated.
            this.hasMoreLiveData.setValue(this.listData.getValue().size() >= itemCount);
            this.listData.setValue(this.listData.getValue());
        } else {
            this.loadMoreFinished = true;
            if (list != null && list.size() > 0) {
                List<T> loadedList = this.listData.getValue();
                if (loadedList != null) {
                    loadedList.addAll(list);
                }
            }

            // Compares the whole accumulated size, not the new batch: with 10 items loaded and 5
            // more added, hasMore is true only when itemCount is 15. Needs a non-null list value,
            // which a prior refresh provides.
            this.hasMoreLiveData.setValue(this.listData.getValue().size() == itemCount);
            this.listData.setValue(this.listData.getValue());
        }

    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setListData(@NotNull MutableLiveData<List<T>> listData) {
        this.listData = listData;
    }

    public final void setLoadingState(@NotNull MutableLiveData<Boolean> loadingState) {
        this.loadingState = loadingState;
    }

    public final void setTotal(@Nullable Integer total) {
        this.total = total;
    }

    public final void setHasMoreLiveData(@NotNull MutableLiveData<Boolean> hasMoreLiveData) {
        this.hasMoreLiveData = hasMoreLiveData;
    }

    public final void setCountLiveData(@NotNull MutableLiveData<Integer> countLiveData) {
        this.countLiveData = countLiveData;
    }

    public final void setLoadMoreFinished(boolean loadMoreFinished) {
        this.loadMoreFinished = loadMoreFinished;
    }

    public final void setRefreshFinished(boolean refreshFinished) {
        this.refreshFinished = refreshFinished;
    }

    public final void setPageLiveData(@NotNull MutableLiveData<Integer> pageLiveData) {
        this.pageLiveData = pageLiveData;
    }

    @Nullable
    public Integer total;

    @NotNull
    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData();

    @NotNull
    public MutableLiveData<Integer> countLiveData = new MutableLiveData();

    public boolean loadMoreFinished;

    public boolean refreshFinished;

    @NotNull
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData();
}
