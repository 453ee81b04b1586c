package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message-centre entry: its label (android:text) and an unread badge. setCount hides the badge
 * for 0 or less, shows 1 to 99 as the number and 100 or more as "99+" (the rule of the mine tab's
 * message badge).
 */
public class CustomBadgeView extends LinearLayout {
    private final TextView tvLabel;
    private final TextView tvBadge;

    public CustomBadgeView(Context context) {
        this(context, null);
    }

    public CustomBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvLabel = new TextView(context);
        tvBadge = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvLabel.setText(a.getText(0));
        a.recycle();
        tvBadge.setVisibility(View.GONE);
        addView(tvLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(tvBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCount(int count) {
        if (count <= 0) {
            tvBadge.setVisibility(View.GONE);
        } else {
            tvBadge.setText(count <= 99 ? String.valueOf(count) : "99+");
            tvBadge.setVisibility(View.VISIBLE);
        }
    }
}
