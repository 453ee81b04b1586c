/*
 * Bottom sheet shown before a photo permission request that displays text supplied by the caller.
 * The constructor stores the text and the listener. onCreate binds the inflated layout, and
 * initViews copies showText into tvTip and attaches the close and confirm handlers. Confirm calls
 * requestPermission on the listener and then dismisses; close only dismisses.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPermissionPhotoBinding;

public final class PermissionPhotoPop extends BottomPopupView {

    /**
     * Assigned in onCreate from the view XPopup inflated for getImplLayoutId; initViews
     * dereferences it, so calling initViews first fails with a NullPointerException.
     */
    public PopPermissionPhotoBinding binding;

    @org.jetbrains.annotations.NotNull
    public String showText;

    @org.jetbrains.annotations.NotNull
    public PhotoPermissionListener listener;

    public PermissionPhotoPop(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String showText, @org.jetbrains.annotations.NotNull PhotoPermissionListener listener) {
        super(context);
        this.showText = showText;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPermissionPhotoBinding.bind(getPopupImplView());
        initViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permission_photo;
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

    public interface PhotoPermissionListener {
        void requestPermission();
    }

    @org.jetbrains.annotations.NotNull
    public final PhotoPermissionListener getListener() {
        return this.listener;
    }

    @org.jetbrains.annotations.NotNull
    public final String getShowText() {
        return this.showText;
    }

    public final void setListener(@org.jetbrains.annotations.NotNull PhotoPermissionListener listener) {
        this.listener = listener;
    }

    /**
     * The text is read only once, in initViews during onCreate, so a value set after creation does
     * not reach tvTip by itself.
     */
    public final void setShowText(@org.jetbrains.annotations.NotNull String showText) {
        this.showText = showText;
    }
}
