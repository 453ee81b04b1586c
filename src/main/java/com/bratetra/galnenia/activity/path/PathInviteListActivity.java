/*
 * Lists collaboration invites the user has received and lets them join one. refreshData and
 * loadMore, the base class's paging hooks, ask PathHomeViewModel for a page, and five LiveData
 * observers push results into the adapter, the loading state and the refresh layout. A tap on
 * ll_go stores the item in selectedInvite, the state these asynchronous steps share, and checks
 * the cooperate status. That result opens a confirm dialog or calls endInvite at once. The invite
 * flag result then opens PathGroupActivity, for a logged-in user only after a second dialog that
 * clears local records.
 */
package com.bratetra.galnenia.activity.path;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.common.base.BaseViewRefreshVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.common.ActivityViewModelFactoryProvider;
import com.bratetra.galnenia.activity.common.ActivityViewModelStoreProvider;
import com.bratetra.galnenia.adapter.path.PathInviteListAdapter;
import com.bratetra.galnenia.bean.path.PathInviteBean;
import com.bratetra.galnenia.databinding.ActivityPathInviteListBinding;
import com.bratetra.galnenia.network.viewmodel.PathHomeViewModel;
import com.bratetra.galnenia.pop.PathCommonPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import loading.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import app.cache.RecordStore;
import app.common.UserSession;
import app.media.event.RefreshEvent;
import app.util.EmptyViewFactory;
import app.util.ToastHelper;

import com.lxj.xpopup.XPopup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收到的邀请列表
 */
public final class PathInviteListActivity extends BaseViewRefreshVMActivity {
    @NotNull
    public static final Companion Companion = new Companion();

    public final String TAG = PathGroupInfoActivity.class.getSimpleName();

    /**
     * Inflated and installed as the content view the first time getBinding() is called, which
     * happens early in initView.
     */
    @NotNull
    public final Lazy binding = LazyKt.lazy(new PathInviteListActivity$BindingInflater(this, R.layout.activity_path_invite_list));

    /**
     * Holds the invite whose ll_go was tapped last. Each such tap overwrites it, and the dialogs
     * and observers read it later, so they act on whichever invite was tapped most recently. It is
     * null when the tapped item is not a PathInviteBean.
     */
    @Nullable
    public PathInviteBean selectedInvite;

    @NotNull
    public final Lazy viewModel;

    /**
     * The view model is not created here. ViewModelLazy builds PathHomeViewModel on the first
     * getViewModel() call, from the store and factory the two provider objects supply, and returns
     * that same instance afterwards.
     */
    public PathInviteListActivity() {
        ActivityViewModelFactoryProvider factoryProvider = new ActivityViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PathHomeViewModel.class), new ActivityViewModelStoreProvider(this), factoryProvider);
    }

    @Override
    public void initView() {
        setAdapter(new PathInviteListAdapter());
        SmartRefreshLayout smartRefreshLayout = getBinding().smartRefreshLayout;
        setRefreshLayout(smartRefreshLayout);
        RecyclerView recyclerview = getBinding().recyclerview;
        setRecyclerView(recyclerview);
        getBinding().titleBar.tvTitle.setText("收到邀请");
        // The title bar's left area closes this screen through onLeftClick.
        getBinding().titleBar.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onLeftClick(view);
            }
        });
        // Runs after setAdapter because it reads getAdapter().
        setupAdapter();
        // Called last, after the adapter, refresh layout and recycler view have been handed to the
        // base class.
        super.initView();
    }

    public final void setupAdapter() {
        BaseQuickAdapter adapter = getAdapter();
        int i = R.id.ll_go;
        // Both ll_go and sl_content are registered as clickable children, but onItemChildClick
        // acts only on ll_go. Taps on sl_content reach the listener and do nothing.
        adapter.addChildClickViewIds(i, R.id.sl_content);
        // The empty view is requested with the key "search". If the factory returns null, the
        // adapter is left without an empty view.
        View view = EmptyViewFactory.INSTANCE.createEmptyView(this, "search");
        if (view != null) {
            getAdapter().setEmptyView(view);
        }
        // Forwards to onItemChildClick, which looks up the tapped item in the adapter's own data
        // by position.
        getAdapter().setOnItemChildClickListener((quickAdapter, childView, position) -> onItemChildClick(quickAdapter, childView, position));
    }

    @Override
    public void refreshData() {
        // refreshData passes true and loadMore passes false. InviteListObserver reads the view
        // model's refreshDone and loadMoreDone flags to decide which indicator to stop.
        getViewModel().loadPathPage(true);
    }

    @Override
    public void loadMore() {
        getViewModel().loadPathPage(false);
    }

    /**
     * Shown when the cooperate status check returns true. Confirming sends endInvite for
     * selectedInvite's id, the same call CooperateStatusObserver makes directly when the status is
     * false. Cancelling, or tapping outside to dismiss, does nothing further.
     */
    public final void showRejoinDialog() {
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(true).asCustom(new PathCommonPop(getActivity(), "是否继续加入新协作", "已有协作会被视为已完成", "继续协作", PathCommonPop.COMPANION.getDefaultTheme(), new PathCommonPop.ConfirmListener() {

            @Override
            public void onConfirm() {
                PathInviteBean pathInviteBean = PathInviteListActivity.this.selectedInvite;
                PathInviteListActivity.this.getViewModel().endInvite(String.valueOf(pathInviteBean != null ? pathInviteBean.getId() : null));
            }

            @Override
            public void onCancel() {
            }
        })).show();
    }

    /**
     * Shown to a logged-in user after the invite flag reports success. Confirming first clears the
     * path cache in UserSession and the stored path records and results in RecordStore. It then
     * opens PathGroupActivity for routeCooperateId with false and posts a RefreshEvent on the
     * default EventBus. Cancel leaves everything untouched.
     */
    public final void showCancelRecordDialog(String routeCooperateId) {
        new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(new PathCommonPop(this, "是否取消当前录制并开始协作", "正在进行的录制将被删除", "继续协作", PathCommonPop.COMPANION.getDefaultTheme(), new PathCommonPop.ConfirmListener() {

            @Override
            public void onConfirm() {
                UserSession.INSTANCE.clearPathCache();
                RecordStore.clearPathRecords();
                RecordStore.clearPathResults();
                PathGroupActivity.Companion.start(PathInviteListActivity.this, routeCooperateId, false);
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onCancel() {
            }
        })).show();
    }

    private void onLeftClick(View view) {
        finish();
    }

    /**
     * Only ll_go starts the join flow. The loading dialog shown here stays up until
     * CooperateStatusObserver receives the status.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_go) {
            Object item = adapter.getData().get(position);
            this.selectedInvite = item instanceof PathInviteBean ? (PathInviteBean) item : null;
            showLoading();
            getViewModel().checkCooperateStatus();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each observer is bound to this activity as lifecycle owner, so it gets values only while the
     * screen is started and is removed when the screen is destroyed.
     */
    @Override
    public void startObserve() {
        LiveData<List<PathInviteBean>> inviteList = getViewModel().getListLiveData();
        InviteListObserver inviteListObserver = new InviteListObserver();
        inviteList.observe(this, inviteListObserver);

        LiveData<Boolean> loading = getViewModel().getLoadingLiveData();
        LoadingObserver loadingObserver = new LoadingObserver();
        loading.observe(this, loadingObserver);

        LiveData<Boolean> finishEvent = getViewModel().getEmptyLiveData();
        FinishObserver finishObserver = new FinishObserver();
        finishEvent.observe(this, finishObserver);

        LiveData<Boolean> cooperateStatus = getViewModel().getCooperateStatus();
        CooperateStatusObserver cooperateStatusObserver = new CooperateStatusObserver();
        cooperateStatus.observe(this, cooperateStatusObserver);

        // JoinResultObserver treats true as a successful join that leads to navigation, and false
        // as a failure that shows a toast.
        LiveData<Boolean> inviteFlag = getViewModel().getInviteFlag();
        JoinResultObserver joinResultObserver = new JoinResultObserver();
        inviteFlag.observe(this, joinResultObserver);
    }

    @NotNull
    public final ActivityPathInviteListBinding getBinding() {
        return (ActivityPathInviteListBinding) this.binding.getValue();
    }

    public final PathHomeViewModel getViewModel() {
        return (PathHomeViewModel) this.viewModel.getValue();
    }

    private final class InviteListObserver implements Observer<List<PathInviteBean>> {

        /**
         * Each emission replaces the adapter data with the whole list. Load-more and refresh
         * indicators stop once the view model marks the matching load done.
         */
        @Override
        public void onChanged(List<PathInviteBean> list) {
            // Puts the load service into its success state on every emission, including an empty
            // list.
            getLoadService().showSuccess();
            BaseQuickAdapter baseQuickAdapter = getAdapter();
            // If the adapter is not a PathInviteListAdapter, the list is dropped, but the
            // indicators below are still checked.
            BaseQuickAdapter pathInviteListAdapter = baseQuickAdapter instanceof PathInviteListAdapter ? (PathInviteListAdapter) baseQuickAdapter : null;
            if (pathInviteListAdapter != null) {
                pathInviteListAdapter.setList(list);
            }
            // The two flags are checked independently, so one emission can stop both the load-more
            // and the refresh indicator.
            if (getViewModel().getLoadMoreDone()) {
                getBinding().smartRefreshLayout.finishLoadMore();
            }
            if (getViewModel().getRefreshDone()) {
                getBinding().smartRefreshLayout.finishRefresh();
            }
        }
    }

    private final class LoadingObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean bool) {
            // Only true shows the loading state. False emissions are ignored here.
            if (bool.booleanValue()) {
                LoadingDialog.showLoading(getLoadService());
            }
        }
    }

    private final class FinishObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean bool) {
            // Ends the refresh indicator through the base class when the view model reports an
            // empty result. False is ignored.
            if (bool.booleanValue()) {
                PathInviteListActivity.this.finishRefresh();
            }
        }
    }

    private final class CooperateStatusObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean it) {
            // The loading dialog from onItemChildClick is dismissed before branching. True leads
            // to the rejoin dialog, whose text warns that an existing collaboration will be
            // treated as completed. False calls endInvite without asking.
            dismissLoading();
            if (it.booleanValue()) {
                PathInviteListActivity.this.showRejoinDialog();
            } else {
                PathInviteBean pathInviteBean = PathInviteListActivity.this.selectedInvite;
                PathInviteListActivity.this.getViewModel().endInvite(String.valueOf(pathInviteBean != null ? pathInviteBean.getId() : null));
            }
        }
    }

    private final class JoinResultObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean bool) {
            dismissLoading();
            if (bool.booleanValue()) {
                // A logged-in user goes through showCancelRecordDialog before navigating. Without
                // a login bean, PathGroupActivity opens directly. In both branches nothing happens
                // if no invite is selected or it has no routeCooperateId.
                if (UserSession.INSTANCE.getLoginBean() != null) {
                    PathInviteBean pathInviteBean = PathInviteListActivity.this.selectedInvite;
                    if (pathInviteBean != null) {
                        String routeCooperateId = pathInviteBean.getRouteCooperateId();
                        if (routeCooperateId != null) {
                            PathInviteListActivity.this.showCancelRecordDialog(routeCooperateId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                PathInviteBean pathInviteBean = PathInviteListActivity.this.selectedInvite;
                if (pathInviteBean != null) {
                    String routeCooperateId = pathInviteBean.getRouteCooperateId();
                    if (routeCooperateId != null) {
                        PathGroupActivity.Companion.start(PathInviteListActivity.this, routeCooperateId, false);
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached only when the flag is false. The toast reports that joining failed.
            ToastHelper.INSTANCE.show("加入失败！");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes no extras because the list is fetched through the view model, not passed in by the
         * caller.
         */
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, PathInviteListActivity.class));
        }
    }
}
