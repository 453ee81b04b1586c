package app.util;

import android.util.TypedValue;
import android.widget.ImageView;

import com.blankj.utilcode.util.b1_2;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ImageLoadUtils {
    @NotNull
    public static final ImageLoadUtils INSTANCE = new ImageLoadUtils();

    public final void loadCircleResource(@NotNull ImageView targetView, int resourceId) {
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).apply(o3.i_2.circleCropTransform()).into(targetView);
    }

    public final void loadCircleUrl(@NotNull ImageView targetView, @NotNull String viewUrl) {
        com.bumptech.glide.Glide.with(targetView.getContext()).load(viewUrl).apply(o3.i_2.circleCropTransform()).into(targetView);
    }

    public final void loadResource(@NotNull ImageView targetView, int resourceId) {
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).into(targetView);
    }

    public final void loadUrl(@NotNull ImageView targetView, @NotNull String imageUrl) {
        // An empty URL starts no request, so the view keeps whatever image it already shows.
        if (imageUrl.length() != 0) {
            com.bumptech.glide.Glide.with(targetView.getContext()).load(imageUrl).into(targetView);
        }
    }

    public final void loadBitmap(@NotNull ImageView targetView, @NotNull String imageUrl) {
        // Bound to the view itself, so the request follows the lifecycle of the view's host.
        com.bumptech.glide.Glide.with(targetView).asBitmap().load(imageUrl).into(new ImageViewTarget(targetView));
    }

    public final void loadFile(@NotNull File file, @NotNull ImageView view) {
        com.bumptech.glide.Glide.with(view.getContext()).load(file).into(view);
    }

    public final void loadFileNoCache(@NotNull File file, @NotNull ImageView view) {
        // Skipping the memory cache makes a file rewritten at the same path decode again instead
        // of reusing the old bitmap.
        com.bumptech.glide.Glide.with(view.getContext()).load(file).skipMemoryCache(true).diskCacheStrategy(v2.j_2.b).into(view);
    }

    public final void loadGifResource(@NotNull ImageView targetView, int resourceId) {
        com.bumptech.glide.Glide.with(targetView.getContext()).asGif().load(Integer.valueOf(resourceId)).diskCacheStrategy(v2.j_2.b).into(targetView);
    }

    public final void loadGifUrl(@NotNull ImageView targetView, @NotNull String gifUrl) {
        com.bumptech.glide.Glide.with(targetView.getContext()).asGif().load(gifUrl).diskCacheStrategy(v2.j_2.b).into(targetView);
    }

    public final void loadRounded(@NotNull ImageView targetView, int resourceId, int radius) {
        // Unit 2 is COMPLEX_UNIT_SP, so the radius scales with font size as well as density. For
        // example, radius 4 at density 3 and font scale 1 gives 12 px, with the fraction
        // truncated.
        int dp2px = (int) TypedValue.applyDimension(2, (float) radius, targetView.getContext().getResources().getDisplayMetrics());
        o3.i_2 myOptions = o3.i_2.bitmapTransform(new d3.e0_2(dp2px));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).apply(myOptions).into(targetView);
    }

    public final void loadCornerResource(@NotNull ImageView targetView, int resourceId, int topRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        // topRadius is applied to the top-left corner.
        CornerTransformation bottomRight = new CornerTransformation(b1_2.b(bottomRightRadius), 0, CornerTransformation.CornerType.BOTTOM_RIGHT);
        CornerTransformation bottomLeft = new CornerTransformation(b1_2.b(bottomLeftRadius), 0, CornerTransformation.CornerType.BOTTOM_LEFT);
        CornerTransformation topRight = new CornerTransformation(b1_2.b(topRightRadius), 0, CornerTransformation.CornerType.TOP_RIGHT);
        t2.g_2 multi =
                new t2.g_2<>(new d3.l_2(), bottomRight, bottomLeft, topRight, new CornerTransformation(b1_2.b(topRadius), 0, CornerTransformation.CornerType.TOP_LEFT));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(Integer.valueOf(resourceId)).apply(o3.i_2.bitmapTransform(multi)).into(targetView);
    }

    public final void loadRoundedUrl(@NotNull ImageView targetView, @NotNull String imageUrl, int radius) {
        int dp2px = (int) TypedValue.applyDimension(2, (float) radius, targetView.getContext().getResources().getDisplayMetrics());
        o3.i_2 myOptions = o3.i_2.bitmapTransform(new d3.e0_2(dp2px));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(imageUrl).apply(myOptions).into(targetView);
    }

    public final void loadCornerUrl(@NotNull ImageView targetView, @NotNull String imageUrl, int topRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        CornerTransformation bottomRight = new CornerTransformation(b1_2.b(bottomRightRadius), 0, CornerTransformation.CornerType.BOTTOM_RIGHT);
        CornerTransformation bottomLeft = new CornerTransformation(b1_2.b(bottomLeftRadius), 0, CornerTransformation.CornerType.BOTTOM_LEFT);
        CornerTransformation topRight = new CornerTransformation(b1_2.b(topRightRadius), 0, CornerTransformation.CornerType.TOP_RIGHT);
        t2.g_2 multi =
                new t2.g_2<>(new d3.l_2(), bottomRight, bottomLeft, topRight, new CornerTransformation(b1_2.b(topRadius), 0, CornerTransformation.CornerType.TOP_LEFT));
        com.bumptech.glide.Glide.with(targetView.getContext()).load(imageUrl).apply(o3.i_2.bitmapTransform(multi)).into(targetView);
    }

    public final void loadVideoFrame(@NotNull ImageView targetView, @NotNull String videoUrl, int radius) {
        int dp2px = (int) TypedValue.applyDimension(2, (float) radius, targetView.getContext().getResources().getDisplayMetrics());
        // Frame time is in microseconds, so 1000000 takes the frame one second into the video.
        o3.i_2 options = o3.i_2.bitmapTransform(new d3.e0_2(dp2px)).frame(1000000L).centerCrop();
        com.bumptech.glide.Glide.with(targetView.getContext()).load(videoUrl).apply(options).into(targetView);
    }
}
