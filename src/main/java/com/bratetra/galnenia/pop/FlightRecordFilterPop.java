/*
 * Attached popup listing four record filter values in a vertical RecyclerView. Tapping a row marks
 * it in the adapter, reports its value to a FilterListener and redraws the list. onCreate binds
 * the layout and builds the adapter, so adapter and binding are usable only from then on.
 * Dismissing also notifies the listener before the base dismissal runs.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.adapter.fly.FlightRecordFilterPopAdapter;
import com.bratetra.galnenia.databinding.PopFlightRecordFilterBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FlightRecordFilterPop extends AttachPopupView {
    /**
     * Set in initRecyclerView; onFilterItemClick dereferences it without a check.
     */
    public FlightRecordFilterPopAdapter adapter;
    public PopFlightRecordFilterBinding binding;

    @NotNull
    public FilterListener click;

    public interface FilterListener {
        void onFilterSelected(int value);

        void onDismiss();
    }

    public FlightRecordFilterPop(@NotNull Context context, @NotNull FilterListener filterListener) {
        super(context);
        this.click = filterListener;
    }

    public static final void onFilterItemClick(FlightRecordFilterPop pop, ArrayList list, BaseQuickAdapter adapter, View view, int position) {
        FlightRecordFilterPopAdapter flightRecordFilterPopAdapter = pop.adapter;
        flightRecordFilterPopAdapter.setSelectedPosition(position);
        // Position indexes the same list given to the adapter, so position 0 yields 1 and position
        // 3 yields 4.
        int interval = ((Integer) list.get(position)).intValue();
        pop.click.onFilterSelected(interval);
        FlightRecordFilterPopAdapter flightRecordFilterPopAdapter2 = pop.adapter;
        // Full refresh so both the previously selected row and the new one redraw.
        flightRecordFilterPopAdapter2.notifyDataSetChanged();
    }

    @NotNull
    public final FilterListener getClick() {
        return this.click;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_flight_record_filter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopFlightRecordFilterBinding bind = PopFlightRecordFilterBinding.bind(getPopupImplView());
        this.binding = bind;
        initRecyclerView();
    }

    @Override
    public void onDismiss() {
        // The listener is told first, then the base class completes the dismissal.
        this.click.onDismiss();
        super.onDismiss();
    }

    public final void setClick(@NotNull FilterListener filterListener) {
        this.click = filterListener;
    }

    public final void initRecyclerView() {
        this.binding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.adapter = new FlightRecordFilterPopAdapter();
        // The click lambda captures this list, so the values reported match the rows the adapter
        // shows.
        final ArrayList<Integer> filterList = CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4});
        FlightRecordFilterPopAdapter flightRecordFilterPopAdapter = this.adapter;
        flightRecordFilterPopAdapter.setList(filterList);
        RecyclerView recyclerView = this.binding.rvFilter;
        FlightRecordFilterPopAdapter flightRecordFilterPopAdapter2 = this.adapter;
        recyclerView.setAdapter(flightRecordFilterPopAdapter2);
        FlightRecordFilterPopAdapter flightRecordFilterPopAdapter3 = this.adapter;
        flightRecordFilterPopAdapter3.setOnItemClickListener((baseQuickAdapter, view, i) -> onFilterItemClick(this, filterList, baseQuickAdapter, view, i));
    }
}
