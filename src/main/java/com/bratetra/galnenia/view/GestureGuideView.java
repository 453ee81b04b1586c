/*
 * Runs a five-step gesture tutorial, each step pairing a GIF resource with a name at the same
 * index. step is the index of the next step to show: the constructor shows step 0, and each Next
 * click shows the following one. Showing index 4 reveals the hint and starts a four-second
 * countdown that relabels the Next button and then ends the guide. Skip, the countdown's end and a
 * Next click after the last step all go through finishGuide, whose finished flag lets the listener
 * be told only once. showControlsAfterDelay is a separate delayed reveal of the controls that a
 * caller triggers.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ContextServiceKt;
import app.util.ImageLoadUtils;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc 手势指导视图
 */
public final class GestureGuideView extends ConstraintLayout {

    /** 手势步骤图片资源列表 */
    public final ArrayList<Integer> gestureImages = CollectionsKt.arrayListOf(
            R.mipmap.gesture1,R.mipmap.gesture2,R.mipmap.gesture3,R.mipmap.gesture4,R.mipmap.gesture5
    );

    /** 手势步骤名称列表 */
    public final ArrayList<String> gestureNames = CollectionsKt.arrayListOf(
            getResources().getString(R.string.str_gesture_translation),
            getResources().getString(R.string.str_gesture_zoom),
            getResources().getString(R.string.str_gesture_double_click),
            getResources().getString(R.string.str_gesture_drag),
            getResources().getString(R.string.str_gesture_finish)
    );

    /** 手势容器布局 */
    @Nullable
    public ConstraintLayout gesturesLayout;
    
    /** 跳过按钮 */
    @Nullable
    public RoundButton skipButton;
    
    /** GIF动画视图 */
    @Nullable
    public ImageView gifView;
    
    /** 类型文本视图 */
    @Nullable
    public TextView typeText;
    
    /** 下一步按钮 */
    @Nullable
    public RoundButton nextButton;
    
    /** 提示文本视图 */
    @Nullable
    public TextView hintText;
    
    /** 当前步骤索引 */
    public int step = 0;

    /** 回到首页的倒计时 */
    @Nullable
    private CountDownTimer homeCountdown;

    /** 是否已完成引导 */
    private boolean finished = false;
    
    /** 手势引导事件监听器 */
    @Nullable
    public GuideListener listener;

    /**
     * 手势引导事件监听器
     */
    public interface GuideListener {
        /**
         * 手势引导完成时触发
         */
        void onFinished();
    }

    @JvmOverloads
    public GestureGuideView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation happens here, so the child views exist before any listener is attached.
        initViews(attrs);
    }

    public GestureGuideView(@NotNull Context context) {
        this(context, null);
    }

    public GestureGuideView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化视图组件
     * @param attrs 自定义属性集
     */
    public final void initViews(@Nullable AttributeSet attrs) {

        //绑定视图
        Context context = getContext();
        // If no inflater is returned, every child reference below stays null, and each later use
        // of them is null-guarded.
        LayoutInflater from = ContextServiceKt.getLayoutInflater(context);
        View inflate = null;
        if (from!=null){
            inflate = from.inflate(R.layout.view_gestures_guide, this, true);
        }
        gesturesLayout = inflate!=null?inflate.findViewById(R.id.cl_gestures):null;

        gifView = inflate!=null?inflate.findViewById(R.id.im_gif):null;
        typeText = inflate!=null?inflate.findViewById(R.id.tv_type):null;
        nextButton = inflate!=null?inflate.findViewById(R.id.bt_next):null;
        hintText = inflate!=null?inflate.findViewById(R.id.tv_hint):null;
        skipButton = inflate!=null?inflate.findViewById(R.id.bt_skip):null;

        // Shows step 0 and advances step to 1, so the first Next click shows step 1.
        showStep();

        if (skipButton!=null){
            skipButton.setOnClickListener(v -> {
                finishGuide();
            });
        }
        if (nextButton!=null){
            nextButton.setOnClickListener(v -> {
                showStep();
            });
        }
    }

    /**
     * 显示当前步骤的内容
     */
    public final void showStep() {
        // Both lists have five entries, indices 0 to 4, so this guard keeps get within range.
        if (step<=4){
            if (gifView!=null){
                ImageLoadUtils.INSTANCE.loadGifResource(gifView, gestureImages.get(step));
            }
            if (typeText!=null){
                typeText.setText(gestureNames.get(step));
            }
        }
        // Trace: the constructor shows index 0, and the fourth Next click shows index 4 and enters
        // here. Because step then advances, the countdown is started only once.
        if (step==4){
            if (hintText!=null){
                hintText.setVisibility(VISIBLE);
            }
            startHomeCountdown();
        }

        // A click after the last step finishes at once. finishGuide cancels the countdown, so
        // onFinished is called only once.
        if (step>4){
            finishGuide();
        }
        // Increments on every call, including calls that finish the guide, so the value keeps
        // growing past 5.
        step++;
    }

    /**
     * 启动回到首页的倒计时
     */
    public final void startHomeCountdown() {
        // Runs 4000 ms and ticks every 1000 ms. millisUntilFinished/1000 is integer division, so a
        // tick with 2999 ms left shows (2).
        homeCountdown = new CountDownTimer(4*1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (nextButton!=null){
                    nextButton.setText(getResources().getString(R.string.str_gesture_to_home) +"  ("+millisUntilFinished/1000+")");
                }
            }

            @Override
            public void onFinish() {
                finishGuide();
            }
        }.start();
    }

    /**
     * 手势引导完成处理
     */
    public final void finishGuide() {
        // With no listener set, finished stays false, so a later trigger can still notify once a
        // listener exists.
        if (listener!=null && !finished){
            // Set before the callback, so any later Skip, Next or countdown end finds it true and
            // does nothing.
            finished = true;
            if (homeCountdown!=null){
                // Stops further ticks from relabelling the button, and stops onFinish from
                // reaching here again.
                homeCountdown.cancel();
            }
            listener.onFinished();
        }
    }

    /**
     * 启动显示控件的倒计时
     */
    public final void showControlsAfterDelay() {
        // A one-shot three-second delay: ticks do nothing, and the timer is not stored, so it
        // always runs to its end.
        new CountDownTimer(3*1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Only these four views are revealed. The hint text and the gestures container are
                // left as they are.
                if (skipButton!=null){
                    skipButton.setVisibility(VISIBLE);
                }
                if (gifView!=null){
                    gifView.setVisibility(VISIBLE);
                }
                if (typeText!=null){
                    typeText.setVisibility(VISIBLE);
                }
                if (nextButton!=null){
                    nextButton.setVisibility(VISIBLE);
                }
            }
        }.start();
    }

    /**
     * 设置手势引导事件监听器
     * @param listener 监听器实例
     */
    public final void setGestureGuideListener(@NotNull GuideListener listener) {
        // Must be set before the guide ends, or finishGuide does nothing.
        this.listener = listener;
    }

}
