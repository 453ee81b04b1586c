/*
 * A bottom-sliding XPopup that inflates R.layout.pop_dynamic_hint, binds its views when created
 * and closes itself when the back image is tapped.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopDynamicHintBinding;

import org.jetbrains.annotations.NotNull;

public final class DynamicHintPop extends BottomPopupView {

    /**
     * This field is null until onCreate() binds it. It is public, so outside code can reach the
     * views, but only after the popup has been created.
     */
    public PopDynamicHintBinding binding;

    public DynamicHintPop(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_dynamic_hint;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding exists only from here on, after super.onCreate(); initListeners() dereferences it, so
        // calling it earlier throws NullPointerException.
        binding = PopDynamicHintBinding.bind(getPopupImplView());
        initListeners();
    }

    public final void initListeners() {
        binding.imBack.setOnClickListener( view -> {
            dismiss();
        });
    }
}
