/*
 * Lays out adapter items in a single row or column and wraps positions modulo the item count, so
 * scrolling has no ends. onLayoutChildren discards all views and calls fillInitial to fill the
 * viewport from position 0. Each scroll then fills new views ahead in the scroll direction, shifts
 * every child and recycles views that left the opposite edge. Child index order always matches
 * on-screen order, because appended views go last and prepended views go to index 0; the fill and
 * recycle methods rely on this.
 */
package com.bratetra.galnenia.adapter.fly;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out items in an endless loop, horizontally (0) or vertically (1).
 */
public class LoopLayoutManager extends RecyclerView.LayoutManager {
    /**
     * 0 and 1 match RecyclerView.HORIZONTAL and RecyclerView.VERTICAL. The field is read on every
     * layout and scroll, not only at construction.
     */
    public int orientation = RecyclerView.HORIZONTAL;

    public LoopLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets RecyclerView measure itself by running the layout pass, so wrap_content sizes work.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) return;
        // Predictive item animations are not handled, so the pre-layout pass is skipped. Each real
        // layout rebuilds from position 0, so a data change returns the list to its start.
        if (state.isPreLayout()) return;
        detachAndScrapAttachedViews(recycler);
        fillInitial(recycler);
    }

    public final void fillInitial(RecyclerView.Recycler recycler) {
        if (orientation == RecyclerView.HORIZONTAL) {
            int width = getPaddingLeft();
            int i = 0;
            // The loop runs while the next start lies inside the padded width, so the last child
            // may overflow. Example: width 1080, no padding and items 400 wide give children
            // starting at 0, 400 and 800, and then 1200 ends the loop. With 2 items, their
            // positions are 0, 1, 0.
            while (width <= getWidth() - getPaddingRight()) {
                View child = recycler.getViewForPosition
                        (i % getItemCount());
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int top = getPaddingTop();
                int right = width + getDecoratedMeasuredWidth(child);
                int bottom = top + getDecoratedMeasuredHeight(child);
                layoutDecorated(child, width, top, right, bottom);
                width = right;
                ++i;
            }
        } else {
            int height = getPaddingTop();
            int i = 0;
            while (height <= getHeight() - getPaddingBottom()) {
                View child = recycler.getViewForPosition
                        (i % getItemCount());
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = getPaddingLeft();
                int right = left + getDecoratedMeasuredWidth(child);
                int bottom = height + getDecoratedMeasuredHeight(child);
                layoutDecorated(child, left, height, right, bottom);
                height = bottom;
                ++i;
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        if (orientation == RecyclerView.HORIZONTAL) return true;
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        if (orientation == RecyclerView.VERTICAL) return true;
        return false;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // dx > 0 moves the content toward the start, so new views are needed at the right and old
        // ones leave at the left.
        boolean right = dx > 0;
        fillHorizontal(recycler, right);
        offsetChildrenHorizontal(-dx);
        recycleInvisibleViews(right, recycler);
        // Returning the full dx consumes every scroll, so RecyclerView never meets an end to
        // scroll against.
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        boolean bottom = dy > 0;
        fillVertical(recycler, bottom);
        offsetChildrenVertical(-dy);
        recycleInvisibleViews(bottom, recycler);
        return dy;
    }

    /**
     * bottom is true for forward scrolls (dx or dy > 0). In that case children are removed from
     * the leading end while their far edge lies before the start padding. Otherwise they are
     * removed from the trailing end while their near edge lies past the end padding. Each loop
     * stops at the first child still in view.
     */
    public final void recycleInvisibleViews(boolean bottom, RecyclerView.Recycler recycler) {
        if (bottom) {
            // Removing the first child shifts the next one to index 0.
            for (;;) {
                View child = getChildAt(0);
                if (child == null) return;
                boolean invisibleView = orientation == RecyclerView.HORIZONTAL ?
                        child.getRight() < getPaddingLeft() : child.getBottom() < getPaddingTop();
                if (!invisibleView) return;
                removeAndRecycleView(child, recycler);
            }
        } else {
            // Removing the last child makes index i - 1 the new last one, so the index walks down.
            for (int i = getChildCount() - 1; ; i--) {
                View child = getChildAt(i);
                if (child == null) return;
                boolean invisibleView = orientation == RecyclerView.HORIZONTAL ?
                        child.getLeft() > getWidth() - getPaddingRight()
                        : child.getTop() > getHeight() - getPaddingBottom();
                if (!invisibleView) return;
                removeAndRecycleView(child, recycler);
            }
        }
    }

    public final void fillVertical(RecyclerView.Recycler recycler, boolean bottom) {
        if (getChildCount() == 0) return;
        if (bottom) {
            // Appends after the last child, placing each new view's top at the previous view's
            // bottom, until the last view's bottom reaches the end padding.
            View view = getChildAt(getChildCount() - 1);
            int position = getPosition(view);
            while (view.getBottom() < getHeight() - getPaddingBottom()) {
                int i = (position + 1) % getItemCount();
                if (i < 0) {
                    i += getItemCount();
                }
                position = i;
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = getPaddingLeft();
                int top = view.getBottom();
                int right = left + getDecoratedMeasuredWidth(child);
                int bottom1 = top + getDecoratedMeasuredHeight(child);
                layoutDecorated(child, left, top, right, bottom1);
                view = child;
            }
        } else {
            View view = getChildAt(0);
            int position = getPosition(view);
            while (view.getTop() > getPaddingTop()) {
                // The remainder can be negative, so it is shifted into range: with 5 items,
                // position 0 gives -1 and then 4.
                int i = (position - 1) % getItemCount();
                if (i < 0) {
                    i += getItemCount();
                }
                position = i;
                View child = recycler.getViewForPosition(i);
                // Inserting at index 0 keeps index order matching on-screen order, which
                // recycleInvisibleViews relies on.
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                int left = getPaddingLeft();
                int right = left + getDecoratedMeasuredWidth(child);
                int bottom2 = view.getTop();
                int top1 = bottom2 - getDecoratedMeasuredHeight(child);
                layoutDecorated(child, left, top1, right, bottom2);
                view = child;
            }
        }
    }

    public final void fillHorizontal(RecyclerView.Recycler recycler, boolean right) {
        if (getChildCount() == 0) return;
        if (right) {
            // This works like fillVertical on the x axis: each new view starts at the previous
            // view's right edge.
            View view = getChildAt(getChildCount() - 1);
            int position = getPosition(view);
            while (view.getRight() < getWidth() - getPaddingRight()) {
                int i = (position + 1) % getItemCount();
                if (i < 0) {
                    i += getItemCount();
                }
                position = i;
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = view.getRight();
                int top = getPaddingTop();
                int right1 = left + getDecoratedMeasuredWidth(child);
                int bottom = top + getDecoratedMeasuredHeight(child);
                layoutDecorated(child, left, top, right1, bottom);
                view = child;
            }
        } else {
            View view = getChildAt(0);
            int position = getPosition(view);
            while (view.getLeft() > getPaddingLeft()) {
                int i = (position - 1) % getItemCount();
                if (i < 0) {
                    i += getItemCount();
                }
                position = i;
                View child = recycler.getViewForPosition(i);
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                int right2 = view.getLeft();
                int top = getPaddingTop();
                int left = right2 - getDecoratedMeasuredWidth(child);
                int bottom = top + getDecoratedMeasuredHeight(child);
                layoutDecorated(child, left, top, right2, bottom);
                view = child;
            }
        }
    }
}
