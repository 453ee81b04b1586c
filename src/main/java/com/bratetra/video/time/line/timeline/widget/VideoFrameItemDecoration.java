package com.bratetra.video.time.line.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.video.time.line.R;
import com.bratetra.video.time.line.timeline.adapter.VideoFrameAdapter;

import org.jetbrains.annotations.NotNull;

import app.util.DensityUtil;

/**
 * Decorates a RecyclerView of video frames backed by a VideoFrameAdapter. getItemOffsets adds
 * rightGap to the right of each item marked as a clip end, except the last item, which leaves a
 * visible gap between clips. When showHighlight is on, onDrawOver asks a VideoFrameRecyclerView
 * parent for the cursor bounds and strokes a rounded border with a gradient on top of the items.
 * highlightRect is reused across frames rather than allocated each time.
 */
public final class VideoFrameItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * False by default, so nothing is highlighted until setShowHighlight(true) is called and the
     * list redraws.
     */
    public boolean showHighlight;
    public final int rightGap;
    @NotNull
    public final RectF highlightRect;
    public final float strokeWidth;
    public final float halfStrokeWidth;
    public final float cornerRadius;
    public final int blurColor;
    public final int blurLightColor;
    public final int selectedColor;
    @NotNull
    public final int[] gradientColors;
    @NotNull
    public final float[] gradientPositions;
    @NotNull
    public final Paint borderPaint;

    public VideoFrameItemDecoration(@NotNull Context context) {
        super();
        this.rightGap = DensityUtil.dp2px(context, 2);
        this.highlightRect = new RectF();
        this.strokeWidth = DensityUtil.dp2px(context, 2);
        this.halfStrokeWidth = this.strokeWidth / 2;
        // The radius is the stroke width less than 4 dp, which keeps the outer edge of the centred
        // stroke close to a 4 dp curve.
        this.cornerRadius = DensityUtil.dp2px(context, 4) - this.strokeWidth;
        this.blurColor = ContextCompat.getColor(context, R.color.colorSelectedBlur);
        this.blurLightColor = ContextCompat.getColor(context, R.color.colorSelectedBlurLight);
        this.selectedColor = ContextCompat.getColor(context, R.color.colorSelectedPink);
        this.gradientColors = new int[]{this.blurColor, this.blurLightColor, this.selectedColor};
        // The gradient runs from blurColor at the start, through blurLightColor at 39% of its
        // length, to selectedColor at the end.
        this.gradientPositions = new float[]{0.0F, 0.39F, 1.0F};
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        this.borderPaint = paint;
    }

    public final boolean getShowHighlight() {
        return this.showHighlight;
    }

    public final void setShowHighlight(boolean showHighlight) {
        this.showHighlight = showHighlight;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter parentAdapter = parent.getAdapter();
        boolean gap;
        if (parentAdapter instanceof VideoFrameAdapter) {
            VideoFrameAdapter adapter = (VideoFrameAdapter)parentAdapter;
            // A gap needs three things: a valid position, an item that is not the last one, and an
            // item marked as a clip end. With 5 items, position 4 gets no gap even if it is a clip
            // end, so the list never ends in padding.
            gap = pos != RecyclerView.NO_POSITION && pos < adapter.getData().size() - 1 && adapter.getData().get(pos).isClipEnd();
        } else {
            gap = false;
        }

        if (gap) {
            outRect.set(0, 0, this.rightGap, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }

    }

    @Override
    public void onDrawOver(@NotNull Canvas canvas, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (this.showHighlight) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // An empty or missing adapter means no frames exist, so no border is drawn.
            if (adapter != null && adapter.getItemCount() != 0) {
                VideoFrameRecyclerView view = parent instanceof VideoFrameRecyclerView ? (VideoFrameRecyclerView)parent : null;
                if (view != null) {
                    // If the parent is not a VideoFrameRecyclerView, the rect keeps its values
                    // from earlier frames. It starts out empty.
                    view.computeCursorRect(this.highlightRect);
                }

                // A width of zero is treated as no cursor, and drawing is skipped.
                if (this.highlightRect.width() != 0.0F) {
                    // A stroke is centred on the path, so the rect is pulled in by half the stroke
                    // width on each side. With a 4 px stroke, a cursor from 100 to 200 becomes 102
                    // to 198, and the border stays inside the cursor bounds.
                    this.highlightRect.left += this.halfStrokeWidth;
                    this.highlightRect.right -= this.halfStrokeWidth;
                    this.highlightRect.top += this.halfStrokeWidth;
                    this.highlightRect.bottom -= this.halfStrokeWidth;
                    // The shader is rebuilt every frame because it follows the rect's diagonal.
                    // CLAMP holds the end colours beyond the two ends.
                    this.borderPaint.setShader(new LinearGradient(this.highlightRect.left, this.highlightRect.top, this.highlightRect.right, this.highlightRect.bottom, this.gradientColors, this.gradientPositions, Shader.TileMode.CLAMP));
                    canvas.drawRoundRect(this.highlightRect, this.cornerRadius, this.cornerRadius, this.borderPaint);
                }
            }
        }
    }
}
