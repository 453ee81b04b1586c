/*
 * Binds PoiBean items into rv_my_dynamic_item. It shows a type icon chosen by comparing bizType
 * with AppConfig's picture and video types, along with the formatted creation time, title,
 * location name and browse count. It also loads a cover image by URL. Missing nested values become
 * null text or a zero count rather than failing.
 */
package com.bratetra.galnenia.adapter.dynamic;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.poi.PoiLocation;
import com.bratetra.galnenia.bean.poi.PoiStatisticsBean;


import app.common.AppConfig;
import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class MyDynamicAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PoiBean item) {
        Integer type = item.getBizType();

        // A null bizType, or any value other than the picture type, falls through to the video
        // check. A type matching neither leaves the icon as it was.
        if (type == null || type != AppConfig.INSTANCE.getPicType()) {
            Integer bizType = item.getBizType();
            if (bizType != null && bizType == AppConfig.INSTANCE.getVideoType()) {
                ((ImageView) holder.getView(R.id.im_type)).setImageResource(R.drawable.ic_video);
            }
        } else {
            ((ImageView) holder.getView(R.id.im_type)).setImageResource(R.drawable.ic_pic);
        }

        Number createdAtStamp = item.getCreatedAtStamp();
        // The pattern begins with a space, so the shown time always has a leading space; a null
        // timestamp sets null text.
        holder.setText(R.id.tv_time, createdAtStamp != null ? TimeUtils.millis2String(createdAtStamp.longValue(), " yyyy-MM-dd HH:mm") : null);
        holder.setText(R.id.tv_title, item.getTitle());
        PoiLocation location = item.getLocation();
        holder.setText(R.id.tv_address, location != null ? location.getLocationName() : null);
        PoiStatisticsBean statistics = item.getStatistics();
        Object numBrowse = statistics != null ? statistics.getNumBrowse() : null;
        // A null statistics object or null count shows 0, followed directly by the str_num_browse
        // string with no separator.
        holder.setText(R.id.tv_count, (new StringBuilder()).append(numBrowse != null ? numBrowse : 0).append(this.getContext().getResources().getString(R.string.str_num_browse)).toString());
        String cover = item.getCover();
        // Without a cover no load is started, so the image view keeps its existing content.
        if (cover != null) {
            ImageView img = ((ImageView) holder.getView(R.id.im_pic));
            ImageLoadUtils.INSTANCE.loadUrl(img, cover);
        }


    }

    public MyDynamicAdapter() {
        super(R.layout.rv_my_dynamic_item, null);
    }
}
