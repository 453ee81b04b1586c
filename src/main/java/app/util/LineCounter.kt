package app.util

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

/** How many lines a TextView's text takes when laid out in a given width. */
object LineCounter {
    @JvmStatic
    fun getLineCount(view: TextView, width: Int): Int {
        val text = view.text ?: return 0
        if (width <= 0) return 0
        val layout = if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder.obtain(text, 0, text.length, view.paint, width).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, view.paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        }
        return layout.lineCount
    }
}
