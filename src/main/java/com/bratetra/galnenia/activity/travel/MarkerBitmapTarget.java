/*
 * Receives a Glide-loaded bitmap and shows it in the given ImageView. For scenic-spot markers it
 * then snapshots the surrounding marker view into a bitmap and adds it as a coordinate marker,
 * with title and subtitle, on the activity's EarthView. The resulting Graphic is recorded in the
 * activity's graphics list. The image has to be set before the snapshot so that the rendered
 * marker includes it. Other marker types only get the image set.
 */
package com.bratetra.galnenia.activity.travel;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.bratetra.arcgisearth.arcgis.widget.EarthView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarkerBitmapTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;
    public final ArcgisDiscoverTravelActivity.MarkerType markerType;
    public final View view;
    public final ArcgisDiscoverTravelActivity activity;
    public final String title;
    public final String subtitle;

    public MarkerBitmapTarget(ImageView imageView, ArcgisDiscoverTravelActivity.MarkerType markerType, View view, ArcgisDiscoverTravelActivity activity, String title, String subtitle) {
        this.imageView = imageView;
        this.markerType = markerType;
        this.view = view;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Nothing is released here, so a cleared request leaves the ImageView and any placed marker as
     * they are.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // Set first so view2Bitmap below captures the loaded image inside the marker layout.
        this.imageView.setImageBitmap(resource);
        switch (this.markerType) {
            case MARKER_SCENIC_SPOT:
                // Render the marker view into a bitmap and place it on the map
                Bitmap bitmap = ImageUtils.view2Bitmap(this.view);
                EarthView earthView = activity.getEarthView();
                // A null EarthView means the activity's lateinit property was never assigned, and
                // this throws instead of adding the marker.
                if (earthView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("earthView");
                }

                Graphic graphic = earthView.addCoordinateMarker(new BitmapDrawable(bitmap), this.title, this.subtitle, ArcgisDiscoverTravelActivity.MarkerType.MARKER_SCENIC_SPOT.getType());
                // Only non-null graphics are tracked, so the list holds only markers that were
                // actually placed.
                if (graphic != null) {
                    activity.getGraphics().add(graphic);
                }
            default:
                return;
        }
    }
}
