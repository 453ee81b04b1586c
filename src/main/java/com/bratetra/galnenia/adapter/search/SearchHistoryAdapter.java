/*
 * Binds a SearchResultBean to a search-history row with title, description and distance from the
 * user. On each bind the current location is read back from KvStore. getDistanceText converts both
 * points through GpsToAmapConverter, measures the straight-line distance and formats it with
 * string resources. When no location is stored, the row shows "距离未知".
 */
package com.bratetra.galnenia.adapter.search;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.common.CurLocationData;
import com.bratetra.galnenia.bean.earth.SearchResultBean;

import app.util.GpsToAmapConverter;
import app.util.KvStore;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import app.log.DebugLog;

import app.location.LocationBean;

public final class SearchHistoryAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {
    public SearchHistoryAdapter() {
        super(R.layout.rv_item_earth_search_history);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SearchResultBean item) {
        holder.setText(R.id.tv_location, item.getTitle());
        holder.setText(R.id.tv_des, String.valueOf(item.getDes()));
        // Read on every bind, so a location saved later appears once rows are bound again; a
        // stored CurLocationData without an AMap location also falls back to the unknown text.
        CurLocationData curLocation = KvStore.INSTANCE.getParcelable("curLocation", CurLocationData.class);
        if (curLocation != null) {
            if (curLocation.getAMapLocation() != null) {
                double aMapLongitude = curLocation.getAMapLocation().getLongitude();
                double aMapLatitude = curLocation.getAMapLocation().getLatitude();
                // LocationBean takes latitude first, then longitude; the other two arguments are
                // left null.
                String distanceText = getDistanceText(item, new LocationBean(aMapLatitude, aMapLongitude, null, null));
                holder.setText(R.id.tv_distance, distanceText);
                return;
            }
            holder.setText(R.id.tv_distance, "距离未知");
            return;
        }
        holder.setText(R.id.tv_distance, "距离未知");
    }

    public final String getDistanceText(SearchResultBean bean, LocationBean curLocation) {
        DPoint startLatlng = new DPoint();
        startLatlng.setLongitude(curLocation.getLongitude());
        startLatlng.setLatitude(curLocation.getLatitude());
        DebugLog.e("log-->startLatlng " + startLatlng.getLongitude() + ' ' + startLatlng.getLatitude());
        DPoint endLatlng = new DPoint();
        Double lon = bean.getLon();
        // getLon and getLat are unboxed here, so a bean without coordinates throws
        // NullPointerException.
        endLatlng.setLongitude(lon.doubleValue());
        Double lat = bean.getLat();
        endLatlng.setLatitude(lat.doubleValue());
        float distance = CoordinateConverter.calculateLineDistance(GpsToAmapConverter.INSTANCE.convertToAmap(getContext(), startLatlng), GpsToAmapConverter.INSTANCE.convertToAmap(getContext(), endLatlng));
        // Under 1000 the distance is shown in metres with one decimal, e.g. 850.25 gives "850.3"
        // in str_distance_to_you_m. Otherwise it is shown in kilometres, e.g. 12345 gives "12.3"
        // in str_distance_to_you_km.
        if (distance < 1000.0f) {
            String string = getContext().getResources().getString(R.string.str_distance_to_you_m);
            // The Arrays.copyOf wrapping only passes a one-element argument array to
            // String.format.
            Object[] objArr = {String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance)}, 1)))};
            return String.format(string, Arrays.copyOf(objArr, 1));
        }
        String string2 = getContext().getResources().getString(R.string.str_distance_to_you_km);
        Object[] objArr2 = {String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance / 1000)}, 1)))};
        return String.format(string2, Arrays.copyOf(objArr2, 1));
    }
}
