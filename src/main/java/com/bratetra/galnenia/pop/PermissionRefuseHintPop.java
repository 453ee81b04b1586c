/*
 * Centered dialog shown after a permission was refused, offering to cancel or go to settings. It
 * looks up its buttons with findViewById on the inflated layout instead of a view binding, so
 * those ids must exist in pop_permission or onCreate fails.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;

public final class PermissionRefuseHintPop extends CenterPopupView {

    @org.jetbrains.annotations.NotNull
    public RefuseHintListener listener;

    public PermissionRefuseHintPop(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull RefuseHintListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.bt_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.bt_setting).setOnClickListener(this::onSettingClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permission;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Dismisses before notifying the listener, the reverse of the confirm handlers in the
     * permission sheets, so the caller's action starts after closing has begun.
     */
    private void onSettingClick(View view) {
        dismiss();
        listener.onClick();
    }

    public interface RefuseHintListener {
        void onClick();
    }

    @org.jetbrains.annotations.NotNull
    public final RefuseHintListener getListener() {
        return this.listener;
    }

    public final void setListener(@org.jetbrains.annotations.NotNull RefuseHintListener listener) {
        this.listener = listener;
    }
}
