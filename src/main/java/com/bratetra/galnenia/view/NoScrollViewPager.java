/*
 * A ViewPager whose touch paging can be switched off. When scrollEnabled is false, both touch
 * entry points return false without reaching ViewPager, so swipes neither page nor get consumed,
 * while setCurrentItem still moves pages from code. An IllegalArgumentException thrown by
 * ViewPager's touch handling is caught, printed and treated as not handled.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 无滚动viewpager
 */
public final class NoScrollViewPager extends ViewPager {

   @Override
   public boolean onInterceptTouchEvent(@NotNull MotionEvent event) {
      boolean result;
      try {
         // The && short-circuits, so with paging off the superclass never sees the event.
         result = this.scrollEnabled && super.onInterceptTouchEvent(event);
      } catch (IllegalArgumentException e) {
         e.printStackTrace();
         result = false;
      }

      return result;
   }

   @Override
   public boolean onTouchEvent(@NotNull MotionEvent event) {
      boolean result;
      try {
         result = this.scrollEnabled && super.onTouchEvent(event);
      } catch (IllegalArgumentException e) {
         e.printStackTrace();
         result = false;
      }

      return result;
   }

   /**
    * scrollTo and both setCurrentItem overrides only delegate, so programmatic paging does not
    * depend on scrollEnabled.
    */
   @Override
   public void scrollTo(int x, int y) {
      super.scrollTo(x, y);
   }

   @Override
   public void setCurrentItem(int item, boolean smoothScroll) {
      super.setCurrentItem(item, smoothScroll);
   }

   /**
    * Starts true, so the pager acts as a normal ViewPager until setNoScroll(false) is called.
    */
   public boolean scrollEnabled = true;

   // The value is stored as is: true lets the pager handle touch paging
   public final void setNoScroll(boolean scrollEnabled) {
      this.scrollEnabled = scrollEnabled;
   }

   @Override
   public void setCurrentItem(int item) {
      super.setCurrentItem(item);
   }

   public NoScrollViewPager(@Nullable Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   public NoScrollViewPager(@Nullable Context context) {
      super(context);
   }
}
