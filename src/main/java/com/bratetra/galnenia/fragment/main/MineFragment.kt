/*
 * Renders the signed-in user's profile page. It shows the avatar, nickname, ID, follower,
 * following and like counts, coins, VIP state, message badge and activity banner, and it opens the
 * related screens. Each resume or lazy load calls refreshUserInfo, which asks four view models for
 * data when a session token exists and otherwise fills the page with placeholders. The LiveData
 * observers registered in initData then write the results into the binding, UserSession and a few
 * fields. The avatar and nickname edits run through permission popups, the picture selector, an
 * upload and updateUserFlag. They then come back through the booleanResult observer, which reads
 * the avatarUrl and nickname fields set just before the update.
 */
package com.bratetra.galnenia.fragment.main

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseViewPager2LazyVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.h5_webview.H5GoldShoppingActivity
import com.bratetra.galnenia.activity.h5_webview.H5UAVApplyActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.message.MessageMainActivity
import com.bratetra.galnenia.activity.mine.AboutUsActivity
import com.bratetra.galnenia.activity.mine.FeedBackActivity
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.activity.mine.PersonalCollectionActivity
import com.bratetra.galnenia.activity.mine.PersonalHomPageUserListActivity
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.activity.mine.SettingActivity
import com.bratetra.galnenia.activity.mine.UseGuideActivity
import com.bratetra.galnenia.activity.path.PathCenterActivity
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.FileResponseBean
import com.bratetra.galnenia.bean.user.UserDetailBean
import com.bratetra.galnenia.databinding.FragmentMineBinding
import com.bratetra.galnenia.pop.CameraAlbumPop
import com.bratetra.galnenia.pop.PermissionWritePop
import com.bratetra.galnenia.view.CustomContentPopup
import com.bratetra.galnenia.viewmodel.CollectionViewModel
import com.bratetra.galnenia.viewmodel.MessageViewModel
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import app.common.AnalyticsEvents
import app.common.UserSession
import app.login.OneKeyLoginHelper
import app.media.callback.ListCallback
import app.util.DateFormatter
import app.util.FileUploader
import app.util.GlideImageLoader
import app.util.ImageLoadUtils
import app.util.ToastHelper
import com.luck.picture.lib.config.PictureMimeType
import app.log.DebugLog
import permission.PermissionCallback
import permission.Permissions
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 个人中心。
 */
class MineFragment : BaseViewPager2LazyVMFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    /**
     * Wires every click and scroll handler once. The data observers are registered separately in
     * initData.
     */
    override fun initView() {
        bindClickListeners()
        // The height is only known after layout, so it is read in a posted runnable. Until then
        // myDataHeight stays null and the scroll handler leaves the top bar alpha unchanged.
        binding.clMyData.post { myDataHeight = binding.clMyData.height }
    }

    /**
     * Registers all observers. Most use the fragment itself as lifecycle owner, while the banner
     * and collection observers use viewLifecycleOwner.
     */
    override fun initData() {
        // Fires after loadAccountInfo. A null value leaves the view as it was, but a non-null
        // label is still shown as a toast at the end.
        userInfoViewModel.accountResult.observe(this) { holder ->
            val data = holder.value
            if (data != null) {
                val account = data.account
                if (account != null) {
                    account.avatar?.let { avatarUrl ->
                        if (avatarUrl.isNotEmpty()) {
                            val url = if (!avatarUrl.contains("appKey")) {
                                "$avatarUrl?appKey=YOUR_APP_KEY"
                            } else avatarUrl
                            Glide.with(this).load(url)
                                .placeholder(R.drawable.ic_avatar_unlogin)
                                .error(R.drawable.ic_avatar_unlogin)
                                .into(binding.ivAvatar)
                            // The final URL, with its key, is cached in UserSession so other
                            // screens can reuse it.
                            UserSession.avatar = url
                        } else {
                            // An empty but non-null avatar falls back to the default circle image.
                            // A null avatar leaves whatever image is already shown.
                            DebugLog.d("log -->avatar3 $avatarUrl")
                            ImageLoadUtils.INSTANCE.loadCircleResource(
                                binding.ivAvatar,
                                R.drawable.ic_avatar_unlogin
                            )
                        }
                    }
                }
                // An empty or null nickname clears the label, but the nickname field and
                // UserSession keep their previous values.
                val nickname = data.account?.nickname
                if (!TextUtils.isEmpty(nickname)) {
                    binding.tvName.text = nickname
                    // The nickname is stored so that showFavourNum can prefix it and the
                    // booleanResult observer can rewrite it after an edit.
                    this.nickname = nickname!!
                    UserSession.nickname = nickname
                } else {
                    binding.tvName.text = ""
                }
                // userId is what the copy icon puts on the clipboard. It stays null until an
                // account with a number has arrived.
                data.account?.number?.let { number ->
                    binding.tvId.text = "ID: $number"
                    userId = number.toLong()
                }
                // The function list is written to UserSession only when it has entries, so an
                // empty list does not overwrite a previous one.
                data.config?.let { config ->
                    if (!config.functions.isNullOrEmpty()) {
                        UserSession.functions = config.functions
                    }
                }
                data.statistic?.let { statistic ->
                    binding.tvFans.text = statistic.numFans.toString()
                    binding.tvFocus.text = statistic.numFollow.toString()
                    // The like count shown here is also stored as a string in favourCount for the
                    // like-count toast.
                    binding.tvPraise.text = statistic.numPoiLike.toString()
                    // 保存点赞数量，用于 showFavourNum
                    favourCount = statistic.numPoiLike.toString()
                }
                data.wallet?.let { wallet ->
                    binding.tvGoldCount.text = wallet.goldCoinAmount.toInt().toString()
                }
                // Any non-null vip object counts as VIP. The else branch reached through run
                // applies the same non-VIP look as showLogoutState.
                data.vip?.let { vip ->
                    binding.clVip.setBackgroundResource(R.mipmap.icon_mine_trump_experience_vip)

                    vip.vipDeadlineAt?.let { expiredDate ->
                        val time = expiredDate.toLong()
                        // The deadline is compared as epoch milliseconds. The 7-day window is
                        // 604,800,000 ms. A deadline 3 days away, or one already in the past
                        // (negative difference), shows the expiry date and the renew label. One 10
                        // days away shows only the benefits label.
                        val curTime = System.currentTimeMillis()

                        DebugLog.d("到期日期 = ${DateFormatter.format(time)}")
                        DebugLog.d("当前日期 = ${DateFormatter.format(curTime)}")

                        //7天内到期
                        if (time - curTime < 7 * 24 * 60 * 60 * 1000L) {
                            binding.tvDate.visibility = View.VISIBLE
                            binding.tvDate.text = "会员到期${DateFormatter.format(time)}"
                            binding.tvStatus.text = "续费会员"
                        } else {
                            binding.tvStatus.text = "查看权益"
                        }
                    }

                    // The crown and gold avatar ring are applied whenever vip is present, even
                    // when vipDeadlineAt is null.
                    binding.ivCrown.visibility = View.VISIBLE
                    binding.vAvatarBg.setBackgroundResource(R.drawable.bg_gra_ffdda400_ff000e27_corner_30)
                } ?: run {
                    binding.ivCrown.visibility = View.GONE
                    binding.vAvatarBg.setBackgroundResource(R.drawable.bg_7cf0fc_corner_30)
                    binding.tvStatus.text = "立即开通"
                    binding.tvDate.visibility = View.GONE
                    binding.clVip.setBackgroundResource(R.mipmap.icon_mine_open_vip)
                }
                // These edit and ID controls are hidden by showLogoutState and become visible
                // again only once account data arrives.
                binding.tvEdit.visibility = View.VISIBLE
                binding.ivEdName.visibility = View.VISIBLE
                binding.tvId.visibility = View.VISIBLE
                binding.ivCopy.visibility = View.VISIBLE
            }

            holder.label?.let { ToastHelper.show(it) }
        }

        // Fires after updateUserFlag, which is used for both avatar and nickname edits. It
        // reapplies whichever of avatarUrl and nickname the edit set beforehand.
        userInfoViewModel.booleanResult.observe(this) { holder ->
            holder.value?.let {
                // avatarUrl is only set by the two upload paths. After a nickname-only edit it
                // still holds the last uploaded avatar, or null.
                avatarUrl?.let {
                    UserSession.avatar = it
                    ImageLoadUtils.INSTANCE.loadCircleUrl(binding.ivAvatar, it)
                }
                // nickname is non-null, so this block runs on every successful update and writes
                // the current field value back to the label and session.
                nickname.let {
                    UserSession.nickname = it
                    binding.tvName.text = nickname
                }
            }
        }

        // The post count is appended to the localized label with a single space.
        poiViewModel.userStats.observe(this) { poiTotal ->
            poiTotal?.let {
                binding.tvDynamicCount.text =
                    resources.getString(R.string.str_dynamic_count) + " " + it
            }
        }

        // Banner lists are filtered in showActiveBanner; a null list is ignored.
        poiViewModel.bannerList.observe(viewLifecycleOwner) { list ->
            list?.let { showActiveBanner(it) }
        }

        // The badge is hidden at 0 or below, shows the exact number from 1 to 99, and caps at
        // "99+", so 150 becomes "99+". A null total leaves the badge untouched.
        messageViewModel.statics.observe(this) {
            it.numTotal?.let { total ->
                val numTotal = total.toInt()
                if (numTotal > 0) {
                    if (numTotal <= 99) {
                        binding.tvMsgCount.text = numTotal.toString()
                    } else {
                        binding.tvMsgCount.text = "99+"
                    }
                    binding.tvMsgCount.visibility = View.VISIBLE
                } else {
                    binding.tvMsgCount.visibility = View.GONE
                }
            }
        }

        // Shows the collection count produced by the submitCollection request in refreshUserInfo.
        collectionViewModel.collectionCountLiveData.observe(viewLifecycleOwner) {
            binding.tvFavorite.text = it.toString()
        }
    }

    /**
     * Most handlers first call the action method and then report an analytics event when a context
     * is attached. The path, gold-count, copy and VIP handlers report no event.
     */
    private fun bindClickListeners() {
        // Tapping the name starts one-key login only while loginState is 0, meaning no token was
        // found on the last refresh.
        binding.tvName.setOnClickListener { v: View? ->
            if (loginState == 0) {
                context?.let { OneKeyLoginHelper.startOneKeyLogin(it, false) }
            }
        }

        // The analytics event is sent as soon as the popup is requested, whatever the user chooses
        // afterwards.
        binding.ivAvatar.setOnClickListener { v: View? ->
            showCameraAlbumPop()
            //更换头像
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileImageChangeClick)
            }
        }

        binding.ivEdName.setOnClickListener { v: View? ->
            changeName()
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileNicknameClick)
            }
        }

        binding.llDynamic.setOnClickListener { v: View? ->
            goMyDynamicActivity()

            //个人动态
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileMyTrendsClick)
            }
        }

        binding.llFavorite.setOnClickListener { v: View? ->
            goMyFavoriteActivity()

            //我的收藏
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileCollectionClick)
            }
        }

        binding.llGuide.setOnClickListener { v: View? ->
            context?.let { it.startActivity(Intent(context, UseGuideActivity::class.java)) }

            //使用教程
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileTeachClick)
            }
        }

        binding.llAbout.setOnClickListener { v: View? ->
            context?.let { AboutUsActivity.Companion.start(it) }

            //关于我们
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileAboutClick)
            }
        }

        binding.llFeedback.setOnClickListener { v: View? ->
            goFeedBackActivity()

            //意见反馈
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileSuggestClick)
            }
        }

        binding.llSetting.setOnClickListener { v: View? ->
            onSetting()

            //通用设置
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileGeneralClick)
            }
        }

        binding.llFans.setOnClickListener { v: View? ->
            goPersonalHomPageUserListActivity(1)

            //粉丝列表
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileFansClick)
            }
        }

        binding.llFollow.setOnClickListener { v: View? ->
            goPersonalHomPageUserListActivity(2)

            //关注列表
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileFollowClick)
            }
        }

        binding.llFavour.setOnClickListener { v: View? ->
            showFavourNum()

            //点赞
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileLikesClick)
            }
        }

        binding.llPath.setOnClickListener { v: View? -> goMyPathActivity() }

        // Nothing happens until account data has set userId. The toast confirms the copy.
        binding.ivCopy.setOnClickListener { v: View? ->
            userId?.let {
                ClipboardUtils.copyText(userId.toString())
                ToastHelper.show(resources.getString(R.string.str_copy_id))
            }
        }

        binding.ivMsg.setOnClickListener { v: View? ->
            onMessage()

            //消息
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileMessageClick)
            }
        }

        binding.ivHome.setOnClickListener { v: View? ->
            goPersonalHomePageActivity(0)

            //我的主页
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileMyProfileClick)
            }
        }

        binding.tvGoldCount.setOnClickListener { v: View? ->
            getGoldCount()
        }

        binding.btGoldRecord.setOnClickListener { v: View? ->
            toGoldRecord()

            //金币记录
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileCoinNoteClick)
            }
        }

        binding.cvShop.setOnClickListener { v: View? ->
            toGoldShop()

            //跳转商城
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profileShoppingClick)
            }
        }

        binding.ivActive.setOnClickListener { v: View? ->
            toUavApply()

            //跳转无人机
            context?.let {
                val instance = AnalyticsEvents
                instance.reportEvent(it, instance.profilePlaneClick)
            }
        }

        // Below scrollY 0 the bar is transparent with a white message icon. Any positive scroll
        // shows the title and bar and switches the icon to black.
        binding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 0) {
                binding.tvMine.visibility = View.VISIBLE
                binding.ivMsg.setImageResource(R.drawable.ic_message_black)
                binding.topbarV.visibility = View.VISIBLE
                myDataHeight?.let {
                    // Alpha grows linearly over the header height minus 88dp. At density 3 with
                    // myDataHeight 600px, the range is 600 − 264 = 336px, so scrollY 168 gives
                    // 127, and scrollY 336 or more is clamped to 255.
                    val value = scrollY.toDouble() / (it - SizeUtils.dp2px(88f)) * 255
                    if (value < 255) {
                        binding.topbarV.background.alpha = value.toInt()
                    } else {
                        binding.topbarV.background.alpha = 255
                    }
                }
            } else {
                binding.tvMine.visibility = View.GONE
                binding.topbarV.background.alpha = 0
                binding.ivMsg.setImageResource(R.drawable.ic_message_white)
            }
        })

        // The VIP card always opens the VIP page, whatever the current VIP state.
        binding.clVipStatus.setOnClickListener { v: View? -> toVip() }
    }

    /**
     * 状态栏深色字体
     */
    fun initStatusBar() {
        // Applies dark status bar icons to the host activity. Nothing in this class calls it.
        activity?.let { ImmersionBar.with(it).statusBarDarkFont(true).init() }
    }

    /**
     * Refreshing on every resume keeps counts, VIP and badge current after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        DebugLog.d("MineFragment onResume")
        refreshUserInfo()
    }

    /**
     * The nickname pattern is assigned here, so changeName depends on loadData having run first.
     * An empty pattern would reject every name.
     */
    override fun loadData() {
        // Accepts 1 to 10 characters that are word characters or CJK ideographs, and rejects a
        // trailing underscore. For example "小明_01" passes, "abc_" fails on the lookbehind, and an
        // 11-character name fails on length.
        nameRegex = "^[\\w\\u4e00-\\u9fa5]{1,10}(?<!_)$"
        refreshUserInfo()
    }

    /**
     * Only the presence of UserSession.token decides the branch; it is not validated here. Each
     * request answers asynchronously through the observers in initData.
     */
    private fun refreshUserInfo() {
        val token = UserSession.token
        // loginState is set before the requests, so the name tap stops offering login even if the
        // account request later fails.
        if (token != null) {
            loginState = 1
            userInfoViewModel.loadAccountInfo()

            // The collection count request answers through collectionCountLiveData.
            collectionViewModel.submitCollection(CommonRequestBody().apply {
                // The signed-in user's id is sent as the target user id.
                targetUserId = UserSession.userId
            })

            poiViewModel.fetchUserStats()

            // 消息数
            messageViewModel.loadStatics()
        } else {
            showLogoutState()
        }

        // Banners are loaded for both logged-in and logged-out users. Type 4 matches the bizType
        // filter in showActiveBanner.
        poiViewModel.loadBannersByType(4)
    }

    /**
     * 未登录状态
     */
    fun showLogoutState() {
        // Resets every user-specific view to its logged-out form and shows the host's message
        // hint. The fields nickname, userId and favourCount are not cleared here.
        loginState = 0
        binding.tvName.text = resources.getString(R.string.str_no_login)
        ImageLoadUtils.INSTANCE.loadCircleResource(binding.ivAvatar, R.drawable.ic_avatar_unlogin)
        binding.tvEdit.visibility = View.GONE
        binding.ivEdName.visibility = View.GONE
        binding.tvId.visibility = View.GONE
        binding.ivCopy.visibility = View.GONE
        binding.tvFavoriteCount.visibility = View.GONE
        binding.tvDynamicCount.text = resources.getString(R.string.str_login_look)
        binding.tvFans.text = "-"
        binding.tvFocus.text = "-"
        binding.tvPraise.text = "-"
        binding.tvGoldCount.text = "-"
        binding.tvFavorite.text = "-"
        binding.tvMsgCount.visibility = View.GONE
        (context as MainActivity).setMsgHintVisible(true)
        //gone VIP
        binding.ivCrown.visibility = View.GONE
        binding.vAvatarBg.setBackgroundResource(R.drawable.bg_7cf0fc_corner_30)
        binding.tvStatus.text = "立即开通"
        binding.tvDate.visibility = View.GONE
        binding.clVip.setBackgroundResource(R.mipmap.icon_mine_open_vip)
    }

    /**
     * 展示活动入口图
     */
    fun showActiveBanner(list: List<BannerBean>?) {
        // Every banner with bizType 4 and sourceType 3 reloads ivActive, so with several matches
        // the last one's cover is the one kept. This method only ever sets the image to VISIBLE.
        if (!list.isNullOrEmpty()) {
            for (bean in list) {
                if (bean.bizType == 4 && bean.sourceType == 3) {
                    binding.ivActive.visibility = View.VISIBLE
                    ImageLoadUtils.INSTANCE.loadUrl(binding.ivActive, bean.coverUrl)
                }
            }
        }
    }

    /**
     * 更换名字
     */
    @CheckLogin
    fun changeName() {
        // The entered name is trimmed before it is checked against nameRegex.
        val context = requireContext()
        val customContentPopup = CustomContentPopup(context)
        customContentPopup.setBtConfirmListener { s ->
            val name = s!!.trim()
            // The nickname field is set before the request so that the booleanResult observer can
            // display it when the update succeeds. An invalid name shows a hint toast and sends
            // nothing.
            if (RegexUtils.isMatch(nameRegex, name)) {
                val userDetailBean = UserDetailBean()
                userDetailBean.nickname = name
                nickname = name
                userInfoViewModel.updateUserFlag(userDetailBean)
            } else {
                ToastHelper.show(resources.getString(R.string.str_nickname_hint))
            }
        }
        XPopup.Builder(requireContext()).asCustom(customContentPopup).show()
    }

    /**
     * 消息
     */
    @CheckLogin
    fun onMessage() {
        ActivityUtils.startActivity(MessageMainActivity::class.java)
    }

    /**
     * 设置
     */
    @CheckLogin
    fun onSetting() {
        context?.let {
            it.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * 点击金币数量（无操作）
     */
    @CheckLogin
    fun getGoldCount() {

    }

    /**
     * 跳转到“我的动态”页面
     */
    @CheckLogin
    fun goMyDynamicActivity() {
        goPersonalHomePageActivity(0)
    }

    /**
     * 跳转到“我的收藏”页面
     */
    @CheckLogin
    fun goMyFavoriteActivity() {
        context?.let {
            it.startActivity(Intent(context, PersonalCollectionActivity::class.java))
        }
    }

    /**
     * 跳转到“我的路径”页面
     */
    @CheckLogin
    fun goMyPathActivity() {
        context?.let { PathCenterActivity.start(it) }
    }

    /**
     * 查看粉丝/关注列表，type：1粉丝，2关注
     */
    @CheckLogin
    fun goPersonalHomPageUserListActivity(type: Int) {
        // Type 1 lists fans and type 2 lists followed users, as the two click handlers pass.
        // Nothing opens while UserSession.userId is null.
        context?.let { context ->
            UserSession.userId?.let {
                PersonalHomPageUserListActivity.start(context, type, it)
            }
        }
    }

    /**
     * Album flow: with storage permission it closes the chooser and picks immediately. Otherwise
     * it shows an explanation popup whose button starts the request.
     */
    private fun checkAlbumPermission() {
        context?.let { context ->
            if (!Permissions.hasPermissions(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                (XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(PermissionWritePop(context,
                    "开启相册权限以更换或保存头像", object : PermissionWritePop.WritePermissionListener {
                        override fun requestPermission() {
                            // Only one permission is requested, so all is true exactly when write
                            // storage was granted.
                            Permissions.request(requireContext()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .callback(object : PermissionCallback {
                                    override fun onDenied(
                                        permissions: MutableList<String>, never: Boolean
                                    ) {
                                        ToastHelper.show("拒绝权限不能更换头像！")
                                    }

                                    override fun onGranted(
                                        permissions: MutableList<String>, all: Boolean
                                    ) {
                                        // The chooser is dismissed only after a full grant. On a
                                        // denial it stays open so the user can try again.
                                        if (all) {
                                            cameraAlbumPop?.dismiss()
                                            pickAvatarFromAlbum()
                                        } else {
                                            ToastHelper.show("拒绝权限不能更换头像！")
                                        }
                                    }
                                })
                        }
                    })) as PermissionWritePop).show()
            } else {
                cameraAlbumPop?.dismiss()
                pickAvatarFromAlbum()
            }
        } ?: kotlin.run {
            DebugLog.d("context 为 null")
        }
    }

    /**
     * 跳转到“意见反馈”页面
     */
    @CheckLogin
    fun goFeedBackActivity() {
        ActivityUtils.startActivity(FeedBackActivity::class.java)
    }

    /**
     * Created on first use by showCameraAlbumPop and reused afterwards, so both permission flows
     * can dismiss the same instance.
     */
    var cameraAlbumPop: CameraAlbumPop? = null

    /**
     * 展示拍照/相册 Pop
     */
    @CheckLogin
    fun showCameraAlbumPop() {
        // If the popup already exists it is shown again only when it is not currently showing,
        // which stops repeated taps from stacking it.
        context?.let {
            if (cameraAlbumPop != null) {
                if (!cameraAlbumPop!!.isShow) {
                    cameraAlbumPop!!.show()
                }
            } else {
                // The camera choice leads to checkCameraPermission and the album choice to
                // checkAlbumPermission.
                cameraAlbumPop =
                    XPopup.Builder(it).asCustom(CameraAlbumPop(it, object : CameraAlbumPop.CameraAlbumListener {
                        override fun onCameraSelected() {
                            checkCameraPermission()
                        }

                        override fun onAlbumSelected() {
                            checkAlbumPermission()
                        }
                    })) as CameraAlbumPop
                cameraAlbumPop?.show()
            }
        }
    }

    /**
     * Camera flow: capturing needs both CAMERA and write storage, and both must be held before the
     * selector is skipped straight to.
     */
    private fun checkCameraPermission() {
        context?.let {
            if (!Permissions.hasPermissions(
                    it,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                (XPopup.Builder(it).dismissOnTouchOutside(true).asCustom(PermissionWritePop(it,
                    "开启拍照以及存储权限以更换或保存头像", object : PermissionWritePop.WritePermissionListener {
                        override fun requestPermission() {
                            // Unlike the album flow, the chooser is closed before the system
                            // prompt appears, so a denial leaves no chooser on screen.
                            cameraAlbumPop?.dismiss()
                            Permissions.request(it).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .permission(Manifest.permission.CAMERA)
                                .callback(object : PermissionCallback {
                                    override fun onDenied(
                                        permissions: MutableList<String>, never: Boolean
                                    ) {
                                        ToastHelper.show("拒绝权限不能更换或保存头像！")
                                    }

                                    override fun onGranted(
                                        permissions: MutableList<String>, all: Boolean
                                    ) {
                                        // all is false if either of the two permissions was
                                        // refused, and then only the toast is shown.
                                        if (all) {
                                            cameraAlbumPop?.dismiss()
                                            openPictureSelector()
                                        } else {
                                            ToastHelper.show("拒绝权限不能更换或保存头像！")
                                        }
                                    }
                                })
                        }
                    })) as PermissionWritePop).show()
            } else {
                cameraAlbumPop?.dismiss()
                openPictureSelector()
            }
        }
    }

    /**
     * 相册选取头像
     */
    fun openPictureSelector() {
        // 单选、裁剪为 1:1 后上传
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(1)
            .minSelectNum(1)
            .maxVideoSelectNum(0)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(false)
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(false)
            .isEnablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .isEnableCrop(true)
            .isCompress(true)
            .synOrAsy(false)
            .withAspectRatio(1, 1)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(true)
            .setCropDimmedColor(ContextCompat.getColor(requireContext(), R.color.color_B3000000))
            .showCropFrame(false)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .isDragFrame(false)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .rotateEnabled(false)
            .scaleEnabled(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Only the first result is used, and its cutPath, the cropped file, is uploaded.
                // An empty result does nothing.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (CollectionUtils.isNotEmpty(result)) {
                        // The upload runs in lifecycleScope, so it is tied to the fragment's
                        // lifecycle rather than to the view's.
                        lifecycleScope.launch {
                            var fileResponseBean: FileResponseBean? = null
                            // A null first item leaves fileResponseBean null, and the steps after
                            // it are skipped.
                            fileResponseBean = result!![0]?.let { FileUploader.uploadFile(it.cutPath) }
                            fileResponseBean?.let { fileResponseBean ->
                                if (!TextUtils.isEmpty(fileResponseBean.fileDownloadUrl)) {
                                    val userDetailBean = UserDetailBean()
                                    // The same appKey rule as the account observer is applied, so
                                    // the URL saved to the profile and shown locally has the key.
                                    if (!fileResponseBean.fileDownloadUrl!!.contains("appKey")) {
                                        fileResponseBean.fileDownloadUrl += "?appKey=YOUR_APP_KEY"
                                    }
                                    // Stored before updateUserFlag so that the booleanResult
                                    // observer can load this URL into ivAvatar once the server
                                    // accepts it.
                                    avatarUrl = fileResponseBean.fileDownloadUrl
                                    userDetailBean.avatar = fileResponseBean.fileDownloadUrl
                                    userInfoViewModel.updateUserFlag(userDetailBean)
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * The same upload-and-update sequence as the camera result handler, except that the image
     * comes from FileUploader.pickPictures.
     */
    private fun pickAvatarFromAlbum() {
        FileUploader.pickPictures(this@MineFragment, object : ListCallback<LocalMedia?> {
            override fun onSuccess(result: MutableList<LocalMedia?>?) {
                if (CollectionUtils.isNotEmpty(result)) {
                    lifecycleScope.launch {
                        var fileResponseBean: FileResponseBean? = null
                        // Only the first selected item's cutPath is uploaded.
                        fileResponseBean = result!![0]?.let { FileUploader.uploadFile(it.cutPath) }
                        fileResponseBean?.let { fileResponseBean ->
                            if (!TextUtils.isEmpty(fileResponseBean.fileDownloadUrl)) {
                                val userDetailBean = UserDetailBean()
                                if (!fileResponseBean.fileDownloadUrl!!.contains("appKey")) {
                                    fileResponseBean.fileDownloadUrl += "?appKey=YOUR_APP_KEY"
                                }
                                avatarUrl = fileResponseBean.fileDownloadUrl
                                userDetailBean.avatar = fileResponseBean.fileDownloadUrl
                                userInfoViewModel.updateUserFlag(userDetailBean)
                            }
                        }
                    }
                }
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * 查看我的点赞总数
     */
    @CheckLogin
    fun showFavourNum() {
        // favourCount is empty until account statistics have arrived, so a tap before that shows
        // nothing. Afterwards the toast shows the nickname followed by the formatted like count.
        if (favourCount.isNotEmpty()) {
            ToastHelper.show(
                nickname + String.format(
                    resources.getString(
                        R.string.str_favour_count
                    ), favourCount
                )
            )
        }
    }

    /**
     * 跳转到金币记录页
     */
    @CheckLogin
    fun toGoldRecord() {
        // Both gold pages use the same H5 activity and differ only in the page key: "record" here
        // and "shop" below.
        activity?.let { H5GoldShoppingActivity.start(it, "record") }
    }

    /**
     * 跳转到金币商城页
     */
    @CheckLogin
    fun toGoldShop() {
        activity?.let { H5GoldShoppingActivity.start(it, "shop") }
    }

    /**
     * 跳转到无人机申请页
     */
    @CheckLogin
    fun toUavApply() {
        activity?.let { H5UAVApplyActivity.start(it) }
    }

    /**
     * 查看个人主页
     */
    @CheckLogin
    fun goPersonalHomePageActivity(viewPagerCurrentItem: Int) {
        // Also used by the posts entry with tab 0. Nothing opens while UserSession.userId is null.
        context?.let { context ->
            UserSession.userId?.let {
                PersonalHomePageActivity.start(context, it, viewPagerCurrentItem)
            }
        }
    }

    /**
     * 跳转至会员页面
     */
    @CheckLogin
    fun toVip() {
        ActivityUtils.startActivity(OpenVipActivity::class.java)
    }

    /**
     * 0 means no token was found on the last refresh and 1 means one was. Only the name tap reads
     * it.
     */
    var loginState: Int = 0
    /**
     * Holds the last uploaded avatar URL with its appKey. It is read by the booleanResult
     * observer.
     */
    var avatarUrl: String? = null
    /**
     * Set from account data and from a successful name check. It is used by the update observer
     * and the like toast.
     */
    var nickname: String = ""
    /**
     * Parsed from the account number. It is null until account data arrives and is never reset on
     * logout here.
     */
    var userId: Long? = null

    /**
     * 正则
     */
    var nameRegex: String = ""

    /**
     * 控制滚动距离
     */
    var myDataHeight: Int? = null

    /**
     * 点赞数
     */
    private var favourCount: String = ""

    /**
     * All four view models are scoped to this fragment, so their LiveData survives configuration
     * changes but is not shared with other screens.
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val poiViewModel by viewModels<PoiViewModel>()
    private val messageViewModel by viewModels<MessageViewModel>()
    private val collectionViewModel by viewModels<CollectionViewModel>()
}
