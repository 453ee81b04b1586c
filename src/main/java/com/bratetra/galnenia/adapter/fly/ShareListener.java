/*
 * Reports the outcome of a share with a toast from a string resource: success on result, failure
 * on error and a cancel message on cancel.
 */
package com.bratetra.galnenia.adapter.fly;

import com.blankj.utilcode.util.StringUtils;
import com.bratetra.galnenia.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ToastHelper;

import org.jetbrains.annotations.Nullable;

public final class ShareListener implements UMShareListener {

    /**
     * No toast is shown when the share starts; only the outcome is reported.
     */
    @Override
    public void onStart(@Nullable SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(@Nullable SHARE_MEDIA share_media) {
        ToastHelper.INSTANCE.show(StringUtils.getString(R.string.str_share_success));
    }

    @Override
    public void onError(@Nullable SHARE_MEDIA share_media, @Nullable Throwable throwable) {
        ToastHelper.INSTANCE.show(StringUtils.getString(R.string.str_share_fail));

    }

    @Override
    public void onCancel(@Nullable SHARE_MEDIA share_media) {
        ToastHelper.INSTANCE.show(StringUtils.getString(R.string.str_share_cancel));

    }
}
