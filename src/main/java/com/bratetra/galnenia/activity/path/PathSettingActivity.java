/*
 * Settings screen with a title bar and three setting rows. The activity itself is the click
 * listener for the back area and all three rows, and onClick dispatches on the clicked view's id.
 */
package com.bratetra.galnenia.activity.path;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.common.BaseMainActivity;
import com.bratetra.galnenia.databinding.ActivityPathSettingBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设置界面
 */
public final class PathSettingActivity extends BaseMainActivity implements View.OnClickListener {

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final Lazy binding = LazyKt.lazy(new PathSettingActivity$BindingInflater(this, R.layout.activity_path_setting));

    @Override
    public void initView() {
        getBinding().titleBar.tvTitle.setText("设置");
        // The same listener is set on all four views, so every tap goes through onClick below.
        getBinding().titleBar.llLeft.setOnClickListener(this);
        getBinding().cltrsNotice.setOnClickListener(this);
        getBinding().cltrsAutoPath.setOnClickListener(this);
        getBinding().cltrsShowPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id and falls through. Only ll_left is handled, closing the
        // screen, so taps on the notice, auto path and show photo rows do nothing here.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == R.id.ll_left) {
            finish();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void startObserve() {
    }

    @NotNull
    public final ActivityPathSettingBinding getBinding() {
        return (ActivityPathSettingBinding) this.binding.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, PathSettingActivity.class));
        }
    }
}
