/*
 * Helpers that convert dp and sp to pixels, read the screen width and touch slop, fetch colors and
 * vibrate. Helpers with a Context receiver use that context's display metrics, and the others use
 * Resources.getSystem() metrics.
 */
package app.timeline.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Vibrator
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bratetra.galnenia.global.GalneNiaApp

fun Context.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.dpToPx(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    this.resources.displayMetrics
)

fun dpToPxSystem(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    Resources.getSystem().displayMetrics
)

/**
 * toInt truncates, so 1 dp at density 1.5 gives 1 px.
 */
fun dpToPxInt(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

/**
 * Read once, on first access, from the application context, which must already be set.
 */
@JvmField
val touchSlop = ViewConfiguration.get(GalneNiaApp.getContext()).scaledTouchSlop

/**
 * Kotlin initialises touchSlop when this file's class first loads, which any helper here can
 * trigger, so the application context must be set before first use.
 */
fun getTouchSlop(): Int = touchSlop

/**
 * Reads widthPixels from the default display's metrics on each call, without caching.
 */
fun Context.getScreenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.widthPixels
}

fun spToPxSystem(sp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    sp,
    Resources.getSystem().displayMetrics
)

fun spToPxInt(sp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    sp.toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

@Deprecated("注意:文字大小统一要求使用dp", level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("dp"))
fun textSizeCompat(size: Float) {}

@Deprecated("注意:文字大小统一要求使用dp", level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("dp"))
fun textSizeCompatInt(size: Int) {}

fun Context.spToPx(sp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    sp,
    resources.displayMetrics
)

/**
 * The VIBRATE permission is still needed at runtime; only the lint check is suppressed.
 */
@SuppressLint("MissingPermission")
fun Context.vibrate(millis: Long) {
    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(millis)
}

/**
 * A 10 ms pulse, used as long-press feedback.
 */
fun Context.vibrateTick() = vibrate(10L)
