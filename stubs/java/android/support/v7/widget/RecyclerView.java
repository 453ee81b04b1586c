// Stand-in (android support library, not served): the served SmartRefreshLayout AAR
// (io.github.scwang90:refresh-layout-kernel) links against these support classes; each one is
// the AndroidX class under its old name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
