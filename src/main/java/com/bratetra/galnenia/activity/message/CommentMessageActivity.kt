/*
 * Shows a pull-to-refresh, paged list of comment messages and opens the commented post when a row
 * is tapped. refreshData passes true and loadMore passes false to MessageViewModel.loadMessages,
 * both with the same second argument. The startObserve observers are the only path back to the
 * screen: each emitted list replaces the adapter contents and closes whichever spinner the view
 * model marks as finished. Tapping a row reads its MsgBean and opens the post's detail screen, or
 * shows a toast if the post is not public.
 */
package com.bratetra.galnenia.activity.message

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.adapter.message.MsgCommentAdapter
import com.bratetra.galnenia.bean.message.MsgBean
import com.bratetra.galnenia.databinding.ActivityCommentMessageBinding
import com.bratetra.galnenia.viewmodel.MessageViewModel
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import loading.LoadingDialog
import app.common.AppConfig
import app.util.EmptyViewFactory
import app.util.ToastHelper

class CommentMessageActivity : BaseViewRefreshVMActivity() {
    /**
     * The layout is inflated and set as the content view on the first read of binding, so no
     * separate setContentView call is needed. Setting the lifecycle owner lets LiveData bound in
     * the layout update the views.
     */
    private val binding: ActivityCommentMessageBinding by lazy {
        DataBindingUtil.setContentView<ActivityCommentMessageBinding>(
            this,
            R.layout.activity_comment_message
        ).apply {
            lifecycleOwner = this@CommentMessageActivity
        }
    }
    private val messageViewModel: MessageViewModel by viewModels()

    override fun initRecyclerView() {
        adapter = MsgCommentAdapter().also {
            // The empty placeholder is attached but kept off until the first list arrives in
            // startObserve, so it cannot flash while the first page is loading.
            EmptyViewFactory.createEmptyView(this@CommentMessageActivity,"comment")?.let { emptyView -> it.setEmptyView(emptyView) }
            it.isUseEmpty = false
            it.setOnItemClickListener { adapter, view, pos ->
                var item     = adapter.data[pos] as MsgBean
                openCommentTarget(item)
            }
        }
        setRecyclerView(binding.recyclerview)
        super.initRecyclerView()
    }

    /**
     * Returns without doing anything when the bean, its commentContent or its poiMark is null. For
     * a public post, bizType 1, 2 and 3 each open their own screen, and any other value does
     * nothing.
     */
    private fun openCommentTarget(bean: MsgBean?) {
        val poiMark = bean?.commentContent?.poiMark ?: return
        val poiId = poiMark.poiId
        if(poiMark.showPublic == 1){
            val mediaType = poiMark.bizType
            if(mediaType == 1){
                //图文
                PoiImageTextDetailActivity.start(this,poiId!!,false,true)
            }else if(mediaType == 2){
                //视频
                PoiVideoDetailActivity.start(this,poiId!!,false,true)
            }else if(mediaType == 3){
                //VR
                ExoVRPlayActivity.start(this,poiId!!,AppConfig.poiType,true)
            }
        }else{
            ToastHelper.show(resources.getString(R.string.str_this_dynamic_disabled_1))

        }
    }

    override fun loadMore() {
        messageViewModel.loadMessages(false, 1)
    }

    override fun refreshData() {
        messageViewModel.loadMessages(true, 1)
    }

    private fun bindBackButton(){
        binding.titleBar.imLeft.setOnClickListener {
            finish()
        }
    }
    override fun initView() {
        setRefreshLayout(binding.smartRefreshLayout)
        binding.titleBar.tvTitle.text = resources.getString(R.string.str_comment)
        bindBackButton()
        super.initView()
    }

    override fun startObserve() {
        // setList replaces the whole list on every emission, including load-more results. Turning
        // the empty view on here means an empty result shows the placeholder from then on.
        messageViewModel.listData.observe(this){
            loadService.showSuccess()
            adapter.isUseEmpty = true
            (adapter as MsgCommentAdapter).setList(it)
            if (messageViewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (messageViewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        // Only a true value shows the loading dialog, and nothing in this activity hides it.
        messageViewModel.loadingState.observe(this){
            if(it)  LoadingDialog.showLoading(loadService)
        }
        messageViewModel.hasMoreLiveData.observe(this) {
            if(it) finishRefresh()
        }
    }
}
