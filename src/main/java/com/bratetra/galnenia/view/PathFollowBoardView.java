/*
 * Inflates view_path_follow_board into this ConstraintLayout and keeps the generated binding,
 * which callers reach through getBinding. Both constructors require an attribute set, so the view
 * is created from XML layouts or with an explicit AttributeSet; there is no context-only
 * constructor.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathFollowBoardBinding;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 标绘属性跟随板
 */
public final class PathFollowBoardView extends ConstraintLayout {

   public ViewPathFollowBoardBinding binding;

   @NotNull
   public final ViewPathFollowBoardBinding getBinding() {
      return this.binding;
   }

   /**
    * Replaces only the stored reference; the views inflated in the constructor stay attached.
    */
   public final void setBinding(@NotNull ViewPathFollowBoardBinding binding) {
      this.binding = binding;
   }

   public final void initView() {

   }

   /**
    * This is the main constructor. The attribute set must be non-null. The binding is created
    * before initView is called.
    */
   @JvmOverloads
   public PathFollowBoardView(@NotNull Context context, @NotNull AttributeSet attribute, int defStyle) {
      super(context, attribute, defStyle);
      ViewPathFollowBoardBinding binding = ViewPathFollowBoardBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_path_follow_board, this, true));
      this.setBinding(binding);
      this.initView();
   }

   /**
    * Delegates with a default style of 0.
    */
   public PathFollowBoardView(@NotNull Context context, @NotNull AttributeSet attribute) {
      this(context, attribute, 0);
   }
}
