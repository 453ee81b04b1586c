/*
 * Shows one route in three steps. initData asks PathMapViewModel for the detail by routeId.
 * bindDetail fills the figures and then asks for the track file. The track list then draws the
 * path and sets the altitude extremes. The map view inside the detail view gets onCreate and
 * onDestroy forwarded from the activity.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.databinding.ActivityPathDetailNewBinding
import com.bratetra.galnenia.network.viewmodel.PathMapViewModel
import enums.PathType

/**
 * A route's detail page, opened from the info card of the route map: loads the route by id and shows
 * its figures (distance, duration, speed, altitudes, start and end, score) and its track.
 */
class PathDetailNewActivity : BaseVMActivity() {
    private val binding by inflateBinding<ActivityPathDetailNewBinding>(R.layout.activity_path_detail_new)
    private val viewModel: PathMapViewModel by viewModels()

    companion object {
        fun start(context: Context, routeId: String) {
            context.startActivity(Intent(context, PathDetailNewActivity::class.java).putExtra("routeId", routeId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The map view gets the saved state before the base class's onCreate runs.
        binding.detailView.binding.imMap.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.detailView.binding.imMap.onDestroy()
    }

    override fun initView() {
        binding.titleBar.llLeft.setOnClickListener { finish() }
    }

    override fun initData() {
        // A missing routeId goes through as an empty string.
        viewModel.loadPathDetail(intent.getStringExtra("routeId") ?: "")
    }

    override fun startObserve() {
        viewModel.detailLiveData.observe(this) { bindDetail(it) }
        viewModel.pathListLiveData.observe(this) { list ->
            if (list.isEmpty()) return@observe
            binding.detailView.binding.imMap.drawPath(list, true)
            // Altitudes are shown as whole numbers, e.g. 152.6 shows "153".
            binding.detailView.binding.tvMaxAlt.text = String.format("%.0f", list.maxOf { it.altitude })
            binding.detailView.binding.tvMinAlt.text = String.format("%.0f", list.minOf { it.altitude })
        }
    }

    private fun bindDetail(detail: PathDetailBean) {
        binding.titleBar.tvTitle.text = detail.name
        binding.detailView.binding.apply {
            // Metres shown as kilometres with one decimal; seconds as h:mm:ss.
            detail.distance?.let { tvDistance.text = String.format("%.1f", it.toFloat() / 1000.0) }
            // Example: 3725 s gives 1:02:05, and a distance of 12345 m gives 12.3.
            detail.duration?.let { tvDuration.text = String.format("%d:%02d:%02d", it / 3600, it % 3600 / 60, it % 60) }
            detail.speed?.let { tvSpeed.text = String.format("%.1f", it) }
            detail.altitudeDiff?.let { tvAltitude.text = String.format("%.1f", it) }
            // The type value is shown as the name of its PathType constant.
            detail.type?.let { tvType.text = PathType.fromValue(it).name }
            detail.score?.let { psvScore.setScore(it) }
            tvStartPoint.text = detail.startPoint?.n
            tvEndPoint.text = detail.endPoint?.n
        }
        // The track is loaded only after the detail arrives, since its file URL comes from the
        // detail. No URL means no track.
        detail.detailFileUrl?.let { viewModel.loadPathList(it) }
    }
}
