package com.bratetra.galnenia.view;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 编辑空间人物信息内容弹框
 */
public final class CustomContentPopup extends CenterPopupView {

    /**
     * @param context Context
     */
    public CustomContentPopup(@NotNull final Context context) {
        super(context);
    }

    @Nullable
    public ConfirmListener listener;

    public final void setBtConfirmListener(@NotNull final ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_content;
    }

    /**
     * 点击确认后关闭对话框前需要进行操作的接口
     */
    public interface ConfirmListener {
        /**
         * @param text 用户输入的string内容
         */
        void onConfirm(@NotNull String text);
    }

    /**
     * @query 空间编辑弹框
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // let_content is looked up once when onCreate() runs and reused by the confirm handler.
        @Nullable LimitEditText contentView = (LimitEditText) getPopupImplView().findViewById(R.id.let_content);
        // Cancel only calls dismiss(); the listener is never told.
        this.findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            dismiss();
        });

        this.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets the text before dismiss() runs, and dismiss() runs whether or not a
                // listener is set.
                listener.onConfirm(contentView.getContentText());
            }
            dismiss();
        });
    }
}
