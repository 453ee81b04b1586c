/*
 * Clips the image to a rounded rectangle through the view's outline rather than by reshaping the
 * bitmap.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with rounded corners (used by marker_item and the scenic spot sheet's cover).
 */
public class RoundImageView extends AppCompatImageView {

   public RoundImageView(Context context) {
      this(context, null);
   }

   public RoundImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // 8 dp in pixels, computed once; at density 3 the corners have a 24 px radius.
      final float radius = 8 * context.getResources().getDisplayMetrics().density;
      setOutlineProvider(new ViewOutlineProvider() {
         @Override
         public void getOutline(View view, Outline outline) {
            // The outline follows the view's current width and height, and setClipToOutline below
            // makes drawing clip to it.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
         }
      });
      setClipToOutline(true);
   }
}
