// Stand-in (android support library, not served): the served SmartRefreshLayout AAR
// (io.github.scwang90:refresh-layout-kernel) links against these support classes; each one is
// the AndroidX class under its old name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
