/*
 * Wires a picture pager to a thumbnail row in both directions. A thumbnail tap sets the pager's
 * current item to the same index, and each page selection updates the counter, moves the isSelect
 * mark and scrolls the row. The page callback is registered before the start index is applied, so
 * the jump to that index goes through it.
 */
package com.bratetra.galnenia.preview_image

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.preview_image.PreviewImageBean
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

/**
 * Full-screen pictures ("previewSelectList", opened at "position") with their thumbnails
 * ("thumbnailList") in a row below; the thumbnail of the shown picture is marked, and tapping a
 * thumbnail shows its picture.
 */
class PictureExternalPreviewWithListActivity : AppCompatActivity() {
    private val thumbnailAdapter = PreviewImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_external_preview_with_list)
        // Missing extras become empty lists. The two lists are separate and their lengths are not
        // matched, so the code below guards the thumbnail side by index.
        val pictures: List<LocalMedia> = intent.getParcelableArrayListExtra("previewSelectList") ?: emptyList()
        val thumbnails: List<PreviewImageBean> = intent.getParcelableArrayListExtra("thumbnailList") ?: emptyList()
        val pager = findViewById<ViewPager2>(R.id.vp_preview)!!
        val index = findViewById<TextView>(R.id.tv_index)!!
        val thumbnailList = findViewById<RecyclerView>(R.id.rv_thumbnail)!!

        findViewById<View>(R.id.tv_back)!!.setOnClickListener { finish() }
        pager.adapter = PictureAdapter(pictures)
        thumbnailList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        thumbnailList.adapter = thumbnailAdapter
        thumbnailAdapter.setList(thumbnails)
        thumbnailAdapter.setOnItemClickListener { _, _, position -> pager.currentItem = position }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The counter is one-based, so page 0 of 4 pictures shows 1/4.
                index.text = "${position + 1}/${pictures.size}"
                // Every flag is rewritten, so only the thumbnail at the page index is marked. None
                // is marked when pictures outnumber thumbnails and the index runs past them.
                thumbnailAdapter.data.forEachIndexed { i, bean -> bean.isSelect = i == position }
                thumbnailAdapter.notifyDataSetChanged()
                if (position < thumbnailAdapter.data.size) thumbnailList.scrollToPosition(position)
            }
        })
        // false jumps without animation; without the extra, the first picture opens.
        pager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    private class PictureAdapter(val pictures: List<LocalMedia>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = pictures[position]
            // Elvis skips only nulls: compressPath wins when it is set, else realPath, else path.
            // An empty but non-null compressPath is still chosen.
            val path = media.compressPath ?: media.realPath ?: media.path
            Glide.with(holder.itemView).load(path).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = pictures.size
    }
}
