/*
 * Binds pop_log_out in onCreate and fixes the popup width at 254 dp, converted to pixels for the
 * device density.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopLogOutBinding;

import org.jetbrains.annotations.NotNull;

import callback.UnbindCallback;

/**
 * Centered log-out confirmation of the settings screen: Confirm and Cancel report to the callback,
 * then the popup closes.
 */
public final class LogOutPop extends CenterPopupView {
    @NotNull
    private final UnbindCallback callBack;

    /**
     * The callback is required and is kept for the click handlers that onCreate sets up.
     */
    public LogOutPop(@NotNull Context context, @NotNull UnbindCallback callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_log_out;
    }

    @Override
    public int getPopupWidth() {
        return SizeUtils.dp2px(254.0F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopLogOutBinding binding = PopLogOutBinding.bind(getPopupImplView());
        // Each button calls the callback first and dismiss second, so the callback runs while the
        // popup is still on screen.
        binding.tvCancel.setOnClickListener(view -> {
            callBack.onCancel();
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            callBack.onConfirm();
            dismiss();
        });
    }
}
