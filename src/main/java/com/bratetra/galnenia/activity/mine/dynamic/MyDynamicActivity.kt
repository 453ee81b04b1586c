/*
 * Shows the signed-in user's own published POI posts in a paged, pull-to-refresh list and lets
 * them open, edit or delete each post. Refresh and load-more both request the user's list from
 * PoiViewModel, and the listData observer fills MyDynamicAdapter and stops the refresh and
 * load-more animations. Editing takes two requests in a row: the POI detail is stored in
 * currentPoi, then VIP info is loaded, and only then does the publish screen open in edit mode.
 * Deleting stores the row index in selectedPosition so the deletion-result observer can remove
 * that row locally. Publishing goes through a result launcher that reloads the list when the
 * returning screen reports success.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.adapter.dynamic.MyDynamicAdapter
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityMyDynamicBinding
import com.bratetra.galnenia.view.CustomEditDeletePopup
import com.bratetra.galnenia.view.roundbutton.RoundButton
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import app.common.UserSession
import app.util.ToastHelper
import loading.LoadingDialog
import com.lxj.xpopup.XPopup
class MyDynamicActivity : BaseViewRefreshVMActivity() {
    /**
     * A value of -1 means no deletion has been confirmed; it is set only in the delete
     * confirmation and read by the collectedData observer.
     */
    private var selectedPosition = -1
    private val poiViewModel: PoiViewModel by viewModels()
    private lateinit var btPublish: RoundButton
    /**
     * The layout is inflated and set as content view the first time binding is read, which happens
     * in setupListeners during initView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMyDynamicBinding>(
            this,
            R.layout.activity_my_dynamic
        ).apply {
            lifecycleOwner = this@MyDynamicActivity
        }
    }
    /**
     * Keeps the loaded detail between the poiDetail callback and the vipInfo callback that opens
     * the editor.
     */
    private var currentPoi: PoiBean? = null
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private lateinit var toOtherActivityCallback: ActivityResultLauncher<Intent>
    override fun refreshData() {
        // refreshData passes true and loadMore passes false, each with the session user id
        // converted to text.
        poiViewModel.loadUserList(true, UserSession.userId.toString())
    }

    override fun loadMore() {
        poiViewModel.loadUserList(false, UserSession.userId.toString())
    }

    override fun initData() {
        super.initData()
        // The Activity Result API requires registration before the activity is started, so the
        // launcher is created during initialization rather than inside a click handler.
        toOtherActivityCallback =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val isSuccess = result.data?.getBooleanExtra("isPublishSuccess", false)
                // isSuccess is null when the result carries no Intent, so comparing with true
                // skips the refresh for both null and false.
                if (isSuccess == true) {
                    refreshData()
                }
            }
    }

    override fun initView() {
        setAdapter(MyDynamicAdapter())
        val emptyView = this.layoutInflater.inflate(R.layout.rv_dynamic_empty_view, null)
        btPublish = emptyView.findViewById(R.id.bt_publish)
        adapter.setEmptyView(emptyView)
        // Hides the empty placeholder until the first list arrives, and listData turns it back on
        // so it doesn't flash before loading.
        adapter.isUseEmpty = false
        setupListeners()
        setRefreshLayout(binding.smartRefreshLayout)
        setRecyclerView(binding.recyclerview)
        super.initView()
    }

    private fun setupListeners() {
        btPublish.setOnClickListener {
            ArcgisSelectPoiActivity.Companion.start(
                this,
                toOtherActivityCallback
            )
        }
        binding.imWrite.setOnClickListener {
            ArcgisSelectPoiActivity.Companion.start(
                this,
                toOtherActivityCallback
            )
        }
        binding.imBack.setOnClickListener {
            finish()
        }
        // bizType 1 opens the image-text detail and 2 opens the video detail, and any other value
        // does nothing; poiId!! throws if the id is null.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PoiBean
            if (item.bizType == 1) {
                PoiImageTextDetailActivity.Launcher.start(
                    this,
                    item.poiId!!,
                    false
                )
            } else if (item.bizType == 2) {
                PoiVideoDetailActivity.start(
                    this,
                    item.poiId!!,
                    false
                )
            }

        }
        adapter.addChildClickViewIds(R.id.im_more)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.im_more) {
                showItemMenu(position)
            }
        }
    }

    private fun showItemMenu(position: Int) {
        // 弹出菜单，选项：修改, 删除
        val popupView = CustomEditDeletePopup(this)
        popupView.setTvEditListener {
            val poiBean = adapter.data[it] as PoiBean
            poiBean.poiId?.let { id -> poiViewModel.loadPoiDetailById(id, true) }
        }
        popupView.setTvDelListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    resources.getString(R.string.str_confirm_delete),
                    resources.getString(R.string.str_delete_can_not_recover),
                    resources.getString(R.string.str_cancel),
                    resources.getString(R.string.str_confirm),
                    {
                        // Record the index before the request so the collectedData observer knows
                        // which row to drop.
                        selectedPosition = it
                        val poiBean = adapter.data[it] as PoiBean
                        poiBean.poiId?.let { poiId -> poiViewModel.deletePoi(poiId) }
                    },
                    {}, false, R.layout.pop_confirm
                ).show()
        }
        // The popup receives the row position here and passes it back as it to the edit and delete
        // listeners.
        popupView.setPosition(position)
        XPopup.Builder(this)
            .asCustom(popupView)
            .show()
    }

    override fun startObserve() {
        poiViewModel.listData.observe(this) {
            loadService.showSuccess()
            adapter.isUseEmpty = true
            (adapter as MyDynamicAdapter).setList(it)
            // The write button appears only once the list has at least one item.
            if (adapter.data.size > 0) {
                binding.imWrite.setVisibility(View.VISIBLE)
            }
            if (poiViewModel.isLoadMoreFinished()) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (poiViewModel.isRefreshFinished()) {
                binding.smartRefreshLayout.finishRefresh()

            }
        }
        poiViewModel.loadingState.observe(this) {
            // Only true shows the loading dialog, and a null value throws because of !!.
            if (it!!) {
                LoadingDialog.showLoading(loadService)
            }
        }
        poiViewModel.hasMoreLiveData.observe(this) {
            if (it!!) {
                finishRefresh()
            }
        }
        // A true value is taken as a successful delete, so the stored row is removed and the whole
        // list is redrawn.
        poiViewModel.collectedData.observe(this) {
            if (it!!) {
                if (selectedPosition >= 0) {
                    adapter.data.removeAt(selectedPosition)
                    (adapter as MyDynamicAdapter).notifyDataSetChanged()
                    ToastHelper.show(resources.getString(R.string.str_remove_dynamic))
                }

            }
        }
        // First step of editing, where the detail is stored and VIP info is requested next.
        poiViewModel.poiDetail.observe(this) {
            showLoading()
            currentPoi = it
            userInfoViewModel.loadVipInfo()
        }
        // Second step of editing, where isVip is true when vipUserInfo is non-null, for example a
        // member with VIP data opens the editor with isVip = true.
        userInfoViewModel.vipInfo.observe(this) {
            dismissLoading()
            PublishDynamicActivity.Launcher.start(
                context = this,
                poiBean = currentPoi,
                isEdit = true,
                isVip = it.vipUserInfo != null
            )
        }
        // Any change in the user-info loading state closes the loading indicator, whatever its
        // value.
        userInfoViewModel.loadingState.observe(this) { e ->
            dismissLoading()
        }
    }

}
