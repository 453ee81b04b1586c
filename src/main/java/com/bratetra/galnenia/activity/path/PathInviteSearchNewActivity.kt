/*
 * Runs a screen for searching users and inviting them into a route cooperation group, with the
 * group's details and a paged user list loaded through PathGroupInviteViewModel. initView reads
 * the routeCooperateId and coordinate extras, which initData, loadInviteList and inviteUser all
 * need, so it has to run before them. Requests go out through the view model and come back to the
 * LiveData observers in startObserve, which fill the adapter and stop paging. Typing refreshes the
 * list with the current searchKey, scrolling to the end asks for the next page, and a successful
 * invite reloads everything through initData.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathInviteUserAdapter
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.MessageStatus
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathInviteUserBean
import com.bratetra.galnenia.databinding.ActivityPathSearchUserNewListBinding
import com.bratetra.galnenia.network.viewmodel.PathGroupInviteViewModel
import app.util.EmptyViewFactory
import app.log.DebugLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PathInviteSearchNewActivity : BaseVMActivity() {

    /**
     * Calling setContentView lazily means the layout is inflated on the first access of binding,
     * which happens in initView; the lifecycleOwner lets LiveData used by the layout update with
     * this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPathSearchUserNewListBinding>(
            this,
            R.layout.activity_path_search_user_new_list
        ).apply {
            lifecycleOwner = this@PathInviteSearchNewActivity
        }
    }
    private val viewModel by viewModels<PathGroupInviteViewModel>()
    private lateinit var adapter: PathInviteUserAdapter
    /**
     * When this is null, the group reload, the list search and the invite are all skipped.
     */
    private var routeCooperateId: String? = null
    private var imGroupId: String? = null
    private var coordinate: String? = null
    private var routeCooperateBean: PathInviteRouteCooperateBean? = null

    var inviteUsers: ArrayList<PathInviteUserBean> = ArrayList()
    var groupUsers: ArrayList<PathInviteUserBean> = ArrayList()
    private var pageIndex = 0
    var searchKey: String = ""


    override fun initData() {
        // The loading indicator is dismissed only by the inviteRouteCooperate observer.
        showLoading()
        routeCooperateId?.let {
            viewModel.loadInviteRouteCooperate(it)
        }
        // true asks for a refresh of the first page rather than the next page.
        loadInviteList(true)
    }

    override fun initView(){
        // The keys here must match the ones written by start in the companion object.
        routeCooperateId = intent.getStringExtra("routeCooperateId")
        coordinate = intent.getStringExtra("coordinate")
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.color_FFF5F6F9)
            init()
        }.init()

        binding.rlBack.setOnClickListener {
            finish()
        }
        adapter = PathInviteUserAdapter()
        val emptyView = EmptyViewFactory.createEmptyView(this, "search")
        if (null != emptyView)
            adapter!!.setEmptyView(emptyView)
        binding.etSearch.setOnClickListener(null)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The next page is requested when the user scrolls to the end, but not while the first
        // page does not fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // 加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadInviteList(false)
        }

        // Starts with the empty list; the listLiveData observer replaces it with the loaded data.
        adapter.setList(inviteUsers)

        adapter.addChildClickViewIds(
            R.id.tv_invite
        )

        adapter.setOnItemChildClickListener { adapter, view, position ->
            // 点击邀请
            val bean = adapter.data[position] as PathInviteUserBean
            when(view.id){
                R.id.tv_invite->{
                    // Only users with no existing invite can be invited; a row without a user
                    // sends an empty userId.
                    if(bean.invite == null) {
                        inviteUser(bean.user?.userId ?: "", coordinate)
                    }
                }
            }
        }

        bindSearchWatcher()

    }

    private fun bindSearchWatcher(){
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // Each edit, including clearing the field, turns paging back on and refreshes the
            // list. For example, deleting the last character sets searchKey to "", hides ivClose
            // and reloads the unfiltered first page.
            override fun afterTextChanged(s: Editable?) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (s != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        searchKey = s.toString()
                        binding.ivClose.visibility = View.VISIBLE
                    } else {
                        binding.ivClose.visibility = View.GONE
                        searchKey = ""
                    }
                    doSearch()
                } else {
                    searchKey = ""
                    doSearch()
                }
            }
        }
        // The watcher is attached only while the field has focus and is removed on blur, so text
        // set while the field is unfocused starts no search, and gaining focus again does not
        // stack a second watcher.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etSearch.addTextChangedListener(watcher)
            } else {
                binding.etSearch.removeTextChangedListener(watcher)
            }
        }
    }

    private fun inviteUser(userId: String, coordinate: String?) {
        // inviteMembers takes a list of ids, so the single user is wrapped in one.
        val list = ArrayList<String>()
        list.add(userId)
        routeCooperateId?.let {
            viewModel.inviteMembers(
                it,
                list,
                coordinate
            )
        }
    }

    override fun startObserve() {
        viewModel.listLiveData.observe(this) {
            // Each emission replaces the whole adapter list, so later pages appear only if the
            // emitted list still holds the earlier rows.
            inviteUsers = it as ArrayList<PathInviteUserBean>
            adapter.setList(inviteUsers)
            adapter.loadMoreModule.loadMoreComplete()
        }
        // emptyLiveData carries the server's lastPage flag with every page.
        viewModel.emptyLiveData.observe(this) {
            // 结束刷新
            if (it == true) adapter.loadMoreModule.isEnableLoadMore = false
        }

        // Paging is turned back on and initData reloads the group and the first page, so the
        // invited user's row gets its new invite state.
        viewModel.inviteSuccess.observe(this) { temp ->
            // 邀请成功
            adapter.loadMoreModule.isEnableLoadMore = true
            initData()

        }

        viewModel.inviteRouteCooperate.observe(this) { temp ->
            this.routeCooperateBean = temp
            // Stored for use by this screen; receiving the group details is also what ends the
            // loading state started in initData.
            this.imGroupId = temp.imGroupId

            dismissLoading()
        }
    }

    //EventBus通信
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEventBus(msg: ChatDataBean) {
        // Only a member joining or being kicked out reloads the group details; every other message
        // type is ignored here.
        when (msg.type) {

            MessageStatus.MessageGroupAdd.getValue() -> {
                // 群成员入群
                routeCooperateId?.let {
                    viewModel.loadInviteRouteCooperate(
                        it
                    )
                }
            }

            MessageStatus.MessageGroupKickOut.getValue() -> {
                // 群成员被踢
                routeCooperateId?.let {
                    viewModel.loadInviteRouteCooperate(
                        it
                    )
                }
            }

            MessageStatus.MessageGroupStateStart.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessageGroupStateSave.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessageGroupStateMessage.getValue() -> {
                // 无需处理

            }

            MessageStatus.MessageGroupStateEnd.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessageGroupStateFinish.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessageText.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessagePicture.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessageVideo.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessageFile.getValue() -> {
                // 无需处理
            }

            MessageStatus.MessageVoice.getValue() -> {
                // 无需处理
            }
        }
    }

    /**
     * Always asks for a refreshed first page using whatever searchKey the watcher last set.
     */
    private fun doSearch() {
        // 修改搜索状态
        loadInviteList(true)
        DebugLog.e("searchKey = $searchKey")
    }
    
    companion object{
        /**
         * Passes both ids as intent extras for initView to read.
         */
        fun start(context: Context, routeCooperateId: String, coordinate: String){
            val intent = Intent(context, PathInviteSearchNewActivity::class.java)
            intent.putExtra("routeCooperateId", routeCooperateId)
            intent.putExtra("coordinate", coordinate)
            context.startActivity(intent)
        }
    }

    /**
     * A null coordinate is sent as "", and nothing is requested while routeCooperateId is null.
     */
    private fun loadInviteList(isRefresh: Boolean) {
        routeCooperateId?.let {
            viewModel.searchRoutes(
                isRefresh,
                it,
                coordinate ?: "",
                searchKey
            )
        }
    }

}
