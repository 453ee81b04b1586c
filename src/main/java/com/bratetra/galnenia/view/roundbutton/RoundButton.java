/*
 * Makes a Button draw a RoundShape built from its XML attributes and default style as its
 * background, and forwards corner, gradient, stroke and color setters to that one shape.
 */
package com.bratetra.galnenia.view.roundbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.bratetra.galnenia.R;

import shape.RoundShape;

/**
 * 圆角Button
 */
public class RoundButton extends AppCompatButton {

    public RoundShape shape;

    public RoundButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        // XML inflation uses this constructor; it passes R.attr.RoundButtonStyle as the default
        // style to both the superclass and init.
        super(context, attrs, R.attr.RoundButtonStyle);
        init(context, attrs, R.attr.RoundButtonStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.shape = RoundShape.create(context, attrs, defStyleAttr);
        applyBackground(this, shape);
    }

    /**
     * Padding is saved before setBackground and put back after, because setting a background can
     * replace padding with the drawable's own and would lose padding set in XML.
     */
    public final void applyBackground(View view, Drawable background) {
        int[] padding = new int[]{
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
        };
        view.setBackground(background);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    /**
     * Fills x and y pairs in top-left, top-right, bottom-right, bottom-left order, so
     * bottomRightRadius goes into slots 4 and 5 before bottomLeftRadius despite the parameter
     * order.
     */
    public void setCornerRadii(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;

        shape.setCornerRadii(radii);
    }

    public void setGradient(int gradientType, GradientDrawable.Orientation orientation, int gradientColors[]) {
        shape.setGradientType(gradientType);
        shape.setOrientation(orientation);
        shape.setColors(gradientColors);
    }

    public void setStroke(int width, int color) {
        shape.updateStroke(width, color);
    }

    public void setRadius(int radius) {
        shape.setCornerRadius(radius);
    }

    public void setStrokeColors(int color) {
        shape.setStrokeColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Skips the superclass, so the color is applied to the shape and the rounded background
        // stays in place.
        shape.setColor(color);
    }
}
