/*
 * Stand-in for XPopup (com.lxj.xpopup.impl.ConfirmPopupView): a centred dialog with a title, a text
 * and cancel/confirm buttons. With a layout id it fills that layout's TextViews "tv_title",
 * "tv_content", "tv_cancel" and "tv_confirm"; otherwise it builds them from plain views.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // Returns 0 when no layout id was given, whereas the library then falls back to its own
        // confirm layout; here onCreate builds the views in code instead.
        return bindLayoutId;
    }

    /**
     * The hint is dropped in this stub, whereas the library keeps it for the input variant of this
     * dialog.
     */
    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        if (bindLayoutId != 0) {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel");
            tvConfirm = find("tv_confirm");
        } else {
            float dp = getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (20 * dp);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(12 * dp);
            box.setBackground(bg);
            box.setMinimumWidth((int) (260 * dp));
            tvTitle = text(box, 18, Color.BLACK);
            tvContent = text(box, 15, Color.DKGRAY);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            tvCancel = text(buttons, 15, Color.GRAY);
            tvConfirm = text(buttons, 15, 0xFF1E88E5);
            tvCancel.setText("Cancel");
            tvConfirm.setText("OK");
            box.addView(buttons);
            ((ViewGroup) getPopupContentView()).addView(box);
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
            });
        }
    }

    private TextView find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View v = id == 0 || getPopupImplView() == null ? null : getPopupImplView().findViewById(id);
        return v instanceof TextView ? (TextView) v : null;
    }

    private TextView text(LinearLayout parent, int sp, int color) {
        float dp = getResources().getDisplayMetrics().density;
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
        parent.addView(tv);
        return tv;
    }
}
