/*
 * Inflates view_path_detail into this ConstraintLayout and stores its generated binding, so
 * callers can reach the child views through getBinding. Both shorter constructors chain to the
 * three-argument one, which performs the inflation through initView.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathDetailBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 标绘详情view
 */
public final class PathDetailView extends ConstraintLayout {

   public ViewPathDetailBinding binding;

   @NotNull
   public final ViewPathDetailBinding getBinding() {
      return this.binding;
   }

   /**
    * Replaces only the stored reference; the inflated views remain children of this layout.
    */
   public final void setBinding(@NotNull ViewPathDetailBinding binding) {
      this.binding = binding;
   }

   public final void initView() {
      ViewPathDetailBinding binding = ViewPathDetailBinding.bind(LayoutInflater.from(this.getContext()).inflate(R.layout.view_path_detail, this, true));
      this.setBinding(binding);
   }

   public PathDetailView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.initView();
   }

   public PathDetailView(@NotNull Context context) {
      this(context, null);
   }

   public PathDetailView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }
}
