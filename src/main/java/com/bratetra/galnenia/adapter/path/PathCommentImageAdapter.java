/*
 * Shows a comment's attached pictures, loading each URL or path string into its cell's image view
 * with rounded corners.
 */
package com.bratetra.galnenia.adapter.path;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PathCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PathCommentImageAdapter() {
        super(R.layout.rv_item_imags);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String imgPath) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        // The value 8 is passed to loadRoundedUrl as the corner radius.
        ImageLoadUtils.INSTANCE.loadRoundedUrl(imageView,imgPath,8);
    }
}
