/*
 * Glide target that puts a loaded Bitmap straight into the ImageView it holds; its no-argument
 * SimpleTarget constructor requests the bitmap at original size rather than the view's size.
 */
package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageViewTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        super();
        this.view = view;
    }

    @Override
    public void onResourceReady(@NotNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        view.setImageBitmap(resource);
    }
}
