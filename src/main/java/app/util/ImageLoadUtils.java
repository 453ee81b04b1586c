/*
 * Wraps common Glide requests for an ImageView, loading drawables by resource id, URLs, files and
 * GIFs. Images can be drawn as circles, with uniform or per-corner rounding, or as a video-frame
 * thumbnail. Most methods take the request manager from the view's context, so requests follow
 * that context's lifecycle. Radius arguments are in dp and become pixels before the transformation
 * is built: through TypedValue for uniform rounding and SizeUtils.dp2px for per-corner rounding.
 */
package app.util;

import android.util.TypedValue;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ImageLoadUtils {
    /**
     * Shared instance; the class holds no state.
     */
    @NotNull
    public static final ImageLoadUtils INSTANCE = new ImageLoadUtils();

    public final void loadCircleResource(@NotNull ImageView targetView, int resourceId) {
        // The id is boxed to an Integer so Glide treats it as a drawable resource id, and
        // circleCropTransform crops the result to a circle.
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(targetView);
    }

    public final void loadCircleUrl(@NotNull ImageView targetView, @NotNull String viewUrl) {
        com.bumptech.glide.Glide.with(targetView.getContext()).load(viewUrl).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(targetView);
    }

    public final void loadResource(@NotNull ImageView targetView, int resourceId) {
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).into(targetView);
    }

    public final void loadUrl(@NotNull ImageView targetView, @NotNull String imageUrl) {
        // An empty URL starts no request, so the view keeps whatever it was showing.
        if (imageUrl.length() != 0) {
            com.bumptech.glide.Glide.with(targetView.getContext()).load(imageUrl).into(targetView);
        }
    }

    public final void loadBitmap(@NotNull ImageView targetView, @NotNull String imageUrl) {
        // Unlike the other methods, this binds the request to the view itself. It delivers the
        // bitmap through ImageViewTarget, which receives the full-size bitmap and sets it on the
        // view.
        com.bumptech.glide.Glide.with(targetView).asBitmap().load(imageUrl).into(new ImageViewTarget(targetView));
    }

    public final void loadFile(@NotNull File file, @NotNull ImageView view) {
        com.bumptech.glide.Glide.with(view.getContext()).load(file).into(view);
    }

    public final void loadFileNoCache(@NotNull File file, @NotNull ImageView view) {
        // Skips both memory and disk caches, so a file rewritten at the same path is read again
        // instead of showing the earlier image.
        com.bumptech.glide.Glide.with(view.getContext()).load(file).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(view);
    }

    public final void loadGifResource(@NotNull ImageView targetView, int resourceId) {
        // The GIF is kept out of the disk cache, so each load that misses memory decodes the
        // resource again; the memory cache still applies.
        com.bumptech.glide.Glide.with(targetView.getContext()).asGif().load(Integer.valueOf(resourceId)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(targetView);
    }

    public final void loadGifUrl(@NotNull ImageView targetView, @NotNull String gifUrl) {
        // For a URL, skipping the disk cache means the GIF is fetched again whenever it is not in
        // memory.
        com.bumptech.glide.Glide.with(targetView.getContext()).asGif().load(gifUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(targetView);
    }

    public final void loadRounded(@NotNull ImageView targetView, int resourceId, int radius) {
        // The radius is in dp. For example, radius 4 at density 3 gives 12 px, with the fraction
        // truncated.
        int dp2px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) radius, targetView.getContext().getResources().getDisplayMetrics());
        com.bumptech.glide.request.RequestOptions myOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dp2px));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).apply(myOptions).into(targetView);
    }

    /**
     * topRadius sets the top-left corner. Each corner gets its own transformation with zero
     * margin, applied after CenterCrop in the order bottom-right, bottom-left, top-right,
     * top-left. SizeUtils.dp2px converts each radius, so 8 dp at density 2 gives 16 px.
     */
    public final void loadCornerResource(@NotNull ImageView targetView, int resourceId, int topRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        RoundedCornersTransformation bottomRight = new RoundedCornersTransformation(SizeUtils.dp2px(bottomRightRadius), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        RoundedCornersTransformation bottomLeft = new RoundedCornersTransformation(SizeUtils.dp2px(bottomLeftRadius), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation topRight = new RoundedCornersTransformation(SizeUtils.dp2px(topRightRadius), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        com.bumptech.glide.load.MultiTransformation multi =
                new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), bottomRight, bottomLeft, topRight, new RoundedCornersTransformation(SizeUtils.dp2px(topRadius), 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(multi)).into(targetView);
    }

    public final void loadRoundedUrl(@NotNull ImageView targetView, @NotNull String imageUrl, int radius) {
        // Same rounding as loadRounded, applied to an image loaded from a URL.
        int dp2px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) radius, targetView.getContext().getResources().getDisplayMetrics());
        com.bumptech.glide.request.RequestOptions myOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dp2px));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(imageUrl).apply(myOptions).into(targetView);
    }

    /**
     * URL counterpart of loadCornerResource, with the same corner order and dp conversion.
     */
    public final void loadCornerUrl(@NotNull ImageView targetView, @NotNull String imageUrl, int topRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        RoundedCornersTransformation bottomRight = new RoundedCornersTransformation(SizeUtils.dp2px(bottomRightRadius), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        RoundedCornersTransformation bottomLeft = new RoundedCornersTransformation(SizeUtils.dp2px(bottomLeftRadius), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation topRight = new RoundedCornersTransformation(SizeUtils.dp2px(topRightRadius), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        com.bumptech.glide.load.MultiTransformation multi =
                new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), bottomRight, bottomLeft, topRight, new RoundedCornersTransformation(SizeUtils.dp2px(topRadius), 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(imageUrl).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(multi)).into(targetView);
    }

    public final void loadVideoFrame(@NotNull ImageView targetView, @NotNull String videoUrl, int radius) {
        int dp2px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) radius, targetView.getContext().getResources().getDisplayMetrics());
        // frame takes microseconds, so 1,000,000 picks the frame one second into the video as the
        // thumbnail.
        com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dp2px)).frame(1000000L).centerCrop();
        com.bumptech.glide.Glide.with(targetView.getContext()).load(videoUrl).apply(options).into(targetView);
    }
}
