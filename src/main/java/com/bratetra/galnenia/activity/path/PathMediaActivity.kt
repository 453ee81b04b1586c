/*
 * Shows a recorded route on a map together with the photo and video resources passed in the launch
 * intent, and lets the user pick which of them to import. The resources are split by resType into
 * an image list and a video list. Both lists feed one horizontal adapter, and the tabs switch
 * between them through the mode field. Each resource also gets a hidden map marker whose attached
 * object is that resource. Tapping an item flips its selected flag, shows or hides its marker and
 * copies the adapter data back into the list for the current mode. The import button posts a
 * MediaSummary through EventBus with both lists and their selected counts, then closes the screen.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.LocationRecord
import app.bean.PathResource
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathMediaAdapter
import com.bratetra.galnenia.databinding.ActivityPathMediaBinding
import app.common.UserSession
import app.media.event.MediaSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import util.applyStatusBarStyle

class PathMediaActivity : BaseVMActivity() {
    companion object Launcher {
        /**
         * The list goes in as a Serializable extra under "resList", the key initView reads back;
         * an empty list gives an empty map and empty lists.
         */
        fun start(context: Context, resList: ArrayList<PathResource>) {
            context.startActivity(Intent(context, PathMediaActivity::class.java).apply {
                putExtra("resList", resList)
            })
        }
    }
    /**
     * The first access inflates the layout with setContentView, so whichever code touches binding
     * first sets the content view; onCreate does this before super.onCreate, so the map view
     * exists for its own onCreate call.
     */
    private val binding: ActivityPathMediaBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathMediaBinding>(this, R.layout.activity_path_media).apply {
            lifecycleOwner = this@PathMediaActivity
        }
    }
    lateinit var adapter: PathMediaAdapter
    /**
     * 0 while the image tab is shown and 1 for the video tab; fillModeList uses it to decide which
     * list receives the adapter's data.
     */
    private var mode = 0
    private val cachedPaths = arrayListOf<LocationRecord>()
    private val intentResList = arrayListOf<PathResource>()
    val imageItems = arrayListOf<PathResource>()
    val videoItems = arrayListOf<PathResource>()
    /**
     * Holds one entry per resource that had a valid coordinate and marker icon; item clicks match
     * markers to items through each marker's attached object.
     */
    val markers = arrayListOf<Marker>()
    override fun initView() {
        // All steps run in order on the main thread inside the coroutine, so the loading indicator
        // stays up until the map, tabs, list and button are set. setupMap needs cachedPaths and
        // intentResList filled first, since the route and markers are built from them.
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            cachedPaths.addAll(UserSession.pointList ?: emptyList())
            // A missing extra, or one of another type, yields an empty list rather than a failure.
            intentResList.addAll(intent.getSerializableExtra("resList") as? ArrayList<PathResource> ?: arrayListOf())
            binding.titleBar.root.setBackgroundColor(0)
            binding.titleBar.tvTitle.text = "图片与视频"
            binding.titleBar.llLeft.setOnClickListener { finish() }
            setupImmersionBar()
            binding.mapView.setToolMarginBottom(200)
            binding.mapView.setCodeMarginBottom(200)
            setupMap()
            initTab()
            setupRecyclerView()
            bindImportButton()
            dismissLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            applyStatusBarStyle(this@PathMediaActivity)
            titleBar(binding.clTitleBar)
            init()
        }.init()
    }

    private fun setupMap() {
        showPathsOnMap()
        addMarkers()
    }

    private fun setupRecyclerView() {
        // Only resType 1 (image) and 2 (video) are kept; any other type is left out of both lists,
        // though it still receives an index in addMarkers.
        intentResList.forEach {
            when (it.resType) {
                1 -> {
                    imageItems.add(it)
                }

                2 -> {
                    videoItems.add(it)
                }
            }
        }
        adapter = PathMediaAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The image list shows first, matching the initial mode of 0.
        adapter.setList(imageItems)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? PathResource
            if (item != null) {
                // Markers start hidden, so selecting an item shows its marker and deselecting
                // hides it again; the match uses PathResource equality against each marker's
                // attached object.
                item.selected = !item.selected
                markers.forEach {
                    val resource = it.getObject() as? PathResource
                    if (resource != null && resource == item) {
                        it.isVisible = item.selected
                    }
                }
            }
            adapter.notifyItemChanged(position)
            // The adapter data is written back into the list for the current mode, so the import
            // button and later tab switches see the new selection.
            fillModeList(adapter)
        }
    }

    /**
     * Replaces the image list (mode 0) or the video list (mode 1) with the adapter's current data;
     * any other mode leaves both lists untouched.
     */
    fun fillModeList(adapter: BaseQuickAdapter<*, *>) {
        when (mode) {
            0 -> {
                imageItems.clear()
                (adapter.data as? List<PathResource>)?.let {
                    imageItems.addAll(it)
                }
            }

            1 -> {
                videoItems.clear()
                (adapter.data as? List<PathResource>)?.let {
                    videoItems.addAll(it)
                }
            }
        }
    }

    private fun bindImportButton() {
        binding.tvImport.setOnClickListener {
            // Every item of both types goes into mediaList, selected or not, while numImage and
            // numVideo count only the selected ones. For example, three images with one selected
            // and two videos with both selected post five resources with numImage 1 and numVideo
            // 2.
            val resList = arrayListOf<PathResource>().apply {
                addAll(imageItems)
                addAll(videoItems)
            }
            val totalPicture = imageItems.count { it.selected }
            val totalVideo = videoItems.count { it.selected }
            EventBus.getDefault().post(MediaSummary().apply {
                mediaList = resList
                numImage = totalPicture
                numVideo = totalVideo
            })
            finish()
        }
    }

    private fun addMarkers() {
        intentResList.forEachIndexed { index, it ->
            it.index = index
            var latLng = LatLng(0.0, 0.0)
            var bitmap: Bitmap? = null
            // coordinate is stored as "longitude,latitude"
            when (it.resType) {
                1 -> {
                    val coordinates = it.resImage?.coordinate?.split(",") ?: return@forEachIndexed
                    if (coordinates.size != 2) return@forEachIndexed
                    latLng = LatLng(coordinates[1].toDouble(), coordinates[0].toDouble())
                    bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_path_picture_marker)
                }

                2 -> {
                    val coordinates = it.resVideo?.coordinate?.split(",") ?: return@forEachIndexed
                    if (coordinates.size != 2) return@forEachIndexed
                    latLng = LatLng(coordinates[1].toDouble(), coordinates[0].toDouble())
                    bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_path_video_marker)
                }
            }
            // A resource of another type leaves bitmap null and is skipped. When addMarkerIfNeeded
            // returns null nothing is added, so markers can hold fewer entries than intentResList.
            // Each added marker stays hidden until its item is selected.
            markers.add(binding.mapView.addMarkerIfNeeded(latLng, bitmap ?: return@forEachIndexed, it)
                ?.apply {
                    isVisible = false
                } ?: return@forEachIndexed)
        }
    }

    private fun showPathsOnMap() {
        // Draws the location records copied from UserSession as the route line.
        binding.mapView.drawPath(cachedPaths, true)
    }

    private fun initTab() {
        val list = listOf("图片", "视频")
        list.forEach {
            val tab = binding.tabLayout.newTab()
            tab.text = it
            binding.tabLayout.addTab(tab)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The outgoing tab's adapter data is saved into its list while mode still
                    // names that tab; only then is the adapter switched and mode updated.
                    fillModeList(adapter)
                    when (tab?.position) {
                        0 -> {
                            this@PathMediaActivity.adapter.setList(imageItems)
                            mode = 0
                        }

                        1 -> {
                            this@PathMediaActivity.adapter.setList(videoItems)
                            mode = 1
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    override fun startObserve() {}

    override fun initData() {}
}
