/*
 * Bottom popup asking for location permission. Confirm calls requestPermission() on
 * LocationPermissionListener and then dismisses. Close only dismisses.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPermissionLocationBinding;

import org.jetbrains.annotations.NotNull;

public final class PermissionLocationPop extends BottomPopupView {

    public interface LocationPermissionListener {
        void requestPermission();
    }

    public PopPermissionLocationBinding binding;
    /**
     * Read when the click happens, so a setListener() call before confirm decides which listener
     * is told.
     */
    public LocationPermissionListener listener;

    public PermissionLocationPop(
            @NotNull Context context,
            @NotNull LocationPermissionListener listener
    ) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permission_location;
    }

    // Binds the content view once the popup is set up.
    @Override
    public void onCreate() {
        super.onCreate();
        // binding stays null until this assignment, and initListeners() dereferences it, so the
        // two steps must keep this order.
        binding = PopPermissionLocationBinding.bind(getPopupImplView());
        initListeners();
    }

    public final void initListeners() {
        // Close only calls dismiss(), so requestPermission() is never called from that path.
        binding.ivClose.setOnClickListener(view -> dismiss());
        // If confirm is clicked and a listener was never set through setListener(null), the
        // constructor's listener is used.
        binding.tvConfirm.setOnClickListener(view -> {
            // requestPermission() runs first, then dismiss().
            listener.requestPermission();
            dismiss();
        });
    }

    public final LocationPermissionListener getListener() {
        return listener;
    }

    public final void setListener(LocationPermissionListener locationPermissionListener) {
        this.listener = locationPermissionListener;
    }
}
