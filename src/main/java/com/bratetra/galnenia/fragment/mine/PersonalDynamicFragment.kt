/*
 * Shows one user's posts as a paged, pull-to-refresh list, with like, favourite, comment, open,
 * edit and delete actions on each row. Refresh and load-more both ask PoiViewModel for the posts
 * of the user whose id comes from the "userId" argument, and every listData reply replaces the
 * whole adapter list. Tap handlers store the tapped post (or the row to delete) in fields before
 * calling the view model, and the observers set up in initData read those fields back to patch or
 * remove the row when the reply arrives. Editing chains two requests: the loaded post detail is
 * kept in pendingPoi, and the VIP info reply then opens the publish screen in edit mode, whose
 * result can trigger a refresh.
 */
package com.bratetra.galnenia.fragment.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.luck.picture.lib.PictureSelector
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.dynamic.PublishDynamicActivity
import com.bratetra.galnenia.adapter.user.PersonalDynamicAdapter
import com.bratetra.galnenia.bean.dynamic.DynamicPicturesBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.FragmentPersonalDynamicBinding
import com.bratetra.galnenia.view.CustomEditDeletePopup
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import app.common.UserSession
import loading.LoadingDialog
import app.common.AppConfig
import app.util.EmptyViewFactory
import app.util.GlideImageLoader
import app.util.ToastHelper
import com.lxj.xpopup.XPopup
class PersonalDynamicFragment :
    BaseViewPager2RefreshVMFragment<FragmentPersonalDynamicBinding>(R.layout.fragment_personal_dynamic) {
    /**
     * Filled from the arguments in initView and compared with UserSession.userId, so non-public
     * posts open only when this page shows the logged-in user's own posts.
     */
    var userId = ""
    private val poiViewModel by viewModels<PoiViewModel>()

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * The tap handlers store the adapter position here, but the observers overwrite it with
     * findClickedPosition before using it, so the stored value only matters until the reply
     * arrives.
     */
    private var clickedPosition: Int = -1

    private var clickedPoi: PoiBean? = null

    /**
     * Finds the row by post id rather than by the stored index, so a list reload between tap and
     * reply still updates the right post. For example, if the tapped post with id "a" is now the
     * fourth item, this returns 3. It returns -1 when nothing was tapped or the post is no longer
     * listed, and it assumes every adapter item is a PoiBean.
     */
    private fun findClickedPosition(): Int {
        val poiId = clickedPoi?.poiId ?: return -1
        return adapter.data.indexOfFirst { (it as PoiBean).poiId == poiId }
    }

    /**
     * -1 means no delete is pending; it is set when a delete is confirmed and reset once the row
     * is removed.
     */
    private var deletePosition = -1

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment starts; the vipInfo observer only uses it.
     */
    private lateinit var toOtherActivityCallback: ActivityResultLauncher<Intent>

    /**
     * Holds the post detail loaded for editing until the VIP info reply arrives and the editor can
     * be opened.
     */
    private var pendingPoi: PoiBean? = null

    override fun loadMore() {
        // false asks the view model for the next page; refreshData passes true to reload from the
        // start.
        poiViewModel.loadUserList(false, userId)
    }

    override fun refreshData() {
        poiViewModel.loadUserList(true, userId)
    }


    /**
     * Every field the base class relies on (refreshLayout, adapter, recyclerView) is assigned
     * before super.initView() is called at the end.
     */
    override fun initView() {
        arguments?.getString("userId")?.let {
            userId = it
        }
        refreshLayout = binding.smartRefreshLayout
        adapter = PersonalDynamicAdapter()
        context?.let {
            EmptyViewFactory.createEmptyView(it,"personal_home")?.let {
                adapter.setEmptyView(it)
            }
        }
        // The empty view is attached but stays off until the first list reply turns it on, so the
        // placeholder is not shown before any data has loaded.
        adapter.isUseEmpty = false
        // The title, picture, text and audio cover all open the post, the comment area opens it
        // with comments, and the more button opens the edit/delete menu.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_favorite -> {
                    favoriteAction(adapter.data[position] as PoiBean, position)
                }

                R.id.ll_favour -> {
                    favourAction(adapter.data[position] as PoiBean, position)
                }

                R.id.ll_comment -> {
                    goPoiDetailAndOpenComment(adapter.data[position] as PoiBean)
                }
                R.id.tv_title->{
                    openPoiDetail(adapter.data[position] as PoiBean)
                }
                R.id.iv_pic->{
                    openPoiDetail(adapter.data[position] as PoiBean)
                }
                R.id.tv_content->{
                    openPoiDetail(adapter.data[position] as PoiBean)
                }
                R.id.iv_audio_pic -> {
                    openPoiDetail(adapter.data[position] as PoiBean)
                }
                R.id.iv_more->{
                    showMoreMenu(position)
                }
            }
        }
        (adapter as PersonalDynamicAdapter).setOnItemChildItemOnClickListener(object :
            PersonalDynamicAdapter.OnPictureClickListener {
            override fun onPictureClick(
                position: Int,
                childPosition: Int,
                list: List<DynamicPicturesBean>
            ) {
                // Previews the tapped post's pictures, starting at the picture that was tapped
                // (childPosition).
                PictureSelector.create(this@PersonalDynamicFragment).themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(-1)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideImageLoader.getInstance())
                    .openExternalPreview(childPosition, list)
            }
        })

        recyclerView = binding.recyclerview
        super.initView()
    }

    override fun initData() {
        // Each reply replaces the list. The refresh layout's spinners are stopped only when the
        // view model's flags report that the matching request has finished.
        poiViewModel.listData.observe(viewLifecycleOwner) { list ->
            loadService.showSuccess()
            adapter.isUseEmpty = true
            (adapter as PersonalDynamicAdapter).setList(list)
            if (poiViewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (poiViewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        poiViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                LoadingDialog.showLoading(loadService)

            }
        }
        // A true value ends the refresh through the base class's finishRefresh.
        poiViewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            if (it) {
                finishRefresh()
            }
        }
        // Both like and favourite replies find the row by the tapped post's id, so clickedPoi must
        // be set before the view model call. A second tap before the first reply lands moves the
        // target row.
        poiViewModel.followStateData.observe(viewLifecycleOwner) { followed ->
            clickedPosition = findClickedPosition()
            if (clickedPosition < 0) return@observe
            (adapter.data[clickedPosition] as PoiBean).action?.liked = followed
            if (followed) {
                // +1
                (adapter.data[clickedPosition] as PoiBean).statistics?.let { stats ->
                    stats.numLiked = stats.numLiked?.plus(1)
                }
                ToastHelper.show(resources.getString(R.string.str_like_success))
            } else {
                // -1
                (adapter.data[clickedPosition] as PoiBean).statistics?.let { stats ->
                    stats.numLiked = stats.numLiked?.minus(1)
                }
                ToastHelper.show(resources.getString(R.string.str_like_cancel))
            }
            // The item is passed as the payload so that only this row is rebound.
            adapter.notifyItemChanged(
                clickedPosition,
                adapter.data[clickedPosition]
            )
        }
        poiViewModel.favedData.observe(viewLifecycleOwner) { faved ->
            clickedPosition = findClickedPosition()
            if (clickedPosition < 0) return@observe
            (adapter.data[clickedPosition] as PoiBean).action?.faved = faved
            adapter.notifyItemChanged(
                clickedPosition,
                adapter.data[clickedPosition]
            )
            if (faved) {
                ToastHelper.show(resources.getString(R.string.str_favorite_success))
            } else {
                ToastHelper.show(resources.getString(R.string.str_remove_favorite))
            }
        }
        poiViewModel.collectedData.observe(viewLifecycleOwner) {
            // Only a true reply with a pending delete removes anything. The row is removed by its
            // stored index, then the whole list is redrawn.
            if (it && deletePosition >= 0) {
                adapter.data.removeAt(deletePosition)
                deletePosition = -1
                (adapter as PersonalDynamicAdapter).notifyDataSetChanged()
                ToastHelper.show(resources.getString(R.string.str_remove_dynamic))
            }
        }
        // Stores the detail and asks for the VIP info. The loading dialog shown here is closed by
        // either the vipInfo reply or the user view model's loadingState.
        poiViewModel.poiDetail.observe(viewLifecycleOwner) {
            pendingPoi = it
            userInfoViewModel.loadVipInfo()
            showLoading()
        }
        userInfoViewModel.vipInfo.observe(viewLifecycleOwner) { vipInfo ->
            dismissLoading()
            activity?.let {
                PublishDynamicActivity.Launcher.start(
                    it,
                    toOtherActivityCallback,
                    poiBean = pendingPoi,
                    isEdit = true,
                    isVip = vipInfo.vipUserInfo != null
                )
            }
        }
        userInfoViewModel.loadingState.observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toOtherActivityCallback = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data?.getBooleanExtra("isPublishSuccess", false) == true) {
                refreshData()
            }
        }
    }

    @CheckLogin
    fun favoriteAction(item: PoiBean, position: Int) {
        clickedPosition = position
        clickedPoi = item
        val poiId = item.poiId
        // Already favourited calls toggleFavorite and not favourited calls markFavorited. When
        // action or faved is null, or poiId is null, no request is sent.
        val favorited = item.action?.faved
        if (favorited == true) {
            poiId?.let { poiViewModel.toggleFavorite(it, AppConfig.poiType) }
        } else if (favorited == false) {
            poiId?.let { poiViewModel.markFavorited(it, AppConfig.poiType) }
        }
    }

    @CheckLogin
    fun favourAction(item: PoiBean, position: Int) {
        clickedPosition = position
        clickedPoi = item
        val poiId = item.poiId
        // Liked calls unfavoritePoi and not liked calls markFollowed. The reply comes back through
        // followStateData, not favedData.
        val isLike = item.action?.liked
        if (isLike == true) {
            poiId?.let { poiViewModel.unfavoritePoi(it, AppConfig.poiType) }
        } else if (isLike == false) {
            poiId?.let { poiViewModel.markFollowed(it, AppConfig.poiType) }
        }
    }

    fun openPoiDetail(item: PoiBean) {
        // 帖子是否公开
        if (item.showPublic == 1 || (item.showPublic == 0 && userId == UserSession.userId)) {
        } else {
            ToastHelper.show(resources.getString(R.string.str_this_dynamic_disabled_2))
            return
        }
        // bizType 1 opens the image-text detail, 2 the video detail, 3 the VR player and anything
        // else the map. Every branch needs poiId, and the map branch also needs the coordinate.
        // The last argument false is the only difference from goPoiDetailAndOpenComment.
        when (item.bizType) {
            1 -> {
                context?.let {
                    PoiImageTextDetailActivity.Launcher.start(it, item.poiId!!, false, false)
                }
            }

            2 -> {
                context?.let {
                    PoiVideoDetailActivity.Companion.start(it, item.poiId!!, false, false)
                }

            }

            3 -> {
                context?.let {
                    ExoVRPlayActivity.start(it, item.poiId!!, AppConfig.poiType, false)
                }
            }

            else -> {
                context?.let { ArcgisMapPoiActivity.start(it, item.poiId!!, item.coordinate!!, true) }
            }
        }
    }

    @CheckLogin
    fun goPoiDetailAndOpenComment(item: PoiBean) {
        // 帖子是否公开
        if (item.showPublic == 1 || (item.showPublic == 0 && userId == UserSession.userId)) {
        } else {
            ToastHelper.show(resources.getString(R.string.str_this_dynamic_disabled_2))
            return
        }
        // Unlike openPoiDetail there is no else branch, so a post whose bizType is not 1, 2 or 3
        // opens nothing here.
        when (item.bizType) {
            1 -> {
                context?.let {
                    PoiImageTextDetailActivity.Launcher.start(it, item.poiId!!, false, true)
                }
            }

            2 -> {
                context?.let {
                    PoiVideoDetailActivity.Companion.start(it, item.poiId!!, false, true)
                }

            }

            3 -> {
                context?.let {
                    ExoVRPlayActivity.start(it, item.poiId!!, AppConfig.poiType, true)
                }
            }
        }
    }

    /**
     * The popup is given the row position through setPosition, and both menu listeners receive
     * that position back.
     */
    private fun showMoreMenu(position: Int) {
        val popupView = context?.let {
            CustomEditDeletePopup(
                it
            )
        }
        popupView?.setTvEditListener(object : CustomEditDeletePopup.ClickListener {
            override fun onClick(position: Int) {
                //编辑
                var poiDetail = adapter.data[position] as PoiBean
                // The second argument is true here, and the detail reply goes to the poiDetail
                // observer, which leads on to the edit screen.
                poiDetail.poiId?.let { poiViewModel.loadPoiDetailById(it,true) }
            }
        })
        popupView?.setTvDelListener(object : CustomEditDeletePopup.ClickListener {
            override fun onClick(position: Int) {
                //删除
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asConfirm(
                        resources.getString(R.string.str_confirm_delete),
                        resources.getString(R.string.str_delete_can_not_recover),
                        resources.getString(R.string.str_cancel),
                        resources.getString(R.string.str_confirm),
                        {
                            // Recorded before the request so that the collectedData observer knows
                            // which row to remove when the reply arrives.
                            deletePosition = position
                            var poiDetail = adapter.data[position] as PoiBean
                            poiDetail.poiId?.let { poiViewModel.fetchCollectedState(it) }
                        },
                        {
                        },
                        false,
                        R.layout.pop_confirm,
                    )
                    .show()
            }
        })
        popupView?.setPosition(position)
        XPopup.Builder(context).asCustom(popupView).show()
    }

    companion object {
        /**
         * The bundle should hold the "userId" string; without it userId stays empty and the list
         * request is made with an empty id.
         */
        fun newInstance(args: Bundle): PersonalDynamicFragment {
            val fragment = PersonalDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
