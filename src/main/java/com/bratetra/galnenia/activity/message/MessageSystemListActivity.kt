/*
 * Lists system messages and opens MessageSystemDetailActivity for a tapped entry. initView creates
 * the adapter and RecyclerView, and startObserve links the view model's systemList LiveData to
 * onSystemMessagesLoaded, which replaces the adapter contents. Every onResume asks the view model
 * to load the list again, so the screen refreshes on first start and after returning from a detail
 * page.
 */
package com.bratetra.galnenia.activity.message

import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.message.MsgSystemAdapter
import com.bratetra.galnenia.bean.message.MsgSystemDetailBean
import com.bratetra.galnenia.bean.message.MsgSystemListBean
import com.bratetra.galnenia.databinding.ActivitySystemMessageBinding
import com.bratetra.galnenia.viewmodel.MessageViewModel
import app.util.EmptyViewFactory

class MessageSystemListActivity : BaseVMActivity() {
    private val binding: ActivitySystemMessageBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_system_message
        ).apply {
            lifecycleOwner = this@MessageSystemListActivity
        } as ActivitySystemMessageBinding
    }

    private val viewModel: MessageViewModel by viewModels()
    /**
     * Set in initView; onSystemMessagesLoaded and onItemClick use it, so initView must run before
     * any data arrives.
     */
    lateinit var adapter: MsgSystemAdapter


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Requires each item to be a MsgSystemDetailBean; messageId!! throws if the id is null.
        val selectedItem = adapter.data[position] as MsgSystemDetailBean
        MessageSystemDetailActivity.start(this, selectedItem.messageId!!)
    }

    private fun onSystemMessagesLoaded(systemMessages: MsgSystemListBean?) {

        // The empty view is created and set again on every load.
        val emptyView = EmptyViewFactory.createEmptyView(this, "system")
        if (emptyView != null) {
            adapter.setEmptyView(emptyView)
        }
        // A null bean or null items both clear the list, so the empty view shows.
        if (systemMessages?.items != null) {
            adapter.setList(systemMessages.items)
        }else{
            adapter.setList(null)
        }
        if(systemMessages!=null){
          systemMessages.totalItemsCount
        }
    }

    override fun initView() {
        binding.llLeft.setOnClickListener { view -> onBackClick(view) }
        adapter = MsgSystemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list reloads whenever the screen comes
        // back to the front.
        viewModel.loadSystemList()
    }

    override fun startObserve() {
        viewModel.systemList.observe(this, Observer { data: MsgSystemListBean? ->
            onSystemMessagesLoaded(
                data
            )
        })
        viewModel.errorMessage.observe(this, Observer { title: String? ->
            onTitleChanged(
                title
            )
        })

    }

    private fun onTitleChanged(str: String?) {

    }

    override fun initData() {

    }
}
