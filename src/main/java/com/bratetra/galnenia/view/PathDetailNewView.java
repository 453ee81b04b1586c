/*
 * Inflates view_path_detail_new into this ConstraintLayout at construction time and keeps the view
 * binding in a public field, also reachable through getBinding and setBinding. Construction always
 * passes through the three-argument constructor, whose initView call sets the binding before any
 * caller can read it.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathDetailNewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 标绘详情view--new
 */
public final class PathDetailNewView extends ConstraintLayout {

   public ViewPathDetailNewBinding binding;

   @NotNull
   public final ViewPathDetailNewBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(@NotNull ViewPathDetailNewBinding binding) {
      this.binding = binding;
   }

   public final void initView() {
      // bind receives this view itself, because inflate with attachToRoot true returns the root it
      // attached to.
      ViewPathDetailNewBinding binding = ViewPathDetailNewBinding.bind(LayoutInflater.from(this.getContext()).inflate(R.layout.view_path_detail_new, this, true));
      this.setBinding(binding);
   }

   public PathDetailNewView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.initView();
   }

   public PathDetailNewView(@NotNull Context context) {
      this(context, null);
   }

   public PathDetailNewView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }
}
