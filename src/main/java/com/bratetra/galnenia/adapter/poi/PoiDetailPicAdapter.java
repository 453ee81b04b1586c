/*
 * Binds each PoiPictureBean to an image cell, loading its picture URL or, when that is null, the
 * bundled bg_poi_top placeholder.
 */
package com.bratetra.galnenia.adapter.poi;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.PoiPictureBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PoiDetailPicAdapter extends BaseQuickAdapter<PoiPictureBean, BaseViewHolder> {
    public PoiDetailPicAdapter() {
        super(R.layout.rv_item_poi_pic);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PoiPictureBean item) {
        ImageView pictureView = holder.getView(R.id.iv_center);
        String picUrl = item.getPicUrl();
        // Because of the fallback every cell gets an image set, so a reused cell never keeps an
        // earlier item's picture.
        if (picUrl != null) {
            ImageLoadUtils.INSTANCE.loadUrl(pictureView, picUrl);
        } else {
            ImageLoadUtils.INSTANCE.loadResource(pictureView, R.mipmap.bg_poi_top);
        }
    }
}
