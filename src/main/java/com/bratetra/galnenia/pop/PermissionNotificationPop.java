package com.bratetra.galnenia.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPermissionNotificationBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom popup with close and confirm buttons. Only confirm reaches
 * NotificationPermissionListener.
 */
public final class PermissionNotificationPop extends BottomPopupView {

    public interface NotificationPermissionListener {

        void requestPermission();
    }

    public PopPermissionNotificationBinding binding;
    public NotificationPermissionListener listener;

    public PermissionNotificationPop(
            @NotNull Context context,
            @NotNull NotificationPermissionListener listener
    ) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permission_notification;
    }

    // Binds the content view once the popup is set up.
    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPermissionNotificationBinding.bind(getPopupImplView());
        initListeners();
    }

    public final void initListeners() {
        // Closing skips the listener entirely; it just calls dismiss().
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvConfirm.setOnClickListener(view -> {
            // The listener is notified before dismiss() is called, matching the location popup's order.
            listener.requestPermission();
            dismiss();
        });
    }

    public final NotificationPermissionListener getListener() {
        return listener;
    }

    public final void setListener(NotificationPermissionListener notificationPermissionListener) {
        this.listener = notificationPermissionListener;
    }
}
