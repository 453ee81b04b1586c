/*
 * Glide target that receives a loaded image as a Bitmap, holding a callback of type
 * ArcgisSelectAirlineActivity.AirlineCallback that is fixed at construction.
 */
package com.bratetra.galnenia.activity.fly;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * 类说明：选择航线 加载
 */

public final class AirlineBitmapTarget extends CustomTarget<Bitmap> {
    public final ArcgisSelectAirlineActivity.AirlineCallback callback;

    public AirlineBitmapTarget(ArcgisSelectAirlineActivity.AirlineCallback callback) {
        // The no-argument CustomTarget constructor requests the image at its original size, so
        // Glide delivers it without resizing.
        super();
        this.callback = callback;
    }

    @Override
    public void onResourceReady( @NotNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {

    }

    @Override
    public void onLoadCleared(@Nullable  Drawable placeholder) {

    }
}
