/*
 * Bottom sheet that comes before a write permission request and shows text passed in by the
 * caller. onCreate binds the view inflated from pop_permission_write and calls initViews, which
 * puts showText into tvTip and hooks up both buttons. Tapping confirm runs the listener's
 * requestPermission and then dismisses the sheet; the close icon only dismisses it.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPermissionWriteBinding;

public final class PermissionWritePop extends BottomPopupView {

    /**
     * Set only in onCreate; calling initViews before that dereferences null.
     */
    public PopPermissionWriteBinding binding;

    @org.jetbrains.annotations.NotNull
    public String showText;

    @org.jetbrains.annotations.NotNull
    public WritePermissionListener listener;

    public PermissionWritePop(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String showText, @org.jetbrains.annotations.NotNull WritePermissionListener listener) {
        super(context);
        this.showText = showText;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPermissionWriteBinding.bind(getPopupImplView());
        initViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permission_write;
    }

    public final void initViews() {
        binding.tvTip.setText(showText);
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
     * The caller supplies the real permission request here; the sheet only asks and then closes.
     */
    public interface WritePermissionListener {
        void requestPermission();
    }

    @org.jetbrains.annotations.NotNull
    public final WritePermissionListener getListener() {
        return this.listener;
    }

    @org.jetbrains.annotations.NotNull
    public final String getShowText() {
        return this.showText;
    }

    public final void setListener(@org.jetbrains.annotations.NotNull WritePermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Changes made after onCreate are not shown, because tvTip is filled from showText only inside
     * initViews.
     */
    public final void setShowText(@org.jetbrains.annotations.NotNull String showText) {
        this.showText = showText;
    }
}
