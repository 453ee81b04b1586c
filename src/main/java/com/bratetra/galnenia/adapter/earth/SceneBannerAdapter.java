/*
 * Feeds a list of BannerBean items to the banner widget, showing each as one page-sized image. The
 * banner calls onCreateHolder to build a bare ImageView per page that fills its parent in both
 * directions, then calls onBindView to load that item's cover URL into it through ImageLoadUtils.
 * CENTER_CROP keeps the picture's aspect ratio and crops whatever overflows the page.
 */
package com.bratetra.galnenia.adapter.earth;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.bean.banner.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import app.util.ImageLoadUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SceneBannerAdapter extends BannerAdapter<BannerBean, SceneBannerAdapter.BannerViewHolder> {

    public SceneBannerAdapter(@NotNull List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(@NotNull BannerViewHolder holder, @NotNull BannerBean data, int position, int size) {
        // Loads through the holder's getter, so the ImageView last passed to setImageView receives
        // the cover.
        ImageLoadUtils.INSTANCE.loadUrl(holder.getImageView(), data.getCoverUrl());
    }

    @Override
    @NotNull
    public BannerViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ImageView imageView;

        public BannerViewHolder(@NonNull @NotNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        @NotNull
        public final ImageView getImageView() {
            return imageView;
        }

        /**
         * Swapping the reference changes only where onBindView loads images; the holder's itemView
         * stays the ImageView given to the constructor.
         */
        public final void setImageView(@NotNull ImageView imageView) {
            this.imageView = imageView;
        }
    }
}
