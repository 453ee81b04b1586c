/*
 * Stand-in for XPopup (com.lxj.xpopup.animator.PopupAnimator): a show/dismiss animation of a popup's
 * content. This stand-in shows and removes popups without animation, so it only holds its target.
 */
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }
}
