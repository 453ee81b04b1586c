/*
 * Grid layout manager that reports a measured size computed from its children, so the RecyclerView
 * can size itself around its content. onMeasure walks every item and measures a child through
 * measureItem into the shared measuredSize array. It sums one row or column size per span-count
 * items along the scroll direction and takes the cross size from the first item. When a parent
 * spec's mode matches the checked mode, the parent's size replaces the computed one.
 */
package com.bratetra.galnenia.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch [width, height] array reused for every item. measureItem overwrites it, and leaves
     * it unchanged if nothing is measured or an exception occurs.
     */
    public int[] measuredSize = new int[2];
    public final RecyclerView.State recyclerState = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Positions at or beyond the item count are skipped, leaving measuredDimension as it was.
        if (position < this.getItemCount()) {
            try {
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)view.getLayoutParams();
                    // getChildMeasureSpec subtracts the layout manager's padding from the
                    // available size before applying the child's layout width or height.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    // Margins are added so each slot covers the child plus its spacing: left and
                    // right for width, top and bottom for height.
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The view is handed back to the recycler after measuring, so it stays
                    // available for layout.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int itemCount = this.getItemCount();
        int spanCount = this.getSpanCount();

        // Example with spanCount 3 and 7 items in the else branch: items 0, 3 and 6 start rows, so
        // height sums three row heights and width comes from item 0 alone.
        for(int i = 0; i < itemCount; ++i) {
            this.measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), this.measuredSize);
            if (this.getOrientation() == 0) {
                if (i % spanCount == 0) {
                    width += this.measuredSize[0];
                }

                if (i == 0) {
                    height += this.measuredSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height += this.measuredSize[1];
                }

                if (i == 0) {
                    width = this.measuredSize[0];
                }
            }
        }

        // The parent's size replaces the computed width only for this mode; any other mode keeps
        // the summed value, even if it exceeds widthSize.
        if (widthMode == 1073741824) {
            width = widthSize;
        }

        if (heightMode == 1073741824) {
            height = heightSize;
        }

        // The measured size must be set before onMeasure returns, so the RecyclerView takes this
        // width and height as its own.
        this.setMeasuredDimension(width, height);
    }
}
