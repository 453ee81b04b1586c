/*
 * Renders one day's column of a temperature forecast strip. It inflates a child layout holding the
 * date, weekday, weather icons and high and low labels, then draws the high and low points and
 * their connecting lines over those children. Callers supply data through the setters. onMeasure
 * fixes the size and the vertical band between topBound and bottomBound, and dispatchDraw maps
 * each temperature into that band, draws, and moves the labels to follow the points. The two
 * current-value setters also bind the label views that dispatchDraw pads, so both must run before
 * the first draw.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.MipmapResolver;

import com.bratetra.galnenia.R;
import com.pelrinex.thirdpart.blankj.utilcode.util.ConvertUtils;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 天气折线布局预报布局
 * <p>
 * 用户可以通过setDate、setWeather、setCurrentHighValue等方法设置该布局的数据。
 *
 */

public final class WeatherBrokenLineView extends LinearLayout {
    /**
     * Ends of the temperature scale: maxValue maps to topBound, minValue to bottomBound, and
     * values in between map linearly. Every y value divides by maxValue - minValue, so the two are
     * expected to differ.
     */
    public int maxValue;
    public int minValue;
    public int measuredHeight;
    public int measuredWidth;

    /**
     * x of both points, half the measured width, set in onMeasure.
     */
    public int centerX;
    /**
     * midY, highY and lowY are recomputed at the start of every dispatchDraw.
     */
    public int midY;
    public float highY;
    public float lowY;
    public int topBound;
    public int bottomBound;
    /**
     * 设置为true，才绘制，否则不绘制
     **/
    public boolean drawLeftLine;
    /**
     * Same as drawLeftLine, for the segment from the point to the right edge.
     */
    public boolean drawRightLine;
    /**
     * Neighbouring days' values. Only their averages with the current values are used, as the y of
     * the segment ends at the view edges.
     */
    public int lastHighValue;
    public int nextHighValue;
    public int currentHighValue;
    public int currentLowValue;
    public int lastLowValue;
    public int nextLowValue;
    @Nullable
    public View brokenLineView;
    /**
     * 定义画笔
     **/
    @NotNull
    public Paint highPointPaint = new Paint();
    @NotNull
    public Paint highLinePaint = new Paint();
    @NotNull
    public Paint highLabelPaint = new Paint();
    @NotNull
    public Paint lowPointPaint = new Paint();
    @NotNull
    public Paint lowLinePaint = new Paint();
    @NotNull
    public Paint lowLabelPaint = new Paint();
    /**
     * Null until setCurrentHighValue and setCurrentLowValue bind them.
     */
    public AppCompatTextView highTempView;
    public AppCompatTextView lowTempView;

    /**
     * Used alone, this constructor neither inflates the layout nor clears the will-not-draw flag;
     * only the two-argument constructor does.
     */
    public WeatherBrokenLineView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @JvmOverloads
    public WeatherBrokenLineView(@Nullable Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
        // Clears the skip-drawing flag that LinearLayout sets by default.
        setWillNotDraw(false);
        initView();
    }


    @JvmOverloads
    public WeatherBrokenLineView(@Nullable Context context) {
        this(context, null);
    }

    public final void initView() {
        // Inflating with this view as parent attaches the layout's children here, so the later
        // findViewById calls can reach them.
        brokenLineView = LayoutInflater.from(getContext()).inflate(R.layout.view_weather_broken_line, this).findViewById(R.id.v_broken_line);

    }

    /**
     * Runs on every dispatchDraw, so colours set here replace any set on these paints from
     * outside.
     */
    public final void initPaints() {
        highPointPaint.setColor(Color.parseColor("#FFF9AC49"));
        highPointPaint.setStyle(Paint.Style.FILL);
        lowPointPaint.setColor(Color.parseColor("#FF7EBCFB"));
        lowPointPaint.setStyle(Paint.Style.FILL);

        highLinePaint.setColor(Color.parseColor("#FFF9AC49"));
        highLinePaint.setStyle(Paint.Style.FILL);
        highLinePaint.setStrokeWidth(4f);
        highLinePaint.setAntiAlias(true);
        lowLinePaint.setColor(Color.parseColor("#FF7EBCFB"));
        lowLinePaint.setStyle(Paint.Style.FILL);
        lowLinePaint.setStrokeWidth(4f);
        lowLinePaint.setAntiAlias(true);

        highLabelPaint.setStyle(Paint.Style.FILL);
        highLabelPaint.setAntiAlias(true);
        lowLabelPaint.setStyle(Paint.Style.FILL);
        lowLabelPaint.setAntiAlias(true);
    }

    /**
     * Radius is 10 pixels and is not scaled by screen density.
     */
    public final void drawPoints(Canvas canvas) {
        // midY就是原点,数值越大画的越高,数值越小画的越低
        if (canvas != null) {
            canvas.drawCircle(centerX, highY, 10f, highPointPaint);
        }
        if (canvas != null) {
            canvas.drawCircle(centerX, lowY, 10f, lowPointPaint);
        }
    }

    public final void drawLines(Canvas canvas) {
        if (this.drawLeftLine) {
            // The left end sits at the average of today's and yesterday's value. With current 30
            // and last 20 it is 30 - 10/2 = 25, the same midpoint a neighbour computes from the
            // other side when given the mirrored values.
            float leftHighY = currentHighValue - ((currentHighValue - lastHighValue) / 2f);
            // Same mapping as highY in dispatchDraw, applied to the midpoint value.
            float leftY = midY + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - leftHighY));
            if (canvas != null) {
                canvas.drawLine(0f, leftY, centerX, highY, highLinePaint);
            }
        }
        if (this.drawRightLine) {
            float rightHighY = currentHighValue - ((currentHighValue - nextHighValue) / 2f);
            float rightY = midY + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - rightHighY));
            if (canvas != null) {
                canvas.drawLine(centerX, highY, measuredWidth, rightY, highLinePaint);
            }
        }
        if (this.drawLeftLine) {
            float leftLowY = currentLowValue - ((currentLowValue - lastLowValue) / 2f);
            float leftY = midY + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - leftLowY));
            if (canvas != null) {
                canvas.drawLine(0f, leftY, centerX, lowY, lowLinePaint);
            }
        }

        if (this.drawRightLine) {
            float rightLowY = currentLowValue - ((currentLowValue - nextLowValue) / 2f);
            float rightY = midY + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - rightLowY));
            if (canvas != null) {
                canvas.drawLine(centerX, lowY, measuredWidth, rightY, lowLinePaint);
            }
        }

    }

    @Override
    public void dispatchDraw(@Nullable Canvas canvas) {
        super.dispatchDraw(canvas);
        // Centre of the band. With topBound 110dp and bottomBound 175dp, the centre is the pixel
        // value of 142.5dp, truncated by integer division.
        midY = (topBound + bottomBound) / 2;
        // Larger values get smaller y and are drawn higher. With max 30 and min 10 the middle
        // value is 20, so a high of 30 gives midY + span/20 * (-10) = midY - span/2, which is
        // topBound.
        highY = midY + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - currentHighValue));
        lowY = midY + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - currentLowValue));

        int wh = ConvertUtils.dp2px(46f);
        int padding = ConvertUtils.dp2px(15f);
        // The labels use the same offset from the value scale as the points, but measured from a
        // fixed 46dp base instead of midY. The high label is raised by 15dp and the low label
        // lowered by 15dp.
        float fhighY = wh + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - currentHighValue)) - padding;
        float flowY = wh + ((bottomBound - topBound) / (float) (maxValue - minValue) * ((maxValue + minValue) / 2f - currentLowValue)) + padding;

        // Forces this view onto a software layer on every draw.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initPaints();
        // Called after super.dispatchDraw, so the points and lines are painted on top of the child
        // views.
        drawPoints(canvas);
        drawLines(canvas);

        // Top padding pushes the label text down to the computed y. This throws if the
        // current-value setters were never called.
        highTempView.setPadding(highTempView.getPaddingLeft(), (int) fhighY, highTempView.getPaddingRight(), highTempView.getPaddingBottom());
        lowTempView.setPadding(lowTempView.getPaddingLeft(), (int) flowY, lowTempView.getPaddingRight(), lowTempView.getPaddingBottom());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wide = ConvertUtils.dp2px(50f);
        int high = ConvertUtils.dp2px(230f);
        topBound = ConvertUtils.dp2px(110f);// 控制折线的高度
        bottomBound = ConvertUtils.dp2px(175f);// 控制折线的高度
        // resolveSize keeps the 50dp by 230dp default unless the parent's spec is exact or
        // smaller.
        setMeasuredDimension(resolveSize(wide, widthMeasureSpec), resolveSize(high, heightMeasureSpec));
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
        this.centerX = this.measuredWidth / 2;
    }

    public final void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public final void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }

    public final void setLastHighValue(int lastValue) {
        this.lastHighValue = lastValue;
    }

    public final void setNextHighValue(int nextValue) {
        this.nextHighValue = nextValue;
    }

    public final void setLastLowValue(int lastLowValue) {
        this.lastLowValue = lastLowValue;
    }

    public final void setNextLowValue(int nextLowValue) {
        this.nextLowValue = nextLowValue;
    }

    /**
     * Binds the label view as well as storing the value, so this must be called before the view is
     * drawn.
     */
    public final void setCurrentHighValue(int currentHighValue) {
        this.currentHighValue = currentHighValue;
        this.highTempView = (AppCompatTextView) findViewById(R.id.tv_high_temperature);
        this.highTempView.setText(currentHighValue + "°C");
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public final void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public final void setCurrentLowValue(int currentLowValue) {
        this.currentLowValue = currentLowValue;
        this.lowTempView = (AppCompatTextView) findViewById(R.id.tv_low_temperature);
        this.lowTempView.setText(currentLowValue + "°C");
    }

    /**
     * Both icons get the same mipmap, resolved from the prefix ic_wc_ plus the code.
     */
    public final void setWeather(@NotNull String weatherCode) {
        ((AppCompatImageView) findViewById(R.id.iv_morning_weather)).setImageResource(MipmapResolver.INSTANCE.getMipmapId("ic_wc_" + weatherCode));
        ((AppCompatImageView) findViewById(R.id.iv_afternoon_weather)).setImageResource(MipmapResolver.INSTANCE.getMipmapId("ic_wc_" + weatherCode));

    }

    /**
     * Writes straight into the inflated date label; the text is not kept in a field.
     */
    public final void setDate(@NotNull String date) {
        ((AppCompatTextView) findViewById(R.id.tv_date)).setText(date);
    }

    public final void setWeekDate(@NotNull String weekDate) {
        ((AppCompatTextView) findViewById(R.id.tv_week_date)).setText(weekDate);
    }
}
