/*
 * Implements EarthController's move callback but only checks that the reported point is non-null;
 * the success flag and the point are otherwise ignored.
 */
package com.bratetra.galnenia.activity.travel;

import app.geo.EarthController;

import com.esri.arcgisruntime.geometry.Point;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PointPickListener implements EarthController.MoveListener {
    @Override
    public void onResult(boolean success, @NotNull Point point) {
        Intrinsics.checkNotNullParameter(point, "point");
    }
}
