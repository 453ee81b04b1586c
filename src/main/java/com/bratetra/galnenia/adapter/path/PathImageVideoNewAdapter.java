/*
 * Shows route photos and videos as rounded thumbnails on the same row layout as
 * PathImageVideoAdapter, and marks videos with a play icon.
 */
package com.bratetra.galnenia.adapter.path;

import android.widget.ImageView;

import app.bean.PathResource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 路线图片和视频列表适配器
 *
 */
public final class PathImageVideoNewAdapter extends BaseQuickAdapter<PathResource, BaseViewHolder> {
    public PathImageVideoNewAdapter() {
        super(R.layout.rv_item_path_image_video);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathResource item) {
        ImageView coverView = holder.getView(R.id.iv_cover);
        // Images pass 4 for each of the four corners to loadCornerUrl, and video covers pass a
        // single radius of 4 to loadRoundedUrl. The image or video object for the type must be
        // non-null, and other types change nothing.
        switch (item.getResType()) {
            case 1:
                ImageLoadUtils.INSTANCE.loadCornerUrl(coverView, item.getResImage().getUrl(),4,4,4,4);
                holder.setVisible(R.id.iv_play, false);
                break;
            case 2:
                ImageLoadUtils.INSTANCE.loadRoundedUrl(coverView, item.getResVideo().getCover(),4);
                holder.setVisible(R.id.iv_play, true);
                break;
            default:
                break;
        }
    }
}
