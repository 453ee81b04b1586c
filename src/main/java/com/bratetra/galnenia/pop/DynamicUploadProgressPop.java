package com.bratetra.galnenia.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopDaymicUploadProgressBinding;

import org.jetbrains.annotations.NotNull;

public final class DynamicUploadProgressPop extends CenterPopupView {

    public PopDaymicUploadProgressBinding binding;
    public int progressValue;
    public DynamicUploadProgressPop(@NotNull Context context, int progressValue) {
        super(context);
        this.progressValue = progressValue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopDaymicUploadProgressBinding.bind(getPopupImplView());
        initProgress();
    }

    public final void initProgress() {
        setProgress(this.progressValue);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_daymic_upload_progress;
    }

    public final int getProgressInt() {
        return this.progressValue;
    }

    /**
     * Needs binding, which onCreate() sets, so calling this before onCreate() throws. It does not update
     * progressValue; a progress of 45 shows "45%".
     */
    public final void setProgress(int progress) {
        binding.circleProgress.setProgress(progress, false);
        binding.tvCircleProgress.setText(progress + "%");
        show();
    }

    /**
     * Only stores the value for getProgressInt and the next onCreate(); the views change only through
     * setProgress.
     */
    public final void setProgressInt(int progressValue) {
        this.progressValue = progressValue;
    }
}
