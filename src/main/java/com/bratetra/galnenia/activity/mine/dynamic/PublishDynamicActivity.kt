/*
 * Lets the user compose a location post with a title, a description, a place and either up to 18
 * images or one video, either as a new post from a passed PublishDynamicBean or as an edit of a
 * passed PoiBean. initView reads the launch extras and builds the media grid, and initData then
 * copies the bean into fields and the UI, so initData depends on initView having run first. Picks
 * flow from the add button through CameraAlbumPop, permission checks and PictureSelector into
 * handleMediaResult, which replaces selectMediaList and refreshes the adapter. Publishing uploads
 * the media into ossUrl, then the cover and the location picture, builds a
 * PublishDynamicRequestBody and submits it through the view model. The uiState observer then
 * closes the progress pop and shows the success pop, which finishes the activity.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.CollectionUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.VideoCoverActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.bean.dynamic.DynamicPicturesBean
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiLocation
import com.bratetra.galnenia.bean.poi.PoiPictureBean
import com.bratetra.galnenia.bean.poi.PoiVideoBean
import com.bratetra.galnenia.databinding.ActivityPublishDynamicBinding
import com.bratetra.galnenia.pop.CameraAlbumPop
import com.bratetra.galnenia.pop.DynamicHintPop
import com.bratetra.galnenia.pop.DynamicUploadProgressPop
import com.bratetra.galnenia.pop.KnowPop
import com.bratetra.galnenia.pop.OpenVipPop
import com.bratetra.galnenia.pop.PermissionWritePop
import com.bratetra.galnenia.util.FullyGridLayoutManager
import com.bratetra.galnenia.util.DynamicGridImageAdapter
import com.bratetra.galnenia.viewmodel.PublishDynamicViewModel
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.yalantis.ucrop.UCrop
import event.EarthDynamicBuyVipEvent
import app.util.FileUploader
import app.util.GlideImageLoader
import app.util.ImageCropper
import app.util.ImageLoadUtils
import app.util.MediaUtil
import app.util.ToastHelper
import helper.VideoUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.DebugLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.lang.ref.WeakReference
import com.lxj.xpopup.XPopup
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 用于发布或者编辑动态
 */
class PublishDynamicActivity : BaseVMActivity() {

    private val TAG = "PublishDynamicActivity"

    /**
     * Submit results come back through uiState, which is observed in startObserve; the account
     * view model's config decides allowMediaType.
     */
    private val publishDynamicViewModel by viewModels<PublishDynamicViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * setContentView runs on the first access to binding, so whichever method touches binding
     * first also inflates the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPublishDynamicBinding>(this, R.layout.activity_publish_dynamic)
    }

    /**
     * Created in initSelectPhotoInfo, which initView calls; touching it earlier throws
     * UninitializedPropertyAccessException, for example from initPublishDynamicBean in edit mode.
     */
    private lateinit var adapter: DynamicGridImageAdapter

    /**选择的图片或者视频*/
    private var selectMediaList: MutableList<DynamicPicturesBean>? = null

    /**
     * Each upload step clears this list before filling it, and an empty list after uploading makes
     * initViewToPublish abort. Each entry becomes one picture, or one video entry, in the request
     * body.
     */
    private var ossUrl = mutableListOf<String>()//上传到文件服务上的 图片或者视频的Url列表

    /**
     * Set from the account config entry whose t is "poic". It only matters when the grid is empty;
     * once any media exists, the add button offers images only.
     */
    private var allowMediaType = 1  //可发布的媒体类型 1图片 2视频 3图片和视频

    /**视频封面的地址*/
    var coverUrl = ""

    /**
     * checkPublishEnable enables publishing only for a title of 1 to 30 characters; a 31-character
     * title disables the button.
     */
    private val maxTitleTextLength = 30

    /**
     * A null description counts as length 0, so an empty description is allowed.
     */
    private val maxDescribeTextLength = 2000

    /**
     * Local file path of the map snapshot, taken from bd or from a reselect result. When it is
     * non-empty, it is uploaded at publish time and its URL replaces locationPictureUrl.
     */
    private var imgPathFromSearch: String = ""

    private var poiAddress: String = ""  //地址

    private var poiName: String = ""  //名称

    /**
     * Kept as "lon,lat", for example "116.4,39.9". The map click parses it only when the string
     * splits into exactly two parts.
     */
    private var poiLocation: String = ""  //定位

    private var titleText: String? = null

    private var description: String? = null

    private var locationPictureUrl: String? = null  //位置图片的地址

    /**
     * The bean for a new post, read from the "publishDynamicBean" extra; it is used only when
     * isEditPoi is false.
     */
    private var bd: PublishDynamicBean? = null

    /**编辑的 POI 数据*/
    private var poiBean: PoiBean? = null

    /**
     * Read from the "isEdit" extra. It chooses which bean initPublishDynamicBean and initPoiView
     * read, and whether adding a cover crops a picked image or opens VideoCoverActivity.
     */
    private var isEditPoi = false

    /**
     * True when start was given a launcher; only then does the success pop return RESULT_OK with
     * "isPublishSuccess".
     */
    private var isActivityCallback = false

    /**
     * Registered in initData and passed to ArcgisSelectPoiActivity; its callback accepts only
     * results that carry "reselectDynamicBean".
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Sent as bizType: 1 uploads every item as an image, 2 uploads the first item as a video. Edit
     * loading and updateMediaType change it.
     */
    private var mediaType: Int = 1  //默认 动态发布的 是图片类型

    /**
     * Holds either a local cropped file or, when editing, the remote cover URL. At publish, a
     * value without "http" is uploaded and any other value is used as it stands.
     */
    private var dynAlbumCropImagePath: String? = null  //视频封面的本地地址

    /**传给相册的已选数据*/
    private var selectList: MutableList<LocalMedia> = mutableListOf()

    /**弹框使用的选择模式和数量*/
    private var popChooseMode: Int = PictureMimeType.ofImage()
    /**
     * These three fields are read by the cached CameraAlbumPop listener, so loadPopupWindow writes
     * them before every show.
     */
    private var popMaxSize: Int = 18

    /**震动*/
    private var vibrator: Vibrator? = null

    /**VIP充值状态*/
    private var booleanVip = false

    /**adapter 添加图片点击事件*/
    private val onAddPicClickListener: DynamicGridImageAdapter.OnAddPicClickListener = object : DynamicGridImageAdapter.OnAddPicClickListener {

        // Rebuilds the picker's preselection from the grid. Local items (isNetImage "0") are
        // passed as they are. Remote ones are wrapped in a bare LocalMedia that carries only the
        // path, so handleMediaResult can match them back to their bean by path.
        override fun onAddPicClick() {
            val list = mutableListOf<LocalMedia>()
            if (!adapter.pictures.isNullOrEmpty()) {
                adapter.pictures.forEach { bean ->
                    if (bean.isNetImage == "0") {
                        list.add(bean)
                    } else {
                        val media = LocalMedia()
                        media.path = bean.path
                        list.add(media)
                    }
                }
            }
            // The mode is chosen only for an empty grid, where allowMediaType 2 gives video mode
            // with a maximum of 1 and 1 or 3 give a maximum of 18; any other value opens nothing.
            // A non-empty grid always offers images, up to 18.
            if (adapter.pictures.isNullOrEmpty()) {
                when (allowMediaType) {
                    1 -> loadPopupWindow(list, PictureMimeType.ofImage(), 18)
                    2 -> loadPopupWindow(list, PictureMimeType.ofVideo(), 1)
                    3 -> loadPopupWindow(list, PictureMimeType.ofAll(), 18)
                }
            } else {
                loadPopupWindow(list, PictureMimeType.ofImage(), 18)
            }
        }
    }

    /**相机相册弹框*/
    private var mCameraAlbumPop: CameraAlbumPop? = null

    private var mUploadImageProgressPop: DynamicUploadProgressPop? = null

    /**
     * The extra keys written here are the ones initView reads back. With a launcher, the activity
     * starts for a result and isActivityCallback becomes true; without one, it starts plainly from
     * the given context.
     */
    companion object Launcher {
        fun start(
            context: Context,
            callback: ActivityResultLauncher<Intent>? = null,
            publishDynamicBean: PublishDynamicBean? = null,
            poiBean: PoiBean? = null,
            isEdit: Boolean = false,
            isVip: Boolean = false
        ) {
            val intent = Intent(context, PublishDynamicActivity::class.java).apply {
                putExtra("publishDynamicBean", publishDynamicBean)
                putExtra("editPoiBean", poiBean)
                putExtra("isEdit", isEdit)
                putExtra("isActivityCallback", callback != null)
                putExtra("isVip", isVip)
            }
            callback?.let { it.launch(intent) } ?: context.startActivity(intent)
        }
    }


    /**
     * Loads the passed or edited bean into fields and the UI, registers the POI reselect launcher,
     * and then requests the account info.
     */
    override fun initData() {
        initPublishDynamicBean()
        resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) {
            result: ActivityResult ->
            /**重新选择的 POI 数据*/
            if (result.data != null && result.data!!.getSerializableExtra("reselectDynamicBean") != null) {
                val dynamicBean = result.data?.getSerializableExtra("reselectDynamicBean") as PublishDynamicBean
                dynamicBean.let {
                    poiName = it.name.toString()
                    poiAddress = it.address.toString()
                    // Rebuilt in the same "lon,lat" order that the map click splits, so a second
                    // reselect starts from this point.
                    poiLocation = it.lon.toString() + "," + it.lat
                    if (!it.imgFile.isNullOrEmpty()) {
                        imgPathFromSearch = it.imgFile!!
                    }
                    /**显示在UI上的数据*/
                    binding.btName.text = poiName
                    binding.btAddress.text = poiAddress
                    // When the new bean has no imgFile, imgPathFromSearch keeps its earlier path,
                    // and no new image is loaded here.
                    if (imgPathFromSearch.isNotEmpty()) {
                        val file = File(imgPathFromSearch)
                        ImageLoadUtils.INSTANCE.loadFile(file, binding.imMap)
                    }
                }
            }
        }
        // showLoading here is paired with dismissLoading at the end of the accountResult observer.
        getUserInfo()
    }

    /**
     * Wires both view model streams to the UI; the observers fire only while this activity's
     * lifecycle is active.
     */
    override fun startObserve() {
        /**发布动态返回的结果*/
        publishDynamicViewModel.uiState.observe(this) {
            val isError = it.error
            // The progress pop is closed for every state, so both an error toast and the success
            // pop appear over a closed upload dialog.
            dismissUploadPop()
            if (isError) {
                ToastHelper.show(it.errorMessage)
            }
            if (it.successData != null) {
                dismissUploadPop()
                showPublishSuccessPop()
            }
        }

        /**获取用户信息的接口*/
        userInfoViewModel.accountResult.observe(this) { result ->
            val accountInternal = result.value
            // Entries are scanned in order, and a later "poic" entry overwrites an earlier one. A
            // value holding both "image" and "video" gives 3; a value holding neither leaves
            // allowMediaType unchanged, which defaults to 1.
            accountInternal?.config?.let { config ->
                val functions = config.functions
                if (!functions.isNullOrEmpty()) {
                    for (pair in functions) {
                        if (pair.t == "poic") {
                            val value = pair.v
                            if (value.contains("image") && value.contains("video")) {
                                allowMediaType = 3
                            } else if (value.contains("video")) {
                                allowMediaType = 2
                            } else if (value.contains("image")) {
                                allowMediaType = 1
                            }
                        }
                    }
                }
            }
            // Runs even when the config is missing, so the loading shown by getUserInfo is always
            // cleared once a result arrives.
            dismissLoading()
        }
    }

    override fun initView() {
        /**获取震动器服务*/
        vibrator = getSystemService(VIBRATOR_SERVICE) as? Vibrator
        /**Vip状态*/
        booleanVip = intent.getBooleanExtra("isVip", false)
        /**传递过来的数据*/
        val bean = intent.getSerializableExtra("publishDynamicBean")
        if (bean != null){
            // The extras hold Serializable beans, so the casts rely on start having put these
            // exact types under these keys.
            bd = bean as PublishDynamicBean
        }

        val poiBeanValue = intent.getSerializableExtra("editPoiBean")
        if (poiBeanValue != null){
            poiBean = poiBeanValue as PoiBean
        }
        isEditPoi = intent.getBooleanExtra("isEdit", false)
        isActivityCallback = intent.getBooleanExtra("isActivityCallback", false)
        setTopMarginForActivityContentLayout(binding.ll)
        /**设置图片相关的 */
        initSelectPhotoInfo()
        /**初始化输入控件*/
        initListener()
    }

    /**
     * The isRegistered check keeps a second registration from throwing; onDestroy unregisters so
     * the bus stops delivering buyVip.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * With sourceType 0, the user counts as VIP, so setAdapterData stops prompting for more than 9
     * images. Any other sourceType shows the VIP pop on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyVip(event: EarthDynamicBuyVipEvent) {
        DebugLog.e("EarthDynamicBuyVipEvent")
        if (event.sourceType == 0) {
            booleanVip = true
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                showVipPop()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /** Keeps the content below the status bar: the top margin of view grows by the bar's height. */
    private fun setTopMarginForActivityContentLayout(view: android.view.View) {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    fun getUserInfo() {
        showLoading()
        userInfoViewModel.loadAccountInfo()
    }

    /**
     * Binds clicks and text watchers. Every watcher updates its field and then re-runs
     * checkPublishEnable, so the publish button follows every edit.
     */
    fun initListener() {

        /**选择所在地*/
        binding.clMap.setOnClickListener {
            if (poiLocation.split(",").size == 2) {
                val lon = poiLocation.split(",")[0].toDouble()
                val lat = poiLocation.split(",")[1].toDouble()
                ArcgisSelectPoiActivity.start(this, resultLauncher,
                    publishDynamicBean = PublishDynamicBean(lat, lon, poiName, poiAddress))
            }
        }

        /** 取消 */
        binding.tvCancel.setOnClickListener {
            // Confirming finishes the activity without saving anything; the empty lambda makes the
            // cancel button only close the dialog.
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asConfirm(resources.getString(R.string.str_cancel_write),
                    resources.getString(R.string.str_cancel_save_content),
                    resources.getString(R.string.str_cancel),
                    resources.getString(R.string.str_confirm),
                    { com.blankj.utilcode.util.ActivityUtils.finishActivity(this) },
                    { },
                    false,
                    R.layout.pop_confirm)
                .show()
        }

        /**标题信息*/
        binding.etTitle.setLimitEdittextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The title is stored before the check, because checkPublishEnable reads titleText and
            // not the view.
            override fun afterTextChanged(s: Editable?) {
                titleText = s.toString()
                checkPublishEnable()
            }
        })

        /**描述信息*/
        binding.etDescription.setLimitEdittextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same pattern as the title: the stored text feeds the 2000-character check.
                description = s.toString()
                checkPublishEnable()
            }
        })


        /**提交按钮*/
        binding.btPublish.setOnClickListener {
            initViewToPublish()
        }
        /**展示提示*/
        binding.tvDynamicHint.setOnClickListener {
            hottestHint()
        }
    }


    fun initSelectPhotoInfo() {
        // Items can be dragged in all four directions to reorder them. Swipe flags are 0, so
        // onSwiped is never reached and nothing is removed by swiping.
        val simpleItemTouchCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN, 0)
            }
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                // Each step of a drag swaps the two neighbouring positions, so moving an item from
                // 0 to 2 arrives as two swaps, 0↔1 and then 1↔2.
                java.util.Collections.swap(adapter.pictures, fromPosition, toPosition)
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Gives a 70 ms vibration once, when a drag starts.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    vibrator?.let {
                        it.vibrate(70)
                    }

                }
                super.onSelectedChanged(viewHolder, actionState)
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerview)
        // The adapter receives the add-button listener, which calls loadPopupWindow.
        adapter = DynamicGridImageAdapter(this@PublishDynamicActivity, onAddPicClickListener)
        // 18 is the image limit; setAdapterData and initPoiView lower it to 1 when the grid holds
        // a video.
        adapter.setMaxSelectNum(18)
        // Three columns with 8 dp gaps between cells and no outer edge spacing.
        val manager = FullyGridLayoutManager(this@PublishDynamicActivity, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = manager
        binding.recyclerview.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(8F), false))
        binding.recyclerview.adapter = adapter
        // Removes the same bean object from selectMediaList, so the list used for upload and the
        // publish check lose it too.
        adapter.setOnDeletePicClickListener { bean ->
            selectMediaList?.remove(bean)
            checkPublishEnable()
        }

        adapter.setOnVideoItemChildListener(object : DynamicGridImageAdapter.OnVideoItemChildListener {
            // Replacing a video opens the album in video mode with a maximum of 1 and no
            // preselection, so the result replaces the whole selection.
            override fun onReplace() {
                openAlbum(ArrayList(), PictureMimeType.ofVideo(), 1)
            }
            // When editing, the cover comes from a picked image cropped with UCrop, and the result
            // arrives in onActivityResult. For a new post, VideoCoverActivity is opened with the
            // first item's path, preferring androidQToPath.
            override fun onAddCover() {
                val list = adapter.pictures
                if (list.isNotEmpty()) {
                    if (isEditPoi) {
                        selectCoverImage()
                    } else {
                        val activity = this@PublishDynamicActivity
                        val path = if (TextUtils.isEmpty(list[0].androidQToPath)) list[0].path else list[0].androidQToPath
                        VideoCoverActivity.start(activity, path!!)
                    }
                }
            }
        })
        //adapter 内部 item 点击事件监听
        adapter.setOnItemClickListener { _, position ->
            val list = adapter.pictures
            // getMimeType returning 2 marks a video. Video preview always plays list[0], while
            // image preview opens the whole grid at the tapped position.
            if (list.isNotEmpty()) {
                val mimeType = list[position].mimeType
                if (PictureMimeType.getMimeType(mimeType) == 2) {
                    //视频预览
                    PictureSelector.create(this@PublishDynamicActivity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(if (TextUtils.isEmpty(list[0].androidQToPath)) list[0].path else list[0].androidQToPath)
                } else {
                    //图片预览列表
                    PictureSelector.create(this@PublishDynamicActivity)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideImageLoader.getInstance())
                            .openExternalPreview(position, ArrayList<LocalMedia>(list))
                }
            }
        }
    }

    /**初始化 编辑的动态 或者 传递过来的 POI 数据*/
    fun initPublishDynamicBean() {
        // Reads only fields that initView set, which are isEditPoi, poiBean and bd. Both branches
        // finish with initPoiView so the UI shows what was loaded.
        if (isEditPoi) {
            poiBean?.let { bean ->
                titleText = bean.title
                description = bean.description
                val list = mutableListOf<DynamicPicturesBean>()
                bean.pictures?.forEach { picture ->
                    val item = DynamicPicturesBean()
                    // Remote items are marked "1", so the upload steps reuse their URL instead of
                    // uploading them again.
                    item.isNetImage = "1"
                    item.path = picture.picUrl
                    list.add(item)
                }
                bean.videos?.forEach { video ->
                    val item = DynamicPicturesBean()
                    item.isNetImage = "1"
                    item.path = video.videoUrl
                    item.mimeType = "video"
                    // The server's d is in seconds and is stored here in milliseconds, so d = 12
                    // becomes 12000.
                    item.duration = video.d?.let { it * 1000 } ?: 0L
                    item.width = video.w ?: 0
                    item.height = video.h ?: 0
                    // size is scaled by 1024 twice, so size 3 becomes 3,145,728; publish divides
                    // by 1,048,576 and sends 3 again. A fractional size such as 3.5 is cut to 3 by
                    // toLong.
                    val sizeKb = video.size?.let { it.toLong() * 1024 } ?: 0L
                    item.size = sizeKb * 1024
                    list.add(item)
                }
                // An edited video post keeps its remote cover in both fields. Because that path
                // contains "http", publish reuses it without uploading it again.
                if (!bean.videos.isNullOrEmpty()) {
                    mediaType = 2
                    coverUrl = bean.cover.toString()
                    dynAlbumCropImagePath = bean.cover.toString()
                    adapter.setCoverPath(bean.cover.toString())
                } else {
                    mediaType = 1
                }
                selectMediaList = list
                // A missing location leaves these fields empty.
                poiAddress = bean.location?.location?.toString() ?: ""
                locationPictureUrl = bean.location?.locationPicture?.toString()
                poiName = bean.location?.locationName?.toString() ?: ""
                poiLocation = bean.coordinate?.toString() ?: ""
            }
        } else {
            bd?.let {
                poiName = it.name.toString()
                poiAddress = it.address.toString()
                poiLocation = it.lon.toString() + "," + it.lat
                if (!it.imgFile.isNullOrEmpty()) {
                    imgPathFromSearch = it.imgFile!!
                }
            }
        }
        initPoiView()
    }

    /**显示在UI上的数据*/
    fun initPoiView() {
        // Edit mode fills the text fields and the grid from the loaded data and shows the remote
        // map picture; new mode shows only the place and the local snapshot, if there is one.
        if (isEditPoi) {
            titleText?.let { binding.etTitle.setContentText(it) }
            description?.let { binding.etDescription.setContentText(it) }
            binding.btName.text = poiName
            binding.btAddress.text = poiAddress
            if (!locationPictureUrl.isNullOrEmpty()) {
                ImageLoadUtils.INSTANCE.loadUrl(binding.imMap, locationPictureUrl!!)
            }
            adapter.setPictures(selectMediaList)
            if (mediaType == 2) {
                // A video post keeps the grid at one item.
                adapter.setMaxSelectNum(1)
            }
        } else {
            binding.btName.text = poiName
            binding.btAddress.text = poiAddress
            if (imgPathFromSearch.isNotEmpty()) {
                val file = File(imgPathFromSearch)
                ImageLoadUtils.INSTANCE.loadFile(file, binding.imMap)
            }
        }
    }

    /**根据选择的数据 设置媒体类型*/
    fun updateMediaType(list: List<DynamicPicturesBean>?) {
        // A null or empty list leaves mediaType unchanged. Only the first item decides the type,
        // because a selection holds one kind.
        if (!list.isNullOrEmpty()) {
            if (PictureMimeType.getMimeType(list[0].mimeType) == 2) {
                mediaType = 2
            } else {
                mediaType = 1
            }
        }
    }

    /**上传数据并发布动态*/
    fun initViewToPublish() {
        // Runs the whole publish in order: media upload into ossUrl, cover, location picture,
        // request body, submit. The uploads are suspending calls made inside this coroutine, so
        // each step finishes before the next one starts.
        lifecycleScope.launch {
            // Opens the progress pop at 2%. The upload steps update it only for values above 2, so
            // it never moves backwards from the start.
            showUploadProgress(2)
            delay(200)
            if (mediaType == 1) {
                uploadImages()
            } else if (mediaType == 2) {
                uploadVideo()
            }
            // Nothing was uploaded, so publishing is aborted and the progress pop closed.
            // Both upload steps clear ossUrl first.
            if (ossUrl.size == 0) {
                ToastUtils.showShort("上传失败！！")
                dismissUploadPop()
                return@launch
            }
            val pictures = ArrayList<PoiPictureBean>()
            val videos = ArrayList<PoiVideoBean>()
            if (selectMediaList != null) {
                // For images, each URL becomes one picture. For a video, ossUrl holds at most one
                // URL, and its metadata is read from the first selected item.
                for (url in ossUrl) {
                    if (mediaType == 1) {
                        pictures.add(PoiPictureBean(picUrl = url))
                    } else if (mediaType == 2) {
                        val media: LocalMedia? = selectMediaList!![0]
                        val video = PoiVideoBean(videoUrl = url)
                        // Milliseconds back to seconds, so 12000 becomes 12.
                        video.d = media?.let { it.duration / 1000 }
                        video.w = media?.width
                        video.h = media?.height
                        // Bytes become whole megabytes by integer division, so 5,242,880 becomes
                        // 5.0 and any file under 1 MB becomes 0.
                        video.size = (if (media != null) media.size / 1048576 else 0L).toFloat()
                        videos.add(video)
                    }
                }
            }

            /**视频封面*/
            if (mediaType == 2 && !selectMediaList.isNullOrEmpty()) {
                // A cropped or edited cover takes priority; only when there is none is a frame
                // taken from the video.
                val coverPath = if (!dynAlbumCropImagePath.isNullOrEmpty()) {
                    dynAlbumCropImagePath!!
                } else {
                    //取视频第一帧作为封面
                    withContext(Dispatchers.IO) {
                        val media = selectMediaList?.getOrNull(0)
                        val videoPath = if (TextUtils.isEmpty(media?.androidQToPath)) media?.path else media?.androidQToPath
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(videoPath)
                            val frame = retriever.frameAtTime
                            if (frame == null) {
                                ""
                            } else {
                                val file = File(cacheDir, "cover_" + System.currentTimeMillis() + ".jpg")
                                // The frame is written at JPEG quality 90 into the app cache,
                                // under a timestamped name so earlier covers are not overwritten.
                                file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                                file.absolutePath
                            }
                        } catch (e: Exception) {
                            ""
                        } finally {
                            retriever.release()
                        }
                    }
                }
                if (coverPath.isNotEmpty()) {
                    // indexOf returns -1 when "http" is absent, which marks a local file that must
                    // be uploaded. Any path containing "http" is sent as it stands.
                    if (coverPath.indexOf("http") <= -1) {
                        // A null response or URL leaves coverUrl unchanged instead of failing the
                        // publish.
                        FileUploader.uploadFile(coverPath)?.fileDownloadUrl?.let {
                            coverUrl = MediaUtil.INSTANCE.appendAppKey(it)
                        }
                    } else {
                        coverUrl = coverPath
                    }
                }
            }

            /**位置图片*/
            if (imgPathFromSearch.isNotEmpty()) {
                // A failed upload here keeps any earlier locationPictureUrl, such as the remote
                // one loaded for an edit.
                FileUploader.uploadFile(imgPathFromSearch)?.fileDownloadUrl?.let {
                    locationPictureUrl = MediaUtil.INSTANCE.appendAppKey(it)
                }
                mUploadImageProgressPop?.setProgress(98)
            }

            // When editing, the place fields are those loaded or reselected; a missing location
            // sends empty strings.
            val location = PoiLocation(locationPictureUrl, poiAddress, poiName)
            val body = PublishDynamicRequestBody(
                bizType = mediaType,
                coordinate = poiLocation,
                description = description,
                location = location,
                title = titleText
            )
            // Non-null only when editing. It presumably lets the server update that POI instead of
            // creating one, but the code here only copies the id.
            body.poiId = poiBean?.poiId
            // Only the list that matches bizType is attached; a video post also carries the cover
            // URL.
            if (body.bizType == 1) {
                body.pictures = pictures
            } else if (body.bizType == 2) {
                body.videos = videos
                body.cover = coverUrl
            }
            // The outcome arrives through uiState, whose observer closes the progress pop and then
            // shows an error toast or the success pop.
            publishDynamicViewModel.publishDynamic(body)
        }
    }

    /**上传图片*/
    private suspend fun uploadImages() {
        // Uploads the items one at a time, in list order. Remote items ("1") reuse their path
        // unchanged. The first local item that fails empties ossUrl and stops, so a partial set of
        // images is never published.
        val list = selectMediaList ?: return
        ossUrl.clear()
        list.forEachIndexed { index, bean ->
            if (bean?.isNetImage == "0") {
                val path = MediaUtil.INSTANCE.getMediaPath(bean as LocalMedia)
                val response = if (path != null) FileUploader.uploadFile(path) else null
                val url = response?.fileDownloadUrl
                if (url == null) {
                    ossUrl.clear()
                    return
                }
                ossUrl.add(MediaUtil.INSTANCE.appendAppKey(url))
            } else {
                ossUrl.add(bean?.path.toString())
            }
            // Progress scales to 90% of the bar. For item index 0 of 18, 1/18·100 = 5.55 → 5, then
            // ×0.9 = 4.5 → 4; the last item always gives 90.
            val progress = (((index + 1) * 1.0 / list.size * 100).toInt() * 0.9).toInt()
            if (progress > 2) {
                mUploadImageProgressPop?.setProgress(progress)
            }
        }
    }

    /**上传视频*/
    private suspend fun uploadVideo() {
        // Only the first item is uploaded. An empty selection, an empty local path or an empty
        // returned URL all leave ossUrl empty, so publishing aborts.
        ossUrl.clear()
        if (selectMediaList.isNullOrEmpty()) {
            return
        }
        val bean = selectMediaList!![0]
        // An already remote video is reused, with the app key appended to its path, and the bar
        // jumps straight to 90.
        if (bean?.isNetImage != "0") {
            bean?.path?.let { path ->
                mUploadImageProgressPop?.setProgress(90)
                ossUrl.add(MediaUtil.INSTANCE.appendAppKey(path))
            }
            return
        }
        val path = MediaUtil.INSTANCE.getMediaPath(bean as LocalMedia)
        if (path.isNullOrEmpty()) {
            return
        }
        // The callback reports bytes done against the total; 100 of 200 gives 0.5·100·0.9 = 45.
        // The pop is updated through runOnUiThread.
        val url = VideoUploader().uploadVideo(path) { total, current ->
            val progress = (current * 1.0 / total * 100 * 0.9).toInt()
            DebugLog.e("log --> 当前进度 $progress")
            runOnUiThread {
                if (progress > 2) {
                    mUploadImageProgressPop?.setProgress(progress)
                }
            }
        }
        if (url.isNotEmpty()) {
            DebugLog.e("log --> 文件地址 " + MediaUtil.INSTANCE.appendAppKey(url))
            ossUrl.add(MediaUtil.INSTANCE.appendAppKey(url))
        }
    }

    /**选择视频封面图片并裁剪*/
    private fun selectCoverImage() {
        // Only the compressed copy of the picked image is cropped. A result whose compressPath is
        // null or names a missing file is only logged, and no cover is set.
        FileUploader.selectSingleImage(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                if (CollectionUtils.isNotEmpty(result) && result != null) {
                    val media = result[0]
                    media?.compressPath?.let { compressPath ->
                        val file = File(compressPath)
                        if (file.exists()) {
                            ImageCropper.INSTANCE.startCrop(file.absolutePath, this@PublishDynamicActivity)
                        } else {
                            DebugLog.e("log-->选取的图片为空")
                        }
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    /**相机和相册选择弹框*/
    fun loadPopupWindow(mediaSelectList: List<LocalMedia>, chooseMode: Int, maxSize: Int) {
        // Copied into fields because a reused pop keeps its first listener. That listener reads
        // selectList, popChooseMode and popMaxSize, so it always sees the current values.
        selectList.clear()
        selectList.addAll(mediaSelectList)
        popChooseMode = chooseMode
        popMaxSize = maxSize
        // The pop is built once and cached. Later calls only re-show it, so its listener must read
        // the fields set above rather than these parameters.
        val pop = mCameraAlbumPop
        if (pop != null) {
            if (!pop.isShow()) {
                pop.show()
            }
        } else {
            val popup = XPopup.Builder(this)
                .asCustom(CameraAlbumPop(this,
                            object : CameraAlbumPop.CameraAlbumListener {
                                override fun onCameraSelected() {
                                    startCamera(popChooseMode)
                                }

                                override fun onAlbumSelected() {
                                    startAlbum(selectList, popChooseMode, popMaxSize)
                                }
                            }
                        )
                    ) as CameraAlbumPop
            mCameraAlbumPop = popup
            mCameraAlbumPop?.show()
        }
    }

    /**PublishDynamic  启动相册的权限 */
    private fun startAlbum(mediaSelectList: List<LocalMedia>, chooseMode: Int, maxSize: Int) {
        // Without storage permission, a rationale pop asks first, and the album opens only when
        // every requested permission is granted. A denial does nothing.
        if (!XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            (XPopup.Builder(this).isDestroyOnDismiss(true)
                   .asCustom(PermissionWritePop(this, "开启相册权限以上传动态图片/视频",
                                    object : PermissionWritePop.WritePermissionListener {
                                        override fun requestPermission() {
                                            XXPermissions.with(this@PublishDynamicActivity)
                                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .request { _, allGranted ->
                                                    if (allGranted) {
                                                        openAlbum(mediaSelectList, chooseMode, maxSize)
                                                    }
                                                }
                                        }
                                    }
                              )
                    ) as PermissionWritePop)
                    .show()
        } else {
            mCameraAlbumPop?.dismiss()
            openAlbum(mediaSelectList, chooseMode, maxSize)
        }
    }

    fun hottestHint() {
        (XPopup.Builder(this).hasShadowBg(true).enableDrag(false).asCustom(DynamicHintPop(this)) as DynamicHintPop)
            .show()
    }


    /**PublishDynamic  启动相机的权限 */
    private fun startCamera(chooseMode: Int) {
        // Capture needs both the camera and storage permissions. The camera/album pop is closed
        // before the system request, so only the rationale or the system dialog remains on screen.
        if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            (XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(PermissionWritePop(
                                  this, "开启拍照以及存储权限以上传动态图片/视频",
                                   object : PermissionWritePop.WritePermissionListener {
                                            override fun requestPermission() {
                                                mCameraAlbumPop?.dismiss()
                                                XXPermissions.with(this@PublishDynamicActivity)
                                                   .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                   .permission(Manifest.permission.CAMERA)
                                                   .request { _, allGranted ->
                                                       if (allGranted) {
                                                           openCamera(chooseMode)
                                                       }
                                                   }
                                    }
                   }
               )
            ) as PermissionWritePop)
           .show()
        } else {
            mCameraAlbumPop?.dismiss()
            openCamera(chooseMode)
        }

    }

    /**相册选取*/
    private fun openAlbum(mediaSelectList: List<LocalMedia>, chooseMode: Int, maxSize: Int) {
        // Multi-select mode (2) with preselection: images up to maxSize, at most one video, images
        // and videos not mixed, and compression on. The result replaces the whole selection in
        // handleMediaResult.
        val model = PictureSelector.create(this).openGallery(chooseMode).imageEngine(GlideImageLoader.getInstance()).isWithVideoImage(false).isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0).maxSelectNum(maxSize).maxVideoSelectNum(1).imageSpanCount(4).filterMaxFileSize(512000L).isReturnEmpty(false).closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).isAndroidQTransform(true).setRequestedOrientation(-1).isOriginalImageControl(false).selectionMode(2).isSingleDirectReturn(true).isPreviewImage(true).isPreviewVideo(true).isEnablePreviewAudio(true).isCamera(false).isZoomAnim(true)
            .isEnableCrop(false).isCompress(true).synOrAsy(false).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).isOpenClickSound(false).selectionData(mediaSelectList)
            .cutOutQuality(90).minimumCompressSize(100)
        model.forResult(object : MediaResultCallback(adapter) {
            override fun onResult(result: MutableList<LocalMedia>?) {
                handleMediaResult(this, result)
            }
        })
    }

    /**相机拍摄*/
    private fun openCamera(chooseMode: Int) {
        val model = PictureSelector.create(this).openCamera(chooseMode).imageEngine(GlideImageLoader.getInstance()).isWithVideoImage(false).isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0).maxSelectNum(18).maxVideoSelectNum(1).imageSpanCount(4).filterMaxFileSize(512000L).isReturnEmpty(false).closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).isAndroidQTransform(true).setRequestedOrientation(-1).isOriginalImageControl(false).selectionMode(2).isSingleDirectReturn(true).isPreviewImage(true).isPreviewVideo(true).isEnablePreviewAudio(true).isCamera(true).isZoomAnim(true)
            .isEnableCrop(false).isCompress(true).synOrAsy(false).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).isOpenClickSound(false).cutOutQuality(90).minimumCompressSize(100)
        // The camera returns only the new capture, so it is appended to the current selection
        // before handling; 3 existing images plus 1 photo give 4.
        model.forResult(object : MediaResultCallback(adapter) {
            override fun onResult(result: MutableList<LocalMedia>?) {
                handleMediaResult(this, selectMediaList.orEmpty() + result.orEmpty())
            }
        })
    }

    /**把选择的图片或视频 设置到列表中*/
    private fun handleMediaResult(callback: MediaResultCallback, result: List<LocalMedia>?) {
        // Items that are already DynamicPicturesBean are kept, with their isNetImage and paths.
        // Remote items returned by the picker are matched back to their bean by path.
        // New picks are copied into beans marked "0". The result replaces the whole selection, and
        // a null result clears it.
        val pictures = result?.map { media ->
            media as? DynamicPicturesBean
                ?: selectMediaList?.firstOrNull { it.isNetImage != "0" && it.path == media.path }
                ?: DynamicPicturesBean().also { bean ->
                bean.isNetImage = "0"
                // These copies are what later steps read: the paths for upload and the cover
                // frame, mimeType for updateMediaType and the grid, and duration, width, height
                // and size for the video request.
                bean.path = media.path
                bean.androidQToPath = media.androidQToPath
                bean.compressPath = media.compressPath
                bean.mimeType = media.mimeType
                bean.duration = media.duration
                bean.width = media.width
                bean.height = media.height
                bean.size = media.size
            }
        }?.toMutableList()
        // selectMediaList is replaced before the adapter is refreshed, so the delete listener and
        // the publish check see the same beans that the grid shows.
        selectMediaList = pictures
        updateMediaType(pictures)
        callback.setAdapterData(pictures)
        checkPublishEnable()
    }

    /**上传进度弹框*/
    private fun showUploadProgress(progress: Int) {
        // Reuses one pop across publish attempts and resets it to the given progress; only the
        // first call builds it. It cannot be dismissed by touch or by the back key.
        val pop = mUploadImageProgressPop
        if (pop != null) {
            pop.setProgress(progress)
            if (!pop.isShow()) {
                pop.show()
            }
        } else {
            val popup = XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(true).enableDrag(false)
                .asCustom(DynamicUploadProgressPop(this, progress)) as DynamicUploadProgressPop
            mUploadImageProgressPop = popup
            mUploadImageProgressPop?.show()
        }
    }

    private fun dismissUploadPop() {
        mUploadImageProgressPop?.dismiss()
    }

    /**发布成功弹框*/
    fun showPublishSuccessPop() {
        (XPopup.Builder(this)
           .hasShadowBg(true)
           .enableDrag(false)
           .dismissOnTouchOutside(false)
           .asCustom(KnowPop(this,
                        resources.getString(R.string.str_publish_dynamic_success_pop_title),
                        resources.getString(R.string.str_publish_dynamic_success_pop_content),
                        resources.getString(R.string.str_publish_dynamic_success_pop_confirm),
                        object : KnowPop.ClickListener {
                            // Only a launch with a launcher gets RESULT_OK and "isPublishSuccess";
                            // a plain start just finishes.
                            override fun onClick() {
                                if (isActivityCallback) {
                                    val intent = Intent()
                                    intent.putExtra("isPublishSuccess", true)
                                    setResult(RESULT_OK, intent)
                                }
                                finish()
                            }
                        }
                )
           ) as KnowPop).show()
    }

    /**标题、描述和图片都满足条件时 才可以发布*/
    private fun checkPublishEnable() {
        // For example, the title "abc", a null description and one item enable the button; an
        // empty title, a 2001-character description or an empty selection disable it.
        val title = titleText
        if (!title.isNullOrEmpty()) {
            if (title.length <= maxTitleTextLength) {
                if ((description?.length ?: 0) <= maxDescribeTextLength) {
                    if (!selectMediaList.isNullOrEmpty()) {
                        binding.btPublish.isEnabled = true
                        binding.btPublish.setBackgroundColor(resources.getColor(R.color.color_FF016BFF))
                        return
                    }
                }
            }
        }
        binding.btPublish.isEnabled = false
        binding.btPublish.setBackgroundColor(resources.getColor(R.color.color_33016BFF))
    }

    private fun showVipPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(OpenVipPop(this, object : OpenVipPop.OpenVipListener {
            override fun cancel() {
                // Cancelling keeps the first 9 items; 12 images become 9. subList returns a view
                // backed by the previous list.
                selectMediaList = selectMediaList?.let { it.subList(0, minOf(9, it.size)) }
                adapter.setPictures(selectMediaList)
                adapter.notifyDataSetChanged()
            }

            override fun open() {
                // Buying VIP is reported back through EarthDynamicBuyVipEvent, which buyVip
                // handles.
                OpenVipActivity.start(this@PublishDynamicActivity, "dynamic")
            }
        }, "VIP_PoiImage_Tips")).show()
    }


    /**
     * Handles only the UCrop result that selectCoverImage starts. A successful crop becomes the
     * cover path used at publish and shown in the grid; a crop error shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (resultCode == RESULT_OK) {
                    data?.let {
                        val resultUri = UCrop.getOutput(it)
                        // getOutput is asserted non-null here; the file path, not the Uri, is kept
                        // because publish uploads by path.
                        dynAlbumCropImagePath = UriUtils.uri2File(resultUri!!).absolutePath
                        adapter.setCoverPath(dynAlbumCropImagePath)
                        DebugLog.e("log-->图片裁剪的地址 " + UriUtils.uri2File(resultUri))
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    data?.let {
                        val cropError: Throwable? = UCrop.getError(it)
                        DebugLog.e("log-->图片裁剪失败 " + cropError?.message)
                        ToastHelper.show("添加视频封面失败")
                    }
                }
            }
        }
    }

    /**图片选择的返回值 */
    open inner class MediaResultCallback(adapter: DynamicGridImageAdapter?) : OnResultCallbackListener<LocalMedia> {

        /**
         * Held weakly, so setAdapterData does nothing at all once the adapter has been collected.
         */
        val adapterRef: WeakReference<DynamicGridImageAdapter>? = WeakReference(adapter)

        /**
         * A video list limits the grid to 1. More than 9 images without VIP shows the VIP pop; the
         * full list is still shown, for example 10 images, and only cancelling trims it.
         */
        fun setAdapterData(list: List<DynamicPicturesBean>?) {
            if (adapterRef?.get() != null) {
                if (!list.isNullOrEmpty()) {
                    val type = PictureMimeType.getMimeType(list[0].mimeType)
                    if (type == 2) {
                        adapterRef.get()!!.setMaxSelectNum(1)
                    }
                    if (type == 1 && list.size > 9 && !booleanVip) {
                        showVipPop()
                    }
                }
                adapterRef.get()!!.setPictures(list)
                adapterRef.get()!!.notifyDataSetChanged()
            }
        }

        /**
         * Empty by default; the pickers' anonymous subclasses override it and hand the result to
         * handleMediaResult.
         */
        override fun onResult(result: MutableList<LocalMedia>?) {}

        /**
         * A cancelled pick leaves the current selection and the grid unchanged.
         */
        override fun onCancel() {}
    }
}
