package app.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Barcodes drawn with their contents text below. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeUtilsTest {

    @Test
    public void barcodeWithItsTextIsAsWideAsTheTextStripBelowIt() {
        Bitmap bitmap = QrCodeUtils.createBarcode(RuntimeEnvironment.getApplication(), "12345678", 300, 100, true);
        // the barcode (300 wide, drawn 20 px in) over the text strip (300 + 40 wide)
        assertEquals(340, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
    }
}
