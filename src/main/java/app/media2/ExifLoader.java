/*
 * Reads EXIF metadata from either a file path or a content URI, and returns null rather than
 * throwing on any failure.
 */
package app.media2;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import uri.UriUtils;

import java.io.InputStream;

import util.StreamUtils;
import util.VersionUtils;

public class ExifLoader {

    public static ExifInterface loadExif(Context context, String str) {
        InputStream inputStream = null;
        try {
            try {

                // If the version check fails or the string is not a content URI, the string is
                // passed straight to ExifInterface as a path.
                if (!VersionUtils.isSupported() || !UriUtils.isContentUri(str)) {
                    return new ExifInterface(str);
                }

                inputStream = context.getContentResolver().openInputStream(Uri.parse(str));
                // The content resolver may hand back no stream for a URI, and that case yields
                // null.
                if (inputStream == null) {
                    return null;
                }

                return new ExifInterface(inputStream);
            } finally {
                // This runs on every return, and also when inputStream is still null on the path
                // branch.
                StreamUtils.closeQuietly(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
