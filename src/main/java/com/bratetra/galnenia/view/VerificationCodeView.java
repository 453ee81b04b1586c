package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;

/** The code input of the verification-code screen: a VerificationCodeInput under the name its layout uses. */
public class VerificationCodeView extends VerificationCodeInput {
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
