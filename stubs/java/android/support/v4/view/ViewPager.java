// Stand-in (android support library, not served): the served SmartRefreshLayout AAR
// (io.github.scwang90:refresh-layout-kernel) links against these support classes; each one is
// the AndroidX class under its old name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
