/*
 * Draws ZXing barcodes and QR codes into Android bitmaps. createBarcode encodes its contents as
 * CODE_128 through encodeToBitmap. When asked to, it also renders the same text with
 * createTextBitmap and uses mergeBitmaps to stack the text under the bars. createQrCode takes its
 * own path, using QRCodeWriter with a UTF-8 hint. Both pixel loops map set matrix cells to opaque
 * black and all other cells to opaque white. A WriterException is printed and yields null rather
 * than propagating.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 */
public class QrCodeUtils {

    public static Bitmap createBarcode(Context context, String contents, int desiredWidth,
                                       int desiredHeight, boolean isShowCodeContent) {
        BarcodeFormat format = BarcodeFormat.CODE_128;
        if (isShowCodeContent) {
            Bitmap barcodeBitmap = encodeToBitmap(contents, format,
                    desiredWidth, desiredHeight);
            // The text strip is 40 px wider than the requested bars, and mergeBitmaps draws the
            // bars 20 px in. For example, 300-wide bars span x 20 to 320 over a 340-wide strip, so
            // the centred text sits under them, starting at y = desiredHeight just below the bars.
            Bitmap codeBitmap = createTextBitmap(contents, desiredWidth + 40,
                    desiredHeight, context);
            // If encodeToBitmap returned null, mergeBitmaps returns null too, so the whole result
            // is null.
            return mergeBitmaps(barcodeBitmap, codeBitmap,
                    new PointF(0, desiredHeight));
        } else {
            return encodeToBitmap(contents, format,
                    desiredWidth, desiredHeight);
        }
    }

    //生成字符串Bitmap
    public static Bitmap createTextBitmap(String resource, int width, int height,
                                          Context context) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText(resource);
        textView.setHeight(height);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setWidth(width);
        // The drawing cache has to be enabled before buildDrawingCache, and the view has to be
        // measured and laid out first, or the cache has no size to draw into.
        textView.setDrawingCacheEnabled(true);
        textView.setTextColor(Color.BLACK);
        // setWidth and setHeight pin both the minimum and the maximum size, so even with
        // UNSPECIFIED specs the measured size, and so the bitmap, is exactly width by height
        // whatever the text length.
        textView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.buildDrawingCache();
        return textView.getDrawingCache();
    }

    /**
     * 创建一个二维码位图
     *
     * @param url    二维码地址
     * @param width  宽度
     * @param height 高度
     * @return 创建的二维码位图
     */
    public static Bitmap createQrCode(String url, final int width, final int height) {
        try {
            // A null or empty url returns null without encoding anything.
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // The character-set hint makes ZXing encode the url as UTF-8, so non-ASCII text keeps
            // its bytes.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(
                    url, BarcodeFormat.QR_CODE, width, height, hst
            );
            // Pixels are stored row-major at index y * width + x; with width 200, cell (5, 2)
            // lands at index 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // ARGB_8888 keeps the fully opaque black and white values exactly.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike createQrCode, this method sizes the bitmap from the matrix the writer returns rather
     * than from the requested width and height.
     */
    public static Bitmap encodeToBitmap(String contents, BarcodeFormat format,
                                        int desiredWidth, int desiredHeight) {
        final int WHITE = 0xFFFFFFFF;
        final int BLACK = 0xFF000000;

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            // Null hints mean the writer's defaults. Only WriterException is caught here; other
            // exceptions from the writer reach the caller.
            result = writer.encode(contents, format, desiredWidth, desiredHeight, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    //把两个Bitmap合成一个Bitmap
    public static Bitmap mergeBitmaps(Bitmap barcodeBitmap, Bitmap codeBitmap, PointF point) {
        // A null input of any kind gives a null result, so a failed encode in createBarcode ends
        // as null instead of a crash here.
        if (barcodeBitmap == null || codeBitmap == null || point == null) {
            return null;
        }
        // The canvas is as wide as the wider of the two as drawn, and tall enough to stack them.
        // For example, 300x100 and 340x100 at (0, 100) give 340x200.
        Bitmap tempBitmap = Bitmap.createBitmap(
                Math.max(barcodeBitmap.getWidth() + 20, (int) point.x + codeBitmap.getWidth()),
                barcodeBitmap.getHeight() + codeBitmap.getHeight(),
                Bitmap.Config.ARGB_4444
        );
        Canvas canvas = new Canvas(tempBitmap);
        // The bars are drawn 20 px in from the left, which is the extra 20 px added to the canvas
        // width above.
        canvas.drawBitmap(barcodeBitmap, 20, 0, null);
        canvas.drawBitmap(codeBitmap, point.x, point.y, null);
        canvas.save();
        canvas.restore();
        return tempBitmap;
    }

}
