/*
 * Shows routes for the user to pick from. Each row gets a rounded cover, a type badge whose
 * background and label come from PathType, the distance in kilometres, the altitude difference and
 * a selected or unselected style. Missing fields are replaced with defaults, so binding never
 * passes a null to the views.
 */
package com.bratetra.galnenia.adapter.path;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathDetailBean;

import enums.PathType;

import app.util.ImageLoadUtils;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class PathChooseRouteAdapter extends BaseQuickAdapter<PathDetailBean, BaseViewHolder> {

    public PathChooseRouteAdapter() {
        super(R.layout.item_path_choose_route);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull PathDetailBean pathDetailBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_cover);
        ImageLoadUtils imageLoadUtils = ImageLoadUtils.INSTANCE;
        String cover = pathDetailBean.getCover();
        // A null cover becomes an empty string before it reaches the loader.
        if (cover == null) {
            cover = "";
        }

        imageLoadUtils.loadRoundedUrl(imageView, cover, 4);
        baseViewHolder.setText(R.id.tv_title, pathDetailBean.getName() != null ? pathDetailBean.getName() : "");
        PathType.Companion pathTypes = PathType.Companion;
        Integer type = pathDetailBean.getType();
        // A null type falls back to 20. fromType is called once for the badge background and once
        // more for its label.
        int drawable = pathTypes.fromType(type != null ? type : 20).getDrawable();
        baseViewHolder.setBackgroundResource(R.id.tv_type, drawable);
        type = pathDetailBean.getType();
        baseViewHolder.setText(R.id.tv_type, pathTypes.fromType(type != null ? type : 20).getName());
        Object[] args = new Object[1];
        // A null distance counts as "0.0"; any other text that is not a number makes parseFloat
        // throw a NumberFormatException.
        String distanceText = pathDetailBean.getDistance();
        if (distanceText == null) {
            distanceText = "0.0";
        }

        // metres to kilometres
        args[0] = Float.parseFloat(distanceText) / 1000.0;
        // The result is rounded to one decimal, so "12345" metres shows "12.3". String.format uses
        // the default locale, so the decimal separator can be a comma.
        String distance = String.format("%.1f", Arrays.copyOf(args, 1));
        baseViewHolder.setText(R.id.tv_length, distance);
        Double altitude = pathDetailBean.getAltitudeDiff();
        // The altitude difference is cut toward zero, so 12.9 shows 12 and -3.7 shows -3, and null
        // shows 0.
        int altitudeDiff = (int)(altitude != null ? altitude : 0.0);
        baseViewHolder.setText(R.id.tv_altitude_difference, String.valueOf(altitudeDiff));
        // The selected state changes both the row's border background and the check icon, and
        // every bind sets both.
        if (pathDetailBean.isSelected()) {
            baseViewHolder.setBackgroundResource(R.id.cl_root, R.drawable.bg_stroke_ff3ecdf7_1_corner_2);
            baseViewHolder.setImageResource(R.id.iv_select, R.drawable.ic_path_choose_on);
        } else {
            baseViewHolder.setBackgroundResource(R.id.cl_root, R.drawable.bg_ffffffff_corner_2);
            baseViewHolder.setImageResource(R.id.iv_select, R.drawable.ic_path_choose_off);
        }

    }

}
