/*
 * Holds the state of a paged list screen: page counters, a search keyword and LiveData streams for
 * the main list, search list, loading, empty, error code and progress. applyResult is the one
 * method with logic; it sends each page to the search list when keyword is non-empty and to the
 * main list otherwise, replacing the list on refresh and appending on load-more. The other fields
 * are only stored and exposed through getters and setters, and nothing here advances pageNum or
 * clears the done flags.
 */
package com.bratetra.galnenia.network.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseViewModel<T> extends ViewModel {

    /**
     * Starts at 1, matching initialPage, and changes only through setPageNum.
     */
    public int pageNum = 1;
    @NotNull
    public MutableLiveData<List<T>> listLiveData = new MutableLiveData<>();
    @NotNull
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    @Nullable
    public Integer lastErrorCode = null;
    @NotNull
    public MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    @NotNull
    public MutableLiveData<Integer> errorCodeLiveData = new MutableLiveData<>();
    public boolean loadMoreDone;

    /**
     * Fixed at 10 items per page; it is final, so unlike initialPage it has no setter.
     */
    public final int pageSize = 10;

    public int initialPage = 1;

    @NotNull
    public MutableLiveData<List<T>> searchListLiveData = new MutableLiveData<>();

    /**
     * The empty string selects the main list in applyResult; any other value, even a single space,
     * routes results to the search list.
     */
    @NotNull
    public String keyword = "";

    @NotNull
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();

    public boolean refreshDone;

    public final int getPageNum() {
        return this.pageNum;
    }

    @NotNull
    public final MutableLiveData<List<T>> getListLiveData() {
        return this.listLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    @Nullable
    public final Integer getLastErrorCode() {
        return this.lastErrorCode;
    }

    @NotNull
    public final MutableLiveData<Boolean> getEmptyLiveData() {
        return this.emptyLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getErrorCodeLiveData() {
        return this.errorCodeLiveData;
    }

    public final boolean getLoadMoreDone() {
        return this.loadMoreDone;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getInitialPage() {
        return this.initialPage;
    }

    @NotNull
    public final MutableLiveData<List<T>> getSearchListLiveData() {
        return this.searchListLiveData;
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    @NotNull
    public final MutableLiveData<Integer> getProgressLiveData() {
        return this.progressLiveData;
    }

    public final boolean getRefreshDone() {
        return this.refreshDone;
    }

    /**
     * 对结果值进行处理~
     * @param isRefresh 是否刷新
     * @param result 返回的结果值
     */
    public final void applyResult(boolean isRefresh, @Nullable List<T> result) {
        // Both branches publish with setValue, which LiveData allows only on the main thread.
        if(isRefresh){
            // refreshDone and loadMoreDone are only ever set true here; they go back to false only
            // through their setters.
            this.refreshDone = true;
            if(!"".equals(this.keyword)){
                // A null or empty page publishes a new empty ArrayList, so observers never get
                // null after a refresh; a non-empty page is published as the same list object that
                // was passed in.
                if(result != null && result.size() > 0){
                    this.searchListLiveData.setValue(result);
                }else{
                    this.searchListLiveData.setValue(new ArrayList<>());
                }
            }else{
                if(result != null && result.size() > 0){
                    this.listLiveData.setValue(result);
                }else{
                    this.listLiveData.setValue(new ArrayList<>());
                }
            }
        }else{
            this.loadMoreDone = true;
            if(!"".equals(this.keyword)){
                if(result != null && result.size() > 0){
                    // Load-more appends into the list already held, in place; if no list has been
                    // published yet the page is dropped, and a read-only list from an earlier
                    // refresh would make addAll throw UnsupportedOperationException.
                    List<T> it = this.searchListLiveData.getValue();
                    if(it != null){
                        it.addAll(result);
                    }
                }
                // Setting the same reference again notifies observers even when nothing was added;
                // for example 10 held items plus a 10-item page leave one list of 20 and send one
                // update.
                searchListLiveData.setValue(searchListLiveData.getValue());
            }else{
                if(result != null && result.size() > 0){
                    List<T> it = this.listLiveData.getValue();
                    if(it != null){
                        it.addAll(result);
                    }
                }
                // Same re-publish for the main list, so an empty load-more page still marks
                // loadMoreDone and sends an update.
                listLiveData.setValue(listLiveData.getValue());
            }
        }
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setListLiveData(@NotNull MutableLiveData<List<T>> listLiveData) {
        // Swapping the LiveData object leaves observers registered on the old instance receiving
        // no further values from applyResult.
        this.listLiveData = listLiveData;
    }

    public final void setLoadingLiveData(@NotNull MutableLiveData<Boolean> loadingLiveData) {
        this.loadingLiveData = loadingLiveData;
    }

    public final void setLastErrorCode(@Nullable Integer lastErrorCode) {
        this.lastErrorCode = lastErrorCode;
    }

    public final void setEmptyLiveData(@NotNull MutableLiveData<Boolean> emptyLiveData) {
        this.emptyLiveData = emptyLiveData;
    }

    public final void setErrorCodeLiveData(@NotNull MutableLiveData<Integer> errorCodeLiveData) {
        this.errorCodeLiveData = errorCodeLiveData;
    }

    public final void setLoadMoreDone(boolean loadMoreDone) {
        this.loadMoreDone = loadMoreDone;
    }

    public final void setRefreshDone(boolean refreshDone) {
        this.refreshDone = refreshDone;
    }

    public final void setInitialPage(int initialPage) {
        this.initialPage = initialPage;
    }

    public final void setSearchListLiveData(@NotNull MutableLiveData<List<T>> searchListLiveData) {
        this.searchListLiveData = searchListLiveData;
    }

    public final void setKeyword(@NotNull String keyword) {
        this.keyword = keyword;
    }

    public final void setProgressLiveData(@NotNull MutableLiveData<Integer> progressLiveData) {
        this.progressLiveData = progressLiveData;
    }
}
