/*
 * Shows the user's favorited POIs in a refreshable, pageable list and lets each row be unfavorited
 * or refavorited. favoriteViewModel supplies the list pages, while poiViewModel sends the favorite
 * changes. selectedPosition records which row a change was sent for, so the favedData observer can
 * flip that row's local flag without reloading. TextFlag events received through EventBus go
 * through the same toggle path as a star tap.
 */
package com.bratetra.galnenia.activity.mine

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bratetra.galnenia.activity.discover.PoiGaodeImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.adapter.favorite.MyFavoriteAdapter
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import loading.LoadingDialog
import app.media.event.TextFlag
import org.greenrobot.eventbus.EventBus
import app.common.AppConfig
import app.util.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏
 */
class MyFavoriteActivity : com.bratetra.common.base.BaseViewRefreshVMActivity() {

    /**
     * setContentView only runs on first access, which happens when bindListeners touches imBack
     * during initView. Setting the lifecycle owner lets LiveData bound in the layout update the
     * views.
     */
    private val binding: com.bratetra.galnenia.databinding.ActivityMyFavoriteBinding by lazy {
        DataBindingUtil.setContentView<com.bratetra.galnenia.databinding.ActivityMyFavoriteBinding>(this, com.bratetra.galnenia.R.layout.activity_my_favorite)
            .apply {
                lifecycleOwner = this@MyFavoriteActivity

            }
    }

    private val favoriteViewModel: com.bratetra.galnenia.viewmodel.FavoritePoiViewModel by viewModels()
    private val poiViewModel: com.bratetra.galnenia.viewmodel.PoiViewModel by viewModels()

    /**
     * Null until the first star tap or matching event, and never cleared afterwards, so every
     * later favedData emission flips this same row.
     */
    private var selectedPosition: Int? = null

    /**
     * Passing false asks for the next page, while refreshData passes true to start over.
     */
    override fun loadMore() {
        favoriteViewModel.loadFavorites(false)
    }

    override fun refreshData() {
        favoriteViewModel.loadFavorites(true)
    }

    private fun bindListeners() {
        binding.imBack.setOnClickListener { finish() }

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as FavoritePoiBean
            // Only itemType 1 opens a detail page. Any other type shows a disabled toast and sends
            // a favorite change with false as its third argument.
            if (data.itemType == 1) {
                // A null source, or any source other than AppConfig.mapPoiType, opens the
                // Gaode detail page; only a matching source is routed by bizType.
                if (data.poiSource == null || data.poiSource != AppConfig.mapPoiType) {
                    //高德poi
                    PoiGaodeImageTextDetailActivity.start(
                        this@MyFavoriteActivity,
                        data.poiId!!,
                        false
                    )
                } else {
                    // A null poiMark, or a bizType other than 1 or 2, matches no branch, so the
                    // tap does nothing.
                    when (data.poiMark?.bizType) {
                        1 -> {
                            PoiImageTextDetailActivity.start(
                                this@MyFavoriteActivity,
                                data.poiId!!,
                                false
                            )
                        }
                        2 -> {
                            PoiVideoDetailActivity.start(
                                this@MyFavoriteActivity,
                                data.poiId!!,
                                false
                            )
                        }
                    }
                }
            } else {
                ToastHelper.show(resources.getString(com.bratetra.galnenia.R.string.str_this_dynamic_disabled))
                poiViewModel.toggleFavorite(data.poiId!!, data.poiSource!!, false)
            }
        }

        // Child clicks on the star are only delivered after its view id is registered here.
        adapter.addChildClickViewIds(com.bratetra.galnenia.R.id.im_favorite_star)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.bratetra.galnenia.R.id.im_favorite_star) {
                selectedPosition = position
                val data = adapter.data[position] as FavoritePoiBean

                toggleFavorite(data)
            }
        }

    }

    /**
     * A null isFavorite is treated like false, so the row is marked favorited. The !! on poiId and
     * poiSource throws if either is null.
     */
    private fun toggleFavorite(data: FavoritePoiBean) {
        if (data.isFavorite == true) {
            poiViewModel.toggleFavorite(data.poiId!!, data.poiSource!!)
        } else {
            poiViewModel.markFavorited(data.poiId!!, data.poiSource!!)
        }
    }

    override fun initView() {
        adapter = MyFavoriteAdapter()
        val emptyView = layoutInflater.inflate(com.bratetra.galnenia.R.layout.rv_favrite_empty_view, null)
        adapter.setEmptyView(emptyView)
        // The empty placeholder stays hidden until the first list emission turns it on, so it does
        // not flash before loading finishes.
        adapter.isUseEmpty = false
        bindListeners()

        setRefreshLayout(binding.smartRefreshLayout)
        setRecyclerView(binding.recyclerview)
        super.initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, and EventBus throws on a
        // second registration. Because unregistering only happens in onDestroy, events are still
        // received while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFavoriteFromH5(msg: TextFlag) {
        // Every row whose poiId equals the text is toggled, so with duplicates selectedPosition
        // ends at the last match.
        if (!msg.text.isNullOrEmpty() && msg.flag != null) {
            adapter.data.forEachIndexed { index, o ->
                val data = o as FavoritePoiBean
                if (data.poiId == msg.text) {
                    selectedPosition = index
                    toggleFavorite(data)
                }
            }
        }
    }

    override fun startObserve() {
        // Each emission replaces the whole list. The loading footer and refresh header are closed
        // only when the view model reports that they are finished.
        favoriteViewModel.listData.observe(this) {
            loadService.showSuccess()
            adapter.isUseEmpty = true
            (adapter as MyFavoriteAdapter).setList(it)
            if (favoriteViewModel.isLoadMoreFinished()) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (favoriteViewModel.isRefreshFinished()) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }

        favoriteViewModel.loadingState.observe(this) {
            if (it) {
                // The dialog is only shown here and is never dismissed by this observer.
                LoadingDialog.showLoading(loadService)
            }
        }

        favoriteViewModel.hasMoreLiveData.observe(this) {
            if (it) {
                finishRefresh()
            }
        }

        // The row's flag is flipped in place rather than reloaded, and the !! on isFavorite throws
        // if that flag is null. The toast then follows the emitted value: true shows the saved
        // message and false the cancelled one.
        poiViewModel.favedData.observe(this) { fav ->
            if (selectedPosition != null) {
                (adapter.data[selectedPosition!!] as FavoritePoiBean).isFavorite =
                    !(adapter.data[selectedPosition!!] as FavoritePoiBean).isFavorite!!
            }
            (adapter as MyFavoriteAdapter).notifyDataSetChanged()
            if (fav) {
                ToastHelper.show(resources.getString(com.bratetra.galnenia.R.string.str_save_favorite))
            } else {
                ToastHelper.show(resources.getString(com.bratetra.galnenia.R.string.str_cancel_favorite))
            }
        }
    }
}
