@file:JvmName("SpanExtensions")

package span

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/** Builds the text of this TextView from styled pieces: `buildSpannableString { addText("a") { setColor("#FF000000") } }`. */
fun TextView.buildSpannableString(init: SpanTextBuilder.() -> Unit) {
    val builder = SpanTextBuilder()
    builder.init()
    text = builder.text
}

class SpanTextBuilder {
    val text = SpannableStringBuilder()

    /** Appends text; the optional block styles just this piece. */
    fun addText(text: String, style: (SpanBuilder.() -> Unit)? = null) {
        val start = this.text.length
        this.text.append(text)
        style?.let { SpanBuilder(this.text, start, this.text.length).it() }
    }
}

/** Styles one piece of a SpanTextBuilder. */
class SpanBuilder(private val text: SpannableStringBuilder, private val start: Int, private val end: Int) {
    fun setColor(color: String) {
        text.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Makes the piece clickable; underline says whether it is drawn underlined. The piece keeps its own colour. */
    fun onClick(underline: Boolean, onClick: (View) -> Unit) {
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = underline
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
