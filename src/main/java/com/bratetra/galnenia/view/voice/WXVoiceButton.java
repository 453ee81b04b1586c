/*
 * Draws a rounded background of growing width and, in its centre, either a text set through
 * setContent or a row of 21 vertical bars that move with the voice volume. All animation runs on a
 * private HandlerThread through VoiceHandler messages, which change bars, width and scale and call
 * postInvalidate, while onDraw reads them on the UI thread. setVolume is the entry point: a loud
 * reading restarts a 16 ms tick that bounces each bar toward a volume-scaled height, a quiet one
 * starts a 100 ms wave that sweeps fixed heights leftward, and the first reading also starts
 * widening the background. release ends the thread.
 */
package com.bratetra.galnenia.view.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 微信按钮波浪
 */
public class WXVoiceButton extends View {

    /**
     * Scales the starting bar heights in initBars and, halved, sets the 10 px floor below which no
     * bar height may drop in the MSG_ANIMATE tick.
     */
    public final int baseHeight = 20;
    public List<VoiceBar> bars = new ArrayList<>();
    public int barWidth = 10;
    public int barSpacing = 10;

    public Paint barPaint, bgPaint, textPaint;

    public int duration = 400;
    public Interpolator interpolator = new BounceInterpolator();

    /**
     * The background starts at 42% of the view width, and MSG_EXPAND widens it in 0.005 steps
     * until scale reaches maxScale.
     */
    public final float initialScale = 0.42f;
    public final float maxScale = 0.8f;
    public float scale = initialScale;
    public int cornerRadius = 15;
    /**
     * Background width in pixels, the view width times scale, read by onDraw; it stays 0 until
     * onSizeChanged runs.
     */
    public int width = 0;

    public Rect textBounds = new Rect();

    public static final int MSG_ANIMATE = 1;

    public static final int MSG_EXPAND = 2;

    public static final int MSG_VOLUME = 3;

    public static final int MSG_SCROLL = 4;


    public VoiceHandler handler;

    public volatile boolean stopped = false;
    public String strokeColor = "#00000000";
    public String fillColor = "#00000000";

    //权重系数数组
    public float[] waveWeights = {0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.5f, 0.3f, 0.5f, 0.8f, 1f, 0.8f, 0.5f, 0.3f, 0.5f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f};

    /**
     * While true, onDraw draws the text instead of the bars.
     */
    public boolean hasContent = false;
    public String content = null;

    /**
     * Lets only the first setVolume call start the MSG_EXPAND loop.
     */
    public boolean firstVoice = true;

    public int unusedLimit = 40;

    /**
     * One wave for MSG_SCROLL: seven heights rising to 30 and falling back, laid over the bars
     * from index animIndex onward.
     */
    public static int[] barHeights = {15, 20, 25, 30, 25, 20, 15};
    /**
     * Bar index where the scroll wave starts; it counts down from the last bar index to -6 and
     * then wraps.
     */
    public int animIndex = 0;
    /**
     * True while the quiet-volume wave runs; it keeps MSG_VOLUME from restarting the wave and
     * makes a stale MSG_SCROLL do nothing.
     */
    public boolean animating = false;

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    public WXVoiceButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //波浪动画画笔
        barPaint = new Paint();
        barPaint.setColor(Color.parseColor("#FFFFFFFF"));
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeJoin(Paint.Join.ROUND);

        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor(fillColor));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeJoin(Paint.Join.ROUND);
        bgPaint.setAntiAlias(true);

        // Converts the 15 dp default to pixels once here; the field holds pixels from then on.
        cornerRadius = dpToPx(context, cornerRadius);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFFFF"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextSize(dpToPx(context, 14));
        textPaint.setAntiAlias(true);

        //初始化波浪高度
        initBars();

        // Messages are handled on this dedicated thread rather than the UI thread, which is why
        // redraws are requested with postInvalidate.
        HandlerThread handlerThread = new HandlerThread("WXVoiceButton");
        handlerThread.start();
        handler = new VoiceHandler(handlerThread.getLooper());
    }

    /**
     * Rounds to the nearest pixel: 14 dp at density 1.5 gives 21 + 0.5 = 21.5, cast to 21.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The volume is boxed into message.obj and handled on the handler thread; removing MSG_EXPAND
     * first keeps a single expand loop pending.
     */
    public void setVolume(int voiceSize) {
        Message message = Message.obtain();
        message.obj = voiceSize;
        message.what = MSG_VOLUME;
        handler.sendMessage(message);

        if (firstVoice) {
            handler.removeMessages(MSG_EXPAND);
            handler.sendEmptyMessage(MSG_EXPAND);
            firstVoice = false;
        }
    }

    /**
     * 初始化波浪
     */
    public final void initBars() {
        bars.clear();
        // Creates one bar per weight: weight 0.5 gives height 10, a 10 by 10 rect centred on the
        // origin, ratio 0.5 and barDuration 400 / 0.5 = 800 ms per sweep; the first animation tick
        // replaces the random starting height.
        for (float weight : waveWeights) {
            int height = (int) (baseHeight * weight);
            RectF rectF = new RectF(-barWidth / 2, -height / 2, barWidth / 2, height / 2);
            VoiceBar bar = new VoiceBar();
            bar.maxHeight = height;
            bar.rect = rectF;
            // nextInt needs a positive bound; even the smallest weight, 0.2, yields a positive
            // height.
            bar.height = new Random().nextInt(height);
            bar.ratio = weight;
            bar.barDuration = (int) (duration * (1 / weight));
            bars.add(bar);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Works in a frame centred on the view, so the background, text and bars below are all
        // placed symmetrically around the origin.
        canvas.translate(getWidth() / 2, getHeight() / 2);

        //矩形粗略画法
        canvas.drawRoundRect(-width / 2, -getHeight() / 2, width / 2, getHeight() / 2, cornerRadius, cornerRadius, bgPaint);

        int textH, textW;
        if (hasContent) {
            textH = textBounds.height() / 2;
            textW = textBounds.width() / 2;
            // Offsets by half the measured text bounds so the text sits near the centre; the y
            // value is a baseline, so the centring is approximate.
            canvas.drawText(content, -textW, textH, textPaint);
        } else {
            // 居中移动到开始绘制的位置
            canvas.translate(-1f * (bars.size() - 1) / 2 * (barWidth + barSpacing), 0);
            // The row was first shifted left by half its span: with 21 bars and a 20 px pitch, (21
            // - 1) / 2 * 20 = 200 px, so bar 0 is drawn at x = -200 and the last at +200; each
            // step here moves one pitch right.
            for (VoiceBar bar : bars) {
                // drawRect不带圆角，drawRoundRect带圆角
                // rx 在x方向上的圆角的弧度半径，ry 在y方向上的圆角的弧度半径
                canvas.drawRoundRect(bar.rect, 5, 5, barPaint);
                canvas.translate(barWidth + barSpacing, 0);
            }
        }


        // Undoes the centring and row translations.
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Uses the current scale, so a resize keeps the expanded width; the first size also starts
        // the MSG_ANIMATE loop, which then keeps itself running.
        width = (int) (w * scale);
        handler.sendEmptyMessage(MSG_ANIMATE);
    }

    public void release() {
        // Quitting the looper discards pending messages, ending the animate, expand and scroll
        // loops.
        handler.getLooper().quit();
        stopped = true;
    }

    public void setCancel(boolean cancel) {
        // Only changes paint colours; they show on the next redraw, which the running animation
        // loops request.
        if (cancel) {
            barPaint.setColor(Color.parseColor("#FFFC6256"));
            textPaint.setColor(Color.parseColor("#FFFC6256"));
        } else {
            barPaint.setColor(Color.parseColor("#FFFFFFFF"));
            textPaint.setColor(Color.parseColor("#FFFFFFFF"));
        }
    }


    public void setContent(String content) {
        hasContent = true;
        this.content = content;
        // Measures the text once here, with the current text size, for the centring in onDraw.
        textPaint.getTextBounds(content, 0, content.length(), textBounds);
    }

    public void setInterpolator(Interpolator mInterpolator) {
        interpolator = mInterpolator;
    }

    public static class VoiceBar {
        public RectF rect;
        public int maxHeight;
        public int height;
        /**
         * Picks the direction of the next sweep: while true the height falls from maxHeight toward
         * zero, otherwise it rises.
         */
        public boolean growing = true;
        public float ratio = 1;
        public float progress = 0f; //动画进度
        /**
         * Milliseconds for one sweep; each 16 ms tick adds 16 / barDuration to progress.
         */
        public int barDuration = 0;
    }

    public class VoiceHandler extends Handler {
        public VoiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_EXPAND:
                    // Runs every 500 ms until scale reaches 0.8; from 0.42 that takes about 76
                    // steps, around 38 seconds.
                    if (scale < maxScale) {
                        scale += 0.005f;
                        width = (int) (getWidth() * scale);
                        postInvalidate();
                        handler.sendEmptyMessageDelayed(MSG_EXPAND, 500);
                    }
                    break;
                case MSG_ANIMATE: {
                    for (VoiceBar bar : bars) {
                        //计算每个柱子的位置
                        float internalProgress = 16f / bar.barDuration;
                        // With barDuration 800 each tick adds 0.02, so one sweep takes 50 ticks;
                        // the interpolator shapes the height along the sweep.
                        float newProgress = bar.progress + internalProgress;
                        float interpolation = interpolator.getInterpolation(newProgress);
                        int barHEight;
                        if (bar.growing) {
                            // Inverting the interpolation makes this sweep shrink the bar from
                            // maxHeight toward zero.
                            interpolation = 1 - interpolation;
                            barHEight = bar.maxHeight;
                        } else {
                            barHEight = bar.maxHeight;
                        }
                        barHEight = (int) (interpolation * barHEight);
                        //当前的柱子以及走完一遍
                        if (newProgress >= 1) {
                            // At the end of a sweep the direction flips and progress restarts, so
                            // bars alternate between shrinking and growing.
                            bar.growing = !bar.growing;
                            bar.progress = 0;
                        } else {
                            bar.progress = newProgress;
                        }
                        // Floors the height at baseHeight / 2 = 10 px so a bar never vanishes.
                        barHEight = Math.max(barHEight, baseHeight / 2);
                        bar.rect.top = -barHEight * 1f / 2;
                        bar.rect.bottom = barHEight * 1f / 2;
                        bar.height = barHEight;
                    }
                    postInvalidate();
                    // Removing first leaves one pending tick even when onSizeChanged or MSG_VOLUME
                    // also sent MSG_ANIMATE, so ticks do not multiply.
                    removeMessages(MSG_ANIMATE);
                    sendEmptyMessageDelayed(MSG_ANIMATE, 16);
                }
                break;
                case MSG_VOLUME: {
                    int volume = (int) msg.obj;
                    // Below 30 the bars stop following the volume and the scroll wave runs
                    // instead; the animating flag starts it only once, from the last bar.
                    if (volume < 30) {
                        if (!animating) {
                            animating = true;
                            animIndex = bars.size() - 1;
                            sendEmptyMessage(MSG_SCROLL);
                        }

                        return;
                    }
                    // A loud reading ends the wave and retargets every bar: volume 60 with ratio
                    // 0.5 gives maxHeight 30, and growing = false makes each bar rise from the
                    // floor toward it.
                    animating = false;
                    removeMessages(MSG_SCROLL);
                    for (VoiceBar bar : bars) {
                        bar.progress = 0;
                        bar.growing = false;
                        bar.maxHeight = (int) (bar.ratio * volume);
                    }
                    this.sendEmptyMessage(MSG_ANIMATE);
                    break;
                }
                case MSG_SCROLL: {
                    if (!animating) {
                        return;
                    }
                    // Cancels the pending tick so MSG_ANIMATE no longer moves the bars while the
                    // wave shows.
                    removeMessages(MSG_ANIMATE);
                    for (int i = 0; i < bars.size(); i++) {
                        VoiceBar voiceBar = bars.get(i);
                        // Places the wave so barHeights[0] lands on bar animIndex; e.g. animIndex
                        // 18 gives bars 18, 19 and 20 heights 15, 20 and 25, and every bar outside
                        // the wave gets 10.
                        int firstIndex = i - animIndex;
                        if (firstIndex >= 0 && firstIndex < barHeights.length) {
                            voiceBar.height = barHeights[firstIndex];
                        } else {
                            voiceBar.height = 10;
                        }
                        // Integer halving rounds odd heights down: 15 gives a rect from -7 to 7.
                        voiceBar.rect.top = -voiceBar.height / 2;
                        voiceBar.rect.bottom = voiceBar.height / 2;
                    }
                    animIndex--;
                    // At -7 the last wave height has passed bar 0, so the wave restarts at the
                    // last bar; one pass is 27 steps, about 2.7 s at 100 ms each.
                    if (animIndex == -barHeights.length) {
                        animIndex = bars.size() - 1;
                    }
                    postInvalidate();
                    this.removeMessages(MSG_SCROLL);
                    this.sendEmptyMessageDelayed(MSG_SCROLL, 100);
                    break;
                }
            }
        }
    }
}
