/*
 * Plays back a finished live broadcast. initExtras picks the recording URL from the detail and
 * either starts the Jzvd player or shows the not-ready state. initFragments builds the single
 * detail page that the pager and tabs show. Like, favourite and comment actions from the detail
 * fragment go to the inherited handlers. The callbacks onPoiUpdated, onLikeChanged,
 * onFavoriteChanged and onCommentCountChanged push the new counts and states back into the
 * fragment. The static Jzvd player follows the activity's pause, resume and destroy.
 */
package com.bratetra.galnenia.activity.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.jzvd.Jzvd
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityLivePlaybackBinding
import com.bratetra.galnenia.fragment.live.LiveDetailFragment
import com.bratetra.galnenia.jzvd.JZMediaExo
import com.google.android.material.tabs.TabLayoutMediator
import app.util.ImageLoadUtils

/**
 * Playback of a finished live broadcast (class_state 1): the recording plays in the video area,
 * the detail tab below carries like, favourite and comments of the live's POI. Without a
 * recording the cover and "not ready" show instead.
 */
class LivePlayBackActivity : BaseLiveActivity(), View.OnClickListener {

    private val binding by inflateBinding<ActivityLivePlaybackBinding>(R.layout.activity_live_playback)

    override fun initView() {
        super.initView()
        // titles must hold one entry per page by the time the mediator builds its tabs, since each
        // tab reads titles[position].
        binding.vp.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position -> tab.text = titles[position] }.attach()
        binding.ivBack.setOnClickListener(this)
    }

    override fun initExtras() {
        detail.bgImg?.let { ImageLoadUtils.INSTANCE.loadUrl(binding.ivCover, it) }
        // appPlayMp4 wins and https_playpath_mp4 is only the fallback. An empty URL counts as no
        // recording, the same as null, and the cover stays visible only in that case.
        val url = detail.appPlayMp4 ?: detail.https_playpath_mp4
        if (url.isNullOrEmpty()) {
            binding.tvNotReady.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
        } else {
            binding.tvNotReady.visibility = View.GONE
            binding.clCover.visibility = View.GONE
            // The player plays through JZMediaExo, and the title falls back to an empty string
            // when main_heading is null.
            binding.videoPlayer.setUp(url, detail.main_heading ?: "", Jzvd.SCREEN_NORMAL, JZMediaExo::class.java)
            binding.videoPlayer.startVideo()
        }
    }

    override fun initFragments() {
        // Cleared first, so a repeated call does not add a second detail fragment.
        fragments.clear()
        detailFragment = LiveDetailFragment.newInstance(Bundle().apply { putSerializable("info", detail) })
        detailFragment?.setActionListener(object : LiveDetailFragment.ActionListener {
            override fun onCommentClick() = showCommentPop()
            override fun onLikeClick() = saveOrRemoveLike()
            override fun onCollectClick() = onFavorite()
            override fun onViewReady() {}
        })
        detailFragment?.let { fragments.add(it) }
        titles.add(getString(R.string.str_detail))
    }

    override fun onPoiUpdated(poiBean: PoiBean) {
        super.onPoiUpdated(poiBean)
        // The watched count shows numBrowse plus one, e.g. 41 browses show "42". The label stays
        // unchanged when the statistic is missing.
        poiBean.statistics?.numBrowse?.let { binding.tvWatched.text = (it + 1).toString() }
        // commentPosition holds the like count here: numLiked, or 0 when missing. It is the number
        // setLikeState receives.
        commentPosition = poiBean.statistics?.numLiked ?: 0
        liked = poiBean.action?.liked == true
        favorite = poiBean.action?.faved == true
        detailFragment?.setLikeState(liked, commentPosition)
        detailFragment?.setCollectState(favorite)
        poiBean.statistics?.numCommented?.let { detailFragment?.setCommentCount(it) }
    }

    override fun onLikeChanged() {
        // Moves the count by one in the direction of liked: with 10 likes, liked true gives 11 and
        // false gives 9.
        commentPosition += if (liked) 1 else -1
        detailFragment?.setLikeState(liked, commentPosition)
    }

    override fun onFavoriteChanged() {
        detailFragment?.setCollectState(favorite)
    }

    override fun onCommentCountChanged(count: Int) {
        detailFragment?.setCommentCount(count)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) finish()
    }

    override fun onPause() {
        super.onPause()
        // The static calls pause and resume the current Jzvd player together with the activity.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player once the activity is torn down, so playback does not outlive
        // the screen.
        Jzvd.releaseAllVideos()
    }

    companion object launcher {
        /** item goes in as "info" (read by BaseLiveActivity), poiId as its own extra. */
        @JvmStatic
        fun start(context: Context, item: LiveDetailBean, poiId: String) {
            context.startActivity(
                Intent(context, LivePlayBackActivity::class.java)
                    .putExtras(Bundle().apply { putSerializable("info", item) })
                    .putExtra("poiId", poiId)
            )
        }
    }
}
