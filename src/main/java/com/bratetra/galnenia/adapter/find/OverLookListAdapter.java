/*
 * Binds each CategoryPoiBean to an R.layout.rv_item_overlook row with the category name and three
 * fixed slots. Each slot has a thumbnail, a VIP badge, a title and a v_ view. Slot n is filled
 * from poiList index n-1, and items past the third are ignored. Slots without an item have their
 * image, title and v_ view made INVISIBLE, so the row keeps its layout, while their VIP badges
 * become GONE.
 */
package com.bratetra.galnenia.adapter.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.CategoryPoiBean;
import com.bratetra.galnenia.bean.poi.PoiBean;

import app.util.ImageLoadUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OverLookListAdapter extends BaseQuickAdapter<CategoryPoiBean, BaseViewHolder> {


    public OverLookListAdapter() {
        super(R.layout.rv_item_overlook);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull CategoryPoiBean item) {
        holder.setText(R.id.tv_continent_name, item.getName());
        List<PoiBean> poiList = item.getPoiList();
        // A non-null, non-empty list is bound here and returns early. A null or empty list falls
        // through to the code below, which blanks all three slots.
        if (poiList != null && !poiList.isEmpty()) {
            holder.setText(R.id.tv_1, poiList.get(0).getTitle());
            ((ImageView) holder.getView(R.id.iv_1)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_1)).setVisibility(View.VISIBLE);
            holder.getView(R.id.v_1).setVisibility(View.VISIBLE);
            // A missing thumbnail clears the drawable, so a recycled row does not keep the
            // previous item's image.
            String thumbsCover = poiList.get(0).getThumbsCover();
            if (thumbsCover != null) {
                ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.iv_1), thumbsCover);
            } else {
                ((ImageView) holder.getView(R.id.iv_1)).setImageDrawable(null);
            }
            // The badge shows for any non-null permit, whatever its value.
            boolean vipPermit = poiList.get(0).getVipPermit() != null;
            ((ImageView) holder.getView(R.id.iv_vip_1)).setVisibility(vipPermit ? View.VISIBLE : View.GONE);
            // A one-item list hides slots 2 and 3, and a two-item list hides only slot 3. For
            // example, a list of 5 fills all three slots and leaves indices 3 and 4 unused.
            if (poiList.size() > 1) {
                holder.setText(R.id.tv_2, poiList.get(1).getTitle());
                ((ImageView) holder.getView(R.id.iv_2)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_2)).setVisibility(View.VISIBLE);
                holder.getView(R.id.v_2).setVisibility(View.VISIBLE);
                String thumbsCover2 = poiList.get(1).getThumbsCover();
                if (thumbsCover2 != null) {
                    ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.iv_2), thumbsCover2);
                } else {
                    ((ImageView) holder.getView(R.id.iv_2)).setImageDrawable(null);
                }
                boolean vipPermit2 = poiList.get(1).getVipPermit() != null;
                ((ImageView) holder.getView(R.id.iv_vip_2)).setVisibility(vipPermit2 ? View.VISIBLE : View.GONE);
            } else {
                ((ImageView) holder.getView(R.id.iv_vip_2)).setVisibility(View.GONE);
                ((ImageView) holder.getView(R.id.iv_2)).setVisibility(View.INVISIBLE);
                ((TextView) holder.getView(R.id.tv_2)).setVisibility(View.INVISIBLE);
                holder.getView(R.id.v_2).setVisibility(View.INVISIBLE);
            }
            // Slot 3 binds its image and badge before its text, unlike the first two slots; the
            // visible result is the same.
            if (poiList.size() > 2) {
                String thumbsCover3 = poiList.get(2).getThumbsCover();
                if (thumbsCover3 != null) {
                    ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.iv_3), thumbsCover3);
                } else {
                    ((ImageView) holder.getView(R.id.iv_3)).setImageDrawable(null);
                }
                boolean vipPermit3 = poiList.get(2).getVipPermit() != null;
                ((ImageView) holder.getView(R.id.iv_vip_3)).setVisibility(vipPermit3 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_3, poiList.get(2).getTitle());
                ((ImageView) holder.getView(R.id.iv_3)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_3)).setVisibility(View.VISIBLE);
                holder.getView(R.id.v_3).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) holder.getView(R.id.iv_vip_3)).setVisibility(View.GONE);
                ((ImageView) holder.getView(R.id.iv_3)).setVisibility(View.INVISIBLE);
                ((TextView) holder.getView(R.id.tv_3)).setVisibility(View.INVISIBLE);
                holder.getView(R.id.v_3).setVisibility(View.INVISIBLE);
            }
                // Stops the empty-list blanking below from undoing the slots just filled.
                return;
        }
        ((ImageView) holder.getView(R.id.iv_1)).setVisibility(View.INVISIBLE);
        ((TextView) holder.getView(R.id.tv_1)).setVisibility(View.INVISIBLE);
        holder.getView(R.id.v_1).setVisibility(View.INVISIBLE);
        // Titles are not cleared here; the old text stays in the hidden views until a later bind
        // replaces it.
        holder.getView(R.id.iv_vip_1).setVisibility(View.GONE);
        ((ImageView) holder.getView(R.id.iv_2)).setVisibility(View.INVISIBLE);
        ((TextView) holder.getView(R.id.tv_2)).setVisibility(View.INVISIBLE);
        holder.getView(R.id.v_2).setVisibility(View.INVISIBLE);
        holder.getView(R.id.iv_vip_2).setVisibility(View.GONE);
        ((ImageView) holder.getView(R.id.iv_3)).setVisibility(View.INVISIBLE);
        ((TextView) holder.getView(R.id.tv_3)).setVisibility(View.INVISIBLE);
        holder.getView(R.id.v_3).setVisibility(View.INVISIBLE);
        holder.getView(R.id.iv_vip_3).setVisibility(View.GONE);
    }
}
