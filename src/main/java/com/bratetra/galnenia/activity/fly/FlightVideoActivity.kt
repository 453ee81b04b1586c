/*
 * Replays a recorded flight on a 3D earth view, moving an airplane model through stored attitude
 * frames at 30 frames per second and updating speed, altitude and distance readouts. initView
 * reads the FlightRecord extra, sets up the earth, listeners and gauges, then loadRecord fills
 * records from RecordStore or from a downloaded zip and starts a Timer. Each timer tick runs on a
 * background thread, reads the frame at frameIndex under the activity's lock and posts
 * updateFrameUi to the UI thread. Nearby POIs are fetched through FlightViewModel and shown as
 * tappable markers; tapping one pauses playback and opens a detail view that can resume it.
 */
package com.bratetra.galnenia.activity.fly

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.DownloadListener
import api.ModelDownloader
import app.bean.AttitudeRecord
import app.cache.RecordStore
import app.flight.bean.AirplaneConfig
import app.flight.bean.FlightRecord
import app.geo.SceneViewUtil
import app.util.ImmersionManager
import app.util.ToastHelper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.arcgisearth.arcgis.widget.EarthView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.adapter.fly.FlightAltAdapter
import com.bratetra.galnenia.adapter.fly.FlightSpeedAdapter
import com.bratetra.galnenia.bean.fly.FlightAroundPoiBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityFlightVideoBinding
import com.bratetra.galnenia.fragment.main.ArcgisEarthFragment
import com.bratetra.galnenia.network.viewmodel.FlightViewModel
import com.bratetra.galnenia.view.FlightTextImagePoiView
import com.bratetra.galnenia.view.FlightVideoPoiView
import geo.model.GeoPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import prefs.PreferenceStore
import statusbar.StatusBarHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask
import java.util.zip.ZipInputStream
import kotlin.math.roundToInt

class FlightVideoActivity :
    BaseVbActivity<ActivityFlightVideoBinding>() {

    companion object {
        /**
         * Passes the record as a Serializable extra, which initView reads back with
         * getSerializableExtra; NEW_TASK lets a non-activity context start this screen.
         */
        fun start(context: Context, recordInfo: FlightRecord) {
            val starter = Intent(context, FlightVideoActivity::class.java)
            starter.putExtra("recordInfo", recordInfo)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    /**
     * Null until initView reads the intent; every later step reads it through safe calls, so a
     * missing extra leaves the screen without markers or playback.
     */
    private var recordInfo: FlightRecord? = null
    /**
     * Set only after records are loaded, so onPlayClick refuses to toggle playback while a
     * download is still running.
     */
    private var initialized: Boolean = false
    private var airplane: AirplaneConfig?= null
    private var playing = false
    /**
     * Holds the playing state from before a POI view was opened, so closing that view can restore
     * it.
     */
    private var resumePlaying = false

    private var playTimer: Timer?= null
    /**
     * Index of the next frame to show; the timer thread, the seek bar and onPlayClick all change
     * it while holding the activity's monitor.
     */
    private var frameIndex = 0

    /**
     * Destination point used by updateFrameUi for the remaining-distance readout; initView must
     * assign it before loadRecord starts the timer, or the lateinit read fails.
     */
    private lateinit var endPoint : Point

    private var aroundPoi: FlightAroundPoiBean? =null
    /**
     * Record distance at which nearby POIs were last requested; updateFrameUi compares against it
     * to decide when to query again.
     */
    private var lastDistance: Double = 0.0
    private lateinit var earthView : EarthView

    private val viewModel by viewModels<FlightViewModel>()

    /**
     * Attitude frames in playback order; the code treats 30 entries as one second of flight.
     */
    private val records: ArrayList<AttitudeRecord> = arrayListOf()

    // ===========================================
    //  初始化方法
    // ===========================================
    private fun addAirportMarkers() {
        // Both airports are rendered the same way: the marker layout is drawn to a bitmap and
        // placed at the coordinate "x,y", where a missing or non-numeric part becomes 0.0.
        recordInfo?.fromAirport?.let { airport->
            val view = layoutInflater
                .inflate(R.layout.layout_marker_airport, null)
            view.findViewById<TextView>(R.id.tv_name).text =
                airport.name
            val bitmap = ImageUtils.view2Bitmap(view)
            val split = airport.coordinate?.split(",")
            val x = split?.getOrNull(0)?.toDoubleOrNull() ?: 0.0
            val y = split?.getOrNull(1)?.toDoubleOrNull() ?: 0.0
            earthView.addImageMarker(
                BitmapDrawable(bitmap),
                Point(x,y), ArcgisEarthFragment.PoiDisplayType.POI_AIRPORT.type
            )
        }

        recordInfo?.toAirport?.let { airport->
            val view = layoutInflater
                .inflate(R.layout.layout_marker_airport, null)
            view.findViewById<TextView>(R.id.tv_name).text =
                airport.name
            val bitmap = ImageUtils.view2Bitmap(view)
            val split = airport.coordinate?.split(",")
            val x = split?.getOrNull(0)?.toDoubleOrNull() ?: 0.0
            val y = split?.getOrNull(1)?.toDoubleOrNull() ?: 0.0
            earthView.addImageMarker(
                BitmapDrawable(bitmap),
                Point(x,y), ArcgisEarthFragment.PoiDisplayType.POI_AIRPORT.type
            )
        }
    }

    /**
     * Local frames come first; the download path runs only when RecordStore has nothing for this
     * id, with id null falling back to 0.
     */
    private fun loadRecord(record: FlightRecord) {
        val list = mutableListOf<AttitudeRecord>()
        val local = RecordStore.getFlightRecordsById(record.id?:0L)
        local?.let { list.addAll(it) }
        if (list.isEmpty()){
            val playUrl = record.playLogUrl
            if (playUrl==null){
                ToastHelper.show("录像文件已损坏！无法播放")
                // No local frames and no URL leaves the screen uninitialized, so the play button
                // keeps showing its wait message.
                return
            }
            ToastHelper.show("未找到本地录像文件，开始下载云端数据")
            val mModelDownloader = ModelDownloader(this)
            mModelDownloader.download(playUrl,object : DownloadListener {
                override fun onSuccess(file: File) {
                    // The zip is unpacked and parsed inside lifecycleScope, so the work stops if
                    // the activity is destroyed before it runs.
                    lifecycleScope.launch {
                        //解压
                        val text = file.readTextFromZip()
                        // Malformed JSON is caught and treated like empty input, so both end in
                        // the corrupted-data toast below.
                        val fromJson = try {
                            Gson().fromJson(
                                text,
                                Array<AttitudeRecord>::class.java
                            )
                        } catch (e: JsonParseException) {
                            null
                        }
                        fromJson?.run {
                            // Storing each downloaded frame lets the next replay of the same
                            // record take the local branch.
                            fromJson.forEach {
                                RecordStore.insertFlightRecord(it)
                            }
                            records.addAll(fromJson)
                            // Duration is frames divided by 30 with integer division, e.g. 5400
                            // frames give 180 seconds, shown as 00:03:00.
                            binding.tvTotalTime.text = formatTime(records.size/30)
                            binding.seekbar.max = records.size
                            //绘制模型
                            frameIndex = 0
                            initialized = true
                            playing = true
                            binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
                            val firstRecord = records.getOrNull(0)
                            // The model and the first POI query need both a local model file and a
                            // size ratio; without either, playback still runs but no airplane is
                            // drawn.
                            airplane?.let { airplane ->
                                val modelLocal = airplane.modelLocalFile
                                val sizeRatio = airplane.sizeRatio
                                if (modelLocal !=null && sizeRatio !=null) {
                                    val ratio = sizeRatio.toDouble()
                                    "${modelLocal.absolutePath}-$ratio"
                                    viewModel.loadAroundPoi(Point(
                                        firstRecord?.coorLng?:0.0, firstRecord?.coorLat?:0.0,
                                        SpatialReferences.getWgs84()
                                    ))
                                    earthView.addModelMarker(modelLocal.absolutePath, Point(
                                        firstRecord?.coorLng?:0.0, firstRecord?.coorLat?:0.0,
                                        SpatialReferences.getWgs84()
                                    ), ratio)
                                    earthView.setHeading(firstRecord?.heading?.toFloat() ?: 0f)
                                }
                            }
                            startPlayTimer()
                        }?:let {
                            ToastHelper.show("数据已损坏！")
                        }
                    }
                }

                override fun onStart() {

                }

                override fun onComplete() {

                }

                override fun onCanceled() {
                    ToastHelper.show("日志下载失败！")
                }

                override fun onError(code: Int) {
                    ToastHelper.show("日志下载失败！")
                }

                override fun onProgress(progress: Long) {

                }
            })
        }else{
            // Same start-up sequence as the download path: totals, seek bar range, rewind, mark
            // initialized, then place the model and start the timer.
            records.addAll(list)
            binding.tvTotalTime.text = formatTime(records.size/30)
            binding.seekbar.max = records.size
            //绘制模型
            frameIndex = 0
            //开始播放
            ToastHelper.show("录像初始化完成")
            initialized = true
            playing = true
            binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
            val firstRecord = records.getOrNull(0)
            airplane?.let { airplane ->
                val modelLocal = airplane.modelLocalFile
                val sizeRatio = airplane.sizeRatio
                if (modelLocal !=null && sizeRatio !=null) {
                    val ratio = sizeRatio.toDouble()
                    "${modelLocal.absolutePath}-$ratio"
                    viewModel.loadAroundPoi(Point(
                        firstRecord?.coorLng?:0.0, firstRecord?.coorLat?:0.0,
                        SpatialReferences.getWgs84()
                    ))
                    earthView.addModelMarker(modelLocal.absolutePath, Point(
                        firstRecord?.coorLng?:0.0, firstRecord?.coorLat?:0.0,
                        SpatialReferences.getWgs84()
                    ), ratio)
                    earthView.setHeading(firstRecord?.heading?.toFloat() ?: 0f)
                }
            }
            startPlayTimer()
        }
    }
    /**
     * Empties the POI detail host and hides its frame; it does not touch the playing flag, callers
     * restore that themselves.
     */
    private fun clearPoiContainer() {
        binding.flContainer.removeAllViews()
        binding.clContainer.visibility = View.GONE
    }

    private fun bindListeners() = binding.apply {
        ivPlay.setOnClickListener(this@FlightVideoActivity::onPlayClick)
        ivBack.setOnClickListener(this@FlightVideoActivity::onBackClick)

        seekbar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The label follows frameIndex rather than the new progress, so during a drag it
                // shows the frame about to be replayed.
                binding.tvCurrentTime.text = formatTime(frameIndex/30)
                if (fromUser){
                    // Only user drags move playback; progress set by the timer is ignored here,
                    // which keeps the two writers from looping on each other.
                    synchronized(this@FlightVideoActivity) { frameIndex = progress }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    /**
     * airplane must be set here, before loadRecord runs, because loadRecord reads it to place the
     * model.
     */
    private fun setupEarth() {
        airplane = recordInfo?.airplane
        earthView.apply {
            addElevationSource()
            showBoundaryLayers()
            addAirportMarkers()
            addMarkerTapListener(object :SceneViewUtil.OnMarkerTapListener{
                override fun onMarkerTap(geoPoint: GeoPoint?, graphic: Graphic) {
                    // Marker attributes carry the type and id as strings; absent values become
                    // empty strings, which openPoi then fails to match.
                    graphic.attributes?.let { attributes ->
                        val typeValue = attributes["type"] as? String
                        val poiIdValue = attributes["id"] as? String
                        openPoi(typeValue?:"",poiIdValue?:"")
                    }
                }

            })
        }
    }

    /**
     * Both gauges start with ten unlit cells; updateFrameUi later replaces these lists on every
     * frame.
     */
    private fun setupSpeedAdapters() {
        val speedList = mutableListOf<Boolean>()
        for (i in 0..9) speedList.add(false)
        binding.rvSpeed.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val speedAdapter = FlightSpeedAdapter()
        binding.rvSpeed.adapter = speedAdapter
        speedAdapter.setList(speedList)
        binding.rvAlt.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val altAdapter = FlightAltAdapter()
        binding.rvAlt.adapter = altAdapter
        altAdapter.setList(speedList)
        val predictList = mutableListOf<String>()
        for (i in 0..19) predictList.add("")
    }

    /**
     * Creates the timer at most once; a second call while it exists does nothing, and onDestroy is
     * the only place that clears it.
     */
    private fun startPlayTimer() {
        if (playTimer==null){
            playTimer = Timer()
            playTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // The lock keeps the bounds check, the read and the increment of frameIndex
                    // atomic against seek bar drags and the rewind in onPlayClick.
                    synchronized(this@FlightVideoActivity) {
                        if (playing && frameIndex < records.size) {
                            val item = records.getOrNull(frameIndex)
                            val speed = item?.speed ?: 0.0
                            val alt = item?.z ?: 0.0
                            val maxSpeed = recordInfo?.airplane?.maxSpeed ?: 0.0
                            val maxHeight = recordInfo?.airplane?.maxHeight ?: 0.0
                            binding.seekbar.setProgress(frameIndex)
                            runOnUiThread {
                                // Values are read on the timer thread but the views and the earth
                                // marker are changed only on the UI thread.
                                updateFrameUi(item, speed, alt, maxSpeed, maxHeight)
                            }
                            frameIndex += 1
                        } else if (frameIndex >= records.size) {
                            runOnUiThread { stopPlayback() }
                        }
                    }
                }
            }, 0L, 1000L / 30)
        }
    }

    private fun updateFrameUi(
        item: AttitudeRecord?,
        speed: Double,
        alt: Double,
        maxSpeed: Double,
        maxHeight: Double
    ) {
        // The threshold comes from preferences as a string and falls back to 50 when absent or not
        // a number.
        val predictDistance =
            (PreferenceStore.get("Flight_Poi_ApiGet_Distance") as? String)?.toFloatOrNull()
                ?: 50f
        // With the default of 50, POIs are requested again once the frame's distance exceeds the
        // last request point by more than 50000.
        if ((item?.distance ?: 0.0) - lastDistance > predictDistance * 1000) {
            lastDistance = item?.distance ?: 0.0
            viewModel.loadAroundPoi(
                Point(item?.coorLng ?: 0.0, item?.coorLat ?: 0.0)
            )
        }
        binding.tvSpeed.text = String.format("%.1f", speed)
        binding.tvAlt.text = alt.roundToInt().toString()
        val speedList = mutableListOf<Boolean>()
        val altList = mutableListOf<Boolean>()
        for (i in 0..9) {
            speedList.add(false)
            altList.add(false)
        }
        // the gauges have 10 cells, values above the maximum fill all of them
        val speedIndex = (speed / maxSpeed * 10).toInt().coerceAtMost(10)
        val altIndex = (alt / maxHeight * 10).toInt().coerceAtMost(10)
        for (i in 1..speedIndex) speedList[i - 1] = true
        // Altitude lights cells from the end of the list, e.g. altIndex 3 lights cells 9, 8 and 7,
        // so the gauge fills from the other side.
        for (i in 1..altIndex) altList[10 - i] = true
        (binding.rvSpeed.adapter as? FlightSpeedAdapter)?.setList(speedList)
        (binding.rvAlt.adapter as? FlightAltAdapter)?.setList(altList)

        val fromLatLng =
            LatLng(endPoint.y, endPoint.x)
        val toLatLng = LatLng(
            item?.coorLat ?: 0.0,
            item?.coorLng ?: 0.0
        )
        val distance =
            AMapUtils.calculateLineDistance(fromLatLng, toLatLng)
        binding.tvDistance.text = String.format("%.02f", distance / 1000)

        // Moves the airplane model to the frame's position and attitude; frames missing any value
        // use 0.0 for it.
        earthView.updateMarker(
            item?.coorLng ?: 0.0,
            item?.coorLat ?: 0.0,
            item?.z ?: 0.0,
            item?.heading ?: 0.0,
            item?.pitch ?: 0.0,
            item?.roll ?: 0.0
        )
    }

    /**
     * Markers are added one by one as each cover image finishes loading, so their order on the map
     * follows load completion, and a marker whose image fails to load is never added.
     */
    private fun showAroundPois() {
        earthView.refreshMarkers()
        aroundPoi?.poiMarks?.let { markers->
            for (bean in markers) {
                val view = layoutInflater
                    .inflate(R.layout.layout_marker_airport, null)
                view.findViewById<TextView>(R.id.tv_name).text =
                    bean.title
                Glide.with(this)
                    .asBitmap()
                    .load(bean.thumbsCover)
                    .into(object :CustomTarget<Bitmap>(){
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            view.findViewById<ImageView>(R.id.iv_airport).setImageBitmap(resource)
                            // The stem under the marker is sized from the POI's height in dp, so
                            // its drawn length follows that value.
                            view.findViewById<ImageView>(R.id.iv_line).layoutParams.height = SizeUtils.dp2px(bean.height)
                            val bitmap = ImageUtils.view2Bitmap(view)
                            val split = bean.coordinate?.split(",")
                            // Only a coordinate with exactly two comma-separated parts produces a
                            // marker; other shapes are skipped.
                            if(split?.size==2){
                                val lng = split[0].toDouble()
                                val lat = split[1].toDouble()
                                val type  = when(bean.bizType){
                                    1-> ArcgisEarthFragment.PoiDisplayType.POI_IMAGE_TEXT
                                    2-> ArcgisEarthFragment.PoiDisplayType.POI_VIDEO
                                    else-> ArcgisEarthFragment.PoiDisplayType.POI_COMMON
                                }
                                // type.name is passed as the marker type, which is why openPoi
                                // compares against the enum names "POI_IMAGE_TEXT" and
                                // "POI_VIDEO".
                                earthView.addIconMarker(
                                    BitmapDrawable(bitmap),
                                    Point(lng,lat), type.name,
                                    bean.height, bean.showFlightLevel, bean.poiId?:""
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) { }
                    })
            }
        }
    }

    /**
     * Playback is paused before the lookup so the replay does not move on while the detail view is
     * open; every exit path either restores resumePlaying or leaves playback paused.
     */
    private fun openPoi(type: String, id: String) {
        clearPoiContainer()
        resumePlaying = playing
        playing = false
        binding.ivPlay.setImageResource(R.drawable.ic_music_play)
        var poi: PoiBean?=null
        // Searches the POIs of the latest query; if several share the id, the last one wins.
        aroundPoi?.poiMarks?.forEach {
            if (it.poiId == id) poi = it
        }
        poi?:let{
            ToastHelper.show("加载失败，请稍后再试！")
            playing = resumePlaying
            if (resumePlaying) binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
            return
        }
        // Types other than the two handled below show an empty container, with playback left
        // paused.
        binding.clContainer.visibility=View.VISIBLE
        when (type) {
            "POI_IMAGE_TEXT" -> {//图文
                val textImagePoiView = FlightTextImagePoiView(this)
                binding.flContainer.addView(textImagePoiView)
                textImagePoiView.setPoi(poi!!)
                textImagePoiView.setOnTextImageListener(object :FlightTextImagePoiView.TextImageListener{
                    // Leaving for the detail only clears the container; playback stays paused
                    // until the user presses play.
                    override fun onDetail() {
                        clearPoiContainer()
                    }

                    override fun onClose() {
                        clearPoiContainer()
                        playing = resumePlaying
                        if (resumePlaying) {
                            binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
                        } else {
                            binding.ivPlay.setImageResource(R.drawable.ic_music_play)
                        }
                    }
                })
            }

            "POI_VIDEO" -> {//视频
                val textImagePoiView = FlightVideoPoiView(this)
                binding.flContainer.addView(textImagePoiView)
                textImagePoiView.setPoi(poi!!)
                textImagePoiView.setOnVideoListener(object :FlightVideoPoiView.VideoListener{
                    override fun onVideoTap() {
                        clearPoiContainer()
                    }

                    override fun onClose() {
                        clearPoiContainer()
                        playing = resumePlaying
                        if (resumePlaying) {
                            binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
                        } else {
                            binding.ivPlay.setImageResource(R.drawable.ic_music_play)
                        }
                    }
                })
            }
        }
    }

    private fun stopPlayback() {
        playing = false
        binding.ivPlay.setImageResource(R.drawable.ic_music_play)
    }
    /**
     * Splits whole seconds into hours, minutes and seconds, e.g. 3725 becomes 01:02:05.
     */
    private fun formatTime(totalSeconds: Int): String {
        val h = totalSeconds / 3600
        val m = totalSeconds % 3600 / 60
        val s = totalSeconds % 60
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    // reads the first entry of the archive if it is a .txt file
    private fun File.readTextFromZip(): String {
        val zipInputStream = ZipInputStream(FileInputStream(this.path))
        val zipEntry = zipInputStream.nextEntry
        var result = ""
        if (zipEntry != null && !zipEntry.isDirectory && zipEntry.name.endsWith(".txt")) {
            val reader = BufferedReader(InputStreamReader(zipInputStream))
            var line = reader.readLine()
            while (line != null) {
                result += line
                line = reader.readLine()
            }
            reader.close()
        }
        zipInputStream.close()
        return result
    }

    private fun onPlayClick(view: View){
        if (initialized) {
            if (playing) {
                binding.ivPlay.setImageResource(R.drawable.ic_music_play)
            } else {
                // Resuming after the end rewinds to the first frame; otherwise playback continues
                // from where it paused.
                synchronized(this) { if (frameIndex >= records.size) frameIndex = 0 }
                binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
            }
            playing = !playing
        } else {
            ToastHelper.show("请等待初始化完成！")
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    // ===========================================
    //  基类抽象方法实现
    // ===========================================

    override fun getResources(): Resources {
        // Density is recalculated on every resource lookup, treating the screen as landscape when
        // it is wider than tall.
        val width = AutoSizeConfig.getInstance().screenWidth
        val height = AutoSizeConfig.getInstance().screenHeight
        AutoSizeCompat.autoConvertDensity(super.getResources(), 812f, width>height)
        return super.getResources()
    }

    override fun observeViewModel() {
        // Each new POI result replaces the stored one and redraws the markers.
        viewModel.aroundPoi.observe(this){ applyAroundPoi(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.flEarth.removeAllViews()
        // The earth view is supplied by ImmersionManager and re-attached here after the container
        // is emptied.
        earthView = ImmersionManager.getInstance(this).obtainEarthView()
        binding.flEarth.addView(earthView)
        ImmersionBar.with(this,false).apply {
            StatusBarHelper.setup(this@FlightVideoActivity)
            init()
        }.init()
        recordInfo = intent.getSerializableExtra("recordInfo") as? FlightRecord
        // toPlaceType 1 means an airport destination; any other value reads the simple place's
        // coordinate instead.
        val arrived = if (recordInfo?.toPlaceType==1){
            recordInfo?.toAirport?.coordinate
        }else{
            recordInfo?.toSimplePlace?.c
        }
        val split = arrived?.split(",")
        endPoint = Point(split?.getOrNull(0)?.toDoubleOrNull()?:0.0, split?.getOrNull(1)?.toDoubleOrNull()?:0.0)
        // Order matters: endPoint and airplane must be set before loadRecord, which can start the
        // timer immediately when frames are local.
        setupEarth()
        bindListeners()
        setupSpeedAdapters()
        recordInfo?.let { loadRecord(it) }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // Cancelling the timer stops background ticks from posting updates to views after the
        // activity is destroyed.
        playTimer?.cancel()
        playTimer = null
        super.onDestroy()
    }

    private fun applyAroundPoi(data: FlightAroundPoiBean?){
        aroundPoi = data
        showAroundPois()
    }

}
