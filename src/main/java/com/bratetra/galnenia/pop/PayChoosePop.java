package com.bratetra.galnenia.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPayChooseBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom popup offering two payment choices. Each one reports through PayListener and then calls
 * dismiss().
 */
public final class PayChoosePop extends BottomPopupView {

    public interface PayListener {

        void alipay();

        void wechat();
    }

    public PopPayChooseBinding binding;

    public PayListener listener;

    public PayChoosePop(@NotNull Context context, @NotNull PayListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pay_choose;
    }

    // Binds the content view once the popup is set up.
    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPayChooseBinding.bind(getPopupImplView());
        initListeners();
    }


    public final void initListeners() {
        // The listener runs before dismiss() in both payment handlers.
        binding.clAlipay.setOnClickListener(view -> {
            listener.alipay();
            dismiss();
        });

        binding.clWechat.setOnClickListener(view -> {
            listener.wechat();
            dismiss();
        });

        // Closing only calls dismiss(), so neither payment callback fires.
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    public final PayListener getListener() {
        return listener;
    }

    public final void setListener(PayListener payListener) {
        this.listener = payListener;
    }
}
