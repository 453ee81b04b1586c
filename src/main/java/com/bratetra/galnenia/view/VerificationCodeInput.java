/*
 * Lays out a fixed number of one-character EditText boxes side by side, centred, and hands their
 * joined text to a listener once every box holds a character. The constructor reads size, margin,
 * background and input-type attributes before building the boxes, so those fields are set before
 * createInputs runs. A shared TextWatcher moves focus forward and checks for completion after each
 * typed character. A shared key listener pulls focus back to the last filled box on delete.
 * onMeasure stores the total child width that onLayout uses to centre the row, so layout relies on
 * a measure pass having run first.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bratetra.galnenia.R;

import app.log.DebugLog;

/**
 * 验证码输入框
 */
public class VerificationCodeInput extends ViewGroup {
    /**
     * These defaults are replaced in the constructor by attribute values or by its own dp-based
     * fallbacks.
     */
    public int inputCount = 4;
    public int inputWidth = 120;
    public int inputHeight = 120;
    public int itemMargin = 0;
    public int itemPadding = 0;
    public String inputType = "password";
    public Drawable focusBackground = null;
    public Drawable normalBackground = null;
    /**
     * Sum of each child's measured width plus its left and right margins. It is rebuilt on every
     * onMeasure pass and read by onLayout for centring.
     */
    public int childTotalWidth = 0;
    public static final String TYPE_NUMBER = "number";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_PASSWORD = "password";
    public static final String TYPE_PHONE = "phone";

    /**
     * Receives the joined text; while it is null, a completed code is ignored.
     */
    public OnCompleteListener completeListener;
    public static final String TAG = "VerificationCodeInput";


    public interface OnCompleteListener {
        //输入完成监听
        void onComplete(String content);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index. If the input-type string is absent, getString returns
        // null, none of the type branches in createInputs match, and the boxes keep the EditText
        // default input type.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeInput);
        inputCount = typedArray.getInt(0, 4);
        // The fallbacks of 8dp margin and 50dp width and height are converted to pixels and then
        // truncated to int.
        itemMargin = (int) typedArray.getDimension(3, SizeUtils.dp2px(8.0F));
        itemPadding = (int) typedArray.getDimension(5, SizeUtils.dp2px(0.0F));
        focusBackground = typedArray.getDrawable(1);
        normalBackground = typedArray.getDrawable(2);
        inputType = typedArray.getString(7);
        inputWidth = (int) typedArray.getDimension(6, SizeUtils.dp2px(50.0F));
        inputHeight = (int) typedArray.getDimension(4, SizeUtils.dp2px(50.0F));
        typedArray.recycle();
        // Runs once, after all attributes are known, because each box takes its size, margins and
        // input type from these fields.
        createInputs();
    }


    /**
     * Scans the boxes left to right and focuses the first empty one. If all boxes are filled,
     * focus stays where it is.
     */
    public final void advanceFocus() {
        VerificationCodeInput parent = this;
        // 焦点移到第一个没有输入的格子
        for (int i = 0; i < parent.getChildCount(); i++) {
            EditText input = (EditText) parent.getChildAt(i);
            if (input.getText().length() < 1) {
                input.requestFocus();
                break;
            }
        }
    }

    /**
     * Walks the first inputCount boxes in order and stops at the first empty one; boxes holding 1,
     * 2, 3 and 4 yield "1234". Because this runs after every non-empty edit, retyping a box while
     * all are filled calls the listener again with the new code.
     */
    public final void checkAndCommit() {
        StringBuilder code = new StringBuilder();

        boolean allFilled = true;
        for (int i = 0; i < inputCount; i++) {
            EditText input = (EditText) getChildAt(i);
            String string = input.getText().toString();
            if (string.length() == 0) {
                allFilled = false;
                break;
            }
            code.append(string);
        }

        if (allFilled) {
            if (completeListener != null) {
                completeListener.onComplete(code.toString());
            }
        }
    }

    /**
     * Scans from the right for the last box holding its one allowed character, focuses it and puts
     * the cursor after that character. If no box is filled, nothing changes.
     */
    public final void focusLastFilled() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            EditText child = (EditText) getChildAt(i);
            if (child.getText().length() == 1) {
                child.requestFocus();
                child.setSelection(1);
                break;
            }
        }
    }

    public final void createInputs() {
        // One watcher is shared by every box, so it acts on the whole group rather than only on
        // the box that changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a box leaves length 0 and is ignored here; the key listener handles
                // deletions instead.
                if (s.length() != 0) {
                    advanceFocus();
                    checkAndCommit();
                }
            }
        };

        OnKeyListener onKeyListener = new OnKeyListener() {

            @Override
            public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
                // Runs on both the down and up events of the delete key, since only the key code
                // is checked. Returning false leaves the key unconsumed, so the EditText's own
                // delete handling still runs.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    focusLastFilled();
                }
                return false;
            }
        };
        for (int i = 0; i < inputCount; i++) {
            EditText child = new EditText(getContext());
            // LinearLayout parameters are used so that the margins and gravity set below survive
            // the casts in onMeasure and onLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(inputWidth, inputHeight);

            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = itemMargin;
            layoutParams.rightMargin = itemMargin;
            layoutParams.gravity = Gravity.CENTER;
            child.setOnKeyListener(onKeyListener);
            //设置背景
            applyBackground(child, false);

            //设置字体色和字体垂直、水平居中
            child.setTextColor(Color.BLACK);
            child.setLayoutParams(layoutParams);
            child.setGravity(Gravity.CENTER);
            // A length filter of 1 keeps each box to a single character, which advanceFocus,
            // focusLastFilled and checkAndCommit all rely on.
            InputFilter inputFilter[] = new InputFilter[]{
                    new InputFilter.LengthFilter(1)
            };
            child.setFilters(inputFilter);
            // The password case only masks the shown text; it leaves the input type at its
            // default.
            if (TYPE_NUMBER.equals(inputType)) {
                child.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TYPE_PASSWORD.equals(inputType)) {
                child.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (TYPE_TEXT.equals(inputType)) {
                child.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (TYPE_PHONE.equals(inputType)) {
                child.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            // Box ids run from 0 to inputCount - 1, matching each box's child index.
            child.setId(i);
            child.setEms(1);
            child.addTextChangedListener(watcher);
            addView(child, i);
        }
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML also get LinearLayout parameters, because onMeasure and
        // onLayout cast every child's parameters to that type.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * Used only when there are no children. An EXACTLY spec gives its size; AT_MOST or UNSPECIFIED
     * gives 0.
     */
    public final int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        } else {
            return 0;
        }
    }


    /**
     * Picks the drawable that matches the focus flag. If that drawable is null, the box keeps its
     * current background.
     */
    public final void applyBackground(EditText editText, boolean focus) {
        if (normalBackground != null && !focus) {
            editText.setBackground(normalBackground);
        } else if (focusBackground != null && focus) {
            editText.setBackground(focusBackground);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // w is this group's own width; children are placed relative to its left edge.
        int w = r - l;

        DebugLog.e("viewGroup宽度 = " + w);
        DebugLog.e("childView总宽度 = " + childTotalWidth);
        DebugLog.e("l = " + l);
        DebugLog.e("t = " + t);
        DebugLog.e("r = " + r);
        DebugLog.e("b = " + b);
        int cl, ct, cr, cb;

        for (int k = 0, len = getChildCount(); k < len; k++) {
            View child = getChildAt(k);
            child.setVisibility(View.VISIBLE);

            final int childW = child.getMeasuredWidth();
            final int childH = child.getMeasuredHeight();

            LinearLayout.LayoutParams lmp = (LinearLayout.LayoutParams) child.getLayoutParams();
            // 子 view 整体水平居中排列
            cl = ((w - childTotalWidth) / 2) + lmp.leftMargin + (lmp.leftMargin + childW + lmp.rightMargin) * k;
            // Vertical position uses only the top margin, so every box starts at the group's top
            // edge.
            ct = lmp.topMargin;
            cr = cl + childW;
            cb = ct + childH;

            child.layout(cl, ct, cr, cb);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mw;
        int mh;
        int child_count = getChildCount();
        if (child_count == 0) {
            mw = measureSize(widthMeasureSpec);
            mh = measureSize(heightMeasureSpec);
        } else {
            // Reset before summing so that widths from earlier passes do not accumulate.
            childTotalWidth = 0;
            int maxH = 0;
            for (int i = 0; i < child_count; i++) {
                DebugLog.e("i = " + i);
                View child = getChildAt(i);
                // measureChild combines the parent specs with the child's fixed width and height
                // from its layout params.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                int childMw = layoutParams.leftMargin;
                int childMr = layoutParams.rightMargin;

                DebugLog.e("child marginLeft=" + SizeUtils.px2dp(childMw) + "dp");

                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();

                DebugLog.e("child高度=" + SizeUtils.px2dp(childH));

                childTotalWidth += childW + childMw + childMr;
                DebugLog.e("child view 宽度=" + childTotalWidth);
                maxH = Math.max(maxH, childH);
                DebugLog.e("高度=" + SizeUtils.px2dp(maxH));
            }
            // The desired size adds this group's padding. resolveSize then gives the spec size
            // under EXACTLY, the smaller of the two under AT_MOST, and the desired size under
            // UNSPECIFIED.
            mw = childTotalWidth + getPaddingLeft() + getPaddingRight();
            mh = maxH + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(mw, widthMeasureSpec), resolveSize(mh, heightMeasureSpec));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the flag to each box in turn.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    public void setOnCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }
}
