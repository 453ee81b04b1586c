/*
 * Builds a text field with a live character counter. The constructor calls init, which, only when
 * XML attributes are given, runs readAttributes to fill the nullable style fields and then
 * setupViews. setupViews inflates one of two layouts, applies those fields to the inner EditText
 * and counter TextView, and attaches listeners. After setup, each text change and each focus gain
 * of the field calls updateCount, which renders the counter from a placeholder template. An
 * optional outside TextWatcher, held in the watcher field, is called first in each text callback,
 * and the counter refresh follows in afterTextChanged.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bratetra.galnenia.R;

import app.util.ContextServiceKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LimitEditText extends LinearLayout {

   /**
    * Both child views are looked up in the inflated layout by setupViews and stay null when
    * nothing was inflated, so the methods check them before use.
    */
   @Nullable public EditText editText;
   @Nullable public TextView countView;
   @Nullable public Drawable background;
   /**
    * Counter maximum and, when enableLengthFilter is true, the hard input cap; it is read with a
    * default of 10.
    */
   @Nullable public Integer maxLength;
   /**
    * Read with a default of -1, which setupViews treats as unset and skips; a value of 1 combined
    * with countLayoutStyle 0 also centers the counter.
    */
   @Nullable public Integer maxLines;
   @Nullable public String hint;
   @Nullable public Integer hintColor;
   @Nullable public Integer textColor;
   @Nullable public Integer countColor;
   @Nullable public Float countTextSize;
   @Nullable public Float textSize;
   @Nullable public Boolean highlightOverflow;
   /**
    * 0, the default, picks view_right_limit_edittext; any other value, or null, picks
    * view_right_bottom_limit_edittext.
    */
   @Nullable public Integer countLayoutStyle;
   @Nullable public Boolean enableLengthFilter;
   /**
    * Optional template in which updateCount substitutes {currentTextLength} and {maxTextLength}.
    */
   @Nullable public String countFormat;
   /**
    * At most one outside watcher. It is read afresh on each callback, so replacing it takes effect
    * from the next edit.
    */
   @Nullable public TextWatcher watcher;

   /**
    * Values are taken by index from the R.styleable.LimitEditText array, each with the default
    * shown beside it; dimensions come back in pixels.
    */
   public final void readAttributes(AttributeSet attrs) {
      Context context = getContext();
      TypedArray array = context != null ? context.obtainStyledAttributes(attrs, R.styleable.LimitEditText) : null;
      this.maxLength = array != null ? array.getInt(10, 10) : null;
      this.enableLengthFilter = array != null ? array.getBoolean(0, false) : null;
      this.highlightOverflow = array != null ? array.getBoolean(1, false) : null;
      this.countFormat = array != null ? array.getString(3) : null;
      this.countLayoutStyle = array != null ? array.getInt(2, 0) : null;
      // The default is the sp_16 dimension resolved to pixels, so it scales with the font setting
      // like an XML value; setupViews converts it back to sp.
      this.textSize = array != null ? array.getDimension(9, getResources().getDimension(R.dimen.sp_16)) : null;
      this.textColor = array != null ? array.getColor(7, Color.BLACK) : null;
      this.background = array != null ? array.getDrawable(4) : null;
      this.maxLines = array != null ? array.getInt(6, -1) : null;
      this.hint = array != null ? array.getString(5) : null;
      this.hintColor = array != null ? array.getColor(8, Color.BLACK) : null;
      this.countColor = array != null ? array.getColor(11, Color.BLACK) : null;
      // Unlike textSize, this default is a fixed 20 pixels, which is not scaled by density.
      this.countTextSize = array != null ? array.getDimension(12, 20.0F) : null;
      // The TypedArray may be recycled only after the last read, so all reads come before this.
      if (array != null) {
         array.recycle();
      }

   }

   /**
    * Without attributes nothing is read or inflated, so a view built with the one-argument
    * constructor has no child views and editText and countView stay null.
    */
   public final void init(AttributeSet attrs) {
      if (attrs != null) {
         this.readAttributes(attrs);
         this.setupViews();
      }
   }

   /**
    * Rebuilds the counter text and, when highlightOverflow is on, its color. Example with the
    * default template, text "hello" and maxLength 10: the current placeholder becomes 5 and the
    * output is "5/10".
    */
   public final void updateCount() {
      // The custom format is only used when it contains both placeholders
      String template = "{currentTextLength}/{maxTextLength}";
      if (!TextUtils.isEmpty(this.countFormat)) {
         if (this.countFormat.indexOf("{currentTextLength}") > -1) {
            if (this.countFormat.indexOf("{maxTextLength}") > -1) {
               template = this.countFormat;
            }
         }
      }

      // Empty or missing text yields 0. Otherwise the value is String.length, which counts UTF-16
      // units, so a character outside the basic plane counts as two.
      String withCurrent;
      if (TextUtils.isEmpty(this.editText != null ? this.editText.getText() : null)) {
         withCurrent = template.replace("{currentTextLength}", "0");
      } else {
         withCurrent = template.replace("{currentTextLength}",
                 String.valueOf(String.valueOf(this.editText != null ? this.editText.getText() : null).length()));
      }

      String output = withCurrent.replace("{maxTextLength}", String.valueOf(this.maxLength));
      if (this.countView != null) {
         this.countView.setText(output);
      }

      // With 12 characters and maxLength 10 the counter turns red; at 10 or fewer it goes back to
      // countColor. When the length filter is on, edits are cut to maxLength, so the red state
      // normally needs the filter off.
      if (Boolean.TRUE.equals(this.highlightOverflow)) {
         int length = String.valueOf(this.editText != null ? this.editText.getText() : null).length();
         if (length > this.maxLength) {
            if (this.countView != null) {
               this.countView.setTextColor(Color.RED);
            }
         } else if (this.countView != null) {
            this.countView.setTextColor(this.countColor);
         }
      }

   }

   /**
    * Must run after readAttributes, because every step reads the fields it filled. Inflation comes
    * first so that countView exists when its layout params are copied.
    */
   public final void setupViews() {
      View view = null;
      if (this.countLayoutStyle == null || this.countLayoutStyle != 0) {
         Context context = this.getContext();
         // If no inflater comes back, view stays null, both child fields end up null, and the
         // styling and listener steps below are skipped.
         LayoutInflater inflater = ContextServiceKt.getLayoutInflater(context);
         if (inflater != null) {
            // Inflating with attachToRoot true returns this view itself, so the findViewById calls
            // below search the whole compound; both layouts must hold et_content and tv_count.
            view = inflater.inflate(R.layout.view_right_bottom_limit_edittext, this, true);
         }

      } else {
         Context context = this.getContext();
         LayoutInflater inflater = ContextServiceKt.getLayoutInflater(context);
         if (inflater != null) {
            view = inflater.inflate(R.layout.view_right_limit_edittext, this, true);
         }
      }

      this.editText = view != null ? (EditText) view.findViewById(R.id.et_content) : null;
      this.countView = view != null ? (TextView) view.findViewById(R.id.tv_count) : null;
      if (Boolean.TRUE.equals(this.enableLengthFilter) &&
              this.editText != null) {
         InputFilter.LengthFilter lengthFilter;
         if (this.maxLength != null) {
            lengthFilter = new InputFilter.LengthFilter(this.maxLength);
         } else {
            lengthFilter = null;
         }

         // setFilters replaces any filters the layout set on the field with this single length
         // cap.
         this.editText.setFilters(new InputFilter.LengthFilter[]{lengthFilter});
      }

      // Single-line field with the counter on the right: center the counter vertically
      if (this.maxLines != null && this.maxLines == 1 &&
              this.countLayoutStyle != null && this.countLayoutStyle == 0) {
         ViewGroup.LayoutParams source = this.countView != null ? this.countView.getLayoutParams() : null;
         // The layout params are copied from the existing ones so that only the gravity changes.
         LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(source);
         countParams.gravity = Gravity.CENTER;
         if (this.countView != null) {
            // Padding is in pixels: 5 px on the right only.
            this.countView.setPadding(0, 0, 5, 0);
         }

         if (this.countView != null) {
            this.countView.setLayoutParams(countParams);
         }
      }

      if (this.editText != null) {
         if (this.textSize != null) {
            // setTextSize(float) reads its argument as sp, so the pixel value from readAttributes
            // is converted back; for example, 32 px at a scaled density of 2 gives 16 sp.
            this.editText.setTextSize(SizeUtils.px2sp(this.textSize));
         }

         if (this.textColor != null) {
            this.editText.setTextColor(this.textColor);
         }

         if (this.background != null) {
            this.editText.setBackground(this.background);
         }

         if (this.maxLines != null && this.maxLines != -1) {
            this.editText.setMaxLines(this.maxLines);
         }

         // An empty hint attribute leaves the layout's own hint in place, while the hint color is
         // applied regardless.
         if (!TextUtils.isEmpty(this.hint)) {
            SpannedString hintString = new SpannedString(this.hint);
            this.editText.setHint(hintString);
         }

         if (this.hintColor != null) {
            this.editText.setHintTextColor(this.hintColor);
         }
      }

      if (this.countView != null) {
         if (this.countColor != null) {
            this.countView.setTextColor(this.countColor);
         }

         if (this.countTextSize != null) {
            this.countView.setTextSize(SizeUtils.px2sp(this.countTextSize));
         }
      }

      if (this.editText != null) {
         // setupViews never calls updateCount itself, so the counter shows the layout's text until
         // the field first gains focus or its text changes.
         this.editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(this, v, hasFocus));
      }

      if (this.editText != null) {
         this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
               // The outside watcher sees afterTextChanged first, and the counter is refreshed
               // after it returns.
               TextWatcher listener = getWatcher(LimitEditText.this);
               if (listener != null) {
                  listener.afterTextChanged(s);
               }

               refreshCount(LimitEditText.this);
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
               TextWatcher listener = getWatcher(LimitEditText.this);
               if (listener != null) {
                  listener.beforeTextChanged(s, start, count, after);
               }

            }

            // Only afterTextChanged refreshes the counter; the before and on callbacks just
            // forward.
            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
               TextWatcher listener = getWatcher(LimitEditText.this);
               if (listener != null) {
                  listener.onTextChanged(s, start, before, count);
               }

            }
         });
      }

   }

   @NotNull
   public final String getContentText() {
      return String.valueOf(this.editText != null ? this.editText.getText() : null);
   }

   /**
    * setText passes through the field's filters and fires the text watcher. With the length filter
    * on, longer text is cut to maxLength, and both the outside watcher and the counter see the
    * result.
    */
   public final void setContentText(@NotNull String text) {
      if (this.editText != null) {
         this.editText.setText(Editable.Factory.getInstance().newEditable(text));
      }

   }

   /**
    * Replaces any earlier watcher. The watcher only receives forwarded callbacks and does not
    * change the counting.
    */
   public final void setLimitEdittextWatcher(@NotNull TextWatcher watcher) {
      this.watcher = watcher;
   }

   /**
    * Static bridge used by the focus listener; only gaining focus refreshes the counter, and
    * losing it does nothing.
    */
   public static final void onFocusChanged(LimitEditText editor,
                                           View view, boolean hasFocus) {
      if (hasFocus) {
         editor.updateCount();
      }

   }

   /**
    * All constructors end here. init runs right after the LinearLayout is set up, so the fields
    * and child views are ready when construction returns, provided attributes were passed.
    */
   public LimitEditText(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.init(attrs);
   }

   public LimitEditText(@NotNull Context context) {
      this(context, null, 0);
   }

   public LimitEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Static accessors used by the anonymous watcher in setupViews.
    */
   public static final TextWatcher getWatcher(LimitEditText view) {
      return view.watcher;
   }

   public static final void refreshCount(LimitEditText view) {
      view.updateCount();
   }
}
