/*
 * Snaps a RecyclerView so the child nearest the start edge lines up with the start after padding,
 * rather than with the center as LinearSnapHelper does. findSnapView picks the child whose
 * decorated start is closest to that edge. calculateDistanceToFinalSnap then returns how far that
 * child sits from the edge on each scrollable axis. Both go through cached OrientationHelpers,
 * which the getters rebuild when the layout manager changes.
 */
package com.bratetra.video.time.line.timeline;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc:    RecyclerView 自定义左对齐 SnapHelper
 */
public final class LeftLinearSnapHelper extends LinearSnapHelper {

    /**
     * Null until first requested, then reused as long as it belongs to the same layout manager.
     */
    @Nullable
    public OrientationHelper verticalHelper;

    @Nullable
    public OrientationHelper horizontalHelper;

    public final int distanceFromStart(final View view, final OrientationHelper helper) {
        // The result is positive when the view starts past the padded edge and negative when it is
        // partly scrolled off. Example: padding 16 and decorated start 40 give 24.
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }

    public final View findClosestChild(
            final RecyclerView.LayoutManager layoutManager,
            final OrientationHelper helper
    ) {
        final int childCount = layoutManager.getChildCount();
        // With no children there is nothing to snap to, and null tells the snap helper to do
        // nothing.
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int start = helper.getStartAfterPadding();
        // Starting at MAX_VALUE makes the first child the first candidate. The strict < below
        // keeps the earlier child when two distances tie.
        int closestStart = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            // The absolute value lets a child hanging 10 px before the edge win over one starting
            // 30 px after it.
            final int childStart = Math.abs(helper.getDecoratedStart(child) - start);

            if (childStart < closestStart) {
                closestStart = childStart;
                closestChild = child;
            }
        }

        return closestChild;
    }

    @NotNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NotNull RecyclerView.LayoutManager layoutManager, @NotNull View targetView) {
        // The array is {x, y}, with 0 for any axis the layout manager cannot scroll.
        return new int[]{
                layoutManager.canScrollHorizontally()
                        ? distanceFromStart(targetView, getHorizontalHelper(layoutManager))
                        : 0,
                layoutManager.canScrollVertically()
                        ? distanceFromStart(targetView, getVerticalHelper(layoutManager))
                        : 0
        };
    }

    @Nullable
    @Override
    public View findSnapView(@NotNull RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways snaps by vertical
        // distance only.
        if (layoutManager.canScrollVertically()) {
            return findClosestChild(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findClosestChild(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper != null) {
            // Compared by identity, so attaching the helper to another layout manager recreates
            // the cached helper instead of measuring with the old one.
            if (horizontalHelper.getLayoutManager() != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
        } else {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper != null) {
            if (verticalHelper.getLayoutManager() != layoutManager) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
        } else {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
