/*
 * Extends BaseVMActivity with a refreshable list: a SmartRefreshLayout, a RecyclerView with a
 * vertical LinearLayoutManager and a BaseQuickAdapter, and a LoadService from LoadingDialog.
 * initView sets the listeners and the RecyclerView. initData registers the load service and starts
 * the first refreshData at once, with no lazy gate. Pull-to-refresh and retry both re-enable
 * load-more before refreshData, and load-more goes to loadMore.
 */
package com.bratetra.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import loading.LoadingDialog;

import org.jetbrains.annotations.NotNull;

import com.kingja.loadsir.core.LoadService;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BaseViewRefreshVMActivity extends BaseVMActivity {
    /**
     * Pull-to-refresh listener body. It does the same steps as the load-service retry:
     * setEnableLoadMore(true), then refreshData.
     */
    public static final void handleRefresh(BaseViewRefreshVMActivity activity, RefreshLayout it) {
        activity.getRefreshLayout().setEnableLoadMore(true);
        activity.refreshData();
    }

    /**
     * Only forwards to loadMore; the RefreshLayout argument is not read.
     */
    public static final void handleLoadMore(BaseViewRefreshVMActivity activity, RefreshLayout it) {
        activity.loadMore();
    }

    @NotNull
    public RecyclerView recyclerView;

    @NotNull
    public SmartRefreshLayout refreshLayout;

    @NotNull
    public BaseQuickAdapter<?, BaseViewHolder> adapter;

    public @NotNull
    LoadService<Object> loadService;


    public final void setRecyclerView(@NotNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final @NotNull
    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void initRecyclerView() {
        // recyclerView and adapter must be assigned before this runs.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        getRecyclerView().setAdapter(getAdapter());
    }

    public final void setRefreshLayout(@NotNull SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public final @NotNull
    SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final void setAdapter(@NotNull BaseQuickAdapter<?, BaseViewHolder> adapter) {
        this.adapter = adapter;
    }

    public final @NotNull
    BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        return adapter;
    }

    public final void initRefreshListeners() {
        getRefreshLayout().setOnRefreshListener(it -> handleRefresh(BaseViewRefreshVMActivity.this, it));
        getRefreshLayout().setOnLoadMoreListener(it -> handleLoadMore(BaseViewRefreshVMActivity.this, it));
    }

    public void refreshData() {
    }

    public void loadMore() {
    }

    public final void setLoadService(@NotNull LoadService<Object> loadService) {
        this.loadService = loadService;
    }

    public final @NotNull
    LoadService<Object> getLoadService() {
        return loadService;
    }

    public final void finishRefresh() {
        getRefreshLayout().finishRefresh();
    }

    public final void initLoadSir() {
        setLoadService(LoadingDialog.register(getRefreshLayout(), new Function0() {
            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            private final void retry() {
                // Unlike handleRefresh, a retry first shows the loading state on the stored
                // LoadService.
                LoadingDialog.showLoading(getLoadService());
                getRefreshLayout().setEnableLoadMore(true);
                refreshData();
            }
        }));
    }

    @Override
    public void initData() {
        // The load service is registered before the first refreshData, so refreshData can already
        // report states through getLoadService.
        initLoadSir();
        refreshData();
    }

    @Override
    public void initView() {
        // Does not call initLoadSir, which here runs in initData, so refreshLayout must be
        // assigned before both methods run.
        initRefreshListeners();
        initRecyclerView();
    }

    @Override
    public void startObserve() {
    }
}
