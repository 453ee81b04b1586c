/*
 * Shows a pull-to-refresh, paged list of follower messages, each with a status button that follows
 * or unfollows that user. Paging goes through MessageViewModel.loadMessages with a second argument
 * of 8, and the list observer refills the adapter and closes the refresh or load-more spinners.
 * Follow requests go through PoiViewModel, and their outcome comes back on followStatusData.
 * selectedPosition is the state these steps share: the click handler sets it, toggleFollow reads
 * it to pick the request, and the followStatusData observer reads it to update the row. As a
 * result, a follow result is always applied to the row tapped most recently.
 */
package com.bratetra.galnenia.activity.message

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.message.MsgFansListAdapter
import com.bratetra.galnenia.bean.message.MsgBean
import com.bratetra.galnenia.databinding.ActivityFansMessageBinding
import com.bratetra.galnenia.viewmodel.MessageViewModel
import com.bratetra.galnenia.viewmodel.PoiViewModel
import loading.LoadingDialog
import app.util.EmptyViewFactory
import app.util.ToastHelper
import app.log.DebugLog

class FansMessageActivity : BaseViewRefreshVMActivity() {
    private val binding: ActivityFansMessageBinding by lazy {
        DataBindingUtil.setContentView<ActivityFansMessageBinding>(
            this,
            R.layout.activity_fans_message
        ).apply {
            lifecycleOwner = this@FansMessageActivity
        }
    }
    private val messageViewModel: MessageViewModel by viewModels()
    private val poiViewModel: PoiViewModel by viewModels()
    override fun initRecyclerView() {
        adapter = MsgFansListAdapter().also {
            EmptyViewFactory.createEmptyView(this@FansMessageActivity,"fans")?.let { emptyView -> it.setEmptyView(emptyView) }
            it.isUseEmpty = false
            // Only taps on the tv_status child are reported, and only after this registration. The
            // handler records the position before calling toggleFollow, because toggleFollow reads
            // that field.
            it.addChildClickViewIds(R.id.tv_status)
            it.setOnItemChildClickListener { adapter, view, pos ->
                if (view.id == R.id.tv_status) {
                    selectedPosition = pos
                    toggleFollow()
                }
            }
        }
        setRecyclerView(binding.recyclerview)
        super.initRecyclerView()
    }

    override fun loadMore() {
          messageViewModel.loadMessages(false, 8)
    }

    override fun refreshData() {
            messageViewModel.loadMessages(true, 8)
    }
    /**
     * Holds -1 until the first status tap. It is overwritten by each new tap, so only the latest
     * row is tracked.
     */
    private var selectedPosition = -1
    private fun bindBackButton(){
        binding.titleBar.imLeft.setOnClickListener {
            finish()
        }
    }
    /**
     * The relation's mutual flag picks the request. For example, mutual 1 sends unfollowUser,
     * while 0 or null sends checkUserFollow. When relationUserId is null, no request is sent and
     * the row stays unchanged.
     */
    private fun toggleFollow() {
        var item = adapter.data[selectedPosition] as MsgBean
        val isFollow = item.followContent?.relation?.mutual
        DebugLog.e("selectPos = ${selectedPosition}")
        DebugLog.e("isFollow = ${isFollow}")
        // mutual == 1: already following, so unfollow; otherwise follow
        if (isFollow != null && isFollow == 1) {
            item = adapter.data[selectedPosition] as MsgBean
            item.followContent?.relation?.relationUserId?.let {
                poiViewModel.unfollowUser(it)
            }
        }else{
            item = adapter.data[selectedPosition] as MsgBean
            item.followContent?.relation?.relationUserId?.let {
                poiViewModel.checkUserFollow(it)
            }
        }
    }
    override fun initView() {
        binding.titleBar.tvTitle.text = getString(R.string.str_fans)
        setRefreshLayout(binding.smartRefreshLayout)
        bindBackButton()
        super.initView()
    }

    override fun startObserve() {
        messageViewModel.listData.observe(this){
            loadService.showSuccess()
            adapter.isUseEmpty = true
            (adapter as MsgFansListAdapter).setList(it)
            if (messageViewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (messageViewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        messageViewModel.loadingState.observe(this){
            if(it)  LoadingDialog.showLoading(loadService)
        }
        messageViewModel.hasMoreLiveData.observe(this) {
            if(it) finishRefresh()
        }
        // The outcome is written back to the tapped row's mutual flag, so the next tap on that row
        // chooses the opposite request. For example, a true result on row 3 sets mutual to 1 and
        // shows the success toast. notifyItemChanged with a payload redraws only that row, not the
        // whole list.
        poiViewModel.followStatusData.observe(this) {
            if (it) {
                ToastHelper.show(getString(R.string.str_foucus_success))
                val item = adapter.data[selectedPosition] as MsgBean
                item.followContent?.relation?.mutual = 1
                adapter.notifyItemChanged(selectedPosition, adapter.data[selectedPosition])
            } else {
                ToastHelper.show(getString(R.string.str_cancel_focus))
                val item = adapter.data[selectedPosition] as MsgBean
                item.followContent?.relation?.mutual = 0
                adapter.notifyItemChanged(selectedPosition, adapter.data[selectedPosition])
            }
        }
    }
}
