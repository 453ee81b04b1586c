package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Pictures sent as Base64 text (the slider captcha's images). */
object BitmapCodec {
    /** null when the text is no picture. */
    fun decodeBase64(base64: String): Bitmap? = try {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}
