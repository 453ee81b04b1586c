/*
 * Binds MusicListBean items into item_music_repository rows that show the track name and a play
 * state taken from isPlaying.
 */
package com.bratetra.galnenia.adapter.fly;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.fly.MusicListBean;

import org.jetbrains.annotations.NotNull;

public final class MusicRepositoryAdapter extends BaseQuickAdapter<MusicListBean, BaseViewHolder> {

    public MusicRepositoryAdapter() {
        super(R.layout.item_music_repository);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MusicListBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // Both branches set the border, the playing label and the play or pause icon, so a
        // recycled row never keeps another track's state. A playing row shows the pause icon.
        if (item.isPlaying()) {
            holder.setBackgroundResource(R.id.ll_root, R.drawable.bg_stroke_ff000000_corner_18);
            holder.setVisible(R.id.tv_playing, true);
            holder.setImageResource(R.id.iv_play, R.drawable.ic_music_pause);
        } else {
            holder.setBackgroundResource(R.id.ll_root, R.drawable.bg_stroke_4d000000_corner_18);
            holder.setVisible(R.id.tv_playing, false);
            holder.setImageResource(R.id.iv_play, R.drawable.ic_music_play);
        }
    }
}
