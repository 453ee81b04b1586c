package shape;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * The background of a RoundButton: a filled, optionally stroked rectangle whose corners, colours
 * and stroke the button changes at run time.
 */
public class RoundShape extends GradientDrawable {
    private int strokeWidth;

    /** A light grey fill until the button sets its own colour. */
    public static RoundShape create(Context context, AttributeSet attrs, int defStyleAttr) {
        RoundShape shape = new RoundShape();
        shape.setColor(Color.LTGRAY);
        return shape;
    }

    public void updateStroke(int width, int color) {
        strokeWidth = width;
        setStroke(width, color);
    }

    /** Keeps the stroke width set last. */
    public void setStrokeColor(int color) {
        setStroke(strokeWidth, color);
    }
}
