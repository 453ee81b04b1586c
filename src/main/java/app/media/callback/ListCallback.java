/*
 * Returns a selected list on success, or signals that the selection was cancelled.
 */
package app.media.callback;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(List<T> selectList);

    void onCancel();
}
