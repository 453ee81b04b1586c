/*
 * Binds each PoiAudioBean to a row with a background that marks selection, a cover image loaded
 * from its URL, the name, and a duration text taken from the attached AudioBean.
 */
package com.bratetra.galnenia.adapter.poi;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.AudioBean;
import com.bratetra.galnenia.bean.poi.PoiAudioBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PoiAudioAdapter extends BaseQuickAdapter<PoiAudioBean, BaseViewHolder> {
    public PoiAudioAdapter() {
        super(R.layout.rv_item_poi_audio);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PoiAudioBean item) {
        // Selection is read from the bean on each bind, so a change shows only after the row is
        // bound again.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.rl_cover, R.drawable.bg_ffffffff_corner_2);
        } else {
            holder.setBackgroundResource(R.id.rl_cover, R.drawable.bg_99000000_corner_2);
        }


        String cover = item.getCover();
        // A null cover URL skips loading, and siv_cover keeps its current image.
        if (cover != null) {
            ImageView coverView = holder.getView(R.id.siv_cover);
            ImageLoadUtils.INSTANCE.loadUrl(coverView, cover);
        }
        holder.setText(R.id.tv_name, item.getName());
        AudioBean audio = item.getAudio();
        // Without an AudioBean the duration view is not touched and keeps its previous text.
        if (audio != null) {
            String valueOf = String.valueOf(audio.getD());
            holder.setText(R.id.tv_duration, valueOf);
        }
    }
}
