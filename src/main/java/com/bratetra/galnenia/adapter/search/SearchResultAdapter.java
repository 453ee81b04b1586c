/*
 * Binds each SearchResultBean to a search-result row, colouring the first match of the current
 * keywords in the title and showing the description and distance from the user. The keywords field
 * is set through setKeywords or setKeywordsDefault and read on each bind. formatDistance reads a
 * location stored in KvStore and converts both points through GpsToAmapConverter. It then formats
 * the straight-line distance in metres or kilometres.
 */
package com.bratetra.galnenia.adapter.search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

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
import org.jetbrains.annotations.Nullable;

import app.log.DebugLog;

import app.location.LocationBean;

public final class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {
    /**
     * Setting it does not bind any row again, so callers must refresh the list for existing rows
     * to show a new highlight.
     */
    @Nullable
    public String keywords;

    /**
     * When bit 0 of i is set, the given keywords are replaced by null, e.g. i=1 clears the
     * highlight and i=0 passes keWords through; obj is ignored.
     */
    public static void setKeywordsDefault(SearchResultAdapter searchResultAdapter, String keWords, int i, Object obj) {
        if ((i & 1) != 0) {
            keWords = null;
        }
        searchResultAdapter.setKeywords(keWords);
    }

    public final void setKeywords(@Nullable String str) {
        DebugLog.e("inKeywords 为" + str);
        this.keywords = str;
        DebugLog.e("keywords  = " + this.keywords);
    }

    public SearchResultAdapter() {
        super(R.layout.rv_item_earth_search_result);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SearchResultBean item) {
        DebugLog.e("keywords=" + this.keywords);
        // String.valueOf turns a null title into the text "null".
        String title = String.valueOf(item.getTitle());
        if (!TextUtils.isEmpty(this.keywords)) {
            DebugLog.e("keywords=" + this.keywords);
            SpannableString spannable = new SpannableString(title);
            String str = this.keywords;
            // indexOf is case-sensitive and finds only the first match, e.g. the title "West Lake"
            // with keywords "Lake" gives first=5 and a span from 5 to 9.
            int first = title.indexOf(str);
            if (first != -1) {
                // updateDrawState is overridden without calling super, so the match is recoloured
                // but not underlined.
                UnderlineSpan normalColor = new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NotNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#FF016BFF"));
                    }
                };
                DebugLog.e("first=" + first);
                String str2 = this.keywords;
                spannable.setSpan(normalColor, first, first + str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.tv_location, spannable);
        } else {
            DebugLog.e("keywords 为 null");
            holder.setText(R.id.tv_location, title);
        }
        holder.setText(R.id.tv_des, String.valueOf(item.getDes()));
        CurLocationData curLocation = KvStore.INSTANCE.getParcelable("curLocation", CurLocationData.class);
        if (curLocation != null) {
            // With no stored location, or one that lacks an AMap location, the distance shows
            // "距离未知".
            if (curLocation.getAMapLocation() != null) {
                double aMapLongitude = curLocation.getAMapLocation().getLongitude();
                double aMapLatitude = curLocation.getAMapLocation().getLatitude();
                String distanceText = formatDistance(item, new LocationBean(aMapLatitude, aMapLongitude, null, null));
                holder.setText(R.id.tv_distance, distanceText);
                return;
            }
            holder.setText(R.id.tv_distance, "距离未知");
            return;
        }
        holder.setText(R.id.tv_distance, "距离未知");
    }

    public final String formatDistance(SearchResultBean bean, LocationBean startLocations) {
        DPoint startLatlng = new DPoint();
        startLatlng.setLongitude(startLocations.getLongitude());
        startLatlng.setLatitude(startLocations.getLatitude());
        DebugLog.e("log-->startLatlng " + startLatlng.getLongitude() + ' ' + startLatlng.getLatitude());
        DPoint endLatlng = new DPoint();
        Double lon = bean.getLon();
        // lon and lat are unboxed here, so a bean without coordinates throws NullPointerException.
        endLatlng.setLongitude(lon.doubleValue());
        Double lat = bean.getLat();
        endLatlng.setLatitude(lat.doubleValue());
        float distance = CoordinateConverter.calculateLineDistance(GpsToAmapConverter.INSTANCE.convertToAmap(getContext(), startLatlng), GpsToAmapConverter.INSTANCE.convertToAmap(getContext(), endLatlng));
        // Under 1000 metres, e.g. 420.0 gives "420.0" in str_distance_to_you_m; at 1500 the value
        // becomes 1.5, shown as "1.5" in str_distance_to_you_km.
        if (distance < 1000.0f) {
            String string = getContext().getResources().getString(R.string.str_distance_to_you_m);
            Object[] objArr = {String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance)}, 1)))};
            return String.format(string, Arrays.copyOf(objArr, 1));
        }
        String string2 = getContext().getResources().getString(R.string.str_distance_to_you_km);
        Object[] objArr2 = {String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance / 1000)}, 1)))};
        return String.format(string2, Arrays.copyOf(objArr2, 1));
    }
}
