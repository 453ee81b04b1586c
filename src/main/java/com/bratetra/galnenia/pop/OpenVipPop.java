/*
 * Shows a centered open-VIP prompt whose description text comes from PreferenceStore. The
 * constructors store the listener and an optional content value. onCreate() binds the layout, and
 * bindViews() then fills tvDes and wires the open and cancel controls. Open reports open() and
 * cancel reports cancel(), each followed by dismiss(). The back key also reports cancel() before
 * the default back handling runs.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopOpenVipBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.PreferenceStore;

public final class OpenVipPop extends CenterPopupView {
    public PopOpenVipBinding binding;

    /**
     * Passed to PreferenceStore.getString in bindViews(), together with the description string
     * resource. May be null; the two-argument constructor always sets it to null.
     */
    @Nullable
    public String content;

    @NotNull
    public OpenVipListener listener;

    /**
     * Both checks run after super(context) has already received the context. A null listener
     * throws here, before anything is stored.
     */
    public OpenVipPop(@NotNull Context context, @NotNull OpenVipListener listener, @Nullable String content) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.content = content;
    }

    public static final void onOpenClick(OpenVipPop this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.open();
        this$0.dismiss();
    }

    public static final void onCancelClick(OpenVipPop this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.cancel();
        this$0.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_open_vip;
    }

    // Closing the popup this way counts as a cancel.
    @Override
    public boolean onBackPressed() {
        // This runs before super.onBackPressed(), so the listener hears the cancel whatever super.onBackPressed() returns.
        this.listener.cancel();
        return super.onBackPressed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopOpenVipBinding popOpenVipBindingBind = PopOpenVipBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popOpenVipBindingBind, "bind(...)");
        this.binding = popOpenVipBindingBind;
        bindViews();
    }

    public final void bindViews() {
        PreferenceStore.getString("VIP_TIPS", getContext().getResources().getString(R.string.str_description_of_open_vip));
        // The value returned for content, with the description resource as the second argument, is
        // what tvDes shows. content is read only here, so calling setContent() after onCreate()
        // does not change the text.
        String string = PreferenceStore.getString(this.content, getContext().getResources().getString(R.string.str_description_of_open_vip));
        new StringBuilder().append("VIP_TIPS = ").append(string);
        PopOpenVipBinding popOpenVipBinding = this.binding;
        PopOpenVipBinding popOpenVipBinding2 = null;
        if (popOpenVipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popOpenVipBinding = null;
        }
        popOpenVipBinding.tvDes.setText(string);
        PopOpenVipBinding popOpenVipBinding3 = this.binding;
        if (popOpenVipBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popOpenVipBinding3 = null;
        }
        // The open tap is taken by clOpen, while the cancel handler goes on tvCancel.
        popOpenVipBinding3.clOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OpenVipPop.onOpenClick(OpenVipPop.this, view);
            }
        });
        PopOpenVipBinding popOpenVipBinding4 = this.binding;
        if (popOpenVipBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            popOpenVipBinding2 = popOpenVipBinding4;
        }
        popOpenVipBinding2.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OpenVipPop.onCancelClick(OpenVipPop.this, view);
            }
        });
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final OpenVipListener getListener() {
        return this.listener;
    }

    public final void setContent(@Nullable String str) {
        this.content = str;
    }

    public final void setListener(@NotNull OpenVipListener openVipListener) {
        Intrinsics.checkNotNullParameter(openVipListener, "<set-?>");
        this.listener = openVipListener;
    }

    public interface OpenVipListener {
        void cancel();

        void open();
    }

    /**
     * Equivalent to passing null content.
     */
    public OpenVipPop(@NotNull Context context, @NotNull OpenVipListener listener) {
        this(context, listener, null);
    }

    // Default-arguments constructor: content falls back to null when bit 4 of the mask is set.
    public OpenVipPop(Context context, OpenVipListener openVipListener, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 4 gives null content even when str is set, and a mask of 0 keeps str.
        this(context, openVipListener, (i & 4) != 0 ? null : str);
    }
}
