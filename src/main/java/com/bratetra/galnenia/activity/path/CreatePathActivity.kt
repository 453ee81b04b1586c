/*
 * Turns a recorded track and its media into a path record and submits it through
 * CreatePathViewModel, or edits an existing record passed in the intent. In create mode, initView
 * loads points and media from a route-play bean, fetching the point file over the network with a
 * JSON-string fallback, or from RecordStore. geocodeEndpoints then screenshots the map, uploads it
 * and a JSON file of the points, and reverse-geocodes the first and last points; their labels
 * arrive through onRegeocodeSearched or, as a fallback, the TianDiTu location LiveData. Inputs,
 * type chips, cover choice and EventBus MediaSummary events write into pathDetail. submitPath
 * sends it only once validateForm sees a title and the uploaded detailFileUrl, and a success
 * emission clears the cached records and finishes.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.LocationRecord
import app.bean.PathResource
import app.cache.RecordStore
import app.common.UserSession
import app.location.LocationHelper
import app.media.event.MediaSummary
import enums.PathType
import app.util.AppLogger
import app.util.DateFormatter
import app.util.FileUploader
import app.util.GlideImageLoader
import app.util.ImageLoadUtils
import app.util.ToastHelper
import api.ApiClient
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathFormAdapter
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathFormBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathPictureBean
import com.bratetra.galnenia.bean.path.PathPointBean
import com.bratetra.galnenia.bean.path.PathVideoBean
import com.bratetra.galnenia.databinding.ActivityCreatePathBinding
import com.bratetra.galnenia.network.viewmodel.CreatePathViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.util.TianDiTuLocationUtil
import com.bratetra.galnenia.view.AMapBaseView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils

class CreatePathActivity : BaseVMActivity(), GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Two entry points: startEdit sets "edit" to true, while startRoutePlay never sets it, so
     * initView reads false and takes the create branch.
     */
    companion object {
        fun startEdit(context: Context, detail: PathDetailBean) {
            val intent = Intent(context, CreatePathActivity::class.java)
            intent.putExtra("edit", true)
            intent.putExtra("detail", detail)
            context.startActivity(intent)
        }

        /**
         * needDownloadRecord picks the data source in initView: true uses the bean's media and
         * point file, false loads from RecordStore.
         */
        fun startRoutePlay(
            context: Context,
            routePlay: PathNewRoutePlayBean,
            needDownloadRecord: Boolean = false
        ) {
            val intent = Intent(context, CreatePathActivity::class.java)
            intent.putExtra("routePlay", routePlay)
            intent.putExtra("needDownloadRecord", needDownloadRecord)
            context.startActivity(intent)
        }
    }

    /**
     * setContentView runs on first access; onCreate calls getBinding() before super.onCreate, so
     * the layout and mapView exist when the map receives its saved state.
     */
    private val bindingLazy by lazy {
        DataBindingUtil.setContentView<ActivityCreatePathBinding>(
            this,
            R.layout.activity_create_path
        )
            .apply { lifecycleOwner = this@CreatePathActivity }
    }
    /**
     * Used as a fallback reverse geocoder; its results come back on its location LiveData,
     * observed in startObserve.
     */
    private val locationUtilLazy = viewModels<TianDiTuLocationUtil>()
    private val viewModelLazy = viewModels<CreatePathViewModel>()
    private lateinit var formAdapter: PathFormAdapter
    private var mediaSelector: LocationHelper? = null
    /**
     * Assigned in initGeocoder, which initView calls before any query can be issued.
     */
    private lateinit var geocoderSearch: GeocodeSearch


    /**
     * submitPath reads this to choose between mapCoverUrl and photoCoverUrl; an upload in
     * openPictureSelector switches it to 1.
     */
    var coverType = 0//0地图封面；1照片封面；封面类型
    var isEdit = false
    var needDownloadRecord = false
    /**
     * The bean sent to createPath; edit mode replaces it with the intent's detail, and the text
     * watchers, type chips and selectMedia write into it.
     */
    var pathDetail = PathDetailBean()
    /**
     * Track points; every load branch clears and refills it before geocodeEndpoints reads its
     * first and last entries.
     */
    val pointList = ArrayList<LocationRecord>()
    /**
     * Resources with resType 1 for images and 2 for videos; selectMedia replaces its contents when
     * the media screen reports back.
     */
    val mediaList = ArrayList<PathResource>()
    /**
     * Stays empty until the matching upload succeeds; a failed upload leaves or writes an empty
     * string.
     */
    var mapCoverUrl = ""
    var photoCoverUrl = ""
    /**
     * c holds "longitude,latitude" and n the reverse-geocoded label; both are copied into
     * pathDetail only in create mode.
     */
    var startPoint = PathPointBean()
    var endPoint = PathPointBean()


    fun getBinding(): ActivityCreatePathBinding = bindingLazy

    fun getLocationUtil(): TianDiTuLocationUtil = locationUtilLazy.value

    fun getViewModel(): CreatePathViewModel = viewModelLazy.value

    override fun initView() {
        // The guard avoids a second EventBus registration; onDestroy unregisters so selectMedia
        // stops receiving events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The map only displays the track and provides the cover screenshot, so gestures and the
        // location layer are turned off.
        getBinding().mapView.disableGestures()
        getBinding().mapView.disableMyLocation()
        initGeocoder()
        // All setup runs on the main thread; the loading dialog wraps it, while the geocoding
        // callbacks show and dismiss their own.
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            isEdit = intent.getBooleanExtra("edit", false)
            needDownloadRecord = intent.getBooleanExtra("needDownloadRecord", false)
            if (!isEdit) {
                val routePlayData =
                    intent.getSerializableExtra("routePlay") as? PathNewRoutePlayBean
                var picNum = 0
                var videoNum = 0
                if (needDownloadRecord) {
                    // resList entries are copied as they are, then each image and video bean is
                    // wrapped with resType 1 or 2, so the counts below cover all three lists.
                    routePlayData?.resList?.let(mediaList::addAll)
                    routePlayData?.resImageList?.forEach { mapImageBean ->
                        val res = PathResource()
                        res.resType = 1
                        res.resImage = mapImageBean
                        mediaList.add(res)
                    }
                    routePlayData?.resVideoList?.forEach { mapVideoBean ->
                        val res = PathResource()
                        res.resType = 2
                        res.resVideo = mapVideoBean
                        mediaList.add(res)
                    }

                    // Three cases: a URL triggers a fetch that falls back to detailFileString on
                    // failure or a non-2xx reply; no URL but a string parses it directly; with
                    // neither, no points load and geocodeEndpoints never runs, so no detailFileUrl
                    // is set and validateForm blocks saving.
                    val detailFileUrl = routePlayData?.detailFileUrl
                    if (detailFileUrl != null && routePlayData != null) {
                        // Retrofit delivers these callbacks on the Android main thread, which
                        // geocodeEndpoints needs because it touches views and the map.
                        ApiClient.api.fetchDetailFile(detailFileUrl)
                            .enqueue(object : Callback<List<LocationRecord>> {
                                override fun onFailure(
                                    call: Call<List<LocationRecord>>,
                                    t: Throwable
                                ) {
                                    // A null or non-list parse result leaves pointList untouched,
                                    // but geocodeEndpoints still runs on whatever points it holds.
                                    val obj = Gson().fromJson<Any>(
                                        routePlayData.detailFileString,
                                        object : TypeToken<List<LocationRecord>>() {}.type
                                    ) as? List<LocationRecord>
                                    obj?.let {
                                        pointList.clear()
                                        pointList.addAll(it)
                                    }
                                    geocodeEndpoints()
                                }

                                override fun onResponse(
                                    call: Call<List<LocationRecord>>,
                                    response: Response<List<LocationRecord>>
                                ) {
                                    if (response.isSuccessful) {
                                        pointList.clear()
                                        // A successful reply with a null body leaves pointList
                                        // empty, so no endpoint queries are issued.
                                        response.body()?.let(pointList::addAll)
                                        geocodeEndpoints()
                                    } else {
                                        val obj = Gson().fromJson<Any>(
                                            routePlayData.detailFileString,
                                            object : TypeToken<List<LocationRecord?>?>() {}.type
                                        ) as? List<LocationRecord>
                                        obj?.let {
                                            pointList.clear()
                                            pointList.addAll(it)
                                        }
                                        geocodeEndpoints()
                                    }
                                }
                            })
                    } else if (detailFileUrl == null && routePlayData?.detailFileString != null) {
                        val obj = Gson().fromJson<Any>(
                            routePlayData.detailFileString, object : TypeToken<List<LocationRecord>>() {}.type
                        ) as? List<LocationRecord>
                        obj?.let {
                            pointList.clear()
                            pointList.addAll(it)
                        }
                        geocodeEndpoints()
                    }
                } else {
                    // Local records are added synchronously, so geocodeEndpoints can run at once;
                    // this can happen before setupForm, hence its isInitialized check.
                    RecordStore.getAllPathRecords()?.let { records ->
                        pointList.addAll(records)
                    }
                    RecordStore.getAllPathResults()?.let { results -> mediaList.addAll(results) }
                    geocodeEndpoints()
                }
                // Media lists are filled synchronously in every branch, so these counts are right
                // even while the point file is still downloading.
                mediaList.forEach {
                    when (it.resType) {
                        1 -> picNum++
                        2 -> videoNum++
                    }
                }
                getBinding().tvInputPicture.text = "图片：${picNum}"
                getBinding().tvInputVideo.text = "视频：${videoNum}"
                // Stats are copied whenever a route-play bean was passed, whatever the data
                // source; duration goes through toLong, so a fractional 95.7 becomes 95.
                routePlayData?.distance?.let {
                    pathDetail.distance = it.toDouble().toString()
                }
                routePlayData?.duration?.let {
                    pathDetail.duration = it.toLong().toInt()
                }
                routePlayData?.altitudeDiff?.let {
                    pathDetail.altitudeDiff = it.toDouble()
                }
                routePlayData?.speed?.let {
                    pathDetail.speed = it.toDouble().toFloat()
                }

                // The skip button is shown only in create mode.
                getBinding().titleBar.llRightExtraOne.visibility = View.VISIBLE
            } else {
                (intent.getSerializableExtra("detail") as? PathDetailBean)?.let {
                    // Edit mode keeps pointList empty and never geocodes; cover, endpoints and
                    // detailFileUrl come from the passed bean.
                    pathDetail = it
                }
                pathDetail.resList?.let(mediaList::addAll)
            }

            getBinding().titleBar.root.setBackgroundColor(Color.TRANSPARENT)
            getBinding().titleBar.tvTitle.text = "创建路线"
            if (isEdit) {
                getBinding().titleBar.tvTitle.text = "修改并保存"
                getBinding().tvSave.text = "保存"
            }
            getBinding().titleBar.llLeft.setOnClickListener { showExitDialog() }
            getBinding().titleBar.tvRightExtraOne.text = "跳过"
            getBinding().titleBar.tvRightExtraOne.setTextColor(
                Color.parseColor(
                    "#FF837CDF"
                )
            )
            // Skipping discards the locally recorded points and results without saving anything.
            getBinding().titleBar.tvRightExtraOne.setOnClickListener {
                RecordStore.clearPathRecords()
                RecordStore.clearPathResults()
                finish()
            }


            if (isEdit) {
                getBinding().edtTitle.setText(pathDetail.name)
            } else {
                // The title watcher is attached later in bindClickListeners, so this setText does
                // not reach pathDetail and the name is assigned by hand; the default is "路径"
                // followed by today's date in yyyyMMdd.
                getBinding().edtTitle.setText("路径${DateFormatter.formatNow("yyyyMMdd")}")
                pathDetail.name = getBinding().edtTitle.text.toString()
            }

            ImmersionBar.with(this@CreatePathActivity, false)
                .apply {
                    statusBarColor("#FFF8F8F8")
                    statusBarDarkFont(true)
                    fitsSystemWindows(true)
                    init()
                }.init()
            // setupForm runs before bindClickListeners so the adapter exists before any listener
            // uses it.
            setupForm()
            bindClickListeners()
            if (isEdit) {
                // Set after bindClickListeners so the brief watcher fires, filling tvBriefCount
                // and pathDetail.intro; the cover picker is hidden when editing.
                getBinding().edtBrief.setText(pathDetail.intro)
                getBinding().llPics.visibility = View.GONE
            }
            dismissLoading()
        }
    }

    /**
     * Builds six single-select type chips in a fixed order on a horizontal list.
     */
    private fun setupForm() {
        formAdapter = PathFormAdapter()
        getBinding().recyclerViewForm.adapter = formAdapter
        getBinding().recyclerViewForm.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
        val ferForms = ArrayList<PathFormBean>()
        val walk = PathFormBean()
        walk.type = PathType.WALK
        val bike = PathFormBean()
        bike.type = PathType.BIKE
        val car = PathFormBean()
        car.type = PathType.DRIVE
        val run = PathFormBean()
        run.type = PathType.RUN
        val mountain = PathFormBean()
        mountain.type = PathType.CLIMB
        val other = PathFormBean()
        other.type = PathType.OTHER
        if (isEdit) {
            // Codes 1 to 5 and 20 map to the chips; any other stored type leaves no chip selected
            // and pathDetail.type unchanged.
            when (pathDetail.type) {
                1 -> walk.isSelected = true
                2 -> bike.isSelected = true
                3 -> car.isSelected = true
                4 -> run.isSelected = true
                5 -> mountain.isSelected = true
                20 -> other.isSelected = true
            }
        } else {
            walk.isSelected = true
        }
        ferForms.add(walk)
        ferForms.add(bike)
        ferForms.add(car)
        ferForms.add(run)
        ferForms.add(mountain)
        ferForms.add(other)
        formAdapter.setList(ferForms)
        // Clears every chip, selects the tapped one, writes its enum's type code into
        // pathDetail.type and redraws the whole list.
        formAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEach { (it as? PathFormBean)?.isSelected = false }
            (adapter.data[position] as? PathFormBean)?.isSelected = true
            pathDetail.type = (adapter.data[position] as? PathFormBean)?.type?.type
            adapter.notifyDataSetChanged()
        }
    }

    private fun initGeocoder() {
        // This activity is the callback target, so the results of both endpoint queries land in
        // onRegeocodeSearched.
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
    }

    /**
     * Create mode only. Takes intro and type from the current inputs, with type 1 when no form is
     * set up yet.
     */
    private fun geocodeEndpoints() {
        if (!isEdit) {
            // The screenshot and its uploads run asynchronously and finish later; the map markers
            // are cleared only after the capture has been started.
            captureMapCover()
            clearMap()
            pathDetail.intro = getBinding().edtBrief.text?.toString() ?: ""
            pathDetail.type = if (::formAdapter.isInitialized) {
                (formAdapter.data.firstOrNull { (it as? PathFormBean)?.isSelected == true } as? PathFormBean)?.type?.type ?: 1
            } else 1
            // LatLonPoint takes latitude first while c stores longitude first; with one point both
            // queries use it, and with none neither runs.
            pointList.getOrNull(0)?.let { first ->
                startPoint.c = "${first.lontitude},${first.latitude}"
                val startQuery =
                    RegeocodeQuery(LatLonPoint(first.latitude, first.lontitude), 200f, "gps")
                // The extensions field carries a "start" or "end" tag, so the asynchronous result
                // can be routed to the right endpoint.
                startQuery.extensions = "start"
                geocoderSearch.getFromLocationAsyn(startQuery)
            }
            pointList.getOrNull(pointList.size - 1)?.let { last ->
                endPoint.c = "${last.lontitude},${last.latitude}"
                val endQuery =
                    RegeocodeQuery(LatLonPoint(last.latitude, last.lontitude), 200f, "gps")
                endQuery.extensions = "end"
                geocoderSearch.getFromLocationAsyn(endQuery)
            }
        }
    }

    /**
     * Only reverse queries are issued, so forward-geocode results need no handling.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // With code 1000 and a non-empty formatted address the label is built here; an empty
        // address or any other code is retried through the TianDiTu utility.
        if (rCode == 1000) {
            val address =
                regeocodeResult?.regeocodeAddress?.formatAddress.takeIf { !it.isNullOrEmpty() }
            if (address == null) {
                // A null result falls back to 0.0 coordinates and a null tag, which the location
                // observer will not route to either endpoint.
                val lat = regeocodeResult?.regeocodeQuery?.point?.latitude ?: 0.0
                val lng = regeocodeResult?.regeocodeQuery?.point?.longitude ?: 0.0
                val tag = regeocodeResult?.regeocodeQuery?.extensions
                getLocationUtil().reverseGeocode(lng, lat, tag)
                // The loading dialog stays up until the fallback's location LiveData fires in
                // startObserve.
                showLoading()
                return
            }
            val province = regeocodeResult?.regeocodeAddress?.province
            val city = regeocodeResult?.regeocodeAddress?.city
            val district = regeocodeResult?.regeocodeAddress?.district
            var street = regeocodeResult?.regeocodeAddress?.formatAddress
                ?: "未找到最近的道路或距离太远"
            // Strips the region prefixes, so "浙江省杭州市西湖区文三路" with province "浙江省", city "杭州市" and
            // district "西湖区" becomes "文三路".
            if (province != null) {
                street = street.replace(province, "")
            }
            if (city != null) {
                street = street.replace(city, "")
            }
            if (district != null) {
                street = street.replace(district, "")
            }
            val tag = regeocodeResult?.regeocodeQuery?.extensions
            // Any tag other than "start" or "end" is ignored.
            if (tag == "start") {
                startPoint.n = street
            } else if (tag == "end") {
                endPoint.n = street
            }
            dismissLoading()
        } else {
            val lat = regeocodeResult?.regeocodeQuery?.point?.latitude ?: 0.0
            val lng = regeocodeResult?.regeocodeQuery?.point?.longitude ?: 0.0
            val tag = regeocodeResult?.regeocodeQuery?.extensions

            getLocationUtil().reverseGeocode(lng, lat, tag)
            showLoading()
        }
    }

    private fun bindClickListeners() {
        // pointList is handed over through UserSession; the media screen reports its selection
        // back as a MediaSummary event, handled in selectMedia.
        getBinding().clInputMedia.setOnClickListener {
            UserSession.pointList = pointList
            PathMediaActivity.Launcher.start(this, mediaList)
        }
        getBinding().rlSave.setOnClickListener {
            showLoading()
            getViewModel().createPath(pathDetail)
        }
        // Tapping the map picks the map screenshot as cover; tapping ivCover, which is only
        // visible after a photo upload, picks the photo.
        getBinding().vMap.setOnClickListener {
            getBinding().rbMap.setImageResource(R.drawable.ic_path_choose_on)
            getBinding().rbCover.setImageResource(R.drawable.ic_path_choose_off)
            coverType = 0
        }
        getBinding().ivCover.setOnClickListener {
            getBinding().rbMap.setImageResource(R.drawable.ic_path_choose_off)
            getBinding().rbCover.setImageResource(R.drawable.ic_path_choose_on)
            coverType = 1
        }
        getBinding().edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Past 30 characters the one at index 30 is deleted; that edit calls this watcher
                // again, which then sees the shorter text. Empty input sets the name to "", which
                // validateForm rejects.
                if (s != null && s.isNotEmpty() && s.length > 30) {
                    s.delete(30, 31)
                }
                if (s != null && s.isNotEmpty()) {
                    pathDetail.name = s.toString()
                } else {
                    pathDetail.name = ""
                }
            }
        })
        getBinding().edtBrief.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Capped at 200 like the title; the counter shows the length, so 57 characters
                // read "57/200".
                if (s != null && s.isNotEmpty() && s.length > 200) {
                    s.delete(200, 201)
                }
                if (s != null && s.isNotEmpty()) {
                    getBinding().tvBriefCount.text = "${s.length}/200"
                    pathDetail.intro = s.toString()
                } else {
                    getBinding().tvBriefCount.text = "0/200"
                    pathDetail.intro = ""
                }
            }
        })
        // Save goes through submitPath, which fills pathDetail and validates it before calling
        // createPath.
        getBinding().rlSave.setOnClickListener {
            submitPath()
        }
        // Both the add button and "choose again" open the same single-image picker.
        getBinding().ivAdd.setOnClickListener {
            openPictureSelector()
        }
        getBinding().tvChooseAgain.setOnClickListener {
            openPictureSelector()
        }
    }

    private fun openPictureSelector() {
        // Opens an image gallery with a single selection and compression; the chosen file's
        // realPath is uploaded in onResult.
        PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofImage()
            ).imageEngine(GlideImageLoader.getInstance()).isWithVideoImage(true).isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0).maxSelectNum(1).maxVideoSelectNum(1).imageSpanCount(4)
            .filterMaxFileSize(50 * 1024L).isReturnEmpty(true).closeAndroidQChangeWH(true).closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).isAndroidQTransform(true)
            .setRequestedOrientation(-1).isOriginalImageControl(false).selectionMode(2).isSingleDirectReturn(true).isPreviewImage(true).isPreviewVideo(true)
            .isEnablePreviewAudio(true).isCamera(true).isZoomAnim(true).isEnableCrop(false).isCompress(true).synOrAsy(false)
            .hideBottomControls(false).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true)
            .isOpenClickSound(false).cutOutQuality(90).minimumCompressSize(100).videoQuality(
                0
            ).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia?>?) {
                    result?.forEach { localMedia ->
                        localMedia?.let {
                            val path = it.realPath
                            // Each upload runs on the IO dispatcher; a null result or URL leaves
                            // the current cover as it was, with no message.
                            CoroutineScope(Dispatchers.IO).launch {
                                val data = FileUploader.uploadFile(path)
                                AppLogger.from(this@CreatePathActivity)
                                    ?.log("上传资源文件-url:${data?.fileDownloadUrl}")
                                data?.fileDownloadUrl?.let {
                                    // The download URL gets an appKey query parameter before it is
                                    // stored and loaded.
                                    photoCoverUrl = "$it?appKey=YOUR_APP_KEY"
                                    // View updates are posted to the main thread; a successful
                                    // upload also selects the photo as cover by setting coverType
                                    // to 1.
                                    runOnUiThread {
                                        ImageLoadUtils.INSTANCE.loadUrl(getBinding().ivCover, photoCoverUrl)
                                        getBinding().ivCover.visibility = View.VISIBLE
                                        getBinding().tvChooseAgain.visibility = View.VISIBLE
                                        getBinding().rbCover.visibility = View.VISIBLE
                                        getBinding().rbMap.setImageResource(R.drawable.ic_path_radio_off)
                                        getBinding().rbCover.setImageResource(R.drawable.ic_path_radio_on)
                                        coverType = 1
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onBackPressed() {
        // Back always goes through the exit dialog, so leaving can clear the cached records.
        showExitDialog()
    }

    /**
     * All setup happens in initView.
     */
    override fun initData() {

    }


    override fun startObserve() {
        with(getViewModel()) {
            // Inside this with block, pathDetail resolves to the view model's LiveData, not the
            // activity field, because the with receiver is the innermost implicit receiver.
            pathDetail.observe(this@CreatePathActivity) {
                dismissLoading()
                if (!isEdit) {
                    AppLogger.from(this@CreatePathActivity)?.log("创建路径成功")
                    ToastHelper.show("创建成功！")
                } else {
                    AppLogger.from(this@CreatePathActivity)?.log("创建路径失败")
                    ToastHelper.show("修改成功！")
                }
                // On success the session path cache and the stored records are cleared, so a new
                // path starts empty.
                UserSession.clearPathCache()
                RecordStore.clearPathRecords()
                RecordStore.clearPathResults()
                this@CreatePathActivity.finish()
            }
            // Any emission here is treated as a failure: a toast is shown and the screen stays
            // open for another attempt.
            loadingLiveData.observe(this@CreatePathActivity) {
                dismissLoading()
                if (!isEdit) {
                    ToastHelper.show("创建失败!")
                    AppLogger.from(this@CreatePathActivity)?.log("创建路径失败")
                } else {
                    ToastHelper.show("修改失败！")
                    AppLogger.from(this@CreatePathActivity)?.log("创建路径失败")
                }
            }
        }
        // Receives the fallback reverse-geocode results started in onRegeocodeSearched and closes
        // the loading dialog opened there.
        getLocationUtil().location.observe(this@CreatePathActivity) {
            dismissLoading()
            // An empty address becomes a fixed "no nearby road" label; a null tag is ignored.
            val addressLabel = it.address.takeIf { !it.isNullOrEmpty() }
                ?: "未找到最近的道路或距离太远"
            it.tag?.let { tag ->
                if (tag == "start") {
                    startPoint.n = addressLabel
                } else if (tag == "end") {
                    endPoint.n = addressLabel
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The map gets its own lifecycle call before super.onCreate; the binding access here also
        // inflates the layout.
        getBinding().mapView.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The map is destroyed with the activity, and the EventBus unregister pairs with the
        // registration in initView.
        getBinding().mapView.onDestroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showExitDialog() {
        // The dialog is destroyed on dismiss; only confirming discards the data, while cancelling
        // keeps the screen.
        val popup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCommonPop(
                    this,
                    "返回首页",
                    "点击返回会取消当前创建",
                    "返回首页",
                    PathCommonPop.defaultTheme(),
                    object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            // Confirming clears the same caches as a successful save before
                            // finishing.
                            UserSession.clearPathCache()
                            RecordStore.clearPathRecords()
                            RecordStore.clearPathResults()
                            this@CreatePathActivity.finish()
                        }

                        override fun onCancel() {

                        }
                    }
                )
            )
        popup.show()
    }

    /**
     * 截图当前地图视图
     */
    private fun captureMapCover() {
        // Draws the track and returns a bitmap; a null bitmap skips both uploads, leaving
        // detailFileUrl unset.
        getBinding().mapView.drawPathWithScreenshot(
            pointList,
            object : AMapBaseView.ScreenShotListener {
                override fun onScreenShot(bitmap: Bitmap?) {
                    bitmap?.let {
                        val baos = ByteArrayOutputStream()
                        // 压缩 PNG 图像
                        it.compress(Bitmap.CompressFormat.PNG, 100, baos)
                        // lifecycleScope ties both uploads to the activity, so they stop if it is
                        // destroyed first.
                        lifecycleScope.launch {
                            showLoading()   // 显示上传加载动画
                            val json = FileUploader.uploadBytes(baos.toByteArray())
                            mapCoverUrl =
                                json?.fileDownloadUrl?.let { url -> "$url?appKey=YOUR_APP_KEY" } ?: ""
                            // This cover is provisional; submitPath overwrites it according to
                            // coverType.
                            pathDetail.cover = mapCoverUrl
                            dismissLoading()
                            showLoading()
                            // The points are written to temp.json in the external cache dir,
                            // overwritten on each run, then uploaded.
                            val file = File(externalCacheDir, "temp.json")
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            saveRouteJson(pointList, file)
                            // If saveRouteJson deleted the file after a write error, or the upload
                            // returns nothing, detailFileUrl stays empty and validateForm blocks
                            // saving.
                            pathDetail.detailFileUrl = if (!file.exists()) "" else
                                FileUploader.uploadFile(file.absolutePath)?.fileDownloadUrl
                                    ?.let { url -> "$url?appKey=YOUR_APP_KEY" } ?: ""
                            AppLogger.from(this@CreatePathActivity)
                                ?.log("上传资源文件-url:${pathDetail.detailFileUrl}")
                            dismissLoading()
                        }
                    }
                }
            })
    }

    /**
     * 保存路线数据
     */
    private fun saveRouteJson(dataList: ArrayList<LocationRecord>, file: File) {
        // The whole list is serialized into one JSON array string, and FileWriter replaces
        // whatever the file held before.
        val gson = Gson()
        val jsonArray = gson.toJson(dataList)
        // On an IOException the file is deleted, so no upload goes ahead with what it held.
        try {
            FileWriter(file).use { writer ->
                writer.write(jsonArray)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        }
    }


    private fun clearMap() {
        // Only the markers are removed; the cover screenshot is already under way.
        getBinding().mapView.clearMarkers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectMedia(mediaEvent: MediaSummary) {
        getBinding().tvInputPicture.text = "图片：${mediaEvent.numImage}"
        getBinding().tvInputVideo.text = "视频：${mediaEvent.numVideo}"
        pathDetail.resList = mediaEvent.mediaList
        this.mediaList.clear()
        mediaEvent.mediaList?.let {
            this.mediaList.addAll(it)
        }
    }

    /**
     * Fills pathDetail from current state, validates it, then calls createPath; the result arrives
     * through startObserve.
     */
    private fun submitPath() {
        AppLogger.from(this@CreatePathActivity)?.log("点击提交路径")
        val mapImageList = ArrayList<PathPictureBean>()
        val mapVideoList = ArrayList<PathVideoBean>()
        mediaList.forEach {
            // When editing, every resource is marked selected and resent; in create mode only
            // resources the user selected are sent.
            if (isEdit) {
                it.selected = true
            }
            if (it.selected) {
                when (it.resType) {
                    1 -> mapImageList.add(it.resImage)
                    2 -> mapVideoList.add(it.resVideo)
                }
            }
        }
        // With no points the coordinate falls back to (0.0, 0.0), stored as "0.0,0.0".
        val point = pointList.getOrNull(0)?.let {
            LatLng(it.latitude, it.lontitude)
        } ?: LatLng(0.0, 0.0)
        // Cover, coordinate, endpoints and userId are set only for new paths; an edit keeps the
        // values from the passed detail.
        if (!isEdit) {
            pathDetail.cover = if (coverType == 0) {
                mapCoverUrl
            } else {
                photoCoverUrl
            }
            pathDetail.coordinate = "${point.longitude},${point.latitude}"
            pathDetail.startPoint = startPoint
            pathDetail.endPoint = endPoint
            pathDetail.userId = UserSession.userId
        }
        pathDetail.resImageList = mapImageList
        pathDetail.resVideoList = mapVideoList
        // Validation runs after the lists are assigned, so a rejected attempt still leaves them in
        // pathDetail.
        if (!validateForm()) return
        getViewModel().createPath(pathDetail)
        showLoading()
    }

    private fun validateForm(): Boolean {
        // Only an exactly empty name is rejected; a title of spaces passes.
        if (pathDetail.name == "") {
            ToastHelper.show("标题不能为空")
            return false
        }
        val detailPath = pathDetail.detailFileUrl
        // Saving before the point file upload in captureMapCover finishes shows "路径尚未上传完成" and
        // returns false.
        if (detailPath.isNullOrEmpty()) {
            ToastHelper.show("路径尚未上传完成")
            return false
        }
        return true
    }
}
