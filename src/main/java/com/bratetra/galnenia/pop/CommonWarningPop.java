package com.bratetra.galnenia.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratetra.galnenia.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks to confirm a destructive action: shows the question, a cancel button and a confirm button
 * with the given text; either button closes the popup, then tells the listener.
 */
public class CommonWarningPop extends CenterPopupView {

    public interface CommonWarningListener {
        void onConfirm();

        void onCancel();
    }

    private final String content;
    private final String confirmText;
    private final CommonWarningListener listener;

    public CommonWarningPop(@NonNull Context context, String content, String confirmText,
                            CommonWarningListener listener) {
        super(context);
        this.content = content;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_warning;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
