/*
 * Binds Airport items into item_airport rows and highlights at most one row: the one whose
 * absolute adapter position equals selectedPosition gets a selected background and a checked icon.
 * Each row shows the name, the type name and a corner-clipped thumbnail. The last row gets a 500dp
 * end margin, and every other row gets 8dp. The adapter also implements LoadMoreModule, so the
 * list can attach the library's load-more footer.
 */
package com.bratetra.galnenia.adapter.fly;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import app.flight.bean.Airport;

import app.util.DensityUtil;
import app.util.ImageLoadUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public final class AirportAdapter extends BaseQuickAdapter<Airport, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 matches no position, so no row is highlighted until a caller sets one.
     */
    public int selectedPosition = -1;

    public AirportAdapter() {
        super(R.layout.item_airport);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull Airport airport) {
        // Both branches set the background and the icon, so a recycled holder never keeps another
        // row's selection look.
        if (baseViewHolder.getAbsoluteAdapterPosition() == selectedPosition) {
            baseViewHolder.setBackgroundResource(R.id.cl_root, R.drawable.shape_airport_select_bg);
            baseViewHolder.setImageResource(R.id.iv_choose, R.mipmap.choose_on);
        } else {
            baseViewHolder.setBackgroundResource(R.id.cl_root, R.drawable.shape_bg_ffe8ecf0_corner_18);
            baseViewHolder.setImageResource(R.id.iv_choose, R.mipmap.choose_off);
        }

        baseViewHolder.setText(R.id.tv_airport_name, airport.getName());
        baseViewHolder.setText(R.id.tv_airport_type, airport.getTypeName());
        ImageView ivThumb = baseViewHolder.getView(R.id.iv_airport_thumb);
        String imgUrl = airport.getImgUrl();
        // A null URL skips the load and clears the thumbnail view.
        if (imgUrl != null) {
            ImageLoadUtils.INSTANCE.loadCornerUrl(ivThumb, imgUrl, 0, 0, 18, 18);
        } else {
            ivThumb.setImageDrawable(null);
        }

        // The position is compared with getData().size() - 1, so with 5 airports only layout
        // position 4 gets the wide margin. The params are rebuilt on each bind, so a recycled
        // former last row goes back to 8dp.
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
            ConstraintLayout clRoot = baseViewHolder.getView(R.id.cl_root);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(clRoot.getLayoutParams());
            layoutParams.setMargins(0, 0, DensityUtil.INSTANCE.dp2px(getContext(), 500), 0);
            clRoot.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout clRoot = baseViewHolder.getView(R.id.cl_root);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(clRoot.getLayoutParams());
            layoutParams.setMargins(0, 0, DensityUtil.INSTANCE.dp2px(getContext(), 8), 0);
            clRoot.setLayoutParams(layoutParams);
        }

    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * This only stores the index; rows already on screen keep their look until the caller notifies
     * the adapter to rebind them.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
