/*
 * Stand-in for uCrop (com.yalantis.ucrop.UCropActivity): the crop screen. This stand-in has no
 * interactive screen: it cuts the middle of the source image to the requested aspect ratio (the
 * whole image without one), writes it as JPEG to the output Uri and finishes with RESULT_OK and that
 * Uri, or with UCrop.RESULT_ERROR and the error.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float x = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int quality = in.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try {
            if (source == null || output == null) throw new IOException("Both input and output Uri must be given");
            Bitmap bitmap;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(is);
            }
            if (bitmap == null) throw new IOException("Cannot decode " + source);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cw = w, ch = h;
            if (x > 0 && y > 0) {
                if (w * y > h * x) cw = Math.max(1, Math.round(h * x / y));
                else ch = Math.max(1, Math.round(w * y / x));
            }
            Bitmap cut = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            try (OutputStream os = getContentResolver().openOutputStream(output)) {
                if (os == null || !cut.compress(Bitmap.CompressFormat.JPEG, quality, os)) throw new IOException("Cannot write " + output);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
