/* Stand-in for XPopup (com.lxj.xpopup.animator.EmptyAnimator): the animator that does not animate. */
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }
}
