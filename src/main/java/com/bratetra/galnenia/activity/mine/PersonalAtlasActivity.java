/*
 * Shows the user's collection items in a three-column grid with pull-to-refresh and load-more
 * paging. A CollectionViewModel does the loading; it is obtained through ViewModelLazy from the
 * activity's own store and default factory. Refresh calls loadCollectionsLarge(true), load-more
 * calls loadCollectionsLarge(false), and each emission of the list LiveData replaces the adapter's
 * whole list. The same observer stops the refresh or load-more spinner when the view model reports
 * that request as finished. initAdapter must assign the adapter before the first list emission, or
 * the observer throws an uninitialized-property exception.
 */
package com.bratetra.galnenia.activity.mine;

import android.graphics.Typeface;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.adapter.user.PersonalCollectionAdapter;
import com.bratetra.galnenia.databinding.ActivityAtlasBinding;
import com.bratetra.galnenia.viewmodel.CollectionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 个人藏品图鉴
 */

public final class PersonalAtlasActivity extends BaseVMActivity {

    /**
     * Assigned only in initAdapter; any read before that throws through the uninitialized-property
     * check.
     */
    public PersonalCollectionAdapter adapter;

    @NotNull
    public final Lazy viewModelLazy;
    @NotNull
    public final Lazy bindingLazy;

    public PersonalAtlasActivity() {
        final ComponentActivity componentActivity = this;

        ViewModelFactoryProvider factoryProducer = new PersonalAtlasActivity.ViewModelFactoryProvider(componentActivity);

        // The view model is created on the first getViewModel call and kept in the activity's
        // ViewModelStore. It therefore survives configuration changes, and the same instance backs
        // every observer.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CollectionViewModel.class), new PersonalAtlasActivity.ViewModelStoreProvider(componentActivity), factoryProducer);
        this.bindingLazy = LazyKt.lazy(new PersonalAtlasActivity.BindingInitializer(this, R.layout.activity_atlas));
    }

    public final CollectionViewModel getViewModel() {
        return (CollectionViewModel) this.viewModelLazy.getValue();
    }

    public final ActivityAtlasBinding getBinding() {
        return (ActivityAtlasBinding) this.bindingLazy.getValue();
    }

    @Override

    public void startObserve() {
        // Observers are tied to this activity's lifecycle, so callbacks stop once it is destroyed.
        getViewModel().getListData().observe(this, it -> {
            BaseQuickAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                adapter = null;
            }

            // setList replaces the whole list, so each emission must carry every item that should
            // stay visible, not only the newest page.
            adapter.setList((List) it);
            // Both checks run on every emission, so a single emission can close both the load-more
            // and the refresh spinner.
            if (getViewModel().isLoadMoreFinished()) {
                getBinding().smartRefreshLayout.finishLoadMore();
            }

            if (getViewModel().isRefreshFinished()) {
                getBinding().smartRefreshLayout.finishRefresh();
            }
        });

        getViewModel().getLoadingState().observe(this, it -> {
            boolean loading = it;
        });

        getViewModel().getHasMoreLiveData().observe(this, it -> {
            PersonalAtlasActivity personalAtlasActivity = this;
            boolean hasMore = it;
            if (hasMore) {
                personalAtlasActivity.getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override

    public void initView() {
        getBinding().titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        getBinding().titleBar.tvTitle.setText("藏品图鉴");
        getBinding().titleBar.llLeft.setOnClickListener(view -> onBackClick(this, view));
        initRefresh();
        initAdapter();
    }

    @Override

    public void initData() {
        refreshData();
    }

    public final void initRefresh() {
        getBinding().smartRefreshLayout.setOnRefreshListener(it -> onRefresh(this, it));
        getBinding().smartRefreshLayout.setOnLoadMoreListener(it -> onLoadMore(this, it));
    }

    public final void initAdapter() {
        this.adapter = new PersonalCollectionAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        PersonalCollectionAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }

        recyclerView2.setAdapter(adapter);
    }

    public final void refreshData() {
        // Refresh and load-more share one loader and differ only in this flag: true here, false in
        // loadMoreData.
        getViewModel().loadCollectionsLarge(true);
    }

    public final void loadMoreData() {
        getViewModel().loadCollectionsLarge(false);
    }

    public static final void onRefresh(PersonalAtlasActivity personalAtlasActivity, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(personalAtlasActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Load-more is switched back on at each refresh, before the data is reloaded.
        refreshLayout.setEnableLoadMore(true);
        personalAtlasActivity.refreshData();
    }

    public static final void onLoadMore(PersonalAtlasActivity personalAtlasActivity, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(personalAtlasActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        personalAtlasActivity.loadMoreData();
    }

    public static final void onBackClick(PersonalAtlasActivity personalAtlasActivity, View view) {
        Intrinsics.checkNotNullParameter(personalAtlasActivity, "this$0");

        personalAtlasActivity.finish();
    }

    private static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

        private final ComponentActivity activity;

        ViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        @NotNull

        public final ViewModelProvider.Factory invoke() {
            // Uses the activity's default factory, so CollectionViewModel is built the way
            // ViewModelProvider would build it for this activity by default.
            ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();

            return factory;
        }
    }

    private static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        private final ComponentActivity activity;

        ViewModelStoreProvider(ComponentActivity components) {
            super(0);
            this.activity = components;
        }

        @Override
        @NotNull

        public final ViewModelStore invoke() {
            // Scopes the view model to this activity's own store.
            ViewModelStore viewModelStore = this.activity.getViewModelStore();

            return viewModelStore;
        }
    }

    private static final class BindingInitializer extends Lambda<ActivityAtlasBinding> implements Function0<ActivityAtlasBinding> {

        private final BaseVMActivity activity;
        private final int resId;

        BindingInitializer(BaseVMActivity baseVMActivity, int resId) {
            super(0);
            this.activity = baseVMActivity;
            this.resId = resId;
        }

        @Override
        public final ActivityAtlasBinding invoke() {
            BaseVMActivity baseVMActivity = this.activity;
            int layoutId = this.resId;
            ViewDataBinding contentView = DataBindingUtil.setContentView(baseVMActivity, layoutId);
            contentView.setLifecycleOwner(baseVMActivity);

            // The cast holds because activity_atlas is the layout whose binding class is
            // ActivityAtlasBinding.
            return (ActivityAtlasBinding) contentView;
        }
    }
}
