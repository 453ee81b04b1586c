/*
 * Draws the spanned text in the paint's link color, without the underline that UnderlineSpan would
 * otherwise add.
 */
package com.bratetra.galnenia.dsl.spannable_string;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;


import org.jetbrains.annotations.NotNull;

public final class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        ds.setColor(ds.linkColor); // 设置同步颜色
        ds.setUnderlineText(false); //去除下划线
    }
}
