/*
 * Delivers picked LocalMedia results with their type, web flag, duration and path.
 */
package app.media.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface MediaResultCallback {
    void onMediaResult(int type, boolean isWebMediaType, long duration, String path, List<LocalMedia> result);

}
