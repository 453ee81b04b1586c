/*
 * A share button that inflates view_share_button into this LinearLayout and shows a platform icon
 * and label taken from XML attributes. Construction runs initFromAttrs. It reads and recycles the
 * styled attributes before inflating, then sets the icon and text on the children it finds. The
 * child views are kept in public nullable fields, and nothing in this class updates them after
 * construction.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.galnenia.R;

import app.util.ContextServiceKt;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomShareButtonView extends LinearLayout {

    @Nullable
    public Integer iconResId;
    @Nullable
    public String text;
    @Nullable
    public TextView platformText;
    @Nullable
    public ImageView platformIcon;

    @JvmOverloads
    public CustomShareButtonView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttrs(attrs);
    }

    @JvmOverloads
    public CustomShareButtonView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public CustomShareButtonView(@NotNull Context context) {
        this(context, null);
    }

    public final void initFromAttrs(AttributeSet attrs) {
        TypedArray a;

        Context context = getContext();
        if (context != null) {
            a  = context.obtainStyledAttributes(attrs, R.styleable.CustomShareButtonView);
        } else {
            a = null;
        }
        // Index 0 supplies the icon, with ic_share_wechat as the fallback. Index 1 supplies the
        // label. getString returns null when the label is unset, and the layout's own text then
        // stays.
        iconResId = a != null ? a.getResourceId(0, R.drawable.ic_share_wechat) : null;
        text = a != null ? a.getString(1) : null;
        if (a != null) {
            a.recycle();
        }

        LayoutInflater inflater = ContextServiceKt.getLayoutInflater(getContext());
        // Attaches to this view, so the lookups below search the new children. A null inflater
        // leaves both child fields null, and the setters after it skip.
        View inflate = inflater != null ? inflater.inflate(R.layout.view_share_button, this, true) : null;
        platformIcon = inflate != null ? (ImageView) inflate.findViewById(R.id.iv_platform) : null;
        platformText = inflate != null ? (TextView) inflate.findViewById(R.id.tv_platform) : null;

        // 初始化分享平台图标
        Integer iconResId = this.iconResId;
        // Whenever a context exists this is non-null because of the fallback resource, so an icon
        // is always applied.
        if (iconResId != null) {
            int icon = iconResId;
            if (this.platformIcon != null) {
                this.platformIcon.setImageResource(icon);
            }
        }

        // 初始化传入配置文字
        if (this.text != null) {
            // Only a configured label overrides the text.
            String text = this.text;
            if (this.platformText != null) {
                this.platformText.setText(text);
            }
        }

    }
}
