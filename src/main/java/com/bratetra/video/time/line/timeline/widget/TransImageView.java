/*
 * An ImageView whose setImageDrawable ignores null, so passing null leaves the current image shown
 * instead of clearing it. The one- and two-argument constructors chain down to the three-argument
 * one with null attributes and defStyleAttr 0.
 */
package com.bratetra.video.time.line.timeline.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class TransImageView extends ImageView {
    public TransImageView(Context context) {
        this(context, null);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Only a non-null drawable reaches ImageView.
        if (drawable != null) {
            super.setImageDrawable(drawable);
        }
    }

    public TransImageView(final Context context, @Nullable final AttributeSet attr) {
        this(context, attr, 0);
    }

    public TransImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
