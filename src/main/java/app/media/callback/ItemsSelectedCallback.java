/*
 * Delivers a list of selected items along with a context and an integer type.
 */
package app.media.callback;

import android.content.Context;

import java.util.List;

public interface ItemsSelectedCallback<T> {
    void onItemsSelected(Context context, List<T> lstMedias, int type);
}
