/*
 * Shows a fixed text resource in a scrollable view under a title bar whose left button acts like
 * the back key. The binding is created lazily, and the first getBinding() call (made in initView)
 * is what inflates the layout and sets it as the content view. Launcher, exposed as Companion,
 * starts the screen with a plain intent that carries no extras.
 */
package com.bratetra.galnenia.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityAboutHtBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutHTActivity extends BaseVMActivity {

    @NotNull
    public static final AboutHTActivity.Launcher Companion = new AboutHTActivity.Launcher(null);

    @NotNull
    public final Lazy binding =
        LazyKt.lazy(new AboutHTActivity.BindingFactory(this, R.layout.activity_about_ht));

    /**
     * Static, so the click lambda captures only the activity. It goes through onBackPressed, so
     * the title bar button behaves like the system back key instead of calling finish() directly.
     */
    public static final void handleBackClick(AboutHTActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void initView() {
        getBinding().titleBar.tvTitle.setText(getResources().getString(R.string.str_about_ht));
        AboutHTActivity activity = this;
        getBinding().titleBar.llLeft.setOnClickListener(view -> handleBackClick(activity, view));
        getBinding().tvContent.setText(getString(R.string.hongtu));
        // Without a movement method a plain TextView does not scroll, and long text would be cut
        // off at the view's height.
        getBinding().tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    public final ActivityAboutHtBinding getBinding() {
        // The first call runs BindingFactory.invoke, which sets the content view. Later calls
        // return that same binding.
        return (ActivityAboutHtBinding) binding.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public void startObserve() {
    }

    public static final class Launcher {

        public Launcher() {
        }

        public final void start(@NotNull Context context) {
            Intent intent = new Intent(context, AboutHTActivity.class);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Inflates the layout as the activity's content view and binds it to the activity's lifecycle.
    public static final class BindingFactory extends Lambda implements Function0 {

        public final BaseVMActivity activity;
        public final int layoutId;

        public BindingFactory(BaseVMActivity activity, int layoutId) {
            // super(0) gives the function's arity: invoke takes no arguments.
            super(0);
            this.activity = activity;
            this.layoutId = layoutId;
        }

        @Override
        public final ViewDataBinding invoke() {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, layoutId);
            binding.setLifecycleOwner(activity);
            return binding;
        }
    }
}
