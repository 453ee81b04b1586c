/*
 * Lets the user pick points on an EarthView and measure distance, area or altitude from them. Each
 * point comes from addPoint or from the add button, which uses the camera location. Each change
 * runs redrawOverlays to redraw markers and lines, then updateAddressList to reverse-geocode every
 * point into the list; that method ends by calling updateInfoPanel, which computes and shows the
 * value. The points list is the shared state, and setMeasureType and the clear confirmation empty
 * it through resetMeasure. setEarthView must be called before points arrive, and setLifecycleScope
 * before distance or area values can show. Finish starts a route on the EarthView, and its
 * callback captures the globe plus this panel as an image that can be saved.
 */
package com.bratetra.galnenia.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.GeoView
import com.bratetra.arcgisearth.arcgis.widget.EarthView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.common.MapPointAdapter
import com.bratetra.galnenia.databinding.ViewMeasureToolsBinding
import com.bratetra.galnenia.pop.CommonWarningPop
import com.bratetra.galnenia.pop.MapMeasurePop

import app.map.gesture.ScaleListener
import app.map.gesture.TargetListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.location.LocationHelper
import permission.PermissionCallback
import permission.Permissions
import com.lxj.xpopup.XPopup
import app.util.ImageFileUtil

import kotlin.math.max

@SuppressLint("SetTextI18n")
class MapMeasureTools @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * setMeasureType and measureType are compared against these values; any other value leaves the
     * labels as they are and matches no branch in updateInfoPanel, so no value is shown.
     */
    companion object {
        const val MODE_DISTANCE = 0
        const val MODE_AREA = 1
        const val MODE_ALTITUDE = 2
    }

    private lateinit var binding: ViewMeasureToolsBinding
    /**
     * Holds points in the order they were picked; the last entry is where the label is pinned and
     * the one undo removes. Only copies of it are handed to IO work.
     */
    private val points = ArrayList<Point>()
    private var earthView: EarthView? = null
    private var aMapService: LocationHelper? = null
    private var listener: MapToolsListener? = null
    private var pointAdapter: MapPointAdapter? = null
    private var lifecycleScope: LifecycleCoroutineScope? = null
    private var title: String = ""

    /**
     * Starts at MODE_DISTANCE's value, but the type and title labels stay unset until
     * setMeasureType is called.
     */
    private var measureType: Int = 0

    /**
     * A mode change wipes all points and overlays before relabelling, so old points are never
     * measured in the new mode. Reapplying the current mode is also how the clear confirmation
     * empties the measurement.
     */
    fun setMeasureType(type: Int) {
        measureType = type
        resetMeasure()
        when (measureType) {
            MODE_DISTANCE -> {
                binding.tvType.text = "距离"
                binding.tvType.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.ic_distance_icon), null, null, null
                )
                binding.tvTitle.text = context.getString(R.string.str_measure_distance)
            }

            MODE_AREA -> {
                binding.tvType.text = "面积"
                binding.tvType.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.ic_measure_area_icon), null, null, null
                )
                binding.tvTitle.text = context.getString(R.string.str_measure_area)
            }

            MODE_ALTITUDE -> {
                binding.tvType.text = "海拔"
                binding.tvType.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.ic_measure_altitude_icon), null, null, null
                )
                binding.tvTitle.text = context.getString(R.string.str_measure_altitude)
            }
        }
    }

    init {
        initView()
    }

    private fun initView() {
        // The layout is inflated with attach set to true, so the returned view is this panel
        // itself and the binding binds to it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_measure_tools, this, true)
        binding = ViewMeasureToolsBinding.bind(view)
        binding.ivClearPoint.isEnabled = false
        binding.tvFinish.isEnabled = false
        setupAdapter()
        // 设置按钮点击事件
        bindClickListeners()
    }

    /**
     * Called with true just before a capture and with false right after, hiding the buttons,
     * compass and title along with the map markers and dashed lines.
     */
    private fun setScreenShotMode(screenShot: Boolean) {
        val flag = if (screenShot) GONE else VISIBLE
        binding.clTitle.visibility = flag
        binding.compass.visibility = flag
        binding.ivLocation.visibility = flag
        binding.tvCancel.visibility = flag
        binding.tvAdd.visibility = flag
        binding.tvFinish.visibility = flag
        earthView?.setMarkerVisible(!screenShot)
        earthView?.setDashLineVisible(!screenShot)
    }

    /**
     * 设置适配器
     */
    private fun setupAdapter() {
        pointAdapter = MapPointAdapter()
        binding.rvPoint.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvPoint.adapter = pointAdapter
        binding.clPointInfo.visibility = GONE
        // The list starts with a single placeholder row, and the info panel stays hidden until the
        // first point is added.
        pointAdapter?.setNewInstance(mutableListOf("无数据"))
    }


    /**
     * 合并两个Bitmap，将第二个Bitmap绘制在合并后Bitmap的底部，并水平居中
     *
     * @param firstBitmap  第一个Bitmap
     * @param secondBitmap 第二个Bitmap
     * @return 合并后的Bitmap
     */
    fun mergeBitmaps(
        firstBitmap: Bitmap, secondBitmap: Bitmap
    ): Bitmap {
        // 获取两个Bitmap的宽度和高度
        val width1 = firstBitmap.width
        val height1 = firstBitmap.height
        val width2 = secondBitmap.width
        val height2 = secondBitmap.height

        // 计算合并后Bitmap的宽度和高度
        val mergedWidth = max(width1, width2)
        val mergedHeight = max(height1, height2)

        // 创建合并后的Bitmap
        val mergedBitmap = Bitmap.createBitmap(mergedWidth, mergedHeight, Bitmap.Config.ARGB_8888)

        // 创建Canvas对象
        val canvas = Canvas(mergedBitmap)

        // 将第一个Bitmap绘制到Canvas上
        canvas.drawBitmap(firstBitmap, 0f, 0f, null)

        // 计算第二个Bitmap的水平居中位置
        val centerX = (mergedWidth - width2) / 2

        // 将第二个Bitmap绘制到Canvas上，位置在底部，并水平居中
        canvas.drawBitmap(secondBitmap, centerX.toFloat(), (mergedHeight - height2).toFloat(), null)

        return mergedBitmap
    }

    /**
     * points is emptied before updateAddressList runs, so that method takes its empty branch and
     * restores the placeholder, disables clear and finish, and hides the panel.
     */
    private fun resetMeasure() {
        clearOverlays()
        updateAddressList()
    }

    /**
     * Clears the map overlays and the points but leaves the list view alone; callers that need the
     * panel reset as well go through resetMeasure.
     */
    fun clearOverlays() {
        earthView?.let {
            it.clearMarkers()
            it.clearDrawings()
        }
        points.clear()
    }

    /**
     * 保存图片权限
     */
    private fun saveImageWithPermission(save: () -> String) {
        // From Android 10 (Q) on, save runs at once without asking for the write permission; on
        // older versions the permission is requested first. An empty path returned by save counts
        // as failure.
        if (Permissions.isGranted(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            val path = save.invoke()
            if (path.isNotEmpty()) {
                showSaveToast(resources.getString(R.string.str_save_image_success))
            } else {
                showSaveToast(resources.getString(R.string.str_save_image_fail))
            }
        } else {
            Permissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : PermissionCallback {
                    // A denial reports failure without calling save, and a partial grant in
                    // onGranted does the same.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        showSaveToast(resources.getString(R.string.str_save_image_fail))
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            val path = save.invoke()
                            if (path.isNotEmpty()) {
                                showSaveToast(resources.getString(R.string.str_save_image_success))
                            } else {
                                showSaveToast(resources.getString(R.string.str_save_image_fail))
                            }
                        } else {
                            showSaveToast(resources.getString(R.string.str_save_image_fail))
                        }
                    }
                })
        }
    }

    /**
     * The message is set on tv_title in a custom layout, which is shown centered for a short
     * duration.
     */
    private fun showSaveToast(msg: String) {
        val inflater = LayoutInflater.from(context)
        val inflate = inflater.inflate(R.layout.view_save_toast, null, false)
        val tvTitle = inflate?.findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = msg
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = inflate
        toast.show()
    }

    /**
     * Scales the image to 280dp wide while keeping its aspect ratio, then places it at the bottom
     * of a canvas of that width that is 440dp tall.
     */
    private fun scaleBitmap(originalBitmap: Bitmap): Bitmap {
        // 计算缩放比例，将宽度缩放到280dp
        val width = 280f
        val scaleRatio = DpOrPxUtils.dip2px(context, width).toFloat() / originalBitmap.width

        // 创建一个矩阵对象，用于对位图进行缩放操作
        val matrix = Matrix().apply {
            postScale(scaleRatio, scaleRatio)
        }

        // 对位图进行缩放
        val scaledBitmap = Bitmap.createBitmap(
            originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true
        )


        val newBitmap = Bitmap.createBitmap(
            scaledBitmap.width,
            DpOrPxUtils.dip2px(context, 440f),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)

        // 然后，将缩放后的图像绘制到新图像的底部
        canvas.drawBitmap(
            scaledBitmap,
            0f,
            (DpOrPxUtils.dip2px(context, 440f) - scaledBitmap.height).toFloat(),
            null
        )

        return newBitmap
    }

    /**
     * The panel is drawn into a bitmap right away, while the scene export finishes later in the
     * done listener. That listener merges the two images, scales the result and opens the preview.
     * setScreenShotMode(false) runs right after the export is requested, not after it completes.
     */
    private fun captureScreenshot() {
        setScreenShotMode(true)
        val viewBitmap = this.getViewBitmap(binding.root)
        val future = earthView?.sceneView?.exportImageAsync()
        future?.addDoneListener {
            val loadingPop = XPopup.Builder(context).asLoading("正在截取屏幕")
            loadingPop.show()
            // get is called inside the done listener, so it does not block; a failed export makes
            // get throw here.
            val earthBitmap = future.get()!!
            val bitmap = mergeBitmaps(earthBitmap, viewBitmap)
            val newBitmap = scaleBitmap(bitmap)
            loadingPop.dismiss()
            showScreenshotPop(newBitmap)
        }
        setScreenShotMode(false)
    }

    fun setAMapService(aMapService: LocationHelper) {
        this@MapMeasureTools.aMapService = aMapService
    }

    fun setEarthView(earthView: EarthView) {
        this@MapMeasureTools.earthView = earthView
        // The scene view is cast to GeoView so the compass can follow it; a null sceneView fails
        // the cast.
        binding.compass.bindTo(this@MapMeasureTools.earthView?.sceneView as GeoView)
    }

    fun setLifecycleScope(lifecycleScope: LifecycleCoroutineScope) {
        this@MapMeasureTools.lifecycleScope = lifecycleScope
    }

    fun setMapToolsListener(listener: MapToolsListener) {
        this@MapMeasureTools.listener = listener
    }

    /**
     * 接口
     */
    interface MapToolsListener {
        fun onLocationRequested()
        fun onCancelRequested()
        fun onFinishRequested()
    }


    private fun showClearConfirm() {
        context.let {
            XPopup.Builder(it).isDestroyOnDismiss(true).dismissOnBackPressed(true)
                .asCustom(
                    CommonWarningPop(
                        it,
                        context.getString(R.string.str_clear_confirm),
                        context.getString(R.string.str_clear_now),
                        object : CommonWarningPop.CommonWarningListener {
                            // Confirming reapplies the current mode, which clears all points and
                            // overlays and resets the labels; cancelling changes nothing.
                            override fun onConfirm() {
                                setMeasureType(measureType)
                            }

                            override fun onCancel() {
                            }
                        })
                ).show()
        }
    }


    private fun showScreenshotPop(bitmap: Bitmap) {
        // The ratio passed to the popup is the bitmap's width and height in pixels, such as
        // "840:1320". Saving writes that same bitmap, and the path it returns decides which toast
        // is shown.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .hasShadowBg(false)
            .asCustom(
                MapMeasurePop(context, bitmap, "${bitmap.width}:${bitmap.height}", object : MapMeasurePop.MeasureListener {
                    override fun onSave() {
                        saveImageWithPermission {
                            ImageFileUtil.INSTANCE.saveBitmapAsJpeg(bitmap)
                        }
                    }

                    override fun onClose() {
                    }
                })
            ).show()
    }

    /**
     * 更新信息
     */
    private fun updateInfoPanel() {
        // Reached only from updateAddressList once at least one point exists, so the clear button
        // is enabled and the panel is shown unconditionally here.
        binding.ivClearPoint.isEnabled = true
        binding.clPointInfo.visibility = VISIBLE
        binding.tvPointCount.text = "选点地址（共" + points.size + "点位）"
        when (measureType) {
            MODE_ALTITUDE -> {
                // Altitude mode converts the screen centre to a map location and shows the number
                // the listener returns with two decimals and an m suffix; the stored points are
                // not used.
                earthView!!.screenToLocation(
                    android.graphics.Point(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 2),
                    object : ScaleListener {
                        override fun onZoomChanged(scaleNum: Double) {
                            binding.tvDistance.text = "%.2f".format(scaleNum) + "m"
                        }
                    })
                // Finish needs at least one point for altitude, two for distance and three for
                // area.
                binding.tvFinish.isEnabled = points.size >= 1
            }

            MODE_DISTANCE -> {
                // The length is computed on IO and the text is set on Main. drawMarkerLabel must
                // run after the text is set because the label copies tvDistance. The points are
                // copied here on Main, so adding or undoing a point cannot change them on IO.
                val measured = ArrayList(points)
                lifecycleScope?.launch(Dispatchers.IO) {
                    earthView!!.computeLength(measured).let { it ->
                        withContext(Dispatchers.Main) {
                            // Values under 1000 stay in meters and larger ones switch to
                            // kilometers, e.g. 850.456 shows "850.46m" and 12345.6 shows
                            // "12.35km".
                            if (it < 1000) {
                                binding.tvDistance.text = "%.2f".format(it) + "m"
                            } else {
                                binding.tvDistance.text = "%.2f".format(it / 1000.0) + "km"
                            }
                            drawMarkerLabel()
                        }
                    }
                } ?: let {
                    // When no lifecycle scope was set, launch is skipped, so the text reads as
                    // unknown and no label is drawn.
                    binding.tvDistance.text = "距离未知"
                }
                binding.tvFinish.isEnabled = points.size >= 2
            }

            MODE_AREA -> {
                val measured = ArrayList(points)
                lifecycleScope?.launch(Dispatchers.IO) {
                    earthView!!.computeArea(measured).let { it ->
                        withContext(Dispatchers.Main) {
                            // Follows the same IO-then-Main flow as distance, switching to km² at
                            // 1,000,000 square meters; for example, 2500000 shows "2.50km²".
                            if (it < 1000000) {
                                binding.tvDistance.text = "%.2f".format(it) + "㎡"
                            } else {
                                binding.tvDistance.text = "%.2f".format(it / 1000000.0) + "km²"
                            }
                            drawMarkerLabel()
                        }
                    }
                } ?: let {
                    binding.tvDistance.text = "面积未知"
                }
                binding.tvFinish.isEnabled = points.size >= 3
            }
        }
    }

    /**
     * 重绘
     */
    private fun redrawOverlays() {
        // Markers and drawings are both cleared here.
        earthView?.clearMarkers()
        earthView?.clearDrawings()
        // Each point gets a marker; a single point gets nothing more.
        for (point in points) {
            earthView?.addPoint(point)
        }
        // Two points are joined by a line in every mode. From three points on, area mode uses
        // addPolyline while the other modes keep drawing the line.
        if (points.size == 2) {
            earthView?.drawLine(
                points, Color.parseColor("#FF006EE0"), 2.0f
            )
        } else if (points.size > 2) {
            when (measureType) {
                MODE_DISTANCE -> earthView?.drawLine(
                    points, Color.parseColor("#FF006EE0"), 2.0f
                )

                MODE_AREA -> earthView?.addPolyline(points)
                MODE_ALTITUDE -> earthView?.drawLine(
                    points, Color.parseColor("#FF006EE0"), 2.0f
                )
            }
        }
        // Once any point exists, the title switches to the continue-clicking prompt and keeps it
        // until setMeasureType relabels.
        if (points.size > 0) {
            binding.tvTitle.text = context.getString(R.string.str_continue_click_map)
        }
    }

    /**
     * 更新地址
     */
    private fun updateAddressList() {
        // With no points, the list shows the placeholder, clear and finish are disabled, the panel
        // and markers are hidden, and no value is computed.
        if (points.size == 0) {
            pointAdapter?.setList(mutableListOf("无数据"))
            binding.ivClearPoint.isEnabled = false
            binding.tvFinish.isEnabled = false
            binding.clPointInfo.visibility = GONE
            earthView?.setMarkerVisible(false)
            return
        }
        earthView?.setMarkerVisible(true)
        val addresses = ArrayList<String>()
        var index = 0
        for (point in points) {
            // Geocodes with y as latitude and x as longitude, on the calling thread, for every
            // point each time the list changes, so the cost grows with the point count.
            val address = aMapService?.geocodeAddresses(
                point.y, point.x
            )
            if (address != null && address.isNotEmpty() && !address[0].getAddressLine(0)
                    .isNullOrEmpty()
            ) {
                var addressString = StringBuilder("")
                var i = 0
                // Joins the first result's address lines from index 0 up to the first null or
                // empty one, with no separator; lines "A", "B", then empty give "AB".
                while (true) {
                    if (!address[0].getAddressLine(i).isNullOrEmpty()) {
                        addressString.append(address[0].getAddressLine(i))
                        i++
                    } else break;
                }
                // Rows are numbered from 1 in point order; without a location helper or a usable
                // result, the row gets the unknown-location text instead.
                addresses.add("点${index + 1}: $addressString")
            } else {
                addresses.add("点${index + 1}: 未知位置")
            }
            index++
        }
        pointAdapter?.setList(addresses)
        // The value is computed only after the list is filled.
        updateInfoPanel()
    }

    /**
     * 截取view
     */
    private fun getViewBitmap(addViewContent: View): Bitmap {
        addViewContent.isDrawingCacheEnabled = true
        addViewContent.buildDrawingCache(true)
        // The bitmap is 42dp shorter than the view, and drawing starts at the top, so the bottom
        // 42dp of the panel is left out of the capture.
        val bitmap = Bitmap.createBitmap(
            addViewContent.width,
            addViewContent.height - DpOrPxUtils.dip2px(context, 42f),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        addViewContent.draw(canvas)
        addViewContent.isDrawingCacheEnabled = false
        addViewContent.destroyDrawingCache()
        return bitmap
    }


    @SuppressLint("UseCompatLoadingForDrawables", "DefaultLocale")
    private fun drawMarkerLabel() {
        if (points.size == 0) {
            return
        }
        if (points.size == 1 && measureType == MODE_ALTITUDE) {
            return
        }
        val diyMaker = View.inflate(context, R.layout.view_measure_maker, null)
        if (points.size == 1) {
            diyMaker.findViewById<TextView>(R.id.tv_content).text = "起点"
        } else {
            diyMaker.findViewById<TextView>(R.id.tv_content).text = binding.tvDistance.text
        }
        val bitmap = ImageUtils.view2Bitmap(diyMaker)
        earthView?.addBitmap(
            BitmapDrawable(bitmap), points[points.size - 1]
        )
    }

    /**
     * 添加点
     */
    fun addPoint(point: Point) {
        // Overlays are redrawn first, then the list is rebuilt, which in turn triggers the
        // measurement.
        points.add(point)
        redrawOverlays()
        updateAddressList()
    }

    /**
     * 撤回点
     */
    fun undoLastPoint() {
        // With no points, undo does nothing; removing the only point brings the panel back to its
        // empty state through updateAddressList.
        if (points.isEmpty()) return
        points.removeLast()
        redrawOverlays()
        updateAddressList()
    }

    private fun bindClickListeners() {
        // Back and cancel behave the same: they reset the measurement, then notify the host.
        binding.ivBack.setOnClickListener { view ->
            resetMeasure()
            listener?.onCancelRequested()
        }
        binding.tvCancel.setOnClickListener { view ->
            resetMeasure()
            listener?.onCancelRequested()
        }
        binding.tvAdd.setOnClickListener { view ->
            earthView?.sceneView?.currentViewpointCamera?.location?.let {
                if (measureType == MODE_ALTITUDE) {
                    points.clear()
                }
                points.add(it)
                redrawOverlays()
                updateAddressList()
            }
        }
        binding.ivClearPoint.setOnClickListener { view ->
            showClearConfirm()
        }
        binding.ivLocation.setOnClickListener { view ->
            listener?.onLocationRequested()
        }
        binding.tvFinish.setOnClickListener { view ->
            earthView?.startRoute(points, object : TargetListener {
                override fun onTargetChanged(bool: Boolean, point: Point) {
                    captureScreenshot()
                }
            })
        }
    }
}
