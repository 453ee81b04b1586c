/*
 * Draws a small horizontal scroll indicator over a RecyclerView: a fixed track centered near the
 * bottom edge, with a thumb whose position and width follow the list's horizontal scroll. It is
 * drawn in onDrawOver, so it sits on top of the items each time the RecyclerView draws.
 */
package com.bratetra.galnenia.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 横向滚动mini条
 */
public final class MiniScrollBarDecoration extends RecyclerView.ItemDecoration {

   @NotNull public final Paint thumbPaint;
   @NotNull public final Paint trackPaint;
   @NotNull public final RecyclerView recyclerView;

   public MiniScrollBarDecoration(@NotNull RecyclerView recyclerView) {
      super();
      this.recyclerView = recyclerView;
      Paint thumbPain = new Paint();
      thumbPain.setColor(-13122313);
      thumbPain.setStyle(Paint.Style.FILL);
      this.thumbPaint = thumbPain;
      Paint trackPaintTemp = new Paint();
      trackPaintTemp.setColor(-1118482);
      trackPaintTemp.setStyle(Paint.Style.FILL);
      this.trackPaint = trackPaintTemp;
   }

   @Override
   public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
      super.onDrawOver(c, parent, state);
      int contentWidth = parent.computeHorizontalScrollRange();
      int width = parent.getWidth();
      int x = width / 2;
      int offset = parent.computeHorizontalScrollOffset();
      float barWidth = width;
      float contentWidthF = contentWidth;

      // The track is 5% of the view width, centered horizontally
      int halfMiniBar = (int) (width * 0.05D) / 2;
      int startX = x - halfMiniBar;
      // The scroll fraction is mapped onto the track. With width 1000, range 4000 and offset 1000:
      // x = 500, halfMiniBar = 25, startX = 475, and the thumb starts at 475 + 250 × 0.05 = 487.5.
      double thumbStart = startX + (int) (barWidth * (offset / contentWidthF)) * 0.05D;

      // The bar is 8 px tall and ends 4 px above the bottom of the RecyclerView.
      int scrollBarBottom = parent.getHeight() - 4;
      float top = scrollBarBottom - 8;
      float bottom = scrollBarBottom;
      c.drawRect(startX, top, x + halfMiniBar, bottom, this.trackPaint);
      // Thumb width is the visible share of the content scaled to the track. In the same example,
      // 1000 / 4000 × 1000 × 0.05 gives (int) 12.5 = 12, so the thumb spans 487.5 to 499.5 inside
      // the 475 to 525 track.
      c.drawRect((float) thumbStart, top, (float) (thumbStart + (int) (barWidth / contentWidthF * barWidth * 0.05D)), bottom, this.thumbPaint);
   }

}
