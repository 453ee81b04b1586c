/*
 * Adds a pull-to-refresh list to the data-binding base fragment. initView wires the refresh and
 * load-more listeners, sets up the RecyclerView with the adapter, and registers a LoadSir wrapper
 * around the refresh layout. Then initData loads the first page. A pull to refresh re-enables load
 * more and calls loadData, and a load-more gesture calls loadMore. Subclasses must assign the
 * refresh layout, recycler view and adapter before initView runs; the getters return the fields as
 * they are, so an unassigned field causes a NullPointerException.
 */
package com.bratetra.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import loading.LoadingDialog;

import org.jetbrains.annotations.NotNull;

import com.kingja.loadsir.core.LoadService;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BaseVMCommonRefreshFragment<T extends ViewDataBinding> extends BaseCommonVMFragment<T> {
    
    public SmartRefreshLayout smartRefreshLayout;
    
    public RecyclerView recyclerView;
    
    public BaseQuickAdapter<?, BaseViewHolder> adapter;
    
    public LoadService<Object> loadSir;
    
    
    /**
     * Sets both the inherited layoutId and this class's own field of the same name; getLayoutId
     * here reads this class's field.
     */
    public BaseVMCommonRefreshFragment(int layoutId)  {
        super(layoutId);
        this.layoutId = layoutId;
    }
    
    @NotNull
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return this.smartRefreshLayout;
    }
    
    public final void initLoadSir() {

        // When LoadingDialog runs the lambda, it shows the loading state on loadSir, re-enables
        // load more and reloads. loadSir is read when the lambda runs, after register has returned
        // and it has been stored. The lambda returns Unit.INSTANCE because the parameter is a
        // Kotlin function type.
        this.setLoadSir(LoadingDialog.register(this.getSmartRefreshLayout(), () -> {
            LoadingDialog.showLoading(this.getLoadSir());
            this.getSmartRefreshLayout().setEnableLoadMore(true);
            this.loadData();
            return Unit.INSTANCE;
        }));
    }
    
    public void initRecyclerView() {

        // Lays the items out vertically using the activity's context, then attaches the subclass's
        // adapter.
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.getRecyclerView().setAdapter(this.getAdapter());
    }
    
    public final void initRefresh() {
        this.getSmartRefreshLayout().setOnRefreshListener(it -> handleRefresh(this, it));
        this.getSmartRefreshLayout().setOnLoadMoreListener(it -> handleLoadMore(this, it));
    }
    
    @Override
    public void initView() {

        // The refresh layout must be set before this runs, because initRefresh and initLoadSir
        // both use it.
        this.initRefresh();
        this.initRecyclerView();
        this.initLoadSir();
    }
    
    /**
     * Hook for subclasses. It runs on first load, on refresh and on a LoadSir reload.
     */
    public void loadData() {

    }
    
    /**
     * Hook for subclasses, called from the load-more listener.
     */
    public void loadMore() {
 
    }
    
    /**
     * Stops the pull-to-refresh indicator. Nothing in this class calls it, so the loading code
     * must call it when data arrives.
     */
    public final void finishRefresh() {

        this.getSmartRefreshLayout().finishRefresh();
    }
    
    @Override
    public void startObserve() {

    }
    
    @Override
    public void initData() {

        // Runs after initView, so the first load happens with the listeners and adapter already in
        // place.
        this.loadData();
    }
    
    @NotNull
    public final BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        return this.adapter;
    }
    
    public final void setAdapter(@NotNull  BaseQuickAdapter<?, BaseViewHolder> adapter) {
        this.adapter = adapter;
    }
    
    @NotNull
    public final LoadService<Object> getLoadSir() {
        return this.loadSir;
    }
    
    public final void setLoadSir(@NotNull LoadService<Object> loadSir) {
        this.loadSir = loadSir;
    }
    
    @NotNull
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
    
    public final void setRecyclerView(@NotNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    public final void setSmartRefreshLayout(@NotNull SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
    
    @Override
    public int getLayoutId() {

        return this.layoutId;
    }
    
    /**
     * Hides the inherited layoutId field. The setter and getter in this class read and write only
     * this copy.
     */
    public int layoutId;
    
    public static final void handleRefresh(BaseVMCommonRefreshFragment<?> fragment, RefreshLayout it) {
        // Load more is re-enabled before reloading, so a list whose load more was turned off can
        // page again after a refresh.
        fragment.getSmartRefreshLayout().setEnableLoadMore(true);
        fragment.loadData();
    }
    
    public static final void handleLoadMore(BaseVMCommonRefreshFragment<?> fragment, RefreshLayout it) {
        fragment.loadMore();
    }
}
