/*
 * A ConstraintLayout that inflates view_path_creator_new into itself during construction and
 * exposes the resulting view binding through a field and its getter and setter. Every constructor
 * reaches the three-argument one, which calls initView, so getBinding returns a bound object once
 * construction is done.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathCreatorNewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 标绘创建view
 */
public final class PathCreatorNewView extends ConstraintLayout {

   public ViewPathCreatorNewBinding binding;

   @NotNull
   public final ViewPathCreatorNewBinding getBinding() {
      return this.binding;
   }

   /**
    * Swapping the binding only changes the stored reference; the views already inflated stay in
    * the layout.
    */
   public final void setBinding(@NotNull ViewPathCreatorNewBinding binding) {
      this.binding = binding;
   }

   public final void initView() {
      ViewPathCreatorNewBinding binding = ViewPathCreatorNewBinding.bind(LayoutInflater.from(this.getContext()).inflate(R.layout.view_path_creator_new, this, true));
      this.setBinding(binding);
   }

   public PathCreatorNewView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.initView();
   }

   public PathCreatorNewView(@NotNull Context context) {
      this(context, null);
   }

   public PathCreatorNewView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }
}
