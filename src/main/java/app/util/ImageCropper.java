/*
 * Opens a uCrop square-crop screen for an image file on disk, using UCropActivityV2 in place of
 * the library's own crop activity. The crop options fix a black toolbar and status bar, white text
 * and frame, and a dimmed overlay. The cropped image is written to a new timestamped JPEG in the
 * activity's external cache directory. The result comes back to the calling activity's
 * onActivityResult under request code 69.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.bratetra.galnenia.activity.common.UCropActivityV2;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import com.yalantis.ucrop.UCrop;

public final class ImageCropper {

    @NotNull
    public static final ImageCropper INSTANCE = new ImageCropper();

    public final void startCrop(@NotNull final String path,
                                @NotNull final Activity activity) {
        // 裁剪界面的标题、手势与颜色配置
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle("编辑封面");

        options.setCropGridStrokeWidth(2);
        // With the bottom controls hidden, the bottom bar offers no way to change the 1:1 ratio
        // set below.
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        // The alpha byte AA is 170 of 255, so the area outside the crop frame is covered by black
        // at about two-thirds opacity.
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));

        // The output name is the current time in milliseconds followed by "-cover.jpg", so each
        // crop writes a new file rather than overwriting an earlier one.
        UCrop uCrop = UCrop.of(
                UriUtils.file2Uri(new File(path)),
                Uri.fromFile(
                        new File(activity.getExternalCacheDir() + "/"
                                + System.currentTimeMillis() + "-cover.jpg")
                )
        );
        uCrop.withAspectRatio(1.0F, 1.0F);
        uCrop.withOptions(options);
        Intent i = uCrop.getIntent(activity);
        // setClass keeps the extras that uCrop put into the intent but changes the target, so
        // UCropActivityV2 receives the source, destination, ratio and options.
        i.setClass(activity, UCropActivityV2.class);
        activity.startActivityForResult(i, 69);

    }

}
