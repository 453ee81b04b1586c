/*
 * Bottom sheet asking the user to accept or deny the privacy terms. onCreate binds the layout, and
 * initViews fills two TextViews with spannable text. tvPrivacyDetail gets the full privacy text,
 * while tvPrivacy gets a lead-in plus the policy title in 《》, colored and made tappable through
 * PrivacyLinkStyle. Accept calls the UnbindCallback's onConfirm, deny calls onCancel, and both
 * then dismiss.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPrivacyBinding;

import span.SpanExtensions;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import callback.UnbindCallback;

public final class PrivacyPop extends BottomPopupView {

    /**
     * Null until onCreate assigns it; initViews depends on it.
     */
    public PopPrivacyBinding binding;

    @NotNull
    public UnbindCallback listener;

    public PrivacyPop(@NotNull Context context, @NotNull UnbindCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPrivacyBinding.bind(getPopupImplView());
        initViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_privacy;
    }

    public final void initViews() {
        SpanExtensions.buildSpannableString(binding.tvPrivacyDetail, builder -> {
            String allInfo = getContext().getString(R.string.str_privacy_all);
            builder.addText(allInfo, DetailTextColor.INSTANCE);
            return Unit.INSTANCE;
        });

        SpanExtensions.buildSpannableString(binding.tvPrivacy, builder -> {
            String referTo = getContext().getString(R.string.str_privacy_detail_refer_to);
            builder.addText(referTo, ReferTextColor.INSTANCE);

            String privacy = "《" + getContext().getString(R.string.str_real_scene_privacy) + "》";

            builder.addText(privacy, new PrivacyLinkStyle(this));
            return Unit.INSTANCE;
        });

        // LinkMovementMethod routes taps on a TextView to its clickable spans, so the link click
        // set in PrivacyLinkStyle depends on this line.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // setFlags replaces every paint flag and clears anti-aliasing, which is why the next line
        // turns anti-aliasing back on after the underline is set.
        binding.tvDeny.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvDeny.getPaint().setAntiAlias(true);

        binding.tvAccept.setOnClickListener(this::onAcceptClick);
        binding.tvDeny.setOnClickListener(this::onDenyClick);
    }

    private void onAcceptClick(View view) {
        listener.onConfirm();
        dismiss();
    }

    private void onDenyClick(View view) {
        listener.onCancel();
        dismiss();
    }

    @NotNull
    public final UnbindCallback getListener() {
        return this.listener;
    }

    public final void setListener(@NotNull UnbindCallback listener) {
        this.listener = listener;
    }
}
