/*
 * Receives the result of an EarthController move as a success flag together with a Point.
 */
package com.bratetra.galnenia.activity.earth;

import com.esri.arcgisruntime.geometry.Point;

import org.jetbrains.annotations.NotNull;

import app.geo.EarthController;

/**
 * 类说明：选择兴趣点 地点回调
 */

public final class PoiPointCallback implements EarthController.MoveListener {
    @Override
    public void onResult( boolean success, @NotNull Point point) {

    }
}
