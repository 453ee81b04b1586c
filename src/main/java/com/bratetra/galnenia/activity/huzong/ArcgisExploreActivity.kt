/*
 * Runs a point-of-interest explore on a globe and then shows the result. It reads an optional
 * starting location from the intent, sets up the earth view and starts the first explore at once.
 * The next step arrives only through the view model: a `poiDetail` value goes to `showPoi`, which
 * loads the cover image with Glide, draws it into a marker, plays a bitmap animation at the point
 * and flies the globe there. When the flight ends, the details are bound and the explore and back
 * actions are enabled again. Every failure path enables back and sets the earth to
 * `EarthState.INERTIA`. `isExploreAnimateEnd`, `lastExploreTime` and `poiBean` carry state between
 * these steps.
 */
package com.bratetra.galnenia.activity.huzong

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.location.LocationBean
import app.map.gesture.AnimationEndListener
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityArcgisExploreBinding
import com.bratetra.galnenia.view.EarthExploreView
import com.bratetra.galnenia.viewmodel.PoiViewModel
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog
import state.EarthState

/**
 * Shows a cover marker for a point of interest, flies the globe to it, then shows its details. A
 * new explore is accepted at most once every 2 seconds and only after the previous flight has
 * ended or the previous explore has failed.
 */
class ArcgisExploreActivity : BaseVMActivity(), EarthExploreView.ExploreListener {

    companion object {
        /**
         * Stores the optional location under the "location" key, which `initView` reads back; when
         * it is null, `initEarth` falls back to its default coordinates.
         */
        fun start(context: Context, location: LocationBean? = null) {
            val starter = Intent(context, ArcgisExploreActivity::class.java)
            starter.putExtra("location", location)
            context.startActivity(starter)
        }
    }

    /**
     * Set to false when an explore starts; set back to true when the fly animation ends or the
     * explore fails.
     */
    private var isExploreAnimateEnd = true
    /**
     * Holds the time in milliseconds of the last accepted explore. Because it starts at 0, the
     * first call to `onExploreAgain` always clears the 2-second gap.
     */
    var lastExploreTime = 0L
    /**
     * Holds the last POI given to `showPoi`; `onAnimationEnd` reads it to bind the details once
     * the flight ends.
     */
    private var poiBean: PoiBean? = null
    /**
     * The first access inflates the layout and sets it as the content view, so whichever method
     * touches `binding` first decides when that happens; here that is `initEarth`, called from
     * `initView`.
     */
    private val binding: ActivityArcgisExploreBinding by lazy {
        DataBindingUtil.setContentView<ActivityArcgisExploreBinding>(
            this,
            R.layout.activity_arcgis_explore
        ).apply { setLifecycleOwner(this@ArcgisExploreActivity) }
    }
    private val poiViewModel by viewModels<PoiViewModel>()
    private var location: LocationBean? = null

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            init()
        }.init()
        // If the extra is missing or is not a `LocationBean`, `location` stays null.
        val loc = intent.getSerializableExtra("location")
        if (loc is LocationBean) {
            location = loc
        }
        initEarth()
    }

    override fun initData() {
    }

    override fun startObserve() {
        // Each detail that arrives starts the cover, animation and flight chain; a null value
        // throws at `!!`.
        poiViewModel.poiDetail.observe(this) {
            showPoi(it!!)
        }
        // On a failed request, this resets the explore flag, re-enables back and lets the globe
        // settle into `EarthState.INERTIA`, so a new explore can start.
        poiViewModel.poiErrorMessage.observe(this) {
            isExploreAnimateEnd = true
            binding.earthExploreView.exploreBack = true
            binding.earthView.state = EarthState.INERTIA
        }
    }

    @SuppressLint("InflateParams")
    private fun showPoi(poi: PoiBean) {
        poiBean = poi
        binding.earthExploreView.showRoot()
        val coordinateStr = poi.coordinate
        if (coordinateStr != null) {
            // The coordinate string is split as "lon,lat". For example, "12.5,30.1" gives ["12.5",
            // "30.1"], and the first part becomes x (longitude). Any string that does not split
            // into exactly two parts goes to the format-error branch.
            val coordinate = coordinateStr.split(",")
            DebugLog.d("探索 coordinate = $coordinateStr")
            if (coordinate.size == 2) {
                val url = poi.thumbsCover
                if (url != null) {
                    DebugLog.d("探索封面 url 为 $url")
                    // The inflated view has no parent and is never attached; it only serves as a
                    // template that is rendered to a bitmap.
                    val view = this.layoutInflater.inflate(R.layout.layout_marker_one_pic, null)
                    view?.let {
                        val civAvatar: CircleImageView = it.findViewById(R.id.civ_avatar)
                        Glide.with(this)
                            .asBitmap()
                            .load(url)
                            .error(R.mipmap.ic_launcher)
                            .into(object : CustomTarget<Bitmap>() {
                                // Both the ready and failed callbacks build the same marker and
                                // start the flight, so a cover that fails to load still produces a
                                // marker and a flight, only with the launcher icon.
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    DebugLog.d("探索 Bitmap onResourceReady")
                                    civAvatar.setImageBitmap(resource)
                                    // The view is rendered after the avatar has been set, so the
                                    // bitmap contains the loaded cover.
                                    val bitmap = ImageUtils.view2Bitmap(it)
                                    val point = Point(
                                        coordinate[0].toDouble(),
                                        coordinate[1].toDouble(),
                                        SpatialReferences.getWgs84()
                                    )
                                    DebugLog.d("添加探索封面")
                                    // A second bitmap is rendered from the start-point layout and
                                    // passed to `playBitmapAnimation` together with the marker
                                    // bitmap.
                                    val pointBitmap =
                                        ImageUtils.view2Bitmap(
                                            layoutInflater.inflate(
                                                R.layout.layout_explore_start_point,
                                                null
                                            )
                                        )
                                    binding.earthView.playBitmapAnimation(
                                        point,
                                        pointBitmap!!,
                                        bitmap!!,
                                        27f
                                    )
                                    // The flight starts after the marker animation has been
                                    // queued, and `poiBean` was already set at the top of
                                    // `showPoi`, so the end listener can bind it.
                                    flyToCoordinates(coordinate)
                                }

                                // Only logs; nothing is released here.
                                override fun onStop() {
                                    super.onStop()
                                    DebugLog.d("探索 Bitmap onStop")
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    DebugLog.d("探索 Bitmap onLoadFailed")
                                    // Puts the fallback icon in the avatar before rendering, so
                                    // the marker bitmap is never empty of an image.
                                    civAvatar.setImageResource(R.mipmap.ic_launcher)
                                    val bitmap = ImageUtils.view2Bitmap(it)
                                    val point = Point(
                                        coordinate[0].toDouble(),
                                        coordinate[1].toDouble(),
                                        SpatialReferences.getWgs84()
                                    )
                                    DebugLog.d("添加探索封面")
                                    val pointBitmap =
                                        ImageUtils.view2Bitmap(
                                            layoutInflater.inflate(
                                                R.layout.layout_explore_start_point,
                                                null
                                            )
                                        )
                                    binding.earthView.playBitmapAnimation(
                                        point,
                                        pointBitmap!!,
                                        bitmap!!,
                                        27f
                                    )
                                    flyToCoordinates(coordinate)
                                }

                                // Only logs; the avatar keeps the bitmap it already shows.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    DebugLog.d("探索 Bitmap onLoadCleared")
                                }
                            })
                    } ?: run {
                        // This branch runs when inflation gave no view; `isExploreAnimateEnd` is
                        // not reset here, unlike the other failure branches.
                        binding.earthExploreView.exploreBack = true
                        binding.earthView.state = EarthState.INERTIA
                        DebugLog.d("探索封面 view 为 null")
                    }
                } else {
                    binding.earthExploreView.exploreBack = true
                    binding.earthView.state = EarthState.INERTIA
                    isExploreAnimateEnd = true
                    DebugLog.d("探索封面url为null")
                }
            } else {
                binding.earthExploreView.exploreBack = true
                binding.earthView.state = EarthState.INERTIA
                isExploreAnimateEnd = true
                DebugLog.d("探索经纬度格式出错")
            }
        } else {
            binding.earthExploreView.exploreBack = true
            binding.earthView.state = EarthState.INERTIA
            isExploreAnimateEnd = true
            DebugLog.d("探索无经纬度数据")
        }
    }

    /**
     * 放入飞到指定坐标的动画
     * @param list List<String> [0]——经度 [1]——纬度
     */
    private fun flyToCoordinates(list: List<String>) {
        // The end listener is the only place in this file where a successful explore sets
        // `isExploreAnimateEnd` back to true.
        binding.earthView.flyToWithLine(
            list[0].toDouble(),
            list[1].toDouble(),
            object : AnimationEndListener {
                override fun onAnimationEnd() {
                    DebugLog.d("onAnimationEnd.......")
                    // The UI updates run on the main thread inside the lifecycle scope, so they
                    // are cancelled if the activity is destroyed before they run.
                    lifecycleScope.launch(Dispatchers.Main) {
                        poiBean?.let {
                            binding.earthExploreView.bindData(it, location)
                        }
                        // Both actions are enabled only after the details are bound, so the user
                        // cannot start another explore or go back in the middle of the flight.
                        binding.earthExploreView.exploreAgain = true
                        binding.earthExploreView.exploreBack = true
                        isExploreAnimateEnd = true
                        DebugLog.d("exploreFly isExploreAnimateEnd =$isExploreAnimateEnd")
                    }
                }
            })
    }

    /**
     * 初始化地球
     */
    private fun initEarth() {
        // The listener is set before `onExploreAgain`, so view callbacks already reach this
        // activity during the first explore.
        binding.earthExploreView.showRoot()
        binding.earthExploreView.exploreListener = this
        binding.earthView.setScreenSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        // The fixed coordinates are used when no location was passed in.
        binding.earthView.location = Point(
            location?.longitude ?: 116.39135965837232,
            location?.latitude ?: 39.907069451966976,
            SpatialReferences.getWgs84()
        )
        // Starts the first explore with no user action; it passes both checks because the flag
        // starts true and `lastExploreTime` is 0.
        onExploreAgain()
    }

    override fun onDestroy() {
        // Tears down the earth view before the activity's own destruction runs.
        binding.earthView.destroyView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume of the earth view follow the activity lifecycle.
        binding.earthView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.earthView.resume()
    }

    override fun onExploreAgain() {
        // A strict greater-than check. For example, with an accepted explore at 10000 ms, a call
        // at 11500 ms (gap 1500) is ignored, and a call at exactly 12000 ms (gap 2000) is ignored
        // too.
        if (System.currentTimeMillis() - lastExploreTime > 2000) {
            DebugLog.d("exploreAgain isExploreAnimateEnd =$isExploreAnimateEnd")
            if (isExploreAnimateEnd) {
                isExploreAnimateEnd = false
                // If `sceneViewUtil` is null, clearing the route overlay is skipped.
                binding.earthView.sceneViewUtil?.clearRouteOverlay()
                binding.earthExploreView.hideInfo()
                binding.earthExploreView.exploreBack = false
                binding.earthView.state = EarthState.FLYTO
                // Nothing else in this file continues the explore; the next step comes only
                // through the `poiDetail` and `poiErrorMessage` observers set up in
                // `startObserve`.
                poiViewModel.resetPoiPage()
                // The time is recorded only when an explore is accepted, so ignored calls do not
                // push the 2-second window forward.
                lastExploreTime = System.currentTimeMillis()
            }
        }
    }

    override fun onExploreBack() {
        // Closes the screen; the earth view is released later in `onDestroy`.
        finish()
    }
}
