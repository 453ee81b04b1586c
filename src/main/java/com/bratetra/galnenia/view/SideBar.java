/*
 * Splits the padded height into equal rows, one per letter, and draws each letter centred in its
 * row. onTouchEvent maps the touch y to a row, reports the row only when it changes, and clears
 * the highlight on release, so onDraw paints from the current selected index.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar ("#", A to Z, or the letters set with setDataResource): touching a letter
 * reports its index and text, and the letter is drawn larger in the select colour.
 */
public class SideBar extends View {

    public interface OnStrSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    private String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectColor = Color.RED;
    private int scaleItemCount = 1;
    private int selected = -1;
    private OnStrSelectCallBack callBack;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataResource(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    /** How many letters around the touched one are drawn enlarged. */
    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = scaleItemCount;
        invalidate();
    }

    public void setOnStrSelectCallBack(OnStrSelectCallBack callBack) {
        this.callBack = callBack;
    }

    private float itemHeight() {
        // Example: 540 px of content and the 27 default letters give 20 px rows; an empty array
        // gives 0, which makes onTouchEvent ignore touches.
        return letters.length == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < letters.length; i++) {
            // A letter is enlarged when it is fewer than scaleItemCount rows from the selected
            // one, so the default of 1 enlarges only the selected letter and 2 adds one neighbour
            // on each side.
            boolean near = selected >= 0 && Math.abs(i - selected) < scaleItemCount;
            paint.setColor(i == selected ? selectColor : Color.parseColor("#FF666666"));
            paint.setTextSize(h * (near ? 0.9f : 0.7f));
            canvas.drawText(letters[i], getWidth() / 2f, getPaddingTop() + h * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        if (h <= 0) return false;
        // Clamped to the first and last rows, so a drag above or below the bar still picks the
        // first or last letter; with 20 px rows, y = 45 gives index 2, "B".
        int index = Math.max(0, Math.min(letters.length - 1, (int) ((event.getY() - getPaddingTop()) / h)));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            selected = -1;
        } else if (index != selected) {
            selected = index;
            if (callBack != null) callBack.onSelectStr(index, letters[index]);
        }
        invalidate();
        return true;
    }
}
