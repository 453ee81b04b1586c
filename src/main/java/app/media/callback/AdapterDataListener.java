/*
 * Receives loaded list data, single-item updates by position, and load completion.
 */
package app.media.callback;

import java.util.List;

public interface AdapterDataListener<T> {
    void onDataLoaded(List<T> data);

    void onItemChanged(T t, int position);

    void onLoadComplete();
}
