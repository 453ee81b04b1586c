/*
 * Shows the signed-in user's collection as a three-column grid with pull-to-refresh and paging,
 * under a collapsing header whose profile block fades into a compact bar while scrolling. Loads go
 * through CollectionViewModel, and results come back through four LiveData observers that update
 * the list, the loading overlay and the refresh layout. Tapping an item requests its detail; the
 * detail observer opens a popup, and confirming that popup opens a share popup for the same item.
 * loadSir and adapter are lateinit and set in initView, so they must be assigned before any
 * observer callback touches them.
 */
package com.bratetra.galnenia.activity.mine

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.adapter.user.PersonalCollectionAdapter
import com.bratetra.galnenia.bean.collection.CollectionDetailBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.databinding.ActivityPersonalCollectionBinding
import com.bratetra.galnenia.pop.CollectionSharePop
import com.bratetra.galnenia.pop.PersonalCollectionPop
import com.bratetra.galnenia.viewmodel.CollectionViewModel
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.common.UserSession
import app.util.ImageLoadUtils
import app.util.ToastHelper
import loading.LoadingDialog
import listener.AppBarStateChangeListener
import listener.AppBarStateChangeListener.State
import callback.UnbindCallback
import app.log.DebugLog
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import kotlin.math.abs

class PersonalCollectionActivity : BaseVMActivity() {
    /**
     * Created lazily, so setContentView runs on first access, which is inside initLoadSir, rather
     * than at construction; setting the lifecycle owner lets bound LiveData follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPersonalCollectionBinding>(
            this,
            R.layout.activity_personal_collection
        ).apply {
            lifecycleOwner = this@PersonalCollectionActivity
        }
    }

    private val viewModel:CollectionViewModel by viewModels()


    private lateinit var loadSir: LoadService<Any>
    private lateinit var adapter: PersonalCollectionAdapter

    /**
     * Set in initData from the session's avatar value, which is loaded as the header image and
     * later passed to the share popup together with userName.
     */
    private var userId:String?=null
    private var userName:String?=null

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, false)
        ImmersionBar.with(this, false).apply {
            init()
            init()
        }
        initLoadSir()
        initRefreshLayout()
        initRecyclerView()
        setupAppBarListener()
        bindClickListeners()

    }

    override fun initData() {
        userId= UserSession.avatar
        userName= UserSession.userName
        // Each header field is filled only when its session value is non-null; a null leaves the
        // layout's default.
        userId?.let {
            ImageLoadUtils.INSTANCE.loadUrl(binding.ivAvatar,it)
        }
        userName?.let {
            binding.tvName.text=it
        }

        refreshList()
    }

    override fun startObserve() {
        // Each observer only forwards to a handler, so all UI reactions to view-model state live
        // in the on* methods below.
        viewModel.listData.observe(this) { collections ->
            onListLoaded(collections)
        }

        viewModel.loadingState.observe(this) { isLoading ->
            onLoadingChanged(isLoading)
        }

        viewModel.hasMoreLiveData.observe(this) { isNoMoreData ->
            onRefreshCompleted(isNoMoreData)
        }

        viewModel.detailLiveData.observe(this) { detail ->
            onDetailLoaded(detail)
        }
    }

    private fun onDetailLoaded(detail: CollectionDetailBean?) {
        showPersonalPop(detail!!)
    }

    private fun onRefreshCompleted(isNoMoreData: Boolean) {
        // Only the true case acts; a false value leaves load-more enabled and changes nothing
        // here.
        if (isNoMoreData) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Only the true case shows the overlay; it is cleared by loadSir.showSuccess when a list
        // arrives in onListLoaded.
        if (isLoading) {
            LoadingDialog.showLoading(loadSir)
        }
    }

    private fun onListLoaded(collections: List<CollectionDetailBean>) {
        loadSir.showSuccess()
        adapter.setList(collections)

        // An empty result marks the list as having no more pages, which stops further load-more
        // calls.
        if (collections?.isEmpty() == true) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }

        // The view model's finished flags decide which indicator to close, so a load-more result
        // ends the footer and a refresh result ends the header spinner.
        if (viewModel.isLoadMoreFinished) {
            binding.smartRefreshLayout.finishLoadMore()
        }

        if (viewModel.isRefreshFinished) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun refreshList() {
        // The refresh path passes true and the load-more path passes false to the same loader.
        viewModel.loadCollectionsSmall(true)
    }

    private fun loadMoreList() {
        viewModel.loadCollectionsSmall(false)
    }

    private fun initRefreshLayout() {
        binding.smartRefreshLayout.setOnRefreshListener {
            // Load-more is switched back on before reloading, since earlier results may have
            // marked the list as having no more data.
            it.setEnableLoadMore(true)
            refreshList()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMoreList()
        }
    }

    private fun initRecyclerView() {
        adapter = PersonalCollectionAdapter()
        val emptyView =
            layoutInflater.inflate(R.layout.view_empty_collect, null, false)
        // Tapping the empty view's text opens MainActivity with a "path" extra.
        emptyView.findViewById<TextView>(R.id.tv_bellow).setOnClickListener {
            val intent = Intent(this@PersonalCollectionActivity, MainActivity::class.java)
            intent.putExtra("path", "tiangong")
            ActivityUtils.startActivity(intent)
        }
        adapter.setEmptyView(emptyView)
        binding.recyclerView.layoutManager = GridLayoutManager(this,3)
        binding.recyclerView.adapter = adapter

        // A row whose treasureId is null starts no detail request, so no popup opens for it.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data.get(position) as CollectionDetailBean

            item.treasureId?.let {
                requestDetail(it)
            }

        }
    }


    private fun initLoadSir() {
        // The retry callback reads loadSir inside its own initializer; this works because it only
        // runs later, after the assignment has finished.
        loadSir = LoadingDialog.register(binding.smartRefreshLayout) {
            LoadingDialog.showLoading(loadSir)
            refreshList()
        }
    }

    private fun setupAppBarListener() {
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State?,
                verticalOffset: Int
            ) {
                val totalH = appBarLayout.totalScrollRange
                val height = binding.clInfo.height
                DebugLog.e("viewH = $height")
                // The fade distance is 100dp minus the info block's height; it is computed only
                // for logging in this callback.
                val descH = SizeUtils.dp2px(100f) - height
                DebugLog.e("height = $descH")// 确定高度差
                when (state) {
                    // Fully expanded shows the info block and hides the compact bar; IDLE leaves
                    // both alphas to onOffsetChanged.
                    State.EXPANDED -> {
                        DebugLog.e("state = EXPANDED")
                        binding.llAtlasSub.alpha = 0f
                        binding.clInfo.alpha = 1f
                    }

                    State.IDLE -> {
                        DebugLog.e("state = IDLE")
                    }

                    else -> {
                        DebugLog.e("state = COLLAPSED")
                        binding.llAtlasSub.alpha = 1f
                        binding.clInfo.alpha = 0f
                    }
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                super.onOffsetChanged(appBarLayout, i)
                val totalH = appBarLayout.totalScrollRange
                DebugLog.e("totalH = $totalH")
                val height = binding.clInfo.height
                DebugLog.e("viewH = $height")
                val descH = SizeUtils.dp2px(100f) - height
                DebugLog.e("height = $descH")// 确定高度差
                // Offsets are zero or negative while collapsing; non-negative offsets leave the
                // alphas to onStateChanged. Example: if 100dp is 300px and clInfo is 100px, descH
                // is 200; at i = -50 the compact bar gets alpha 0.25 and the info block 0.75, and
                // from i = -200 on they are 1 and 0. If descH is zero or negative, any negative
                // offset goes straight to the else branch.
                if (i < 0) {
                    if (abs(i) < descH) {
                        DebugLog.e("verticalOffSet = " + abs(i))
                        val alpha = 1.0f - (abs(i).toDouble() / descH.toDouble()).toFloat()
                        DebugLog.e("alpha = $alpha")
                        binding.llAtlasSub.alpha = (abs(i).toDouble() / descH.toDouble()).toFloat()
                        binding.clInfo.alpha = alpha // 逐渐消失
                    } else {
                        binding.llAtlasSub.alpha = 1f
                        binding.clInfo.alpha = 0f
                    }
                }
            }
        })
    }

    private fun bindClickListeners() {
        // Both the full atlas entry and the compact bar's copy open the same screen, so the
        // shortcut still works once the header has collapsed.
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.llAtlas.setOnClickListener {
            openAtlasActivity()
        }
        binding.llAtlasSub.setOnClickListener {
            openAtlasActivity()
        }
    }


    private fun openAtlasActivity() {
        ActivityUtils.startActivity(PersonalAtlasActivity::class.java)
    }

    private fun requestDetail(treasureId: String?) {
        // The id is wrapped in a CommonRequestBody; the reply arrives through detailLiveData and
        // onDetailLoaded.
        viewModel.fetchCollectionDetail(CommonRequestBody().apply {
            id = treasureId
        })
    }

    private fun showPersonalPop(bean: CollectionDetailBean) {
        (XPopup.Builder(this)
            .asCustom(PersonalCollectionPop(this@PersonalCollectionActivity,
                bean,
                object : UnbindCallback{
                    // Confirming the detail popup chains into the share popup for the same bean,
                    // using the session values read in initData.
                    override fun onConfirm() {
                        showSharePop(bean, userId, userName)
                    }

                    // Cancel closes the flow with no follow-up action.
                    override fun onCancel() {

                    }

                })) as PersonalCollectionPop)
            .show()
    }


    private fun showSharePop(
        bean: CollectionDetailBean,
        userId: String?=null,
        userName: String?=null
    ) {
        (XPopup.Builder(this)
            .asCustom(CollectionSharePop(this, bean,userId, userName,object :UMShareListener{
                // Start of a share gives no feedback; only its outcome is reported to the user.
                override fun onStart(media: SHARE_MEDIA?) {
                }
                // Each finished outcome shows its own toast: success, failure or cancel.
                override fun onResult(media: SHARE_MEDIA?) {
                    ToastHelper.show(getString(R.string.str_share_success))

                }

                override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastHelper.show(getString(R.string.str_share_fail))
                }

                override fun onCancel(media: SHARE_MEDIA?) {
                    ToastHelper.show(getString(R.string.str_share_cancel))
                }

            }
                )) as CollectionSharePop)
            .show()
    }

}
