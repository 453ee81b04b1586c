/*
 * Shows an account-cancellation screen for one phone number. Companion.start passes the number as
 * the "phoneNumber" intent extra, and initData reads it back into the phoneNumber field and
 * formats it into the explanatory text. initView wires the back and cancel buttons. The cancel
 * button opens a confirm popup that touching outside cannot dismiss; confirming shows a toast and
 * closes the screen, and cancelling leaves it open. The binding is created lazily on the first
 * getBinding call, which also sets the content view.
 */
package com.bratetra.galnenia.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityLogoutBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.ToastHelper;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.XPopup;

/**
 * 注销
 */

public final class LogoutActivity extends BaseVMActivity {

    @NotNull
    public final Lazy bindingLazy;

    @NotNull
    public String phoneNumber;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final void start(@NotNull Context context, @NotNull String phoneNumber) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intent intent = new Intent(context, LogoutActivity.class);
            // This key must match the one read back in initData.
            intent.putExtra("phoneNumber", phoneNumber);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public LogoutActivity() {
        this.phoneNumber = "";
        this.bindingLazy = LazyKt.lazy((Function0) new BindingInitializer(this, R.layout.activity_logout));
    }

    public final ActivityLogoutBinding getBinding() {
        return (ActivityLogoutBinding) this.bindingLazy.getValue();
    }

    @Override
    public void startObserve() {
    }

    @Override
    public void initView() {
        getBinding().titleBar.tvTitle.setText(getResources().getString(R.string.str_logout));
        getBinding().titleBar.llLeft.setOnClickListener(view -> onBackClick(this, view));
        getBinding().btLogout.setOnClickListener(view -> onLogoutClick(this, view));
    }

    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra("phoneNumber");
        // When the extra is absent, String.valueOf turns the null into the four-character string
        // "null". The field and the shown text therefore never hold a null reference.
        if (stringExtra == null) {
            stringExtra = String.valueOf(stringExtra);
        }
        this.phoneNumber = stringExtra;
        TextView textView = getBinding().tvContent;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = getResources().getString(R.string.str_logout_2);
        // Wraps the number in a one-element argument array and substitutes it into the format
        // placeholders of str_logout_2.
        String text = String.format(string, Arrays.copyOf(new Object[]{this.phoneNumber}, 1));
        textView.setText(text);
    }


    public static final void onLogoutClick(final LogoutActivity logoutActivity, View view) {
        Intrinsics.checkNotNullParameter(logoutActivity, "this$0");
        // dismissOnTouchOutside(false) forces the user to press a button. After the four strings
        // come the confirm action, an empty cancel action, false so the cancel button stays
        // visible, and the custom pop_confirm_left layout.
        new XPopup.Builder(logoutActivity)
                .dismissOnTouchOutside(false)
                .asConfirm(logoutActivity.getResources().getString(R.string.str_logout_pop_title), logoutActivity.getResources().getString(R.string.str_logout_pop_content), logoutActivity.getResources().getString(R.string.str_cancel), logoutActivity.getResources().getString(R.string.str_confirm), () -> {
                    // Confirming only shows the submitted toast and then closes the activity.
                    ToastHelper.INSTANCE.show(logoutActivity.getResources().getString(R.string.str_logout_submit));
                    logoutActivity.finish();
            }, () -> {}, false, R.layout.pop_confirm_left).show();
    }



    public static final void onBackClick(LogoutActivity logoutActivity, View view) {
        Intrinsics.checkNotNullParameter(logoutActivity, "this$0");
        logoutActivity.finish();
    }

    private static final class BindingInitializer extends Lambda<ViewDataBinding> implements Function0<ViewDataBinding> {

        private final BaseVMActivity activity;
        private final int resId;

        BindingInitializer(BaseVMActivity baseVMActivity, int resId) {
            super(0);
            this.activity = baseVMActivity;
            this.resId = resId;
        }

        @Override
        public final ViewDataBinding invoke() {
            ViewDataBinding contentView = DataBindingUtil.setContentView(this.activity, this.resId);
            // Setting the activity as lifecycle owner lets LiveData expressions in the layout
            // follow the activity's lifecycle.
            contentView.setLifecycleOwner(this.activity);

            return contentView;
        }
    }

}
