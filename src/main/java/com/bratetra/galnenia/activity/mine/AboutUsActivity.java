/*
 * Lists about-screen rows and sends each tap elsewhere: the intro text screen, the app store page,
 * the privacy or user agreement page in the shared web view screen, or the contact screen. The
 * activity is the click listener for all six rows, and onClick picks the action by view id. The
 * version line joins the release app name, "+ V" and the installed version name. Rating opens this
 * package's store page, or shows a toast when no app can handle that link.
 */
package com.bratetra.galnenia.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.AppUtils;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityAboutUsBinding;

import app.common.UrlConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.util.ToastHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutUsActivity extends BaseVMActivity implements View.OnClickListener {

    @NotNull
    public static final AboutUsActivity.Launcher Companion = new AboutUsActivity.Launcher(null);

    @NotNull
    public final Lazy binding =
        LazyKt.lazy(new AboutUsActivity.BindingFactory(this, R.layout.activity_about_us));

    /**
     * Unlike the intro text screen, back here calls finish() directly.
     */
    public static final void handleBackClick(AboutUsActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void initView() {
        getBinding().titleBar.tvTitle.setText(getResources().getString(R.string.str_about_us));
        AboutUsActivity activity = this;
        getBinding().titleBar.llLeft.setOnClickListener(view -> handleBackClick(activity, view));

        // For example, app name "X" and version name "1.2.0" give the text "X+ V1.2.0".
        getBinding().tvVersionName.setText(getResources().getString(R.string.app_name_release) + "+ V" + AppUtils.getAppVersionName());
        // All six rows share this activity as their listener, and onClick tells them apart by id.
        getBinding().rlCom.setOnClickListener(this);
        getBinding().rlHt.setOnClickListener(this);
        getBinding().rlEvaluate.setOnClickListener(this);
        getBinding().rlPri.setOnClickListener(this);
        getBinding().rlUser.setOnClickListener(this);
        getBinding().rlRelation.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View view) {
        // Boxed so that a null view matches no branch instead of throwing. An id that matches no
        // branch leads to no action.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.rl_ht) {
            AboutHTActivity.Companion.start(this);
        } else if (id != null && id == R.id.rl_evaluate) {
            openMarket();
        } else if (id != null && id == R.id.rl_pri) {
            // The privacy and user agreement rows open the same web view screen and differ only in
            // URL and title.
            CommonWebViewActivity.Launcher launcher = CommonWebViewActivity.Companion;
            String url = UrlConfig.INSTANCE.getPrivacyUrl();
            String title = getResources().getString(R.string.str_privacy);
            launcher.start(this, url, title);
        } else if (id != null && id == R.id.rl_user) {
            CommonWebViewActivity.Launcher launcher = CommonWebViewActivity.Companion;
            String url = UrlConfig.INSTANCE.getUserAgreementUrl();
            String title = getResources().getString(R.string.str_user_agreement2);
            launcher.start(this, url, title);
        } else if (id != null && id == R.id.rl_relation) {
            ContactUsActivity.Companion.start(this);
        }
    }

    public final ActivityAboutUsBinding getBinding() {
        return (ActivityAboutUsBinding) binding.getValue();
    }

    public final void openMarket() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The market: scheme lets whichever store app handles it show the page for this app, keyed
        // by its package name.
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        intent.addFlags(268435456);
        // resolveActivity returns null when nothing can handle the intent. Starting it anyway
        // would throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastHelper.INSTANCE.show(getString(R.string.str_currently_the_app_store_is_not_available_can_not_comment));
        }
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
            // No extras are needed; the screen builds all its content itself.
            Intent intent = new Intent(context, AboutUsActivity.class);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            // Only delegates to the no-argument constructor; Companion is created through it with
            // null.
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
