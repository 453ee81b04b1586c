/*
 * Adds nothing to AppCompatTextView; the two constructors cover creating it in code and inflating
 * it from an XML layout.
 */
package com.bratetra.galnenia.iamge_verification;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The result line under the slider captcha (DragImageView). */
public class DiyStyleTextView extends AppCompatTextView {
    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
