/*
 * Shows a bottom sheet of up to three buttons configured from constructor values. onCreate() binds
 * the layout and sets the top button's text and its red or black colour. It then shows the bottom
 * button with its text, or hides it when that text is null or empty. Finally bindClicks() wires
 * all three buttons, and each handler reads the listener when it is tapped.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPathCenterBottomBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet with a required top button, an optional bottom button and a cancel button. Top and
 * bottom report to the listener before dismiss(); cancel only calls dismiss().
 */
public final class PathCenterBottomPop extends BottomPopupView {
    public PopPathCenterBottomBinding binding;

    /**
     * Null or empty means there is no bottom button; any other string becomes its text.
     */
    @Nullable
    public String bottomButtonText;

    @NotNull
    public PathCenterListener listener;
    /**
     * True paints the top button Color.RED and false paints it Color.BLACK. The default-arguments
     * constructor picks true when its mask has 4 set.
     */
    public boolean topButtonIsRed;

    @NotNull
    public String topButtonText;

    /**
     * Only stores the four values. Nothing is shown until onCreate(), so setters called before
     * then still change the result.
     */
    public PathCenterBottomPop(@NotNull Context context, @NotNull String TopButtonText, boolean topButtonIsRed, @Nullable String bottomButtonText, @NotNull PathCenterListener listener) {
        super(context);
        this.topButtonText = TopButtonText;
        this.topButtonIsRed = topButtonIsRed;
        this.bottomButtonText = bottomButtonText;
        this.listener = listener;
    }

    public static final void onBottomButtonClick(PathCenterBottomPop pop, View view) {
        pop.listener.onBottomClick();
        pop.dismiss();
    }

    /**
     * The listener hears nothing for a cancel; it only sees top and bottom taps.
     */
    public static final void onCancelButtonClick(PathCenterBottomPop pop, View view) {
        pop.dismiss();
    }

    public static final void onTopButtonClick(PathCenterBottomPop pop, View view) {
        pop.listener.onTopClick();
        pop.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_path_center_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopPathCenterBottomBinding popPathCenterBottomBindingBind = PopPathCenterBottomBinding.bind(getPopupImplView());
        this.binding = popPathCenterBottomBindingBind;
        // The text, colour and bottom-text fields are read only here. Setters called after onCreate() do
        // not change what is shown.
        String str = this.topButtonText;
        PopPathCenterBottomBinding popPathCenterBottomBinding = this.binding;
        if (popPathCenterBottomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popPathCenterBottomBinding = null;
        }
        popPathCenterBottomBinding.tvTopButton.setText(str);
        if (this.topButtonIsRed) {
            PopPathCenterBottomBinding popPathCenterBottomBinding2 = this.binding;
            if (popPathCenterBottomBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popPathCenterBottomBinding2 = null;
            }
            popPathCenterBottomBinding2.tvTopButton.setTextColor(Color.RED);
        } else {
            PopPathCenterBottomBinding popPathCenterBottomBinding3 = this.binding;
            if (popPathCenterBottomBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popPathCenterBottomBinding3 = null;
            }
            popPathCenterBottomBinding3.tvTopButton.setTextColor(Color.BLACK);
        }
        // No bottom text hides the bottom button.
        CharSequence charSequence = this.bottomButtonText;
        // Example: null or "" hides the button. " " has length 1, so it shows a button whose text
        // is a single space.
        if (charSequence == null || charSequence.length() == 0) {
            PopPathCenterBottomBinding popPathCenterBottomBinding4 = this.binding;
            if (popPathCenterBottomBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popPathCenterBottomBinding4 = null;
            }
            // Gone, so the hidden button also takes no space.
            popPathCenterBottomBinding4.tvBottomButton.setVisibility(View.GONE);
        } else {
            PopPathCenterBottomBinding popPathCenterBottomBinding5 = this.binding;
            if (popPathCenterBottomBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popPathCenterBottomBinding5 = null;
            }
            popPathCenterBottomBinding5.tvBottomButton.setText(this.bottomButtonText);
        }
        bindClicks();
    }

    /**
     * Binds in order top, bottom, cancel, each forwarding to a static handler with this popup. The
     * bottom button gets its handler even when onCreate() hid it. A GONE view receives no taps, so
     * onBottomClick() cannot fire in that case.
     */
    public final void bindClicks() {
        PopPathCenterBottomBinding popPathCenterBottomBinding = this.binding;
        PopPathCenterBottomBinding popPathCenterBottomBinding2 = null;
        if (popPathCenterBottomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popPathCenterBottomBinding = null;
        }
        popPathCenterBottomBinding.tvTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PathCenterBottomPop.onTopButtonClick(PathCenterBottomPop.this, view);
            }
        });
        PopPathCenterBottomBinding popPathCenterBottomBinding3 = this.binding;
        if (popPathCenterBottomBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popPathCenterBottomBinding3 = null;
        }
        popPathCenterBottomBinding3.tvBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PathCenterBottomPop.onBottomButtonClick(PathCenterBottomPop.this, view);
            }
        });
        PopPathCenterBottomBinding popPathCenterBottomBinding4 = this.binding;
        if (popPathCenterBottomBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            popPathCenterBottomBinding2 = popPathCenterBottomBinding4;
        }
        popPathCenterBottomBinding2.tvCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PathCenterBottomPop.onCancelButtonClick(PathCenterBottomPop.this, view);
            }
        });
    }

    @Nullable
    public final String getBottomButtomText() {
        return this.bottomButtonText;
    }

    @NotNull
    public final PathCenterListener getListener() {
        return this.listener;
    }

    public final boolean getTopButtonIsRed() {
        return this.topButtonIsRed;
    }

    @NotNull
    public final String getTopButtonText() {
        return this.topButtonText;
    }

    public final void setBottomButtomText(@Nullable String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
    }

    /**
     * Unlike the text and colour setters, this one still matters after onCreate(), because each
     * handler reads listener when it is called.
     */
    public final void setListener(@NotNull PathCenterListener pathCenterListener) {
        this.listener = pathCenterListener;
    }

    public final void setTopButtonIsRed(boolean topButtonIsRed) {
        this.topButtonIsRed = topButtonIsRed;
    }

    public final void setTopButtonText(@NotNull String topButtonText) {
        this.topButtonText = topButtonText;
    }

    public interface PathCenterListener {
        void onBottomClick();

        void onTopClick();
    }

    // Default-arguments constructor: red top button (bit 4) and null bottom text (bit 8).
    public PathCenterBottomPop(Context context, String str, boolean z, String str2, PathCenterListener pathCenterListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 12 sets both defaults, giving a red top button and no bottom button.
        // A mask of 4 keeps str2 but forces red.
        this(context, str, (i & 4) != 0 ? true : z, (i & 8) != 0 ? null : str2, pathCenterListener);
    }
}
