/*
 * Provides stateless image and file helpers: MD5 hashing, ranged file reads, an asynchronous
 * download through DownloadCallback, decoding Base64 or file images, saving bitmaps as JPEG to the
 * album or as PNG to the external cache, and grabbing a video frame. Album saves return the path
 * from ImageUtils.save2Album as a string, or an empty string when it returns null. saveVideoCover
 * chains extractVideoFrame into saveBitmapToCache. Checked exceptions the helpers cannot handle
 * are rethrown unchecked through sneakyThrow.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log.DebugLog;

public final class ImageFileUtil {

    @NotNull
    public static final ImageFileUtil INSTANCE = new ImageFileUtil();

    @NotNull
    public final String md5Hex(@NotNull byte[] bytes) {
        try {
            // The digest bytes become hex via ConvertUtils and are lowercased, so any input, even
            // an empty array, yields 32 lowercase hex characters.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            String hex = ConvertUtils.bytes2HexString(messageDigest.digest(bytes));
            return hex.toLowerCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    @NotNull
    public final String fileMd5(@NotNull File file) {
        String md5 = FileUtils.getFileMD5ToString(file);
        return md5.toLowerCase(Locale.ROOT);
    }

    /**
     * Reads at most size bytes starting at startPosition, using a single read call. It returns
     * null when startPosition is at or past the end of the file or on any I/O error. It returns a
     * shorter array when fewer bytes remain, and an empty array when size is 0. Example: size 4096
     * with 1000 bytes left returns a 1000-byte array.
     */
    @Nullable
    public final byte[] readFileBytes(@Nullable File file, long startPosition, int size) {
        byte[] buffer = new byte[size];
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            randomAccessFile.seek(startPosition);
            int read = randomAccessFile.read(buffer);
            if (read == -1) {
                buffer = null;
            } else if (read != size) {
                // Trim the buffer to the number of bytes actually read
                byte[] trimmed = new byte[read];
                System.arraycopy(buffer, 0, trimmed, 0, read);
                buffer = trimmed;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            buffer = null;
        } catch (IOException e) {
            e.printStackTrace();
            buffer = null;
        } finally {
            if (randomAccessFile != null) {
                try {
                    // Closed in finally so the file handle is released on the error paths as well.
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    public final void downloadImageTo(@NotNull String imageUrl, @NotNull File file) {
        // Returns at once, building a new OkHttpClient for each call. The file is written later on
        // OkHttp's callback thread, if at all.
        new OkHttpClient().newCall(new Request.Builder().url(imageUrl).build()).enqueue(new DownloadCallback(file));
    }

    @NotNull
    public final String saveBase64AsJpeg(@NotNull String base64Data) {
        // Drops a data-URI header by keeping only the text after the first comma; if there is a
        // second comma, the text after it is dropped too. Flag 0 is Base64.DEFAULT.
        byte[] bytes = (base64Data.contains(",") ? base64Data.split(",", -1)[1] : base64Data).getBytes(StandardCharsets.UTF_8);
        byte[] decoded = Base64.decode(bytes, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        String string = "";
        if (file != null) {
            string = file.toString();
        }
        return string;
    }

    @NotNull
    public final String compressFileAsJpeg(@NotNull String path) {
        String string;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        string = "";
        if (file != null) {
            string = file.toString();
        }
        return string;
    }

    /**
     * This runs synchronously and returns the path directly.
     * The decoded bytes are written unchanged, so the .png name says nothing about the format. The
     * fixed name means every call replaces the previous file.
     */
    @Nullable
    public static String saveBase64Image(@NotNull Context context, @NotNull String base64Data) {
        try {
            File file = null;
            FileOutputStream fileOutputStream = null;
            try {
                if (base64Data.contains(",")) {
                    base64Data = base64Data.split(",", -1)[1];
                }
                byte[] bytes = base64Data.getBytes(StandardCharsets.UTF_8);
                bytes = Base64.decode(bytes, 0);
                file = new File(context.getExternalCacheDir() + "/convert.png");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(bytes, 0, bytes.length);
            } catch (Exception e) {
                DebugLog.e("文件保存失败");
                return null;
            } finally {
                // Only a failed flush or close propagates to the caller
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
            return String.valueOf(file);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Nullable
    public final Bitmap extractVideoFrame(@Nullable String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(path);
            // getFrameAtTime() with no argument lets the retriever pick a representative frame and
            // may return null. A bad path makes setDataSource throw, and that exception propagates
            // after release.
            return mediaMetadataRetriever.getFrameAtTime();
        } finally {
            try {
                // Released in finally so native resources are freed whether or not a frame was
                // obtained; errors from release are only printed.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NotNull
    public final String saveBitmapAsJpeg(@NotNull Bitmap bitmap) {
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        String string = "";
        if (file != null) {
            string = file.toString();
        }
        return string;
    }

    @NotNull
    public final String saveBitmapToCache(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName) {
        File file = new File(context.getExternalCacheDir() + "/" + fileName);
        if (!file.exists()) {
            try {
                // The file is created only when absent. An existing file is reused and truncated
                // by the FileOutputStream below, so a repeated fileName replaces the earlier
                // image.
                file.createNewFile();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return file.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @NotNull
    public final String overwriteBitmapToCache(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName) {
        File file = new File(context.getExternalCacheDir() + "/" + fileName);
        if (!file.exists()) {
            file.delete();
        }
        try {
            // Opening the stream creates the file when absent and truncates it otherwise, so
            // existing contents are replaced.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return file.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @NotNull
    public final String saveVideoCover(@NotNull Context context, @NotNull String path) {
        Bitmap frame = extractVideoFrame(path);
        if (frame != null) {
            // The fixed name means each cover replaces the previous one in the cache; an empty
            // string means no frame could be read.
            return saveBitmapToCache(context, frame, "video_cover.png");
        }
        return "";
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed, yet
        // the original checked exception is thrown at runtime. The return type lets callers write
        // throw sneakyThrow(e) so the compiler knows control ends there.
        throw (T) throwable;
    }
}
