/*
 * Glide target that receives a loaded image as a Bitmap, holding a callback of type
 * ArcgisSelectPoiActivity.PoiCallback that is fixed at construction.
 */
package com.bratetra.galnenia.activity.earth;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * 类说明：选择兴趣点 bitmap加载
 */

public final class PoiBitmapTarget extends CustomTarget<Bitmap> {
    public final ArcgisSelectPoiActivity.PoiCallback callback;

    public PoiBitmapTarget(ArcgisSelectPoiActivity.PoiCallback callback) {
        // The no-argument CustomTarget constructor asks Glide for the image at its original size,
        // so the bitmap is delivered without resizing.
        super();
        this.callback = callback;
    }

    @Override
    public void onResourceReady( @NotNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {

    }

    @Override
    public void onLoadCleared( @Nullable Drawable placeholder) {

    }
}
