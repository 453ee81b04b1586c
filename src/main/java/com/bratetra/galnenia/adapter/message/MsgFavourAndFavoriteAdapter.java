/*
 * Binds like and favorite notifications into one layout, with messageType choosing which content
 * to read and which title and icon to show. The type is set in the constructor and can be changed
 * later with setMessageType, and convert reads it once for the picture and again for the title
 * row. Avatar, time and nickname are bound the same way for both types. A point's cover is loaded
 * only when its showPublic flag is exactly 1; otherwise a placeholder is shown.
 */
package com.bratetra.galnenia.adapter.message;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.message.MsgBean;
import com.bratetra.galnenia.bean.message.MsgPoiMark;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.user.AccountDetailBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class MsgFavourAndFavoriteAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    // 1: likes, 2: favorites
    public int messageType;

    public MsgFavourAndFavoriteAdapter(int messageType) {
        super(R.layout.rv_msg_favour_favorite);
        this.messageType = messageType;
    }

    /**
     * Only stores the value and triggers no refresh, so rows already bound keep their old picture
     * and title until they are bound again.
     */
    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MsgBean item) {
        AccountDetailBean user = item.getUser();
        if (user != null) {
            String avatarUrl = user.getAvatar();
            if (avatarUrl != null) {
                ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_head), avatarUrl);
            }
        }
        if (this.messageType == 1) {
            ((ImageView) holder.getView(R.id.im_pic)).setImageDrawable(null);
            MsgPoiMark likeContent = item.getLikeContent();
            if (likeContent != null) {
                PoiBean poiMark = likeContent.getPoiMark();
                if (poiMark != null) {
                    Integer showPublic = poiMark.getShowPublic();
                    // Only a flag of exactly 1 is public: null, 0 or any other value shows the
                    // lost-dynamic placeholder instead of the cover.
                    if (showPublic == null || showPublic.intValue() != 1) {
                        ((ImageView) holder.getView(R.id.im_pic)).setImageResource(R.mipmap.ic_dynamic_lose);
                    } else {
                        String cover = poiMark.getCover();
                        if (cover != null) {
                            ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_pic), cover);
                        }
                    }
                }
            }
        } else if (this.messageType == 2) {
            ((ImageView) holder.getView(R.id.im_pic)).setImageDrawable(null);
            // Favorites follow the same steps as likes, reading favorite content in place of like
            // content.
            MsgPoiMark favoriteContent = item.getFavoriteContent();
            if (favoriteContent != null) {
                PoiBean poiMark2 = favoriteContent.getPoiMark();
                if (poiMark2 != null) {
                    Integer showPublic2 = poiMark2.getShowPublic();
                    if (showPublic2 == null || showPublic2.intValue() != 1) {
                        ((ImageView) holder.getView(R.id.im_pic)).setImageResource(R.mipmap.ic_dynamic_lose);
                    } else {
                        String cover2 = poiMark2.getCover();
                        if (cover2 != null) {
                            ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_pic), cover2);
                        }
                    }
                }
            }
        }
        Number createdAtStamp = item.getCreatedAtStamp();
        // Here the fallback is an empty string rather than null, so an item with no stamp gets a
        // blank tv_time.
        String format = String.valueOf(createdAtStamp != null ? TimeUtils.millis2String(createdAtStamp.longValue(), " yyyy-MM-dd HH:mm") : "");
        ((TextView) holder.getView(R.id.tv_time)).setText(format);
        AccountDetailBean user2 = item.getUser();
        if (user2 != null) {
            String nick = user2.getNickname();
            if (nick != null) {
                ((TextView) holder.getView(R.id.tv_name)).setText(nick);
            }
        }
        // A messageType other than 1 or 2 leaves the picture, title text and status icon as they
        // were, since neither branch runs.
        if (this.messageType == 1) {
            ((TextView) holder.getView(R.id.tv_title_status)).setText(getContext().getResources().getString(R.string.str_msg_favour_dynamic));
            ((ImageView) holder.getView(R.id.im_status)).setImageResource(R.drawable.ic_favour);
        } else if (this.messageType == 2) {
            ((TextView) holder.getView(R.id.tv_title_status)).setText(getContext().getResources().getString(R.string.str_msg_favorite_dynamic));
            ((ImageView) holder.getView(R.id.im_status)).setImageResource(R.drawable.ic_star5);
        }
    }

    public final int getMessageType() {
        return this.messageType;
    }
}
