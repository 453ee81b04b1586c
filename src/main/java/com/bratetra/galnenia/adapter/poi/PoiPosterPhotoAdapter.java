package com.bratetra.galnenia.adapter.poi;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.PoiPictureBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PoiPosterPhotoAdapter extends BaseQuickAdapter<PoiPictureBean, BaseViewHolder> {
    public PoiPosterPhotoAdapter() {
        super(R.layout.rv_item_poster_photo);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder viewHolder, int position) {
        // Sizing runs after super, which binds the item through convert. These params replace the
        // ones from inflation.
        super.onBindViewHolder(viewHolder, position);

        ConstraintLayout view = (ConstraintLayout) viewHolder.getView(R.id.rootView);
        // The width depends on the whole list size, so a change in size needs every item rebound.
        // With more than one photo, each cell gets a third of the computed width. With one photo,
        // -1 (MATCH_PARENT) fills the parent. The height is SizeUtils.dp2px(86f) either way.
        if (getData().size() > 1) {
            int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(118.0f);
            view.setLayoutParams(new ViewGroup.LayoutParams(screenWidth / 3, SizeUtils.dp2px(86.0f)));
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, SizeUtils.dp2px(86.0f)));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PoiPictureBean item) {
        ImageView photoView = holder.getView(R.id.iv_photo);
        // A null URL falls back to bg_poi_top, so reused cells never show a stale photo.
        String picUrl = item.getPicUrl();
        if (picUrl != null) {
            ImageLoadUtils.INSTANCE.loadUrl(photoView, picUrl);
        } else {
            ImageLoadUtils.INSTANCE.loadResource(photoView, R.mipmap.bg_poi_top);
        }
    }
}
