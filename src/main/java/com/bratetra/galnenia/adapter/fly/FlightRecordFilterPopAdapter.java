/*
 * Lists sort-option codes for the flight record filter popup and marks the row at selectedPosition
 * with a visible check icon and a highlight text colour. convert writes the label and hides the
 * check, and then onBindViewHolder applies the selection look on top.
 */
package com.bratetra.galnenia.adapter.fly;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;

public final class FlightRecordFilterPopAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * It defaults to 0, so the first row starts out marked as selected.
     */
    public int selectedPosition;

    public FlightRecordFilterPopAdapter() {
        super(R.layout.rv_item_flight_record_filter);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer integer) {
        bindFilterText(baseViewHolder, integer);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder baseViewHolder, int i) {
        // super runs convert, which hides iv_select, so the selection look must be applied after
        // it or the selected row would lose its check.
        super.onBindViewHolder(baseViewHolder, i);
        if (i == selectedPosition) {
            baseViewHolder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            TextView textView = baseViewHolder.getView(R.id.tv_filter);
            textView.setTextColor(Color.parseColor("#FF2DBFD7"));
        } else {
            baseViewHolder.getView(R.id.iv_select).setVisibility(View.GONE);
            TextView textView = baseViewHolder.getView(R.id.tv_filter);
            textView.setTextColor(Color.parseColor("#80787878"));
        }
    }

    public void bindFilterText(@NotNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.getView(R.id.iv_select).setVisibility(View.GONE);
        // Codes 1 to 4 label time ascending, time descending, duration ascending and duration
        // descending; any other code sets no text.
        switch (i) {
            case 1:
                baseViewHolder.setText(R.id.tv_filter, "时间顺序");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_filter, "时间倒序");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_filter, "时长顺序");
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_filter, "时长倒序");
                break;
        }
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
