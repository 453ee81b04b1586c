/*
 * Shows a centered two-button prompt bound from pop_not_member. The constructor checks and stores
 * the listener. onCreate() binds the layout, and bindClicks() then attaches the cancel and confirm
 * handlers. Each handler calls one NotMemberListener method and then dismiss().
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopNotMemberBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Centered prompt with cancel and confirm buttons. Each button reports to the listener and then
 * calls dismiss().
 */
public final class NotMemberPop extends CenterPopupView {
    public PopNotMemberBinding binding;

    @NotNull
    public NotMemberListener listener;

    public interface NotMemberListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * super(context) runs before these checks, so a null context reaches the base class first. A
     * null listener throws here before anything is stored.
     */
    public NotMemberPop(@NotNull Context context, @NotNull NotMemberListener listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Static so the anonymous click listener can forward to it with the popup as this$0. The
     * listener is read at click time, so calling setListener() after creation changes which object
     * is told.
     */
    public static final void onCancelClick(NotMemberPop this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onCancel();
        this$0.dismiss();
    }

    public static final void onConfirmClick(NotMemberPop this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onConfirm();
        this$0.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_not_member;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding is assigned only here, after super.onCreate(), and must be set before bindClicks runs,
        // since bindClicks reads it.
        PopNotMemberBinding popNotMemberBindingBind = PopNotMemberBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popNotMemberBindingBind, "bind(...)");
        this.binding = popNotMemberBindingBind;
        bindClicks();
    }

    /**
     * Reads binding twice and throws if onCreate() has not yet assigned it. The cancel handler is
     * set first and the confirm handler second, each on its own view.
     */
    public final void bindClicks() {
        PopNotMemberBinding popNotMemberBinding = this.binding;
        PopNotMemberBinding popNotMemberBinding2 = null;
        if (popNotMemberBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popNotMemberBinding = null;
        }
        popNotMemberBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotMemberPop.onCancelClick(NotMemberPop.this, view);
            }
        });
        PopNotMemberBinding popNotMemberBinding3 = this.binding;
        if (popNotMemberBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            popNotMemberBinding2 = popNotMemberBinding3;
        }
        popNotMemberBinding2.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotMemberPop.onConfirmClick(NotMemberPop.this, view);
            }
        });
    }

    @NotNull
    public final NotMemberListener getListener() {
        return this.listener;
    }

    public final void setListener(@NotNull NotMemberListener notMemberListener) {
        Intrinsics.checkNotNullParameter(notMemberListener, "<set-?>");
        this.listener = notMemberListener;
    }
}
