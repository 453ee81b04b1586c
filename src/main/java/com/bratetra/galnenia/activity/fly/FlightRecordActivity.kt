/*
 * Shows a paged list of flight records and lets the user re-sort, delete, share a boarding-pass
 * card for, or replay each record, while caching on the device the aircraft models and replay logs
 * that replay needs. Records arrive from FlightRecordViewModel through LiveData observers that
 * feed the adapter and its load-more module. refreshRecords and loadMoreRecords both pass the
 * current sortType, so the chosen order carries through paging and through the reload after a
 * delete. Replay goes ahead only when the model file exists locally and its name is listed in
 * UserSession.downloadedModels, which the list observer grows as model downloads finish. When no
 * attitude records are stored locally for a record, its play log is downloaded, unzipped and
 * parsed by PlayLogDownloadCallback, stored in RecordStore and then played.
 */
package com.bratetra.galnenia.activity.fly

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.bratetra.flightsimulator.ui.adapter.FlightRecordAdapter
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.databinding.ActivityFlightRecordBinding
import com.bratetra.galnenia.network.viewmodel.FlightRecordViewModel
import com.bratetra.galnenia.pop.BoardingPassPop
import com.bratetra.galnenia.pop.CommonSharePop
import com.bratetra.galnenia.pop.CommonWarningPop
import com.bratetra.galnenia.pop.FlightRecordFilterPop
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import api.DownloadListener
import api.ModelDownloader
import app.bean.AttitudeRecord
import app.cache.RecordStore
import app.common.UserSession
import app.flight.bean.FlightRecord
import statusbar.StatusBarHelper
import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.XPopup

class FlightRecordActivity : BaseVbActivity<ActivityFlightRecordBinding>() {
    private val viewModel: FlightRecordViewModel by viewModels()
    private lateinit var recordAdapter: FlightRecordAdapter
    private var loadingPopup: LoadingPopupView? = null
    private var deleteWarningPop: CommonWarningPop? = null
    private var boardingPassPop: BoardingPassPop? = null
    private var sharePop: CommonSharePop? = null
    /**
     * Bitmap the current share popup was built for, compared by reference in showShareDialog to
     * decide whether that popup can be reused.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Sort type passed to every loadRecords call; the filter popup sets it to 1 to 4, and the
     * default 2 is the type whose label reads as reverse time order.
     */
    private var sortType = 2
    private var pendingText: String? = null
    /**
     * Mirrors whether the filter popup is open; the ivShaixuan click flips it and the popup's
     * onDismiss resets it, so after an outside tap closes the popup the next click opens it again.
     */
    private var filterOpen = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FlightRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * refreshRecords uses recordAdapter, which only initRecycler assigns, so this needs initViews
     * to have run first.
     */
    override fun initData() {
        refreshRecords()
    }

    /**
     * Posts the dismissal through lifecycleScope on the main dispatcher, so download callbacks can
     * call it whatever thread they run on; the launch is cancelled with the lifecycle, and a popup
     * that is not showing is left alone.
     */
    fun dismissLoadingLater() {
        lifecycleScope.launch(Dispatchers.Main) {
            loadingPopup?.takeIf { it.isShow() }?.dismiss()
        }

    }


    override fun observeViewModel() {
        // Each emission replaces the whole adapter data through setList, turns load-more back on
        // after refreshRecords or loadMoreRecords turned it off, and marks the pending page as
        // done.
        viewModel.listLiveData.observe(this) { list ->
            recordAdapter.loadMoreModule.isEnableLoadMore = true
            recordAdapter.setList(list)
            recordAdapter.loadMoreModule.loadMoreComplete()

            // 加载缓存飞行记录涉及的所有飞机模型
            list.forEach { item ->
                item.airplane?.modelUrl?.let { modelUrl ->
                    ModelDownloader(this@FlightRecordActivity).download(modelUrl, object : DownloadListener {
                        override fun onStart() {}

                        override fun onProgress(progress: Long) {}

                        // Copies the stored list and appends the file name with no duplicate
                        // check; the replay branch only calls contains on this list, so a repeated
                        // name does not change its outcome.
                        override fun onSuccess(fileLocal: File) {
                            val fileName = fileLocal.name
                            val serial_list: List<String>? = UserSession.downloadedModels

                            var newSerialList = ArrayList<String>()
                            serial_list?.let { oldSerialList ->
                                newSerialList.addAll(oldSerialList)
                            }
                            newSerialList.add(fileName)

                            UserSession.downloadedModels = newSerialList

                        }

                        override fun onComplete() {}

                        override fun onError(e: Int) {
                            ToastHelper.show("模型缓存失败！")
                        }

                        override fun onCanceled() {
                            ToastHelper.show("模型缓存失败！")
                        }

                    })
                }
            }

            // After a delete, the spinner from confirmDelete closes here, once deleteResult has
            // triggered refreshRecords and the new list has arrived.
            dismissLoadingLater()
        }
        // Any value on loadingLiveData is handled as a failed load: load-more is disabled and put
        // in its fail state, and the spinner is closed.
        viewModel.loadingLiveData.observe(this) {
            dismissLoadingLater()
            recordAdapter.loadMoreModule.isEnableLoadMore = false
            recordAdapter.loadMoreModule.loadMoreFail()
            ToastUtils.showShort("加载失败")
        }
        // Only true ends paging; loadMoreEnd(false) keeps the end-of-list view visible instead of
        // hiding it.
        viewModel.emptyLiveData.observe(this) {
            if (it) {
                recordAdapter.loadMoreModule.isEnableLoadMore = false
                recordAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        viewModel.deleteResult.observe(this) {
            refreshRecords()
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            StatusBarHelper.setup(this@FlightRecordActivity)
            init()
            init()
        }
        initRecycler()
        initFilterPop()
        afterInit()
    }

    fun afterInit() {}
    /**
     * Adapts density on every resource lookup so layouts scale to an 812 dp design size; the last
     * argument bases it on width when the screen is wider than tall and on height otherwise, so
     * the 812 dp always spans the longer side.
     */
    override fun getResources(): Resources? {
        AutoSizeCompat.autoConvertDensity(
            super.getResources(),
            812f,
            AutoSizeConfig.getInstance().screenWidth > AutoSizeConfig.getInstance().screenHeight
        )
        return super.getResources()
    }

    /**
     * Builds the filter popup once, anchored to ivShaixuan, and wires the back and filter buttons;
     * the click listener captures that popup instance, so every toggle reuses it.
     */
    fun initFilterPop() {
        val filterPop = XPopup.Builder(this)
            .isClickThrough(true)
            .dismissOnTouchOutside(true)
            .atView(binding.ivShaixuan)
            .hasShadowBg(false)
            .customAnimator(EmptyAnimator(null, 0))
            .navigationBarColor(Color.BLACK)
            .asCustom(FlightRecordFilterPop(
                this,
                object : FlightRecordFilterPop.FilterListener {
                    // sortType is stored first so later load-more pages keep the order; each of
                    // the four known types then sets its label and reloads from the first page,
                    // and any other value only updates sortType.
                    override fun onFilterSelected(type: Int) {
                        sortType = type
                        when (type) {
                            1 -> {
                                binding.tvFilter.setText("时间顺序")
                                viewModel.loadRecords(true, 1)
                            }

                            2 -> {
                                binding.tvFilter.setText("时间倒序")
                                viewModel.loadRecords(true, 2)
                            }

                            3 -> {
                                binding.tvFilter.setText("时长顺序")
                                viewModel.loadRecords(true, 3)
                            }

                            4 -> {
                                binding.tvFilter.setText("时长倒序")
                                viewModel.loadRecords(true, 4)
                            }
                        }
                    }

                    override fun onDismiss() {
                        binding.ivShaixuan.setImageResource(R.mipmap.record_shaixuan_off)
                        filterOpen = false
                    }

                }))
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivShaixuan.setOnClickListener {
            filterOpen = !filterOpen
            if (filterOpen) {
                binding.ivShaixuan.setImageResource(R.mipmap.record_shaixuan_on)
                filterPop.show()
            } else {
                binding.ivShaixuan.setImageResource(R.mipmap.record_shaixuan_off)
                filterPop.dismiss()
            }
        }
    }

    /**
     * Sets up the list, its empty view, and click handling for three per-item buttons: replay,
     * boarding-pass card and delete.
     */
    fun initRecycler() {
        recordAdapter = FlightRecordAdapter()
        binding.recyclerView.adapter = recordAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val emptyView = layoutInflater.inflate(R.layout.rv_flight_record_empty_view, null)
        recordAdapter.setEmptyView(emptyView)
        recordAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_card, R.id.iv_replay)
        recordAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: FlightRecord = adapter.data[position] as FlightRecord
            when (view.id) {
                R.id.iv_replay -> {
                    // Null when the record has no airplane or modelUrl, or when the downloader's
                    // local file for that URL does not exist yet.
                    var serial_file: File? =
                        item.airplane?.modelUrl?.let { ModelDownloader(this@FlightRecordActivity).localFile(it).takeIf { file -> file.exists() } }
                    val serial_list: List<String>? = UserSession.downloadedModels

                    // A missing file or a null session list means the model is not ready: the user
                    // is told to try later, a download is started, and replay stops here.
                    if (serial_file == null || serial_list == null) {
                        ToastHelper.show("模型下载未完成，请稍后再试！")

                        item.airplane?.modelUrl?.let { modelUrl ->
                            ModelDownloader(this@FlightRecordActivity).download(
                                modelUrl,
                                object : DownloadListener {
                                    override fun onStart() {
                                        ToastHelper.show("开始下载缺失模型")
                                    }

                                    override fun onProgress(progress: Long) {

                                    }

                                    override fun onSuccess(file: File) {
                                        ToastHelper.show("下载完成！")
                                    }

                                    override fun onComplete() {

                                    }

                                    override fun onError(e: Int) {
                                        ToastHelper.show("下载失败！")
                                    }

                                    override fun onCanceled() {
                                        ToastHelper.show("下载失败！")
                                    }

                                })
                        }

                        return@setOnItemChildClickListener
                    }
                    // A file on disk whose name the list observer's onSuccess has not recorded is
                    // treated as incomplete, and the same download-and-return path runs.
                    if (!serial_list.contains(serial_file.name)) {
                        ToastHelper.show("模型下载未完成，请稍后再试！")
                        item.airplane?.modelUrl?.let { modelUrl ->
                            ModelDownloader(this@FlightRecordActivity).download(
                                modelUrl,
                                object : DownloadListener {
                                    override fun onStart() {
                                        ToastHelper.show("开始下载缺失模型")
                                    }

                                    override fun onProgress(progress: Long) {

                                    }

                                    override fun onSuccess(file: File) {
                                        ToastHelper.show("下载完成！")
                                    }

                                    override fun onComplete() {

                                    }

                                    override fun onError(e: Int) {
                                        ToastHelper.show("下载失败！")
                                    }

                                    override fun onCanceled() {
                                        ToastHelper.show("下载失败！")
                                    }

                                })
                        }


                        return@setOnItemChildClickListener
                    }
                    // Hands the checked model file to the record that FlightVideoActivity receives
                    // below.
                    item.airplane?.modelLocalFile = serial_file

                    val records: MutableList<AttitudeRecord> = mutableListOf()
                    // A null id looks up id 0.
                    val localRecords =
                        RecordStore.getFlightRecordsById(item.id ?: 0)
                    localRecords?.let { records.addAll(it) }
                    // Without local attitude data the replay needs the cloud play log, so a record
                    // with no playLogUrl cannot be replayed at all.
                    if (records.isEmpty()) {
                        if (item.playLogUrl == null) {
                            ToastHelper.show("录像文件已损坏！无法播放")
                            return@setOnItemChildClickListener
                        }
                        ToastHelper.show("未找到本地录像文件，开始下载云端数据")
                        // PlayLogDownloadCallback closes this spinner on success, on parse
                        // failure, on error and on cancel.
                        showLoading()
                        item.playLogUrl?.let {
                            ModelDownloader(this@FlightRecordActivity).download(
                                it,
                                PlayLogDownloadCallback(this@FlightRecordActivity, item)
                            )
                        }

                    } else {
                        FlightVideoActivity.start(this@FlightRecordActivity, item)
                    }

                }

                R.id.iv_card -> {
                    showBoardingPass(item)
                }

                R.id.iv_delete -> {
                    confirmDelete(item)
                }
            }
        }

        // isEnableLoadMoreIfNotFullPage false keeps a first page shorter than the screen from
        // triggering load-more by itself.
        recordAdapter.loadMoreModule.isAutoLoadMore = true
        recordAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreRecords()
        }
    }


    /**
     * Load-more stays off until the list observer turns it back on, so scrolling cannot request
     * another page while one is pending; false asks the view model for the next page rather than
     * the first.
     */
    fun loadMoreRecords() {
        recordAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.loadRecords(false, sortType)
    }

    /**
     * Duration is split into hh:mm:ss by integer arithmetic, e.g. 3725 gives 01:02:05, and 100
     * hours or more prints three hour digits. Distance is divided by 1000 and truncated, so 12500
     * shows as 12km.
     */
    fun showBoardingPass(record: FlightRecord) {
        val duration = record.duration?.toInt() ?: 0
        val hours = duration / 3600
        val minutes = (duration % 3600) / 60
        val seconds = duration % 60
        val formattedDuration = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        // The popup's share callback hands the rendered bitmap to showShareDialog; the current
        // time in milliseconds is passed as one of the card's values.
        boardingPassPop =
            XPopup.Builder(this)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .asCustom(BoardingPassPop(this, object : BoardingPassPop.BoardingPassListener {
                    override fun onShare(bitmap: Bitmap) {
                        showShareDialog(bitmap)
                    }

                    override fun onSave() {
                    }

                    override fun onClose() {
                    }
                }, ((record.distance?.toInt() ?: 0) / 1000).toString() + "km",
                    formattedDuration,
                    "A",
                    "${System.currentTimeMillis()}",
                    record.airplane?.name ?: "未知机型",
                    true,
                    record.id?.toString()
                )) as BoardingPassPop

        boardingPassPop?.show()
    }


    /**
     * Confirming shows the spinner and deletes by id, with a null id becoming 0; the result comes
     * back through deleteResult, which reloads the list.
     */
    fun confirmDelete(record: FlightRecord) {
        deleteWarningPop =
            XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(CommonWarningPop(this,
                    "您确定要删除本条飞行记录吗？",
                    "删除",
                    object : CommonWarningPop.CommonWarningListener {
                        override fun onConfirm() {
                            showLoading()
                            viewModel.deleteRecord(record.id ?: 0)
                        }

                        override fun onCancel() {}

                    })) as CommonWarningPop
        deleteWarningPop?.show()
    }


    /**
     * Turns load-more off before requesting the first page so no page request overlaps the reload;
     * the list observer turns it back on.
     */
    fun refreshRecords() {
        recordAdapter.loadMoreModule.isEnableLoadMore = false
        viewModel.loadRecords(true, sortType)
    }


    /**
     * One loading popup is built lazily and reused; touch and Back cannot close it, so only
     * dismissLoadingLater does, and repeated calls while it is showing do nothing.
     */
    fun showLoading() {
        if (loadingPopup == null) {
            loadingPopup =
                XPopup.Builder(this)
                    .isLightNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(false)
                    .dismissOnBackPressed(false)
                    .asLoading(
                        ""
                    )
        }
        if (loadingPopup?.isShow() == false) {
            loadingPopup?.show()
        }
    }


    /**
     * Because the check uses reference identity, any different Bitmap object gets a new popup,
     * even one with the same pixels.
     */
    fun showShareDialog(bitmap: Bitmap) {
        // show() shows an existing share popup for the same bitmap; a new one is built otherwise
        if (sharePop == null || bitmap !== shareBitmap || sharePop?.show() == null) {
            shareBitmap = bitmap
            sharePop =
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .isViewMode(true)
                    .asCustom(CommonSharePop(
                        this,
                        bitmap,
                        null,
                        null,
                        null,
                        null,
                        object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA?) {
                            }

                            override fun onResult(platform: SHARE_MEDIA?) {
                                ToastHelper.show(getString(R.string.str_share_success))
                            }

                            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                ToastHelper.show(getString(R.string.str_share_fail))
                            }

                            override fun onCancel(platform: SHARE_MEDIA?) {
                                ToastHelper.show(getString(R.string.str_share_cancel))
                            }
                        })) as CommonSharePop
            sharePop?.show()
        }
    }

    /**
     * Reads only the first entry of the archive, and only when it is a file whose name ends in
     * .txt; otherwise nothing is read and the initial result comes back unchanged. Lines are
     * joined with no separator, so the lines "[{" and "}]" become "[{}]", which keeps a JSON body
     * intact but drops line breaks.
     */
    fun readTextFromZip(zipFile: File): String {
        var resultText = ""

        ZipInputStream(FileInputStream(zipFile.path)).use { zipInputStream ->
            var entry: ZipEntry? = zipInputStream.nextEntry
            if (entry != null && !entry.isDirectory && entry.name.endsWith(".txt")) {
                val reader = BufferedReader(InputStreamReader(zipInputStream))
                var line: String? = reader.readLine()
                while (line != null) {
                    resultText += line
                    line = reader.readLine()
                }
                reader.close()
            }
        }

        return resultText
    }

    /**
     * Download listener for a record's play log; it holds the activity and the record so it can
     * finish the replay that the item click started.
     */
    class PlayLogDownloadCallback(
        private val activity: FlightRecordActivity,
        private val item: FlightRecord
    ) : DownloadListener {
        override fun onStart() {
        }

        override fun onProgress(progress: Long) {

        }

        override fun onSuccess(file: File) {

            // lifecycleScope runs the block on the main thread and drops it if the activity is
            // destroyed before it starts.
            activity.lifecycleScope.launch {
                val fileName: String = activity.readTextFromZip(file).toString()
                val jsonString = fileName
                val gson = Gson()
                val airplaneRecord: Array<AttitudeRecord>? =
                    runCatching { gson.fromJson(jsonString, Array<AttitudeRecord>::class.java) }.getOrNull()
                if (airplaneRecord == null) {
                    activity.dismissLoadingLater()
                    ToastHelper.show("数据已损坏！")
                    return@launch
                }

                // Every parsed sample is stored before playback starts.
                for (airplaneRecord in airplaneRecord) {
                    RecordStore.insertFlightRecord(airplaneRecord)
                }

                activity.dismissLoadingLater()
                FlightVideoActivity.start(activity, item)
            }
        }

        override fun onComplete() {
        }

        /**
         * Error and cancel both close the spinner opened before the download and report the
         * failure.
         */
        override fun onError(e: Int) {
            activity.dismissLoadingLater()
            ToastHelper.show("日志下载失败！")
        }

        override fun onCanceled() {
            activity.dismissLoadingLater()
            ToastHelper.show("日志下载失败！")
        }
    }

}
