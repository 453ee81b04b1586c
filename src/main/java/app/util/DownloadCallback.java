/*
 * Receives an OkHttp response, decodes its body as a bitmap and writes it as a JPEG to the file
 * given at construction, replacing any file already there. Failures of the call itself are only
 * printed. An unsuccessful status code closes the response and throws.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import app.log.DebugLog;

public final class DownloadCallback implements Callback {
    public final File file;

    public DownloadCallback(File file) {
        this.file = file;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                InputStream inputStream = body.byteStream();
                if (inputStream == null) {
                    return;
                }
                // Decoding happens before the file is touched, so a body that is not a decodable
                // image returns early and leaves any existing file in place.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                if (bitmap == null) {
                    return;
                }
                if (FileUtils.isFileExists(this.file)) {
                    FileUtils.delete(this.file);
                }
                FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                try {
                    // The written bytes are always JPEG at quality 100, whatever image format the
                    // server sent.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                DebugLog.e("log --> 图片下载成功");
                return;
            }
            return;
        }
        response.close();
        throw new IOException("Unexpected code " + response);
    }
}
