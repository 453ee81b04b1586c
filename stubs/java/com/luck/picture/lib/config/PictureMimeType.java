/* Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType): the choose modes and mime-type helpers. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** 1 for an image, 2 for a video, 3 for audio, by mime type ("image/png"...); 1 when unknown. */
    public static int getMimeType(String mimeType) {
        if (mimeType == null) return ofImage();
        if (mimeType.startsWith("video")) return ofVideo();
        if (mimeType.startsWith("audio")) return ofAudio();
        return ofImage();
    }

    /** Whether the path is a content:// Uri rather than a file path. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
