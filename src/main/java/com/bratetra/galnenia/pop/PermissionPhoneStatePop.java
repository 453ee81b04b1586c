/*
 * Bottom sheet that explains a phone-state permission request before it is made. XPopup inflates
 * the layout id returned by getImplLayoutId, and onCreate binds to that inflated view and wires
 * two buttons. Closing only dismisses the sheet. Confirming calls the listener's requestPermission
 * and then dismisses, so the request starts while the sheet is closing.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPermissionPhoneStateBinding;

/**权限提示*/
public final class PermissionPhoneStatePop extends BottomPopupView {

    /**
     * Null until onCreate assigns it, and initListeners reads it, so initListeners must not run
     * before onCreate.
     */
    public PopPermissionPhoneStateBinding binding;

    @org.jetbrains.annotations.NotNull
    public PhoneStatePermissionListener listener;

    public PermissionPhoneStatePop(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull PhoneStatePermissionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPermissionPhoneStateBinding.bind(getPopupImplView());
        initListeners();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permission_phone_state;
    }

    public final void initListeners() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        listener.requestPermission();
        dismiss();
    }

    /**
     * The caller implements this to perform the actual permission request; the sheet itself
     * requests nothing.
     */
    public interface PhoneStatePermissionListener {
        void requestPermission();
    }

    @org.jetbrains.annotations.NotNull
    public final PhoneStatePermissionListener getListener() {
        return this.listener;
    }

    public final void setListener(@org.jetbrains.annotations.NotNull PhoneStatePermissionListener listener) {
        this.listener = listener;
    }
}
