/*
 * Draws a segmented progress bar: total rounded segments form the track, and the first current
 * segments are filled with a horizontal gradient. Each onDraw builds three view-sized bitmaps.
 * These are the translucent track, an opaque mask of the filled segments, and a gradient strip as
 * wide as current/total of the view. It draws track, then mask, then the gradient with SRC_IN, so
 * the gradient shows only where pixels already exist. Building the track and the mask overwrites
 * barHeight and segmentWidth from the view's size, so those fields follow the size after the first
 * draw. Every setter stores its value and invalidates, which rebuilds all three bitmaps.
 */
package com.bratetra.galnenia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import app.util.DensityUtil;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc 渐变分段进度条组件
 */
public final class GradientSegmentationBar extends View {


    /** 绘制工具 */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    /** 总段数 */
    public int total = 16;
    
    /** 当前进度 */
    public int current = 14;
    
    /** 渐变起始颜色值 */
    public int gradientStart;
    
    /** 渐变结束颜色值 */
    public int gradientEnd;
    
    /** 轨道背景颜色值 */
    public int trackColor;
    
    /** 进度条高度 */
    public float barHeight;
    
    /** 单段宽度 */
    public float segmentWidth;
    
    /** 段间距 */
    public float margin;
    
    /** 圆角半径 */
    public float radius;


    @JvmOverloads
    public GradientSegmentationBar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DensityUtil densityUtil = DensityUtil.INSTANCE;
        // These two are replaced on each draw: height comes from getHeight, and segment width
        // comes from the width and the margin. Only margin and radius keep their dp values.
        barHeight = densityUtil.dp2px(context, 24);
        segmentWidth = densityUtil.dp2px(context, 8);
        margin = densityUtil.dp2px(context, 1);
        radius = densityUtil.dp2px(context, 1);
        // The eight-digit strings are ARGB: two opaque gradient ends and a half-transparent black
        // for the track.
        gradientStart = Color.parseColor("#FFE1AF1C");
        gradientEnd = Color.parseColor("#FFF2D83C");
        trackColor = Color.parseColor("#80000000");
        // The whole view is rendered on a software layer, which is where the PorterDuff blend in
        // onDraw takes place.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public GradientSegmentationBar(@NotNull Context context) {
        this(context, null);
    }

    public GradientSegmentationBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 生成渐变色位图，宽度按当前进度占总段数的比例（至少一段）
     */
    public final Bitmap createGradientBitmap() {
        // Clamps to the range 1 to total, so the strip is never wider than the view and never zero
        // segments wide. Example: total 16, current 14 and width 320 give 14/16 × 320 = 280 px.
        int count = current;
        if (count > total) {
            count = total;
        } else if (count <= 0) {
            count = 1;
        }
        // The count is cast to float before dividing, so 14/16 gives 0.875 rather than integer 0.
        float width = (float) count / total * getWidth();
        Bitmap bitmap = Bitmap.createBitmap((int) width, getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The gradient spans only the filled width, so the end colour falls on the last filled
        // segment rather than the bar's right edge.
        gradientPaint.setShader(new LinearGradient(0.0F, 0.0F, width, 0.0F, new int[]{gradientStart, gradientEnd}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0F, 0.0F, width, getHeight(), gradientPaint);
        return bitmap;
    }

    /**
     * 生成全部分段的轨道背景位图
     */
    public final Bitmap createTrackBitmap() {
        int width = getWidth();
        int height = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);
        barHeight = (float) height;
        int count = total;
        // Each segment plus its gap takes width/total. Example: width 320, total 16 and margin 1
        // give 19 px segments starting at 0, 20, 40 …, and the last one ends at 319.
        segmentWidth = (float) width / count - margin;
        for (int i = 0; i < count; i++) {
            float left = i * (margin + segmentWidth);
            RectF rect = new RectF(left, 0.0F, segmentWidth + left, barHeight);
            canvas.drawRoundRect(rect, radius, radius, trackPaint);
        }
        return bitmap;
    }

    /**
     * 生成当前进度分段的遮罩位图，供渐变层以SRC_IN模式叠加
     */
    public final Bitmap createProgressBitmap() {
        int width = getWidth();
        int height = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        // The colour does not matter: only this bitmap's alpha is used, as the mask for the SRC_IN
        // pass.
        progressPaint.setColor(Color.parseColor("#FF000000"));
        barHeight = (float) height;
        segmentWidth = (float) width / total - margin;
        // Uses current as it is, not clamped like the gradient strip. A value of zero or below
        // draws no segments.
        int count = current;
        for (int i = 0; i < count; i++) {
            float left = i * (margin + segmentWidth);
            RectF rect = new RectF(left, 0.0F, segmentWidth + left, barHeight);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        return bitmap;
    }

    public final void refresh() {
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);

        // The same paint is left with SRC_IN at the end of the previous draw. Resetting it first
        // makes the track and the mask draw normally.
        paint.setXfermode(null);
        Bitmap trackBitmap = createTrackBitmap();
        Bitmap progressBitmap = createProgressBitmap();
        Bitmap gradientBitmap = createGradientBitmap();

        canvas.drawBitmap(trackBitmap, 0, 0, paint);
        canvas.drawBitmap(progressBitmap, 0, 0, paint);
        // SRC_IN keeps the gradient wherever the layer has alpha, and that includes the track.
        // With current at or below zero, the one-segment strip from the clamp would otherwise tint
        // the first track segment.
        if (current > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(gradientBitmap, 0, 0, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes whatever their mode, so wrap_content takes the full space the parent
        // offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 设置段数
     */
    public final void setTotal(int total) {
        // A redraw rebuilds the track with the new count, and segment width changes with it.
        this.total = total;
        invalidate();
    }

    /**
     * 设置当前进度
     */
    public final void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    /**
     * 设置渐变颜色
     */
    public final void setGradientColors(@ColorInt Integer start, @ColorInt Integer end) {
        // A null argument leaves that end unchanged, so either colour can be changed alone.
        if (start != null) {
            gradientStart = start;
        }
        if (end != null) {
            gradientEnd = end;
        }
        invalidate();
    }

    /**
     * 设置轨道背景颜色
     */
    public final void setBackgroundColor(@ColorInt Integer color) {
        // Because it takes a boxed Integer, this overloads rather than overrides
        // View.setBackgroundColor(int). It changes only the track colour, not the view's
        // background.
        if (color != null) {
            trackColor = color;
        }
        invalidate();
    }

    /**
     * 设置间距
     */
    public final void setMargin(float margin) {
        // A larger margin narrows every segment, since segment width is width/total minus margin.
        this.margin = margin;
        invalidate();
    }

    /**
     * 设置圆角
     */
    public final void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
