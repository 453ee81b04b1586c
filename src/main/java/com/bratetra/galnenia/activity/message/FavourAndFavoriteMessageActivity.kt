/*
 * Shows a refreshable, paged list of like or favorite messages and opens the post behind a tapped
 * entry. The "type" intent extra (1 for likes, 2 for favorites) is read into messageType in
 * initView, and it must be set before initRecyclerView runs, because that step builds the adapter
 * and empty view for the type. refreshData and loadMore turn the type into request code 3 or 4 for
 * MessageViewModel.loadMessages. The view model's list LiveData feeds onListLoaded, which replaces
 * the adapter contents and ends the refresh or load-more animation according to the view model's
 * finish flags.
 */
package com.bratetra.galnenia.activity.message

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.adapter.message.MsgFavourAndFavoriteAdapter
import com.bratetra.galnenia.bean.message.MsgBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityFavourAndFavoriteMessageBinding
import com.bratetra.galnenia.viewmodel.MessageViewModel
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import loading.LoadingDialog
import app.common.AppConfig
import app.util.EmptyViewFactory
import app.util.ToastHelper

class FavourAndFavoriteMessageActivity : BaseViewRefreshVMActivity() {


    /**
     * Lazily sets the layout as content view on first access, so the first use of binding is what
     * attaches the UI; lifecycleOwner lets LiveData bound in the layout follow this activity.
     */
    private val binding: ActivityFavourAndFavoriteMessageBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_favour_and_favorite_message
        ).apply {
            lifecycleOwner = this@FavourAndFavoriteMessageActivity
        } as ActivityFavourAndFavoriteMessageBinding
    }

    private val viewModel: MessageViewModel by viewModels()

    /**
     * Stays 0 if the extra is missing; any value other than likeType or favoriteType makes
     * refreshData, loadMore and openMessageDetail do nothing.
     */
    private var messageType = 0
    private val likeType = 1
    private val favoriteType = 2

    override fun initRecyclerView() {
        adapter = MsgFavourAndFavoriteAdapter(messageType)
        var emptyView: View? = null
        // Any type other than like, including the default 0, gets the favorite empty view.
        if (messageType == likeType) { //点赞
            emptyView = EmptyViewFactory.createEmptyView(this, "favour")
        } else { //收藏
            emptyView = EmptyViewFactory.createEmptyView(this, "favorite")
        }
        if (emptyView != null) {
            adapter.setEmptyView(emptyView)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // Empty view starts disabled and onListLoaded enables it, so the placeholder is not shown
        // before the first result arrives.
        adapter.isUseEmpty = false
        // recyclerView is assigned before delegating to the base setup.
        recyclerView = binding.recyclerview
        super.initRecyclerView()
    }

    override fun loadMore() {
        // Passes false for a following page; for example, favoriteType 2 gives loadMessages(false,
        // 4).
        if (messageType == likeType) {
            viewModel.loadMessages(false, 3)
        } else if (messageType == favoriteType) {
            viewModel.loadMessages(false, 4)
        }
    }

    override fun refreshData() {
        // Same mapping as loadMore but with true for a refresh from the start, for example
        // likeType 1 gives loadMessages(true, 3).
        if (messageType == likeType) {
            viewModel.loadMessages(true, 3)
        } else if (messageType == favoriteType) {
            viewModel.loadMessages(true, 4)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires every adapter item to be a MsgBean.
        val selectedItem = adapter.data[position] as MsgBean
        openMessageDetail(selectedItem)
    }

    /**
     * Picks poiMark from likeContent or favoriteContent by type, and a null at any step does
     * nothing. A public post (showPublic 1) opens by bizType: 1 image-text, 2 video, 3 VR, any
     * other value nothing. A non-public one shows a toast. poiId!! throws if the id is null.
     */
    fun openMessageDetail(selectedItem: MsgBean?) {
        var detail: PoiBean? = null
        if (messageType == likeType) {//点赞
            detail = selectedItem?.likeContent?.poiMark
        } else if (messageType == favoriteType) {//收藏
            detail = selectedItem?.favoriteContent?.poiMark
        }
        if (detail != null) {
            if (detail.showPublic == 1) {
                if (detail.bizType == 1) //图文
                    PoiImageTextDetailActivity.IntentLauncher.start(this, detail.poiId!!, false)
                else if (detail.bizType == 2) { //视频
                    PoiVideoDetailActivity.start(this, detail.poiId!!, false)
                } else if (detail.bizType == 3) { //VR
                    ExoVRPlayActivity.start(
                        this,
                        detail.poiId!!,
                        AppConfig.poiType
                    )
                }
            } else {
                ToastHelper.show(resources.getString(R.string.str_this_dynamic_disabled_1))
            }
        }

    }

    private fun setupTitleBar() {
        binding.titleBar.imLeft.setOnClickListener { view -> onBackClick(view) }
    }


    override fun initView() {
        messageType = intent.getIntExtra("type", 0)
        if (messageType == likeType) {
            binding.titleBar.tvTitle.text = getString(R.string.str_like)
        } else if (messageType == favoriteType) {
            binding.titleBar.tvTitle.text = getString(R.string.str_collection)
        }

        // Assigned before super.initView so the base class has the refresh layout.
        refreshLayout = binding.smartRefreshLayout

        setupTitleBar()
        super.initView()
    }

    override fun startObserve() {

        viewModel.listData.observe(this) { data: MutableList<MsgBean>? ->
            onListLoaded(
                data
            )
        }
        viewModel.loadingState.observe(this) { isLoading: Boolean ->
            onLoadingChanged(
                isLoading
            )
        }
        // A true value ends the refresh; false does nothing.
        viewModel.hasMoreLiveData.observe(this) { hasError: Boolean ->
            onErrorChanged(
                hasError
            )
        }

    }




    private fun onListLoaded(list: MutableList<MsgBean>?) {
        loadService.showSuccess()
        // Enables the empty view now that a result exists, so an empty list shows the placeholder.
        adapter.isUseEmpty = true
        (adapter as MsgFavourAndFavoriteAdapter).setList(list)
        // Each flag is checked separately, so one result can end both animations.
        if (viewModel.isLoadMoreFinished) {
            binding.smartRefreshLayout.finishLoadMore()
        }
        if (viewModel.isRefreshFinished) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }


    private fun onLoadingChanged(isLoading: Boolean) {
        // Only true shows the dialog; false does not hide it here.
        if(isLoading){
            LoadingDialog.showLoading(loadService)
        }
    }

    private fun onErrorChanged(hasMore: Boolean) {
        if (hasMore) {
            finishRefresh()
        }
    }

    companion object {
        /**
         * type should be 1 for likes or 2 for favorites; other values give a page without title or
         * loading.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, FavourAndFavoriteMessageActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
