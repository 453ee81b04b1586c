/*
 * Fills search-result rows with a title and a description, where the first match of the current
 * keywords in the title is underlined and tinted blue. The keywords live in a public field;
 * setKeywords or the static helper sets them, and convert reads them on every bind. No refresh is
 * triggered, so only rows bound after a change pick up the new keywords. getDistanceText is
 * separate from binding: it converts two points with convertToAmap, measures the straight line
 * between them, and formats the result with a metre or kilometre string resource.
 */
package com.bratetra.galnenia.adapter.fly;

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
import com.bratetra.galnenia.bean.earth.SearchResultBean;

import app.location.LocationBean;
import app.util.GpsToAmapConverter;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log.DebugLog;

public final class SearchAirlineResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {
    /**
     * Read by convert on each bind. Null or empty means the title is shown without any styling.
     */
    @Nullable
    public String keywords;


    /**
     * Uses the airline search row layout and starts with no data list.
     */
    public SearchAirlineResultAdapter() {
        super(R.layout.rv_item_airline_search_result, null);
    }

    /**
     * When bit 0 of i is set, str is replaced by null before being stored, which clears the
     * keywords.
     */
    public static void setKeywordsDefault(SearchAirlineResultAdapter searchAirlineResultAdapter, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        searchAirlineResultAdapter.setKeywords(str);
    }

    /**
     * Only stores the value. Rows already on screen keep their old styling until convert runs for
     * them again.
     */
    public final void setKeywords(@Nullable String str) {
        DebugLog.e("inKeywords 为" + str);
        this.keywords = str;
        DebugLog.e("keywords  = " + this.keywords);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SearchResultBean item) {
        DebugLog.e("keywords=" + this.keywords);
        // String.valueOf turns a null title into the text "null" instead of failing.
        String title = String.valueOf(item.getTitle());
        if (!TextUtils.isEmpty(this.keywords)) {
            DebugLog.e("keywords=" + this.keywords);
            // Highlight the first occurrence of the keywords in the title
            SpannableString spannableString = new SpannableString(title);
            String str = this.keywords;
            // indexOf is case-sensitive and finds only the first occurrence, so later matches stay
            // plain.
            int first = title.indexOf(str);
            if (first != -1) {
                // Subclassing UnderlineSpan keeps the underline and also replaces the text colour
                // over the matched range.
                UnderlineSpan underlineSpan = new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NotNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#FF016BFF"));
                    }
                };
                DebugLog.e("first=" + first);
                String str2 = this.keywords;
                int length = str2.length();
                // The span end is exclusive. For title "Beijing Airport" and keywords "Air", first =
                // 8 and end = 11, which covers characters 8 to 10.
                int end = first + length;
                spannableString.setSpan(underlineSpan, first, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The spannable is set even when nothing matched; in that case it shows the plain
            // title.
            holder.setText(R.id.tv_location, spannableString);
        } else {
            DebugLog.e("keywords 为 null");
            holder.setText(R.id.tv_location, title);
        }
        holder.setText(R.id.tv_des, String.valueOf(item.getDes()));

    }

    /**
     * Distance from the start location to the result, in metres below 1 km and in kilometres otherwise.
     */
    public final String getDistanceText(SearchResultBean item, LocationBean startLatlng) {

        // Both points go through the same convertToAmap call before measuring, so the distance is
        // taken within one coordinate system.
        DPoint startPoint = new DPoint();
        startPoint.setLongitude(startLatlng.getLongitude());
        startPoint.setLatitude(startLatlng.getLatitude());

        DebugLog.e(
                "log-->startLatlng " + startPoint.getLongitude() + " " + startPoint.getLatitude()
        );

        DPoint mItemDPoint = new DPoint();
        Double inLng = item.getLon();
        mItemDPoint.setLongitude(inLng);
        Double inLat = item.getLat();
        mItemDPoint.setLatitude(inLat);


        GpsToAmapConverter coordinateConverter = GpsToAmapConverter.INSTANCE;
        // calculateLineDistance returns metres as a float, which the threshold below relies on.
        float distance = CoordinateConverter.calculateLineDistance(coordinateConverter.convertToAmap(getContext(), startPoint), coordinateConverter.convertToAmap(getContext(), mItemDPoint));

        // Example: 850.37 m gives "850.4" with the metre string, and 2345 m becomes 2345/1000 =
        // 2.345, shown as "2.3" with the kilometre string. The %.1f format follows the default
        // locale, so the decimal separator depends on the device.
        if (distance < 1000.0F) {
            String str_distance_to_you = getContext().getResources().getString(R.string.str_distance_to_you_m);
            return String.format(
                    str_distance_to_you,
                    String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance)}, 1)))
            );
        }
        String str_distance_to_you = getContext().getResources().getString(R.string.str_distance_to_you_km);
        return String.format(
                str_distance_to_you,
                String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance / 1000)}, 1)))
        );

    }

}
