/*
 * Binds PoiBean items into R.layout.rv_find_item cells, sizing the picture as a square of
 * itemWidth. itemWidth is only computed in onAttachedToRecyclerView, so convert depends on the
 * adapter being attached first; until then the field is 0 and the picture gets 0 by 0 params. Each
 * bind picks a type icon, loads the cover and the publisher avatar, styles the publisher name by
 * VIP state, and fills the name, address, time and browse count. updateTextHeight measures the
 * title at the same itemWidth to give it a one-line or two-line height.
 */
package com.bratetra.galnenia.adapter.find;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.poi.PoiLocation;
import com.bratetra.galnenia.bean.poi.PoiPublisherBean;
import com.bratetra.galnenia.bean.poi.PoiStatisticsBean;

import app.common.AppConfig;
import app.util.ImageLoadUtils;
import app.util.LineCounter;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

public final class FindAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {

    /**
     * Pixel width of one column. It is written on attach and read by convert for both the square
     * picture and the title measurement.
     */
    public int itemWidth;

    public FindAdapter() {
        super(R.layout.rv_find_item);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Half of what remains after subtracting SizeUtils.dp2px(30f) from ScreenUtils.getScreenWidth(), and integer division
        // drops any odd unit. For example, 1080 and 90 give 495.
        this.itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) / 2;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull PoiBean item) {
        String icon = item.getIcon();
        // A non-empty icon URL from the item wins. Otherwise a drawable is chosen by comparing
        // bizType with AppConfig's pic and video types. A null bizType, or one matching neither
        // type, leaves im_type untouched, so it keeps any image from a recycled row.
        if (icon == null || icon.length() == 0) {
            Integer bizType = item.getBizType();
            AppConfig appConfig = AppConfig.INSTANCE;
            int picType = appConfig.getPicType();
            if (bizType != null && bizType.intValue() == picType) {
                ((ImageView) holder.getView(R.id.im_type)).setImageResource(R.drawable.ic_pic);
            } else {
                Integer bizType1 = item.getBizType();
                int videoType = appConfig.getVideoType();
                if (bizType1 != null && bizType1.intValue() == videoType) {
                    ((ImageView) holder.getView(R.id.im_type)).setImageResource(R.drawable.ic_video);
                }
            }
        } else {
            ImageLoadUtils imageLoadUtils = ImageLoadUtils.INSTANCE;
            ImageView view = (ImageView) holder.getView(R.id.im_type);
            String icon1 = item.getIcon();
            imageLoadUtils.loadBitmap(view, icon1);
        }
        // The picture gets new LinearLayout params of itemWidth by itemWidth, which replace
        // whatever params came from the layout file.
        int i = this.itemWidth;
        ((ShapeableImageView) holder.getView(R.id.im_pic)).setLayoutParams(new LinearLayout.LayoutParams(i, i));
        holder.setText(R.id.tv_title, item.getTitle());
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // Uses the same width as the picture, so the title's height reflects how it wraps inside
        // the column.
        updateTextHeight(tv_title, this.itemWidth);
        String cover = item.getCover();
        if (cover != null) {
            ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_pic), cover);
        }
        PoiPublisherBean publisher = item.getPublisher();
        if (publisher != null) {
            String avatar = publisher.getAvatar();
            if (avatar != null) {
                // The avatar service needs an app key in the query
                if (!avatar.contains("appKey")) {
                    // If the URL already has a query, the key joins it with "&"; otherwise "?"
                    // starts the query. Any URL that already contains "appKey" anywhere is left as
                    // it is.
                    avatar = avatar + (avatar.contains("?") ? "&" : "?") + "appKey=YOUR_APP_KEY";
                }
                ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_head), avatar);
            }
        }
        PoiPublisherBean publisher1 = item.getPublisher();
        // A non-null vip on the publisher makes the name bold in an accent colour and shows the
        // VIP avatar badge. Both branches set all three properties, so a recycled row never keeps
        // the other state.
        if (publisher1 != null && publisher1.getVip() != null) {
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(Color.parseColor("#FFFA6400"));
            ((TextView) holder.getView(R.id.tv_name)).setTypeface(Typeface.DEFAULT_BOLD);
            ((ImageView) holder.getView(R.id.iv_vip_avatar)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(Color.parseColor("#ff000000"));
            ((TextView) holder.getView(R.id.tv_name)).setTypeface(Typeface.DEFAULT);
            ((ImageView) holder.getView(R.id.iv_vip_avatar)).setVisibility(View.GONE);
        }
        PoiPublisherBean publisher2 = item.getPublisher();
        // The setters chain on the same holder. A null publisher, location, timestamp or
        // statistics passes null text, which the TextView shows as empty.
        BaseViewHolder text = holder.setText(R.id.tv_name, publisher2 != null ? publisher2.getNickname() : null);
        PoiLocation location = item.getLocation();
        BaseViewHolder text2 = text.setText(R.id.tv_address, location != null ? location.getLocationName() : null);
        Number createdAtStamp = item.getCreatedAtStamp();
        BaseViewHolder text3 = text2.setText(R.id.tv_time,
                createdAtStamp != null ? TimeUtils.millis2String(createdAtStamp.longValue(), "yyyy-MM-dd HH:mm") : null);
        PoiStatisticsBean statistics = item.getStatistics();
        text3.setText(R.id.tv_count, statistics != null ? String.valueOf(statistics.getNumBrowse()) : null);
    }

    /**
     * Sets the height to SizeUtils.dp2px(20f) for exactly one line and to SizeUtils.dp2px(40f) for any other count,
     * zero included. It edits the view's existing layout params, so the view must already have
     * them.
     */
    public final void updateTextHeight(TextView view, int width) {
        TextView textView = view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int lineNum = LineCounter.getLineCount(textView, width);
        if (lineNum == 1) {
            layoutParams.height = SizeUtils.dp2px(20f);
        } else {
            layoutParams.height = SizeUtils.dp2px(40f);
        }
        // Assigning the edited params back is what makes the view lay out again with the new
        // height.
        view.setLayoutParams(layoutParams);
    }
}
