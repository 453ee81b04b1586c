/*
 * Adds nothing to uCrop's UCropActivity; all cropping behavior is inherited unchanged.
 */
package com.bratetra.galnenia.activity.common;

import com.yalantis.ucrop.UCropActivity;

public final class UCropActivityV2 extends UCropActivity {
}
