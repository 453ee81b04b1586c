/*
 * Shows a static contact screen. The layout is inflated and set as the content view lazily, on the
 * first getBinding call. initView then gives the title bar a bold title and makes its left area
 * close the activity. Companion.start launches the screen with a plain explicit intent, and
 * startObserve and initData are empty because nothing is loaded.
 */
package com.bratetra.galnenia.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityContactUsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * 联系我们
 */
public final class ContactUsActivity extends BaseVMActivity {

    @NotNull
    public final Lazy bindingLazy;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, ContactUsActivity.class));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ContactUsActivity() {
        // The initializer calls setContentView, so whichever getBinding call comes first also
        // attaches the layout. Kotlin's lazy runs it once and returns the cached binding on later
        // calls.
        this.bindingLazy = LazyKt.lazy((Function0) new BindingInitializer(this, R.layout.activity_contact_us));
    }

    public final ActivityContactUsBinding getBinding() {
        return (ActivityContactUsBinding) this.bindingLazy.getValue();
    }

    @Override
    public void startObserve() {
    }

    @Override
    public void initView() {
        // Each getBinding call returns the same cached binding, so repeating it on these lines
        // inflates nothing again.
        getBinding().titleBar.tvTitle.setText(getResources().getString(R.string.str_contact_us));
        getBinding().titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        getBinding().titleBar.llLeft.setOnClickListener(view -> onBackClick(this, view));
    }

    public static final void onBackClick(ContactUsActivity contactUsActivity, View view) {
        // Static helper called by the click lambda; the activity is passed in explicitly and must
        // not be null.
        Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
        contactUsActivity.finish();
    }

    @Override
    public void initData() {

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
            // update while the activity is active.
            contentView.setLifecycleOwner(this.activity);

            return contentView;
        }
    }

}
