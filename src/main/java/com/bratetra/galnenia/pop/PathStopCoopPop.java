/*
 * Bottom popup for stopping a record, whose content depends on an int mode. When the type equals
 * PathGroupActivity's member mode, the finish control is hidden and a different title is shown.
 * Otherwise the layout stays as designed. Stop and finish are handed to StopCoopListener, and
 * cancel only dismisses.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.path.PathGroupActivity;
import com.bratetra.galnenia.databinding.PopPathStopCoopBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class PathStopCoopPop extends BottomPopupView {

    public interface StopCoopListener {
        void stopRecord();
        void onFinishCoop();
    }

    public PopPathStopCoopBinding binding;
    public StopCoopListener listener;
    /**
     * Compared with member mode only inside initViews(), so calling setType() after onCreate() has
     * no visible effect.
     */
    public int type;

    public PathStopCoopPop(
            @NotNull Context context,
            int type,
            @NotNull StopCoopListener listener
    ) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    public /* synthetic */ PathStopCoopPop(Context context, int type, StopCoopListener listener, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks type as omitted. For example, mask 2 gives member mode whatever type
        // holds, while mask 0 keeps the type that was passed.
        this(context, (mask & 2) != 0 ? PathGroupActivity.Companion.getMemberMode() : type, listener);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_path_stop_coop;
    }

    // Binds the content view once the popup is set up.
    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPathStopCoopBinding.bind(getPopupImplView());
        initViews();
    }

    public final void initViews() {
        // Any other type value leaves tvFinishCoop visible and keeps the title from the layout.
        if (type == PathGroupActivity.Companion.getMemberMode()) {
            binding.tvFinishCoop.setVisibility(View.GONE);
            binding.tvTitle.setText(getContext().getString(R.string.str_stop_record_customer));
        }
        // Unlike cancel, these two handlers don't call dismiss(); what follows is left to the listener.
        binding.tvStopRecord.setOnClickListener(view -> listener.stopRecord());
        // In member mode this handler is still attached, but the view is GONE, so it receives no
        // clicks.
        binding.tvFinishCoop.setOnClickListener(view -> listener.onFinishCoop());
        binding.tvCancel.setOnClickListener(view -> dismiss());
    }

    public final StopCoopListener getListener() {
        return listener;
    }

    public final int getType() {
        return type;
    }

    public final void setListener(StopCoopListener stopCoopListener) {
        this.listener = stopCoopListener;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
