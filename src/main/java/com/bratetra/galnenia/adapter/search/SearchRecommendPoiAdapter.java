/*
 * Binds each PoiBean to a ranked recommendation card. The card shows a type icon, title, cover,
 * publisher avatar and nickname, location name, creation time and browse count. The first three
 * adapter positions also get a numbered badge. Images load through ImageLoadUtils. When there is
 * no icon URL, the type icon falls back to a local drawable, picked by comparing the bean's
 * business type with AppConfig's picture and video types.
 */
package com.bratetra.galnenia.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.poi.PoiLocation;
import com.bratetra.galnenia.bean.poi.PoiPublisherBean;

import app.common.AppConfig;
import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class SearchRecommendPoiAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {
    public SearchRecommendPoiAdapter() {
        super(R.layout.rv_item_earth_search_recommend_poi);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PoiBean item) {
        String createdAtStamp;
        // A non-empty icon URL wins; only when it is null or empty does the business type pick a
        // drawable.
        if (!(item.getIcon() == null || item.getIcon().length() == 0)) {
            ImageLoadUtils imageLoadUtils = ImageLoadUtils.INSTANCE;
            ImageView view = (ImageView) holder.getView(R.id.iv_type);
            String icon = item.getIcon();
            imageLoadUtils.loadBitmap(view, icon);
        } else {
            Integer bizType = item.getBizType();
            AppConfig appConfig = AppConfig.INSTANCE;
            int picBizType = appConfig.getPicType();
            // A null bizType matches neither type; when neither matches, iv_type is not set and
            // keeps its previous image.
            if (bizType != null && bizType.intValue() == picBizType) {
                ((ImageView) holder.getView(R.id.iv_type)).setImageResource(R.drawable.ic_pic);
            } else {
                Integer bizType2 = item.getBizType();
                int videoBizType = appConfig.getVideoType();
                if (bizType2 != null && bizType2.intValue() == videoBizType) {
                    ((ImageView) holder.getView(R.id.iv_type)).setImageResource(R.drawable.ic_video);
                }
            }
        }
        holder.setText(R.id.tv_title, item.getTitle());
        String thumbnCover = item.getThumbnCover();
        // A null cover leaves siv_cover as it was.
        if (thumbnCover != null) {
            ImageView coverView = holder.getView(R.id.siv_cover);
            ImageLoadUtils.INSTANCE.loadUrl(coverView, thumbnCover);
        }
        PoiPublisherBean publisher = item.getPublisher();
        if (publisher != null) {
            String avatar = publisher.getAvatar();
            if (avatar != null) {
                String str = avatar;
                // Avatar URLs need the app key as a query parameter
                if (!str.contains("appKey")) {
                    str = avatar + (avatar.contains("?") ? "&" : "?") + "appKey=YOUR_APP_KEY";
                }
                ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.iv_avatar), str);
            }
        }
        // setText returns the same holder, so text, text2 and text3 all refer to it; a missing
        // publisher or location passes null as the text.
        BaseViewHolder text = holder.setText(R.id.tv_name, item.getPublisher() != null ? item.getPublisher().getNickname() : null);
        PoiLocation location = item.getLocation();
        BaseViewHolder text2 = text.setText(R.id.tv_location, location != null ? location.getLocationName() : null);
        Number createdAtStamp2 = item.getCreatedAtStamp();
        // The stamp is read as epoch milliseconds and formatted as yyyy-MM-dd HH:mm; a null stamp
        // sets null text.
        if (createdAtStamp2 != null) {
            createdAtStamp = TimeUtils.millis2String(createdAtStamp2.longValue(), "yyyy-MM-dd HH:mm");
        } else {
            createdAtStamp = null;
        }
        BaseViewHolder text3 = text2.setText(R.id.tv_date, createdAtStamp);
        // The prefix is the browse count or an empty string, so 120 gives "120阅读" and missing
        // statistics give just "阅读".
        StringBuilder append = new StringBuilder().append(item.getStatistics() != null ? item.getStatistics().getNumBrowse() : "").append("阅读");
        text3.setText(R.id.tv_count, append.toString());
        // Adapter positions 0, 1 and 2 show badges "1", "2" and "3", each with its own background.
        if (holder.getAdapterPosition() == 0) {
            ((TextView) holder.getView(R.id.tv_no)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_no)).setText("1");
            ((TextView) holder.getView(R.id.tv_no)).setBackgroundResource(R.drawable.bg_ffed3c0c_tl_4_rb_8);
        } else if (holder.getAdapterPosition() == 1) {
            ((TextView) holder.getView(R.id.tv_no)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_no)).setText("2");
            ((TextView) holder.getView(R.id.tv_no)).setBackgroundResource(R.drawable.bg_ffff8400_tl_4_rb_8);
        } else if (holder.getAdapterPosition() == 2) {
            ((TextView) holder.getView(R.id.tv_no)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_no)).setText("3");
            ((TextView) holder.getView(R.id.tv_no)).setBackgroundResource(R.drawable.bg_ffffd400_tl_4_rb_8);
        } else {
            ((TextView) holder.getView(R.id.tv_no)).setVisibility(View.GONE);
        }
    }
}
