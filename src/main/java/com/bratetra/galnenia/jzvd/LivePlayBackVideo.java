/*
 * Customises a JzvdStd player view for playing back recorded live streams. It inflates its own
 * layout and adds speed, 15-second skip, lock, refresh and share controls. Clicks go through
 * onClick and drags on the video through onTouch and beginGesture. Clicks that start playback
 * first need a data source with a current URL and show a toast otherwise; remote URLs on a
 * non-Wi-Fi connection then get the base class's Wi-Fi dialog. The changeUi methods pick visible
 * controls per state and screen mode through setAllControlsVisiblity. The locked flag, set by the
 * lock checkbox, is shared by touch handling, UI toggling and a 2.5 s timer that posts the lock
 * button's hiding to the UI thread.
 */
package com.bratetra.galnenia.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SizeUtils;
import com.bratetra.galnenia.R;

import app.util.ToastHelper;

import java.util.Timer;
import java.util.TimerTask;

import app.log.DebugLog;

/**
 * The extra controls below are looked up in init, so they stay null until the base class has run
 * init.
 */
public class LivePlayBackVideo extends JzvdStd {

    public RelativeLayout controlLayout;//控制动布局
    public TextView speedText;//倍速
    public LinearLayout startLayout;//开始布局
    public LinearLayout bottomLayout;//底部布局
    public LinearLayout topLayout;
    public ImageView startBottomButton;//底部开始播放
    public ImageView retreatButton;//快退
    public ImageView forwardButton;//快进
    public CheckBox lockCheckBox;//锁定
    public ImageView refreshButton;//刷新
    public ImageView shareButton;//分享

    /**
     * One-shot timer and its task for hiding the lock button. scheduleHideTimer replaces both, and
     * cancelTimers stops both. The task runs on the Timer's own thread, which is why its UI work
     * is posted back to the view.
     */
    public Timer hideTimer;
    public HideControlsTask hideTask;
    public boolean clickPlayOrPause;
    /**
     * True while the lock checkbox is checked. It stops onTouch from starting any gesture, keeps
     * the lock button visible when hideControls runs, and makes onClickUiToggle toggle only the
     * lock button. setScreenNormal resets it to false.
     */
    public boolean locked = false;
    /**
     * Optional receiver for actions handled by the host. Every call site in onClick checks it for
     * null, so leaving it unset makes those buttons do nothing.
     */
    public ActionListener actionListener;
    public LivePlayBackVideo(Context context) {
        super(context);
    }

    public LivePlayBackVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base class inflates this layout. It must contain every id looked up in init, or the
     * listener setup there fails on a null view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_live_playback_video;
    }

    /**
     * 初始化view
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        // Runs first so the layout and inherited views exist before the lookups below.
        super.init(context);
        controlLayout = (RelativeLayout) findViewById(R.id.video_control_layout);
        speedText = (TextView) findViewById(R.id.tv_speed);
        startLayout = (LinearLayout) findViewById(R.id.start_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        topLayout = (LinearLayout) findViewById(R.id.layout_top);
        startBottomButton = (ImageView) findViewById(R.id.start_bottom);
        retreatButton = (ImageView) findViewById(R.id.quick_retreat);
        forwardButton = (ImageView) findViewById(R.id.fast_forward);
        lockCheckBox = (CheckBox) findViewById(R.id.lock);
        refreshButton = (ImageView) findViewById(R.id.iv_refresh);
        shareButton = (ImageView) findViewById(R.id.iv_share);

        //设置监听
        replayTextView.setOnClickListener(this);
        speedText.setOnClickListener(this);
        startBottomButton.setOnClickListener(this);
        retreatButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // Checking the box locks the UI: the lock button's 2.5 s hide countdown is restarted and
        // the other controls are hidden. Unchecking stops that countdown, restarts the
        // control-dismiss countdown and toggles the controls back into view.
        lockCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Set before the calls below, because hideControls reads locked to decide whether
                // the lock button stays on screen.
                locked = isChecked;
                if (isChecked) {
                    //锁屏，不隐藏锁屏
                    LivePlayBackVideo.this.restartHideTimer();
                    dissmissControlView();
                } else {
                    //解锁，恢复布局
                    cancelDismissControlViewTimer();
                    startDismissControlViewTimer();
                    LivePlayBackVideo.this.cancelHideTimers();
                    // While locked the bottom bar was hidden, so this toggle shows the controls
                    // for the current playing or paused state.
                    onClickUiToggle();
                }
            }
        });
    }


    /**
     * Handles every click itself without calling super, so any id not matched here does nothing.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The centre and bottom play buttons share one path. NORMAL starts playback, PLAYING
        // pauses, PAUSE resumes and AUTO_COMPLETE calls startVideo again. Other states, such as
        // PREPARING, ignore the click.
        if (i == R.id.start || i == R.id.start_bottom) {
            // jzDataSource is tested for null first, so the later getCurrentUrl calls in this
            // branch cannot hit a null source.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                ToastHelper.INSTANCE.show(getResources().getString(R.string.str_live_playback_not_ready));
                return;
            }
            if (state == Jzvd.STATE_NORMAL) {
                // URLs starting with "file" or "/" are local and skip the mobile-data prompt. A
                // remote URL on a non-Wi-Fi connection shows the dialog and returns, unless
                // WIFI_TIP_DIALOG_SHOWED is already set.
                if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                        !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                startVideo();
            } else if (state == Jzvd.STATE_PLAYING) {
                new StringBuilder().append("pauseVideo [").append(this.hashCode()).append("] ");
                // The engine is paused first and the view's state and UI follow. The PAUSE branch
                // below does the reverse through onStatePlaying.
                mediaInterface.pause();
                onStatePause();
            } else if (state == Jzvd.STATE_PAUSE) {
                mediaInterface.start();
                onStatePlaying();
            } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
                startVideo();
            }
        } else if (i == R.id.fullscreen) {
            // Fullscreen switching is ignored once playback has completed.
            if (state == Jzvd.STATE_AUTO_COMPLETE) return;
            if (screen == Jzvd.SCREEN_FULLSCREEN) {
                //quit fullscreen
                Jzvd.backPress();

            } else {
                gotoFullscreen();
            }
        } else if (i == R.id.back) {
            if (actionListener != null) {
                actionListener.onBackClick();
            }
        } else if (i == R.id.back_tiny) {
            clearFloatScreen();

        } else if (i == R.id.clarity) {
            // Builds one text item per URL in the data source. Each item is tagged with its index
            // so selectClarity can switch to it, and the current index is highlighted. A new popup
            // is created on every click.
            final LinearLayout gridView = (LinearLayout) ((LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.jz_layout_clarity, null);
            final View.OnClickListener listener = view1 -> selectClarity(gridView, view1);
            for (int j = 0; j < jzDataSource.urlsMap.size(); j++) {
                String key = jzDataSource.getKeyFromDataSource(j);
                TextView clarityItem = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
                clarityItem.setText(key);
                clarityItem.setTag(j);
                gridView.addView(clarityItem, j);
                clarityItem.setOnClickListener(listener);
                if (j == jzDataSource.currentUrlIndex) {
                    clarityItem.setTextColor(Color.parseColor("#fff85959"));
                }
            }
            clarityPopWindow = new PopupWindow(gridView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            clarityPopWindow.setContentView(gridView);
            clarityPopWindow.showAsDropDown(clarity);
            // measure(0, 0) passes UNSPECIFIED specs, so the list reports its natural size. The
            // popup is then moved up and left by a third of the button's size and widened to twice
            // the list width. For example, a 90x60 px button gives offsets of -30 and -20.
            gridView.measure(0, 0);
            int offsetX = clarity.getMeasuredWidth() / 3;
            int offsetY = clarity.getMeasuredHeight() / 3;
            clarityPopWindow.update(clarity, -offsetX, -offsetY, Math.round(gridView.getMeasuredWidth() * 2),
                    gridView.getMeasuredHeight());
        } else if (i == R.id.retry_btn) {
            // Retry re-attaches the rendering surface and re-enters preparing instead of calling
            // startVideo. It applies the same URL and mobile-data checks as the play button.
            if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                ToastHelper.INSTANCE.show(getResources().getString(R.string.str_live_playback_not_ready));
                return;
            }
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&  //防止URL为本地文件时还显示4G提示
                    !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            addTextureView();
            onStatePreparing();
        } else if (i == R.id.poster) {
            // A poster click starts playback from NORMAL like the play button. After completion it
            // only toggles the controls.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                ToastHelper.INSTANCE.show(getResources().getString(R.string.str_live_playback_not_ready));
                return;
            }
            if (state == Jzvd.STATE_NORMAL) {
                if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                        !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                startVideo();
            } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (i == R.id.surface_container) {
            // Tapping the video area restarts the dismiss countdown. onTouch also handles touches
            // on this view.
            startDismissControlViewTimer();
        } else if (i == R.id.replay_text) {
            // Replay acts only after completion. It resets the progress and time display and seeks
            // the engine back to 0.
            if (state == Jzvd.STATE_AUTO_COMPLETE) {
                replayTextView.setVisibility(GONE);
                hideReplayText();
                resetProgressAndTime();
                mediaInterface.seekTo(0);
            }
        } else if (i == R.id.tv_speed) {//速度
            if (actionListener != null) {
                actionListener.onSpeedClick();
            }
        } else if (i == R.id.quick_retreat) {//快退
            // Steps back 15000 ms and clamps at 0. For example, at 10 s the target is -5000, so
            // the seek goes to 0.
            long currentPosition = getCurrentPositionWhenPlaying() - 15000;
            if (currentPosition > 0) {
                mediaInterface.seekTo(currentPosition);
            } else {
                mediaInterface.seekTo(0);
            }
        } else if (i == R.id.fast_forward) {//快进
            // Steps forward 15000 ms and clamps to the duration. For example, at 50 s of a 60 s
            // video the target of 65 s becomes 60 s.
            long duration = getDuration();
            long currentPosition = getCurrentPositionWhenPlaying() + 15000;
            if (duration > currentPosition) {
                mediaInterface.seekTo(currentPosition);
            } else {
                mediaInterface.seekTo(duration);//尾部
            }
        } else if (i == R.id.iv_refresh) { //刷新
            // Refresh restarts playback through startVideo after the same checks. Unlike the play
            // button, it does this whatever the current state is.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                ToastHelper.INSTANCE.show(getResources().getString(R.string.str_live_playback_not_ready));
                return;
            }
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                    !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (i == R.id.iv_share) {//分享
            // Share, collect and like are only forwarded. Nothing happens without a listener.
            if (actionListener == null) {
                return;
            }
            actionListener.onShareClick();
        } else if (i == R.id.iv_collect) { //收藏
            if (actionListener == null) {
                return;
            }
            actionListener.onCollectClick();
        } else if (i == R.id.iv_like) { //喜欢
            if (actionListener == null) {
                return;
            }
            actionListener.onLikeClick();
        }
    }

    /**
     * Called from HideControlsTask on the Timer thread, so the view change is posted to the UI
     * thread. In NORMAL, ERROR and AUTO_COMPLETE the lock button is left as it is.
     */
    public void scheduleLockHide() {
        if ((state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE)) {
            post(() -> hideLockButton());
        }
    }

    public final void hideReplayText() {
        replayTextView.setVisibility(GONE);
    }

    /**
     * Also called from the lock listener. The work is posted so it runs on the UI thread whichever
     * thread calls it. In the idle, error and completed states the controls stay up.
     */
    @Override
    public void dissmissControlView() {
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                hideControls();
            });
        }
    }

    /**
     * Restarts the 2.5 s lock-button countdown. scheduleHideTimer cancels any pending one first.
     */
    public final void restartHideTimer() {
        scheduleHideTimer();
    }


    /**
     * setAllControlsVisiblity takes, in order: top bar, bottom bar, start button, loading spinner,
     * poster, bottom progress and retry layout. While preparing, the spinner and poster show; the
     * small screen hides the bottom bar and fullscreen keeps it. Screens other than normal and
     * fullscreen leave visibility unchanged here and in the other changeUi methods.
     */
    @Override
    public void changeUIToPreparingPlaying() {
        switch (screen) {
            case SCREEN_NORMAL://小屏变量
                setAllControlsVisiblity(VISIBLE, GONE, VISIBLE, VISIBLE, VISIBLE, GONE, GONE);
                updateStartImage();
                break;
            case SCREEN_FULLSCREEN://全屏变量
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, VISIBLE, VISIBLE, GONE, GONE);
                updateStartImage();
                break;
        }
    }

    /**
     * Uses the same visibility as changeUIToPreparingPlaying.
     */
    @Override
    public void changeUiToPreparing() {
        switch (screen) {
            case SCREEN_NORMAL://小屏变量
                setAllControlsVisiblity(VISIBLE, GONE, VISIBLE, VISIBLE, VISIBLE, GONE, GONE);
                updateStartImage();
                break;
            case SCREEN_FULLSCREEN://全屏变量
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, VISIBLE, VISIBLE, GONE, GONE);
                updateStartImage();
                break;
        }
    }


    /**
     * Shows the bars and start button and hides the spinner and poster. In fullscreen while
     * locked, only the lock button is made visible, so a tap cannot reveal the other controls.
     */
    @Override
    public void changeUiToPlayingShow() {
        switch (screen) {
            case SCREEN_NORMAL: //小屏变量
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, GONE);
                updateStartImage();
                onScreenChanged(screen);
                break;
            case SCREEN_FULLSCREEN:
                if (locked) {
                    lockCheckBox.setVisibility(VISIBLE);
                } else {
                    setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, GONE);
                    updateStartImage();
                    onScreenChanged(screen);
                    lockCheckBox.setVisibility(VISIBLE);
                }

                break;
        }
    }

    /**
     * Hides the bars and start button. In fullscreen the lock button is hidden too; the small
     * screen leaves it alone.
     */
    @Override
    public void changeUiToPlayingClear() {
        switch (screen) {
            case SCREEN_NORMAL: //小屏变量
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, GONE, INVISIBLE, VISIBLE, GONE);
                break;
            case SCREEN_FULLSCREEN: //全屏变量
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, GONE, INVISIBLE, INVISIBLE, GONE);
                lockCheckBox.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * Same controls as the playing view, but fullscreen shows the lock button whatever the value
     * of locked.
     */
    @Override
    public void changeUiToPauseShow() {
        switch (screen) {
            case SCREEN_NORMAL: //小屏变量
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, GONE);
                updateStartImage();
                break;
            case SCREEN_FULLSCREEN: //全屏变量
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, GONE);
                lockCheckBox.setVisibility(VISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Same as changeUiToPlayingClear except that the bottom progress argument is VISIBLE in
     * fullscreen as well.
     */
    @Override
    public void changeUiToPauseClear() {
        switch (screen) {
            case SCREEN_NORMAL://小屏变量
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, GONE, INVISIBLE, VISIBLE, GONE);
                break;
            case SCREEN_FULLSCREEN://全屏变量
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, GONE, INVISIBLE, VISIBLE, GONE);
                lockCheckBox.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * After completion the poster returns and the spinner stays hidden. Only the small screen
     * hides the bottom bar.
     */
    @Override
    public void changeUiToComplete() {
        switch (screen) {
            case SCREEN_NORMAL://小屏变量
                setAllControlsVisiblity(VISIBLE, GONE, VISIBLE, GONE, VISIBLE, GONE, GONE);
                updateStartImage();
                break;
            case SCREEN_FULLSCREEN: //全屏变量
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, GONE, VISIBLE, GONE, GONE);
                updateStartImage();
                break;
        }
    }

    /**
     * Called at the start of changeUrl so the spinner appears before the base class switches
     * source.
     */
    public void showLoading() {
        if (loadingProgressBar.getVisibility() != VISIBLE) {
            loadingProgressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Keeps the base error layout and only adds a log entry.
     */
    @Override
    public void changeUiToError() {
        super.changeUiToError();
        DebugLog.e("changeUiToError");
    }

    /**
     * Every changeUi method above routes through this override. Each argument is a View visibility
     * constant for one inherited control, in parameter order.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro,
                                        int retryLayout) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    /**
     * Replaces any earlier listener. Passing null turns the forwarded actions off.
     */
    public void setJzVideoListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public ActionListener getJzVideoListener() {
        return actionListener;
    }

    /**
     * Cancels both objects but keeps the references. A cancelled java.util.Timer rejects new
     * tasks, so scheduleHideTimer always creates a new Timer and task.
     */
    public void cancelTimers() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (hideTask != null) {
            hideTask.cancel();
        }
    }

    public final void cancelHideTimers() {
        cancelTimers();
    }


    public final void onScreenChanged(int screen) {
    }

    /**
     * Hides the bars, start button and skip buttons, closes any open quality popup and stops the
     * progress timer. The lock button stays when locked, so the user can still unlock.
     */
    private void hideControls() {
        bottomContainer.setVisibility(INVISIBLE);
        topContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(INVISIBLE);
        forwardButton.setVisibility(INVISIBLE);
        retreatButton.setVisibility(INVISIBLE);
        if (!locked) {
            lockCheckBox.setVisibility(INVISIBLE);
        }
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        // Outside tiny and fullscreen, the thin bottom progress bar is removed from layout as
        // well.
        if (screen != SCREEN_TINY && screen != SCREEN_FULLSCREEN) {
            bottomProgressBar.setVisibility(GONE);
        }
        cancelProgressTimer();
    }

    //隐藏
    private void hideLockButton() {
        lockCheckBox.setVisibility(GONE);
    }


    /**
     * Callbacks for actions the view leaves to its host. Each is invoked from onClick on the UI
     * thread.
     */
    public interface ActionListener {
        void onBackClick();

        void onCollectClick();

        void onLikeClick();

        void onShareClick();

        void onSpeedClick();
    }

    /**
     * The item's tag is the URL index set when the popup was built. changeUrl resumes the new URL
     * from the current position, and then the label, item colours and popup are updated.
     */
    private void selectClarity(LinearLayout gridView, View view1) {
        int index = (int) view1.getTag();
        jzDataSource.currentUrlIndex = index;
        changeUrl(jzDataSource, getCurrentPositionWhenPlaying());
        clarity.setText(jzDataSource.getCurrentKey().toString());
        for (int j = 0; j < gridView.getChildCount(); j++) {
            if (j == jzDataSource.currentUrlIndex) {
                ((TextView) gridView.getChildAt(j)).setTextColor(Color.parseColor("#fff85959"));
            } else {
                ((TextView) gridView.getChildAt(j)).setTextColor(Color.parseColor("#ffffff"));
            }
        }
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
    }

    /**
     * The small screen uses a 20 dp fullscreen icon and fullscreen uses 28 dp; the back button is
     * 24 dp in both. The LayoutParams are edited in place, so the sizes apply on the next layout
     * pass.
     */
    private void setFullAndBackSize(boolean isSmall) {
        if (isSmall) {
            ViewGroup.LayoutParams layout = fullscreenButton.getLayoutParams();
            layout.height = SizeUtils.dp2px(20);
            layout.width = SizeUtils.dp2px(20);
            layout = backButton.getLayoutParams();
            layout.height = SizeUtils.dp2px(24);
            layout.width = SizeUtils.dp2px(24);


        } else {
            ViewGroup.LayoutParams layout = fullscreenButton.getLayoutParams();
            layout.height = SizeUtils.dp2px(28);
            layout.width = SizeUtils.dp2px(28);
            layout = backButton.getLayoutParams();
            layout.height = SizeUtils.dp2px(24);
            layout.width = SizeUtils.dp2px(24);
        }
    }

    /**
     * Gives the start button and the loading spinner the same square size in pixels, so the
     * spinner covers the button's spot.
     */
    @Override
    public void changeStartButtonSize(int size) {
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        lp.height = size;
        lp.width = size;
        lp = loadingProgressBar.getLayoutParams();
        lp.height = size;
        lp.width = size;
    }

    /**
     * Returns false, so the touched view's own handling still runs afterwards, including its click
     * listener.
     */
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        int id = v.getId();
        // First pass on lifting a finger over the video. It restarts the dismiss countdown, moves
        // the bottom progress bar to a dragged seek target, and treats a touch with no gesture as
        // a controls toggle.
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    if (mChangePosition) {
                        long duration = getDuration();
                        // Converts the seek target to a percent of the duration, with a duration
                        // of 0 replaced by 1 to avoid dividing by zero. For example, 30000 of
                        // 120000 ms gives 25.
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        bottomProgressBar.setProgress(progress);
                    }
                    if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                        onClickUiToggle();
                    }
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            // Holding the seek bar keeps the controls on screen until release.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;

                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        float x = event.getX();
        float y = event.getY();

        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                // Records the start point and clears all gesture flags, so each drag chooses its
                // gesture afresh in beginGesture.
                case MotionEvent.ACTION_DOWN:
                    new StringBuilder().append("onTouch surfaceContainer actionDown [").append(this.hashCode()).append("] ");
                    mTouchingProgressBar = true;

                    mDownX = x;
                    mDownY = y;
                    mChangeVolume = false;
                    mChangePosition = false;
                    mChangeBrightness = false;

                    break;
                case MotionEvent.ACTION_MOVE:
                    new StringBuilder().append("onTouch surfaceContainer actionMove [").append(this.hashCode()).append("] ");
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    // While locked no gesture is chosen, so a drag that starts after locking
                    // leaves seek, volume and brightness alone.
                    if (!locked) {
                        beginGesture(event);
                    }
                    if (mChangePosition) {
                        long duration = getDuration();
                        // A full screen width maps to the whole duration. For example, with a 60 s
                        // video and 1080 px width, a 270 px drag right from 20 s gives 20000 +
                        // 60000*270/1080 = 35000 ms.
                        mSeekTimePosition = (int) (mGestureDownPosition + duration * deltaX / mScreenWidth);
                        if (mSeekTimePosition > duration) {
                            mSeekTimePosition = duration;
                        }
                        String seekTime = JZUtils.stringForTime(mSeekTimePosition);
                        String totalTime = JZUtils.stringForTime(duration);
                        showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, duration);
                    }
                    if (mChangeVolume) {
                        // Screen y grows downward, so the negated delta makes an upward swipe
                        // positive. A third of the screen height spans the full volume range: with
                        // a max of 15 and a height of 1800, a 600 px swipe up gives 15*600*3/1800
                        // = 15 steps.
                        deltaY = -deltaY;
                        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int deltaV = (int) (max * deltaY * 3 / mScreenHeight);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0);
                        //dialog中显示百分比
                        int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / mScreenHeight);
                        showVolumeDialog(-deltaY, volumePercent);
                    }

                    if (mChangeBrightness) {
                        deltaY = -deltaY;
                        // Brightness works on a 0 to 255 scale with the same third-of-height
                        // factor. The window value is kept within 0.01 to 1, because a negative
                        // window brightness means "follow the system". For example, a start of 100
                        // and a 150 px swipe on 1800 px gives deltaV 63 and about 0.64.
                        int deltaV = (int) (255 * deltaY * 3 / mScreenHeight);
                        WindowManager.LayoutParams params = JZUtils.getWindow(getContext()).getAttributes();
                        if (((mGestureDownBrightness + deltaV) / 255) >= 1) {//这和声音有区别，必须自己过滤一下负值
                            params.screenBrightness = 1;
                        } else if (((mGestureDownBrightness + deltaV) / 255) <= 0) {
                            params.screenBrightness = 0.01f;
                        } else {
                            params.screenBrightness = (mGestureDownBrightness + deltaV) / 255;
                        }
                        JZUtils.getWindow(getContext()).setAttributes(params);
                        //dialog中显示百分比
                        int brightnessPercent = (int) (mGestureDownBrightness * 100 / 255 + deltaY * 3 * 100 / mScreenHeight);
                        showBrightnessDialog(brightnessPercent);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    new StringBuilder().append("onTouch surfaceContainer actionUp [").append(this.hashCode()).append("] ");
                    // On release, all gesture dialogs are closed, any pending seek is sent to the
                    // engine, and the progress timer that beginGesture stopped is restarted.
                    mTouchingProgressBar = false;
                    dismissProgressDialog();
                    dismissVolumeDialog();
                    dismissBrightnessDialog();
                    if (mChangePosition) {
                        if (mediaInterface != null) {
                            mediaInterface.seekTo(mSeekTimePosition);
                        }
                        long duration = getDuration();
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        progressBar.setProgress(progress);
                    }
                    startProgressTimer();
                    break;
            }
        }
        return false;
    }

    /**
     * Chooses one gesture per drag once movement passes 80 px on either axis. A horizontal move of
     * at least 80 px always chooses seeking, even if the vertical move is larger (dx 85 with dy
     * 200 still seeks). Seeking is skipped in ERROR. Otherwise the left half chooses brightness
     * and the right half chooses volume.
     */
    public final void beginGesture(MotionEvent event) {
        if (screen == SCREEN_FULLSCREEN || screen == SCREEN_NORMAL) {
            float x = event.getX();
            float y = event.getY();
            float deltaX = x - mDownX;
            float deltaY = y - mDownY;
            float absDeltaX = Math.abs(deltaX);
            float absDeltaY = Math.abs(deltaY);
            if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                if (absDeltaX > 80 || absDeltaY > 80) {
                    cancelProgressTimer();
                    if (absDeltaX >= 80) {
                        // 出错状态下,不响应进度拖动事件.
                        if (state != STATE_ERROR) {
                            mChangePosition = true;
                            mGestureDownPosition = getCurrentPositionWhenPlaying();
                        }
                    } else {
                        //如果y轴滑动距离超过设置的处理范围，那么进行滑动事件处理
                        if (mDownX < mScreenWidth * 0.5f) {//左侧改变亮度
                            mChangeBrightness = true;
                            WindowManager.LayoutParams lp = JZUtils.getWindow(getContext()).getAttributes();
                            // A negative window brightness means the window follows the system
                            // setting. In that case the start value is read from the system
                            // setting (0 to 255); otherwise the window's 0 to 1 value is scaled to
                            // 0 to 255.
                            if (lp.screenBrightness < 0) {
                                try {
                                    mGestureDownBrightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                                    new StringBuilder().append("current system brightness: ").append(mGestureDownBrightness);
                                } catch (Settings.SettingNotFoundException e) {
                                    // If the setting is missing, the start brightness keeps
                                    // whatever value it held before.
                                    e.printStackTrace();
                                }
                            } else {
                                mGestureDownBrightness = lp.screenBrightness * 255;
                                new StringBuilder().append("current activity brightness: ").append(mGestureDownBrightness);
                            }
                        } else {//右侧改变声音
                            mChangeVolume = true;
                            // The audio manager is created on the first volume gesture and reused
                            // after that.
                            if (mAudioManager == null) {
                                mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                            }
                            mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels any pending hide first, so only one 2500 ms countdown is ever live. Each call builds
     * a fresh Timer because the cancelled one cannot schedule again.
     */
    public void scheduleHideTimer() {
        cancelTimers();
        hideTimer = new Timer();
        hideTask = new HideControlsTask();
        hideTimer.schedule(hideTask, 2500);
    }

    /**
     * Runs on the Timer's background thread and only delegates to scheduleLockHide, which posts
     * the view change.
     */
    public class HideControlsTask extends TimerTask {
        @Override
        public void run() {
            scheduleLockHide();
        }
    }

    @Override
    public void onClickUiToggle() {
        // When the controls are hidden, the clock, battery and quality label are refreshed before
        // showing them. The label needs a data source with a current key.
        if (bottomContainer.getVisibility() != VISIBLE) {
            setSystemTimeAndBattery();
            clarity.setText(jzDataSource.getCurrentKey().toString());
        }
        switch (state) {
            case STATE_NORMAL:
                break;
            case STATE_PREPARING:
                changeUiToPreparing();
                if (bottomContainer.getVisibility() != VISIBLE) {
                    setSystemTimeAndBattery();
                }
                break;
            case STATE_PLAYING:
            case STATE_PAUSE:
                // While locked, taps toggle only the lock button, and showing it restarts its 2.5
                // s hide countdown.
                if (locked) {
                    if (lockCheckBox.getVisibility() == VISIBLE) {
                        lockCheckBox.setVisibility(INVISIBLE);
                    } else {
                        lockCheckBox.setVisibility(VISIBLE);
                        restartHideTimer();
                    }
                } else {
                    // The bottom bar's visibility tells whether the controls are currently shown.
                    if (bottomContainer.getVisibility() == VISIBLE) {
                        if (state == STATE_PLAYING) {
                            changeUiToPlayingClear();
                        } else {
                            changeUiToPauseClear();
                        }
                    } else if (state == STATE_PLAYING) {
                        changeUiToPlayingShow();
                    } else if (state == STATE_PAUSE) {
                        changeUiToPauseShow();
                    }
                }
                break;
        }
    }

    @Override
    public void onCompletion() {
        Runtime.getRuntime().gc();
        new StringBuilder().append("onAutoCompletion  [").append(this.hashCode()).append("] ");
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateAutoComplete();

        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0);
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void onStatePlaying() {
        new StringBuilder().append("onStatePlaying  [").append(this.hashCode()).append("] ");
        // Only on the first play after prepare: a pending seekToInAdvance (for example from
        // changeUrl) takes priority and is then cleared. Otherwise a saved position for the URL is
        // restored, and 0 means no seek.
        if (state == STATE_PREPARED) {
            if (seekToInAdvance != 0) {
                mediaInterface.seekTo(seekToInAdvance);
                seekToInAdvance = 0;
            } else {
                long position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
                if (position != 0) {
                    mediaInterface.seekTo(position);
                }
            }
        }
        state = STATE_PLAYING;
        startProgressTimer();
        new StringBuilder().append("clickPlayOrPause:").append(clickPlayOrPause);
        updateStartImage();
        // Playback begins with the controls hidden.
        changeUiToPlayingClear();
    }

    @Override
    public void updateStartImage() {
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_player_stop_large);
            startBottomButton.setImageResource(R.drawable.ic_player_stop_small);
            replayTextView.setVisibility(GONE);
        } else if (state == Jzvd.STATE_PREPARING) {
            backButton.setVisibility(View.VISIBLE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
            forwardButton.setVisibility(GONE);
            retreatButton.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setImageResource(R.drawable.ic_player_play_large);
            startBottomButton.setImageResource(R.drawable.ic_player_play_small);
            startButton.setVisibility(VISIBLE);
            replayTextView.setVisibility(GONE);
            forwardButton.setVisibility(GONE);
            retreatButton.setVisibility(GONE);
        } else {
            startButton.setImageResource(R.drawable.ic_player_play_large);
            startBottomButton.setImageResource(R.drawable.ic_player_play_small);
            replayTextView.setVisibility(GONE);
            forwardButton.setVisibility(GONE);
            retreatButton.setVisibility(GONE);
        }
    }

    @Override
    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
        fullscreenButton.setImageResource(R.drawable.ic_player_zoom_in);
        backButton.setImageResource(R.drawable.ic_back_white);
        backButton.setVisibility(VISIBLE);
        tinyBackImageView.setVisibility(INVISIBLE);
        // getDimension returns pixels as a float, which is truncated to an int here.
        changeStartButtonSize((int) getResources().getDimension(R.dimen.dp_36));
        batteryTimeLayout.setVisibility(GONE);
        clarity.setVisibility(GONE);

        fullscreenButton.setVisibility(VISIBLE);
        speedText.setVisibility(GONE);
        refreshButton.setVisibility(VISIBLE);
        titleTextView.setVisibility(GONE);
        lockCheckBox.setChecked(false);
        locked = false;
        lockCheckBox.setVisibility(GONE);
        startBottomButton.setVisibility(VISIBLE);

        bottomLayout.setVisibility(GONE);
        shareButton.setVisibility(VISIBLE);

        startDismissControlViewTimer();

        setFullAndBackSize(true);
    }

    @Override
    public void setScreenFullscreen() {
        // Calls the base class first, then overrides visibility for fullscreen. It sets the start
        // button to 48 dp, shows the playing controls and starts the dismiss countdown.
        super.setScreenFullscreen();
        backButton.setImageResource(R.drawable.ic_back_white);
        fullscreenButton.setImageResource(R.drawable.ic_player_zoom_out);
        fullscreenButton.setVisibility(VISIBLE);
        batteryTimeLayout.setVisibility(GONE);
        speedText.setVisibility(GONE);
        lockCheckBox.setVisibility(VISIBLE);
        startBottomButton.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
        refreshButton.setVisibility(GONE);
        shareButton.setVisibility(GONE);
        clarity.setVisibility(GONE);

        titleTextView.setVisibility(VISIBLE);
        changeStartButtonSize((int) getResources().getDimension(R.dimen.dp_48));
        changeUiToPlayingShow();
        startDismissControlViewTimer();
        // Tags the data source with the fullscreen constant only when it has no extra objects. An
        // existing array is kept as it is.
        if (jzDataSource.objects == null) {
            jzDataSource.objects = new Object[]{Jzvd.SCREEN_FULLSCREEN};
        }
        setFullAndBackSize(false);
    }

    /**
     * At 1.0 the label shows the default text; any other rate shows, for example, "1.5X". Only the
     * label changes, not the playback rate.
     */
    public void setSpeedText(float speed) {
        if (speed == 1.0f) {
            speedText.setText("倍数");
        } else {
            speedText.setText(speed + "X");
        }
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        // Shows the spinner before the base class switches source. Afterwards only the speed label
        // is reset to 1x and the progress display is cleared. A data source without objects gets
        // {1}.
        showLoading();
        super.changeUrl(jzDataSource, seekToInAdvance);
        if (jzDataSource.objects == null) {
            jzDataSource.objects = new Object[]{1};
        }
        setSpeedText(1f);
        resetProgressAndTime();

    }
}
