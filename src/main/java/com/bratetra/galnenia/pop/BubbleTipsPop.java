/*
 * Shows a text in a bubble attached to another view; the text is fixed at construction and set
 * into tvContent when the popup's content is created.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratetra.galnenia.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * Tip bubble attached to a view, showing one text.
 */
public class BubbleTipsPop extends AttachPopupView {

    private final String content;

    public BubbleTipsPop(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bubble_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tvContent)).setText(content);
    }
}
