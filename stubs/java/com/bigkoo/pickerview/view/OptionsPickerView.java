/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a panel at the
 * bottom of the decor view (the activity's by default) with a title, cancel and confirm, over a dim
 * background, and a wheel of the options (Android's NumberPicker). Confirm reports the chosen index
 * to the OnOptionsSelectListener; both buttons and a tap outside close it.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items;
    private FrameLayout root;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    private boolean isShowing() {
        return root != null && root.getParent() != null;
    }

    public void show() {
        if (isShowing() || items == null) return;
        ViewGroup parent = options.decorView != null ? options.decorView : decorOf(options.context);
        if (parent == null) return;
        Context ctx = options.context;
        float dp = ctx.getResources().getDisplayMetrics().density;
        root = new FrameLayout(ctx);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(ctx);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * dp);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        // The button labels are fixed here, while Android-PickerView takes them from the builder's
        // submit and cancel text.
        TextView cancel = button(ctx, "Cancel");
        TextView title = new TextView(ctx);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        TextView confirm = button(ctx, "OK");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        panel.addView(bar);

        NumberPicker wheel = new NumberPicker(ctx);
        String[] labels = new String[items.size()];
        // Each label is String.valueOf of the item, whereas Android-PickerView's wheel shows
        // getPickerViewText for items that implement IPickerViewData and toString only for others.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size are set only from Android 10 up, because NumberPicker has no such
        // setters before that; the library's own wheel view applies them on every version.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    ctx.getResources().getDisplayMetrics()));
        }
        panel.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (options.listener != null && labels.length > 0) {
                options.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
            dismiss();
        });
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (root != null && root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }

    private TextView button(Context ctx, String text) {
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(0xFF057DFF);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private static ViewGroup decorOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (ViewGroup) ((Activity) c).getWindow().getDecorView();
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
