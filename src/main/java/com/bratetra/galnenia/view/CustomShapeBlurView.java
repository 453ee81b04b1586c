/*
 * Replaces the blur view's drawing step. The blurred bitmap is painted into a rounded rectangle
 * with 12dp corners, and the overlay colour is then drawn over it with the same corners. The paint
 * and the rect are created once in the constructor and reused on every draw. The paint is reset
 * before each pass.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mmin18.widget.RealtimeBlurView;

public class CustomShapeBlurView extends RealtimeBlurView {
    public Paint paint;
    public RectF rect;

    public CustomShapeBlurView(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        paint = new Paint();
        rect = new RectF();
    }


    @Override
    public void drawBlurredBitmap(Canvas canvas, Bitmap bitmap, int overlayColor) {
        if (bitmap != null) {
            // Left and top keep their 0 from construction, so the rect always spans the whole
            // view.
            rect.right = getWidth();
            rect.bottom = getHeight();
            paint.reset();
            paint.setAntiAlias(true);
            //创建一个Bitmap渲染器
            BitmapShader localBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix localMatrix = new Matrix();
            // Stretches the bitmap to the view size. For example, a 100x50 bitmap in a 400x200
            // view gives a scale of 4 on both axes.
            float scaleWidth = rect.width() / bitmap.getWidth();
            float scaleHeight = rect.height() / bitmap.getHeight();
            localMatrix.postScale(scaleWidth, scaleHeight);
            localBitmapShader.setLocalMatrix(localMatrix);
            paint.setShader(localBitmapShader);

            //绘制圆角矩形
            canvas.drawRoundRect(rect, SizeUtils.dp2px(12.0F), SizeUtils.dp2px(12.0F), paint);
            // The reset drops the shader, so the second pass fills with overlayColor alone and
            // tints the blur underneath.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(overlayColor);

            canvas.drawRoundRect(rect, SizeUtils.dp2px(12.0F), SizeUtils.dp2px(12.0F), paint);
        }
    }

}
