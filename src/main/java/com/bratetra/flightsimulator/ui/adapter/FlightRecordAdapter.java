/*
 * Fills one item_flight_record row per FlightRecord in a list that can page in more rows. convert
 * fills the row in a fixed order: record number, a timestamp, flight duration, aircraft name and
 * intro, then the departure and destination places. The time and both place-name views are blanked
 * first and only filled when data exists, so a reused row never keeps text from an earlier record.
 * Each place is shown according to its place type: type 1 reads an Airport, while type 10, any
 * other value or null reads a SimplePlace.
 */
package com.bratetra.flightsimulator.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.util.DateFormatter;

import org.jetbrains.annotations.NotNull;

import app.flight.bean.AirplaneConfig;
import app.flight.bean.Airport;
import app.flight.bean.FlightRecord;
import app.flight.bean.SimplePlace;

public final class FlightRecordAdapter extends BaseQuickAdapter<FlightRecord, BaseViewHolder> implements LoadMoreModule {
    public FlightRecordAdapter() {
        // No starting list is passed; rows appear only once records are set on the adapter.
        super(R.layout.item_flight_record, null);
    }

    @Override
    @NotNull
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        // Returns the interface's default load-more module unchanged.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull FlightRecord item) {
        holder.setText(R.id.tv_id, "ID: " + item.getFlightRecordNo());
        // Blanking first matters when both timestamps are null or empty, because neither branch
        // below would write the view.
        holder.setText(R.id.tv_time, "");

        if (!(item.getCreateAt() == null || item.getCreateAt().length() == 0)) {
            holder.setText(R.id.tv_time, DateFormatter.formatDate(item.getCreateAt() == null ? "" : item.getCreateAt(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Runs after the createAt branch, so a non-empty updatedAt overwrites tv_time. If both are
        // null or empty, tv_time is left blank.
        if (!(item.getUpdatedAt() == null || item.getUpdatedAt().length() == 0)) {
            holder.setText(R.id.tv_time, DateFormatter.formatDate(item.getUpdatedAt() == null ? "" : item.getUpdatedAt(), "yyyy-MM-dd HH:mm:ss"));
        }

        // 设置飞行时间
        int totalSeconds;
        Float duration = item.getDuration();

        if (duration != null) {
            // Fractional seconds are dropped, so 3725.9 becomes 3725; a null duration shows as
            // 00:00:00.
            totalSeconds = (int) duration.floatValue();
        } else {
            totalSeconds = 0;
        }

        // Worked example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
        // Hours are not wrapped at 24, and %02d only pads, so 100 hours prints as "100".
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        String hoursText = String.format("%02d", hours);
        String minutesText = String.format("%02d", minutes);
        String secondsText = String.format("%02d", seconds);
        String formattedTime = hoursText + ":" + minutesText + ":" + secondsText;

        holder.setText(R.id.tv_flight_time, formattedTime);

        // 设置机型名称
        AirplaneConfig airplane = item.getAirplane();
        // With no airplane both this view and the type view below get null text.
        holder.setText(R.id.tv_flight_name, airplane != null ? airplane.getName() : null);

        // 设置机型类型
        holder.setText(R.id.tv_flight_type, airplane != null ? airplane.getIntro() : null);

        // 设置起始机场类型和名称
        Integer fromPlaceType = item.getFromPlaceType();
        // Cleared up front because every branch sets the name only when one exists.
        holder.setText(R.id.tv_start_airport_name, "");
        // Values other than 1 and 10, and null, fall to the else branch, which is handled the same
        // way as type 10.
        if (fromPlaceType != null && (fromPlaceType == 1 || fromPlaceType == 10)) {
            if (fromPlaceType == 1) {
                Airport fromAirport = item.getFromAirport();
                String typeName = fromAirport != null ? fromAirport.getTypeName() : null;

                // The fallback here is the literal text, not the str_diy resource used by the
                // other branches.
                holder.setText(R.id.tv_start_airport_type, typeName != null ? typeName : "自定义");

                String name = fromAirport != null ? fromAirport.getName() : null;

                // 如果 name 不为 null，则设置文本，否则不做任何操作
                if (name != null) {
                    holder.setText(R.id.tv_start_airport_name, name);
                }
            }

            // Separate from the type-1 check above, but only one of the two can match.
            if (fromPlaceType == 10) {
                holder.setText(R.id.tv_start_airport_type, R.string.str_diy);
                SimplePlace fromSimplePlace = item.getFromSimplePlace();
                String name = fromSimplePlace != null ? fromSimplePlace.getN() : null;

                if (name != null) {
                    holder.setText(R.id.tv_start_airport_name, name);
                }
            }
        } else {
            holder.setText(R.id.tv_start_airport_type, R.string.str_diy);
            SimplePlace fromSimplePlace = item.getFromSimplePlace();
            String name = fromSimplePlace != null ? fromSimplePlace.getN() : null;

            if (name != null) {
                holder.setText(R.id.tv_start_airport_name, name);
            }
        }

        // 设置结束机场类型和名称
        Integer toPlaceType = item.getToPlaceType();
        // The destination follows the same rules as the departure above, using the to-side fields.
        holder.setText(R.id.tv_end_airport_name, "");

        if (toPlaceType != null && (toPlaceType == 1 || toPlaceType == 10)) {
            if (toPlaceType == 1) {
                Airport toAirport = item.getToAirport();
                String typeName = toAirport != null ? toAirport.getTypeName() : null;
                if (typeName == null) {
                    typeName = "自定义";
                }

                holder.setText(R.id.tv_end_airport_type, typeName);

                String name = toAirport != null ? toAirport.getName() : null;
                // A null name leaves tv_end_airport_name blank.
                if (name != null) {
                    holder.setText(R.id.tv_end_airport_name, name);
                }
            }

            if (toPlaceType == 10) {
                holder.setText(R.id.tv_end_airport_type, R.string.str_diy);

                SimplePlace toSimplePlace = item.getToSimplePlace();
                String name = toSimplePlace != null ? toSimplePlace.getN() : null;
                if (name != null) {
                    holder.setText(R.id.tv_end_airport_name, name);
                }
            }
        } else {
            holder.setText(R.id.tv_end_airport_type, R.string.str_diy);

            SimplePlace toSimplePlace = item.getToSimplePlace();
            String name = toSimplePlace != null ? toSimplePlace.getN() : null;
            if (name != null) {
                holder.setText(R.id.tv_end_airport_name, name);
            }

            // 如果 toSimplePlace 为 null，不做任何操作
        }

    }
}
