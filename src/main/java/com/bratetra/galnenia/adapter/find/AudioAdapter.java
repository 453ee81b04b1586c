/*
 * Binds each PoiBean to an R.layout.rv_audio row. The cover image is loaded and the title is set
 * only when they are non-null, and the v_vip marker is shown only when the item's vip permit is
 * non-null.
 */
package com.bratetra.galnenia.adapter.find;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.PoiBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class AudioAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {

    public AudioAdapter() {
        super(R.layout.rv_audio);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull PoiBean item) {
        String cover = item.getCover();
        // A null cover or title leaves the recycled row showing whatever an earlier item bound to
        // it.
        if (cover != null) {
            ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.siv_cover), cover);
        }
        String title = item.getTitle();
        if (title != null) {
            holder.setText(R.id.tv_title, title);
        }
        // Any non-null permit counts, whatever its value. The GONE branch resets rows that are
        // reused after showing the marker.
        boolean vipPermit = item.getVipPermit() != null;
        holder.getView(R.id.v_vip).setVisibility(vipPermit ? View.VISIBLE : View.GONE);
    }
}
