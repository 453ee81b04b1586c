package com.bratetra.galnenia.activity.discover

import android.content.Context
import android.content.Intent
import android.view.View
import app.common.UserSession
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.adapter.poi.PoiDetailPicAdapter
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityPoiImageTextDetailBinding

/**
 * POI image-text detail (bizType 1): pictures, title, text and publisher of a POI, with like,
 * comment, favourite, follow, share, report and "on the map". Started with the POI id; isFromMap
 * says the user came from the map, so the map button goes back instead of opening it again;
 * isOpenComment opens the comments once the POI has loaded.
 */
class PoiImageTextDetailActivity : BasePoiDetailActivity(), View.OnClickListener {

    val binding by inflateBinding<ActivityPoiImageTextDetailBinding>(R.layout.activity_poi_image_text_detail)

    private val pictureAdapter = PoiDetailPicAdapter()

    override fun initView() {
        // The first binding access sets the content view, before the base class reads the intent.
        binding.rvPictures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPictures.adapter = pictureAdapter
        super.initView()
        for (view in listOf(binding.llBack, binding.ivSharePop, binding.ivMore, binding.tvFollow, binding.tvPublisher,
            binding.tvLike, binding.tvComment, binding.layoutDetailBottom.ciatbvCollection, binding.layoutDetailBottom.ciatbvMap)) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.llBack -> finish()
            binding.ivSharePop -> showSharePop()
            binding.ivMore -> showMoreMenu(view)
            binding.tvLike -> saveOrRemoveLike()
            binding.tvComment -> showCommentPop()
            binding.layoutDetailBottom.ciatbvCollection -> onFavorite()
            binding.tvFollow -> poi?.userId?.let { if (followed) cancelUserFollow(it) else saveUserFollow(it) }
            binding.tvPublisher -> poi?.publisher?.userId?.let { PersonalHomePageActivity.start(this, it) }
            binding.layoutDetailBottom.ciatbvMap -> if (fromMap) finish() else {
                val poiId = poi?.poiId
                val coordinate = poi?.coordinate
                if (poiId != null && coordinate != null) ArcgisMapPoiActivity.start(this, poiId, coordinate, false)
            }
        }
    }

    override fun onPoiUpdated(poiBean: PoiBean) {
        super.onPoiUpdated(poiBean)
        binding.tvTitle.text = poiBean.title
        binding.tvContent.text = poiBean.description
        binding.tvTime.text = poiBean.createdAtStamp?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") }
        binding.tvPublisher.text = poiBean.publisher?.nickname
        // one's own post shows no follow (as the video detail)
        binding.tvFollow.visibility = if (poiBean.userId == UserSession.userId) View.GONE else View.VISIBLE
        binding.layoutDetailBottom.tvAddress.text = poiBean.location?.locationName
        pictureAdapter.setList(poiBean.pictures)
        if (poiBean.allowShare == 0) binding.ivSharePop.visibility = View.GONE
        poiBean.action?.faved?.let { favorite = it }
        poiBean.action?.liked?.let { liked = it }
        commentPosition = poiBean.statistics?.numLiked ?: 0
        onFavoriteChanged()
        showLikes()
        onCommentCountChanged(poiBean.statistics?.numCommented ?: 0)
        if (openComment) {
            openComment = false
            showCommentPop()
        }
    }

    override fun onLikeChanged() {
        // The like count is kept here; the server's statistics are read again on the next load.
        commentPosition += if (liked) 1 else -1
        showLikes()
    }

    private fun showLikes() {
        binding.tvLike.text = "${getString(if (liked) R.string.str_like_success else R.string.str_like)} $commentPosition"
    }

    override fun onFollowChanged() {
        binding.tvFollow.text = getString(if (followed) R.string.str_followed else R.string.str_follow)
    }

    override fun onFavoriteChanged() {
        binding.layoutDetailBottom.ciatbvCollection.setImageAndText(
            if (favorite) R.drawable.ic_poi_collectioned else R.drawable.ic_poi_uncollection,
            getString(if (favorite) R.string.str_has_favorited else R.string.str_favorite)
        )
    }

    override fun onCommentCountChanged(count: Int) {
        binding.tvComment.text = "${getString(R.string.str_comment)} $count"
    }

    override fun onDistanceText(distance: String) {
        binding.layoutDetailBottom.tvDistance.text = distance
    }

    companion object Launcher {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, poiId: String, isFromMap: Boolean, isOpenComment: Boolean = false) {
            context.startActivity(
                Intent(context, PoiImageTextDetailActivity::class.java)
                    .putExtra("poiId", poiId)
                    .putExtra("isFromMap", isFromMap)
                    .putExtra("isOpenComment", isOpenComment)
            )
        }
    }

    /** The same start, under the name some callers use. */
    object IntentLauncher {
        fun start(context: Context, poiId: String, isFromMap: Boolean, isOpenComment: Boolean = false) =
            Launcher.start(context, poiId, isFromMap, isOpenComment)
    }
}
