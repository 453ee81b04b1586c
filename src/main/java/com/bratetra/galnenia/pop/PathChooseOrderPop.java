/*
 * Offers a choice of sort order in a bottom sheet. onCreate() binds the layout and reaches
 * setupRecycler() through initViews(). setupRecycler() builds a new adapter with a vertical layout
 * and the four order beans, and marks the bean whose type equals selectedType. onItemClick() maps
 * the tapped position back to a SortType through the adapter data before reporting it.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.adapter.path.PathChooseOrderAdapter;
import com.bratetra.galnenia.bean.path.PathChooseOrderBean;
import com.bratetra.galnenia.databinding.PopPathChooseOrderBinding;

import enums.SortType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet listing four sort orders with selectedType marked. Tapping a row reports its
 * SortType and then calls dismiss().
 */
public final class PathChooseOrderPop extends BottomPopupView {

    /**
     * Null until setupRecycler() runs, and replaced with a new instance each time it does.
     */
    @Nullable
    public PathChooseOrderAdapter adapter;
    public PopPathChooseOrderBinding binding;

    @NotNull
    public OrderListener listener;

    /**
     * Read once in setupRecycler() to mark a row, so changing it after onCreate() does not move
     * the mark.
     */
    @NotNull
    public SortType selectedType;

    public PathChooseOrderPop(@NotNull Context context, @NotNull SortType selectedType, @NotNull OrderListener listener) {
        super(context);
        this.selectedType = selectedType;
        this.listener = listener;
    }

    /**
     * Position i indexes adapter.getData(), so a tap maps to the bean at that index. With the list
     * as built, position 0 gives DISTANCE, position 2 gives LENGTH_ASC and position 3 gives
     * LENGTH_DESC.
     */
    public static final void onItemClick(PathChooseOrderPop pop, BaseQuickAdapter adapter, View view, int i) {
        Object obj;
        Object objP = adapter.getData().get(i);
        SortType type = null;
        // An item that is not a PathChooseOrderBean is handled the same way as a missing one.
        if (objP instanceof PathChooseOrderBean) {
            obj = objP;
        } else {
            obj = null;
        }
        PathChooseOrderBean pathChooseOrderBean = (PathChooseOrderBean) obj;
        OrderListener orderListener = pop.listener;
        // Falls back to distance when the item or its type is missing.
        if (pathChooseOrderBean == null || (type = pathChooseOrderBean.getType()) == null) {
            type = SortType.DISTANCE;
        }
        orderListener.onOrderSelected(type);
        pop.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_path_choose_order;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopPathChooseOrderBinding popPathChooseOrderBindingBind = PopPathChooseOrderBinding.bind(getPopupImplView());
        this.binding = popPathChooseOrderBindingBind;
        initViews();
    }

    public final void setupRecycler() {
        this.adapter = new PathChooseOrderAdapter();
        PopPathChooseOrderBinding popPathChooseOrderBinding = this.binding;
        PopPathChooseOrderBinding popPathChooseOrderBinding2 = null;
        if (popPathChooseOrderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popPathChooseOrderBinding = null;
        }
        popPathChooseOrderBinding.recyclerView.setAdapter(this.adapter);
        PopPathChooseOrderBinding popPathChooseOrderBinding3 = this.binding;
        if (popPathChooseOrderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            popPathChooseOrderBinding2 = popPathChooseOrderBinding3;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed, so
        // the rows appear top to bottom in the order they are added below.
        popPathChooseOrderBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The order of adding fixes both the row order and the positions that onItemClick()
        // receives.
        ArrayList arrayList = new ArrayList();
        PathChooseOrderBean pathChooseOrderBean = new PathChooseOrderBean();
        pathChooseOrderBean.setType(SortType.DISTANCE);
        arrayList.add(pathChooseOrderBean);
        PathChooseOrderBean pathChooseOrderBean2 = new PathChooseOrderBean();
        pathChooseOrderBean2.setType(SortType.SCORE);
        arrayList.add(pathChooseOrderBean2);
        PathChooseOrderBean pathChooseOrderBean3 = new PathChooseOrderBean();
        pathChooseOrderBean3.setType(SortType.LENGTH_ASC);
        arrayList.add(pathChooseOrderBean3);
        PathChooseOrderBean pathChooseOrderBean4 = new PathChooseOrderBean();
        pathChooseOrderBean4.setType(SortType.LENGTH_DESC);
        arrayList.add(pathChooseOrderBean4);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PathChooseOrderBean pathChooseOrderBean5 = (PathChooseOrderBean) it.next();
            // Enum values are compared by identity, so at most one bean can match. If selectedType
            // is none of the four, no row is marked.
            if (pathChooseOrderBean5.getType() == this.selectedType) {
                pathChooseOrderBean5.setSelected(true);
            }
        }
        PathChooseOrderAdapter pathChooseOrderAdapter = this.adapter;
        if (pathChooseOrderAdapter != null) {
            pathChooseOrderAdapter.setList(arrayList);
        }
        PathChooseOrderAdapter pathChooseOrderAdapter2 = this.adapter;
        if (pathChooseOrderAdapter2 != null) {
            // The lambda passes this popup along, so onItemClick() reads listener at tap time.
            pathChooseOrderAdapter2.setOnItemClickListener((baseQuickAdapter, view, i) -> PathChooseOrderPop.onItemClick(this, baseQuickAdapter, view, i));
        }
    }

    /**
     * onCreate() reaches the recycler setup only through here.
     */
    public final void initViews() {
        setupRecycler();
    }

    @NotNull
    public final OrderListener getListener() {
        return this.listener;
    }

    @NotNull
    public final SortType getSelectedType() {
        return this.selectedType;
    }

    public final void setListener(@NotNull OrderListener orderListener) {
        this.listener = orderListener;
    }

    public final void setSelectedType(@NotNull SortType sortType) {
        this.selectedType = sortType;
    }

    public interface OrderListener {
        void onOrderSelected(@NotNull SortType sortType);
    }

    // Default-arguments constructor: selected type falls back to distance when bit 2 of the mask is set.
    public PathChooseOrderPop(Context context, SortType sortType, OrderListener orderListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 2 ignores sortType and marks DISTANCE, and a mask of 0 keeps
        // sortType.
        this(context, (i & 2) != 0 ? SortType.DISTANCE : sortType, orderListener);
    }
}
