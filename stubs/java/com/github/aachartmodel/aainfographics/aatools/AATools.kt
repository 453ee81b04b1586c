/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aatools): colour helpers.
 * AARgba gives a CSS "rgba(r, g, b, a)" string; linearGradient gives the gradient as a map of its
 * direction and its two stop colours.
 */
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection { ToTop, ToBottom, ToLeft, ToRight }

fun AARgba(red: Int, green: Int, blue: Int, alpha: Float): String = "rgba($red, $green, $blue, $alpha)"

object AAGradientColor {
    fun linearGradient(direction: AALinearGradientDirection, startColor: String, endColor: String): Map<String, Any> =
        mapOf("direction" to direction, "stops" to listOf(startColor, endColor))
}
