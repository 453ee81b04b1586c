/*
 * Plays one video in a looping Jzvd player. The video URL comes from the "videoUrl" extra, which
 * Launcher sets. The activity is the player's listener, and it uses onVideoBack to leave full
 * screen or close. The activity's pause, resume and destroy are passed on to Jzvd's static
 * controls. Back first gives Jzvd a chance to leave full screen before the activity closes.
 */
package com.bratetra.galnenia.activity.common;

import android.content.Context;
import android.content.Intent;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityPreviewVideoBinding;
import com.bratetra.galnenia.jzvd.JZMediaExo;
import com.bratetra.galnenia.jzvd.JzvdStdPoiVideo;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class PreviewVideoActivity extends BaseVMActivity implements JzvdStdPoiVideo.VideoListener {

    public final Lazy bindingLazy = LazyKt.lazy(new PreviewBindingInitializer(this, R.layout.activity_preview_video));

    public final ActivityPreviewVideoBinding getBinding() {
        return (ActivityPreviewVideoBinding) bindingLazy.getValue();
    }

    @Override
    public void initView() {
        getBinding().videoPlay.setJzVideoListener(this);
        // With no URL extra nothing plays, but the back button still works.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        if (videoUrl != null) {
            getBinding().videoPlay.setUp(videoUrl, "", 0, JZMediaExo.class);
            // Set after setUp, so it applies to the data source that setUp created.
            getBinding().videoPlay.jzDataSource.looping = true;
            getBinding().videoPlay.startVideo();
        }

        ImmersionBar bar = ImmersionBar.with(this, false);
        // titleBar spaces llBack around the status bar area for this screen.
        bar.titleBar(getBinding().llBack);
        bar.init();
        bar.init();

        setupBackButton();
    }

    @Override
    public void initData() {
    }

    @Override
    public void startObserve() {
    }

    public final void setupBackButton() {
        getBinding().llBack.setOnClickListener(v -> onBackClick());
    }

    private void onBackClick() {
        finish();
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onVideoBack() {
        // Full screen changes the system bars, so after leaving it the bar settings are applied
        // again. Otherwise the screen closes.
        if (getBinding().videoPlay.screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress();

            ImmersionBar bar = ImmersionBar.with(this, false);
            bar.titleBar(getBinding().llBack);
            bar.init();
            bar.init();
        } else {
            finish();
        }
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when Jzvd handled Back itself, for example by leaving full
        // screen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player once the activity is gone, so playback does not go on after the
        // screen closes.
        Jzvd.releaseAllVideos();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(@NotNull Context context, @NotNull String videoUrl) {
            Intent intent = new Intent(context, PreviewVideoActivity.class);
            // The key must match the one read in initView.
            intent.putExtra("videoUrl", videoUrl);
            context.startActivity(intent);
        }
    }

    @NotNull
    public static final Launcher launcher = new Launcher();
}
