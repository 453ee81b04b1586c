/*
 * Shows a paged list of users who follow, or are followed by, a given user; the "type" extra picks
 * which list. initView reads the extras, sets the title and wires up the load-more listener and
 * the adapter. initData then starts the first load. startObserve feeds view-model results into the
 * adapter and the refresh layout. Tapping a row's status button stores its index in selectPos and
 * toggles follow through PoiViewModel, whose result then updates that row in place.
 */
package com.bratetra.galnenia.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.user.PersonalHomePageUserListAdapter
import com.bratetra.galnenia.bean.user.UserListBean
import com.bratetra.galnenia.databinding.ActivityPersonalHomePageUserListBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import app.util.EmptyViewFactory
import app.util.ToastHelper
import app.log.DebugLog

/**
 * 关注或粉丝列表
 */
class PersonalHomPageUserListActivity : BaseVMActivity() {
    /**
     * Lazy, so the content view is only set when binding is first read, which happens in initView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPersonalHomePageUserListBinding>(
            this,
            R.layout.activity_personal_home_page_user_list
        ).apply {
            lifecycleOwner = this@PersonalHomPageUserListActivity
        }
    }

    /**
     * Holds the "type" extra; a missing extra gives 0, which matches neither fansType nor
     * followType, so no title is set and no load is requested.
     */
    private var listType = 0

    private var userId: String? = null
    val fansType = 1
    val followType = 2

    companion object {
        /**
         * 启动关注或粉丝列表页面
         * @param context 上下文
         * @param type 类型：1->粉丝，2->关注
         * @param userId 用户ID
         */
        fun start(context: Context, type: Int, userId: String) {
            // The extra keys "type" and "userId" must match the keys initView reads back.
            val intent = Intent(context, PersonalHomPageUserListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private lateinit var adapter: PersonalHomePageUserListAdapter

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    private val poiViewModel: PoiViewModel by viewModels()

    /**
     * 初始化数据
     */
    override fun initData() {
        showLoading()
        // initData passes true here, while the load-more path in onRefreshRequested passes false
        // to the same view-model methods.
        when (listType) {
            fansType -> {
                userId?.let { userInfoViewModel.loadUserList(true, it) }
            }

            followType -> {
                userId?.let { userInfoViewModel.loadUsers(true, it) }
            }
        }
    }

    private var emptyView: View? = null

    /**
     * 初始化视图
     */
    override fun initView() {
        // The extras must be read before initRefreshLayout and initAdapter run, because the
        // adapter and the empty view are built from listType.
        listType = intent.getIntExtra("type", 0)
        userId = intent.getStringExtra("userId")
        when (listType) {
            fansType -> {
                binding.titleBar.tvTitle.text = getString(R.string.str_fans)
            }

            followType -> {
                binding.titleBar.tvTitle.text = getString(R.string.str_focus_on)
            }
        }
        binding.titleBar.llLeft.setOnClickListener { onBackClicked(it) }
        initRefreshLayout()
        initAdapter()
    }

    private fun initAdapter() {
        // The empty-view key is "fans" for fansType and "follow" for any other value of listType.
        emptyView = EmptyViewFactory.createEmptyView(
            this,
            if (listType == fansType) "fans" else "follow"
        )
        adapter = PersonalHomePageUserListAdapter(listType)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.addChildClickViewIds(
            R.id.tv_status,
            R.id.iv_avatar,
            R.id.tv_name
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_avatar, R.id.tv_name -> {

                    val bean = adapter.data[position] as UserListBean
                    // Rows with no related user id are skipped without navigating.
                    val userId = bean.relationUser?.account?.userId ?: return@setOnItemChildClickListener
                    PersonalHomePageActivity.start(this, userId)
                }

                R.id.tv_status -> {
                    // selectPos must be set before solveFocus reads it. The followStatusData
                    // observer also uses it later to find the row to update.
                    selectPos=position
                    solveFocus()
                }
            }
        }
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh is off, so only load-more at the bottom of the list fetches further
        // pages through onRefreshRequested.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested(){
        when (listType) {
            fansType -> {
                userId?.let { userInfoViewModel.loadUserList(false, it) }
            }

            followType -> {
                userId?.let { userInfoViewModel.loadUsers(false, it) }
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private var selectPos = -1

    @CheckLogin
    private fun solveFocus() {
        val isFollow =
            (adapter.data[selectPos] as UserListBean).sessionRelation?.follow
        DebugLog.e("selectPos = $selectPos")
        DebugLog.e("isFollow = $isFollow")
        // A follow value of 1 means the user is already followed, so a tap unfollows. Any other
        // value, including null, goes to checkUserFollow.
        if (isFollow == 1) {
            (adapter.data[selectPos] as UserListBean).relationUser?.account?.userId?.let { poiViewModel.unfollowUser(it) }
        } else {
            (adapter.data[selectPos] as UserListBean).relationUser?.account?.userId?.let { poiViewModel.checkUserFollow(it) }
        }

    }

    /**
     * 启动数据观察
     */
    override fun startObserve() {

        //用户列表数据
        userInfoViewModel.listData.observe(this) {
            // Each emission replaces the whole list through setList, so listData has to carry
            // every page loaded so far for earlier rows to stay visible.
            dismissLoading()
            //恢复刷新状态
            if (userInfoViewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (userInfoViewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
            emptyView?.let {
                // The empty view is attached before the data, so an empty result shows it in place
                // of rows.
                adapter.setEmptyView(it)
            }
           adapter.setList(it)
        }

        //关注状态变化
        poiViewModel.followStatusData.observe(this) {
            // On true the row's follow flag becomes 1; on false both mutual and follow drop to 0.
            // Only the row at selectPos is redrawn, with the bean passed as payload.
            if (it) {
                ToastHelper.show(getString(R.string.str_foucus_success))
                (adapter.data[selectPos] as UserListBean).sessionRelation?.follow = 1
                adapter.notifyItemChanged(selectPos, adapter.data[selectPos])
            } else {
                ToastHelper.show(getString(R.string.str_cancel_focus))
                (adapter.data[selectPos] as UserListBean).sessionRelation?.mutual = 0
                (adapter.data[selectPos] as UserListBean).sessionRelation?.follow = 0
                adapter.notifyItemChanged(selectPos, adapter.data[selectPos])
            }
        }
        userInfoViewModel.hasMoreLiveData.observe(this) {
            if (it) {
                // A true value marks paging as finished, and the layout stops offering load-more.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
