package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.blankj.utilcode.util.h1_2;
import com.bratetra.galnenia.activity.common.UCropActivityV2;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ImageCropper {

    @NotNull
    public static final ImageCropper INSTANCE = new ImageCropper();

    /**
     * Opens the crop screen for the image at path. The result comes back to the activity's
     * onActivityResult with request code 69.
     */
    public final void startCrop(@NotNull final String path,
                                @NotNull final Activity activity) {
        // 裁剪界面的标题、手势与颜色配置
        com.yalantis.ucrop.a_2.a_3 options = new com.yalantis.ucrop.a_2.a_3();
        options.R("编辑封面");

        options.u(2);
        options.A(true);
        options.M(false);
        options.L(true);
        options.S(Color.parseColor("#ffffff"));
        options.x(Color.parseColor("#AA000000"));
        options.P(Color.parseColor("#000000"));
        options.N(Color.parseColor("#000000"));
        options.r(Color.parseColor("#ffffff"));
        options.p(Color.parseColor("#ffffff"));

        // Output goes to a new file in the external cache dir named by the current time in
        // milliseconds, so repeated crops do not overwrite each other.
        com.yalantis.ucrop.a_2 uCrop = com.yalantis.ucrop.a_2.i(
                h1_2.b(new File(path)),
                Uri.fromFile(
                        new File(activity.getExternalCacheDir() + "/"
                                + System.currentTimeMillis() + "-cover.jpg")
                )
        );
        uCrop.v(1.0F, 1.0F);
        uCrop.x(options);
        Intent i = uCrop.b(activity);
        // Keeps the extras built above but delivers them to UCropActivityV2.
        i.setClass(activity, UCropActivityV2.class);
        activity.startActivityForResult(i, 69);

    }

}
