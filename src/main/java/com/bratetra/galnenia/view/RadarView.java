/*
 * Draws a radar with a rotating sweep image, a compass image turned against the device heading,
 * and a red dot for one target placed by bearing and distance. The constructor inflates the
 * layout, keeps the two image views and starts the sweep animation at once. setTarget stores the
 * target and posts a redraw, and dispatchDraw draws the children and then the dot, combining the
 * target bearing with the stored heading. No dot is drawn until setTarget gives a non-negative
 * distance.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;

import app.util.ContextServiceKt;
import app.util.DensityUtil;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RadarView extends ConstraintLayout {
    /**
     * Stays null, as radarView does, when initView gets no inflater; the rotation and heading
     * methods then leave the images alone.
     */
    @Nullable
    public ImageView compassView;
    /**
     * Read by dispatchDraw as well as by the compass; setHeading posts no redraw, so the dot moves
     * only on the next draw.
     */
    public float heading;
    @NotNull
    public final Paint paint;
    @Nullable
    public ImageView radarView;
    /**
     * Starts at -1, which dispatchDraw treats as no target.
     */
    public float range;
    public float targetBearing;

    @JvmOverloads
    public RadarView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public RadarView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Distance scales the dot's offset from the centre and bearing sets its direction;
     * postInvalidate lets this be called from off the UI thread.
     */
    public final void setTarget(float bearing, float distance) {
        this.targetBearing = bearing;
        this.range = distance;
        postInvalidate();
    }

    public final void startRotation() {
        // The animation is loaded afresh on each call and given a linear interpolator so the sweep
        // turns at a constant speed; calling again restarts it.
        Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        LinearInterpolator interpolatorLIN = new LinearInterpolator();
        rotateAnim.setInterpolator(interpolatorLIN);
        ImageView imageView = this.radarView;
        if (imageView != null) {
            imageView.startAnimation(rotateAnim);
        }
    }

    public final void stopRotation() {
        ImageView imageView = this.radarView;
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    // Draws the target as a dot; its distance is scaled to at most 90% of the radar radius at 50000.
    @Override // android.view.ViewGroup, android.view.View
    public void dispatchDraw(@Nullable Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.range < 0.0f) {
            return;
        }
        // Scale grows linearly to 0.9 at 50000 and stays there beyond it: range 25000 gives 0.45,
        // so the dot sits 0.45 × 50 dp from the centre, and range 0 puts it on the centre.
        float scale = 0.9f;
        if (!(this.range > 50000.0f)) {
            scale = 0.9f * (this.range / 50000.0f);
        }
        double radius = DensityUtil.INSTANCE.dp2px(getContext(), 75);
        // The centre is fixed at 75 dp on each axis, not taken from the view's size. The angle is
        // -(bearing + heading) in degrees, turned into radians; at 0 the dot sits straight above
        // the centre, and bearing 90 with heading 0 gives a sine of -1, so it sits to the left.
        double width = DensityUtil.INSTANCE.dp2px(getContext(), 50) * Math.sin((-(this.targetBearing + this.heading)) / 180 * 3.141592653589793d) * scale;
        double height = DensityUtil.INSTANCE.dp2px(getContext(), 75) - (DensityUtil.INSTANCE.dp2px(getContext(), 50) * Math.cos((-(this.targetBearing + this.heading)) / 180 * 3.141592653589793d)) * scale;
        if (canvas != null) {
            canvas.drawCircle((float) (radius + width), (float) height, DensityUtil.INSTANCE.dp2px(getContext(), 4), this.paint);
        }
    }

    public final void initView() {
        View inflate;
        LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(getContext());
        // The inflater may be null, in which case nothing is inflated and both image fields stay
        // null.
        if (layoutInflater != null) {
            inflate = layoutInflater.inflate(R.layout.view_radar, this, true);
        } else {
            inflate = null;
        }
        this.compassView = inflate != null ? (ImageView) inflate.findViewById(R.id.iv_compass) : null;
        this.radarView = inflate != null ? (ImageView) inflate.findViewById(R.id.iv_radar) : null;
        startRotation();
    }

    @Override // android.view.View
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal pass, the measured size is replaced by the spec sizes whatever their
        // mode, so wrap_content takes all the space the parent offers.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @JvmOverloads
    public RadarView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives the dot a smooth edge.
        this.paint = new Paint(1);
        this.range = -1.0f;
        // ViewGroups skip their own drawing by default; this clears that so the view draws itself.
        setWillNotDraw(false);
        initView();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#FFFF0000"));
    }

    /**
     * Rotating the compass by -heading turns it against the device heading, so it keeps pointing
     * the same way as the device turns.
     */
    public final void setHeading(float heading) {
        this.heading = heading;
        ImageView imageView = this.compassView;
        if (imageView != null) {
            imageView.setRotation(-heading);
        }
    }
}
