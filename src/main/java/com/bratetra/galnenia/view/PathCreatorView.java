/*
 * Inflates view_path_creator into this ConstraintLayout when it is constructed and stores the
 * generated binding, which callers read through getBinding to reach the child views. The one- and
 * two-argument constructors delegate to the three-argument one, so initView runs once during
 * construction.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathCreatorBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 标绘创建view
 */
public final class PathCreatorView extends ConstraintLayout {

   public ViewPathCreatorBinding binding;

   @NotNull
   public final ViewPathCreatorBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(@NotNull ViewPathCreatorBinding binding) {
      this.binding = binding;
   }

   public final void initView() {
      // Each call inflates the layout again into this container, so a second call would add
      // another copy of the layout's views.
      ViewPathCreatorBinding binding = ViewPathCreatorBinding.bind(LayoutInflater.from(this.getContext()).inflate(R.layout.view_path_creator, this, true));
      this.setBinding(binding);
   }

   public PathCreatorView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.initView();
   }

   public PathCreatorView(@NotNull Context context) {
      this(context, null);
   }

   public PathCreatorView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }
}
