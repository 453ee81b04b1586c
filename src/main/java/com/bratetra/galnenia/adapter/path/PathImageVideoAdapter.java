/*
 * Shows a route's photos and videos as cover thumbnails in rv_item_path_image_video, with a play
 * icon only on videos.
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
public final class PathImageVideoAdapter extends BaseQuickAdapter<PathResource, BaseViewHolder> {

    public PathImageVideoAdapter() {
        super(R.layout.rv_item_path_image_video);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathResource item) {
        ImageView coverView = holder.getView(R.id.iv_cover);
        // Type 1 loads the image URL and hides the play icon. Type 2 loads the video cover and
        // shows the icon. Neither branch null-checks getResImage or getResVideo, so the object
        // matching the type must be present. Other types leave the row as it was.
        switch (item.getResType()) {
            case 1:
                ImageLoadUtils.INSTANCE.loadUrl(coverView, item.getResImage().getUrl());
                holder.setVisible(R.id.iv_play, false);
                break;
            case 2:
                ImageLoadUtils.INSTANCE.loadUrl(coverView, item.getResVideo().getCover());
                holder.setVisible(R.id.iv_play, true);
                break;
            default:
                break;
        }
    }
}
