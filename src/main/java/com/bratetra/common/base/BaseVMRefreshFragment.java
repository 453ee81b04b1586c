/*
 * Adds a list screen to the lazy fragment base, made of a RecyclerView with a vertical
 * LinearLayoutManager, a BaseQuickAdapter, a SmartRefreshLayout and a LoadService registered
 * through LoadingDialog. initView wires these together. The first lazy load, each pull-to-refresh
 * and each load-service retry end in refreshData, and load-more ends in loadMore. Subclasses
 * override those two and must assign recyclerView, refreshLayout and adapter before initView runs.
 */
package com.bratetra.common.base;

import androidx.databinding.ViewDataBinding;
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

/**
 * @Description: 描述 带 viewModel、BaseRecyclerViewAdapterHelper、SmartRefresh
 */
public class BaseVMRefreshFragment<T extends ViewDataBinding> extends BaseVMFragment<T> {

    @Override
    public void initData() {

    }

    /**
     * Pull-to-refresh listener body. It does the same steps as the load-service retry:
     * setEnableLoadMore(true) on the refresh layout, then refreshData.
     */
    public static final void handleRefresh(BaseVMRefreshFragment fragment, RefreshLayout it) {
        fragment.getRefreshLayout().setEnableLoadMore(true);
        fragment.refreshData();
    }

    /**
     * The RefreshLayout argument is not read; only the fragment's loadMore is called.
     */
    public static final void handleLoadMore(BaseVMRefreshFragment fragment, RefreshLayout it) {
        fragment.loadMore();
    }

    /**
     * This class keeps its own layoutId, which hides the parent's. getLayoutId and setLayoutId are
     * overridden to use it, so the parent's onCreateView inflates from this copy.
     */
    public BaseVMRefreshFragment(int contentLayoutId) {
        super(contentLayoutId);
        layoutId = contentLayoutId;
    }


    /**
     * Hides the parent's field of the same name; the constructor sets both to the same id.
     */
    public int layoutId;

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
        // Uses the fields as assigned; if recyclerView or adapter was never set, these calls fail.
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
        // Both listeners forward to the static handlers; refreshLayout must be assigned before
        // this runs.
        getRefreshLayout().setOnRefreshListener(it -> handleRefresh(BaseVMRefreshFragment.this, it));
        getRefreshLayout().setOnLoadMoreListener(it -> handleLoadMore(BaseVMRefreshFragment.this, it));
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
        // The returned LoadService is stored, and getLoadService is usable only after this. The
        // Function0 is the callback handed to register, and it returns Unit.INSTANCE only because
        // Kotlin's Function0 must return a value.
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
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void loadData() {
        // The lazy first load reuses refreshData, so subclasses write one loading path for the
        // first show and for pull-to-refresh.
        refreshData();
    }

    @Override
    public void initView() {
        // Runs from the base onViewCreated before the empty initData, so a subclass must have
        // assigned the three view fields by then, for example from its binding before calling
        // super.initView().
        initRefreshListeners();
        initRecyclerView();
        initLoadSir();
    }
}
