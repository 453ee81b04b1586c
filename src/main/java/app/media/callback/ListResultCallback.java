/*
 * Delivers a result list together with a count and a web-media flag.
 */
package app.media.callback;

import java.util.List;

public interface ListResultCallback<T> {
    void onResult(List<T> result, int number, boolean isAddWebMedia);
}
