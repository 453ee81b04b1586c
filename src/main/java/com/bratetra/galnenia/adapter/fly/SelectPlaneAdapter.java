/*
 * Fills a load-more list of plane configurations. Each row shows the name, intro and cover when
 * present, then styles its title, price and lock from the first price option of the plane's
 * commodity. A plane with a non-null price gets a gold title and shows its discount price if one
 * exists, otherwise its list price. The lock opens when userData is TRUE. Planes without a price
 * show the VIP-free text and are locked only when their VIP permit is explicitly FALSE. Finally,
 * the outer margins are set from the row's position in the data list.
 */
package com.bratetra.galnenia.adapter.fly;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import app.flight.bean.AirplaneConfig;
import app.flight.bean.Commodity;
import app.flight.bean.PriceOption;
import app.flight.bean.VipPermission;

import app.util.DensityUtil;
import app.util.ImageLoadUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SelectPlaneAdapter extends BaseQuickAdapter<AirplaneConfig, BaseViewHolder> implements LoadMoreModule {
    public SelectPlaneAdapter() {
        super(R.layout.item_select_plane, null);
    }

    /**
     * Delegates to the interface's default implementation, which builds the load-more module for
     * this adapter.
     */
    @Override
    @NotNull
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AirplaneConfig item) {
        // A null name, intro or cover leaves that view untouched, so a recycled row keeps whatever
        // the previous item put there.
        String name = item.getName();
        if (name != null) {
            holder.setText(R.id.tv_name, name);
        }
        String intro = item.getIntro();
        if (intro != null) {
            holder.setText(R.id.tv_description, intro);
        }
        ImageView ivPlane = (ImageView) holder.getView(R.id.iv_plane);
        String cover = item.getCover();
        if (cover != null) {
            ImageLoadUtils imageLoadUtils2 = ImageLoadUtils.INSTANCE;
            imageLoadUtils2.loadUrl(ivPlane, cover);
        }

        // Paid planes (first price option has a price) get the gold title; the rest are free for VIPs
        Commodity commodity = item.getCommodity();
        List<PriceOption> itemPrice;
        PriceOption priceOption;
        // The assignments are chained, and each step runs only if the one before returned
        // non-null. priceOption ends up as the first option or null. get(0) requires the list to
        // hold at least one element.
        if (commodity == null || (itemPrice = commodity.getItemPrice()) == null || (priceOption = itemPrice.get(0)) == null) {
            priceOption = null;
        }
        // A row counts as paid whenever the first option's price is non-null, whatever its value,
        // so a price of zero still takes this branch.
        if ((priceOption == null ? null : priceOption.getPrice()) != null) {
            holder.setBackgroundResource(R.id.cl_title, R.mipmap.bg_gold_plane_title);
            holder.setTextColor(R.id.tv_name, Color.parseColor("#FFFFD65D"));
            holder.setTextColor(R.id.tv_description, Color.parseColor("#80FFFFFF"));


            List<PriceOption> itemPrice2;
            PriceOption priceOption2;
            Commodity commodity3 = item.getCommodity();

            // Repeats the same first-option lookup to decide which of the two prices to show.
            if (commodity3 == null || (itemPrice2 = commodity3.getItemPrice()) == null || (priceOption2 = itemPrice2.get(0)) == null) {
                priceOption2 = null;
            }
            if ((priceOption2 == null ? null : priceOption2.getDiscountPrice()) != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("¥ ");


                List<PriceOption> itemPrice3;
                Commodity commodity4 = item.getCommodity();
                if (commodity4 != null) {
                    itemPrice3 = commodity4.getItemPrice();
                } else {
                    itemPrice3 = null;
                }

                // Example: a discount price of 12.5 is shown as "¥ 12.50", because %.02f always
                // prints two decimals.
                String format = String.format("%.02f", Arrays.copyOf(new Object[]{itemPrice3.get(0).getDiscountPrice()}, 1));
                sb.append(String.valueOf(format));

                holder.setText(R.id.tv_price, sb.toString());
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("¥ ");


                List<PriceOption> itemPrice3;
                Commodity commodity4 = item.getCommodity();
                if (commodity4 != null) {
                    itemPrice3 = commodity4.getItemPrice();
                } else {
                    itemPrice3 = null;
                }
                // The list price is shown only when the first option has no discount price.
                String format = String.format("%.02f", Arrays.copyOf(new Object[]{itemPrice3.get(0).getPrice()}, 1));
                sb.append(String.valueOf(format));
                holder.setText(R.id.tv_price, sb.toString());

            }

            // A paid row defaults to locked with its price visible. The check below swaps both
            // when userData is TRUE.
            holder.setImageResource(R.id.iv_lock, R.mipmap.ic_lock);
            holder.setVisible(R.id.rl_price, true);


            // Boolean.TRUE.equals treats null or any non-TRUE userData as not unlocked.
            if (Boolean.TRUE.equals(item.getUserData())) {
                holder.setImageResource(R.id.iv_lock, R.mipmap.ic_unlock);
                holder.setVisible(R.id.rl_price, false);
            }

        } else {
            VipPermission vipPermit = item.getVipPermit();
            // Only an explicit FALSE locks a free row. A null VipPermission or a null permit falls
            // through to the unlocked branch.
            if (vipPermit != null ? Boolean.FALSE.equals(vipPermit.getPermit()) : false) {
                // Colour 0 is fully transparent, which clears a gold title background left on a
                // recycled row.
                holder.setBackgroundColor(R.id.cl_title, 0);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#FF000000"));
                holder.setTextColor(R.id.tv_description, Color.parseColor("#80000000"));

                // Both free branches show the same VIP-free text; they differ only in the lock
                // icon and whether the price row is visible.
                holder.setText(R.id.tv_price, R.string.str_vip_free);

                holder.setImageResource(R.id.iv_lock, R.mipmap.ic_lock);
                holder.setVisible(R.id.rl_price, true);

            } else {
                holder.setBackgroundColor(R.id.cl_title, 0);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#FF000000"));
                holder.setTextColor(R.id.tv_description, Color.parseColor("#80000000"));
                holder.setText(R.id.tv_price, R.string.str_vip_free);
                holder.setImageResource(R.id.iv_lock, R.mipmap.ic_unlock);
                holder.setVisible(R.id.rl_price, false);

            }
        }
        // The first row gets 60dp on top and the last row 60dp at the bottom. With a single item,
        // only the first-row rule applies. All four margins are set outright on each bind, so
        // margins never accumulate.
        if (holder.getLayoutPosition() == 0) {
            LinearLayout root = (LinearLayout) holder.getView(R.id.root);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The first row also keeps the 5dp bottom gap that middle rows use, while the last row
            // replaces it with 60dp.
            marginLayoutParams.setMargins(0,DensityUtil.INSTANCE.dp2px(getContext(),60), 0, DensityUtil.INSTANCE.dp2px(getContext(),5));
            root.setLayoutParams(marginLayoutParams);
        } else if (holder.getLayoutPosition() == getData().size() - 1) {
            LinearLayout root = (LinearLayout) holder.getView(R.id.root);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(0, 0, 0, DensityUtil.INSTANCE.dp2px(getContext(),60));
            root.setLayoutParams(marginLayoutParams);
        } else {
            LinearLayout root = (LinearLayout) holder.getView(R.id.root);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Middle rows get no top margin and a 5dp bottom gap, so neighbouring rows sit 5dp
            // apart.
            marginLayoutParams.setMargins(0, 0, 0, DensityUtil.INSTANCE.dp2px(getContext(),5));
            root.setLayoutParams(marginLayoutParams);
        }
    }

}
