/*
 * Builds a self-contained picture grid for one dynamic: the constructor inflates the layout into
 * this FrameLayout, sets a fresh GridImageDisplayAdapter on a three-column grid and fills it from
 * the PoiBean's pictures. The item position is captured once, so every tap reports the position
 * given at construction.
 */
package com.bratetra.galnenia.adapter.user

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bratetra.galnenia.bean.dynamic.DynamicPicturesBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ViewPictureTextRvBinding
import com.bratetra.galnenia.util.FullyGridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * The picture grid of an image-text dynamic: 3 columns of the item's pictures. A tap hands the
 * item position, the tapped picture's index and the grid's list to the listener.
 */
class PictureTextView(
    context: Context,
    item: PoiBean,
    position: Int,
    listener: PersonalDynamicAdapter.OnPictureClickListener?
) : FrameLayout(context) {

    init {
        val binding = ViewPictureTextRvBinding.inflate(LayoutInflater.from(context), this, true)
        val gridAdapter = GridImageDisplayAdapter()
        // A null listener makes taps do nothing; the cast holds because this local adapter only
        // ever receives the list built below.
        gridAdapter.setOnItemClickListener { adapter, _, childPosition ->
            @Suppress("UNCHECKED_CAST")
            listener?.onPictureClick(position, childPosition, adapter.data as List<DynamicPicturesBean>)
        }
        binding.recyclerview.layoutManager =
            FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerview.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(8f), false))
        binding.recyclerview.adapter = gridAdapter
        val list = ArrayList<DynamicPicturesBean>()
        item.pictures?.forEach {
            val picBean = DynamicPicturesBean()
            picBean.isNetImage = "1"
            // A null picUrl gives a null path, which GridImageDisplayAdapter skips, so that cell
            // stays without an image.
            picBean.path = it.picUrl
            list.add(picBean)
        }
        gridAdapter.setList(list)
    }
}
