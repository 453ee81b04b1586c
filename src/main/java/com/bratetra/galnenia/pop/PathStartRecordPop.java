package com.bratetra.galnenia.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPathStartRecordBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom popup with start and cancel buttons. Only the start button notifies StartRecordListener.
 */
public final class PathStartRecordPop extends BottomPopupView {

    public interface StartRecordListener {
        void onStart();
    }

    public PopPathStartRecordBinding binding;
    public StartRecordListener listener;

    public PathStartRecordPop(
            @NotNull Context context,
            @NotNull StartRecordListener listener
    ) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_path_start_record;
    }

    // Binds the content view once the popup is set up.
    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPathStartRecordBinding.bind(getPopupImplView());
        initListeners();
    }

    public final void initListeners() {
        binding.tvStartRecord.setOnClickListener(view -> {
            // onStart() is called before dismiss(), the reverse of the join order in
            // PathSingleInvitePop.
            listener.onStart();
            dismiss();
        });
        // Cancel only calls dismiss(); the listener is never told.
        binding.tvCancel.setOnClickListener(view -> dismiss());
    }

    public final StartRecordListener getListener() {
        return listener;
    }

    public final void setListener(StartRecordListener listener) {
        this.listener = listener;
    }
}
