/*
 * Static helpers that format a double to at most two decimals, scale or divide a number by a float
 * and round the result to an int, and reject non-positive arguments.
 */
package app.util.numeric;

import java.util.Locale;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class NumericUtil {

    /** Formats with two decimals and drops trailing zeros of the fraction. */
    @NotNull
    public static final String formatTwoDecimals(double value) {
        // Locale.ROOT keeps '.' as the decimal separator.
        String formatted = String.format(Locale.ROOT, "%.2f", value);
        if (!StringsKt.endsWith(formatted, ".00", false) && !StringsKt.endsWith(formatted, ",00", false)) {
            // "1.50" loses one zero to become "1.5", while "1.25" is kept as it is.
            return (formatted.equals("0") || !StringsKt.endsWith(formatted, "0", false)) ? formatted : formatted.substring(0, formatted.length() - 1);
        }
        // 2.0 formats as "2.00" and returns "2".
        return formatted.substring(0, formatted.length() - 3);
    }

    public static final int multiplyDoubleRounded(double value, float factor) {
        // roundToInt rounds ties toward positive infinity and throws IllegalArgumentException on
        // NaN.
        return MathKt.roundToInt(value * factor);
    }

    public static final int multiplyRounded(int value, float factor) {
        return MathKt.roundToInt(value * factor);
    }

    public static final int divideRounded(int value, float divisor) {
        // 7 / 2f is 3.5, which gives 4; a zero divisor yields infinity, which is clamped to an int
        // bound.
        return MathKt.roundToInt(value / divisor);
    }

    public static final int quotientRounded(int value, float divisor) {
        return MathKt.roundToInt(value / divisor);
    }

    public static final void requirePositive(int value, @NotNull String parameterName) {
        if (value <= 0) {
            throw new IllegalArgumentException("Parameter " + parameterName + " must be > 0");
        }
    }
}
