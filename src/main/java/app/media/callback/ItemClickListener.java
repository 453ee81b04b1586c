/*
 * Reports a click on a view together with its list position.
 */
package app.media.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position);
}
