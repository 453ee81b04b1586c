/*
 * Binds favorite entries to two row layouts, choosing the layout by each item's type: type 0 uses
 * rv_my_favorite_empty_item and type 1 uses rv_my_favorite_item. convert branches on the holder's
 * view type. Type 0 fills only the publisher, time and media-type views from the inner POI. Type 1
 * also sets the favorite star, chooses between a map POI and an inner POI by poiSource, and ends
 * by binding the title, address, browse count and picture. textOf turns nulls into empty text
 * throughout.
 */
package com.bratetra.galnenia.adapter.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean;
import com.bratetra.galnenia.bean.poi.AmapPoiBean;
import com.bratetra.galnenia.bean.poi.AmapPoiPhotoBean;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.poi.PoiLocation;
import com.bratetra.galnenia.bean.poi.PoiPublisherBean;
import com.bratetra.galnenia.bean.poi.PoiStatisticsBean;

import app.common.AppConfig;
import app.util.ImageLoadUtils;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class MyFavoriteAdapter extends BaseMultiItemQuickAdapter<FavoritePoiBean, BaseViewHolder> {

    /**
     * Passing null starts the adapter with no data. The two addItemType calls tie item types 0 and
     * 1 to their layouts, and the holder's view type later equals that item type.
     */
    public MyFavoriteAdapter() {
        super(null);
        //添加空白item布局
        addItemType(0, R.layout.rv_my_favorite_empty_item);
        //添加正常item布局
        addItemType(1, R.layout.rv_my_favorite_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull FavoritePoiBean item) {
        // Only mTitle needs a starting value: some type 1 branches never set it, yet it is read
        // after the branch chain. The other locals are assigned on every path that reads them.
        String mTitle = "";
        String mAddress;
        String mCount;
        String mUrl;
        String mTime;
        String mUser;
        String mHead;
        // The holder's view type equals the item type registered in the constructor, so case 0 and
        // case 1 handle the two registered layouts.
        switch (holder.getItemViewType()) {
            case 0: {
                PoiBean mData = item.getPoiMark();
                // A null POI skips all binding for this row.
                if (mData != null) {
                    PoiPublisherBean poiPublisher = mData.getPublisher();
                    mHead = textOf(poiPublisher != null ? poiPublisher.getAvatar() : null);
                    PoiPublisherBean publisher = mData.getPublisher();
                    mUser = textOf(publisher != null ? publisher.getNickname() : null);
                    Number time = mData.getCreatedAtStamp();
                    // A missing timestamp gives empty text; otherwise the millis are formatted
                    // with this pattern, which starts with a space.
                    mTime = textOf(time != null
                            ? TimeUtils.millis2String(time.longValue(), " yyyy-MM-dd HH:mm") : null);
                    holder.setText(R.id.tv_name, mUser)
                            .setText(R.id.tv_time, mTime);
                    // An empty avatar string, including one from a missing publisher, skips the
                    // image load.
                    if (mHead.length() > 0) {
                        ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_head), mHead);
                    }
                    Integer mType = mData.getBizType();
                    AppConfig appConfig = AppConfig.INSTANCE;
                    // The media icon comes from comparing bizType with the AppConfig values: the
                    // pic type gives ic_pic, the video type gives ic_video, and any other or null
                    // type leaves im_type unchanged.
                    if (mType != null && mType.intValue() == appConfig.getPicType()) {
                        ((ImageView) holder.getView(R.id.im_type))
                                .setImageResource(R.drawable.ic_pic);
                    } else {
                        Integer bizType = mData.getBizType();
                        if (bizType != null && bizType.intValue() == appConfig.getVideoType()) {
                            ((ImageView) holder.getView(R.id.im_type))
                                    .setImageResource(R.drawable.ic_video);
                        }
                    }
                }
                break;
            }

            case 1: {//高德标注和内部标注切换显示
                // Boolean.TRUE.equals treats a null isFavorite as not favorite, giving ic_star3.
                if (Boolean.TRUE.equals(item.isFavorite())) {
                    ((ImageView) holder.getView(R.id.im_favorite_star))
                            .setImageResource(R.drawable.ic_star2);
                } else {
                    ((ImageView) holder.getView(R.id.im_favorite_star))
                            .setImageResource(R.drawable.ic_star3);
                }
                Integer mCat = item.getPoiSource();
                AppConfig appConfig = AppConfig.INSTANCE;
                // poiSource picks the data source. The map POI type uses amapPoiMark and hides
                // ll_msg, the inner POI type uses poiMark and shows it, and any other value binds
                // empty text and the fallback picture.
                if (mCat != null && mCat.intValue() == appConfig.getMapPoiType()) {//高德地图POI信息
                    ((LinearLayout) holder.getView(R.id.ll_msg))
                            .setVisibility(View.GONE);
                    AmapPoiBean mAMapData = item.getAmapPoiMark();
                    if (mAMapData != null) {
                        String name = String.valueOf(mAMapData.getName());
                        mAddress = String.valueOf(mAMapData.getAddress());
                        String url = "";
                        Collection pictures = mAMapData.getPhotos();
                        // Only the first photo's URL is used. A null or empty photo list leaves
                        // url empty, which later selects the fallback picture.
                        if (pictures != null && !pictures.isEmpty()) {
                            url = ((AmapPoiPhotoBean) mAMapData.getPhotos().get(0)).getUrl();
                        }
                        PoiStatisticsBean amapStatistics = mAMapData.getStatistics();
                        mCount = textOf(amapStatistics != null ? amapStatistics.getNumBrowse() : null);
                        mUrl = url;
                        mTitle = name;
                    } else {
                        mCount = "";
                        mAddress = "";
                        mUrl = "";
                    }
                } else {
                    Integer poiSource = item.getPoiSource();
                    if (poiSource != null && poiSource.intValue() == appConfig.getPoiType()) {//内部标注相关信息
                        ((LinearLayout) holder.getView(R.id.ll_msg))
                                .setVisibility(View.VISIBLE);
                        PoiBean mData = item.getPoiMark();
                        if (mData != null) {
                            mTitle = String.valueOf(mData.getTitle());

                            PoiLocation location = mData.getLocation();
                            mAddress = String.valueOf(location != null ? location.getLocationName() : null);

                            PoiStatisticsBean statistics = mData.getStatistics();
                            // mCount is later joined with the str_num_browse string, so a browse
                            // count of 12 shows as "12" followed by that text, and a missing count
                            // shows that text alone.
                            mCount = textOf(statistics != null ? statistics.getNumBrowse() : null);

                            // A null cover becomes empty text, so the row falls back to
                            // ic_favorite_empty.
                            mUrl = textOf(mData.getCover());

                            PoiPublisherBean poiPublisher = mData.getPublisher();
                            mHead = textOf(poiPublisher != null ? poiPublisher.getAvatar() : null);
                            PoiPublisherBean publisher = mData.getPublisher();
                            mUser = textOf(publisher != null ? publisher.getNickname() : null);
                            Number createdAtStamp = mData.getCreatedAtStamp();
                            mTime = textOf(createdAtStamp != null
                                    ? TimeUtils.millis2String(createdAtStamp.longValue(), " yyyy-MM-dd HH:mm") : null);
                            // Inner POIs also fill the publisher, time and media-type views, the
                            // same way as case 0.
                            holder.setText(R.id.tv_name, mUser)
                                    .setText(R.id.tv_time, mTime);
                            if (mHead.length() > 0) {
                                ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_head), mHead);
                            }
                            Integer mType = mData.getBizType();
                            if (mType != null && mType.intValue() == appConfig.getPicType()) {
                                ((ImageView) holder.getView(R.id.im_type))
                                        .setImageResource(R.drawable.ic_pic);
                            } else {
                                Integer bizType = mData.getBizType();
                                if (bizType != null && bizType.intValue() == appConfig.getVideoType()) {
                                    ((ImageView) holder.getView(R.id.im_type))
                                            .setImageResource(R.drawable.ic_video);
                                }
                            }
                        } else {
                            mCount = "";
                            mAddress = "";
                            mUrl = "";
                        }
                    } else {
                        mCount = "";
                        mAddress = "";
                        mUrl = "";
                    }
                }
                //绑定数据
                holder.setText(R.id.tv_title, mTitle)
                        .setText(R.id.tv_address, mAddress)
                        .setText(R.id.tv_count, mCount + getContext().getResources().getString(R.string.str_num_browse));
                //加载图片
                if (mUrl.length() > 0) {
                    // mUrl is empty whenever no cover or photo was found or the source had no
                    // data. The row then shows the ic_favorite_empty mipmap instead.
                    ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_pic), mUrl);
                } else {
                    ImageLoadUtils.INSTANCE.loadResource(
                            (ImageView) holder.getView(R.id.im_pic),
                            R.mipmap.ic_favorite_empty
                    );
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Maps null to empty text and anything else through String.valueOf, so a Number such as 12
     * becomes "12".
     */
    private static String textOf(Object value) {
        return value != null ? String.valueOf(value) : "";
    }
}
