/*
 * A ConstraintLayout that inflates view_path_comment into itself and keeps the generated view
 * binding, through which callers reach the child views. All constructors funnel into the
 * three-argument one, which calls initView, so binding is set before construction returns.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathCommentBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathCommentView extends ConstraintLayout {

   public ViewPathCommentBinding binding;

   public final void initView() {
      // With attachToRoot true, inflate returns this view, and bind looks up the child views
      // within it.
      ViewPathCommentBinding binding = ViewPathCommentBinding.bind(LayoutInflater.from(this.getContext()).inflate(R.layout.view_path_comment, this, true));
      this.binding = binding;
   }

   public PathCommentView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.initView();
   }

   public PathCommentView(@NotNull Context context) {
      this(context, null);
   }

   public PathCommentView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }
}
