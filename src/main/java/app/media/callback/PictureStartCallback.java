/*
 * Notified when picture selection starts, with the context, the selection config and a type.
 */
package app.media.callback;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

public interface PictureStartCallback {
    void onPictureStart(Context context, PictureSelectionConfig config, int type);
}
