// Stand-in (android support library, not served): the served SmartRefreshLayout AAR
// (io.github.scwang90:refresh-layout-kernel) links against these support classes; each one is
// the AndroidX class under its old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
