/*
 * Grid adapter that shows each PreviewImageBean as one image cell. It inflates the shared cell
 * layout and loads the bean's image URL into that cell's ImageView.
 */
package com.bratetra.galnenia.preview_image;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.preview_image.PreviewImageBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PreviewAllImageAdapter extends BaseQuickAdapter<PreviewImageBean, BaseViewHolder> {

    public PreviewAllImageAdapter() {
        // The adapter starts empty; the activity sets its items later.
        super(R.layout.rv_equal_division_image);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PreviewImageBean item) {
        // Runs for each bound position with the bean at that position, so a cell's picture comes
        // only from that bean's image URL.
        ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.img), item.getImageUrl());
    }
}
