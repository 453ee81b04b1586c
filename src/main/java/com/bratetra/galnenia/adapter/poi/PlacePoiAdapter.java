/*
 * Binds each PlacePoiBean to a bottom-card row. The row shows the name, extra name and coordinate
 * text, a distance that switches between metres and kilometres, an altitude in metres, and a pin
 * icon chosen by the favourite flag.
 */
package com.bratetra.galnenia.adapter.poi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.PlacePoiBean;

import org.jetbrains.annotations.NotNull;

public final class PlacePoiAdapter extends BaseQuickAdapter<PlacePoiBean, BaseViewHolder> {
    public PlacePoiAdapter() {
        super(R.layout.item_place_bottom_card);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PlacePoiBean item) {
        String name = item.getName();
        // A null field skips setText, so the view keeps whatever text it already had.
        if (name != null) {
            holder.setText(R.id.tv_location, name);
        }
        String extName = item.getExtName();
        if (extName != null) {
            holder.setText(R.id.tv_sub_location, extName);
        }
        String coordinate = item.getCoordinate();
        if (coordinate != null) {
            holder.setText(R.id.tv_lon_lat, coordinate);
        }

        StringBuilder distanceText = new StringBuilder();
        // At 1000 or more the value is divided by 1000 and shown with one decimal, e.g. 2345 gives
        // "2.3千米"; below that it is cut to whole metres, e.g. 999.9 gives "999米".
        if (item.getDistance() >= 1000.0d) {
            distanceText.append(String.format("%.01f", item.getDistance() / 1000.0d));
            distanceText.append("千米");
        } else {
            distanceText.append((int) item.getDistance());
            distanceText.append('米');
        }
        holder.setText(R.id.tv_distance, distanceText.toString());
        if (null != item.getAltitude()) {
            holder.setText(R.id.tv_altitude, item.getAltitude() + "米");
        } else {
            // Cleared on purpose so that a missing altitude shows nothing.
            holder.setText(R.id.tv_altitude, "");
        }

        if (item.isFavourite()) {
            holder.setImageResource(R.id.iv_favour, R.mipmap.ic_pin_on);
        } else {
            holder.setImageResource(R.id.iv_favour, R.mipmap.ic_pin_off);
        }
    }
}
